/*
 * Temporarily relaxes database settings around an upgrade step and restores them afterwards.
 * execute(StepContext) runs first: it may switch an archivelog database to noarchivelog through a
 * mount-mode restart, optionally with flashback off, set qualifying online user tablespaces read
 * only, and take a snapshot of the existing users. postExecute(StepContext) then undoes these
 * using the flags and arrays that execute left in the fields, and locks any user created since the
 * snapshot. postExecute() instead returns the matching restore steps as script text. While the
 * altering SQL runs, the object installs itself as the step error listener and then puts the
 * previous listener back.
 */
package oracle.sysman.assistants.dbma.backend;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.PasswordConfiguration;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.ErrorListener;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Implements ErrorListener so it can take over error callbacks from the step error handler while
 * its own SQL batches run.
 */
public class MigSettings implements ErrorListener
{
    private boolean m_disableArchiveLogMode;
    private boolean m_turnOffUserTablespaces;
    /**
     * Tablespace names from the query in execute, kept in query order including any null or empty
     * entries, so postExecute sets the same ones back to read write.
     */
    private String[] m_userTablespaces;
    private boolean m_disableFlashbackMode;
    /**
     * Set only after the noarchivelog switch completes; both revert paths require it together with
     * m_disableArchiveLogMode and then clear it, so archiving is restored at most once.
     */
    private boolean m_databaseAltered;
    private boolean m_bLockNewUsers;
    /**
     * Snapshot of user names taken in execute before the upgrade; it stays null when locking is
     * off or execute has not run, and then no user is locked.
     */
    private String[] m_OldUsers;
    /**
     * Upper-case names excluded from locking; each current user name is upper-cased before it is
     * checked against this list.
     */
    private Vector m_skipUsers = new Vector();

    private MessageHandler m_messageHandler;

    /**
     * Listener that was active before this object took over; it is restored after each SQL batch
     * and in handleFatalError.
     */
    private ErrorListener m_errorListener;
    private StepErrorHandler m_errHandler;

    public MigSettings(
        boolean disableArchiveLogMode,
        boolean bNewLockUsers,
        boolean disableFlashbackMode,
        boolean turnOffUserTablespaces)
    {
        m_disableArchiveLogMode = disableArchiveLogMode;
        m_turnOffUserTablespaces = turnOffUserTablespaces;
        m_disableFlashbackMode = disableFlashbackMode;
        m_bLockNewUsers = bNewLockUsers;

        // the XS$NULL user is never locked
        m_skipUsers.add("XS$NULL");
    }

