/*
 * Stand-in for the clusterware library's VirtualIPException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.ops.mgmt.nodeapps;

public class VirtualIPException extends Exception
{
    public VirtualIPException(String message)
    {
        super(message);
    }
}
