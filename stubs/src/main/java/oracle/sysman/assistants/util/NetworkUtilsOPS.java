/*
 * Stand-in for the assistants library's NetworkUtilsOPS (outside code that no registry serves):
 * the Oracle Net configuration of a cluster database's home on its nodes. The local node's files
 * are handled as NetworkUtils does; when the home is not shared, another node's files are the
 * same paths inside the node's folder beside the clusterware stand-in's registry.
 */
package oracle.sysman.assistants.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.registry.ClusterRegistry;
import oracle.net.ca.cx.GetListenerInfo;
import oracle.net.ca.cx.backend.Listener;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ha.HAService;

public class NetworkUtilsOPS extends NetworkUtils
{
    private final String[] m_nodes;
    private final boolean m_shared;
    private boolean m_remoteListener;
    private ClusterDatabaseUtils m_cdbUtils;

    public NetworkUtilsOPS(String[] nodes, String oracleHome, boolean bShared)
    {
        super(oracleHome);
        m_nodes = (nodes == null) ? new String[0] : nodes;
        m_shared = bShared;
    }

    /** Whether the instances also register with the listeners of the other nodes (through their VIPs). */
    public void setRemoteListener(boolean remoteListener)
    {
        m_remoteListener = remoteListener;
    }

    /** The database's configuration, which gives the VIPs of its nodes. */
    public void setClustDbUtils(ClusterDatabaseUtils cdbUtils)
    {
        m_cdbUtils = cdbUtils;
    }

    /** The configuration of the same home on the node. */
    private NetworkUtils onNode(final String node)
    {
        return new NetworkUtils(m_oracleHome)
        {
            @Override
            public String getNetworkAdminDir()
            {
                return ClusterRegistry.pathOnNode(node, super.getNetworkAdminDir());
            }
        };
    }

    /** This node's configuration, and the other nodes' when the home is not shared. */
    private List<NetworkUtils> allNodes()
    {
        List<NetworkUtils> configs = new ArrayList<NetworkUtils>();
        configs.add(this);
        ClusterRegistry reg = ClusterRegistry.open();
        for (int i = 0; !m_shared && reg != null && i < m_nodes.length; i++)
        {
            if (!reg.isLocal(m_nodes[i]))
            {
                configs.add(onNode(m_nodes[i]));
            }
        }
        return configs;
    }

    private ArrayList<Listener> listeners(String[] names)
    {
        ArrayList<Listener> result = new ArrayList<Listener>();
        List<String> wanted = (names == null) ? new ArrayList<String>() : Arrays.asList(names);
        for (Listener lsnr : GetListenerInfo.getListeners(m_oracleHome))
        {
            for (String name : wanted)
            {
                if (lsnr.getName().equalsIgnoreCase(name))
                {
                    result.add(lsnr);
                }
            }
        }
        return result;
    }

    public boolean needLocalListener(String[] listeners, String node, boolean bShared)
    {
        return needLocalListener(listeners);
    }

    /** Writes the alias of an instance's LOCAL_LISTENER: the addresses of the listeners. */
    public boolean addLocalListenerEntry(String[] listeners, String alias, String node, boolean bShared)
    {
        addLocalListenerEntry(listeners(listeners), alias);
        return true;
    }

    /**
     * Writes the alias that the dispatchers (and REMOTE_LISTENER) name: the addresses of the
     * listeners; with remote listeners, their port on the VIP of every node of the database.
     */
    public boolean addMtsDispatcherEntry(String[] listeners, String alias, String node, boolean bShared)
    {
        if (!m_remoteListener)
        {
            addLocalListenerEntry(listeners(listeners), alias);
            return true;
        }
        String port = null;
        for (Listener lsnr : listeners(listeners))
        {
            port = (port == null) ? lsnr.getEndpoints().getTCPPortStr() : port;
        }
        if (port == null)
        {
            return false;
        }
        StringBuilder text = new StringBuilder(alias + " =\n  (ADDRESS_LIST =\n");
        for (String n : m_nodes)
        {
            String host = n;
            try
            {
                host = (m_cdbUtils == null) ? n : m_cdbUtils.getVipName(n);
            }
            catch (VirtualIPException e)
            {
                Trace.out(e);
            }
            text.append("    (ADDRESS = (PROTOCOL = TCP)(HOST = " + host + ")(PORT = " + port + "))\n");
        }
        putEntry(TNSNAMES, alias, text.append("  )\n\n").toString());
        return true;
    }

    /** Copies the aliases from this node's tnsnames.ora to the node's. */
    public boolean copyListenerEntries(String[] aliases, String node, boolean bShared)
    {
        if (m_shared || bShared)
        {
            return true;
        }
        NetworkUtils target = onNode(node);
        for (String[] entry : getEntries(TNSNAMES))
        {
            if (Arrays.asList(aliases).contains(entry[0]))
            {
                target.putEntry(TNSNAMES, entry[0], entry[2]);
            }
        }
        return true;
    }

    /** Removes the database's net service names (global and unique name, instances, listener aliases) on every node. */
    public void deleteNetServiceEntries(String gdbName, String gdbUniqueName, String[] instances, String[] aliases)
    {
        List<String> names = new ArrayList<String>();
        names.add(gdbName);
        if (gdbUniqueName != null)
        {
            names.add(gdbUniqueName);
        }
        names.addAll(Arrays.asList((instances == null) ? new String[0] : instances));
        names.addAll(Arrays.asList((aliases == null) ? new String[0] : aliases));
        for (NetworkUtils config : allNodes())
        {
            for (String name : names)
            {
                if (config.getValue(TNSNAMES, name) != null)
                {
                    Trace.out("Removing " + name + " from " + config.getFilename(TNSNAMES));
                    config.putEntry(TNSNAMES, name, null);
                }
            }
        }
    }

    /** Writes a net service name for each service, reaching it through the listeners' TCP addresses. */
    public void createHAServices(HAService[] services, String domain, String[] listeners, boolean bDedicated)
    {
        StringBuilder addresses = new StringBuilder();
        for (Listener lsnr : listeners(listeners))
        {
            for (String[] addr : lsnr.getEndpoints().getAddresses())
            {
                if (addr[0].equalsIgnoreCase("TCP"))
                {
                    addresses.append("      (ADDRESS = (PROTOCOL = TCP)(HOST = " + addr[1] + ")(PORT = " + addr[2] + "))\n");
                }
            }
        }
        if (addresses.length() == 0)
        {
            throw new NetAPIException("The listeners " + Arrays.toString(listeners) + " have no TCP address.");
        }
        for (HAService svc : services)
        {
            String name = (domain == null || domain.length() == 0) ? svc.getName() : svc.getName() + "." + domain;
            String text = name + " =\n  (DESCRIPTION =\n    (ADDRESS_LIST =\n" + addresses + "    )\n"
                          + "    (CONNECT_DATA =\n" + (bDedicated ? "      (SERVER = DEDICATED)\n" : "")
                          + "      (SERVICE_NAME = " + name + ")\n    )\n  )\n\n";
            for (NetworkUtils config : allNodes())
            {
                config.putEntry(TNSNAMES, name, text);
            }
        }
    }
}
