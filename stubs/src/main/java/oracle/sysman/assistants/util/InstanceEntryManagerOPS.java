/*
 * Stand-in for the assistants library's InstanceEntryManagerOPS (outside code that no registry
 * serves): gives the object that edits a cluster database's instance entries on the nodes - the
 * oratab files on Unix, oradim on Windows.
 */
package oracle.sysman.assistants.util;

import oracle.ops.mgmt.database.ConfigurationException;

public class InstanceEntryManagerOPS extends InstanceEntryManager
{
    public static InstanceEntryManipulatorOPS getInstanceEntryManipulator(String oracleHome, boolean bShared)
    {
        return OsUtilsBase.isWindows() ? (InstanceEntryManipulatorOPS)new OradimOPS(oracleHome, bShared)
                                       : (InstanceEntryManipulatorOPS)new OratabOPS(oracleHome, bShared);
    }

    /** For the home on the nodes of the database. */
    public static InstanceEntryManipulatorOPS getInstanceEntryManipulator(ClusterDatabaseUtils cdbUtils, String oracleHome)
    {
        String[] nodes = null;
        try
        {
            nodes = cdbUtils.getNodes();
        }
        catch (ConfigurationException e)
        {
            nodes = new String[0];
        }
        return getInstanceEntryManipulator(oracleHome, ClusterUtils.isShared(oracleHome, nodes));
    }
}
