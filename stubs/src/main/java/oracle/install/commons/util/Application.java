/*
 * Stand-in for the install commons' Application (outside code that no registry
 * serves): the status line of the running tool. On a console the status is a
 * printed line.
 */
package oracle.install.commons.util;

import oracle.ops.mgmt.trace.Trace;

public class Application
{
    public static void showStatus(String status)
    {
        Trace.traceToStdOut(status);
    }

    /** A printed status line stays on the console; there is nothing to take down. */
    public static void hideStatus()
    {
        Trace.out("Status done");
    }
}
