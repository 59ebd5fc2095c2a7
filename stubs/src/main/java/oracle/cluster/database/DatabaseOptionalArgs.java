/*
 * Stand-in for the clusterware library's DatabaseOptionalArgs (outside code that no registry
 * serves): the optional settings of a database registration.
 */
package oracle.cluster.database;

import java.util.List;
import java.util.Map;

public class DatabaseOptionalArgs
{
    private String m_dbName;
    private String m_spfile;
    private String m_domain;
    private Map m_instanceNodeMap;
    private List m_diskGroups;

    public void setDBName(String dbName)
    {
        m_dbName = dbName;
    }

    public String getDBName()
    {
        return m_dbName;
    }

    public void setSPFile(String spfile)
    {
        m_spfile = spfile;
    }

    public String getSPFile()
    {
        return m_spfile;
    }

    public void setDBDomain(String domain)
    {
        m_domain = domain;
    }

    public String getDBDomain()
    {
        return m_domain;
    }

    /** Instance name to node name. */
    public void setInstanceNodeMap(Map instanceNodeMap)
    {
        m_instanceNodeMap = instanceNodeMap;
    }

    public Map getInstanceNodeMap()
    {
        return m_instanceNodeMap;
    }

    public void setDiskGroupList(List diskGroups)
    {
        m_diskGroups = diskGroups;
    }

    public List getDiskGroupList()
    {
        return m_diskGroups;
    }
}
