/*
 * Runs the database upgrade for one of four targets, picked by the step ID string: the whole
 * database (RDBMS_UPG), the CDB root, the PDB seed, or the user PDBs. executeStepImpl first resets
 * the shared StepErrorHandler and sets up spooling on the context's StepSQLInterface. It then
 * prepares the target, either through MigrateSidDirective or by reopening PDBs in upgrade mode.
 * Next it runs catupgrd.sql, either directly or through catctl.pl with per-worker log files, and
 * finishes with post-upgrade work: a bounce or a seed reopen, registry error checks, then
 * catuppst.sql and hlpbld.sql. SQL, I/O and network failures become a StepExecutionException whose
 * message points at the logging folder.
 */
package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.component.BounceDatabaseDirective;
import oracle.sysman.assistants.dbma.backend.component.MigrateSidDirective;
import oracle.sysman.assistants.dbma.backend.component.ScriptDirective;
import oracle.sysman.assistants.rconfig.engine.InvalidConfigurationException;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * RDBMSUpgradeStep class represents the step which actually upgrades the database
 * against the upgrade scripts. This is part of Upgrade Step Map tree.
 * 
 */
public class RDBMSUpgradeStep extends SummarizableStep 
{
  /**
   * Passed to the superclass constructor as this step's progress units.
   */
  public static final int PROGRESS_UNIT = 100;
  /**
   * Log names returned by getStepLogFileName; any ID other than the three container IDs gets
   * LOG_FILENAME.
   */
  public static final String LOG_FILENAME = "Oracle_Server.log";
  public final static String CDB_ROOT_RDBMS_UPGRADE_LOG_FILENAME = "CDBRootOracle_Server.log";
  public final static String PDB_SEED_RDBMS_UPGRADE_LOG_FILENAME = "PDBSeedOracle_Server.log";
  public final static String PDBS_RDBMS_UPGRADE_LOG_FILENAME = "PDBSOracle_Server.log";
  /**
   * Compared with getID().toString() throughout executeStepImpl to choose each branch, so these
   * must match the step ID strings exactly.
   */
  public final static String CDB_ROOT_RDBMS_UPG   = "CDB_ROOT_RDBMS_UPG";
  public final static String PDB_SEED_RDBMS_UPG  = "PDB_SEED_RDBMS_UPG";
  public final static String PDBS_RDBMS_UPG  = "PDBS_RDBMS_UPG";
  public final static String RDBMS_UPG  = "RDBMS_UPG";
  /**
   * Separator taken from the JVM property and used to build the alert log, catctl and log file
   * paths.
   */
  public final static String FILE_SEPARATOR = System.getProperty("file.separator");
  /**
   * String resources loaded in the constructor; getName, getOperationName and the sub-step names
   * all read from it.
   */
  private ResourceBundle m_bundle = null;

  /**
   * Default constructor
   */
  public RDBMSUpgradeStep() 
  {
    super(DBMAStepID.RDBMS_UPG, 
          DBMAStepID.getString("RDBMS_UPG_NAME"), 
          DBMAStepID.getString("RDBMS_UPG_OP_NAME"),
          PROGRESS_UNIT);
    // Set after super() returns, so it is not available while the superclass constructor runs.
    m_bundle = BackendResource.getBackendResource().getStringResource();
  }

  public String getName()
  {
    // The key is the ID plus a suffix, e.g. ID "PDB_SEED_RDBMS_UPG" reads
    // "PDB_SEED_RDBMS_UPG_NAME"; ResourceBundle.getString throws MissingResourceException if the
    // key is absent.
    return m_bundle.getString(getID().toString() + "_NAME");
  }

  public String getOperationName()
  {
    return m_bundle.getString(getID().toString() + "_OP_NAME");
  }

 public String getStepLogFileName(){
   // Example: ID "CDB_ROOT_RDBMS_UPG" gives "CDBRootOracle_Server.log", while "RDBMS_UPG" falls
   // through to "Oracle_Server.log".
   if(CDB_ROOT_RDBMS_UPG.equals(getID().toString())){
       return CDB_ROOT_RDBMS_UPGRADE_LOG_FILENAME;      
   }else if(PDB_SEED_RDBMS_UPG.equals(getID().toString())){
       return PDB_SEED_RDBMS_UPGRADE_LOG_FILENAME;      
   }else if(PDBS_RDBMS_UPG.equals(getID().toString())){
       return PDBS_RDBMS_UPGRADE_LOG_FILENAME;      
   }
   return LOG_FILENAME;
 }
 
