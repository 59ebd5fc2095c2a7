/*
 * Stand-in for the assistants library's BasicStep (outside code that no
 * registry serves): a unit of work that a StepContext runs. execute() makes
 * the step the listener of the context's StepErrorHandler, registers the
 * step's ignorable errors and calls executeImpl, the step's own work.
 * callStep runs another step as a sub-step of this one.
 */
package oracle.sysman.assistants.util.step;

import java.io.File;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.MessageHandler;

public abstract class BasicStep implements ErrorListener
{
    private StepID m_stepID;

    /** The context of the current run; set by execute. */
    private StepContext m_stepContext;

    /** Where the step reports progress; null for sub-steps and steps run outside runMode. */
    private StepProgressor m_progressor;

    private Vector m_ignorableErrors = new Vector();
    private boolean m_requiredStep = true;
    private boolean m_handleJobProgress = true;
    private boolean m_stepSkipped = false;
    private String m_alertLogFile;

    public BasicStep(StepID stepID)
    {
        m_stepID = stepID;
    }

    public StepID getID()
    {
        return m_stepID;
    }

    /** StepFactory gives a new step the id it was created for. */
    void setID(StepID stepID)
    {
        m_stepID = stepID;
    }

    void setProgressor(StepProgressor progressor)
    {
        m_progressor = progressor;
    }

    StepProgressor getProgressor()
    {
        return m_progressor;
    }

    /**
     * Runs the step in the context: the step becomes the error listener, its ignorable
     * errors are added to the error handler for the time it runs, and executeImpl does
     * the work.
     */
    public void execute(StepContext stepContext) throws StepExecutionException, InterruptedException
    {
        m_stepContext = stepContext;
        StepErrorHandler errHandler = stepContext.getStepErrorHandler();
        errHandler.setErrorListener(this);
        for (int i = 0; i < m_ignorableErrors.size(); i++)
        {
            errHandler.addIgnorableError((String)m_ignorableErrors.elementAt(i));
        }
        if (m_progressor != null)
        {
            m_progressor.setActivityLogFile(getStepLogFile());
        }
        Trace.out("Executing step " + getID());
        try
        {
            executeImpl(stepContext);
        }
        finally
        {
            for (int i = 0; i < m_ignorableErrors.size(); i++)
            {
                errHandler.removeIgnorableError((String)m_ignorableErrors.elementAt(i));
            }
            Trace.out("Step " + getID() + " ended");
        }
    }

    /** The work of the step. */
    protected abstract void executeImpl(StepContext stepContext)
        throws StepExecutionException, InterruptedException;

    /**
     * Runs a step as a sub-step of this one (skipped when its done() says its work is
     * there already). The sub-step reports no progress of its own: when it has run, this
     * step progresses by the percentage given. The error listener of the context's
     * error handler is given back to its previous holder afterwards.
     */
    public void callStep(BasicStep step, StepContext stepContext, int percent)
        throws StepExecutionException, InterruptedException
    {
        StepErrorHandler errHandler = stepContext.getStepErrorHandler();
        ErrorListener listener = errHandler.getErrorListener();
        try
        {
            if (step.done())
            {
                Trace.out("Sub-step " + step.getID() + " already done");
                step.setStepSkipped();
            }
            else
            {
                Trace.out("Calling sub-step " + step.getID() + " from " + getID());
                step.setProgressor(null);
                step.execute(stepContext);
            }
        }
        finally
        {
            errHandler.setErrorListener(listener);
        }
        progressByPercentage(percent);
    }

    /** Reports progress; a BasicStep has no progress units, so only Step does something. */
    public void progressByPercentage(int percent)
    {
    }

    /** Undoes the work of a step that was cancelled; the base step has nothing to undo. */
    public void cancel(StepContext stepContext) throws StepExecutionException
    {
        Trace.out("Cancel step " + getID());
    }

    public void undo() throws StepExecutionException
    {
    }

    /** True when the work of the step is there already, so it need not run. */
    public boolean done()
    {
        return false;
    }

    /** The name of the step's log file in the logging folder. */
    public String getStepLogFileName()
    {
        return getID() + ".log";
    }

    /** Full path of the step's log file: the context's logging folder and getStepLogFileName(). */
    public String getStepLogFile()
    {
        String fileName = getStepLogFileName();
        if (m_stepContext == null || m_stepContext.getLoggingFolder() == null)
        {
            return fileName;
        }
        return m_stepContext.getLoggingFolder() + File.separator + fileName;
    }

    public void setAlertLogFile(String alertLogFile)
    {
        m_alertLogFile = alertLogFile;
        if (m_progressor != null)
        {
            m_progressor.setAlertLogFile(alertLogFile);
        }
    }

    /** The message handler of the context the step runs in (null before it runs). */
    public MessageHandler getMessageHandler()
    {
        if (m_stepContext == null)
        {
            return null;
        }
        return m_stepContext.getMessageHandler();
    }

    /** ORA- codes that do not stop the step; added to the error handler while it runs. */
    public void setIgnorableErrors(Vector ignorableErrors)
    {
        m_ignorableErrors = (ignorableErrors == null) ? new Vector() : ignorableErrors;
    }

    /** A required step that fails stops the run; the failure of another one does not. */
    public void setRequiredStep(boolean requiredStep)
    {
        m_requiredStep = requiredStep;
    }

    public boolean isRequiredStep()
    {
        return m_requiredStep;
    }

    /** Whether a progressor that shows jobs shows this step as one; the silent run shows none. */
    public void setHandleJobProgress(boolean handleJobProgress)
    {
        m_handleJobProgress = handleJobProgress;
    }

    public void setStepSkipped()
    {
        m_stepSkipped = true;
    }

    public boolean isStepSkipped()
    {
        return m_stepSkipped;
    }

    // ErrorListener: the StepErrorHandler reports the errors of the running step here.

    public void gotError()
    {
        Trace.out("Step " + getID() + " got an error");
    }

    public void showProgressSubStep(boolean skippedStatus)
    {
        Trace.out("Step " + getID() + ": sub-step done, skipped=" + skippedStatus);
    }

    public void showProgressSubStep(String progressItem, String status)
    {
        Trace.out("Step " + getID() + ": " + progressItem + " " + status);
        if (m_progressor != null)
        {
            m_progressor.progressToNextStep(progressItem, status);
        }
    }

    public void handleFatalError(String[] error)
    {
        Trace.out("Fatal error in step " + getID() + ":\n" + joinLines(error));
    }

    public void handleSubStep(boolean skippedStatus)
    {
        Trace.out("Step " + getID() + ": sub-step, skipped=" + skippedStatus);
    }

    /**
     * Shows the error lines and asks whether to ignore the error (buttons 5, default
     * answer 2 = ignore, as the other listeners of the project do). True: the step goes
     * on.
     */
    public boolean handleNonIgnorableError(String[] error)
    {
        String msg = joinLines(error);
        Trace.out("Non-ignorable error in step " + getID() + ":\n" + msg);
        MessageHandler handler = getMessageHandler();
        if (handler == null)
        {
            return true;
        }
        return handler.showMessage(msg, 1, 5, 2) == 2;
    }

    private static String joinLines(String[] lines)
    {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; lines != null && i < lines.length; i++)
        {
            buf.append(lines[i]).append("\n");
        }
        return buf.toString();
    }
}
