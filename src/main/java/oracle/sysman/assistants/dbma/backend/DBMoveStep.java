package oracle.sysman.assistants.dbma.backend;

import java.io.IOException;
import java.util.ResourceBundle;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.component.MigrateSidDirective;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * The first step of a database move (mode 16): starts the database from the new Oracle home
 * of the same release. MigrateSidDirective shuts the database down in the old home, moves its
 * oratab entry and password file to the new home, applies the init parameters and starts it
 * from the new home (normal open in mode 16). POST_DB_MOVE_STEP (PostMigration) follows.
 */
public class DBMoveStep extends SummarizableStep
{
    public static final int PROGRESS_UNIT = 100;
    public static final String LOG_FILENAME = "DBMove.log";

    private ResourceBundle m_bundle = null;

    public DBMoveStep()
    {
        super(DBMAStepID.DB_MOVE_STEP, DBMAStepID.getString("DB_MOVE_NAME"),
              DBMAStepID.getString("DB_MOVE_OP_NAME"), PROGRESS_UNIT);
        m_bundle = BackendResource.getBackendResource().getStringResource();
    }

    public String getName()
    {
        return m_bundle.getString("DB_MOVE_NAME");
    }

    public String getOperationName()
    {
        return m_bundle.getString("DB_MOVE_OP_NAME");
    }

    public String getStepLogFileName()
    {
        return LOG_FILENAME;
    }

    /**
     * Moves the database to the new home through MigrateSidDirective, as the sub-step
     * STEP_DB_MOVE, spooling to DBMove.log.
     * @param stepContext the CompManager of the run
     * @throws StepExecutionException if the database could not be moved
     * @throws InterruptedException if the run is stopped
     */
    protected void executeStepImpl(StepContext stepContext)
        throws StepExecutionException, InterruptedException
    {
        try
        {
            StepErrorHandler errHandler = stepContext.getStepErrorHandler();
            Trace.out("DBMoveStep:: clear all errors");
            errHandler.clearErrors();
            errHandler.setErrorListener(this);

            StepSQLInterface engine = stepContext.getStepSQLInterface();
            engine.setSqlStepLogging(getStepLogFileName());
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());

            try
            {
                String subStepName = m_bundle.getString("STEP_DB_MOVE");
                errHandler.handleSubStep(subStepName, "STARTED");

                MigrateSidDirective migSid = new MigrateSidDirective();
                migSid.processDirective(stepContext, this);

                errHandler.handleSubStep(subStepName, "FINISHED");
            }
            finally
            {
                stepContext.getStepSQLInterface().spoolOff();
            }
        }
        catch(SQLFatalErrorException e)
        {
            Trace.out(e);
            addDetail(e.getMessage());
            throw new StepExecutionException(e.getMessage());
        }
        catch(IOException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
    }
}