  /**
   * The method which actually does the upgrade work.
   * @param stepContext StepContext -- the context with which the step will be operating at.
   * @throws StepExecutionException if any exception is thrown during process the upgrade
   * @throws InterruptedException if process interrupts with STOP request or other exception
   */
  protected void executeStepImpl(StepContext stepContext)
    throws StepExecutionException, InterruptedException 
  {    
    try 
    {
      // Errors left over from an earlier step are cleared, and this step becomes the listener, so
      // errors reported from here on are attributed to it.
      StepErrorHandler errHandler = stepContext.getStepErrorHandler();
      Trace.out("RDBMSUpgradeStep:: clear all errors");
      // clear all errors
      errHandler.clearErrors();
      errHandler.setErrorListener(this);

      StepSQLInterface engine = stepContext.getStepSQLInterface();
      // The SQL engine logs under the per-ID file name and spools with echo on; both are switched
      // off with spoolOff before post-upgrade and turned on again before the post-upgrade scripts.
      engine.setSqlStepLogging(getStepLogFileName());
      engine.setEchoOn();
      engine.setSpool(getStepLogFile());

      // Precondition: the context must be a CompManager; any other StepContext fails here with
      // ClassCastException.
      CompManager      compManager = (CompManager) stepContext;
      CommonAttributes cmnAttr     = compManager.getCommonAttributes();
      Database         database    = compManager.getDatabase();
      BackendResource.getBackendResource().getMessageResource();
      compManager.setDetailedSqlScriptLogging();
      
      // alert log of the instance, used when checking for errors
      setAlertLogFile(compManager.getDiagDest() 
                      + FILE_SEPARATOR + "diag" 
                      + FILE_SEPARATOR +"rdbms"
                      + FILE_SEPARATOR + cmnAttr.getDBUniqueName().toLowerCase() 
                      + FILE_SEPARATOR + cmnAttr.getSID()
                      + FILE_SEPARATOR +"trace"
                      + FILE_SEPARATOR +"alert_" + cmnAttr.getSID()+".log");

      Trace.out("isWindows " + OsUtilsBase.isWindows() + " isInplaceUpgrade " +compManager.isInplaceUpgrade());

      // dummy upgrade mode: skip the actual upgrade
      if (compManager.isModeSet(CompManager.UPGRADE_DEMO_MODE)) {
         Trace.out("RDBMS UPGRADE :: Dummy Upgrade .....................");
         return;
      }

      // Ignorable errors
      errHandler.addIgnorableError("ORA-06512"); 

      // Codes registered as fatal with the handler; a SQLFatalErrorException reaching the catch
      // below is turned into a step failure that carries the exception message as a detail.
      errHandler.addFatalError("ORA-00600"); 
      errHandler.addFatalError("ORA-01012"); 
      errHandler.addFatalError("ORA-01031"); 
      errHandler.addFatalError("ORA-01034"); 
      errHandler.addFatalError("ORA-01078"); 
      errHandler.addFatalError("ORA-01092"); 
      errHandler.addFatalError("ORA-01109"); 
      errHandler.addFatalError("ORA-01119");
      errHandler.addFatalError("ORA-01507");
      errHandler.addFatalError("ORA-01722");
      errHandler.addFatalError("ORA-03113");
      errHandler.addFatalError("ORA-03114");
      errHandler.addFatalError("ORA-07445");
      errHandler.addFatalError("ORA-12560");

      // Both names are reported through handleSubStep as STARTED and FINISHED, so each pair must
      // come from the same branch below.
      String subStepName = "", subStepPostDBUpgScripts = "";
      
        //
        // Start of RDBMS Upgrade step
        //
      
      if(!RDBMS_UPG.equals(this.getID().toString()) 
            && !CDB_ROOT_RDBMS_UPG.equals(this.getID().toString())){
          if(PDB_SEED_RDBMS_UPG.equals(this.getID().toString())){
              subStepName = m_bundle.getString("STEP_PDB_SEED_CFG_DB_IN_NEW_HOME");
          subStepPostDBUpgScripts = m_bundle.getString("STEP_PDB_SEED_POST_DB_UPG_SCRIPTS");
        }else{
          subStepName = m_bundle.getString("STEP_PDBS_CFG_DB_IN_NEW_HOME");
          subStepPostDBUpgScripts = m_bundle.getString("STEP_PDBS_POST_DB_UPG_SCRIPTS");  
        }
      }else{
      	subStepName = m_bundle.getString("STEP_CFG_DB_IN_NEW_HOME");
      	subStepPostDBUpgScripts = m_bundle.getString("STEP_POST_DB_UPG_SCRIPTS");
      }
      
      // Brackets the container preparation that follows; FINISHED is reported only if no exception
      // escapes.
      errHandler.handleSubStep(subStepName,"STARTED");
      
      
      // Seed and PDBS connect as SYSDBA, set _ORACLE_SCRIPT inside the seed, return to the root
      // and reopen the seed in upgrade mode; PDBS then does the same for all PDBs.
      if(!RDBMS_UPG.equals(this.getID().toString()) 
            && !CDB_ROOT_RDBMS_UPG.equals(this.getID().toString())){
          if(PDB_SEED_RDBMS_UPG.equals(this.getID().toString())){
              engine.connect(CommonAttributes. SYSDBA_USER_NAME, stepContext.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME),"SYSDBA"); 
              engine.executeQuery("alter session set container=PDB$SEED");
              engine.executeQuery("alter session set \"_ORACLE_SCRIPT\"=true");
              engine.executeQuery("alter session set container=cdb$root"); 
              // "instances=all" is appended only when isOPS() is true, so on a single instance the
              // statement affects only the current instance.
              engine.executeQuery("alter pluggable database pdb$seed close immediate " + (database.isOPS()?"instances=all":""));
              engine.executeQuery("alter pluggable database pdb$seed open upgrade");
          }else if(PDBS_RDBMS_UPG.equals(this.getID().toString())){
              engine.connect(CommonAttributes. SYSDBA_USER_NAME, stepContext.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME),"SYSDBA"); 
              engine.executeQuery("alter session set container=PDB$SEED");
              engine.executeQuery("alter session set \"_ORACLE_SCRIPT\"=true");
              engine.executeQuery("alter session set container=cdb$root"); 
              engine.executeQuery("alter pluggable database pdb$seed close immediate " + (database.isOPS()?"instances=all":""));
              engine.executeQuery("alter pluggable database pdb$seed open upgrade");
              // Close all user PDBs
              engine.executeQuery("alter pluggable database all close immediate " + (database.isOPS()?"instances=all":""));
              // Open all user PDBs in upgrade mode
              engine.executeQuery("alter pluggable database all open upgrade");  
          }
      }else{
         // Whole-database and CDB-root upgrades skip the PDB reopen and run the SID migration
         // directive instead.
         MigrateSidDirective migSid = new MigrateSidDirective();
        migSid.processDirective(stepContext, this);
      }
      
