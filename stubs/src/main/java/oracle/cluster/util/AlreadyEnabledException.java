/*
 * Stand-in for the clusterware library's AlreadyEnabledException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.cluster.util;

public class AlreadyEnabledException extends Exception
{
    public AlreadyEnabledException(String message)
    {
        super(message);
    }
}
