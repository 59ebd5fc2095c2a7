/*
 * Stand-in for the clusterware library's ConfigurationException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.ops.mgmt.database;

public class ConfigurationException extends Exception
{
    public ConfigurationException(String message)
    {
        super(message);
    }
}
