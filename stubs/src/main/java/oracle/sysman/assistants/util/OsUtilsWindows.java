/*
 * Stand-in for the assistants library's Windows OsUtils (outside code that no
 * registry serves). Windows services are not on this machine: the calls answer
 * as a machine without them would.
 */
package oracle.sysman.assistants.util;

import oracle.cluster.winsecurity.WindowsSecurityException;

public class OsUtilsWindows extends OsUtilsBase
{
    /** No Windows service user is configured for a home here. */
    public boolean isServiceUserPasswordRequired(String oracleHome)
    {
        return false;
    }

    public boolean checkServiceUserCredentials(String oracleHome, String password)
        throws WindowsSecurityException
    {
        throw new WindowsSecurityException("no Windows service user on this machine");
    }
}
