/*
 * Stand-in for the assistants library's SilentMessageHandler (outside code that
 * no registry serves): the MessageHandler of a silent run. Each message goes to
 * the console and is appended to the silent log file; a question gets its
 * default answer, as nobody is there to answer it.
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.ops.mgmt.trace.Trace;

public class SilentMessageHandler implements MessageHandler
{
    private final String m_logFile;

    public SilentMessageHandler(String logFile)
    {
        m_logFile = logFile;
    }

    public String getLogfileName()
    {
        return m_logFile;
    }

    public void showMessage(String msg)
    {
        write(msg);
    }

    public void showMessage(String msg, int type)
    {
        write(msg);
    }

    public int showMessage(String msg, int type, int buttons, int defaultAnswer)
    {
        write(msg);
        return defaultAnswer;
    }

    private synchronized void write(String msg)
    {
        System.out.println(msg);
        Trace.out(msg);
        if (m_logFile == null)
        {
            return;
        }
        File parent = new File(m_logFile).getAbsoluteFile().getParentFile();
        if (parent != null)
        {
            parent.mkdirs();
        }
        try (PrintWriter out = new PrintWriter(new FileWriter(m_logFile, true)))
        {
            out.println(msg);
        }
        catch (IOException e)
        {
            Trace.out("Cannot write to " + m_logFile + ": " + e.getMessage());
        }
    }
}
