/*
 * Stand-in for the clusterware library's AlreadyUpgradedException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.cluster.util;

public class AlreadyUpgradedException extends Exception
{
    public AlreadyUpgradedException(String message)
    {
        super(message);
    }
}
