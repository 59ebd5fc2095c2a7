/*
 * Stand-in for the clusterware library's ServerException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.cluster.server;

public class ServerException extends Exception
{
    public ServerException(String message)
    {
        super(message);
    }
}
