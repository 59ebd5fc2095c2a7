/*
 * Stand-in for the clusterware library's AlreadyDisabledException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.cluster.util;

public class AlreadyDisabledException extends Exception
{
    public AlreadyDisabledException(String message)
    {
        super(message);
    }
}
