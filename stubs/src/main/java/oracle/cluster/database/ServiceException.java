/*
 * Stand-in for the clusterware library's ServiceException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.cluster.database;

public class ServiceException extends Exception
{
    public ServiceException(String message)
    {
        super(message);
    }
}