        //
        // End of RDBMS Upgrade step
        //
      
      errHandler.handleSubStep(subStepName,"FINISHED");
              
      // catupgrd.sql is run directly for a single worker when work/catupgrd.sql exists,
      // otherwise through catctl.pl with -n <numworkers>
      int parallelism = (new Integer( compManager.getParallelism())).intValue();
      // The direct path needs both conditions: one worker and work/catupgrd.sql present under the
      // new home; otherwise catctl.pl is used even for one worker.
      if(( (parallelism==1) && ((new File(compManager.getNewOracleHome() + FILE_SEPARATOR + "work/catupgrd.sql")).exists())) )
      {
        //Run work/catupgrd.sql directly for parallelism = 1
        ScriptDirective script = null;
        // Passed as an argument to the script so the single-worker run executes serially.
        String parallelOpt = "PARALLEL=NO";
                   script = new ScriptDirective("work/catupgrd.sql "+parallelOpt);
        script.processDirective(stepContext, this);
      }
      else {
        //
        // otherwise run catctl.pl perl script
        //
                String sysdbaUserName = CommonAttributes.SYSDBA_USER_NAME;
        String sysdbaUserPassword = compManager.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME);
 
       //the -t and -x options of catctl.pl are only passed for targets before 12.2
       OracleHome targetOHObject = new OracleHome(compManager.getNewOracleHome());
       boolean isPre12p2  = (InstallUtils.compareVersion(targetOHObject.getVersion(),"12.2.0.0") < 0);
       
