/*
 * Stand-in for the clusterware library's NodeException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.ops.mgmt.nodeapps;

public class NodeException extends Exception
{
    public NodeException(String message)
    {
        super(message);
    }
}
