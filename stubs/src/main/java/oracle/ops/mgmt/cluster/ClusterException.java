/*
 * Stand-in for the clusterware library's ClusterException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.ops.mgmt.cluster;

public class ClusterException extends Exception
{
    public ClusterException(String message)
    {
        super(message);
    }
}
