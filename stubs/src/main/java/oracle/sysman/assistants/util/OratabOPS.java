/*
 * Stand-in for the assistants library's OratabOPS (outside code that no registry serves): the
 * oratab lines (DBNAME:HOME:Y|N) of a cluster database on each node. The local node's oratab is
 * the real file (the ORATAB_FILE setting); another node's is that path inside the node's folder
 * beside the clusterware stand-in's registry.
 */
package oracle.sysman.assistants.util;

import java.io.File;

import oracle.cluster.registry.ClusterRegistry;

public class OratabOPS extends InstanceEntryManipulatorOPS
{
    private boolean m_autoStart;

    public OratabOPS(String oracleHome, boolean bShared)
    {
        super(oracleHome, bShared);
    }

    private static File oratab(String node)
    {
        return new File(ClusterRegistry.pathOnNode(node, ClusterRegistry.oratabPath()));
    }

    public boolean checkWritePermission(String node)
    {
        File file = oratab(node).getAbsoluteFile();
        File dir = file.getParentFile();
        while (!file.exists() && dir != null && !dir.exists())
        {
            dir = dir.getParentFile();
        }
        return file.exists() ? file.canWrite() : dir != null && dir.canWrite();
    }

    private void checkWritable(String node)
        throws InstanceAccessException
    {
        if (!checkWritePermission(node))
        {
            throw new InstanceAccessException("The oratab file " + oratab(node) + " of node " + node + " is not writable.");
        }
    }

    public boolean addEntry(String dbName, String instance, String node, boolean autoStart)
        throws InstanceAccessException
    {
        checkWritable(node);
        ClusterRegistry.putOratabEntry(oratab(node), dbName, m_oracleHome, autoStart ? "Y" : "N");
        return true;
    }

    /** Also remembers whether the removed entry started the database with the machine. */
    public boolean removeEntry(String dbName, String instance, String node)
        throws InstanceAccessException
    {
        checkWritable(node);
        String flag = ClusterRegistry.removeOratabEntry(oratab(node), dbName);
        if (instance != null)
        {
            String instanceFlag = ClusterRegistry.removeOratabEntry(oratab(node), instance);
            flag = (flag == null) ? instanceFlag : flag;
        }
        m_autoStart = "Y".equalsIgnoreCase(flag);
        return flag != null;
    }

    /** The start flag of the entry that the last removeEntry removed. */
    public boolean getIsAutoStartAfterRemoveEntryCall()
    {
        return m_autoStart;
    }

    public boolean renameEntry(String dbName, String oldInstance, String newInstance, String node)
        throws InstanceAccessException
    {
        checkWritable(node);
        String[] entry = ClusterRegistry.getOratabEntry(oratab(node), dbName);
        ClusterRegistry.putOratabEntry(oratab(node), dbName, m_oracleHome, (entry == null) ? "N" : entry[2]);
        return true;
    }
}
