/*
 * Stand-in for the clusterware library's CLSWAccessDeniedException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.cluster.wallet;

public class CLSWAccessDeniedException extends Exception
{
    public CLSWAccessDeniedException(String message)
    {
        super(message);
    }
}
