package oracle.sysman.assistants.dbma.backend.component;

import java.io.IOException;

import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * One piece of work that a step hands over (run a script, bounce the database, move the
 * instance to the new Oracle home). The step passes its context and itself.
 */
public interface Directive
{
    /**
     * Does the work.
     *
     * @return 0 when done
     */
    int processDirective(StepContext stepContext, Step step)
        throws SQLFatalErrorException, InterruptedException, IOException;
}
