/*
 * Stand-in for the clusterware library's ListenerException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.cluster.nodeapps;

public class ListenerException extends Exception
{
    public ListenerException(String message)
    {
        super(message);
    }
}
