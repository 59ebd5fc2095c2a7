/*
 * Runs the database-side work that has to happen before an upgrade. It casts the step context to
 * CompManager, which supplies the Database and the mode flags. It then optionally gathers
 * dictionary statistics and runs automatic pre-upgrade fixups, per container for a CDB. After that
 * it stops EM control, deregisters from HA, shuts down a RAC database and disables its cluster
 * resources, writes init.ora and bounces the database. Last come migration settings, redo-log
 * changes and unlocking users. All SQL goes through the context's StepSQLInterface, spooled to the
 * step log. Many failures are only reported so the step can go on.
 */
package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.install.InstallException;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.preupgrade.PreUpgradeCheckDO;
import oracle.sysman.assistants.dbma.backend.preupgrade.PreUpgradeLoader;
import oracle.sysman.assistants.rconfig.engine.InvalidConfigurationException;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.WaitDialogAlertHelper;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * A summarizable upgrade step whose SQL output is logged and spooled to PreUpgrade.log.
 */
public class PreMigration extends SummarizableStep 
{
	/**
	 * Passed to the superclass constructor as this step's progress unit, and executeStepImpl
	 * reports part of it with progressByPercentage(20).
	 */
	public static final int PROGRESS_UNIT=100;
	/**
	 * getStepLogFileName returns this name, and executeStepImpl passes it to setSqlStepLogging on
	 * the SQL engines.
	 */
	public static final String LOG_FILENAME = "PreUpgrade.log";

  /**
   * constructor
   */
  public PreMigration() {
   super(DBMAStepID.PRE_MIG,DBMAStepID.getString("PRE_MIG_NAME"),DBMAStepID.getString("PRE_MIG_OP_NAME"),PROGRESS_UNIT);
  }
  
  /**
   * Overriding this changes where the SQL engine writes its step logging.
   */
  public String getStepLogFileName() {
	  return LOG_FILENAME;
  }

