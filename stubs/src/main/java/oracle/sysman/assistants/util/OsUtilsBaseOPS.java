/*
 * Stand-in for the assistants library's OsUtilsBaseOPS (outside code that no registry serves):
 * picks the OsUtilsOPS of this operating system and does the node file operations of the Unix
 * kind. A path on a node other than the local one is that path inside the node's folder beside
 * the clusterware stand-in's registry (see oracle.cluster.registry.ClusterRegistry); paths on the
 * local node, or on a shared file system, are this machine's.
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import oracle.cluster.registry.ClusterRegistry;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;

public class OsUtilsBaseOPS extends OsUtilsOPS
{
    private static OsUtilsOPS s_osUtilsOPS;

    public static synchronized OsUtilsOPS getOsUtilsOPS()
    {
        if (s_osUtilsOPS == null)
        {
            s_osUtilsOPS = isWindows() ? new OsUtilsWindowsOPS() : new OsUtilsBaseOPS();
        }
        return s_osUtilsOPS;
    }

    /** Windows services are not on this machine: nothing to delete. */
    public static void deleteWindowsServices(String dbName, String[] nodes)
    {
        Trace.out("No Windows services of " + dbName + " to delete on this machine");
    }

    private static File onNode(String node, String path)
    {
        return new File(ClusterRegistry.pathOnNode(node, path));
    }

    private static boolean copy(File src, File dest)
    {
        try
        {
            if (dest.getParentFile() != null)
            {
                dest.getParentFile().mkdirs();
            }
            Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        }
        catch (IOException e)
        {
            Trace.out("Copy of " + src + " to " + dest + " failed: " + e.getMessage());
            return false;
        }
    }

    public boolean copyFileToNode(String node, String srcFile, String destFile)
    {
        return copy(new File(srcFile), onNode(node, destFile));
    }

    public boolean copyFileFromNode(String node, String srcFile, String destFile)
    {
        return copy(onNode(node, srcFile), new File(destFile));
    }

    public void createDirectory(String node, String dir)
        throws ClusterException
    {
        checkNode(node);
        File d = onNode(node, dir);
        if (!d.isDirectory() && !d.mkdirs())
        {
            throw new ClusterException("PRKC-1070 : Failed to create directory " + dir + " on node " + node);
        }
    }

    public void deleteDirectory(String[] nodes, String dir, boolean bRecursive)
    {
        for (int i = 0; nodes != null && i < nodes.length; i++)
        {
            delete(onNode(nodes[i], dir), bRecursive);
        }
    }

    private static void delete(File f, boolean bRecursive)
    {
        File[] children = f.listFiles();
        for (int i = 0; bRecursive && children != null && i < children.length; i++)
        {
            delete(children[i], true);
        }
        f.delete();
    }

    public boolean deleteFile(String node, String file)
    {
        return onNode(node, file).delete();
    }

    public boolean fileExists(String[] nodes, String file, boolean bAllNodes)
        throws ClusterException
    {
        for (int i = 0; nodes != null && i < nodes.length; i++)
        {
            checkNode(nodes[i]);
            boolean exists = onNode(nodes[i], file).exists();
            if (exists != bAllNodes)
            {
                return exists;
            }
        }
        return bAllNodes;
    }

    public boolean isSIDPresent(String dbName, String oracleHome, String[] nodes)
    {
        for (int i = 0; nodes != null && i < nodes.length; i++)
        {
            for (String[] entry : ClusterRegistry.getOratabEntries(onNode(nodes[i], ClusterRegistry.oratabPath())))
            {
                String rest = entry[0].startsWith(dbName) ? entry[0].substring(dbName.length()) : null;
                if (rest != null && rest.matches("[0-9]*") && (oracleHome == null || oracleHome.equals(entry[1])))
                {
                    return true;
                }
            }
        }
        return false;
    }

    public void validateUserEquivalence(String[] nodes)
        throws ClusterException
    {
        for (int i = 0; nodes != null && i < nodes.length; i++)
        {
            checkNode(nodes[i]);
        }
    }

    /** A node that is not part of the cluster cannot be reached. */
    private static void checkNode(String node)
        throws ClusterException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        if (reg != null && reg.findNode(node) == null)
        {
            throw new ClusterException("PRKC-1044 : Failed to check remote command execution setup for node " + node);
        }
    }
}
