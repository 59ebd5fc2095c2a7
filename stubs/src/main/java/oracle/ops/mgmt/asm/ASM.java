/*
 * Stand-in for the clusterware library's ASM (outside code that no registry serves): the ASM
 * instances of a node, as the clusterware stand-in's registry lists them (asm.<node>).
 */
package oracle.ops.mgmt.asm;

import java.util.List;

import oracle.cluster.registry.ClusterRegistry;
import oracle.ops.mgmt.cluster.Version;

public class ASM
{
    public static String[] getInstances(String node, Version version)
    {
        ClusterRegistry reg = ClusterRegistry.open();
        if (reg == null)
        {
            return new String[0];
        }
        List<String> instances = reg.list("asm." + node);
        return instances.toArray(new String[instances.size()]);
    }
}
