/*
 * Stand-in for the clusterware library's NotExistsException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.cluster.util;

public class NotExistsException extends Exception
{
    public NotExistsException(String message)
    {
        super(message);
    }
}
