/*
 * Stand-in for the clusterware library's InstallException (outside code that no registry
 * serves): a checked exception carrying a message.
 */
package oracle.cluster.install;

public class InstallException extends Exception
{
    public InstallException(String message)
    {
        super(message);
    }
}
