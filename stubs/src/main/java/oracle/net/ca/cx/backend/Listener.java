/*
 * Stand-in for Oracle Net Configuration Assistant's Listener (outside code that
 * no registry serves): a listener defined in the listener.ora of an Oracle
 * home, with the addresses it listens on.
 */
package oracle.net.ca.cx.backend;

import java.util.ArrayList;
import java.util.List;

public class Listener
{
    private String m_name;
    private String m_home;
    private Endpoints m_endpoints;

    /**
     * @param addresses each {protocol, host, port} (host and port may be null, as for IPC)
     */
    public Listener(String name, String home, List<String[]> addresses)
    {
        m_name = name;
        m_home = home;
        m_endpoints = new Endpoints(addresses);
    }

    public String getName()
    {
        return m_name;
    }

    public String getHome()
    {
        return m_home;
    }

    public Endpoints getEndpoints()
    {
        return m_endpoints;
    }

    public String toString()
    {
        return m_name;
    }

    /** The addresses of a listener. Port strings are "host:port". */
    public static class Endpoints
    {
        private List<String[]> m_addresses;

        Endpoints(List<String[]> addresses)
        {
            m_addresses = new ArrayList<String[]>(addresses);
        }

        public List<String[]> getAddresses()
        {
            return m_addresses;
        }

        public boolean isTCP()
        {
            return getPortStr("TCP") != null;
        }

        public boolean isTCPS()
        {
            return getPortStr("TCPS") != null;
        }

        public String getTCPPortStr()
        {
            return getPortStr("TCP");
        }

        public String getTCPSPortStr()
        {
            return getPortStr("TCPS");
        }

        public boolean hasTCPPort(String port)
        {
            for (String[] a : m_addresses)
            {
                if (a[0].equalsIgnoreCase("TCP") && port.equals(a[2]))
                {
                    return true;
                }
            }
            return false;
        }

        private String getPortStr(String protocol)
        {
            for (String[] a : m_addresses)
            {
                if (a[0].equalsIgnoreCase(protocol) && a[2] != null)
                {
                    return a[1] + ":" + a[2];
                }
            }
            return null;
        }
    }
}
