/*
 * Stand-in for the clusterware library's CLSWException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.cluster.wallet;

public class CLSWException extends Exception
{
    public CLSWException(String message)
    {
        super(message);
    }
}
