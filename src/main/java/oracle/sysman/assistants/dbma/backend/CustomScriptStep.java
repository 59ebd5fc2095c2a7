package oracle.sysman.assistants.dbma.backend;

import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Runs the user's SQL scripts (-postUpgradeScripts) at the end: after the upgrade (CUSTOM_SCRIPT)
 * and after a database move (POST_DB_MOVE_CUSTOM_SCRIPTS_STEP, mode 16). The scripts run as
 * SYSDBA in the order given, spooled to the step's log. An error of a script fails the step (the
 * next steps still run) unless -ignoreScriptErrors was given. PreUpgradeCustomScriptStep runs the
 * scripts given for before the upgrade the same way.
 */
public class CustomScriptStep extends SummarizableStep
{
    public static final int PROGRESS_UNIT = 10;
    public static final String LOG_FILENAME = "CustomScript.log";

    public CustomScriptStep()
    {
        this(DBMAStepID.CUSTOM_SCRIPT, DBMAStepID.getString("CUSTOM_SCRIPT_NAME"),
             DBMAStepID.getString("CUSTOM_SCRIPT_OP_NAME"));
    }

    protected CustomScriptStep(StepID stepID, String name, String opName)
    {
        super(stepID, name, opName, PROGRESS_UNIT);
    }

    public String getStepLogFileName()
    {
        return LOG_FILENAME;
    }

    /**
     * The scripts this step runs: those to run after the upgrade or move.
     */
    protected String[] getScripts(CompManager compManager)
    {
        return compManager.getCustomScripts();
    }

    /**
     * Runs the scripts; in dummy upgrade mode (4) it returns after the set-up.
     */
    protected void executeStepImpl(StepContext stepContext) throws StepExecutionException, InterruptedException
    {
        CompManager compManager = (CompManager)stepContext;
        StepErrorHandler errHandler = stepContext.getStepErrorHandler();
        boolean bIgnorableState = errHandler.isAnyErrorIgnorable();
        try
        {
            Trace.out("CustomScriptStep:: clear all errors");
            errHandler.clearErrors();
            errHandler.setErrorListener(this);
            if (compManager.getCmdLineArgs().m_ignoreScriptErrors)
            {
                Trace.out("Errors of the custom scripts are ignored");
                errHandler.setAnyErrorIgnorable(true);
            }

            StepSQLInterface engine = stepContext.getStepSQLInterface();
            engine.setSqlStepLogging(getStepLogFileName());
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());

            // dummy upgrade mode: the scripts are not run
            if (compManager.isModeSet(CompManager.UPGRADE_DEMO_MODE))
            {
                Trace.out(getID() + " :: Dummy Upgrade .....................");
                return;
            }

            engine.connect(CommonAttributes.SYSDBA_USER_NAME,
                           stepContext.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME),
                           "SYSDBA");
            String[] scripts = getScripts(compManager);
            for (int i = 0; i < scripts.length; i++)
            {
                Trace.out("Executing custom script:=" + scripts[i]);
                engine.executeScript(scripts[i]);
            }
            engine.spoolOff();
        }
        catch (SQLFatalErrorException e)
        {
            Trace.out(e);
            addDetail(e.getMessage());
            throw new StepExecutionException(e.getMessage());
        }
        catch (IOException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
        finally
        {
            errHandler.setAnyErrorIgnorable(bIgnorableState);
        }
    }
}
