/*
 * Stand-in for the assistants library's ManagementOptionBean (outside code that
 * no registry serves): the Cloud Control (OMS) settings chosen for the database.
 */
package oracle.sysman.assistants.util.em;

public class ManagementOptionBean
{
    private String m_omsHost;
    private String m_omsPort;
    private String m_omsUserName;
    private String m_omsPassword;

    public ManagementOptionBean(String omsHost, String omsPort, String omsUserName, String omsPassword)
    {
        m_omsHost = omsHost;
        m_omsPort = omsPort;
        m_omsUserName = omsUserName;
        m_omsPassword = omsPassword;
    }

    public String getOmsHost()
    {
        return m_omsHost;
    }

    public String getOmsPort()
    {
        return m_omsPort;
    }

    public String getOmsUserName()
    {
        return m_omsUserName;
    }

    public String getOmsPassword()
    {
        return m_omsPassword;
    }
}
