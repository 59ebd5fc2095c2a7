/*
 * Stand-in for the assistants library's Oratab (outside code that no registry
 * serves): the instance entries of a home in the real oratab file (the
 * ORATAB_FILE setting, default /etc/oratab), lines SID:HOME:Y|N where Y starts
 * the instance with the machine. Entries are unique per SID: adding one replaces
 * the SID's old line. The start flag of a removed entry is remembered for the
 * SID's next entry. The script methods give shell commands that make the same
 * edits.
 */
package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;

public class Oratab extends InstanceEntryManipulator
{
    /** The oratab file in use; refreshed from the setting on every access to the file. */
    public static String ORATAB_FILE = getOratabFile();

    /** SID -> start flag (Boolean) of its last removed entry. */
    private static final HashMap s_removedAutoStart = new HashMap();

    public Oratab(String oracleHome)
    {
        super(oracleHome);
    }

    /** The ORATAB_FILE setting (system property, then environment), else /etc/oratab. */
    public static String getOratabFile()
    {
        String file = System.getProperty("ORATAB_FILE", System.getenv("ORATAB_FILE"));
        ORATAB_FILE = (file == null || file.trim().length() == 0) ? "/etc/oratab" : file.trim();
        return ORATAB_FILE;
    }

    /** The home of the SID's entry; null when the file has none. */
    static String getOracleHomeOfSid(String sid)
    {
        try
        {
            String[] entry = findEntry(readLines(), sid);
            return entry == null ? null : entry[1];
        }
        catch (InstanceAccessException e)
        {
            Trace.out(e.getMessage());
            return null;
        }
    }

    private static Vector readLines() throws InstanceAccessException
    {
        Vector lines = new Vector();
        File file = new File(getOratabFile());
        if (!file.exists())
        {
            return lines;
        }
        try
        {
            BufferedReader in = new BufferedReader(new FileReader(file));
            try
            {
                String line;
                while ((line = in.readLine()) != null)
                {
                    lines.addElement(line);
                }
            }
            finally
            {
                in.close();
            }
        }
        catch (IOException e)
        {
            throw new InstanceAccessException(message("ORATAB_NOT_READABLE", e.getMessage()));
        }
        return lines;
    }

    private static void writeLines(Vector lines) throws InstanceAccessException
    {
        try
        {
            PrintWriter out = new PrintWriter(new FileWriter(getOratabFile()));
            for (int i = 0; i < lines.size(); i++)
            {
                out.println(lines.elementAt(i));
            }
            out.close();
            if (out.checkError())
            {
                throw new IOException(ORATAB_FILE);
            }
        }
        catch (IOException e)
        {
            throw new InstanceAccessException(message("ORATAB_NOT_WRITABLE", e.getMessage()));
        }
    }

