/*
 * Stand-in for the clusterware library's VIPAddress (outside code that no registry serves): a
 * virtual IP, kept in the clusterware stand-in's registry as name/address/netmask/interface|...
 */
package oracle.ops.mgmt.nodeapps;

public class VIPAddress
{
    private final String m_name;
    private final String m_address;
    private final String m_netmask;
    private final String[] m_interfaces;

    public VIPAddress(String name, String address, String netmask, String[] interfaces)
    {
        m_name = name;
        m_address = address;
        m_netmask = netmask;
        m_interfaces = interfaces;
    }

    /** Reads the registry form name/address/netmask[/interface|...]; null when malformed. */
    public static VIPAddress parse(String value)
    {
        if (value == null)
        {
            return null;
        }
        String[] f = value.split("/");
        if (f.length < 3)
        {
            return null;
        }
        return new VIPAddress(f[0].trim(), f[1].trim(), f[2].trim(),
                              (f.length > 3) ? f[3].trim().split("\\|") : new String[0]);
    }

    public String getVIPName()
    {
        return m_name;
    }

    public String getAddressAsString()
    {
        return m_address;
    }

    public String getNetmask()
    {
        return m_netmask;
    }

    public String[] getInterfaces()
    {
        return m_interfaces;
    }

    /** The registry form. */
    @Override
    public String toString()
    {
        return m_name + "/" + m_address + "/" + m_netmask + "/" + String.join("|", m_interfaces);
    }
}
