package oracle.sysman.assistants.dbma.backend.component;

import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * Shuts the database down and starts it again with a startup clause.
 */
public class BounceDatabaseDirective implements Directive
{
    private final String m_startupClause;

    /**
     * @param startupClause the startup clause, for example "" (open) or "UPGRADE"
     */
    public BounceDatabaseDirective(String startupClause)
    {
        m_startupClause = startupClause;
    }

    /**
     * Restarts the database through Database.bounceDBDuringMigration, which connects as SYSDBA,
     * shuts the database down and starts it with the clause (and the init file, when there is
     * one).
     *
     * @return 0
     */
    @Override
    public int processDirective(StepContext stepContext, Step step) throws SQLFatalErrorException,
                                                                          InterruptedException,
                                                                          IOException
    {
        Trace.out("BounceDatabaseDirective: restarting with clause [" + m_startupClause + "]");
        ((CompManager) stepContext).getDatabase().bounceDBDuringMigration(stepContext, m_startupClause);
        return 0;
    }
}
