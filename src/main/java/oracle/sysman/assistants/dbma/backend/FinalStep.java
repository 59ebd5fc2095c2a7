package oracle.sysman.assistants.dbma.backend;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * Runs after a successful operation: removes the old settings, that is the backup
 * copies of the files the operation changed.
 */
public class FinalStep extends BasicStep
{
    public FinalStep()
    {
        super(DBMAStepID.FINAL_STEP);
    }

    protected void executeImpl(StepContext stepContext)
    {
        Trace.out("FinalStep: removing the old settings");
        ((CompManager)stepContext).removeBackupFiles();
    }
}
