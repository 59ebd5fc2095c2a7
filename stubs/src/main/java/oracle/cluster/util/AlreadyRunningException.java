/*
 * Stand-in for the clusterware library's AlreadyRunningException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.cluster.util;

public class AlreadyRunningException extends Exception
{
    public AlreadyRunningException(String message)
    {
        super(message);
    }
}
