/*
 * Stand-in for the assistants library's OsUtilsOPS (outside code that no registry serves): the
 * operating system services of this machine (inherited) plus the file operations on the nodes of
 * the cluster. OsUtilsBaseOPS.getOsUtilsOPS() gives the one of this system.
 */
package oracle.sysman.assistants.util;

import oracle.ops.mgmt.cluster.ClusterException;

public abstract class OsUtilsOPS extends OsUtilsBase
{
    /** Copies a local file to a path on the node. */
    public abstract boolean copyFileToNode(String node, String srcFile, String destFile);

    /** Copies a file of the node to a local path. */
    public abstract boolean copyFileFromNode(String node, String srcFile, String destFile);

    public abstract void createDirectory(String node, String dir)
        throws ClusterException;

    public abstract void deleteDirectory(String[] nodes, String dir, boolean bRecursive);

    public abstract boolean deleteFile(String node, String file);

    /** bAllNodes: the file must exist on every node, else on one of them. */
    public abstract boolean fileExists(String[] nodes, String file, boolean bAllNodes)
        throws ClusterException;

    /** Whether the oratab of one of the nodes has an entry for the database in that Oracle home. */
    public abstract boolean isSIDPresent(String dbName, String oracleHome, String[] nodes);

    /** Fails with the first node that cannot be reached as this user. */
    public abstract void validateUserEquivalence(String[] nodes)
        throws ClusterException;
}
