/*
 * Stand-in for the clusterware library's ClusterCmd (outside code that no registry serves): a
 * node answers when it is a node of the cluster in the clusterware stand-in's registry.
 */
package oracle.ops.mgmt.cluster;

import oracle.cluster.registry.ClusterRegistry;

public class ClusterCmd
{
    /** failedNodes, when given, receives the names of the nodes that do not answer. */
    public boolean areNodesAlive(String[] nodes, int timeoutSeconds, String[] failedNodes)
        throws RemoteFileOperationException, ClusterException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        if (reg == null)
        {
            throw new ClusterException("PRKC-1002 : clusterware is not configured on this node");
        }
        boolean alive = true;
        int failed = 0;
        for (String node : nodes)
        {
            if (reg.findNode(node) == null)
            {
                alive = false;
                if (failedNodes != null && failed < failedNodes.length)
                {
                    failedNodes[failed++] = node;
                }
            }
        }
        return alive;
    }
}
