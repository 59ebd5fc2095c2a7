/*
 * Stand-in for the assistants library's OradimOPS (outside code that no registry serves): the
 * Windows services (oradim) of a cluster database's instances on each node. Windows services are
 * not on this machine: the calls answer as a machine without them would, and the commands are
 * only text for a script.
 */
package oracle.sysman.assistants.util;

import java.io.File;

import oracle.ops.mgmt.trace.Trace;

public class OradimOPS extends InstanceEntryManipulatorOPS
{
    private String m_oradimHome;

    public OradimOPS(String oracleHome, boolean bShared)
    {
        super(oracleHome, bShared);
        m_oradimHome = oracleHome;
    }

    /** The home whose oradim runs the commands. */
    public void setOradimHome(String oracleHome)
    {
        m_oradimHome = oracleHome;
    }

    private String oradim()
    {
        return m_oradimHome + File.separator + "bin" + File.separator + "oradim";
    }

    public boolean checkWritePermission(String node)
    {
        return false;
    }

    public boolean addEntry(String dbName, String instance, String node, boolean autoStart)
    {
        return addEntry(dbName, instance, node, null, null);
    }

    public boolean addEntry(String dbName, String instance, String node, String serviceUser, String servicePassword)
    {
        Trace.out("No Windows service OracleService" + instance + " can be created on " + node);
        return false;
    }

    public boolean removeEntry(String dbName, String instance, String node)
    {
        Trace.out("No Windows service OracleService" + instance + " on " + node);
        return false;
    }

    public boolean renameEntry(String dbName, String oldInstance, String newInstance, String node)
    {
        return false;
    }

    public boolean startSidService(String instance, String node, String oracleHome)
    {
        return false;
    }

    public boolean stopSidService(String instance, String node, String oracleHome)
    {
        return false;
    }

    public String[] getAddEntryCommand(String instance, String node, boolean useSPFile)
    {
        return useSPFile ? new String[] {oradim(), "-NEW", "-SID", instance, "-STARTMODE", "manual", "-SPFILE"}
                         : new String[] {oradim(), "-NEW", "-SID", instance, "-STARTMODE", "manual"};
    }

    public String[] getEditEntryCommand(String instance, String node)
    {
        return new String[] {oradim(), "-EDIT", "-SID", instance, "-STARTMODE", "auto"};
    }

    public String[] getRemoveEntryCommand(String instance, String node)
    {
        return new String[] {oradim(), "-DELETE", "-SID", instance};
    }
}