  /**
   * executes the step.
   */ 
  protected void executeStepImpl(StepContext stepContext) throws StepExecutionException,InterruptedException {
    
    // SQLFatalErrorException, IOException and ConfigurationException that get past the inner
    // handlers are traced and rethrown as StepExecutionException with the same message, while
    // InterruptedException propagates unchanged.
    try {
      // reset the step error handler and register this step as its listener
      StepErrorHandler errHandler = stepContext.getStepErrorHandler();
      Trace.out("PreMigration:: clear all errors");
      // Clearing the handler before registering this step as listener means errors recorded
      // earlier are not attributed to this step.
      errHandler.clearErrors();
      errHandler.setErrorListener(this);
      //need to ignore this error.
      errHandler.addIgnorableError("ORA-65019");
      // Every later statement sent through engine is echoed and spooled to the step log file set
      // up here.
      StepSQLInterface engine = stepContext.getStepSQLInterface();
      engine.setSqlStepLogging(getStepLogFileName());      
      engine.setEchoOn();
      engine.setSpool(getStepLogFile());
      
      // The cast requires the StepContext to be a CompManager, and a context of any other type
      // fails here with ClassCastException.
      CompManager compManager = (CompManager)stepContext;
      Database database = compManager.getDatabase();
      ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
      // For SID orcl the alert log becomes <alertLogLocation>/alert_orcl.log, and nothing is set
      // when the location is null.
      if (compManager.getAlertLogLocation() != null)
    	  setAlertLogFile(compManager.getAlertLogLocation()+File.separator+"alert_"+compManager.getCommonAttributes().getSID()+".log");
      Trace.out("isWindows "+OsUtilsBase.isWindows()+ " isInplaceUpgrade "+compManager.isInplaceUpgrade());
      
      // dummy upgrade mode: nothing to do before upgrade
      if (compManager.isModeSet(CompManager.UPGRADE_DEMO_MODE))
      {
          Trace.out("Pre UPGRADE :: Dummy Upgrade .....................");
          // Returning here skips every later action, so demo mode touches neither the database nor
          // HA nor cluster resources.
          return;
      }
      
      Trace.out("CommonAttributes get Oracle home "+compManager.getCommonAttributes().getOracleHome());
      
      /********************************
       * Gather Optimizer Statistics
       ********************************/
      if(!compManager.isInplaceUpgrade() && compManager.getGatheringStatistics())
      {
    	  Trace.out("Gethering statistics before upgrade");
    	  CommonAttributes commAttr = stepContext.getCommonAttributes();
    	  StepSQLInterface sqlEngine = stepContext.getStepSQLInterface();
    	  sqlEngine.setSqlStepLogging(getStepLogFileName());
    	  sqlEngine.setSpool(getStepLogFile());

    	  /******************
    	   * connect
    	   ******************/
    	  try{
    		  // A failed SYSDBA connect is caught below, shown to the user, and the step continues
    		  // with the fixups.
    		  engine.connect(CommonAttributes.SYSDBA_USER_NAME,
    				  commAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME),
    				  "SYSDBA");
    		  Trace.out("connected.");
    		  // A CDB with PDBs gathers statistics by running a script file through the perl
    		  // engine, and any other database runs the block directly on the SQL engine.
    		  if(database.isCDB() && database.isSourceDBHavingPDBs()) {
    			  // for CDB gather the dictionary stats through the perl engine
    			  // Prepare SQL file
    			  String logPrefix = "GatherDOStat";
    			  // The script is written into the logging folder so the perl engine can read it
    			  // by path.
    			  String gatherDoStatSQL = compManager.getLoggingFolder() + CommonAttributes.FILE_SEPARATOR +  "GatherDOStat.sql";
    			  // The trailing slash line makes the runner execute the PL/SQL block.
    			  String sqlQuery = "begin DBMS_STATS.GATHER_DICTIONARY_STATS; end;\r\n/\r\n";
    			  // The default of 1 is raised below when the CDB has more than the seed.
    			  int logCrdinality = 1;
    			  // The extra-arguments array passed below is empty, so no script argument is
    			  // marked secret by index or count.
    			  int secretIndex = 0;
    			  int numSecretArgs = 0;
    			  boolean overrideOH = true;
    			  stepContext.getCommonAttributes();

    			  String user = CommonAttributes.SYSDBA_USER_NAME;
    			  String password =  stepContext.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME);

    			  // Prepare SQL file
    			  OsUtils osUtls = OsUtilsBase.getOsUtils();
    			  // The file must exist before executeScriptUsingPerlEngine runs it.
    			  osUtls.writeCommandIntoFile(gatherDoStatSQL, sqlQuery);
    			  try {
        			  //OPEN ALL THE PDBS
        			  
        			  if( database.isCDB() && ( database.getBackupLocation()!=null || compManager.isExistingBackup() ) )
        			  {
        				  // On RAC, instances=all is appended so the PDBs are opened on every
        				  // instance, and otherwise the statement ends after "open ".
        				  engine.executeQuery("alter pluggable database all open " + (database.isOPS() ? "instances=all" : ""));
        			  }
    				  // with PDBs present, scale the cardinality with the CPU count
    				  if(database.isCDB() && !database.isPDBSeedOnly()) {
    					  // With a CPU count of "4" the cardinality becomes 8, and getCpuCnt must
    					  // return a decimal integer string for parseInt.
    					  logCrdinality = Integer.parseInt(compManager.getCpuCnt())*2;
    				  }
    				  // The first Oracle home comes from the step context and the second from the
    				  // common attributes, and the comment marks the second as the home the PL/SQL
    				  // script comes from.
    				  CommonUtils.executeScriptUsingPerlEngine(null, 
    						  null, 
    						  stepContext.getCommonAttributes().getSID(),
    						  stepContext.getOracleHome(),
    						  stepContext.getCommonAttributes().getOracleHome(), // Home From where pl/sql script from
    						  overrideOH, 
    						  compManager.getLoggingFolder(),
    						  logPrefix, 
    						  logCrdinality, 
    						  gatherDoStatSQL,
    						  secretIndex, 
    						  numSecretArgs, 
    						  user, 
    						  password, 
    						  new String[0]);
    			  } catch (SQLFatalErrorException sql) {
    				  // These failures are only shown and traced, so missing statistics never stop
    				  // the upgrade.
    				  getMessageHandler().showMessage(sql.getMessage());
    				  Trace.out("Failed to gather statistics for pdbs"+sql.getMessage());
    			  } catch(InvalidConfigurationException inv) {
    				  getMessageHandler().showMessage(inv.getMessage());    				  
    				  Trace.out("Failed to gather statistics for pdbs "+inv.getMessage());
    			  } catch(IOException ie){ 	
    				  Trace.out(ie); 
    				  getMessageHandler().showMessage(ie.getMessage());
    			  	
    			  }
    		  } else {
    		  // Used for a non-CDB, or for a CDB whose source has no PDBs.
    		  sqlEngine.executeQuery("begin DBMS_STATS.GATHER_DICTIONARY_STATS; end;\r\n/\r\n");
    		  }
    	  }
    	  catch (SQLFatalErrorException e){
    		  Trace.out("Exception while gathering statistics "+e.getMessage());
    		  Trace.out(e);
    		  // Any SQLFatalErrorException from the connect or the direct statistics call ends up
    		  // here, is shown, and the step goes on.
    		  compManager.getMessageHandler().showMessage(e.getMessage(), 1);
    	  }   
      }
      // Auto fixup for warnings generated by Preup files
      PreUpgradeLoader preUpgradeLoader = compManager.getPreUpgradeLoader();
      // Automatic fixups run only for a non-in-place upgrade in DB_UPGRADE_MODE with a loaded
      // pre-upgrade result.
      if(!compManager.isInplaceUpgrade() && preUpgradeLoader!=null && compManager.isModeSet(CompManager.DB_UPGRADE_MODE) )
      {
    	  PreUpgradeCheckDO[] preUpgradeCheckDos= preUpgradeLoader.getPreUpgradeCheckDOs();
    	  //Login to sys if pre upgrade isn't manual upgrade.
    	  try
   	   	  {
   	   		  CommonAttributes commAttr = compManager.getCommonAttributes();
   	   		  Trace.out("Connecting to database ");
   	          engine.connect(CommonAttributes.SYSDBA_USER_NAME, commAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME),
		  "SYSDBA");
   	   	      Trace.out("Connected to database ");
   	   	  }catch (SQLFatalErrorException sfee){
   	   		  // A connection failure is only traced, so the fixups below still run on whatever
   	   		  // session engine has.
   	   		  Trace.out("Failed to connect to database "+sfee.getMessage());
   	   	  }
   	   	  if(!compManager.getDatabase().isCDB()) {
   	    	  // A check qualifies when its id is neither time-zone check, its status is exactly
   	    	  // WARNING or ERROR, its fixup type is AUTO in any case, and its stage is exactly
   	    	  // PRE_UPGRADE. For example, status WARNING with type auto and stage PRE_UPGRADE
   	    	  // runs, but status warning is skipped.
   	    	  for (int p=0; p < preUpgradeCheckDos.length; p++) {
		          PreUpgradeCheckDO preUpgradeCheckDO = preUpgradeCheckDos[p];
		          // time zone checks are skipped here
		          if (!preUpgradeCheckDO.getId().equalsIgnoreCase("OLD_TIME_ZONES_EXIST") 
		        		  && !preUpgradeCheckDO.getId().equalsIgnoreCase("NEW_TIME_ZONES_EXIST") 
		        		  && (preUpgradeCheckDO.getStatus().equals("WARNING")
		        				  || preUpgradeCheckDO.getStatus().equals("ERROR"))) {
		        	  if(preUpgradeCheckDO.getFixupType().equalsIgnoreCase("AUTO")
		        			  && preUpgradeCheckDO.getFixupStage().equals("PRE_UPGRADE") ) {
		        		  String msgID = preUpgradeCheckDO.getId();
		        		  runFixup(msgID,engine);
		        	  }
		          }
		      }
    	      //purge recyclebin
    	      runFixup("PURGE_RECYCLEBIN",engine);
   	   	  } else {
   	   		try {
   	   			
   	   		// All PDBs are opened read write from the root so each container's fixups can run, and
   	   		// a failure here is only traced.
   	   		engine.executeQuery("alter session set container=CDB$ROOT");
   	   		engine.executeQuery("alter pluggable database all open read write");
   	   		}catch(Exception e) {
   	   			Trace.out(e);
   	   		}
   	   		String pdbCloseStmt = getPDBCloseStmt(database.isOPS());
   	   		// Each RdbmsUpgrdDO carries one container's name and its own check list, and the same
   	   		// filter as the non-CDB loop selects which fixups run.
   	   		for (PreUpgradeLoader.RdbmsUpgrdDO rdbmsDO:preUpgradeLoader.getRdbmsUpgrdDOs()) {

   	   		PreUpgradeCheckDO[] preUpgCheckDO = rdbmsDO.getPreUpgradeCheckDOs();
   	   		// The seed is closed and reopened in upgrade mode, with _ORACLE_SCRIPT set, so its
   	   		// fixups can run. It is returned to read only after its fixups.
   	   		if (rdbmsDO.getContainerName().equalsIgnoreCase("pdb$seed")) {
   	   			engine.executeQuery("alter session set \"_ORACLE_SCRIPT\"=true");
   	   			pdbCloseStmt = getPDBCloseStmt(database.isOPS(),"pdb$seed");
 	    	   	// The seed has to be closed before it can be reopened in upgrade mode.
 	    	   	engine.executeQuery(pdbCloseStmt);
   	   			engine.executeQuery("alter pluggable database pdb$seed open upgrade");
   	   			}
   	   		// Every following fixup, and the purge, runs inside this container.
   	   		engine.executeQuery("alter session set container="+rdbmsDO.getContainerName());
   		      for (PreUpgradeCheckDO preUpgradeCheckDO:preUpgCheckDO) {
   		          if (!preUpgradeCheckDO.getId().equalsIgnoreCase("OLD_TIME_ZONES_EXIST")
   		        		  && !preUpgradeCheckDO.getId().equalsIgnoreCase("NEW_TIME_ZONES_EXIST") 
   		        		  && (preUpgradeCheckDO.getStatus().equals("WARNING")
   		        				  || preUpgradeCheckDO.getStatus().equals("ERROR"))) {
   		        	  if(preUpgradeCheckDO.getFixupType().equalsIgnoreCase("AUTO")
   		        			  && preUpgradeCheckDO.getFixupStage().equals("PRE_UPGRADE") ) {
   		        		  String msgID = preUpgradeCheckDO.getId();
   		        		  runFixup(msgID,engine);
   		        	  }
   		          }
   		      }
   	      //purge recyclebin
   	      runFixup("PURGE_RECYCLEBIN",engine);
   	   		if (rdbmsDO.getContainerName().equalsIgnoreCase("pdb$seed")) {
   	   			// The session returns to the root before the seed is closed and reopened read
   	   			// only, leaving it as the start of the loop found it.
   	   			engine.executeQuery("alter session set container=cdb$root");
   	   			pdbCloseStmt = getPDBCloseStmt(database.isOPS(),"pdb$seed");
 	    	   	engine.executeQuery(pdbCloseStmt);
   	   			engine.executeQuery("alter pluggable database pdb$seed open read only");
   	   			}
   		     }
   	   	  }
      }
      
      /******************************************
       * Stop Enterprise Manager 
       *****************************************/
      if (database.getBackupLocation()==null)
      {
        try
        {
        	if (!compManager.stopDBControl())
          {
        		getMessageHandler().showMessage(msgBundle.getString("EM_STOP_FAILED"));
        		Trace.out("DBControl stop failed");
          }
        }
        catch (Exception e)
        {
          Trace.out(e);
          getMessageHandler().showMessage(msgBundle.getString("EM_STOP_FAILED"));
        }
      }
      
      /******************************************
       * Deregister from HAS if required
       *****************************************/
      
      if( !database.isOPS() && ! compManager.getCmdLineArgs().skipHARegistration() )
      {
    	  HAUtils haUtils         = HAUtils.getInstance();
	    
    	  HADatabaseUtils haDBUtils = null; 
    	  try
    	  {
    		  // Only done when registration is required and the database is not SIHA, keyed by its
    		  // DB unique name.
    		  if (compManager.isHARegistrationRequired() && !database.isSIHADB())
    		  {
    			  String sourceDbName = database.getDBUniqueName();
    			  haDBUtils = new HADatabaseUtils( sourceDbName );
                  
    			  Trace.out ("Deleting database registry with HA/CRS Service,");
    			  if( haDBUtils.isDataBaseExist() )
    			  {
    				  Trace.out ("Before deregistering with HA/CRS service");
                      haDBUtils.delete(true);
                      Trace.out ("Database successfully deregistered with HA/CRS service");
    				  
    				  // delete the server group for only single instance.
    				  if( haUtils.isCRSConfigured() && haUtils.isCRSRunning() )
    					  haUtils.deleteServerGroup(sourceDbName);
    			  }
    		  }
    		  
    	  }
    	  catch (SoftwareModuleException e)
    	  {
    		  // Each HA failure below is traced and shown, and none of them stops the step.
    		  Trace.out("Exception while deregistering with HAS "+ e);
    		  compManager.getMessageHandler().showMessage(e.getMessage(), 1);
    	  }
    	  catch (AlreadyRunningException e)
    	  {
    		  Trace.out("Exception while deregistering with HAS "+ e);
    		  compManager.getMessageHandler().showMessage(e.getMessage(), 1);
    	  }
    	  catch (InstallException e)
    	  {
    		  Trace.out("Exception while deregistering with HAS "+ e);
    		  compManager.getMessageHandler().showMessage(e.getMessage(), 1);
    	  }
    	  catch (NotExistsException e)
    	  {
    		  Trace.out("Exception while deregistering with HAS "+ e);
    		  compManager.getMessageHandler().showMessage(e.getMessage(), 1);
    	  }
    	  catch (ServerException e)
    	  {
    		  Trace.out("Exception while deregistering with HAS "+ e);
    		  compManager.getMessageHandler().showMessage(e.getMessage(), 1);
    	  }
    	  catch (CompositeOperationException e)
    	  {
    		  Trace.out("Exception while deregistering with HAS "+ e);
    		  compManager.getMessageHandler().showMessage(e.getMessage(), 1);
    	  }
      }          
      
      /**********************************************
       * Shutdown OPS database if all instances
       * were not up.
       * Bounce the database to non-OPS mode
       *********************************************/
        
      if (database.isOPS())
      {
        // The loop retries shutdown until it succeeds, no instance is left active, or the user
        // aborts.
        boolean bLoop = true;
        short nTries = 0; /* Keeps track of the number of times shutdown has been called. */
        while (bLoop)
        {
          try
          {
        	  Trace.out("Bounce the database in pre Upgrade");
        	  database.shutdownOPSDuringMigration();
      
            /* We successfully shutdown the database, terminate the loop. */
            bLoop = false;
        	    
          }
          catch (ConfigurationException ce)
          {                
            /* Shutting down the database failed. 
               Check to see if any database instances are still running. */
            Trace.out("Shutdown of OPS database has failed");
            // A failure to read the active instances ends the loop and rethrows the original
            // shutdown error.
            String[] activeInsts = null;
            try
            {
              activeInsts = database.getActiveInstances(compManager.getCommonAttributes().getGDBName());
            }
            catch (ConfigurationException cce)
            {
              /* We've got a serious error accessing OCR. Terminate loop-here. */
              Trace.out("Error accessing OCR");
              bLoop = false;
            }
            
            Object []args = new String[1];
            String msgString = null;
            if (bLoop)
            {
              /* We successfully queried the OCR. 
                  If no instances are active, then shutdown worked but an error
              occurred elsewhere. */
              if (activeInsts == null || activeInsts.length == 0) 
              {
                bLoop = false;
              }
              else
              {
                /* One or more instances is still active. Could be shutting down. */
                args[0] = activeInsts[0];

                /* If more than 1 instance still active, construct list. */
                for (int i = 1; i < activeInsts.length; i++)
                {
                  args[0] = ((String)args[0]) + ", " + activeInsts[i];
                }
                // The first failure uses RAC_SHUTDOWN_FAILED and every retry after that uses
                // RAC_INSTANCES_ACTIVE.
                if (nTries > 0)
                {
                  msgString = MessageFormat.format(msgBundle.getString("RAC_INSTANCES_ACTIVE"),args);
                }
                else
                {
                  msgString = MessageFormat.format(msgBundle.getString("RAC_SHUTDOWN_FAILED"),args);
                }
                msgString = msgString + "\n" + ce.getMessage();
                // A dialog result of 3 rethrows the shutdown error and aborts, and any other
                // result loops to try the shutdown again.
                WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper(compManager.getMessageHandler(),msgString,
                                                                          1, 4, 3);
                        
                WaitDialogAlertHelper.displayMessage(waitDlg,1);
                nTries++;
                if (waitDlg.getResultValue() == 3)
                {
                  Trace.out("Abortiung upgrade");
                  throw ce;
                }
              }
            }
            else
            {
              throw ce;
            }
          }
        }
      }
      
      // Cluster resources are disabled only for SIHA or RAC databases that have no backup
      // location.
      if( ( database.isSIHADB() || database.isOPS() ) && ( database.getBackupLocation()==null ) )
      {
          // disable the cluster resources
          try
          {
        	  // RAC databases that are not TBDB have their cluster database loaded and disabled,
        	  // and the other branch disables the HA resource only if it is enabled. Every
        	  // exception here is traced and ignored.
        	  if (!compManager.getDatabase().isTBDB() && !database.isSIHADB()) 
        	  {
        		  ClusterDatabaseUtils cdbutils = compManager.getCommonAttributes().getOPSAttributes().getClustdbUtils(); 
        		  cdbutils.load();
        		  cdbutils.disable();
        	  }
        	  else
        	  {
        		  HADatabaseUtils hadbUtils = new HADatabaseUtils( compManager.
        				  getCommonAttributes().getDBUniqueName(),
        				  HAUtils.getInstance().getDatabaseVersion(compManager.getCommonAttributes().getDBUniqueName()));
        		  if ( hadbUtils.isEnabled())
        			  hadbUtils.disable();
        	  } 
          }
          catch(Exception e)
          {
      		  Trace.out("Exception in disabling RAC resources. Ignoring this since fix is for corner case "+e.getMessage());
          }
      }
      
      /**********************************
       * Create init.ora
       *********************************/
      Trace.out("Create init.ora in pre Upgrade");
      // init.ora is written before the bounce below.
      database.createInitOra();
      
      if (database.isOPS())
      {
        // The reset flag is set only for RAC and only around the bounce; it is cleared again after it.
        database.setResetSQL(true);
      }
      // Reports 20 percent of the step's progress once the preparation is done.
      progressByPercentage(20);
      
      /*********************************
       * Bounce the database
       ********************************/
      
      if (!compManager.isInplaceUpgrade())
        database.bounceDBDuringMigration(stepContext,"");
      else
        database.bounceDBDuringMigration(stepContext,"UPGRADE");
      
      if (database.isOPS())
      {
        database.setResetSQL(false);
      }
      
      /****************************
       * Execute migration settings
       ****************************/
      if (compManager.getMigSettings()!=null)
        compManager.getMigSettings().execute(stepContext);
      
      /***************************
       * alter the redo logs
       **************************/
      try 
      {
        database.alterRedologs();
      }
      catch (SQLFatalErrorException e)
      {
        // A redo-log failure shows COULD_NOT_DROP_REDOLOG, and a dialog result of 3 fails the step
        // while any other result lets it continue.
        String msgString = msgBundle.getString("COULD_NOT_DROP_REDOLOG");
        Trace.out(e);
        WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper(getMessageHandler(),msgString,
                                                                  1, 8, 3);
        WaitDialogAlertHelper.displayMessage(waitDlg,1);
        
        if (waitDlg.getResultValue() == 3)
          throw new StepExecutionException(e.getMessage());
      }
  
      /*****************************
       * unlock users
       ****************************/
      database.unlockUsers();
            
    }
    catch (SQLFatalErrorException e) {
      Trace.out(e);
      throw new StepExecutionException(e.getMessage());
    }
    catch (IOException e) {
      Trace.out(e);
      throw new StepExecutionException(e.getMessage());
    }
    catch (ConfigurationException e) {
      Trace.out(e);
      throw new StepExecutionException(e.getMessage());
    }    
  }

	/**
	 * Builds the statement that closes all PDBs, and passing true adds instances=all so every RAC
	 * instance closes them.
	 */
	private String getPDBCloseStmt(boolean isCRS) {
		String pdbCloseStmt = "alter pluggable database close immediate";
		if(isCRS) {
			pdbCloseStmt = "alter pluggable database close immediate instances=all";
		}
		return pdbCloseStmt;
	}

	/**
	 * For contDB pdb$seed on RAC this gives "alter pluggable database pdb$seed close immediate
	 * instances=all", and without RAC the instances clause is left off.
	 */
	private String getPDBCloseStmt(boolean isCRS, String contDB) {
		String pdbCloseStmt = "alter pluggable database "+contDB+" close immediate";
		if(isCRS) {
			pdbCloseStmt = "alter pluggable database "+contDB+" close immediate instances=all";
		}
		return pdbCloseStmt;
	}
	/*
	 * Fixes pre-upgrade warnings auto
	 */
	public void runFixup(String msgID, StepSQLInterface engine){
		Trace.out("Fixing PreUpgradeWarning = "+msgID);
		try{
			String result[];
			// msgID is placed inside a quoted SQL literal, so it must hold no single quote.
			result = engine.executeQuery("set serveroutput on \r\n"+
	    			"declare \r\n"+
	    			"status varchar2(5); \r\n"+
	    			"fixupoutput varchar2(1000); \r\n"+
	    			"check_rec dbms_preup.check_record_t; \r\n"+
	    			"begin \r\n"+
	    			"status := 'TRUE'; \r\n"+
	    			"check_rec := dbms_preup.run_fixup ('"+msgID+"'); \r\n"+
	    			"if (check_rec.fixup_failed = TRUE) \r\n"+
	    			"then \r\n"+
	    				"status := 'FALSE'; \r\n"+
	    			"else \r\n"+
	    				"status := 'TRUE'; \r\n"+
	    			"end if; \r\n"+
	    			"fixupoutput := check_rec.result_text; \r\n"+
	    			"dbms_output.put_line(status||' '||fixupoutput); \r\n"+
	    			"end; \r\n\r\n"+
	    			"/\r\n"+
	    			"set serveroutput off \r\n");
	 
			// With no output at all, only a fixup error for the id is traced.
			if(result.length>0){
				// The last returned line is taken as the status line that put_line printed.
				String status = result[result.length-1].trim();
				Trace.out("fixup output: "+status);
				StringTokenizer st = new StringTokenizer(status);
				// For "TRUE Recycle bin purged", stat is TRUE and three tokens remain, so output
				// becomes "Recycle bin purged". With only one word after the status, countTokens
				// is 1 and output stays empty.
				String stat = st.nextToken();
				String output = "";
				if(st.countTokens()>1){
					output = status.substring(stat.length()+1);
				}
				// Any first token other than TRUE is traced as a failure.
				if("TRUE".equals(stat)){
					Trace.out("Fixup execution = SUCCESS");
				}else{
					Trace.out("Fixup execution = FAILED_ERROR");
				}
				Trace.out("Fixup output "+output);
			}else{
				Trace.out("fixup error for " + msgID);
			}
		}
		catch (SQLFatalErrorException sqlfee){
			Trace.out("Failed to fixup "+sqlfee);
		}catch (InterruptedException ie){
			Trace.out("Interrupted fixup "+ie);
			// The interrupt is swallowed here, so setting the flag again lets later code see it.
			Thread.currentThread().interrupt();
		}
	}
}
