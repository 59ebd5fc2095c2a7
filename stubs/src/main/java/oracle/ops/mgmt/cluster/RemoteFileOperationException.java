/*
 * Stand-in for the clusterware library's RemoteFileOperationException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.ops.mgmt.cluster;

public class RemoteFileOperationException extends Exception
{
    public RemoteFileOperationException(String message)
    {
        super(message);
    }
}
