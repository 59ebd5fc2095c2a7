/*
 * Stand-in for the clusterware library's AlreadyDowngradedException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.cluster.util;

public class AlreadyDowngradedException extends Exception
{
    public AlreadyDowngradedException(String message)
    {
        super(message);
    }
}
