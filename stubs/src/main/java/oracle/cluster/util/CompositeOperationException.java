/*
 * Stand-in for the clusterware library's CompositeOperationException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.cluster.util;

public class CompositeOperationException extends Exception
{
    public CompositeOperationException(String message)
    {
        super(message);
    }
}
