/*
 * Stand-in for the assistants library's Windows OsUtils (outside code that no
 * registry serves). Windows services, the registry and Windows security are not
 * on this machine: the calls answer as a machine without them would (no
 * instance registered, no service user, no service running).
 */
package oracle.sysman.assistants.util;

import java.io.File;

import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.ops.mgmt.trace.Trace;

public class OsUtilsWindows extends OsUtilsBase
{
    public boolean checkServiceUserCredentials(String oracleHome, String password)
        throws WindowsSecurityException
    {
        throw new WindowsSecurityException("no Windows service user on this machine");
    }

    /** The home's service user: none without Windows services. */
    public String getServiceUserName(String oracleHome)
    {
        return null;
    }

    /** The home's registry key: none without a registry. */
    public String getOracleHomeKey(String oracleHome)
    {
        return null;
    }

    /** The SID's home from the registry: none without a registry. */
    public String getOracleHome(String sid)
    {
        return null;
    }

    /** OS authentication is registered per SID in the registry: none here. */
    public boolean isOSAuthentication(String sid)
    {
        return false;
    }

    /** The drive roots. */
    public String[] getVolumeList()
    {
        File[] roots = File.listRoots();
        String[] list = new String[roots.length];
        for (int i = 0; i < roots.length; i++)
        {
            list[i] = roots[i].getPath();
        }
        return list;
    }

    public boolean isServiceStarted(String serviceName)
    {
        return false;
    }

    /** There is no service to start: false. */
    public boolean startService(String serviceName)
    {
        Trace.out("No Windows service " + serviceName + " on this machine");
        return false;
    }

    /** Waits for a service to reach the state (started or stopped); none exists, so it never does. */
    public boolean waitForServiceOperation(String serviceName, boolean started)
    {
        return !started;
    }
}
