/*
 * Stand-in for the assistants library's HAUtils (outside code that no registry serves): the state
 * of the clusterware (CRS) or Oracle Restart (HAS) stack and its cluster-wide resources, from the
 * clusterware stand-in's registry (see oracle.cluster.registry.ClusterRegistry). Without the
 * STANDIN_CLUSTER setting nothing is configured nor running.
 */
package oracle.sysman.assistants.util.hasi;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.install.InstallException;
import oracle.cluster.registry.ClusterRegistry;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;

public class HAUtils
{
    private static HAUtils s_instance;

    public static synchronized HAUtils getInstance()
    {
        if (s_instance == null)
        {
            s_instance = new HAUtils();
        }
        return s_instance;
    }

    private static ClusterRegistry registry(String what)
        throws SoftwareModuleException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        if (reg == null)
        {
            throw new SoftwareModuleException("CRS-4639: Could not contact Oracle High Availability Services (" + what + ")");
        }
        return reg;
    }

    public boolean isHASConfigured()
    {
        ClusterRegistry reg = ClusterRegistry.open();
        return reg != null && !reg.isCRS();
    }

    public boolean isHASRunning()
    {
        return isHASConfigured() && ClusterRegistry.open().isRunning();
    }

    public boolean isCRSConfigured()
    {
        ClusterRegistry reg = ClusterRegistry.open();
        return reg != null && reg.isCRS();
    }

    public boolean isCRSRunning()
        throws InstallException
    {
        return isCRSConfigured() && ClusterRegistry.open().isRunning();
    }

    /** The release of the Grid Infrastructure (crs.version). */
    public String getGridInfrastructureVersion()
        throws InstallException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        String version = (reg == null) ? null : reg.get("crs.version");
        if (version == null)
        {
            throw new InstallException("PRCI-1105 : Grid Infrastructure is not installed on this node");
        }
        return version;
    }

    /**
     * The clusterware can host databases of the target home (the ORACLE_HOME setting): its
     * release is not older than the home's. False without clusterware.
     */
    public boolean checkCRSVersion()
    {
        ClusterRegistry reg = ClusterRegistry.open();
        if (reg == null || reg.get("crs.version") == null)
        {
            return false;
        }
        String target = ClusterRegistry.setting("ORACLE_HOME");
        String targetVersion = (target == null) ? null : new OracleHome(target).getVersion();
        return targetVersion == null || Version.compare(reg.get("crs.version"), targetVersion) >= 0;
    }

    /** Flex clusters are not modelled: a standard cluster of hub nodes. */
    public boolean isBigCluster()
    {
        return false;
    }

    public boolean isHubNode()
        throws ClusterUtilException
    {
        return true;
    }

    public String getLocalNode()
        throws ClusterUtilException
    {
        return ClusterRegistry.localNodeName();
    }

    public boolean isDatabaseExists(String dbName)
        throws SoftwareModuleException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        return reg != null && reg.findDatabase(dbName) != null;
    }

    /** The release the database is registered with. */
    public Version getDatabaseVersion(String dbName)
        throws SoftwareModuleException, NotExistsException, InstallException
    {
        ClusterRegistry reg = registry("database " + dbName);
        String db = reg.findDatabase(dbName);
        if (db == null)
        {
            throw new NotExistsException("PRCD-1120 : The resource for database " + dbName + " could not be found.");
        }
        return new Version(reg.dbGet(db, "version"));
    }

    public Server[] getServerArray(String[] nodes)
    {
        Server[] servers = new Server[(nodes == null) ? 0 : nodes.length];
        for (int i = 0; i < servers.length; i++)
        {
            servers[i] = new Server(nodes[i]);
        }
        return servers;
    }

    /** Registers a server pool holding the servers (serverpool.<name>). */
    public void createLegacyTypeServerGroup(String name, int min, int max, int importance, String parent, Server[] servers)
        throws AlreadyExistsException, SoftwareModuleException
    {
        ClusterRegistry reg = registry("server pool " + name);
        if (reg.get("serverpool." + name) != null)
        {
            throw new AlreadyExistsException("PRCS-1006 : server pool " + name + " already exists");
        }
        List<String> nodes = new ArrayList<String>();
        for (int i = 0; servers != null && i < servers.length; i++)
        {
            nodes.add(servers[i].getName());
        }
        reg.setList("serverpool." + name, nodes);
    }

    public void deleteServerGroup(String name)
        throws SoftwareModuleException, ServerException
    {
        ClusterRegistry reg = registry("server pool " + name);
        if (reg.get("serverpool." + name) != null)
        {
            reg.set("serverpool." + name, null);
        }
    }

    /** Instance name to node name, pairing the arrays by index. */
    public Map getNodeMap(String[] instances, String[] nodes)
    {
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (int i = 0; instances != null && nodes != null && i < instances.length && i < nodes.length; i++)
        {
            map.put(instances[i], nodes[i]);
        }
        return map;
    }

    /** The SCAN listener's EZConnect string (scan). */
    public String getScanEZConnectString()
        throws SoftwareModuleException, NotExistsException
    {
        String scan = registry("SCAN").get("scan");
        if (scan == null)
        {
            throw new NotExistsException("PRCS-1028 : Single Client Access Name does not exist");
        }
        return scan;
    }

    /** The listeners registered with the clusterware home; none without clusterware. */
    public List<String> getLsnrConfiguredInGIHome()
    {
        ClusterRegistry reg = ClusterRegistry.open();
        return (reg == null) ? new ArrayList<String>() : reg.list("listeners");
    }

    /** Whether the path is on one of the ASM cluster file systems (acfs). */
    public boolean isPathOnACFS(String path)
    {
        ClusterRegistry reg = ClusterRegistry.open();
        if (reg == null || path == null)
        {
            return false;
        }
        String p = new File(path).getAbsolutePath();
        for (String mount : reg.list("acfs"))
        {
            if (p.equals(mount) || p.startsWith(mount.endsWith("/") ? mount : mount + "/"))
            {
                return true;
            }
        }
        return false;
    }

    /** The clusterware home's script that sets the ASM group of an Oracle binary. */
    public String getASMGIDScript()
        throws InstallException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        if (reg == null || reg.get("crs.home") == null)
        {
            throw new InstallException("PRCI-1105 : Grid Infrastructure is not installed on this node");
        }
        return reg.get("crs.home") + File.separator + "bin" + File.separator + "setasmgidwrap";
    }

    /** Records that the database resource gets the long start timeout of large databases. */
    public void setStartTimeoutDatabaseAttribute(String dbName)
        throws SoftwareModuleException, NotExistsException
    {
        ClusterRegistry reg = registry("database " + dbName);
        String db = reg.findDatabase(dbName);
        if (db == null)
        {
            throw new NotExistsException("PRCD-1120 : The resource for database " + dbName + " could not be found.");
        }
        Trace.out("Long START_TIMEOUT for " + db);
        reg.dbSet(db, "start_timeout", "long");
    }
}