    /**
     * Must run before either postExecute variant, because it fills the fields they read. Each of
     * the three phases is gated by its own constructor flag and runs independently of the others.
     */
    public void execute(StepContext stepContext) throws
        IOException, InterruptedException,
        SQLFatalErrorException
    {
        m_messageHandler = stepContext.getMessageHandler();

        Trace.out("Disable Archiving during Upgrade: "
            + m_disableArchiveLogMode);

        Trace.out("Disable Flashback during Upgrade: "
            + m_disableFlashbackMode);

        if (m_disableArchiveLogMode)
        {
            StepSQLInterface sqlEngine = stepContext.getStepSQLInterface();

            // check to see if the database is in archive mode
            String results[] =
                sqlEngine.executeQuery("select log_mode from v$database;");

            // An empty result leaves the database untouched and m_databaseAltered false, so
            // nothing is reverted later.
            if (results.length > 0)
            {
                Trace.out("Database is in log_mode: " + results[0]);

                // Only an ARCHIVELOG database is altered; a database already in NOARCHIVELOG mode
                // skips the switch.
                if (results[0].equalsIgnoreCase("ARCHIVELOG"))
                {
                    m_errHandler = stepContext.getStepErrorHandler();

                    // clear all errors
                    Trace.out("clear all errors");

                    // update the step error handler
                    m_errorListener = m_errHandler.getErrorListener();
                    // From here until the restore below, step errors are routed to this object's
                    // callbacks, such as handleNonIgnorableError.
                    m_errHandler.setErrorListener(this);

                    // The cast requires the step context to be a CompManager; any other context
                    // throws ClassCastException here.
                    CompManager compManager = (CompManager) stepContext;

                    Database database = compManager.getDatabase();

                    try
                    {
                        // Forces the current redo log to be archived before logging is turned
                        // off. A failure is traced and rethrown.
                        sqlEngine.executeSql(
                            "alter system archive log current;");
                    }
                    catch(SQLFatalErrorException e)
                    {
                        Trace.out(e);
                        throw e;
                    }

                    // Log mode and flashback can only be changed while the database is mounted, so
                    // it is restarted into mount before the alter statements.
                    database.bounceDBDuringMigration(stepContext, "mount");

                    Trace.out("Database startup in mount mode");

                    if (m_disableFlashbackMode)
                    {
                        Trace.out("Disabling flashback mode");

                        sqlEngine.executeSql(
                            "alter database flashback off;");
                    }

                    sqlEngine.executeSql(
                        "alter database noarchivelog;");

                    // An in-place upgrade reopens the database in upgrade mode so the upgrade
                    // scripts can run; otherwise it is opened normally.
                    if (compManager.isInplaceUpgrade())
                    {
                        sqlEngine.executeSql("alter database open upgrade;");
                    }
                    else
                    {
                        sqlEngine.executeSql("alter database open;");
                    }

                    m_databaseAltered = true;

                    // archiving is now off
                    database.setDBinArchiveMode(false);

                    Trace.out("Database changed to NoArchiveLog mode");

                    // update the step error handler
                    if (m_errorListener != null)
                    {
                        m_errHandler.setErrorListener(m_errorListener);
                    }
                }
            }
        }

        // turn off user tablespaces
        Trace.out("Change user tablespaces to read only during upgrade: "
            + m_turnOffUserTablespaces);

        if (m_turnOffUserTablespaces)
        {
            StepSQLInterface sqlEngine = stepContext.getStepSQLInterface();

            // only tablespaces not used by the default permanent tablespace
            // or by Oracle maintained users, besides SYSTEM and SYSAUX
            String results[] =
                sqlEngine.executeQuery(
                    "select "  +
				    "tablespace_name " +
				    "from "+
				    "dba_tablespaces " +
				    "where "+
				    "contents != 'UNDO' "+
				    "and contents != 'TEMPORARY' "+
				    "and status = 'ONLINE' "+
				    "and  tablespace_name != 'SYSTEM' "+
				    "and tablespace_name != 'SYSAUX' "+
				    "and  tablespace_name not in  ( "+
				    " select PROPERTY_VALUE from database_properties where PROPERTY_NAME = 'DEFAULT_PERMANENT_TABLESPACE' "+
				    "union "+
					"select unique(default_tablespace) from dba_users  where username in ('ADM_PARALLEL_EXECUTE_TASK','ANONYMOUS','APEX_040200','APEX_ADMINISTRATOR_ROLE','APEX_GRANTS_FOR_NEW_USERS_ROLE','APEX_PUBLIC_USER','APPQOSSYS','AQ_ADMINISTRATOR_ROLE','AQ_USER_ROLE','AUDIT_ADMIN','AUDIT_VIEWER','AUDSYS','AUTHENTICATEDUSER','CAPTURE_ADMIN','CDB_DBA','CONNECT','CSW_USR_ROLE','CTXAPP','CTXSYS','DATAPUMP_EXP_FULL_DATABASE','DATAPUMP_IMP_FULL_DATABASE','DBA','DBFS_ROLE','DBHADOOP','DBSNMP','DELETE_CATALOG_ROLE','DIP','DVF','DVSYS','DV_ACCTMGR','DV_ADMIN','DV_AUDIT_CLEANUP','DV_DATAPUMP_NETWORK_LINK','DV_GOLDENGATE_ADMIN','DV_GOLDENGATE_REDO_ACCESS','DV_MONITOR','DV_OWNER','DV_PATCH_ADMIN','DV_PUBLIC','DV_REALM_OWNER','DV_REALM_RESOURCE','DV_SECANALYST','DV_STREAMS_ADMIN','DV_XSTREAM_ADMIN','EJBCLIENT','EM_EXPRESS_ALL','EM_EXPRESS_BASIC','EXECUTE_CATALOG_ROLE','EXFSYS','EXP_FULL_DATABASE','FLOWS_FILES','GATHER_SYSTEM_STATISTICS','GDS_CATALOG_SELECT','GLOBAL_AQ_USER_ROLE','GSMADMIN_INTERNAL','GSMADMIN_ROLE','GSMCATUSER','GSMUSER','GSMUSER_ROLE','GSM_POOLADMIN_ROLE','HS_ADMIN_EXECUTE_ROLE','HS_ADMIN_ROLE','HS_ADMIN_SELECT_ROLE','IMP_FULL_DATABASE','JAVADEBUGPRIV','JAVAIDPRIV','JAVASYSPRIV','JAVAUSERPRIV','JAVA_ADMIN','JAVA_DEPLOY','JMXSERVER','LBACSYS','LBAC_DBA','LOGSTDBY_ADMINISTRATOR','MDDATA','MDSYS','OEM_ADVISOR','OEM_MONITOR','OJVMSYS','OLAPSYS','OLAP_DBA','OLAP_USER','OLAP_XS_ADMIN','OPTIMIZER_PROCESSING_RATE','ORACLE_OCM','ORDADMIN','ORDDATA','ORDPLUGINS','ORDSYS','OUTLN','PROVISIONER','PUBLIC','RECOVERY_CATALOG_OWNER','RESOURCE','SCHEDULER_ADMIN','SELECT_CATALOG_ROLE','SI_INFORMTN_SCHEMA','SPATIAL_CSW_ADMIN','SPATIAL_CSW_ADMIN_USR','SPATIAL_WFS_ADMIN','SPATIAL_WFS_ADMIN_USR','SYS','SYSBACKUP','SYSDG','SYSKM','SYSTEM','WFS_USR_ROLE','TSMSYS','WMSYS','WM_ADMIN_ROLE','XDB','XDBADMIN','XDB_SET_INVOKER','XDB_WEBSERVICES','XDB_WEBSERVICES_OVER_HTTP','XDB_WEBSERVICES_WITH_PUBLIC','XS$NULL','XS_CACHE_ADMIN','XS_NSATTR_ADMIN','XS_RESOURCE','XS_SESSION_ADMIN' ) )"
				);

            if (results.length > 0)
            {
                // update the step error handler
                m_errHandler = stepContext.getStepErrorHandler();

                // clear all errors
                Trace.out("clear all errors");

                // update the step error handler
                m_errorListener = m_errHandler.getErrorListener();
                m_errHandler.setErrorListener(this);

                // The array mirrors results one to one, so an index in postExecute refers to the
                // same tablespace.
                m_userTablespaces = new String[results.length];

                for (int i= 0; i < results.length; i++)
                {
                    m_userTablespaces[i] = results[i];
                    if(results[i] == null || results[i].length() <= 0)
                        continue;

                    Trace.out(
                        "Database has online user tablespace: "
                        + results[i]);
                    // A failure on one tablespace is traced and the loop moves on; the trace line
                    // after the catch still reports the tablespace as changed.
                    try {
                        sqlEngine.executeSql(
                            "alter tablespace " + results[i] + " read only;");
                    }
                    catch(SQLFatalErrorException e)
                    {
                        // Ignore any errors.
                        Trace.out(e);
                    }

                    Trace.out("user tablespace " + results[i] +  " is changed to read only");
                }


                // update the step error handler
                if (m_errorListener != null)
                {
                    m_errHandler.setErrorListener(m_errorListener);
                }
            }
        }

        //
        // Lock new users
        //
        Trace.out("LockNewUsers: " + m_bLockNewUsers);

        if(m_bLockNewUsers)
        {
            PasswordConfiguration passConfig = new PasswordConfiguration(stepContext);
            // Capturing the user list before the upgrade lets postExecute tell which accounts the
            // upgrade created.
            m_OldUsers = passConfig.getAllUsers();

            Trace.out("#Old user=" + m_OldUsers.length);
            for(int i = 0; i < m_OldUsers.length; i++)
                Trace.out("Old user=" + m_OldUsers[i]);
        }
    }