    private static String message(String key, String detail)
    {
        return MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString(key),
                                    new Object[] {ORATAB_FILE, detail});
    }

    /** {sid, home, flag} of an entry line; null for comments and other lines. */
    private static String[] parse(String line)
    {
        String text = line.trim();
        if (text.length() == 0 || text.startsWith("#"))
        {
            return null;
        }
        String[] fields = text.split(":");
        if (fields.length < 2)
        {
            return null;
        }
        return new String[] {fields[0], fields[1], fields.length > 2 ? fields[2].trim() : "N"};
    }

    private static String[] findEntry(Vector lines, String sid)
    {
        for (int i = 0; i < lines.size(); i++)
        {
            String[] entry = parse((String)lines.elementAt(i));
            if (entry != null && entry[0].equals(sid))
            {
                return entry;
            }
        }
        return null;
    }

    /** Drops the SID's lines; true when there was one. */
    private static boolean removeLines(Vector lines, String sid)
    {
        boolean removed = false;
        for (int i = lines.size() - 1; i >= 0; i--)
        {
            String[] entry = parse((String)lines.elementAt(i));
            if (entry != null && entry[0].equals(sid))
            {
                s_removedAutoStart.put(sid, Boolean.valueOf(entry[2].equalsIgnoreCase("Y")));
                lines.removeElementAt(i);
                removed = true;
            }
        }
        return removed;
    }

    /** The SID's start flag: its entry's, else the one its removed entry had, else false. */
    private static boolean knownAutoStart(Vector lines, String sid)
    {
        String[] entry = findEntry(lines, sid);
        if (entry != null)
        {
            return entry[2].equalsIgnoreCase("Y");
        }
        Boolean removed = (Boolean)s_removedAutoStart.get(sid);
        return removed != null && removed.booleanValue();
    }

    private String entryLine(String sid, boolean autoStart)
    {
        return sid + ":" + m_oracleHome + ":" + (autoStart ? "Y" : "N");
    }

    public String checkWritePermission() throws InstanceAccessException
    {
        File file = new File(getOratabFile());
        File dir = file.getAbsoluteFile().getParentFile();
        boolean writable = file.exists() ? file.canWrite() : dir != null && dir.canWrite();
        return writable ? null : message("ORATAB_NOT_WRITABLE", "permission denied");
    }

    /** True when the file has the SID's entry for this home. */
    public boolean isSIDPresent(String sid) throws InstanceAccessException
    {
        String[] entry = findEntry(readLines(), sid);
        return entry != null && OsUtilsBase.getOsUtils().isSamePath(entry[1], m_oracleHome);
    }

    /** True when the SID's entry starts the instance with the machine (Y). */
    public boolean isAutoStart(String sid)
    {
        try
        {
            String[] entry = findEntry(readLines(), sid);
            return entry != null && entry[2].equalsIgnoreCase("Y");
        }
        catch (InstanceAccessException e)
        {
            Trace.out(e.getMessage());
            return false;
        }
    }

    /** Writes SID:HOME:Y|N for this home, replacing the SID's old entry. */
    public boolean addEntry(String sid, boolean useSPFile, boolean autoStart) throws InstanceAccessException
    {
        Vector lines = readLines();
        removeLines(lines, sid);
        lines.addElement(entryLine(sid, autoStart));
        writeLines(lines);
        Trace.out("oratab " + ORATAB_FILE + ": added " + entryLine(sid, autoStart));
        return true;
    }

    /** As addEntry with the SID's known start flag. */
    public boolean addEntry(String sid, boolean useSPFile) throws InstanceAccessException
    {
        return addEntry(sid, useSPFile, knownAutoStart(readLines(), sid));
    }

    /** Service users are a Windows matter: as addEntry(sid, useSPFile). */
    public boolean addEntry(String sid, boolean useSPFile, String serviceUser, String servicePassword)
        throws InstanceAccessException
    {
        return addEntry(sid, useSPFile);
    }

    /** Removes the SID's entry; true when the SID has none afterwards. */
    public boolean removeEntry(String sid) throws InstanceAccessException
    {
        Vector lines = readLines();
        if (removeLines(lines, sid))
        {
            writeLines(lines);
            Trace.out("oratab " + ORATAB_FILE + ": removed " + sid);
        }
        return true;
    }

    /** Replaces the oldSid entry by a newSid entry for this home with the same start flag. */
    public boolean renameEntry(String oldSid, String newSid, boolean useSPFile, boolean moveToHome,
                               boolean before10g, boolean autoStart, String serviceUser, String servicePassword)
        throws InstanceAccessException
    {
        Vector lines = readLines();
        boolean start = knownAutoStart(lines, oldSid);
        removeLines(lines, oldSid);
        removeLines(lines, newSid);
        lines.addElement(entryLine(newSid, start));
        writeLines(lines);
        return true;
    }

    /** Sets the start flag of the SID's entry. */
    public boolean editStartmodeEntry(String sid, boolean autoStart) throws InstanceAccessException
    {
        Vector lines = readLines();
        for (int i = 0; i < lines.size(); i++)
        {
            String[] entry = parse((String)lines.elementAt(i));
            if (entry != null && entry[0].equals(sid))
            {
                lines.setElementAt(entry[0] + ":" + entry[1] + ":" + (autoStart ? "Y" : "N"), i);
                writeLines(lines);
                return true;
            }
        }
        throw new InstanceAccessException(message("ORATAB_NO_ENTRY", sid));
    }

    public String getEntryToScript(String sid, boolean useSPFile, boolean before10g)
    {
        boolean autoStart = false;
        try
        {
            autoStart = knownAutoStart(readLines(), sid);
        }
        catch (InstanceAccessException e)
        {
            Trace.out(e.getMessage());
        }
        String file = getOratabFile();
        return "grep -v '^" + sid + ":' " + file + " > " + file + ".tmp; echo '" + entryLine(sid, autoStart)
               + "' >> " + file + ".tmp; cat " + file + ".tmp > " + file + "; rm -f " + file + ".tmp";
    }

    public String getRemoveEntryToScript(String sid)
    {
        return getRemoveEntryCommand(sid, isAutoStart(sid) ? "Y" : "N");
    }

    /** The command that removes the line SID:<this home>:autoStart; one command, harmless when echoed. */
    public String getRemoveEntryCommand(String sid, String autoStart)
    {
        return "sed -i '\\|^" + sid + ":" + m_oracleHome + ":" + autoStart + "$|d' " + getOratabFile();
    }

    public String getRenameEntryToScript(String oldSid, String newSid, boolean useSPFile, boolean moveToHome,
                                         boolean before10g, boolean autoStart)
    {
        boolean start = false;
        try
        {
            start = knownAutoStart(readLines(), oldSid);
        }
        catch (InstanceAccessException e)
        {
            Trace.out(e.getMessage());
        }
        String file = getOratabFile();
        return "grep -v -e '^" + oldSid + ":' -e '^" + newSid + ":' " + file + " > " + file + ".tmp; echo '"
               + entryLine(newSid, start) + "' >> " + file + ".tmp; cat " + file + ".tmp > " + file
               + "; rm -f " + file + ".tmp";
    }
}
