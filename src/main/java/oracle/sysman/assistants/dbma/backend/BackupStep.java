package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * The database backup step (DBMAStepID.BACKUP), the first step of an upgrade that can be
 * undone. One recovery option is prepared, through BackupDatabase, which also writes the restore
 * script: a guaranteed restore point is created (-createGRP), or the restore point the user named
 * is used (-useGRP), or else the database is backed up with RMAN into the backup location
 * (-backupLocation), or only its control file is saved for the user's own backup
 * (-useExistingBackup). The outcome is recorded with Database.setBackupStatus, which
 * RestoreDatabaseStep reads after a failed upgrade.
 */
public class BackupStep extends SummarizableStep
{
    public static final int PROGRESS_UNIT = 100;
    public static final String LOG_FILENAME = "Backup.log";

    public BackupStep()
    {
        super(DBMAStepID.BACKUP, DBMAStepID.getString("BACKUP_NAME"),
              DBMAStepID.getString("BACKUP_OP_NAME"), PROGRESS_UNIT);
    }

    public String getStepLogFileName()
    {
        return LOG_FILENAME;
    }

    /**
     * Takes the backup or the restore point, as the sub-step STEP_BACKUP_DATABASE.
     * @param stepContext the CompManager of the run
     * @throws StepExecutionException with the message of the failure when no backup or restore
     *         point could be made
     * @throws InterruptedException if the run is stopped
     */
    protected void executeStepImpl(StepContext stepContext)
        throws StepExecutionException, InterruptedException
    {
        CompManager compManager = (CompManager) stepContext;
        Database database = compManager.getDatabase();
        ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
        StepErrorHandler errHandler = stepContext.getStepErrorHandler();
        errHandler.clearErrors();
        errHandler.setErrorListener(this);
        try
        {
            StepSQLInterface engine = stepContext.getStepSQLInterface();
            engine.setSqlStepLogging(getStepLogFileName());
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());
        }
        catch (IOException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }

        String subStepName = DBMAStepID.getString("STEP_BACKUP_DATABASE");
        errHandler.handleSubStep(subStepName, "STARTED");

        BackupDatabase backup = new BackupDatabase(stepContext, this);
        String existingGRPName = database.getExistingGRPName();
        boolean status;
        String failure;
        if (database.isCreateGRP())
        {
            Trace.out("BackupStep: creating a guaranteed restore point");
            status = backup.createGRP();
            failure = "CREATE_GRP_FAILURE";
        }
        else if (existingGRPName != null && !existingGRPName.equals(""))
        {
            Trace.out("BackupStep: restore script for the restore point " + existingGRPName);
            status = backup.generateGRPRestoreScript(existingGRPName);
            failure = "GENERATE_GRP_RESTORE_FAILURE";
        }
        else
        {
            Trace.out("BackupStep: RMAN backup, existing backup = " + compManager.isExistingBackup());
            status = backup.takeBackup();
            if (compManager.isExistingBackup())
            {
                failure = "GENERATE_EXISTING_BACKUP_RESTORE_FAILURE";
            }
            else if (!new File(database.getBackupLocation()).isDirectory())
            {
                failure = "BACKUPDIR_NOT_CREATED";
            }
            else
            {
                failure = "BACKUP_FAILURE";
            }
        }
        database.setBackupStatus(status);
        Trace.out("BackupStep: backup status = " + status);

        if (!status)
        {
            addDetail(msgBundle.getString(failure));
            throw new StepExecutionException(msgBundle.getString(failure));
        }
        if (database.getRestoreFile() != null)
        {
            addDetail(MessageFormat.format(DBMAStepID.getString("BKUP_SUMMARY_LABEL"), database.getRestoreFile()));
        }
        errHandler.handleSubStep(subStepName, "FINISHED");
    }
}
