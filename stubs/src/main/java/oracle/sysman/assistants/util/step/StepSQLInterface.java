/*
 * Stand-in for the assistants library's StepSQLInterface (outside code that no
 * registry serves): the SQL session a step uses (see SQLInterface).
 */
package oracle.sysman.assistants.util.step;

import oracle.sysman.assistants.util.sqlEngine.SQLInterface;

public interface StepSQLInterface extends SQLInterface
{
    /** The step's log name, for the detailed SQL logging of the step. */
    void setSqlStepLogging(String stepLogName);
}
