/*
 * Stand-in for the clusterware library's Windows security exception (outside
 * code that no registry serves).
 */
package oracle.cluster.winsecurity;

public class WindowsSecurityException extends Exception
{
    public WindowsSecurityException(String msg)
    {
        super(msg);
    }
}
