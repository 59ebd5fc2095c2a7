package oracle.sysman.assistants.dbma.backend;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * First step of a rename or a move of the database files (CLONE_DATA_GATHERING): reads the
 * files of the upgraded database (data, temp, log and control files) and the control file
 * limits into the clone attributes, with the names the files get at their new place.
 */
public class CloneDataGatheringStep extends SummarizableStep
{
    // No of progress units covered by this step
    private static final int PROGRESS_UNIT = 20;

    /** The step of CLONE_DATA_GATHERING, named by that text of the string bundle. */
    public CloneDataGatheringStep()
    {
        super(DBMAStepID.CLONE_DATA_GATHERING, DBMAStepID.getString("CLONE_DATA_GATHERING"), PROGRESS_UNIT);
    }

    /**
     * Reads the files of the database through the step's SQL session.
     *
     * @param stepContext the CompManager of the run
     * @throws StepExecutionException when the files cannot be read
     * @throws InterruptedException if the SQL execution is interrupted
     */
    protected void executeStepImpl(StepContext stepContext) throws StepExecutionException, InterruptedException
    {
        CompManager mgr = (CompManager) stepContext;
        if (mgr.isModeSet(CompManager.UPGRADE_DEMO_MODE))
        {
            Trace.out("CLONE_DATA_GATHERING :: Dummy Upgrade");
            return;
        }
        try
        {
            StepSQLInterface engine = CloneInstanceStep.connect(mgr, this);

            mgr.getCloneAttributes().setDatabaseFileAttributes(mgr);
            engine.done();
        }
        catch (InterruptedException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
    }
}