    /**
     * Reverses what execute did, reading the fields it set. The archive part runs only when
     * execute actually switched the log mode.
     */
    public void postExecute(StepContext stepContext) throws
        IOException, InterruptedException,
        SQLFatalErrorException
    {
        if (m_disableArchiveLogMode && m_databaseAltered)
        {
            Trace.out("Reverting Database to ArchiveLog mode");

            // The flag is cleared first, so a second call, or a later postExecute(), will not
            // attempt the restore again even if a statement below fails.
            m_disableArchiveLogMode = false;

            StepSQLInterface sqlEngine = stepContext.getStepSQLInterface();

            CompManager compManager = (CompManager) stepContext;

            Database database = compManager.getDatabase();

            // The database is restarted into mount for the same reason as in execute: archivelog
            // and flashback can only be switched on while it is mounted.
            database.bounceDBDuringMigration(stepContext, "mount");

            // enable archivelog back
            sqlEngine.executeSql(
                "alter database archivelog;");

            // if we disabled flashback during migration, re-enable it
            if (m_disableFlashbackMode)
            {
                Trace.out("Enabling flashback mode");

                sqlEngine.executeSql(
                    "alter database flashback on;");
            }

            // Always reopens normally, even when execute opened the database in upgrade mode.
            sqlEngine.executeSql(
                "alter database open;");

            m_databaseAltered = false;

            // archiving is on again
            database.setDBinArchiveMode(true);

            Trace.out("Database changed to ArchiveLog mode");
        }

        // make user tablespaces read write again
        Trace.out("Change user tablespaces read write after upgrade: "
            + m_turnOffUserTablespaces);

        if (m_turnOffUserTablespaces)
        {
            StepSQLInterface sqlEngine = stepContext.getStepSQLInterface();

            // m_userTablespaces stays null when the query found nothing or execute did not run,
            // and then no tablespace is changed.
            if (m_userTablespaces != null && m_userTablespaces.length > 0)
            {
                for (int i = 0; i < m_userTablespaces.length; i++)
                {
                    if (m_userTablespaces[i] == null || m_userTablespaces[i].length() <= 0)
                        continue;

                    Trace.out(
                        "Database has read only user tablespace: "
                        + m_userTablespaces[i]);
                    try {
                        sqlEngine.executeSql(
                            "alter tablespace " + m_userTablespaces[i] + " read write;");
                    }
                    catch(SQLFatalErrorException e)
                    {
                        // Ignore any errors.
                        Trace.out(e);
                    }

                    Trace.out("user tablespace " + m_userTablespaces[i] +  " is changed to read write");
                }
            }
        }

        //
        // Lock new users
        //
        if(m_bLockNewUsers)
        {
            PasswordConfiguration passConfig = new PasswordConfiguration(stepContext);

            String[] allUsers = passConfig.getAllUsers();

            Trace.out("#All user=" + allUsers.length);

            Vector usersToLockList = new Vector();

            String userToAlter = "";
            // Without a snapshot the lock list stays empty, and lockAccounts receives a
            // zero-length array.
            if(m_OldUsers != null)
            {
                for(int i = 0; i < allUsers.length; i++)
                {
                    Trace.out("All user=" + allUsers[i]);

                    int j = 0;

                    //Search for a match in the Old User List
                    for (j = 0; j < m_OldUsers.length; j++)
                    {
                        if (allUsers[i].equalsIgnoreCase(m_OldUsers[j]))
                        {
                            break;
                        }
                    }

                    userToAlter = allUsers[i].toUpperCase();
                    //match not found
                    if(j == m_OldUsers.length)
                    {
                        //Check whether this user needs to be skipped.
                        if(!m_skipUsers.contains(userToAlter))
                        {
                            usersToLockList.addElement(allUsers[i]);
                        }

                        Trace.out("user to lock=" + allUsers[i]);
                    }

                }
            }

            String[] usersToLock = new String[usersToLockList.size()];

            usersToLockList.copyInto(usersToLock);

            Trace.out("Lock users");

            //lock the list of new users from the AllUser list
            passConfig.lockAccounts(usersToLock);

            Trace.out("users Locked");
        }
    }

