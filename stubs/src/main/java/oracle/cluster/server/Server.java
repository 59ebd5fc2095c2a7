/*
 * Stand-in for the clusterware library's Server (outside code that no registry serves): a node as
 * a member of server pools.
 */
package oracle.cluster.server;

public class Server
{
    private final String m_name;

    public Server(String name)
    {
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    @Override
    public String toString()
    {
        return m_name;
    }
}
