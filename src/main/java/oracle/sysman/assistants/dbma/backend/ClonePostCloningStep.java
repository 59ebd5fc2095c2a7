package oracle.sysman.assistants.dbma.backend;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;

/**
 * Last step of a rename (CLONE_POST_CLONING): when the files stay where they are, no
 * CLONE_DB_SWITCH step has given the database its new name, so it runs here as a sub-step; then
 * the parameter and password files of the old SID are removed from the new Oracle home, whose
 * instance now has the new SID.
 */
public class ClonePostCloningStep extends SummarizableStep
{
    // No of progress units covered by this step
    private static final int PROGRESS_UNIT = 100;

    /** The step of CLONE_POST_CLONING, named by that text of the string bundle. */
    public ClonePostCloningStep()
    {
        super(DBMAStepID.CLONE_POST_CLONING, DBMAStepID.getString("CLONE_POST_CLONING"), PROGRESS_UNIT);
    }

    /**
     * Renames the database unless CLONE_DB_SWITCH did, and removes the old SID's files.
     *
     * @param stepContext the CompManager of the run
     * @throws StepExecutionException when the rename fails
     * @throws InterruptedException if the SQL execution is interrupted
     */
    protected void executeStepImpl(StepContext stepContext) throws StepExecutionException, InterruptedException
    {
        CompManager mgr = (CompManager) stepContext;
        if (mgr.isModeSet(CompManager.UPGRADE_DEMO_MODE))
        {
            Trace.out("CLONE_POST_CLONING :: Dummy Upgrade");
            return;
        }
        CloneAttributes cloneAttr = mgr.getCloneAttributes();
        if (!cloneAttr.getMoveDatabaseFiles())
        {
            callStep(StepFactory.getBasicStep(DBMAStepID.CLONE_DB_SWITCH), stepContext, 80);
        }

        String oldSid = cloneAttr.m_databaseAttr.m_sourceInstanceName;
        InstanceEntryManipulator entries = InstanceEntryManager.getInstanceEntryManipulator(mgr.getNewOracleHome());
        OsUtils osUtils = OsUtilsBase.getOsUtils();
        Trace.out("Removing the files of " + oldSid + " from " + mgr.getNewOracleHome());
        osUtils.deleteFile(entries.getDatabaseDirectory() + CommonAttributes.FILE_SEPARATOR + "init" + oldSid + ".ora");
        osUtils.deleteFile(entries.getPasswordFile(oldSid));
    }
}