        // Example order for the CDB root, 4 workers, user and password set, 12.2 or later,
        // detailed logging off: catctl.pl, -u, user, -n, 4, -i, cdbroot, -c, 'CDB$ROOT', -e, -a,
        // -d, home/rdbms/admin, -l, logdir, catupgrd.sql.
        Vector argsVec = new Vector();
        argsVec.addElement(getUpgradeLoc(compManager.getNewOracleHome()) + FILE_SEPARATOR + "catctl.pl");
        // The same non-empty name and password test gates "-u", filling secreteArgs and choosing
        // the execute overload, so the three checks must stay in agreement.
        if((sysdbaUserName.equals("") == false) && (sysdbaUserPassword.equals("") == false))
        {
          argsVec.addElement("-u");
          argsVec.addElement(sysdbaUserName);
        }
        if(isPre12p2) {
          argsVec.addElement("-t");
          argsVec.addElement("registry");
        }
         
        argsVec.addElement("-n");
        argsVec.addElement((new Integer(parallelism)).toString());
        
        // Stays empty for the whole database and PDBS, so those log names carry no prefix.
        String logPrefixCatctl = "";
        if(CDB_ROOT_RDBMS_UPG.equals(this.getID().toString())){
            argsVec.addElement("-i");
            argsVec.addElement("cdbroot");
            logPrefixCatctl = "cdbroot";
            argsVec.addElement("-c");
            argsVec.addElement("'CDB$ROOT'");
        }else if(PDB_SEED_RDBMS_UPG.equals(this.getID().toString())){
            argsVec.addElement("-i");
            argsVec.addElement("pdbseed");
            logPrefixCatctl = "pdbseed";
            argsVec.addElement("-c");
            argsVec.addElement("'PDB$SEED'");
        }else if(PDBS_RDBMS_UPG.equals(this.getID().toString())){
            // PDBS passes "-C 'CDB$ROOT'" and no "-i" option, unlike the root and seed branches,
            // which pass "-i" and "-c".
            argsVec.addElement("-C");
            argsVec.addElement("'CDB$ROOT'");
        }

        // "-e" is added only when detailed SQL script logging is off on the command line.
        if( compManager.getCmdLineArgs().m_detailedSqlScriptLogging == false) {
          argsVec.addElement("-e");
        }

        if(isPre12p2) {
           argsVec.addElement("-x");
        }

        argsVec.addElement("-a");
        argsVec.addElement("-d");
        argsVec.addElement(getUpgradeLoc(compManager.getNewOracleHome()));

        argsVec.addElement("-l");
        argsVec.addElement(compManager.getLoggingFolder());
       
        argsVec.addElement("catupgrd.sql");
        // The password travels in this separate array rather than in argsVec, and is handed over
        // only through the three-argument execute.
        String[] secreteArgs = new String[1];
        
