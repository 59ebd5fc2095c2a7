/*
 * Stand-in for the clusterware library's ClusterUtilException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.ops.mgmt.has;

public class ClusterUtilException extends Exception
{
    public ClusterUtilException(String message)
    {
        super(message);
    }
}
