/*
 * Stand-in for the assistants library's PasswordConfiguration (outside code
 * that no registry serves): the database's user accounts (DBA_USERS), read and
 * changed through the step context's SQL session.
 */
package oracle.sysman.assistants.util;

import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;

public class PasswordConfiguration
{
    private final StepContext m_context;

    public PasswordConfiguration(StepContext context)
    {
        m_context = context;
    }

    public String[] getAllUsers() throws SQLFatalErrorException, InterruptedException, IOException
    {
        return m_context.getStepSQLInterface().executeQuery("select username from dba_users order by username");
    }

    /** Expires and locks the accounts. */
    public void lockAccounts(String[] users) throws SQLFatalErrorException, InterruptedException, IOException
    {
        for (String user : users)
        {
            Trace.out("Locking account " + user);
            m_context.getStepSQLInterface().executeSql("alter user \"" + user + "\" password expire account lock");
        }
    }

    public boolean isLocked(String user) throws SQLFatalErrorException, InterruptedException, IOException
    {
        String[] status = m_context.getStepSQLInterface().executeQuery(
            "select account_status from dba_users where username = '" + user.toUpperCase().replace("'", "''") + "'");
        return status.length > 0 && status[0].contains("LOCKED");
    }

    /**
     * Logs in as the user with the password (and role, null for none) on the context's session:
     * false when the database refuses them (ORA-01017, ORA-28000). The session stays logged in
     * as that user.
     */
    public boolean checkPassword(String user, String password, String role)
        throws SQLFatalErrorException, InterruptedException, IOException
    {
        try
        {
            m_context.getStepSQLInterface().connect(user, password, role);
            return true;
        }
        catch (SQLFatalErrorException e)
        {
            if (e.getMessage().contains("ORA-01017") || e.getMessage().contains("ORA-28000"))
            {
                Trace.out("Login of " + user + " refused: " + e.getMessage());
                return false;
            }
            throw e;
        }
    }
}
