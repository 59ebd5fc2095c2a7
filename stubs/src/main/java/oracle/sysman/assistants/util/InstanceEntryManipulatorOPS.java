/*
 * Stand-in for the assistants library's InstanceEntryManipulatorOPS (outside code that no
 * registry serves): the instance entries of a cluster database on each node for one Oracle home
 * (oratab lines on Unix: OratabOPS; services on Windows: OradimOPS), and the home's per-instance
 * files. bShared: every node sees the home alike, so a file of the home is the same on all nodes.
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.util.Arrays;

import oracle.cluster.registry.ClusterRegistry;

public abstract class InstanceEntryManipulatorOPS extends InstanceEntryManipulator
{
    protected final boolean m_shared;

    protected InstanceEntryManipulatorOPS(String oracleHome, boolean bShared)
    {
        super(oracleHome);
        m_shared = bShared;
    }

    /** Where a file of the home on the node is on this machine. */
    protected String onNode(String node, String path)
    {
        return m_shared ? path : ClusterRegistry.pathOnNode(node, path);
    }

    /** The database's entry on the node for this home. */
    public abstract boolean addEntry(String dbName, String instance, String node, boolean autoStart)
        throws InstanceAccessException;

    /** Removes the entries of the database (and of the instance, when given) on the node. */
    public abstract boolean removeEntry(String dbName, String instance, String node)
        throws InstanceAccessException;

    /** Moves the database's entry on the node to this home (the instance keeps its name unless changed). */
    public abstract boolean renameEntry(String dbName, String oldInstance, String newInstance, String node)
        throws InstanceAccessException;

    public boolean renameEntry(String dbName, String oldInstance, String newInstance, String node,
                               String serviceUser, String servicePassword)
        throws InstanceAccessException
    {
        return renameEntry(dbName, oldInstance, newInstance, node);
    }

    /** Whether the entries of the node can be changed. */
    public abstract boolean checkWritePermission(String node);

    /** The Windows registry entry of the instance on the node: no registry here. */
    public void addSidToRegistry(String node, String instance)
    {
    }

    /** The instance's own parameter file, which includes the database's. */
    public String getIFileName(String instance)
    {
        return getDatabaseDirectory() + File.separator + "init" + instance + ".ora";
    }

    /** Writes the instance's parameter file on the node: an ifile line naming the database's file. */
    public void createIFile(String initFile, String instance, String node)
    {
        String ifile = getIFileName(instance);
        if (!new File(ifile).getAbsolutePath().equals(new File(initFile).getAbsolutePath()))
        {
            ClusterRegistry.writeLines(new File(onNode(node, ifile)),
                                       Arrays.asList("ifile='" + initFile + "'"));
        }
    }
}
