/*
 * Stand-in for the clusterware library's AlreadyStoppedException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.cluster.util;

public class AlreadyStoppedException extends Exception
{
    public AlreadyStoppedException(String message)
    {
        super(message);
    }
}
