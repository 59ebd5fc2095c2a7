/*
 * Stand-in for the clusterware library's DatabaseException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.ops.mgmt.database;

public class DatabaseException extends Exception
{
    public DatabaseException(String message)
    {
        super(message);
    }
}
