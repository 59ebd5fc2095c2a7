/*
 * Stand-in for the assistants library's ConfigContext (outside code that no
 * registry serves): what a validation is run on - the source database, the
 * homes, the log folder, the nodes, plus the parameters and custom data that a
 * caller sets for one check.
 */
package oracle.sysman.assistants.common.cfgdata;

import java.util.HashMap;

public class ConfigContext
{
    private HashMap m_parameters = new HashMap();
    private Object m_customData;
    private String m_targetHome;
    private String m_sourceHome;
    private DatabaseInfo m_sourceDbInfo;
    private String m_logDir;
    private String[] m_nodes;

    public HashMap getParameters()
    {
        return m_parameters;
    }

    public void setParameters(HashMap parameters)
    {
        m_parameters = parameters;
    }

    public Object getCustomData()
    {
        return m_customData;
    }

    public void setCustomData(Object customData)
    {
        m_customData = customData;
    }

    public String getTargetHome()
    {
        return m_targetHome;
    }

    public void setTargetHome(String targetHome)
    {
        m_targetHome = targetHome;
    }

    public void setSourceHome(String sourceHome)
    {
        m_sourceHome = sourceHome;
    }

    public DatabaseInfo getSourceDbInfo()
    {
        return m_sourceDbInfo;
    }

    public void setSourceDbInfo(DatabaseInfo sourceDbInfo)
    {
        m_sourceDbInfo = sourceDbInfo;
    }

    public String getLogDir()
    {
        return m_logDir;
    }

    public void setLogDir(String logDir)
    {
        m_logDir = logDir;
    }

    public void setNodeListFromArray(String[] nodes)
    {
        m_nodes = nodes;
    }
}
