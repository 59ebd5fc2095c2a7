/*
 * Stand-in for the assistants library's ClusterUtils (outside code that no registry serves): the
 * cluster as the clusterware stand-in's registry describes it (see oracle.cluster.registry.
 * ClusterRegistry). Without the STANDIN_CLUSTER setting there is no cluster: no nodes, and the
 * local node is this host's short name. Files of other nodes are in the nodes' folders.
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;

import oracle.cluster.registry.ClusterRegistry;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nodeapps.VIP;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;

public class ClusterUtils
{
    private static ClusterUtils s_instance;

    public static synchronized ClusterUtils getInstance()
    {
        if (s_instance == null)
        {
            s_instance = new ClusterUtils();
        }
        return s_instance;
    }

    /** A cluster: clusterware of the CRS kind with at least one node. */
    public boolean isCluster()
    {
        ClusterRegistry reg = ClusterRegistry.open();
        return reg != null && reg.isCRS() && !reg.nodes().isEmpty();
    }

    public String getLocalNode()
        throws ClusterException
    {
        return ClusterRegistry.localNodeName();
    }

    public String[] getNodes()
    {
        ClusterRegistry reg = ClusterRegistry.open();
        if (reg == null)
        {
            return new String[0];
        }
        List<String> nodes = reg.nodes();
        return nodes.toArray(new String[nodes.size()]);
    }

    /** True when every name is a node of the cluster. */
    public boolean validateNodes(String[] nodes)
    {
        ClusterRegistry reg = ClusterRegistry.open();
        for (int i = 0; nodes != null && i < nodes.length; i++)
        {
            if (reg == null || reg.findNode(nodes[i]) == null)
            {
                Trace.out(nodes[i] + " is not a node of the cluster");
                return false;
            }
        }
        return true;
    }

    public boolean isRaw(String file)
    {
        try
        {
            return validateRawDevice(file);
        }
        catch (RawDeviceException e)
        {
            return false;
        }
    }

    /** True for a raw device: an existing path that is neither a regular file nor a folder (a device). */
    public static boolean validateRawDevice(String file)
        throws RawDeviceException
    {
        File f = new File(String.valueOf(file));
        if (file == null || !f.exists() || Files.isRegularFile(f.toPath()) || f.isDirectory())
        {
            throw new RawDeviceException(file + " is not a raw device");
        }
        return true;
    }

    /** Whether every node sees the path alike: only local nodes, or a path on a shared file system. */
    public static boolean isShared(String path, String[] nodes)
    {
        try
        {
            return isSharedPath(path, nodes);
        }
        catch (ClusterException e)
        {
            Trace.out(e);
            return false;
        }
    }

    public static boolean isSharedPath(String path, String[] nodes)
        throws ClusterException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        if (reg == null || path == null)
        {
            return true;
        }
        for (int i = 0; nodes != null && i < nodes.length; i++)
        {
            if (reg.findNode(nodes[i]) == null)
            {
                throw new ClusterException("PRKC-1004 : " + nodes[i] + " is not a node of the cluster");
            }
            if (!reg.isLocal(nodes[i]) && !reg.isShared(path))
            {
                return false;
            }
        }
        return true;
    }

    /** Whether the Oracle base can be written (or created) on every node. */
    public boolean isOracleBaseWritable(String[] nodes, String path)
    {
        if (path == null)
        {
            return false;
        }
        for (int i = 0; nodes != null && i < nodes.length; i++)
        {
            if (!isWritable(ClusterRegistry.pathOnNode(nodes[i], path)))
            {
                Trace.out(path + " is not writable on node " + nodes[i]);
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the diagnostic destination on every node. The map holds "return" ("true"/"false"),
     * and the texts "Error" (not writable) and "Warning" (does not exist yet).
     * bSilent: the caller runs without a user; the check is the same.
     */
    public HashMap verifyADRPath(String[] nodes, String path, boolean bSilent)
    {
        HashMap<String, String> result = new HashMap<String, String>();
        result.put("return", "true");
        for (int i = 0; nodes != null && i < nodes.length; i++)
        {
            String onNode = ClusterRegistry.pathOnNode(nodes[i], path);
            if (path == null || !isWritable(onNode))
            {
                result.put("return", "false");
                result.put("Error", "The diagnostic destination " + path + " is not writable on node " + nodes[i] + ".");
                return result;
            }
            if (!new File(onNode).exists())
            {
                result.put("Warning", "The diagnostic destination " + path + " does not exist on node " + nodes[i]
                                      + "; it will be created.");
            }
        }
        return result;
    }

    /** The path, or its nearest existing parent folder, is writable. */
    private static boolean isWritable(String path)
    {
        File f = new File(path).getAbsoluteFile();
        while (f != null && !f.exists())
        {
            f = f.getParentFile();
        }
        return f != null && f.canWrite();
    }

    /** Database cluster aliases are a feature of platforms other than this one. */
    public boolean isClusterAliasSupported()
    {
        return false;
    }

    /** The address of the cluster alias VIP registered under the database's name. */
    public String getDBClusterAlias(String gdbName)
        throws VirtualIPException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        VIPAddress vip = (reg == null) ? null : VIPAddress.parse(reg.get("vip." + gdbName));
        if (vip == null)
        {
            throw new VirtualIPException("PRKV-1060 : no cluster alias is registered for " + gdbName);
        }
        return vip.getAddressAsString();
    }

    /** Registers a VIP for the name with the address, on the network of the local node's VIP. */
    public VIP createVIP(String name, String oracleHome, String address, String[] interfaces)
        throws VirtualIPException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        VIPAddress local = (reg == null) ? null : VIPAddress.parse(reg.get("vip." + reg.localNode()));
        if (local == null)
        {
            throw new VirtualIPException("PRKV-1070 : no VIP network is configured on the local node");
        }
        VIPAddress vip = new VIPAddress(name, address, local.getNetmask(),
                                        (interfaces != null) ? interfaces : local.getInterfaces());
        reg.set("vip." + name, vip.toString());
        return new VIP(vip);
    }
}
