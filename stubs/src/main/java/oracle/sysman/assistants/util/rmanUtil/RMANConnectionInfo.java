/*
 * Stand-in for the assistants library's RMANConnectionInfo (outside code that
 * no registry serves): the target of an RMAN session (Oracle home, SID,
 * credentials), its log (spool) and session options.
 */
package oracle.sysman.assistants.util.rmanUtil;

public class RMANConnectionInfo
{
    private String m_oraHome;
    private String m_sid;
    private String m_dbId;
    private String m_user;
    private String m_password;
    private String m_role;
    private String m_spool;
    private boolean m_noCfau;
    private boolean m_persistSession;
    private boolean m_dbIdRequired = true;

    public String getOraHome()
    {
        return m_oraHome;
    }

    public void setOraHome(String oraHome)
    {
        m_oraHome = oraHome;
    }

    public String getSid()
    {
        return m_sid;
    }

    public void setSid(String sid)
    {
        m_sid = sid;
    }

    public String getDBId()
    {
        return m_dbId;
    }

    public void setDBId(String dbId)
    {
        m_dbId = dbId;
    }

    public String getUser()
    {
        return m_user;
    }

    public void setUser(String user)
    {
        m_user = user;
    }

    public String getPassword()
    {
        return m_password;
    }

    public void setPassword(String password)
    {
        m_password = password;
    }

    public String getRole()
    {
        return m_role;
    }

    public void setRole(String role)
    {
        m_role = role;
    }

    /** The RMAN log: every command and its output are appended to it. */
    public String getSpool()
    {
        return m_spool;
    }

    public void setSpool(String spool)
    {
        m_spool = spool;
    }

    /** No control file autobackup after backups. */
    public boolean isNoCfau()
    {
        return m_noCfau;
    }

    public void setNoCfau(boolean noCfau)
    {
        m_noCfau = noCfau;
    }

    /** One session for all commands, until "exit" or done(); otherwise a session per command. */
    public boolean isPersistSession()
    {
        return m_persistSession;
    }

    public void setPersistSession(boolean persistSession)
    {
        m_persistSession = persistSession;
    }

    /** The session starts with SET DBID (when a DBID is known). */
    public boolean isDBIdRequired()
    {
        return m_dbIdRequired;
    }

    public void setDBIdRequired(boolean dbIdRequired)
    {
        m_dbIdRequired = dbIdRequired;
    }
}
