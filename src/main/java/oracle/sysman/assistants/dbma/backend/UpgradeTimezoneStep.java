package oracle.sysman.assistants.dbma.backend;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.ResourceBundle;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Upgrades the time zone data of the database (-upgradeTimezone) to the time zone file version of
 * the new Oracle home (CompManager.getNewTZVersion()) with DBMS_DST: the upgrade window is opened
 * with the database started in UPGRADE mode (Database.bounceDBForTZUpgrade), then the database is
 * opened normally (Database.bounceBackDBForTZUpgrade), its TIMESTAMP WITH TIME ZONE data upgraded
 * and the window ended. One class serves UPGRADE_TZ (a non-CDB), CDB_ROOT_UPGRADE_TZ (the root of
 * a CDB) and PDBS_UPGRADE_TZ (each PDB, closed and reopened from the root). The version the
 * database then has (v$timezone_file) must be the new one.
 */
public class UpgradeTimezoneStep extends SummarizableStep
{
    public static final int PROGRESS_UNIT = 20;
    public static final String LOG_FILENAME = "UpgradeTimezone.log";
    public final static String CDB_ROOT_UPGRADE_TZ_LOG_FILENAME = "CDBRootUpgradeTimezone.log";
    public final static String PDBS_UPGRADE_TZ_LOG_FILENAME = "PDBSUpgradeTimezone.log";
    public final static String CDB_ROOT_UPGRADE_TZ = "CDB_ROOT_UPGRADE_TZ";
    public final static String PDBS_UPGRADE_TZ = "PDBS_UPGRADE_TZ";

    /** Opens the upgrade window for the version (%s); the database must be in UPGRADE mode. */
    private static final String BEGIN_UPGRADE = "begin\n  DBMS_DST.BEGIN_UPGRADE(%s);\nend;\n/\n";

    /** Upgrades the TIMESTAMP WITH TIME ZONE data and ends the upgrade window. */
    private static final String UPGRADE_DATABASE =
        "declare\n"
        + "  numfail number;\n"
        + "begin\n"
        + "  DBMS_DST.UPGRADE_DATABASE(numfail, parallel => TRUE, log_errors => TRUE,\n"
        + "    log_errors_table => 'SYS.DST$ERROR_TABLE', log_triggers_table => 'SYS.DST$TRIGGER_TABLE',\n"
        + "    error_on_overlap_time => FALSE, error_on_nonexisting_time => FALSE);\n"
        + "  DBMS_DST.END_UPGRADE(numfail);\n"
        + "end;\n/\n";

    private ResourceBundle m_bundle = null;

    public UpgradeTimezoneStep()
    {
        super(DBMAStepID.UPGRADE_TZ, DBMAStepID.getString("UPGRADE_TZ_NAME"),
              DBMAStepID.getString("UPGRADE_TZ_OP_NAME"), PROGRESS_UNIT);
        m_bundle = BackendResource.getBackendResource().getStringResource();
    }

    /**
     * The resource key is the step ID plus "_NAME", for example "CDB_ROOT_UPGRADE_TZ_NAME".
     */
    public String getName()
    {
        return m_bundle.getString(getID().toString() + "_NAME");
    }

    public String getOperationName()
    {
        return m_bundle.getString(getID().toString() + "_OP_NAME");
    }

    public String getStepLogFileName()
    {
        if (CDB_ROOT_UPGRADE_TZ.equals(getID().toString()))
        {
            return CDB_ROOT_UPGRADE_TZ_LOG_FILENAME;
        }
        else if (PDBS_UPGRADE_TZ.equals(getID().toString()))
        {
            return PDBS_UPGRADE_TZ_LOG_FILENAME;
        }
        return LOG_FILENAME;
    }

