/*
 * Stand-in for the assistants library's CommonOPSAttributes (outside code that no registry
 * serves): the cluster attributes of the database being worked on (its nodes and instances, the
 * local node and instance, its Oracle home, and the clusterware views of it), filled from the
 * clusterware configuration of the database.
 */
package oracle.sysman.assistants.util.attributes;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;

public class CommonOPSAttributes
{
    private String[] m_nodeNames = new String[0];
    private String[] m_instanceNames = new String[0];
    private String m_localNodeName;
    private String m_localInstanceName;
    private String m_oracleHome;
    private boolean m_opsDatabase;
    private ClusterDatabaseUtils m_clustdbUtils;
    private HADatabaseUtils m_hadbUtils;

    public String[] getNodeNames()
    {
        return m_nodeNames;
    }

    public void setNodeNames(String[] nodeNames)
    {
        m_nodeNames = (nodeNames == null) ? new String[0] : nodeNames;
    }

    /** The instance names, index by index on the nodes of getNodeNames(). */
    public String[] getInstanceNames()
    {
        return m_instanceNames;
    }

    public void setInstanceNames(String[] instanceNames)
    {
        m_instanceNames = (instanceNames == null) ? new String[0] : instanceNames;
    }

    /** The nodes other than the local one. */
    public String[] getRemoteNodeNames()
    {
        List<String> remote = new ArrayList<String>();
        for (String node : m_nodeNames)
        {
            if (!node.equalsIgnoreCase(m_localNodeName))
            {
                remote.add(node);
            }
        }
        return remote.toArray(new String[remote.size()]);
    }

    /** The nodes whose VIP is not configured, for which one must be entered. */
    public String[] getNodesForVipInput()
    {
        List<String> nodes = new ArrayList<String>();
        for (int i = 0; m_clustdbUtils != null && i < m_nodeNames.length; i++)
        {
            String node = m_nodeNames[i];
            try
            {
                m_clustdbUtils.getVipName(node);
            }
            catch (VirtualIPException e)
            {
                nodes.add(node);
            }
        }
        return nodes.toArray(new String[nodes.size()]);
    }

    public String getLocalNodeName()
    {
        return m_localNodeName;
    }

    public void setLocalNodeName(String localNodeName)
    {
        m_localNodeName = localNodeName;
    }

    public String getLocalInstanceName()
    {
        return m_localInstanceName;
    }

    public void setOracleHome(String oracleHome)
    {
        m_oracleHome = oracleHome;
    }

    /** Whether every node of the database sees its Oracle home alike. */
    public boolean isSharedOracleHome()
    {
        return ClusterUtils.isShared(m_oracleHome, m_nodeNames);
    }

    /** A pre-9i Oracle Parallel Server database (parallel_server rather than cluster_database). */
    public boolean isOPSDatabase()
    {
        return m_opsDatabase;
    }

    public void setOPSDatabase(boolean opsDatabase)
    {
        m_opsDatabase = opsDatabase;
    }

    public ClusterDatabaseUtils getClustdbUtils()
    {
        return m_clustdbUtils;
    }

    public HADatabaseUtils getHAdbUtils()
    {
        return m_hadbUtils;
    }

    /** Takes the attributes from a loaded configuration of a release before 11.2. */
    public void setConfiguredAttributes(ClusterDatabaseUtils cdbUtils)
    {
        m_clustdbUtils = cdbUtils;
        try
        {
            m_instanceNames = cdbUtils.getInstances();
            m_nodeNames = cdbUtils.getNodes();
            m_oracleHome = cdbUtils.getOracleHome();
            m_localInstanceName = null;
            for (int i = 0; i < m_nodeNames.length; i++)
            {
                if (m_nodeNames[i].equalsIgnoreCase(m_localNodeName))
                {
                    m_localInstanceName = m_instanceNames[i];
                }
            }
        }
        catch (ConfigurationException e)
        {
            Trace.out(e);
        }
    }

    /** Takes the attributes from the clusterware resource of a database of release 11.2 or later. */
    public void setConfiguredAttributes(Version version, String dbName)
        throws SoftwareModuleException, NotExistsException, DatabaseException
    {
        m_hadbUtils = new HADatabaseUtils(dbName, version);
        m_clustdbUtils = new ClusterDatabaseUtils(dbName);
        m_clustdbUtils.setVersion(version);
        try
        {
            m_nodeNames = m_hadbUtils.getNodeNames();
        }
        catch (NodeException e)
        {
            throw new DatabaseException(e.getMessage());
        }
        try
        {
            m_instanceNames = m_clustdbUtils.getInstances();
        }
        catch (ConfigurationException e)
        {
            throw new NotExistsException(e.getMessage());
        }
        m_oracleHome = m_hadbUtils.getOracleHome();
        m_localInstanceName = m_hadbUtils.getLocalInstanceName();
    }

    /** Takes the attributes from the configuration of the database, whatever its release. */
    public void setConfiguredAttributes(String gdbName, ClusterUtils clusterUtils)
    {
        try
        {
            HAUtils haUtils = HAUtils.getInstance();
            if (haUtils.isDatabaseExists(gdbName) && !Version.isPre112(haUtils.getDatabaseVersion(gdbName)))
            {
                setConfiguredAttributes(haUtils.getDatabaseVersion(gdbName), gdbName);
                return;
            }
            ClusterDatabaseUtils cdbUtils = new ClusterDatabaseUtils(gdbName, clusterUtils);
            cdbUtils.setVersion();
            cdbUtils.load();
            setConfiguredAttributes(cdbUtils);
        }
        catch (Exception e)
        {
            Trace.out("Cannot read the cluster configuration of " + gdbName);
            Trace.out(e);
        }
    }
}
