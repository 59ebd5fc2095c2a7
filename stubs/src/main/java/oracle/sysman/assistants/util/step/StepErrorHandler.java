/*
 * Stand-in for the assistants library's StepErrorHandler (outside code that no
 * registry serves): a SQLErrorHandler that passes errors and sub-step progress
 * to its ErrorListener (the running step). Without a listener, non-ignorable
 * errors are collected and the run goes on.
 */
package oracle.sysman.assistants.util.step;

import oracle.sysman.assistants.util.sqlEngine.SQLErrorHandler;

public class StepErrorHandler extends SQLErrorHandler
{
    private ErrorListener m_listener;

    public void setErrorListener(ErrorListener listener)
    {
        m_listener = listener;
    }

    public ErrorListener getErrorListener()
    {
        return m_listener;
    }

    @Override
    protected void gotError(String[] error)
    {
        if (m_listener != null)
        {
            m_listener.gotError();
        }
    }

    @Override
    protected void handleFatalError(String[] error)
    {
        if (m_listener != null)
        {
            m_listener.handleFatalError(error);
        }
    }

    @Override
    protected boolean handleNonIgnorableError(String[] error)
    {
        return m_listener == null || m_listener.handleNonIgnorableError(error);
    }

    @Override
    public void handleSubStep(boolean skippedStatus)
    {
        if (m_listener != null)
        {
            m_listener.handleSubStep(skippedStatus);
        }
    }

    @Override
    public void handleSubStep(String progressItem, String status)
    {
        if (m_listener != null)
        {
            m_listener.showProgressSubStep(progressItem, status);
        }
    }
}
