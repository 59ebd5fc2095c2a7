/*
 * Stand-in for the assistants library's DatabaseInfo (outside code that no
 * registry serves): a database as validations see it - its Oracle home, SID,
 * unique name, type ("SI", "SIHA", "RAC") and the credentials given per role.
 */
package oracle.sysman.assistants.common.cfgdata;

import java.util.HashMap;

public class DatabaseInfo
{
    private final String m_home;
    private String m_sid;
    private String m_uniqueName;
    private String m_dbType;
    private final HashMap<String, String> m_userForRole = new HashMap<String, String>();
    private final HashMap<String, String> m_passwords = new HashMap<String, String>();

    /** The callers pass 0 and null for the library's other two arguments, which these callers don't use. */
    public DatabaseInfo(String home, int unusedType, Object unusedNodes)
    {
        m_home = home;
    }

    public String getHome()
    {
        return m_home;
    }

    public String getDbSid()
    {
        return m_sid;
    }

    public void setDbSid(String sid)
    {
        m_sid = sid;
    }

    public String getDbUniqueName()
    {
        return m_uniqueName;
    }

    public void setDbUniqueName(String uniqueName)
    {
        m_uniqueName = uniqueName;
    }

    public String getDBType()
    {
        return m_dbType;
    }

    public void setDBType(String dbType)
    {
        m_dbType = dbType;
    }

    public void addCredentials(String user, String password, String role)
    {
        m_userForRole.put(role, user);
        m_passwords.put(user, password);
    }

    /** The user given for the role, null when none was given. */
    public String getUserForRole(String role)
    {
        return m_userForRole.get(role);
    }

    public String getPassword(String user)
    {
        return m_passwords.get(user);
    }
}