    /**
     * Upgrades the time zone data; in dummy upgrade mode (4) it returns after the set-up.
     */
    protected void executeStepImpl(StepContext stepContext) throws StepExecutionException, InterruptedException
    {
        CompManager compManager = (CompManager)stepContext;
        try
        {
            StepErrorHandler errHandler = stepContext.getStepErrorHandler();
            Trace.out("UpgradeTimezoneStep:: clear all errors");
            errHandler.clearErrors();
            errHandler.setErrorListener(this);

            StepSQLInterface engine = stepContext.getStepSQLInterface();
            engine.setSqlStepLogging(getStepLogFileName());
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());

            Database database = compManager.getDatabase();

            // dummy upgrade mode: the time zone data is not upgraded
            if (compManager.isModeSet(CompManager.UPGRADE_DEMO_MODE))
            {
                Trace.out("TIMEZONE UPGRADE :: Dummy Upgrade .....................");
                return;
            }

            String[] bindings = new String[1];
            bindings[0] = String.valueOf(compManager.getNewTZVersion());
            String beginUpgrade = SQLEngine.doSQLSubstitution(BEGIN_UPGRADE, bindings);
            Trace.out("Time zone upgrade from version " + database.getTZVersion() + " to " + bindings[0]);

            if (PDBS_UPGRADE_TZ.equals(getID().toString()))
            {
                engine.connect(CommonAttributes.SYSDBA_USER_NAME,
                               stepContext.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME),
                               "SYSDBA");
                String instances = database.isOPS() ? " instances=all" : "";
                Iterator itPdb = database.getPDBArray().iterator();
                while (itPdb.hasNext())
                {
                    String pdbName = ((PDBInfoBean)itPdb.next()).getPDBName();
                    Trace.out("Time zone upgrade of PDB " + pdbName);
                    engine.executeQuery("alter pluggable database " + pdbName + " close immediate" + instances);
                    engine.executeQuery("alter pluggable database " + pdbName + " open upgrade");
                    engine.executeQuery("alter session set container=" + pdbName);
                    engine.executeQuery(beginUpgrade);
                    engine.executeQuery("alter session set container=cdb$root");
                    engine.executeQuery("alter pluggable database " + pdbName + " close immediate" + instances);
                    engine.executeQuery("alter pluggable database " + pdbName + " open" + instances);
                    engine.executeQuery("alter session set container=" + pdbName);
                    engine.executeQuery(UPGRADE_DATABASE);
                    checkTZVersion(engine, compManager);
                    engine.executeQuery("alter session set container=cdb$root");
                }
            }
            else
            {
                database.bounceDBForTZUpgrade(stepContext);
                engine.setSpool(getStepLogFile());
                engine.executeQuery(beginUpgrade);
                progressByPercentage(30);

                database.bounceBackDBForTZUpgrade(stepContext);
                engine.setSpool(getStepLogFile());
                engine.executeQuery(UPGRADE_DATABASE);
                checkTZVersion(engine, compManager);
            }
            engine.spoolOff();
        }
        catch (SQLFatalErrorException e)
        {
            Trace.out(e);
            addDetail(e.getMessage());
            throw new StepExecutionException(getFailureMessage());
        }
        catch (IOException e)
        {
            Trace.out(e);
            throw new StepExecutionException(getFailureMessage());
        }
        catch (SoftwareModuleException e)
        {
            Trace.out(e);
            throw new StepExecutionException(getFailureMessage());
        }
        catch (NotExistsException e)
        {
            Trace.out(e);
            throw new StepExecutionException(getFailureMessage());
        }
    }

    /**
     * Reads the time zone version of the current container from v$timezone_file: the new one is
     * added to the step's details, any other fails the step.
     */
    private void checkTZVersion(StepSQLInterface engine, CompManager compManager)
        throws SQLFatalErrorException, InterruptedException, StepExecutionException
    {
        String[] version = engine.executeQuery("select version from v$timezone_file");
        Trace.out("Time zone version after the upgrade: " + (version.length > 0 ? version[0] : "none"));
        if (version.length == 0 || !version[0].equals(String.valueOf(compManager.getNewTZVersion())))
        {
            throw new StepExecutionException(getFailureMessage());
        }
        Object[] msgs = new String[2];
        msgs[0] = String.valueOf(compManager.getDatabase().getTZVersion());
        msgs[1] = version[0];
        addDetail(MessageFormat.format(m_bundle.getString("UPGRADE_TZ_SUMMARY_LABEL"), msgs));
    }

    private String getFailureMessage()
    {
        return BackendResource.getBackendResource().getMessageResource().getString("UPGRADE_TZ_FAILURE");
    }
}
