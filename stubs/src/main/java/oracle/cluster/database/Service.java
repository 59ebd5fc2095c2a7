/*
 * Stand-in for the clusterware library's Service (outside code that no registry serves): a
 * database service resource; its string form is its name.
 */
package oracle.cluster.database;

public class Service
{
    private final String m_name;

    public Service(String name)
    {
        m_name = name;
    }

    @Override
    public String toString()
    {
        return m_name;
    }
}