        if (sysdbaUserName.equals("") == false 
            && sysdbaUserPassword.equals("") == false) {                    
                    Trace.out("passing secrete args to catctl ");
                    secreteArgs[0] = sysdbaUserPassword;
        }
        // run catctl.pl
        PerlEngine perlEngine = new PerlEngine(cmnAttr.getSID() ,new OracleHome(compManager.getNewOracleHome()) );
        // CDB databases flag the Perl engine for a CDB upgrade; every branch below also sets the
        // catupgrd container.
        if (database.isCDB())
        {
      	  perlEngine.setCDBUpgrade(true);
        }
        // Errors found by catctl go to the same handler and spool to the same step log as the SQL
        // engine.
        perlEngine.setSQLErrorHandler(errHandler);
        perlEngine.setSpool(getStepLogFile());
        // Each branch below replaces this array with its own sizing.
        String[] logFiles = new String[ parallelism ] ;   // one log file per worker, named with the worker index
        if(CDB_ROOT_RDBMS_UPG.equals(this.getID().toString()) 
                            || RDBMS_UPG.equals(this.getID().toString())){
            logFiles = new String[ parallelism ] ;   // one log file per worker, named with the worker index
            for (int i=0; i< parallelism; i++){
               // Example: parallelism 3 on the CDB root creates catupgrdcdbroot0.log to
               // catupgrdcdbroot2.log; for the whole database the names are catupgrd0.log to
               // catupgrd2.log. createNewFile leaves an existing file untouched.
               logFiles[i] = compManager.getLoggingFolder() + FILE_SEPARATOR + "catupgrd" + logPrefixCatctl + i + ".log";
               File  logFile = new File(logFiles[i]);
               logFile.createNewFile();
            }
            String catupgrdContainer = "";
            if(CDB_ROOT_RDBMS_UPG.equals(this.getID().toString())){
                catupgrdContainer = "CDB$ROOT";                
            }else{
                // Any ID reaching this else is RDBMS_UPG, labelled as a non-CDB container.
                catupgrdContainer = "NONCDB";
            }
            perlEngine.setCatupgrdContainer(catupgrdContainer);
        }else if(PDB_SEED_RDBMS_UPG.equals(this.getID().toString())){
            // Always two seed files whatever the parallelism, named with the "pdbseed" prefix,
            // e.g. catupgrdpdbseedpdb_seed0.log.
            logFiles = new String[ 2 ] ;   // two log files, named with the index
            for (int i=0; i< 2; i++){
              logFiles[i] = compManager.getLoggingFolder() + FILE_SEPARATOR + "catupgrd" + logPrefixCatctl + "pdb_seed" + i + ".log";
              File  logFile = new File(logFiles[i]);
              logFile.createNewFile();
            }
            perlEngine.setCatupgrdContainer("PDB$SEED");
        }else{           
            // Two slots per PDB plus two for the seed; e.g. 3 PDBs give 8 slots, with indexes 0 to
            // 5 for the PDBs and 6 and 7 for the seed.
            int numberOfLogfiles = 2 * (database.getPDBArray().size() + 1);
            logFiles = new String[numberOfLogfiles];
            ArrayList pdbArray = database.getPDBArray();
            Iterator itPdb = pdbArray.iterator();
            
            int counter = 0;
            while(itPdb.hasNext()){
              PDBInfoBean pdbInfoBean = (PDBInfoBean)itPdb.next();
              String pdbName = pdbInfoBean.getPDBName();
              for (int i = 0; i < 2; i++)
              {
                // The PDB name is lowercased, e.g. SALES gives catupgrdsales0.log and
                // catupgrdsales1.log.
                logFiles[counter] =compManager.getLoggingFolder() + FILE_SEPARATOR + "catupgrd" + pdbName.toLowerCase() + i + ".log";
                File logFile = new File(logFiles[counter]);
                logFile.createNewFile();
                counter++;
              }
            }
            logFiles[counter] = compManager.getLoggingFolder() + FILE_SEPARATOR + "catupgrdpdb_seed0.log";
            File logFile = new File(logFiles[counter]);
            logFile.createNewFile();
            counter++;
            logFiles[counter] = compManager.getLoggingFolder() + FILE_SEPARATOR + "catupgrdpdb_seed1.log";
            logFile = new File(logFiles[counter]);
            logFile.createNewFile();
            // PDBS runs span several containers, so no single container is set.
            perlEngine.setCatupgrdContainer(null);
        }
        String[] args = new String[argsVec.size()];
        argsVec.copyInto(args);

