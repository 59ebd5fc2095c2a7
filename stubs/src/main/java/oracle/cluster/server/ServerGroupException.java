/*
 * Stand-in for the clusterware library's ServerGroupException (outside code that no registry
 * serves): a checked exception carrying a message; a kind of ServerException.
 */
package oracle.cluster.server;

public class ServerGroupException extends ServerException
{
    public ServerGroupException(String message)
    {
        super(message);
    }
}
