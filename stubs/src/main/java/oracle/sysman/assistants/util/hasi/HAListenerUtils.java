/*
 * Stand-in for the assistants library's HAListenerUtils (outside code that no registry serves): a
 * listener resource of the clusterware home, kept in the clusterware stand-in's registry
 * (listeners, listener.<name>.running).
 */
package oracle.sysman.assistants.util.hasi;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.registry.ClusterRegistry;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;

public class HAListenerUtils
{
    private final String m_name;

    public HAListenerUtils(String name)
        throws NotExistsException, SoftwareModuleException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        if (reg == null)
        {
            throw new SoftwareModuleException("CRS-4639: Could not contact Oracle High Availability Services");
        }
        if (!reg.list("listeners").contains(name))
        {
            throw new NotExistsException("PRCN-2065 : listener " + name + " does not exist");
        }
        m_name = name;
    }

    public boolean isRunning()
    {
        return "true".equalsIgnoreCase(ClusterRegistry.open().get("listener." + m_name + ".running"));
    }

    public void startListener()
        throws ListenerException, AlreadyRunningException
    {
        if (isRunning())
        {
            throw new AlreadyRunningException("PRCC-1014 : " + m_name + " was already running");
        }
        ClusterRegistry.open().set("listener." + m_name + ".running", "true");
    }
}
