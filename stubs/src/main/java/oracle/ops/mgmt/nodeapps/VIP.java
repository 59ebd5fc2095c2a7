/*
 * Stand-in for the clusterware library's VIP (outside code that no registry serves): a virtual IP
 * resource and its address.
 */
package oracle.ops.mgmt.nodeapps;

public class VIP
{
    private final VIPAddress m_address;

    public VIP(VIPAddress address)
    {
        m_address = address;
    }

    public VIPAddress getVIPAddress()
    {
        return m_address;
    }
}
