/*
 * Stand-in for the clusterware library's CLSWNotExistException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.cluster.wallet;

public class CLSWNotExistException extends Exception
{
    public CLSWNotExistException(String message)
    {
        super(message);
    }
}