        if((sysdbaUserName.equals("") == false) && (sysdbaUserPassword.equals("") == false))
        {
          // The secret array is passed only when a password exists; otherwise catctl runs without
          // one.
          perlEngine.execute(args, logFiles ,secreteArgs);
        }
        else {
          perlEngine.execute(args, logFiles );
        }
        // Ends the Perl engine's spool; the SQL engine spool is ended right after, for both script
        // paths.
        perlEngine.spoolOff();
            
      }      
      engine.spoolOff();                                                          
      //
      // Start of Post Upgrade step
      //
      errHandler = stepContext.getStepErrorHandler();
      errHandler.setErrorListener(this);
      errHandler.handleSubStep(subStepPostDBUpgScripts, "STARTED");
              
      // Only the seed has seed-specific post work in this block; a PDBS ID does nothing until the
      // scripts below.
      if(!CDB_ROOT_RDBMS_UPG.equals(this.getID().toString()) 
            && !RDBMS_UPG.equals(this.getID().toString())){
          if(PDB_SEED_RDBMS_UPG.equals(this.getID().toString())){
              engine = stepContext.getStepSQLInterface();
              engine.connect(CommonAttributes.
                          SYSDBA_USER_NAME,
                          stepContext.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME),
                          "SYSDBA");
              if(database.isCDB()){
                engine.executeQuery("alter session set container=cdb$root");
              }
              engine.executeQuery("alter session set \"_ORACLE_SCRIPT\"=true");
              // Unlike the preparation phase, "instances=all" is always used here, reopening the
              // seed in normal mode on every instance.
              engine.executeQuery("alter pluggable database pdb$seed close immediate instances=all");
              engine.executeQuery("alter pluggable database pdb$seed open instances=all");

              // Stops the upgrade with a StepExecutionException if the seed registry recorded any
              // non-ignored error.
              checkErrorsInContainer("pdb$seed",engine);
          }
      }else{
          // Do Post upgrade steps for non-pdb
            compManager.getDatabase().setResetSQL(true);
            BounceDatabaseDirective bounceDB = new BounceDatabaseDirective("");
            bounceDB.processDirective(stepContext, this);
            compManager.getDatabase().setResetSQL(false);
            engine = stepContext.getStepSQLInterface();
            engine.connect(CommonAttributes.
                          SYSDBA_USER_NAME,
                          stepContext.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME),
                          "SYSDBA");
                          
            // The root registry error check runs only for a CDB; a non-CDB goes straight to the
            // migration settings.
            if(database.isCDB()){
                checkErrorsInContainer("cdb$root",engine);
            }
            // postExecute runs only when migration settings exist.
            if (compManager.getMigSettings() != null)
                 compManager.getMigSettings().postExecute(stepContext);

            // Ends this session; a fresh SYSDBA connection is made just below for the post-upgrade
            // scripts.
            engine.done();
      }
        
      //
      // End of Post Upgrade step
      //
      engine = stepContext.getStepSQLInterface();
      engine.connect(CommonAttributes.
                    SYSDBA_USER_NAME,
                    stepContext.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME),
                    "SYSDBA");
      
      engine.setEchoOn();
      engine.setSpool(getStepLogFile());
      
      Trace.out("Oracle Home used = " + stepContext.getCommonAttributes().getOracleHome());
      
      {
        // Defaults used by the seed branch; the PDBS branch sets its own values, and the root
        // branch passes none of them.
        String logPrefix = "catuppstScript";
        int secretIndex = 0 ;
        int numSecretArgs = 0;
        int logCrdinality = 1;
         boolean overrideOH = false;
         String catuppstSql="";
        String skipContainers = "'CDB$ROOT PDB$SEED'";
        String runOnContainers = "";

        catuppstSql = stepContext.getCommonAttributes().getOracleHome() 
          + File.separator + "rdbms/admin/catuppst.sql";
            
        String scriptArg = "helpus.sql";
  
        String sqlplushlp = stepContext.getCommonAttributes().getOracleHome()
          + File.separator + "sqlplus/admin/help/hlpbld.sql";
        
        // For the whole database and the CDB root, catuppst.sql and hlpbld.sql (with argument
        // helpus.sql) run in the current SQL session.
        if((CDB_ROOT_RDBMS_UPG.equals(this.getID().toString()) 
            || RDBMS_UPG.equals(this.getID().toString()))){
          engine.executeScript(
            stepContext.getCommonAttributes().getOracleHome() 
            + File.separator + "rdbms/admin/catuppst.sql");
          
          engine.executeScript(
            stepContext.getCommonAttributes().getOracleHome()
            + File.separator + "sqlplus/admin/help/hlpbld.sql helpus.sql");
        }else if(PDB_SEED_RDBMS_UPG.equals(this.getID().toString())){
        
          try {
            
            // With no skip list and only 'PDB$SEED' to run on, both scripts are limited to the
            // seed through the Perl helper.
            skipContainers = null;
            runOnContainers = "'PDB$SEED'";
            CommonUtils.executeScriptUsingPerlEngine(	skipContainers,runOnContainers,
                      stepContext.getCommonAttributes().getSID(),
                      stepContext.getCommonAttributes().getOracleHome(), 
                      null, 
                      false , 
                      compManager.getLoggingFolder(),
                      logPrefix,
                      logCrdinality,
                      catuppstSql,
                      secretIndex,
                      numSecretArgs,
                      CommonAttributes.SYSDBA_USER_NAME,
                      stepContext.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME), 
                      new String[0]);
                      
              // A separate prefix keeps the help script's logs apart from the catuppst logs.
              logPrefix = "sqlplusHelp";
              CommonUtils.executeScriptUsingPerlEngine(	skipContainers,runOnContainers,
                      stepContext.getCommonAttributes().getSID(),
                      stepContext.getCommonAttributes().getOracleHome(), 
                      null, 
                      false , 
                      compManager.getLoggingFolder(),
                      logPrefix,
                      logCrdinality,
                      sqlplushlp,
                      secretIndex,
                      numSecretArgs,
                      CommonAttributes.SYSDBA_USER_NAME,
                      stepContext.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME), 
                      new String[]{scriptArg});
              }
        catch (InvalidConfigurationException iclv) {
              Trace.out(iclv);
              // A configuration error is traced and turned into a failure that points at the
              // logging folder.
              throw new StepExecutionException(getUpgradeFailureMessage(compManager));
        }
        }else{
          engine = stepContext.getStepSQLInterface();
          engine.connect(CommonAttributes.
                  SYSDBA_USER_NAME,
                  stepContext.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME),
                  "SYSDBA");
          // Closing and reopening all PDBs without "upgrade" moves them out of the upgrade mode
          // set during preparation.
          engine.executeQuery("alter pluggable database all close immediate");
          engine.executeQuery("alter pluggable database all open");
          logPrefix = "catuppstScript";
          secretIndex = 0 ;
          numSecretArgs = 0;
          //Always run it parallel with the number of CPU's on the machine * 2
          logCrdinality = (Integer.parseInt(compManager.getCpuCnt())) * 2;
          overrideOH = false;
          catuppstSql = stepContext.getCommonAttributes().getOracleHome() 
                        + File.separator + "rdbms/admin/catuppst.sql";
          scriptArg = "helpus.sql";
          sqlplushlp = stepContext.getCommonAttributes().getOracleHome()
                     + File.separator + "sqlplus/admin/help/hlpbld.sql";
          skipContainers = "'CDB$ROOT PDB$SEED'";
          runOnContainers = null;
          try {
            // catuppst.sql is skipped when the seed is the only PDB; otherwise it runs on every
            // container except the root and the seed.
            if(!database.isPDBSeedOnly()){
              CommonUtils.executeScriptUsingPerlEngine(	skipContainers,runOnContainers,
                        stepContext.getCommonAttributes().getSID(),
                        stepContext.getCommonAttributes().getOracleHome(), 
                        null, 
                        false , 
                        compManager.getLoggingFolder(),
                        logPrefix,
                        logCrdinality,
                        catuppstSql,
                        secretIndex,
                        numSecretArgs,
                        CommonAttributes.SYSDBA_USER_NAME,
                        stepContext.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME), 
                        new String[0]);
            }
          logPrefix = "sqlplusHelp";
          // When only the seed exists, the help script targets the seed rather than skipping it.
          if(database.isPDBSeedOnly()){
              skipContainers=null;
              runOnContainers = "'PDB$SEED'";
          }
          CommonUtils.executeScriptUsingPerlEngine(	skipContainers,runOnContainers,
                    stepContext.getCommonAttributes().getSID(),
                    stepContext.getCommonAttributes().getOracleHome(), 
                    null, 
                    false , 
                    compManager.getLoggingFolder(),
                    logPrefix,
                    logCrdinality,
                    sqlplushlp,
                    secretIndex,
                    numSecretArgs,
                    CommonAttributes.SYSDBA_USER_NAME,
                    stepContext.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME), 
                    new String[]{scriptArg});
            }
           catch (InvalidConfigurationException iclv) {
              // As above, a configuration error is traced and fails the step.
              Trace.out(iclv);
              throw new StepExecutionException(getUpgradeFailureMessage(compManager));
            }
        }
      }        
      errHandler = stepContext.getStepErrorHandler();
      errHandler.setErrorListener(this);

      // FINISHED for the post-upgrade sub-step is reported only when every script above completed
      // without exception.
      errHandler.handleSubStep(subStepPostDBUpgScripts, "FINISHED");
      
      engine.spoolOff();
    }
      catch(SQLFatalErrorException e) 
      {
          // Only this catch adds the exception message as a step detail; the I/O and network
          // catches below just trace. InterruptedException propagates unchanged.
          Trace.out(e);
      CompManager compManager = (CompManager) stepContext;
          addDetail(e.getMessage());
          throw new StepExecutionException(getUpgradeFailureMessage(compManager));
    }
    catch(IOException e) 
    {
      Trace.out(e);
      CompManager compManager = (CompManager) stepContext;
      throw new StepExecutionException(getUpgradeFailureMessage(compManager));
    }
    catch(NetAPIException e) 
    {
      Trace.out(e);
      CompManager compManager = (CompManager) stepContext;
      throw new StepExecutionException(getUpgradeFailureMessage(compManager));
    }
  }

  /**
   * Fills placeholder {0} of CHECK_LOGS_LOCATION with the logging folder, e.g. folder L yields the
   * message text with L inserted.
   */
  private String getUpgradeFailureMessage(CompManager manager) 
  {    
      String logFolder = manager.getLoggingFolder();
      ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
      String msg;
      String[] values = new String[1];
      values[0] = logFolder;
      msg = MessageFormat.format(msgBundle.getString("CHECK_LOGS_LOCATION"), values);
      return msg;
  }  

  /**
   * Example: home H returns H/rdbms/admin, the directory holding catctl.pl and also passed as
   * catctl's -d.
   */
  private String getUpgradeLoc(String m_oracleHome) 
  {
        String cmd = m_oracleHome + FILE_SEPARATOR + "rdbms" + FILE_SEPARATOR + "admin";
        return cmd;
    }
  /**
   * Waits on a new private monitor for up to the given milliseconds; an interrupt or any other
   * exception ends the wait silently.
   */
  private void waitT(int time) {
    try
    {
      Object waitMonitor = new Object();
      synchronized(waitMonitor)
      {
        waitMonitor.wait(time);
      }
    }
    catch(Exception e) { }
  }
    /**
     * The code block to check for any error 
     * in the container specified. 
     * @param containerName cdb$root or pdb$seed
     * @param engine the SQL interface to query with
     * 
     */
    private void checkErrorsInContainer(String containerName, StepSQLInterface engine) 
        throws SQLFatalErrorException,IOException,InterruptedException,
        StepExecutionException{
        // Only the seed needs a container switch; for cdb$root the session is expected to be in
        // the root already.
        if(containerName.equalsIgnoreCase("pdb$seed")){
            engine.executeQuery("alter session set container=pdb$seed");
        }
        // report any error recorded in the container
        String[] count = engine.executeQuery("SELECT count(distinct(substr(to_char(message),1,9)))  from sys.registry$error where  substr(to_char(message),1,9) != 'ORA-00001'");
        // prepare resource bundle for message listing
        ResourceBundle msgBundle =  ResourceBundle.getBundle("oracle.sysman.assistants.dbma.backend.MessageList");
        // A null or empty result skips the check; otherwise the first value is parsed, and any
        // count above zero shows a message and stops the step.
        if(count != null && count.length > 0 ){
            int c = Integer.parseInt(count[0]);
            if(c > 0){
                Trace.out("failures in cdb$root or pdb$seed stopping upgrade.");
                getMessageHandler().showMessage(msgBundle.getString("CDB_ROOT_OR_PDB_SEED_UPGRADE_FAILURE"));
                throw new StepExecutionException("Errors in pdb$seed or cdb$root upgrade. Count " + c);
            }
        }        
    }
}
