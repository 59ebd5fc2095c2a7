/*
 * Stand-in for the clusterware library's AlreadyExistsException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.cluster.util;

public class AlreadyExistsException extends Exception
{
    public AlreadyExistsException(String message)
    {
        super(message);
    }
}
