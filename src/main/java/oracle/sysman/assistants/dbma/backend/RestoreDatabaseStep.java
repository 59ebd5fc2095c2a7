/*
 * Puts a database back into its state from before an upgrade, as one step that a step framework
 * drives through executeImpl. It shuts down the new cluster or local instance and deletes the new
 * files. It then rebuilds the spfile from a saved init.ora and restores through RMAN, and/or
 * flashes back to a named restore point, and finally moves the instance, oratab, registry or
 * cluster registration back to the old Oracle home through restoreSettings. The StepContext is
 * cast to CompManager, and executeImpl stores that manager in a field before the error listener
 * and the message helpers read it. Most failures are traced and the step carries on to the next
 * phase.
 */
package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.ServiceException;
import oracle.cluster.install.InstallException;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.AlreadyDowngradedException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.DatabaseInfo;
import oracle.sysman.assistants.common.util.DatabaseFactory;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.Oradim;
import oracle.sysman.assistants.util.OradimOPS;
import oracle.sysman.assistants.util.OratabOPS;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsWindows;
import oracle.sysman.assistants.util.RmanCopy;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.attributes.CloneTempfileAttributes;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.em.EMConfig;
import oracle.sysman.assistants.util.em.EMConfigException;
import oracle.sysman.assistants.util.em.ParamsManager;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.rmanUtil.RMANAttributes;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.rmanUtil.RMANUtil;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * A step whose entry point is executeImpl; restoreSettings and restoreOracleServiceOnWindows are
 * called from it, and the other public and private helpers take the same StepContext and cast it
 * to CompManager the same way.
 */
public class RestoreDatabaseStep extends BasicStep
{
  /**
   * Default Constructor
   */
  public RestoreDatabaseStep()
  {
    super(DBMAStepID.RESTORE_DATABASE_STEP);
  }

  /**
   * The same name is used for the step's SQL logging and spool, so all SQL echoed during the
   * restore lands in one step log.
   */
  public static final String LOG_FILENAME = "RestoreDatabaseStep.log";

  /**
   * @see oracle.sysman.assistants.util.step.Step#getStepLogFileName()
   */
  public String getStepLogFileName()
  {
    return LOG_FILENAME;
  }

