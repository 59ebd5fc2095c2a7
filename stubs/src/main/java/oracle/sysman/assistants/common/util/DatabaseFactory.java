/*
 * Stand-in for the assistants library's DatabaseFactory (outside code that no
 * registry serves): connects to the database a DatabaseInfo describes (its home
 * and SID, the SYSDBA credentials given) and reads what it is from its data.
 */
package oracle.sysman.assistants.common.util;

import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.DatabaseInfo;
import oracle.sysman.assistants.common.dbobj.Database;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLPlusEngine;

public class DatabaseFactory
{
    private final DatabaseInfo m_info;
    private StepSQLPlusEngine m_engine;

    public DatabaseFactory(DatabaseInfo info)
    {
        m_info = info;
    }

    /**
     * The database; its version is that of its dictionary (the CATPROC component), or the
     * instance's when the dictionary has none.
     */
    public Database getDatabase() throws SQLFatalErrorException, InterruptedException, IOException
    {
        if (m_engine == null)
        {
            m_engine = new StepSQLPlusEngine(new OracleHome(m_info.getHome()), m_info.getDbSid());
            String user = m_info.getUserForRole("SYSDBA");
            m_engine.connect(user == null ? "" : user, user == null ? "" : m_info.getPassword(user), "SYSDBA");
        }
        String[] version = m_engine.executeQuery("select version from dba_registry where comp_id = 'CATPROC'");
        if (version.length == 0)
        {
            version = m_engine.executeQuery("select version from v$instance");
        }
        return new Database(m_info.getDbSid(), version.length > 0 ? version[0] : null);
    }

    /** Ends the connection. */
    public void destroy()
    {
        if (m_engine != null)
        {
            try
            {
                m_engine.done();
            }
            catch (IOException e)
            {
                Trace.out(e);
            }
            m_engine = null;
        }
    }
}
