/*
 * Stand-in for the assistants library's dbobj.Database (outside code that no
 * registry serves): a database as DatabaseFactory found it.
 */
package oracle.sysman.assistants.common.dbobj;

public class Database
{
    private final String m_sid;
    private final String m_version;

    public Database(String sid, String version)
    {
        m_sid = sid;
        m_version = version;
    }

    public String getSID()
    {
        return m_sid;
    }

    /** The database's release, such as 12.1.0.2.0. */
    public String getVersion()
    {
        return m_version;
    }
}
