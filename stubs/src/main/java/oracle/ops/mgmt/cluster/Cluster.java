/*
 * Stand-in for the clusterware library's Cluster (outside code that no registry serves): the
 * configuration version of a cluster database, read from the clusterware stand-in's registry.
 */
package oracle.ops.mgmt.cluster;

import oracle.cluster.registry.ClusterRegistry;

public class Cluster
{
    public static Version getParallelServerVersion(String dbName)
        throws ClusterException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        String db = (reg == null) ? null : reg.findDatabase(dbName);
        if (db == null)
        {
            throw new ClusterException("PRKR-1001 : cluster database " + dbName + " does not exist");
        }
        return new Version(reg.dbGet(db, "version"));
    }
}