    /**
     * Builds the restore steps as text instead of running them: a mount startup message, the
     * archivelog and optional flashback statements, an open, and a lock statement template with
     * USERNAME as a placeholder. It reads and clears the same flags as postExecute(StepContext),
     * so whichever variant runs first emits or performs the archive restore.
     */
    public String postExecute()
    {
        StringBuffer getSql = new StringBuffer();

        ResourceBundle sbundle =
            BackendResource.getBackendResource().getStringResource();

        if (m_disableArchiveLogMode && m_databaseAltered)
        {
            m_disableArchiveLogMode = false;

            // The single argument, the startup mode, is passed to the POST_MIG_STARTUPDB pattern
            // as argument 0.
            Object[] msg = new String[1];

            msg[0] = "mount";
            getSql.append("\n");
            getSql.append(MessageFormat.format(
                sbundle.getString("POST_MIG_STARTUPDB"), msg));
            getSql.append("\n");
            getSql.append("alter database archivelog;\n");
            if (m_disableFlashbackMode)
            {
                getSql.append("alter database flashback on;\n");
            }
            getSql.append("alter database open;\n");

            m_databaseAltered = false;
        }
        // The lock hint is added only if execute captured a user snapshot.
        if(m_bLockNewUsers && m_OldUsers != null)
        {
            getSql.append(sbundle.getString("POST_MIG_NEWUSER_LOCK") + "\n");
            getSql.append("alter user USERNAME password expire account lock;\n\n");
        }

        return getSql.toString();
    }

