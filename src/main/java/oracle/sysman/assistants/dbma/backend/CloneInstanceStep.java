package oracle.sysman.assistants.dbma.backend;

import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.Oratab;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Modifies and starts the instance of a renamed or moved database (CLONE_INSTANCE): the
 * instance is shut down; on a rename it becomes the instance of the new SID in the new Oracle
 * home (its parameter file init&lt;new SID&gt;.ora, a copy of the password file, the oratab
 * entry) and the common attributes take the new SID and database name; files moved to an OMF
 * location get it as db_create_file_dest; the instance is then started and mounted from its text
 * parameter file, which the clone attributes name for the steps that follow.
 */
public class CloneInstanceStep extends SummarizableStep
{
    // No of progress units covered by this step
    private static final int PROGRESS_UNIT = 50;

    /** The step of CLONE_INSTANCE, named by that text of the string bundle. */
    public CloneInstanceStep()
    {
        super(DBMAStepID.CLONE_INSTANCE, DBMAStepID.getString("CLONE_INSTANCE"), PROGRESS_UNIT);
    }

    /**
     * Shuts the instance down, moves it to the new SID on a rename, and mounts it.
     *
     * @param stepContext the CompManager of the run
     * @throws StepExecutionException when the instance cannot be changed or started
     * @throws InterruptedException if the SQL execution is interrupted
     */
    protected void executeStepImpl(StepContext stepContext) throws StepExecutionException, InterruptedException
    {
        CompManager mgr = (CompManager) stepContext;
        if (mgr.isModeSet(CompManager.UPGRADE_DEMO_MODE))
        {
            Trace.out("CLONE_INSTANCE :: Dummy Upgrade");
            return;
        }
        try
        {
            CloneAttributes cloneAttr = mgr.getCloneAttributes();
            CommonAttributes comnAtr = mgr.getCommonAttributes();
            InitParamAttributes initAttr = mgr.getInitParamAttributes();
            InitParameterFile paramFile = initAttr.getInitParameterFile();

            StepSQLInterface engine = connect(mgr, this);
            engine.shutdown(0);
            progressByPercentage(30);

            if (cloneAttr.getRenameDatabase())
            {
                String oldSid = comnAtr.getSID();
                String newSid = cloneAttr.getNewSid();
                Trace.out("Instance " + oldSid + " becomes " + newSid);
                InstanceEntryManipulator entries =
                    InstanceEntryManager.getInstanceEntryManipulator(mgr.getNewOracleHome());
                OsUtilsBase.getOsUtils().copyFile(entries.getPasswordFile(oldSid), entries.getPasswordFile(newSid));
                paramFile.setName(entries.getDatabaseDirectory() + CommonAttributes.FILE_SEPARATOR + "init" + newSid
                                  + ".ora");
                paramFile.save();
                if (!mgr.noEntryinOratab())
                {
                    boolean autoStart = OsUtilsBase.isUnix() && ((Oratab) entries).isAutoStart(oldSid);
                    entries.renameEntry(oldSid, newSid, initAttr.useSPFile(), false, false, autoStart,
                                        mgr.getServiceUserName(), mgr.getServiceUserPassword());
                }
                comnAtr.setSID(newSid);
                comnAtr.setGDBName(cloneAttr.getNewGlobalDatabaseName());
                initAttr.setDBName(cloneAttr.getNewDBName());
                initAttr.setDBUniqueName(cloneAttr.getNewDBName());
                engine.done();
                mgr.resetStepSQLInterface();
                engine = connect(mgr, this);
            }
            if (cloneAttr.m_databaseAttr.getUseOMF())
            {
                // CLONE_DB_SWITCH names the online log groups only: they are created there
                paramFile.setParameter("db_create_file_dest", "'" + cloneAttr.getOMFFileLocation() + "'");
                paramFile.save();
            }
            progressByPercentage(30);

            cloneAttr.m_databaseAttr.setInitfile(paramFile.getName());
            String mode = "mount";
            if (!initAttr.useSPFile())
            {
                mode += " pfile='" + paramFile.getName() + "'";
            }
            Trace.out("Starting instance " + comnAtr.getSID() + " with option " + mode);
            engine.startup(mode);
            engine.done();
        }
        catch (SQLFatalErrorException e)
        {
            throw new StepExecutionException(e.getMessage());
        }
        catch (IOException e)
        {
            throw new StepExecutionException(e.getMessage());
        }
        catch (InstanceAccessException e)
        {
            throw new StepExecutionException(e.getMessage());
        }
    }

    /**
     * The SQL session of a step of the clone (this one, CLONE_DATA_GATHERING, CLONE_RMAN_COPY),
     * connected AS SYSDBA and spooling to the step's log.
     */
    static StepSQLInterface connect(CompManager mgr, SummarizableStep step)
        throws IOException, SQLFatalErrorException, InterruptedException
    {
        StepSQLInterface engine = mgr.getStepSQLInterface();
        StepErrorHandler errHandler = mgr.getStepErrorHandler();
        engine.setSqlStepLogging(step.getStepLogFileName());
        errHandler.setErrorListener(step);
        engine.setSQLErrorHandler(errHandler);
        engine.connect(CommonAttributes.SYSDBA_USER_NAME,
                       mgr.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
        engine.setEchoOn();
        engine.setSpool(step.getStepLogFile());
        return engine;
    }
}
