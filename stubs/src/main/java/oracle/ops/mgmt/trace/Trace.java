/*
 * Stand-in for the clusterware library's trace facility (outside code that no
 * registry serves): writes trace lines to the trace log once logging is
 * enabled, and console lines to standard output.
 */
package oracle.ops.mgmt.trace;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class Trace
{
    private static boolean s_enabled = false;
    private static PrintWriter s_log;

    public static void traceEnabled(boolean enabled)
    {
        s_enabled = enabled;
    }

    public static void enableDebugTracing()
    {
        s_enabled = true;
    }

    public static void setTraceLevel(int level)
    {
    }

    /** toFile: the trace goes to fileName; the other switches are the library's display options. */
    public static void configure(boolean toStdOut, boolean toStdErr, boolean timestamp,
                                 boolean toFile, String fileName, boolean threadName)
    {
        if (toFile)
        {
            enableLogging(fileName);
        }
    }

    public static synchronized void enableLogging(String fileName)
    {
        try
        {
            if (s_log != null)
            {
                s_log.close();
            }
            s_log = new PrintWriter(new FileWriter(fileName, true), true);
        }
        catch (IOException e)
        {
            s_log = null;
        }
    }

    public static synchronized void out(String msg)
    {
        if (s_enabled && s_log != null)
        {
            s_log.println("[" + Thread.currentThread().getName() + "] [ " + new java.sql.Timestamp(System.currentTimeMillis()) + " ] " + msg);
        }
    }

    public static void out(String msg, Object value)
    {
        out(msg + value);
    }

    public static void out(Throwable t)
    {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        out(sw.toString());
    }

    public static void stackTrace(Throwable t)
    {
        out(t);
    }

    /** A line for the user: printed on the console and kept in the trace. */
    public static void traceToStdOut(String msg)
    {
        System.out.println(msg);
        out(msg);
    }
}