    public void gotError()
    {
    }

    public void showProgressSubStep(boolean skippedstatus)
    {
    }

    public void showProgressSubStep(String progressItem, String status)
    {
    }

    /**
     * On a fatal error the previous listener is put back, so a failure partway through an alter
     * batch does not leave this object installed.
     */
    public void handleFatalError(String[] error)
    {
        if(m_errorListener != null)
        {
            if(m_errHandler != null)
            {
                m_errHandler.setErrorListener(m_errorListener);
            }
        }
    }

    public void handleSubStep(boolean skippedStatus)
    {
    }

    /**
     * Joins the error lines one per line and shows them through the message handler, returning
     * true only when showMessage returns 2. The handler is set in execute, so execute must have
     * run first.
     */
    public boolean handleNonIgnorableError(String[] error)
    {
        StringBuffer msg = new StringBuffer();

        for(int i = 0; i < error.length; i++)
        {
            msg.append(error[i] + "\n");
        }

        if ( (getMessageHandler().showMessage(
            msg.toString(), 1, 5,
            2) )
            ==
            2)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    protected MessageHandler getMessageHandler()
    {
        return m_messageHandler;
    }

    /**
     * Manual driver that runs execute and then postExecute(StepContext) against a selected
     * database, so that database is actually altered and then reverted.
     */
    public static void main(String[] args)
    {
        String oracleHome = "D:\\oracle\\orant901";
        String oracleSid = "seed901";

        CmdLineArgs cmdArgs = new CmdLineArgs(args);

        CompManager context =
            new SilentCompManager("D:\\oracle\\orant901", cmdArgs);

        // The context is initialized and a database is selected before the settings are run
        // against it.
        context.initialize();

        context.setSelectedDatabase(oracleHome, oracleSid);

        try {
            Trace.out("CAUTION: ALTERING THE DATABASE");
            context.getMigSettings().execute(context);

            Trace.out("***********************************");
            Trace.out("CAUTION: REVERTING BACK THE DATABASE");
            context.getMigSettings().postExecute(context);
        } 
		catch(Exception e) 
		{
            Trace.out("Exception in MigSystemResource");
            e.printStackTrace();
        }
    }
}
