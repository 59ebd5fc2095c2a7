package oracle.sysman.assistants.dbma.backend.component;

import java.io.File;
import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * Runs a SQL script, with its arguments, on the step's SQL session. A relative script path
 * (such as work/catupgrd.sql) is taken in the new Oracle home.
 */
public class ScriptDirective implements Directive
{
    private final String m_scriptAndArgs;

    /**
     * @param scriptAndArgs the script's path, then its arguments separated by blanks, for example
     *        "work/catupgrd.sql PARALLEL=NO"
     */
    public ScriptDirective(String scriptAndArgs)
    {
        m_scriptAndArgs = scriptAndArgs.trim();
    }

    /**
     * Runs the script; its errors go to the step's error handler.
     *
     * @return 0
     */
    @Override
    public int processDirective(StepContext stepContext, Step step) throws SQLFatalErrorException,
                                                                          InterruptedException,
                                                                          IOException
    {
        String[] scriptAndArgs = m_scriptAndArgs.split("\\s+", 2);
        String script = scriptAndArgs[0];
        if (!new File(script).isAbsolute())
        {
            script = ((CompManager) stepContext).getNewOracleHome() + File.separator + script;
        }
        Trace.out("ScriptDirective: running " + script);
        stepContext.getStepSQLInterface().executeScript(script + (scriptAndArgs.length > 1 ? " " + scriptAndArgs[1] : ""));
        return 0;
    }
}
