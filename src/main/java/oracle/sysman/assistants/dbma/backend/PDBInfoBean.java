package oracle.sysman.assistants.dbma.backend;

/**
 * A pluggable database of the container database: its name, open status and version.
 */
public class PDBInfoBean
{
    private String m_name;
    private String m_status;
    private String m_version;

    public PDBInfoBean(String name, String status, String version)
    {
        m_name = name;
        m_status = status;
        m_version = version;
    }

    public String getPDBName()
    {
        return m_name;
    }

    public String getPDBStatus()
    {
        return m_status;
    }

    public String getPDBVersion()
    {
        return m_version;
    }
}
