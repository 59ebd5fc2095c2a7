package oracle.sysman.assistants.dbma.backend;

import java.io.IOException;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CloneControlfileAttributes;
import oracle.sysman.assistants.util.attributes.CloneDatabaseAttributes;
import oracle.sysman.assistants.util.attributes.CloneDatafileAttributes;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.rmanUtil.RMANAttributes;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.rmanUtil.RMANUtil;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Copies the files of a moved database to their new place with RMAN (CLONE_RMAN_COPY), on the
 * instance that CLONE_INSTANCE mounted: each data file that gets a new name is copied (BACKUP AS
 * COPY), switched to its copy and its original deleted, as the RMAN copy properties of the
 * clone database attributes ask; the control file is copied to each new control file name and
 * the parameter file names the copies (control_files), so that CLONE_DB_SWITCH finds them.
 */
public class CloneRmanCopyStep extends SummarizableStep
{
    // No of progress units covered by this step
    private static final int PROGRESS_UNIT = 200;

    /** The step of CLONE_RMAN_COPY, named by that text of the string bundle. */
    public CloneRmanCopyStep()
    {
        super(DBMAStepID.CLONE_RMAN_COPY, DBMAStepID.getString("CLONE_RMAN_COPY"), PROGRESS_UNIT);
    }

    /**
     * Copies the data and control files.
     *
     * @param stepContext the CompManager of the run
     * @throws StepExecutionException when a copy fails (the RMAN log tells why)
     * @throws InterruptedException if the SQL execution is interrupted
     */
    protected void executeStepImpl(StepContext stepContext) throws StepExecutionException, InterruptedException
    {
        CompManager mgr = (CompManager) stepContext;
        if (mgr.isModeSet(CompManager.UPGRADE_DEMO_MODE))
        {
            Trace.out("CLONE_RMAN_COPY :: Dummy Upgrade");
            return;
        }
        CloneAttributes cloneAttr = mgr.getCloneAttributes();
        CloneDatabaseAttributes dbAttr = cloneAttr.m_databaseAttr;
        try
        {
            StepSQLInterface engine = CloneInstanceStep.connect(mgr, this);

            // the instance runs from the new home, under the new SID on a rename
            RMANConnectionInfo connInfo = mgr.getRMANConnectionInfo();
            connInfo.setOraHome(mgr.getNewOracleHome());
            connInfo.setSid(mgr.getCommonAttributes().getSID());
            connInfo.setPersistSession(true);
            RMANUtil rman = RMANUtil.getRMANUtil(connInfo, new RMANAttributes());

            if (dbAttr.resetCtlFileSectionBeforeCopyingDatafiles())
            {
                engine.executeSql("execute dbms_backup_restore.resetCfileSection(dbms_backup_restore.RTYP_DFILE_COPY);");
            }
            Vector datafiles = cloneAttr.m_cloneDbFileAttr.m_datafiles;
            Vector copied = new Vector();
            for (int i = 0; i < datafiles.size(); i++)
            {
                CloneDatafileAttributes file = (CloneDatafileAttributes) datafiles.elementAt(i);
                if (file.getNewName().equals(file.getName()))
                {
                    continue;
                }
                rman(rman, connInfo, "backup as copy datafile " + file.getFileId() + " format '" + file.getNewName() + "'");
                if (dbAttr.switchToCopyAfterRMANCopy())
                {
                    rman(rman, connInfo, "switch datafile " + file.getFileId() + " to datafilecopy '" + file.getNewName()
                                         + "'");
                }
                copied.addElement(file.getName());
                progressByPercentage(60 / datafiles.size());
            }

            Vector controlfiles = cloneAttr.m_cloneDbFileAttr.m_controlfiles;
            String names = "";
            boolean moved = false;
            for (int i = 0; i < controlfiles.size(); i++)
            {
                CloneControlfileAttributes file = (CloneControlfileAttributes) controlfiles.elementAt(i);
                if (!file.getNewName().equals(file.getName()))
                {
                    rman(rman, connInfo, "backup as copy current controlfile format '" + file.getNewName() + "'");
                    moved = true;
                }
                names += (i == 0 ? "" : ", ") + "'" + file.getNewName() + "'";
            }
            rman.executeRmanCommand("exit");
            rman.done();
            progressByPercentage(20);

            if (dbAttr.deleteOriginalCopyAfterRMANCopy())
            {
                for (int i = 0; i < copied.size(); i++)
                {
                    Trace.out("deleting file: " + copied.elementAt(i));
                    engine.executeSql("execute dbms_backup_restore.deleteFile('" + copied.elementAt(i) + "');");
                }
            }
            if (moved)
            {
                InitParameterFile paramFile = mgr.getInitParamAttributes().getInitParameterFile();
                paramFile.setParameter("control_files", names);
                paramFile.save();
                Trace.out("control_files=" + names + " in " + paramFile.getName());
            }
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
    }

    /** Runs an RMAN command; a failure ends the step, pointing at the RMAN log. */
    private void rman(RMANUtil rman, RMANConnectionInfo connInfo, String command) throws StepExecutionException
    {
        if (!rman.executeRmanCommand(command))
        {
            rman.done();
            throw new StepExecutionException("RMAN: " + command + " failed; see " + connInfo.getSpool());
        }
    }
}
