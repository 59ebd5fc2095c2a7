/*
 * Stand-in for the assistants library's SQLErrorHandler (outside code that no
 * registry serves). The engine hands every error (its ORA-/SP2-/RMAN- lines) to
 * handleError; true lets the run go on, false makes the engine throw
 * SQLFatalErrorException. Decision, by the error codes in the lines:
 *  - any-error-fatal mode (status checks): false, nothing collected;
 *  - a code on the fatal list: collected as fatal, handleFatalError, false;
 *  - any-error-ignorable mode or a code on the ignorable list: true;
 *  - otherwise: collected as non-ignorable, handleNonIgnorableError decides
 *    (here: true).
 */
package oracle.sysman.assistants.util.sqlEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SQLErrorHandler
{
    private static final Pattern ERROR_CODE = Pattern.compile("\\b(ORA|SP2|RMAN|LRM|PLS)-\\d{4,5}");

    private final Vector<String> m_ignorableErrors = new Vector<String>();
    private final Vector<String> m_fatalErrors = new Vector<String>();
    private final List<String[]> m_collectedFatalErrors = new ArrayList<String[]>();
    private final List<String[]> m_collectedNonIgnorableErrors = new ArrayList<String[]>();
    private boolean m_anyErrorFatal;
    private boolean m_anyErrorIgnorable;

    public boolean handleError(String error)
    {
        return handleError(new String[] { error });
    }

    public boolean handleError(String[] error)
    {
        if (m_anyErrorFatal)
        {
            return false;
        }
        List<String> codes = getErrorCodes(error);
        for (String code : codes)
        {
            if (m_fatalErrors.contains(code))
            {
                gotError(error);
                collectFatalError(error);
                handleFatalError(error);
                return false;
            }
        }
        if (m_anyErrorIgnorable)
        {
            return true;
        }
        for (String code : codes)
        {
            if (m_ignorableErrors.contains(code))
            {
                return true;
            }
        }
        gotError(error);
        collectNonIgnorableError(error);
        return handleNonIgnorableError(error);
    }

    /** Called for every error that is not ignored. */
    protected void gotError(String[] error)
    {
    }

    protected void handleFatalError(String[] error)
    {
    }

    /** true: go on with the run. */
    protected boolean handleNonIgnorableError(String[] error)
    {
        return true;
    }

    public void handleSubStep(boolean skippedStatus)
    {
    }

    public void handleSubStep(String progressItem, String status)
    {
    }

    public void addIgnorableError(String code)
    {
        if (!m_ignorableErrors.contains(code))
        {
            m_ignorableErrors.addElement(code);
        }
    }

    public void removeIgnorableError(String code)
    {
        m_ignorableErrors.removeElement(code);
    }

    public void addFatalError(String code)
    {
        if (!m_fatalErrors.contains(code))
        {
            m_fatalErrors.addElement(code);
        }
    }

    public void removeFatalError(String code)
    {
        m_fatalErrors.removeElement(code);
    }

    public void setAnyErrorFatal(boolean fatal)
    {
        m_anyErrorFatal = fatal;
    }

    public boolean isAnyErrorFatal()
    {
        return m_anyErrorFatal;
    }

    public void setAnyErrorIgnorable(boolean ignorable)
    {
        m_anyErrorIgnorable = ignorable;
    }

    public boolean isAnyErrorIgnorable()
    {
        return m_anyErrorIgnorable;
    }

    /** Errors are always collected. */
    public boolean isErrorCollectionEnabled()
    {
        return true;
    }

    /** A copy: the caller may collect while going through it. */
    public List<String[]> getCollectedFatalErrors()
    {
        return new ArrayList<String[]>(m_collectedFatalErrors);
    }

    public List<String[]> getCollectedNonIgnorableErrors()
    {
        return new ArrayList<String[]>(m_collectedNonIgnorableErrors);
    }

    /** An error already collected (the same array) is kept once. */
    public void collectFatalError(String[] error)
    {
        if (!m_collectedFatalErrors.contains(error))
        {
            m_collectedFatalErrors.add(error);
        }
    }

    public void collectNonIgnorableError(String[] error)
    {
        if (!m_collectedNonIgnorableErrors.contains(error))
        {
            m_collectedNonIgnorableErrors.add(error);
        }
    }

    public void clearCollectedErrors()
    {
        m_collectedFatalErrors.clear();
        m_collectedNonIgnorableErrors.clear();
    }

    /** Back to the start: no ignorable or fatal codes, no modes, nothing collected. */
    public void clearErrors()
    {
        m_ignorableErrors.clear();
        m_fatalErrors.clear();
        m_anyErrorFatal = false;
        m_anyErrorIgnorable = false;
        clearCollectedErrors();
    }

    private static List<String> getErrorCodes(String[] error)
    {
        List<String> codes = new ArrayList<String>();
        for (String line : error)
        {
            if (line != null)
            {
                Matcher m = ERROR_CODE.matcher(line);
                while (m.find())
                {
                    codes.add(m.group());
                }
            }
        }
        return codes;
    }
}