  /**
   * @see oracle.sysman.assistants.util.step.Step#execute(StepContext)
   */
  public void executeImpl(StepContext stepContext) throws StepExecutionException, InterruptedException
  {
    //getting compManager
    try
    {
      // Every helper here makes the same cast, so the context handed to this step must be a
      // CompManager; otherwise the ClassCastException reaches the outer catch at the end and the
      // whole restore is skipped with only a trace.
      CompManager compManager = (CompManager) stepContext;
      // Must be set before any error can reach handleNonIgnorableError or
      // handleInstanceAccessException, because both read the message handler from this field and
      // would fail on null.
      m_cmpMgrMsgHndlPurpose = compManager;
      Database database = compManager.getDatabase();
      //getting error handler
      StepErrorHandler errHandler = stepContext.getStepErrorHandler();
      boolean bOPS = database.isOPS();
      

      //getting cluster utils
      ClusterUtils cUtils = compManager.getClusterUtils();

      
      // A non-null backup location marks a backup taken by this tool; the restore from it runs
      // only when getBackupStatus also reports success, or when an existing backup was supplied.
      boolean backupDonebyDBUA = database.getBackupLocation() != null;

      /**
       * Nothing to restore for a dummy upgrade
       */
      if (compManager.isModeSet(CompManager.UPGRADE_DEMO_MODE))
      {
        // Demo mode returns before the error handler is cleared or the listener is set, so nothing
        // in the database, files or registration is touched.
        Trace.out("Restore UPGRADE :: Dummy Upgrade .........");
        return;
      }

      Trace.out("clear all errors before restore operation");
      // Errors left over from the failed upgrade are dropped first, and this step becomes the
      // listener, so non-ignorable errors from here on go to handleNonIgnorableError, which shows
      // them and returns true.
      errHandler.clearErrors();
      errHandler.setErrorListener(this);

      //getting stepSQLInterface
      StepSQLInterface engine = stepContext.getStepSQLInterface();

      //getting common attributes
      CommonAttributes commAttr = stepContext.getCommonAttributes();
      DatabaseInfo dbInfo = stepContext.getConfigContext().getSourceDbInfo();

      //getting database factotry 
      DatabaseFactory dbIFactory = null;
      oracle.sysman.assistants.common.dbobj.Database db = null;

      //check database version
      boolean isDBVerPre121 = false;

      try
      {
        Trace.out("creating database factory");
        dbIFactory = new DatabaseFactory(dbInfo);

        //getting database
        db = dbIFactory.getDatabase();
        Trace.out("created database factory");
        Trace.out("checking version");

        if (InstallUtils.compareVersion(db.getVersion(), "12.1.0.0") < 0)
        {
          isDBVerPre121 = true;
        }
      }
      catch (Exception e)
      {
        Trace.out("Exception while checking Database Instance " + e.getMessage());
      }
      finally
      {
        Trace.out("finalize method called");

        // The factory is destroyed in the finally block, so it is freed even when getDatabase or
        // getVersion throws.
        if (dbIFactory != null)
          dbIFactory.destroy();
      }

      //connect to database
      // Errors stay ignorable until the local instance is shut down, so that the restore continues.
      boolean bIgnorableState = errHandler.isAnyErrorIgnorable();

      // A failed connect is only traced; the statements sent through engine later are still
      // attempted, and while errors are ignorable they do not stop the step.
      try
      {
        errHandler.setAnyErrorIgnorable(true);
        engine.connect(CommonAttributes.SYSDBA_USER_NAME, commAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
        engine.setEchoOn();
      }
      catch (Exception e)
      {
        Trace.out(e);
      }

      // Both the SQL step log and the spool point at this step's log file.
      engine.setSqlStepLogging(getStepLogFileName());
      engine.setSpool(getStepLogFile());

      /**
       * shutdown the database and then delete the files
       */

      //Delete welcome*.txt file
      OsUtils osUtls = OsUtilsBase.getOsUtils();
      // Removes the welcome text file that the upgrade wrote under the path compManager reports.
      osUtls.deleteFile(compManager.getWelcomeTo10gPath());

      ClusterDatabaseUtils cdbUtils = null;

      //if OPS, shutdown the cluster instance
      boolean tbdb = false;
      HADatabaseUtils hadbUtils = null;
      Version version = null;

      // For a cluster database, decides between the HA path (tbdb) and the older cluster path.
      // tbdb is set only when a version is found, the version is not pre-11.2, and the HA layer
      // reports the database as existing; any of the three caught exceptions leaves tbdb false, so
      // the cluster path below is taken.
      if (bOPS)
      {
        try
        {
          version = HAUtils.getInstance().getDatabaseVersion(commAttr.getDBUniqueName());
          if ((version != null) && !Version.isPre112(version))
          {
            hadbUtils = new HADatabaseUtils(commAttr.getDBUniqueName(), version);
            if ((hadbUtils != null) && hadbUtils.isDataBaseExist())
            {
              tbdb = true;
              Trace.out("tbdb = true");
            }
          }
        }
        catch (SoftwareModuleException e)
        {
          //no db is registered, do nothing
          Trace.out("cannot find registered tb db " + e.getMessage());
        }
        catch (NotExistsException e)
        {
          //no db is registered, do nothing
          Trace.out("db is not registerd" + e.getMessage());
        }
        catch (InstallException e)
        {
          //no db is registered, do nothing
          Trace.out("db is not registerd. InstallException: " + e.getMessage());
        }
      }

      // HA-registered database: stopped through hadbUtils. A failure with a message is shown to
      // the user, while a missing or already stopped resource is only traced, so the restore
      // always continues to the local shutdown.
      if (tbdb)
      {
        try
        {
          Trace.out("before stop tbdb");
          hadbUtils.stop(true);
          Trace.out("stop tbdb successfully");
        }
        catch (SoftwareModuleException e)
        {
          Trace.out(e);
          String msg = e.getMessage();

          if (msg != null)
          {
            Trace.out("shutdown falied" + msg);
            compManager.getMessageHandler().showMessage(msg);
          }
        }
        catch (NotExistsException e)
        {
          //no db is registered, do nothing
          Trace.out("db is not registerd" + e.getMessage());
        }
        catch (AlreadyStoppedException e)
        {
          //db is already stopped, do nothing
          Trace.out("db is already stopped" + e.getMessage());
        }
      }
      else
      {
        try
        {
          // Only a cluster database is stopped here; a single instance falls through to the local
          // shutdown below. The cluster utility is given the version and the database's
          // credentials before stop is called, and cdbUtils is kept for re-enabling the database
          // later.
          if (bOPS)
          {
            Trace.out("Shutdown the cluster database");
            cdbUtils = new ClusterDatabaseUtils(commAttr.getGlobalDBUniqueName(), stepContext.getClusterUtils());
            /**
             * Getting the database version     
             */
            version = Cluster.getParallelServerVersion(commAttr.getGlobalDBUniqueName());
            Trace.out("version="+version.toString());
  
            cdbUtils.setVersion(version);
            database.setCredentialsToCDBUtils(cdbUtils);
            cdbUtils.stop(true);
          }
        }
        catch (Exception e)
        {
          Trace.out(e);
          String msg = e.getMessage();

          if (msg != null)
          {
            Trace.out("shutdown gave foll err:" + msg);
            compManager.getMessageHandler().showMessage(msg);
          }
        }
      }

      try
      {
        // When the upgrade moved the database files, the copies are deleted before the local
        // instance is shut down; an interrupt during the deletion is dropped and the shutdown
        // still runs.
        if (compManager.getCloneAttributes().getMoveDatabaseFiles())
        {
          try
          {
            RmanCopy.deleteDatabaseFiles(compManager);
          }
          catch (InterruptedException ie)
          {
          }
        } //end of if

        /**
         * Shutdown the local instance
         */
        Trace.out("Shutdown the local instance");
        // The local instance is shut down through the Database object; afterwards the saved
        // ignorable flag is put back, so errors after this point are handled with the caller's
        // original setting.
        database.databaseShutdown(stepContext, 1);

        /**
         * Restoring isAnyErrorIgnorable to the orginal value.
         */
        errHandler.setAnyErrorIgnorable(bIgnorableState);
      }
      catch (Exception e)
      {
        Trace.out(e);

        String msg = e.getMessage();
        if (msg != null)
        {
          Trace.out("shutdown gave foll err:" + msg);
          compManager.getMessageHandler().showMessage(msg);
        }
      }

      /**
       * Delete the SPfile
       */
      String spfile = database.getSpfile();
      // Deletes the spfile only when its name is non-blank and cUtils does not report it as raw,
      // so a raw-device spfile is left in place.
      if ((spfile != null) && !spfile.trim().equals("") && !cUtils.isRaw(spfile))
      {
        Trace.out("Spfile deleted");
        osUtls.deleteFile(spfile);
      }

      // On Windows, the OracleService entries are moved from the new home back to the old one; the
      // returned flag is used only for the trace line.
      if (OsUtilsBase.isWindows())
      {
        if (restoreOracleServiceOnWindows(stepContext))
          Trace.out("Delete and re-create of oracle services done.");
      }

      // Determine the location of backup images , existing backup or end of progress
      if ((backupDonebyDBUA && database.getBackupStatus()) || compManager.isExistingBackup())
      {
        SQLEngine sqlEngine = null;
        String bkupLoc = null;
        // With an existing backup, the backup files (init.ora included) are read from the logging
        // folder; otherwise they are read from the backup location recorded on the database.
        if (compManager.isExistingBackup())
          bkupLoc = compManager.getLoggingFolder();
        else
          bkupLoc = database.getBackupLocation();

        try
        {
          // The step engine's session is closed first, because from here on all SQL goes through a
          // new SQLEngine bound to the old Oracle home and SID.
          engine.done();
        }
        catch (Exception e)
        {
          Trace.out("Exception in engine.done()" + e.getMessage());
        }

        engine = compManager.getStepSQLInterface();
        sqlEngine = Database.getSQLEngine(database.getOldOracleHome(), stepContext.getCommonAttributes().getSID());
        sqlEngine.connect(CommonAttributes.SYSDBA_USER_NAME, compManager.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");

        //startup the database with the backed up pfile
        CommonAttributes attributes = compManager.getCommonAttributes();

	// Starts the instance nomount from the saved parameters. For example, with bkupLoc "/bk" and a
	// separator of "/", this sends "nomount pfile='/bk/init.ora'".
	sqlEngine.startup("nomount pfile='" + bkupLoc+CommonAttributes.FILE_SEPARATOR+"init.ora"+"'");

	String oldSpfile = database.getOldSpfile();

	attributes = compManager.getCommonAttributes();

	// Rebuilds the old spfile at its original path from the backed-up init.ora, so later startups
	// from the old home read the pre-upgrade parameters.
	sqlEngine.executeSql("CREATE SPFILE='"+oldSpfile+"' from pfile='"+bkupLoc+CommonAttributes.FILE_SEPARATOR+"init.ora"+"'");

        //shutdown after creating the spfile
        try
        {
	   // The instance is only nomounted here, so the shutdown can report that the database is not
	   // mounted; that error is traced and skipped.
	   sqlEngine.shutdown(1);
        }
        catch (Exception e)
        {
	   // ignore error
	    Trace.out("Ignoring database not mounted error");
        }

        // connect to rman
        RMANAttributes attribs = new RMANAttributes();
        // Connection settings come from compManager and are changed here before getRMANUtil builds
        // the utility; the backup destination points the RMAN commands at bkupLoc.
        RMANConnectionInfo rmanConnInfo = compManager.getRMANConnectionInfo();
        rmanConnInfo.setPersistSession(true);
        rmanConnInfo.setNoCfau(false);
        attribs.setBackupDestination(bkupLoc);
        RMANUtil util = RMANUtil.getRMANUtil(rmanConnInfo, attribs);
       	
        // For a cluster database that is not DB-centric, or is a RAC One database, the old home's
        // dbs directory needs an init<SID>.ora pointing at the old spfile. For example, SID
        // "orcl1" gives initorcl1.ora containing SPFILE='<old spfile path>'. An existing file is
        // left as is.
        if (database.isOPS())
        {
          HADatabaseUtils hadbUtil = new HADatabaseUtils(compManager.getCommonAttributes().getDBUniqueName());
          if ((hadbUtil != null) && (!hadbUtil.isDBCentricDatabase() || hadbUtil.isRACOneDatabase()))
          {
            InstanceEntryManipulator instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(database.getOldOracleHome());
            String dbsDirectory = instanceEntryObj.getDatabaseDirectory();
            File initFile = new File(dbsDirectory + File.separator + "init" + commAttr.getSID() + ".ora");
            if (!initFile.exists())
            {
              String spfileParam = "SPFILE='" + database.getOldSpfile() + "'";
              OsUtils osUtils = OsUtilsBase.getOsUtils();
              osUtils.writeCommandIntoFile(initFile.getAbsolutePath(), spfileParam);
            }
          }
        }

        if (compManager.isExistingBackup())
        {
          Trace.out("inside existing rmanrestore");

          // The restore script is wrapped in a run block, for example "run {\n<script>\n}"; the
          // session is already connected, so the script's own connect and exit lines are left out.
          util.executeRmanCommand("run {\n"+compManager.getExistingBackupRestoreScript().replaceAll("(?im)^\\s*(connect target /|exit)\\s*;\\s*$\\n?", "")+"\n}");

	  Trace.out("done executing existing rman restore");
        }
        else
        {
          /*
           * create/startup a database from restored control file
           */
          try
          {
            // The order matters: force the instance to nomount, restore the control file from
            // bkupLoc plus the backup control file name, mount with that control file, then
            // restore the datafiles. Any failure is traced and util.done still runs.
            util.startupDB("force nomount");
            util.restoreControlFileFrom("'" + bkupLoc + CommonAttributes.FILE_SEPARATOR + database.getBackupControlfileName() + "'");
            util.forceMountDB();
            util.executeRmanCommand("RESTORE DATABASE");

		// RMAN opens the database with resetlogs only when the compatible setting is 11.0 or
		// higher; for example, "10.2.0" skips this, and the database is opened through SQL after
		// its tempfiles are dropped. A null compatible setting skips both opens.
		if(compManager.getDatabase().getDBCompatible() != null && OracleDBVersion.compareVersion(compManager.getDatabase().getDBCompatible(), "11.0") >= 0)
		{
		util.executeRmanCommand("alter database open resetlogs;");
		}

          }
          catch (Exception e)
          {
            Trace.out(e);
          }
        } //end of else
        // Ends the RMAN session before a new SQL session is opened on the restored database.
        util.done();
        try
        {
          // This new engine replaces the one used for the spfile; it is the engine used for
          // utlrp.sql and closed in the finally block below.
          sqlEngine = Database.getSQLEngine(database.getOldOracleHome(), stepContext.getCommonAttributes().getSID());
          sqlEngine.connect(CommonAttributes.SYSDBA_USER_NAME, commAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");

          // Only for compatible below 11.0: the tempfiles are dropped, the database is opened with
          // resetlogs, and the tempfiles are re-added from the attributes recorded on the
          // database.
          if (compManager.getDatabase().getDBCompatible() != null && OracleDBVersion.compareVersion(compManager.getDatabase().getDBCompatible(), "11.0") < 0) // databases less than 11g
          {
            //Drop tempfiles
            ArrayList<CloneTempfileAttributes> cloneTempfileAttr = compManager.getDatabase().getCloneTempfileAttr();
            for (int i = 0;i < cloneTempfileAttr.size();i++)
            {
              try
              {
                // Each drop is tried on its own, so one tempfile that fails does not stop the
                // others from being dropped.
                sqlEngine.executeSql("alter database tempfile '" + cloneTempfileAttr.get(i).getName() + "' drop");
            }
            catch (Exception e)
            {
              Trace.out(e);
            }

              }//end of for loop

          // Opening with resetlogs is needed here because the control file came from the backup.
          sqlEngine.executeSql("alter database open resetlogs");

          //create tempfiles
            for (int i = 0;i < cloneTempfileAttr.size();i++)
            {
              // Size is in kilobytes: a recorded size of 20480 gives "size 20480k". With OMF the
              // file name is left out; otherwise the recorded name is reused. Both forms
              // autoextend by 640k with no maximum.
              if (compManager.isOMF())
                sqlEngine.executeSql("alter tablespace " + cloneTempfileAttr.get(i).getTableSpace() + " add tempfile size " + String.valueOf(cloneTempfileAttr.get(i).getSize()) + "k "
                                     + " autoextend on next 640k maxsize unlimited");
              else
                sqlEngine.executeSql("alter tablespace " + cloneTempfileAttr.get(i).getTableSpace() + " add tempfile '" + cloneTempfileAttr.get(i).getName() + "' size "
                                     + String.valueOf(cloneTempfileAttr.get(i).getSize()) + "k "
                                     + " reuse autoextend on next 640k maxsize unlimited");
            }
          }
          //enabling the database
          if (compManager.isOPS())
          {
            try
            {
              if (compManager.getDatabase().isTBDB())
              {
                HADatabaseUtils hadbUtilsEn = new HADatabaseUtils(compManager.getCommonAttributes().getDBUniqueName(), HAUtils.getInstance().getDatabaseVersion(compManager.getCommonAttributes().getDBUniqueName()));
                if (!hadbUtilsEn.isEnabled())
                {
                  hadbUtilsEn.enable();
                }
              }
              else
              {
                if (cdbUtils != null)
                {
                  cdbUtils.load();
                  cdbUtils.enable();
                }
              }
            }
            catch (Exception e)
            {
              Trace.out("cannot enable database " + e.getMessage());
            }
          }
        }
        catch (Exception e)
        {
          Trace.out(e.getMessage());
        } //end of catch

          //PDB state should be restored on source db to open in original mode - read write / read only
         try {
	      // Reopens every pluggable database, on all instances for a cluster database. The engine
	      // is closed in the finally block even when the open fails; the failure is traced.
	      if (database.isSourceDBHavingPDBs()) {
      		String openPDBCommand = "alter pluggable database all open";
      		if(database.isOPS()) {
    		  openPDBCommand = "alter pluggable database all open instances=all";
     		 }
		SQLEngine sqlEngineOld =  Database.getSQLEngine(database.getOldOracleHome(), stepContext.getCommonAttributes().getSID());
		try {
		sqlEngineOld.connect(CommonAttributes.SYSDBA_USER_NAME, commAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
		sqlEngineOld.executeSql(openPDBCommand);
		} finally {
		sqlEngineOld.done();
		}
	      }
	     } catch (Exception e) {
                 //PDBs are not open in read write
                 Trace.out("Could not open PDBs in READ/WRITE mode.");
		 Trace.out(e);
	    }
        /**
         * Execute utlrp.sql
         */
        try
        {
          // utlrp.sql is taken from the old home's rdbms/admin directory. Before 12.1 it runs on
          // the open SQL session; from 12.1 on it runs through the perl engine, with logs in the
          // logging folder prefixed "RestoreUtlprp". Errors are traced and ignored.
          if (isDBVerPre121) 
          { 
            Trace.out("Executing  utlrp.sql  using SQLEngine.");
            sqlEngine.executeScript(database.getOldOracleHome() + CommonAttributes.FILE_SEPARATOR + "rdbms" + CommonAttributes.FILE_SEPARATOR + "admin" + CommonAttributes.FILE_SEPARATOR
                    + "utlrp.sql");
          }
          else
          { 
             String  m_utlprpSQl = database.getOldOracleHome() + CommonAttributes.FILE_SEPARATOR + "rdbms" + CommonAttributes.FILE_SEPARATOR + "admin" +
             CommonAttributes.FILE_SEPARATOR + "utlrp.sql";
	    String logPrefix = "RestoreUtlprp"; 
	    int logCrdinality = 1; 
	    int secretIndex =0 ; 
	    int numSecretArgs = 0; 
	    boolean overrideOH = false; 
	    String srcHome = database.getOldOracleHome(); 
	    stepContext.getCommonAttributes();
	    String user = CommonAttributes.SYSDBA_USER_NAME; 
	    String password = stepContext.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME);
	    boolean overRideOH = true; 
	   
	    // Execute utlrp.sql using perl engine
            Trace.out("Executing "+ m_utlprpSQl+" using PerlEngine." );
	    // Passes the SID, the old home as both homes, the logging folder, the log prefix,
	    // cardinality 1, the utlrp.sql path, secret index and count of zero, the SYSDBA user and
	    // password, and one empty extra argument.
	    CommonUtils.executeScriptUsingPerlEngine(stepContext.getCommonAttributes().getSID(), srcHome,srcHome,overRideOH,compManager.getLoggingFolder(), logPrefix,  logCrdinality,m_utlprpSQl, secretIndex, numSecretArgs,user, password, new String[] { "" });
         }
        }
        catch (Exception sqle)
        {
          Trace.out("Ignoring error while running utlrp.sql: " + sqle.getMessage());
          Trace.out(sqle);
        } 
        finally
        {
          // Closes the SQL engine whichever utlrp branch ran.
          if (sqlEngine != null)
          {
            sqlEngine.done();
          }
        }
      }

      // Flashback path: runs when a restore point was to be created or an existing restore point
      // name is non-empty. It is checked independently of the backup branch above, so both can run
      // in one restore.
      if(database.isCreateGRP() || (database.getExistingGRPName() != null && !database.getExistingGRPName().equals("")))
      {
        SQLEngine sqlEngineOld =  Database.getSQLEngine(database.getOldOracleHome(), stepContext.getCommonAttributes().getSID());
        try
        {
        sqlEngineOld.connect(CommonAttributes.SYSDBA_USER_NAME, commAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");

        // The spfile is rebuilt from the init.ora kept in the logging folder, just as in the
        // backup branch, before the instance is restarted to mount.
        sqlEngineOld.startup("nomount pfile='" + compManager.getLoggingFolder()+CommonAttributes.FILE_SEPARATOR+"init.ora'");
        sqlEngineOld.executeSql("create spfile='"+database.getOldSpfile()+"' from pfile='"+compManager.getLoggingFolder()+CommonAttributes.FILE_SEPARATOR+"init.ora'");
        try
        {
          // As in the backup branch: the instance is only in nomount here, so the shutdown
          // reports "database not mounted", which is ignored.
          sqlEngineOld.shutdown(0);
        }
        catch (Exception e)
        {
          Trace.out("Ignoring database not mounted error");
        }
        // After the nomount shutdown the engine connects again and mounts, since flashback
        // database needs a mounted instance.
        sqlEngineOld.connect(CommonAttributes.SYSDBA_USER_NAME, commAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
        sqlEngineOld.startup("mount");
        // A non-empty existing name wins over the created one; for example, an existing name
        // BEFORE_UPG sends "flashback database to restore point BEFORE_UPG". The open with
        // resetlogs follows the flashback.
        if(database.getExistingGRPName() != null && !database.getExistingGRPName().equals(""))
          sqlEngineOld.executeSql("flashback database to restore point "+database.getExistingGRPName());
        else
          sqlEngineOld.executeSql("flashback database to restore point "+database.getCreatedGRPName());
        sqlEngineOld.executeSql("alter database open resetlogs");
        }
        finally
        {
          sqlEngineOld.done();
        }

        // Same enabling as in the backup branch: HA registration enabled if needed, otherwise the
        // cdbUtils from the shutdown, if any, is loaded and enabled.
        if (compManager.isOPS())
        {
          try
          {
            if (compManager.getDatabase().isTBDB())
            {
              HADatabaseUtils hadbUtilsEn2 = new HADatabaseUtils(compManager.getCommonAttributes().getDBUniqueName(), HAUtils.getInstance().getDatabaseVersion(compManager.getCommonAttributes().getDBUniqueName()));
              if (!hadbUtilsEn2.isEnabled())
              {
                hadbUtilsEn2.enable();
              }
            }
            else
            {
              if (cdbUtils != null)
              {
                cdbUtils.load();
                cdbUtils.enable();
              }
            }
          }
          catch (Exception e)
          {
            Trace.out("cannot enable database " + e.getMessage());
          }
        }
      }

      /**
       * Restore the instance entries and the cluster configuration
       */
      try
      {
        // Moves the instance entries and the cluster or HA registration back to the old home; a
        // failure is traced so the file clean-up and network update below still run.
        restoreSettings(stepContext);
      }
      catch (Exception e)
      {
        Trace.out(e);
      }

      /**
       * Delete the lock and health check files in the new Oracle home
       */
      if (!database.isOPS())
      {
        // Lock and health-check files in the new home's dbs directory are removed. For SID "orcl"
        // these are lkORCL (upper-cased) and hc_orcl.dat.
        String lkFile = compManager.getNewOracleHome() + CompManager.FILE_SEPARATOR + "dbs" + CompManager.FILE_SEPARATOR + "lk" + database.getSID().toUpperCase();
        osUtls.deleteFile(lkFile);

        String hcFile = compManager.getNewOracleHome() + CompManager.FILE_SEPARATOR + "dbs" + CompManager.FILE_SEPARATOR + "hc_" + database.getSID() + ".dat";
        osUtls.deleteFile(hcFile);

        stepContext.setContextOperation(1);

        // Directory-service registration is checked again only when it was selected, and the
        // result is stored on the context before the network files are updated.
        if (stepContext.isDSRegistrationSelected())
        {
          stepContext.setDSRegistered(stepContext.getNetworkUtil().isDBRegistered(commAttr.getDBUniqueName(), stepContext.getDirServicePassword(), stepContext.getDirServicePassword()));
        }

        /**
         * Update the network files
         */
        BasicStep preStep  =   StepFactory.getBasicStep(StepID.UPDATE_NET_FILES);
        // The network-file update runs as a nested step, for single-instance databases only.
        callStep(preStep, stepContext, 10);
      }
      /*
       * Open the PDBs after restore, if the database was plugged into a CDB
      */
    try {
       // Opens the pluggable databases once more after the instance entries and network files are
       // restored, whichever restore path ran; on a cluster database they are opened on all
       // instances.
       if (database.isSourceDBHavingPDBs()) {
            String openPDBCommand = "alter pluggable database all open";
            if(database.isOPS()) {
            openPDBCommand = "alter pluggable database all open instances=all";
             }
                SQLEngine sqlEngineOld =  Database.getSQLEngine(database.getOldOracleHome(), stepContext.getCommonAttributes().getSID());
                try {
                sqlEngineOld.connect(CommonAttributes.SYSDBA_USER_NAME, commAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
                sqlEngineOld.executeSql(openPDBCommand);
                } finally {
                sqlEngineOld.done();
                }
            }
       } catch (Exception e) {
                 //PDBs are not open in read write
                 Trace.out("Could not open PDBs in READ/WRITE mode.");
                Trace.out(e);
            }
    }
    catch (Exception e)
    {
      // Any exception that escapes the phases above ends here, where it is traced but not
      // rethrown, so the step does not fail.
      Trace.out(e);
      Trace.out("...Restore Opertion was not aborted due to the above error");
    }
  }//end of execute method

  /**
   * Returns the instance configuration to the old Oracle home. A single instance loses its new SID
   * entry and password file, its HA registration is downgraded or deleted, and the old SID entry
   * is added back. A cluster database either has its HA registration downgraded in place, or has
   * its cluster configuration deleted and rebuilt for the old version with its instances, services
   * and VIP alias; in both cases it is stopped, has its entries and config files put back, and is
   * enabled and started. Any exception in the cluster path is rethrown as SQLFatalErrorException.
   */
  private void restoreSettings(StepContext stepContext) throws SQLFatalErrorException, InterruptedException, IOException
  {
    String sid = stepContext.getCommonAttributes().getSID();
    String passwordFile = null;
    CompManager compManager = (CompManager) stepContext;
    Database database = compManager.getDatabase();
    MessageHandler messgHandler = compManager.getMessageHandler();

    String oldOracleHome = database.getOldOracleHome();
    boolean bOPS = (compManager.getDatabase().isOPS());
    BasicStep preStep = null;

    String origSid = sid;
    String newSid = sid;

    // With a renamed database, the old entries use the source instance name and the entries to
    // remove use the new SID; otherwise both are the same SID.
    if (compManager.getCloneAttributes().getRenameDatabase())
    {
      origSid = compManager.getCloneDatabaseAttributes().m_sourceInstanceName;
      newSid = compManager.getCloneAttributes().getNewSid();
    }

    OsUtils osUtls = OsUtilsBase.getOsUtils();

    /**
     * Get the instance entry object to manipulate the registry/oratab
     * 1. Delete the password file
     * 2. Create a new entry into oratab/registry
     */
    if (!bOPS)
    {
      InstanceEntryManipulator instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(compManager.getNewOracleHome());

      try
      {
        /**
         * Delete the password file
         */
        Trace.out("Delete the password file of the new sid");

        // The password file is looked up for the new SID through the new home's manipulator and
        // deleted.
        passwordFile = instanceEntryObj.getPasswordFile(newSid);
        osUtls.deleteFile(passwordFile);

        /**
         * Remove the new SID entry from the registry
         */
        if (!compManager.noEntryinOratab() && OsUtilsBase.isUnix() && !compManager.isInplaceUpgrade())
        {
          Trace.out("remove new sid instance: " + newSid);
          instanceEntryObj.removeEntry(newSid);
          Trace.out("remove new sid from registry");
          instanceEntryObj.deleteSidFromRegistry(newSid);
          waitForSidOperationComplete(instanceEntryObj, newSid, messgHandler, false);
        }
      }
      catch (InstanceAccessException e)
      {
        Trace.out(e);

        // On failure, the remove command is built so a Windows user can run it by hand; on other
        // platforms the error is only traced.
        String removeCommand = instanceEntryObj.getRemoveEntryToScript(newSid);

        if (OsUtilsBase.isWindows())
        {
          handleInstanceAccessException(e.getMessage(), removeCommand);
        }
      }

      /**
       * Check if an HA DB or not, if yes, then add it back
       */
      if (compManager.isHARegistrationRequired())
      {
        try
        {
          String dbUniqName = compManager.getCommonAttributes().getDBUniqueName();
          HAUtils haUtils = HAUtils.getInstance();

          if (database.isSIHADB())
          {
            Version version = new Version();

            // Get the old database Version
            version = database.getOldVersion();
            HADatabaseUtils hadbUtils = new HADatabaseUtils(dbUniqName);
            Trace.out("downgrading SIHA registration");
            hadbUtils.downgrade(database.getOldOracleHome(), version);
            hadbUtils.modify(database.getOldSpfile());
            Trace.out("downgraded SIHA registration");
            String tnsAdminSetting = compManager.getTnsAdminSetting();
            Trace.out("Saving TNS_ADMIN setting if it present earlier " + tnsAdminSetting);

            try
            {
              if (tnsAdminSetting != null && !tnsAdminSetting.equals(""))
              {
                Map map = new HashMap();
                // Both key and value are wrapped in double quotes for setEnv; for example, a
                // setting of /u01/net gives the pair "TNS_ADMIN" and "/u01/net" with the quotes
                // included.
                map.put("\"TNS_ADMIN\"", "\"" + tnsAdminSetting + "\"");
                hadbUtils.setEnv(map);
              }
            }
            catch (SoftwareModuleException ce)
            {
              Trace.out("Failed to save setEnv " + ce.getMessage());
            }

            try
            {
              hadbUtils.start(true);
            }
            catch (Exception e)
            {
              Trace.out("Failed to start database " + e.getMessage());
            }
          }
          else
          {
            /**
             * To handle delete failure, delete forcefully 
             * if database delete is failed before creating CRS database
             * delete database forcefully.
             */
            HADatabaseUtils hadbUtils = new HADatabaseUtils(dbUniqName);
            Trace.out("removing SIHA registration");
            hadbUtils.deleteForce();

            if (haUtils.isCRSConfigured() && haUtils.isCRSRunning())
            {
              haUtils.deleteServerGroup(dbUniqName);
            }

            Trace.out("removed SIHA registration");
          }
        }
        catch (NotExistsException ne)
        {
          Trace.out("cannot delete/downgrade HA DB resource - does not exists " + ne.getMessage());
        }
        catch (SoftwareModuleException e)
        {
          Trace.out("cannot delete/downgrade HA DB resource - exception " + e.getMessage());
        }
        catch (AlreadyRunningException e)
        {
          Trace.out("cannot delete/downgrade HA DB resource - is running " + e.getMessage());
        }
        catch (InstallException e)
        {
          Trace.out("cannot delete/downgrade HA DB resource - exception " + e.getMessage());
        }
        catch (ServerException e)
        {
          Trace.out("cannot delete/downgrade HA DB resource - exception " + e.getMessage());
        }
        catch (CompositeOperationException e)
        {
          Trace.out("cannot delete/downgrade HA DB resource - exception " + e.getMessage());
        }
        catch (AlreadyDowngradedException e)
        {
          Trace.out("cannot delete/downgrade HA DB resource - exception " + e.getMessage());
        }
      }

      try
      {
        // The manipulator for the old home is used to add the old entry; on Windows its oradim
        // runs from the new home.
        instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(oldOracleHome);

        if (OsUtilsBase.isWindows())
        {
          Oradim oradim = (Oradim) instanceEntryObj;
          oradim.setOradimHome(compManager.getNewOracleHome());
        }

        // The old SID is added back to oratab and the registry only on non-Windows systems and
        // only after an out-of-place upgrade; Windows services are re-created by
        // restoreOracleServiceOnWindows in executeImpl.
        if (!compManager.isInplaceUpgrade())
        {
          if (!OsUtilsBase.isWindows())
          {
            Trace.out("Add back the old sid instance: " + origSid);
            instanceEntryObj.addEntry(origSid, false);

            Trace.out("Add back the old sid to registry");
            instanceEntryObj.addSidToRegistry(origSid);
          }
        }
      }
      catch (InstanceAccessException e)
      {
        Trace.out(e);

        // On failure, a rename command for the old SID is built and shown on Windows together with
        // the error.
        String renameCmmd = instanceEntryObj.getRenameEntryToScript(origSid, origSid, false, false, database.isDBon10g(), false);

        if (OsUtilsBase.isWindows())
        {
          handleInstanceAccessException(e.getMessage(), renameCmmd);
        }
      }
    }
    else
    //OPS
    {
      try
      {
        CommonAttributes comnAttr = compManager.getCommonAttributes();
        InitParamAttributes initAttr = compManager.getInitParamAttributes();
        initAttr.getInitParameterFile();

        CommonOPSAttributes opsAttr = comnAttr.getOPSAttributes();
        String dbName = comnAttr.getDBUniqueName();
        String gdbName = comnAttr.getGlobalDBUniqueName();
        String[] nodeNames = opsAttr.getNodeNames();
        String[] instNames = opsAttr.getInstanceNames();
        ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
        //getting cluster utils
        ClusterUtils cUtils = compManager.getClusterUtils();
        HAService[] haServices = null;
        VIPAddress dbCluVIPAddr = null;
        boolean isTBDB = database.isTBDB();
        HADatabaseUtils hadbUtils = null;
        HAUtils haUtils = null;
        boolean tbdb = false;

        if (isTBDB)
        {
          hadbUtils = opsAttr.getHAdbUtils();
        }

        // An HA-registered database keeps its resource: it is downgraded to the old home using the
        // version hadbUtils holds, pointed at the old spfile, and given TNS_ADMIN if one was
        // saved.
        if (isTBDB)
        {
          hadbUtils.downgrade(oldOracleHome, hadbUtils.getVersion());
          hadbUtils.modify(database.getOldSpfile());

          String tnsAdminSetting = compManager.getTnsAdminSetting();
          Trace.out("Saving TNS_ADMIN setting if it present earlier " + tnsAdminSetting);

          try
          {
            if (tnsAdminSetting != null && !tnsAdminSetting.equals(""))
            {
              Map map = new HashMap();
              map.put("\"TNS_ADMIN\"", "\"" + tnsAdminSetting + "\"");
              hadbUtils.setEnv(map);
            }
          }
          catch (SoftwareModuleException ce)
          {
            Trace.out("Failed to save setEnv " + ce.getMessage());
          }
        }
        else
        {
          // For other cluster databases, tbdb records whether the HA layer still holds a
          // registration; haUtils is set only here and is needed when that registration is deleted
          // below.
          try
          {
            hadbUtils = new HADatabaseUtils(dbName);
            haUtils = HAUtils.getInstance();

            if ((hadbUtils != null) && hadbUtils.isDataBaseExist())
            {
              tbdb = true;
            }
          }
          catch (SoftwareModuleException e)
          {
            //no db is registered, do nothing
            Trace.out("cannot find registered tb db " + e.getMessage());
          }
        }

        // Services and the VIP alias are collected before the configuration is deleted, so the
        // same services can be re-created on the rebuilt configuration.
        if (!isTBDB)
        {
          if (tbdb)
          {
            try
            {
              haServices = hadbUtils.getServices();

              if ((haServices != null) && (haServices.length > 0))
              {
                Trace.out("HA services found for the tb database");

                for (int i = 0;i < haServices.length;i++)
                {
                  Trace.out((i + 1) + ". " + haServices[i].getString());
                }
              }
            }
            catch (DatabaseException e)
            {
              Trace.out("Failed to get HAServices");
              Trace.out(e);
            }
            catch (ServiceException e)
            {
              Trace.out("Failed to get HAServices");
              Trace.out(e);
            }
            catch (NotExistsException e)
            {
              Trace.out("there is no service ");
            }
          }
          else
          {
            //Collect the ha services and dbCluVIPAddress now, to re-create
            //the Database/Services later.
            if (cdbUtils == null)
            {
              cdbUtils = new ClusterDatabaseUtils(gdbName, cUtils);
            }

            try
            {
              haServices = cdbUtils.getHAServices();

              if ((haServices != null) && (haServices.length > 0))
              {
                Trace.out("HA services found for the database");

                for (int i = 0;i < haServices.length;i++)
                {
                  Trace.out((i + 1) + ". " + haServices[i].getString());
                }
              }
            }
            catch (oracle.ops.mgmt.database.ServiceException e)
            {
              Trace.out("Failed to get HAServices");
              Trace.out(e);
            }

            try
            {
              // The VIP alias is kept for the create call. The trace lists its interfaces joined
              // with "|"; for example, eth0 and eth1 give "|eth0|eth1".
              dbCluVIPAddr = cdbUtils.getDBClusterAliasAddress();

              if (dbCluVIPAddr != null)
              {
                String[] ifs = dbCluVIPAddr.getInterfaces();
                String ifstr = "";

                if (ifs != null)
                {
                  for (int i = 0;i < ifs.length;i++)
                  {
                    ifstr += "|" + ifs[i];
                  }
                }

                Trace.out("db cluster alias exists: name=" + dbCluVIPAddr.getVIPName() + " " + dbCluVIPAddr.getAddressAsString() + "/" + dbCluVIPAddr.getNetmask() + ifstr);
              }
            }
            catch (ConfigurationException e)
            {
              Trace.out("Failed to get db cluster alias");
              Trace.out(e);
            }
          }
        }

        // Whether the new home is shared across the nodes decides which kind of instance-entry
        // manipulator is returned.
        boolean bNewOHShared = ClusterUtils.isShared(compManager.getNewOracleHome(), nodeNames);
        InstanceEntryManipulatorOPS instanceEntryObjOPS = InstanceEntryManagerOPS.getInstanceEntryManipulator(compManager.getNewOracleHome(), bNewOHShared);
        OsUtilsBaseOPS.getOsUtilsOPS();
        // Autostart flags per node default to false and are filled only on the Unix removal path,
        // so each instance entry is added back with the autostart setting it had.
        boolean[] isAutoStarts = new boolean[nodeNames.length];

        if (!compManager.isInplaceUpgrade())
        {
          if (OsUtilsBase.isWindows())
          {
            OradimOPS oradimOps = (OradimOPS) InstanceEntryManagerOPS.getInstanceEntryManipulator(compManager.getNewOracleHome(), bNewOHShared);
            String oh = comnAttr.getOracleHome();

            for (int node = 0;node < nodeNames.length;node++)
            {
              Trace.out("Stopping the service on " + nodeNames[node] + " for sid " + instNames[node] + "...");

              // A service that fails to stop is reported for that node, and the loop continues
              // with the next node.
              if (!oradimOps.stopSidService(instNames[node], nodeNames[node], oh))
              {
                String FAIL_STOP_SVC_MSG = "DBUA failed to stop OracleService{0} on node {1}. Please manually stop the service.";
                FAIL_STOP_SVC_MSG = MessageFormat.format(FAIL_STOP_SVC_MSG, (Object[]) new String[] { instNames[node], nodeNames[node] });
                messgHandler.showMessage(FAIL_STOP_SVC_MSG, 1, 1, 1);
              }

              Trace.out("Stopped.");
            }

            Object waitMonitor = new Object();

            synchronized (waitMonitor)
            {
              /**
               *      Wait upto 1 Minutes to synchronize oratab/registry
               */
              waitMonitor.wait(60000);
            }
          }
          else
          {
            //UNIX
            for (int node = 0;node < nodeNames.length;node++)
            {
              try
              {
                /**
                 * Delete these nodes from the Instance List
                 * Will delete one by one, then add to opcm later
                 */
                instanceEntryObjOPS.removeEntry(dbName, instNames[node], nodeNames[node]);
                // After each removal, the autostart flag the oratab manipulator recorded for that
                // instance is saved under the same node index.
                isAutoStarts[node] = ((OratabOPS) instanceEntryObjOPS).getIsAutoStartAfterRemoveEntryCall();
              }
              catch (InstanceAccessException e)
              {
                Trace.out(e);
              }
            }
          }
        }

        // The context operation is saved before the spfile lookup and set back after it.
        int contextOperation = stepContext.getContextOperation();
        boolean bSPFileNew = compManager.getHACompManager().isNewSPFile();
        String spfile = null;

        // The spfile is passed to the new configuration only when an spfile is used and it is not
        // a newly created one; its marker variables are replaced, and on either variable exception
        // the raw value is used.
        if (initAttr.useSPFile() && !bSPFileNew)
        {
          try
          {
            spfile = comnAttr.replaceVariables(initAttr.getSPFile());
          }
          catch (VariableFormatException e)
          {
            Trace.out("Marker variables not found");
            spfile = initAttr.getSPFile();
          }
          catch (VariableNotFoundException e)
          {
            Trace.out("variable Format is unknown");
            spfile = initAttr.getSPFile();
          }
        }

        stepContext.setContextOperation(contextOperation);

        // A TBDB resource was downgraded in place above; only the other configurations are
        // deleted and created again.
        if (!isTBDB)
        {
          /**
           * Delete the existing database(new) configuration on failure.
           */
          Trace.out("Deleting current database HA configuration");

          // With an HA registration, its services, the resource and the server group are deleted;
          // otherwise service attractors, HA services and the cluster configuration are removed.
          // Each failure is traced, and the configuration is rebuilt either way.
          if (tbdb)
          {
            try
            {
              hadbUtils.deleteServices();

              Trace.out("TB Database HA services are deleted successfully");

              hadbUtils.deleteForce();
              haUtils.deleteServerGroup(dbName);

              Trace.out("TB Database is deleted successfully");
            }
            catch (SoftwareModuleException se)
            {
              Trace.out("Error deleting database HA services");
              Trace.out(se);
            }
            catch (AlreadyRunningException ce)
            {
              Trace.out("Error deleting database configuration");
              Trace.out(ce);
            }
            catch (NotExistsException se)
            {
              Trace.out("Error deleting database HA services");
              Trace.out(se);
            }
          }
          else
          {
            try
            {
              Trace.out("Removing service attractors if any");
              cdbUtils.removeServiceAttractors();
              Trace.out("Service attractors removed");

              if (cdbUtils.deleteHAServices())
              {
                Trace.out("Database HA services are deleted successfully");
              }

              cdbUtils.delete();
            }
            catch (oracle.ops.mgmt.database.ServiceException se)
            {
              Trace.out("Error deleting database HA services");
              Trace.out(se);
            }
            catch (ConfigurationException ce)
            {
              Trace.out("Error deleting database configuration");
              Trace.out(ce);
            }
          }

          Trace.out("Creating old database configuration");
          // The configuration version follows the old database: not 10g gives 9.2, then 10.1,
          // 10.2, and any other 10g-or-later database gets 11.1. For example, a 10.2 database gets
          // get102Version.
          cdbUtils = new ClusterDatabaseUtils(gdbName, cUtils);

          if (!database.isDBon10g())
          {
            Trace.out("Setting configuration version to 92");
            cdbUtils.setVersion(Version.get92Version());
          }
          else if (database.isDBon101())
          {
            Trace.out("Setting configuration version to 10.1");
            cdbUtils.setVersion(Version.get101Version());
          }
          else if (database.isDBon102())
          {
            Trace.out("Setting configuration version to 10.2");
            cdbUtils.setVersion(Version.get102Version());
          }
          else
          {
            Trace.out("Setting configuration version to 11.1");
            cdbUtils.setVersion(Version.get111Version());
          }

          try
          {
            if (spfile != null)
            {
              cdbUtils.create(oldOracleHome, spfile, dbCluVIPAddr);
            }
            else
            {
              cdbUtils.create(oldOracleHome, null, dbCluVIPAddr);
            }
          }
          catch (ConfigurationException ce)
          {
            Trace.out("Error creating old database configuration");
            Trace.out(ce);
          }

          try
          {
            // instNames[i] is registered on nodeNames[i]; the loop runs over instNames, so
            // nodeNames must have at least as many entries.
            for (int i = 0;i < instNames.length;i++)
            {
              Trace.out("Adding instance: " + instNames[i] + " running on node: " + nodeNames[i]);
              cdbUtils.addInstance(instNames[i], nodeNames[i]);
            }
          }
          catch (ConfigurationException ce)
          {
            Trace.out("Error adding instance to database configuration");
            Trace.out(ce);
          }
          catch (oracle.ops.mgmt.database.DatabaseException de)
          {
            Trace.out("Error adding instance to database configuration");
            Trace.out(de);
          }

          try
          {
            // Re-creates the services collected earlier, whether they came from the HA layer or
            // from the cluster configuration.
            if ((haServices != null) && (haServices.length > 0))
            {
              Trace.out("Re-create the ha services..");
              cdbUtils.createHAServices(haServices);
              Trace.out("ha services created.");
            }
          }
          catch (ConfigurationException e)
          {
            /*
             * Not fatal: the ha services can be created later.
             */
            Trace.out("Failed to add services for the database: " + gdbName);
          }
          catch (oracle.ops.mgmt.database.ServiceException e)
          {
            /*
             * Not fatal: the ha services can be created later.
             */
            Trace.out("Failed to add services for the database: " + gdbName);
          }
        }

        if (!isTBDB)
        {
          // Set the configuration version again.
          cdbUtils = new ClusterDatabaseUtils(gdbName, cUtils);

          if (!database.isDBon10g())
          {
            Trace.out("Setting configuration version to 92");
            cdbUtils.setVersion(Version.get92Version());
          }
          else if (database.isDBon101())
          {
            Trace.out("Setting configuration version to 10.1");
            cdbUtils.setVersion(Version.get101Version());
          }
          else if (database.isDBon102())
          {
            Trace.out("Setting configuration version to 10.2");
            cdbUtils.setVersion(Version.get102Version());
          }
          else
          {
            Trace.out("Setting configuration version to 11.1");
            cdbUtils.setVersion(Version.get111Version());
          }
                    cdbUtils.setCredentials(compManager.getCommonAttributes().SYSDBA_USER_NAME, compManager.getCommonAttributes().getPassword(comnAttr.SYSDBA_USER_NAME), "SYSDBA") ;
        }

        Trace.out("Setting Oraclehome to be:" + oldOracleHome);
        // From here on, the step attributes point at the old home, and the node and instance lists
        // are refreshed to match.
        opsAttr.setOracleHome(oldOracleHome);

        if (!isTBDB)
        {
          opsAttr.setConfiguredAttributes(cdbUtils);
        }

        stepContext.updateNodeList();
        stepContext.updateInstanceList();
        comnAttr.setOracleHome(oldOracleHome);

        //Stop running instances
        try
        {
          // Running instances are stopped before the entries are re-added and the database is
          // started again from the old home.
          if (isTBDB)
          {
            hadbUtils.stop();
          }
          else
          {
            cdbUtils.stop();
          }
        }
        catch (Exception e)
        {
          Trace.out("Error shuttong down running instance");
          Trace.out(e);
        }

        // The manipulator is rebuilt for the old home, with sharing checked on the old home's path
        // across the same nodes.
        instanceEntryObjOPS = InstanceEntryManagerOPS.getInstanceEntryManipulator(oldOracleHome, ClusterUtils.isShared(oldOracleHome, nodeNames));

        if (OsUtilsBase.isWindows())
        {
          OradimOPS oradimOPS = (OradimOPS) instanceEntryObjOPS;
          oradimOPS.setOradimHome(compManager.getNewOracleHome());
        }

        /**
         * Add back the instance entries (not on Windows)
         */
        if (!compManager.isInplaceUpgrade() && !OsUtilsBase.isWindows())
        {
          // Each node's instance entry is added back under the same database and instance name
          // with the autostart flag saved during removal.
          for (int node = 0;node < nodeNames.length;node++)
          {
            try
            {
              if (OsUtilsBase.isWindows())
              {
                Trace.out("Calling renameEntry() for instance " + instNames[node] + " on node " + nodeNames[node]);
                instanceEntryObjOPS.renameEntry(dbName, instNames[node], instNames[node], nodeNames[node]);
                Trace.out("Finished");

                if (!database.isDBon10g())
                {
                  Trace.out("Calling startSidService() for 92 instance " + instNames[node] + " on node " + nodeNames[node]);
                  ((OradimOPS) instanceEntryObjOPS).startSidService(instNames[node], nodeNames[node], oldOracleHome);
                  Trace.out("Finished.");
                }
              }
              else
              {
                /**
                 * Add back the instances old name
                 */
                instanceEntryObjOPS.addEntry(dbName, instNames[node], nodeNames[node], isAutoStarts[node]);
              }
            }
            catch (InstanceAccessException e)
            {
              Trace.out("Exception caught: ");
              Trace.out(e);
            }
          }
        }

        // On Windows, oradim is switched back to the old home for later use.
        if (OsUtilsBase.isWindows())
        {
          OradimOPS oradimOPS = (OradimOPS) instanceEntryObjOPS;
          oradimOPS.setOradimHome(oldOracleHome);
        }
        /**
         * Restore  config files
         */
        Trace.out("Restore config files..");
        restoreConfigFiles(stepContext);
        try
        {
          // An HA-registered database is enabled if needed, its PDB-associated services are
          // enabled and started, and it is started; otherwise the cluster configuration is loaded,
          // enabled, given TNS_ADMIN unquoted, and started. Failures here are traced only.
          if (compManager.getDatabase().isTBDB())
          {
            HADatabaseUtils hadbUtilsEn1 = new HADatabaseUtils(compManager.getCommonAttributes().getDBUniqueName(), HAUtils.getInstance().getDatabaseVersion(compManager.getCommonAttributes().getDBUniqueName()));
            if (!hadbUtilsEn1.isEnabled())
            {
              hadbUtilsEn1.enable();
            }
            hadbUtilsEn1.enablePdbAssociatedServices();
            hadbUtilsEn1.startServices();
          }
          else
          {
            if (cdbUtils != null)
            {
              cdbUtils.load();
              cdbUtils.enable();
              String tnsAdminSetting = compManager.getTnsAdminSetting();
              Trace.out("Saving TNS_ADMIN setting if it present earlier " + tnsAdminSetting);

              try
              {
                if (tnsAdminSetting != null && !tnsAdminSetting.equals(""))
                {
                  cdbUtils.setEnv("TNS_ADMIN", tnsAdminSetting);
                }
              }
              catch (Exception ce)
              {
                Trace.out("Failed to save setEnv " + ce.getMessage());
              }
            }
          }

          if (isTBDB)
          {
            hadbUtils.start(true);
          }
          else
          {
            cdbUtils.start(true);
          }
        }
        catch (Exception e)
        {
          Trace.out(e);
        }
      }
      catch (Exception e)
      {
        Trace.out(e.getMessage());
        Trace.out(e);
        // Any failure in the cluster path is turned into SQLFatalErrorException carrying the
        // message; executeImpl catches and traces it.
        throw new SQLFatalErrorException(e.getMessage());
      }
    }
  } // end of restoreSettings.

  /**
   * Cluster databases only: a local listener entry is set for every instance name, then
   * PostMigration updates the network aliases. A failure is traced and not rethrown.
   */
  public void updateListenerAliases(StepContext stepContext) throws StepExecutionException
  {
    CompManager compMgr = (CompManager) stepContext;
    InitParamAttributes initAtr = compMgr.getInitParamAttributes();
    CommonAttributes comnAtr = compMgr.getCommonAttributes();
    CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();
    Database database = compMgr.getDatabase();

    if (!database.isOPS())
    {
      //For non-opsdatabases, nothing to be done
      return;
    }

    /**
     * Need to enter the local listener entry
     */
    Trace.out("Need local listeners for pre-10g databases");

    String[] sids = opsAttr.getInstanceNames();
    initAtr.setLocalListenerEntry(true, sids);

    PostMigration postMig = new PostMigration();

    /**
     * Call post migration to update the listener aliases
     */
    Trace.out("Updating Listener aliases for old Oracle home");

    try
    {
      postMig.updateNetworkAliases(stepContext);
    }
    catch (Exception e)
    {
      Trace.out("Failed to update listener aliases in Old Oracle home");
    }
  }

  /**
   * Need to restore back conf files for OPS databases
   */
  private void restoreConfigFiles(StepContext context)
  {
    CompManager compMgr = (CompManager) context;
    compMgr.restoreFilesBackedup();
  }

  /**
   * Wait for the SID to complete adding or removing entry
   * Maximum of 2 minutes
   */
  public static boolean waitForSidOperationComplete(InstanceEntryManipulator instanceEntryObj, String sid, MessageHandler messgHandler, boolean bSidAddedOp) throws InstanceAccessException,
      InterruptedException
  {
    // Waiting on a local monitor that nothing else holds acts as a timed pause. Worst case: 5 s
    // first, then 12 checks with a 10 s wait after each miss, about 125 s before false is
    // returned.
    Object waitMonitor = new Object();
    Trace.out("WaitForSidOperationComplete, max for 2 minutes");

    // initially wait for 5 seconds
    synchronized (waitMonitor)
    {
      waitMonitor.wait(5000);
    }

    int i;

    // bSidAddedOp chooses the target: true waits until the SID appears, false until it is gone. A
    // match breaks out early and returns true, while twelve misses leave i at 12 and return false.
    for (i = 0;(i < 12); i++)
    {
      if (bSidAddedOp)
      {
        if (!instanceEntryObj.isSIDPresent(sid))
        {
          synchronized (waitMonitor)
          {
            waitMonitor.wait(10000);
          }
        }
        else
        {
          // found, so break
          break;
        }
      }
      else
      {
        // wait for sid to be removed
        if (instanceEntryObj.isSIDPresent(sid))
        {
          synchronized (waitMonitor)
          {
            waitMonitor.wait(10000);
          }
        }
        else
        {
          // not found, so break
          break;
        }
      }
    }

    if (i == 12)
    {
      // timed out
      return false;
    }

    return true;
  }

  /**
   * @see BasicStep#handleNonIgnorableError(String[])
   */
  public boolean handleNonIgnorableError(String[] error)
  {
    // Joins the error lines with a newline after each one, traces and shows the text, and returns
    // true for every error; it depends on the field set by executeImpl.
    StringBuffer msg = new StringBuffer();

    for (int i = 0;i < error.length;i++)
    {
      msg.append(error[i] + "\n");
    }

    Trace.out("ignore the error: " + msg.toString());

    m_cmpMgrMsgHndlPurpose.getMessageHandler().showMessage(msg.toString(), 1, 1, 1);

    return true;
  }

  /**
   * Sets the EM parameters for the database: its unique name for a cluster database, its SID
   * otherwise. This happens only when old EM was configured or central mode is on; with storage
   * type 1 the ASM SID and home are added as well. Then EMConfig runs, and its failure is only
   * traced.
   */
  private void removeEMConfiguration(StepContext stepContext)
  {
    CompManager compManager = (CompManager) stepContext;
    CommonAttributes comnAttr = compManager.getCommonAttributes();
    String dbToDelete = comnAttr.getSID();
    boolean bOPS = compManager.getDatabase().isOPS();
    boolean bPeformEM = false;

    if (bOPS)
    {
      dbToDelete = comnAttr.getDBUniqueName();
    }

    if (comnAttr.isOldEMConfigured() || comnAttr.isEMCentralMode())
    {
      bPeformEM = true;
      ParamsManager.setParam("SRC_OH", comnAttr.getSourceOracleHome());
      ParamsManager.setFlag("DB", true);

      if (bOPS)
      {
        ParamsManager.setParam("DB_UNIQUE_NAME", dbToDelete);
      }
      else
      {
        ParamsManager.setParam("REP_DB_SID", dbToDelete);
      }
    }

    /**
     * Nothing to do when EM was not configured
     */

    if (bPeformEM == false)
    {
      return;
    } //end of if

    /**
     * Pass the ASM parameters for ASM storage
     */
    if (stepContext.getStorageType() == 1)
    {
      ASMUtils asmInstance = ASMUtils.getASMUtils();

      ParamsManager.setFlag("ASM", true);
      ParamsManager.setParam("ASM_SID", asmInstance.getSID());
      ParamsManager.setParam("ASM_OH", asmInstance.getASMOracleHome());
    }

    ParamsManager.setFlag("CLUSTER_CONFIG", bOPS);

    EMConfig emConfig = new EMConfig();

    try
    {
      emConfig.perform();
    }
    catch (EMConfigException ec)
    {
      Trace.out(ec);
    }
  }

  /**
   * The message combines the RESTORE_SID_FAIL text, the error, a blank line, the
   * RESTORE_SID_COMMAND text, and the command the user can run by hand.
   */
  private void handleInstanceAccessException(String error, String command)
  {
    ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
    StringBuffer errBuf = new StringBuffer();

    errBuf.append(msgBundle.getString("RESTORE_SID_FAIL"));
    errBuf.append(error);
    errBuf.append("\n\n");
    errBuf.append(msgBundle.getString("RESTORE_SID_COMMAND"));
    errBuf.append(command);
    Trace.out("Restore Database Service Exception: " + errBuf.toString());
    m_cmpMgrMsgHndlPurpose.getMessageHandler().showMessage(errBuf.toString());
  }

  /**
   * Windows only. The service user and password are passed only when the old home requires them. A
   * cluster database has its services deleted from the new home, waits a minute, and re-adds them
   * from the old home; a single instance removes its SID service from the new home and adds it in
   * the old one. Each failure is shown to the user.
   */
  private boolean restoreOracleServiceOnWindows(StepContext context)
  {
    boolean retVal = true;

    try
    {
      CompManager compManager = (CompManager) context;
      String serviceUser = null;
      String servicePassword = null;
      OsUtils osUtils = OsUtilsBase.getOsUtils();

      if (((OsUtilsWindows) osUtils).isServiceUserPasswordRequired(compManager.getDatabase().getOldOracleHome()))
      {
        serviceUser = compManager.getServiceUserName();
        servicePassword = compManager.getServiceUserPassword();
      }

      Trace.out("Service User = " + serviceUser);

      // NT registry manipulation
      Database database = compManager.getDatabase();

      if (database.isOPS())
      {
        CommonAttributes comnAttr = compManager.getCommonAttributes();
        InitParamAttributes initAttr = compManager.getInitParamAttributes();
        CommonOPSAttributes opsAttr = comnAttr.getOPSAttributes();
        String dbName = comnAttr.getDBUniqueName();
        String gdbName = comnAttr.getGlobalDBUniqueName();
        String[] nodeNames = opsAttr.getNodeNames();
        String[] instNames = opsAttr.getInstanceNames();
        ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
        //getting cluster utils
        ClusterUtils cUtils = compManager.getClusterUtils();
        OradimOPS oradimOps = (OradimOPS) InstanceEntryManagerOPS.getInstanceEntryManipulator(cdbUtils, compManager.getNewOracleHome());
        String oh = comnAttr.getOracleHome();
	boolean  isPolicyDB = false;

	// A database the HA layer reports as not DB-centric counts as policy-managed here: its Windows
	// services are deleted for all nodes at once, and only the local node's service is re-created.
	if(database.isTBDB())
	{
        	HADatabaseUtils haDBUtilsWin = new HADatabaseUtils(comnAttr.getDBUniqueName());
        	isPolicyDB = !haDBUtilsWin.isDBCentricDatabase();
	}

	if(isPolicyDB)
	{

		try
		{
			Trace.out("Deleting windows services..");
			OsUtilsBaseOPS.deleteWindowsServices(dbName, nodeNames);
			Trace.out("Deleted windows services");
		}
		catch(Exception e)
		{
			Trace.out("failed to delete the services for policy managed db" + e.getMessage());
		}
	} 
	else
	{
        // Otherwise, each node's service entry is removed from the new home, and a failure is
        // shown per node.
        for (int node = 0;node < nodeNames.length;node++)
        {
          Trace.out("Stopping the service on " + nodeNames[node] + " for sid " + instNames[node] + "...");

          if (!oradimOps.removeEntry(dbName, instNames[node], nodeNames[node]))
          {
            String FAIL_STOP_SVC_MSG = "DBUA failed to delete OracleService{0} on node {1}. Please manually delete the service.";
            FAIL_STOP_SVC_MSG = MessageFormat.format(FAIL_STOP_SVC_MSG, (Object[]) new String[] { instNames[node], nodeNames[node] });
            compManager.getMessageHandler().showMessage(FAIL_STOP_SVC_MSG, 1, 1, 1);
          }

          Trace.out("Stopped.");
        }
	}

        Object waitMonitor = new Object();

        synchronized (waitMonitor)
        {
          /**
           *      Wait upto 1 Minutes to synchronize oratab/registry
           */
          waitMonitor.wait(60000);
        }

        // Entries are re-added through a manipulator built for the old home, with oradim also
        // running from the old home.
        oradimOps = (OradimOPS) InstanceEntryManagerOPS.getInstanceEntryManipulator(cdbUtils, database.getOldOracleHome());
        oradimOps.setOradimHome(database.getOldOracleHome());

        for (int node = 0;node < nodeNames.length;node++)
        {
	   if((!isPolicyDB) || nodeNames[node].equalsIgnoreCase(opsAttr.getLocalNodeName()))
	   {
           	if (!oradimOps.addEntry(dbName, instNames[node], nodeNames[node], serviceUser, servicePassword))
           	{
             		String FAIL_STOP_SVC_MSG = "DBUA failed to create OracleService{0} on node {1}. Please manually create the service.";
             		FAIL_STOP_SVC_MSG = MessageFormat.format(FAIL_STOP_SVC_MSG, (Object[]) new String[] { instNames[node], nodeNames[node] });
             		compManager.getMessageHandler().showMessage(FAIL_STOP_SVC_MSG, 1, 1, 1);
           	}
	   }

        }
      }
      else
      {
        InstanceEntryManipulator instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(compManager.getNewOracleHome());

        if (!instanceEntryObj.removeEntry(database.getSID()))
        {
          String FAIL_STOP_SVC_MSG = "DBUA failed to delete OracleService{0}. Please manually delete the service.";
          FAIL_STOP_SVC_MSG = MessageFormat.format(FAIL_STOP_SVC_MSG, (Object[]) new String[] { database.getSID() });
          compManager.getMessageHandler().showMessage(FAIL_STOP_SVC_MSG, 1, 1, 1);
        }

        instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(database.getOldOracleHome());

        if (!instanceEntryObj.addEntry(database.getSID(), false, serviceUser, servicePassword))
        {
          String FAIL_STOP_SVC_MSG = "DBUA failed to create OracleService{0}. Please manually create the service.";
          FAIL_STOP_SVC_MSG = MessageFormat.format(FAIL_STOP_SVC_MSG, (Object[]) new String[] { database.getSID() });
          compManager.getMessageHandler().showMessage(FAIL_STOP_SVC_MSG, 1, 1, 1);
        }
      }
    }
    catch (Exception e)
    {
      Trace.out("Failed to delete and create sid service" + e.getMessage());
    }

    return retVal;
  }

  /**
   * Set the ACFS dependencies of the database resource
   */
  private void modifyAcfsDependencies(Database database)
  {
    String acfsMountPts = "";

    if ((HAUtils.getInstance()).isPathOnACFS(database.getOldOracleHome()))
    {
      try
      {
        HADatabaseUtils hdbUtils = new HADatabaseUtils(database.getDBUniqueName());
        List<AsmClusterFileSystem> acfsList = hdbUtils.asmClusterFileSystem();
        hdbUtils.setAcfsDependency(acfsList);
      }
      catch (Exception e)
      {
        Trace.out("Failed to get acfs mount points " + e);
      }
    }
  }

  /**
   * Holds the manager that executeImpl sets at its start; handleNonIgnorableError and
   * handleInstanceAccessException read its message handler and find it null before that.
   */
  CompManager m_cmpMgrMsgHndlPurpose = null;
}
