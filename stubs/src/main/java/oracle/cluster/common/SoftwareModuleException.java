/*
 * Stand-in for the clusterware library's SoftwareModuleException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.cluster.common;

public class SoftwareModuleException extends Exception
{
    public SoftwareModuleException(String message)
    {
        super(message);
    }
}
