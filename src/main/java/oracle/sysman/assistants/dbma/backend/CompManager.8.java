package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.ha.HACompManager;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepCreationException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public abstract class CompManager extends StepContext
{
  protected CmdLineArgs       m_cmdArgs;
  private String              m_newOracleHome;
  private Database            m_database;
  private boolean m_tz_upgrade=false;
  private boolean m_tzupgrdChoice=false;
  String[] m_customScripts = null; // for post upgrade
  String[] m_preUpgCustomScripts = null; // for pre upgrade
  private MigParameter[]     m_migParams;
  private String[]            m_upgradeTime=null;
  private MigSettings         m_migSettings = null;
  public static final String  FILE_SEPARATOR =    System.getProperty("file.separator");
  private boolean             m_disableArchiveLogMode = false;
  private boolean             m_turnOffUserTablespaces = false;
  private boolean             m_bLockNewUsers = false;
  private static final String DBUA_DIR           = "cfgtoollogs" + FILE_SEPARATOR+ "dbua";
  private Vector              m_needMigration = new Vector(0);
  private Vector              m_manualMigration = new Vector(0);
  /**
   * Starts at 1 until setExitStatus records an outcome.
   */
  protected int               m_exitStatus = 1;
  private String              m_currOracleVersion = "12.1.0.0";
  private String              m_logDir;
  private String              m_databaseBaseDir;
  private HACompManager       m_haCompManager= null;
  private boolean             m_flashbackMode;
  private CloneAttributes     m_cloneAttr;

  
  /** cleanup */
  public void cleanup()
  {
    if(null != m_database)
      m_database.cleanUp();
  }

  public String getNewOracleHome()
  {
    return m_newOracleHome;
  }

  public String[] getUpgradeTime(){
    return m_upgradeTime;
  }
  
  /**
   * Settings are built once from the current flags and cached, so later changes to those flags do
   * not reach them.
   */
  public MigSettings getMigSettings()
  {
    if(m_migSettings == null)
      m_migSettings = new MigSettings(m_disableArchiveLogMode,m_bLockNewUsers,m_flashbackMode,m_turnOffUserTablespaces );
    return m_migSettings;
  }

  public String getScriptName(){return(null);}
  
  public String[] getCustomScripts(){return m_customScripts;}
  
  public void setCustomScripts(String[] customScripts){
    this.m_customScripts = customScripts;
  }
  
  
  public String[] getPreUpgCustomScripts(){return m_preUpgCustomScripts;}
  
  public void setPreUpgCustomScripts(String[] customScripts){
    this.m_preUpgCustomScripts = customScripts;
  }

  

  public String getLoggingFolder()
  {
    return m_logDir;
  }
  
  public String getDatabaseBaseDir()
  {
    return m_databaseBaseDir;
  }

  
  /**
   * A blank or whitespace-only backup location on the command line counts as unset. The default is
   * then, for example, <base>/admin/orcl/backup.
   */
  public String getDefaultBackupDir()
  {
    String bkupLocation = null;
    if(m_cmdArgs.m_backupLocation != null &&
       !m_cmdArgs.m_backupLocation.trim().equals(""))
      bkupLocation = m_cmdArgs.m_backupLocation;
    else
    {
      OsUtils osUtils = OsUtilsBase.getOsUtils();
      String baseDir = osUtils.getOracleBase(getNewOracleHome(),true) +
              FILE_SEPARATOR + "admin" + FILE_SEPARATOR + getDatabase().getDBUniqueName();
      bkupLocation = baseDir + FILE_SEPARATOR + "backup";
    }
    return bkupLocation;
  }
  /**
   * Returns the absolute path of a unique directory derived from dir, creating it if needed, or
   * null when dir is null or the directories cannot be made.
   */
  private static String createUniqueDirs(String dir)
  {
    Trace.out("create createUniqueDirs logging folder="+dir);
    if(dir == null) return(dir);
    File logDirFile = OsUtilsBase.getUniqueFile(dir,1,false);
    dir = logDirFile.getAbsolutePath();
    Trace.out("create createUniqueDirs logging folder="+dir);
    if(! logDirFile.isDirectory())
    {
      if(!logDirFile.mkdirs())
      {
        Trace.out("create FAILED for folder="+dir);
        return(null);
      }
    }

    Trace.out("create SUCCESS for folder="+dir);
    OsUtilsBase.getOsUtils();
    return dir;   
  }
  
  
  /**
   * Builds the per-database log folder under ORACLE_BASE, for example
   * <base>/cfgtoollogs/dbua/orcl/upgrade, taking a unique variant if that name already exists, and
   * then points m_logDir at it.
   */
  private void setLoggingDirForDB(String dbName)
  {
    BackendResource.getBackendResource().getMessageResource();

    Trace.out("Create logging folder for database="+dbName);
    if(dbName != null)
    {
      OsUtils osUtils = OsUtilsBase.getOsUtils();
      String oracleBase = osUtils.getOracleBase(getNewOracleHome(), true);
      String logDir = oracleBase + FILE_SEPARATOR + DBUA_DIR + FILE_SEPARATOR + dbName + FILE_SEPARATOR + "upgrade";

      // If the unique folder cannot be created, the database folder is placed under the logging
      // folder that was current before this call.
      if((logDir = createUniqueDirs(logDir)) == null)
      {
        m_databaseBaseDir = m_logDir + FILE_SEPARATOR + dbName;
      }
      else
      {
        m_databaseBaseDir = logDir;
      }

      // From here on m_logDir and m_databaseBaseDir name the same folder, so getLoggingFolder
      // returns the per-database folder.
      m_logDir = m_databaseBaseDir;

      //create shared logging dir across OPS Nodes.
      if(getCommonAttributes().isOPS() && 
         !ClusterUtils.isShared(m_databaseBaseDir, getCommonAttributes().getOPSAttributes().getNodeNames()))
      {
         String[] remoteNodeNames = getCommonAttributes().getOPSAttributes().getRemoteNodeNames();
         if(remoteNodeNames.length != 0)
         {
           Trace.out("create logging dir on remote nodes");
           OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
           osUtilsOPS.deleteDirectory(remoteNodeNames, m_databaseBaseDir, true);
           
           for(int i = 0; i < remoteNodeNames.length; i++)
           {
              // A failure on one node is only traced, so the remaining nodes are still processed.
              try
              {
                osUtilsOPS.createDirectory(remoteNodeNames[i], m_databaseBaseDir);
              }
              catch(ClusterException e)
              {
                Trace.out(e.getMessage());
              }
           }
         }
      }
      if(OsUtilsBase.isWindows() && !getCommonAttributes().isOPS())
      {
        osUtils.setACLs(getNewOracleHome(), new String[] { m_databaseBaseDir }, true);
      }
    }
    // Runs even when dbName is null, in which case the logging folder stays as it was.
    setLoggings();
  }

  /**
   * Superseded list builder. When an upgrade is rerun in silent mode, the backup, pre-upgrade and
   * component steps are left out.
   */
  public Step[] getStepsOld() throws StepCreationException
  {
    getCommonAttributes();
    Vector stepList = new Vector(m_needMigration.size() + 5);

    // upgrade mode
    if(isModeSet(1))
    {
      if (!((isUpgradeRerun())&&isSilentMode()))
	      {
        String bkupLocation = getDatabase().getBackupLocation();
        if(bkupLocation != null && !bkupLocation.trim().equals(""))
          stepList.addElement(StepFactory.getStep(DBMAStepID.BACKUP));
        
        stepList.addElement(StepFactory.getStep(DBMAStepID.PRE_MIG));
        
        // add steps for each component that we need to migrate
        for (int i=0; i<m_needMigration.size(); i++)
          stepList.addElement(m_needMigration.elementAt(i));
      }
    }
    // clone mode
    if(isModeSet(8))
    {
      stepList.addElement(StepFactory.getStep(DBMAStepID.CLONE_DATA_GATHERING));
      stepList.addElement(StepFactory.getStep(DBMAStepID.CLONE_INSTANCE));
      if (m_cloneAttr.getMoveDatabaseFiles())
      {
        stepList.addElement(StepFactory.getStep(DBMAStepID.CLONE_RMAN_COPY));
        stepList.addElement(StepFactory.getStep(DBMAStepID.CLONE_DB_SWITCH));
      }
      if (m_cloneAttr.getRenameDatabase())
        stepList.addElement(StepFactory.getStep(DBMAStepID.CLONE_POST_CLONING));
    }

    if(isModeSet(1))
    {
      Step noProgressStep = null;
      if(getCommonAttributes().isEMCentralMode() && !getCommonAttributes().isEMRepAlreadyPresent())
      {
        stepList.addElement(StepFactory.getStep(DBMAStepID.EM_REPOSITORY));
        noProgressStep = StepFactory.getStep(DBMAStepID.EM_REPOSITORY);
      }

      stepList.addElement(StepFactory.getStep(DBMAStepID.POST_MIG));

      if(noProgressStep == null)
        noProgressStep = StepFactory.getStep(DBMAStepID.POST_MIG);

      
      // custom script parameters
      if(m_cmdArgs.m_scripts!=null && m_cmdArgs.m_scripts.length>0)
        stepList.addElement(StepFactory.getStep(DBMAStepID.CUSTOM_SCRIPT));
      
       if(m_tz_upgrade && m_tzupgrdChoice)
       {
        stepList.addElement(StepFactory.getStep(DBMAStepID.UPGRADE_TZ));
       }
      // Progress is turned off for the EM repository step when one is added, and otherwise for the
      // post-upgrade step.
      noProgressStep.turnOffStepProgress();


      // We need to skip the EM_CONFIGURATION steps if a GC repository is present
      String sysmanTbsp= getDatabase().getSysmanTablespace();

      boolean isGCRepos=false;
      // A SYSMAN tablespace other than SYSAUX marks a Grid Control repository, and EM
      // configuration is then skipped.
      if ((sysmanTbsp!=null) && !sysmanTbsp.equalsIgnoreCase("SYSAUX"))
      {
        isGCRepos=true;
        Trace.out("not adding EM_CONFIGURATION step since GC repos present");
      }
      // add the EM_CONFIGURATION step only if EM central mode is set or old EM is configured
    if ((getCommonAttributes().isEMCentralMode() || getCommonAttributes().isOldEMConfigured()) && !isGCRepos )
        stepList.addElement(StepFactory.getStep(DBMAStepID.EM_CONFIGURATION));
    }

    stepList.addElement(StepFactory.getStep(DBMAStepID.GENERATE_SUMMARY));

    Step[] steps = new Step[stepList.size()];
    stepList.copyInto(steps);

    return steps;
  }
  
  /**
   * Builds the ordered step list for the selected mode. GENERATE_SUMMARY is always added last.
   */
  public Step[] getSteps() throws StepCreationException
  {
    Vector stepList = new Vector();

    // switch to move database mode
    if(m_cmdArgs.m_moveDatabase)
    {
    	// The move-database option forces mode 16, so the upgrade branch below is skipped even
    	// when mode 1 is also set.
    	setMode(16,true);
    }
    
    if(isModeSet(1) && !m_cmdArgs.m_moveDatabase) 
    {
    	// A backup step is needed for a backup location, an existing backup, or a guaranteed
    	// restore point that is either new or existing.
    	if((getDatabase().getBackupLocation() != null && !getDatabase().getBackupLocation().equals("")) || isExistingBackup() || getDatabase().isCreateGRP()  || 
    			(getDatabase().getExistingGRPName() != null && !getDatabase().getExistingGRPName().equals("")))
    		stepList.addElement(StepFactory.getStep(DBMAStepID.BACKUP)); 
    		
    	if((getListenersToMigrate() != null && getListenersToMigrate().size() != 0) || getLsnrParamsToCreate() != null)
    		stepList.addElement(StepFactory.getStep(StepID.LISTENER_CONFIGURATION));
    	
    	if(getPreUpgCustomScripts() != null && getPreUpgCustomScripts().length > 0)
    		stepList.addElement(StepFactory.getStep(DBMAStepID.PRE_UPG_CUSTOM_SCRIPT));
    	
      // pre-migration step
    	stepList.addElement(StepFactory.getStep(DBMAStepID.PRE_MIG));
        
        // A CDB upgrades its root here, and its PDBs get their own steps at the end, after the
        // root's post-upgrade and time zone steps.
        if(!getDatabase().isCDB())
        {
            stepList.addElement(StepFactory.getStep(DBMAStepID.RDBMS_UPG));
        }
        else
        {
          stepList.addElement(StepFactory.getStep(DBMAStepID.CDB_ROOT_RDBMS_UPG));
        }
        
        // clone mode
        if(isModeSet(8))
        {
          stepList.addElement(StepFactory.getStep(DBMAStepID.CLONE_DATA_GATHERING));
          stepList.addElement(StepFactory.getStep(DBMAStepID.CLONE_INSTANCE));
          if (m_cloneAttr.getMoveDatabaseFiles())
          {
            stepList.addElement(StepFactory.getStep(DBMAStepID.CLONE_RMAN_COPY));
            stepList.addElement(StepFactory.getStep(DBMAStepID.CLONE_DB_SWITCH));
          }
          if (m_cloneAttr.getRenameDatabase())
            stepList.addElement(StepFactory.getStep(DBMAStepID.CLONE_POST_CLONING));
        }

        if(!getDatabase().isCDB())
        {
            stepList.addElement(StepFactory.getStep(DBMAStepID.POST_MIG));
        }
        else
        {
          stepList.addElement(StepFactory.getStep(DBMAStepID.CDB_ROOT_POST_MIG));
        }             
      
      if(getCommonAttributes().isEMCentralMode() || getCommonAttributes().isDBExpressConfigSelected())
      {
          Trace.out("Calling EMConfigStep: Central -" + getCommonAttributes().isEMCentralMode()+"; EMExpress - "+getCommonAttributes().isDBExpressConfigSelected());
          stepList.addElement(StepFactory.getStep(DBMAStepID.EM_CONFIGURATION));
      }
      
      if(getCustomScripts() != null && getCustomScripts().length > 0){
    	  stepList.addElement(StepFactory.getStep(DBMAStepID.CUSTOM_SCRIPT));
      }
      
      if(getTZUpgrade() && getTZUpgrdChoice())
      {
        if(!getDatabase().isCDB())
            stepList.addElement(StepFactory.getStep(DBMAStepID.UPGRADE_TZ));
        else
        {
          stepList.addElement(StepFactory.getStep(DBMAStepID.CDB_ROOT_UPGRADE_TZ));
        }
      }
      // A source with only the PDB seed still gets the PDB upgrade step, but not the PDB
      // post-upgrade step.
      if(getDatabase().isCDB() && (getDatabase().isSourceDBHavingPDBs() || getDatabase().isPDBSeedOnly()))
      {
        stepList.addElement(StepFactory.getStep(DBMAStepID.PDBS_RDBMS_UPG));
        if (!getDatabase().isPDBSeedOnly())
          stepList.addElement(StepFactory.getStep(DBMAStepID.PDBS_POST_MIG));
        if(getTZUpgrade() && getTZUpgrdChoice()){
          stepList.addElement(StepFactory.getStep(DBMAStepID.PDBS_UPGRADE_TZ));
        }
      }
    }
    else if(isModeSet(16)){
    	stepList.addElement(StepFactory.getStep(DBMAStepID.DB_MOVE_STEP));
    	stepList.addElement(StepFactory.getStep(DBMAStepID.POST_DB_MOVE_STEP));
    	if(getCustomScripts() != null && getCustomScripts().length > 0)
    		stepList.addElement(StepFactory.getStep(DBMAStepID.POST_DB_MOVE_CUSTOM_SCRIPTS_STEP));
    }
    
    stepList.addElement(StepFactory.getStep(DBMAStepID.GENERATE_SUMMARY));

    Step[] steps = new Step[stepList.size()];
    stepList.copyInto(steps);
    return steps;
  }

  /**
   * reset the database object
   */
  @Override
  public void resetStepSQLInterface() throws IOException
  {
    // check to see if the context is upgrade or move context before resetting the target db
    if(isModeSet(1) || isModeSet(16))
      getDatabase().resetStepSQLInterface();
  }

  /**
   * get the dbconnection object
   */
  @Override
  public StepSQLInterface getStepSQLInterface() throws IOException
  {
    // Stays null outside upgrade and move modes. The error handler is attached only when a
    // connection object exists.
    StepSQLInterface sqlIinterface = null;

    if(isModeSet(1) || isModeSet(16))
      sqlIinterface = getDatabase().getStepSQLInterface();

    if (sqlIinterface != null)
      sqlIinterface.setSQLErrorHandler(getStepErrorHandler());
    return sqlIinterface;
  }

  public void setExitStatus(int status) { m_exitStatus = status;}
  public int getExitStatus() { return(m_exitStatus);}

  public String getCurrentOracleVersion(){ return m_currOracleVersion; }
  public void setCurrentOracleVersion(String ver) { m_currOracleVersion = ver; };

  /**
   * With noError set, insufficient space is neither reported nor causes false to be returned.
   */
  public boolean hasSpaceForBackup(boolean noError)
  {
    //if no backup location is set just return true 
	  if(getDatabase().getBackupLocation() == null)
      return true;

    BackupDatabase bkup = new BackupDatabase(this);
    if(!bkup.hasSpaceForBackup() && !noError)
    {
      bkup.insufficientSpaceErrMessage(getMessageHandler());
      return false;
    }
    return true;
  }

  // remove local_listener - it needs to be handled specifically
  @Override
  public void setListenersToUpdate( String[] listeners)
  {
    super.setListenersToUpdate(listeners);

    // local_listener is always taken out of the generic parameter list. It is handed to the
    // database as a non-handled parameter only when it is present in the init file and is either
    // not needed or the database is a TBDB.
    getInitParamAttributes().getDBParameter("local_listener").setInclude(false);

    if(m_database != null)
    {
      boolean isTBDB = m_database.isTBDB();
       if(!getNetworkUtil().needLocalListener( m_updateListeners) || isTBDB)
       {
        InitParameterFile initParamFile = getInitParamAttributes().getInitParameterFile();
        if(initParamFile.getValue("local_listener") != null)
           m_database.setNonhandledParameter("local_listener");
       }
    }
  }

  /**
   * @return Return the m_migParams.
   */
  public MigParameter[] getMigParams()
  {
    return m_migParams;
  }
  
  /**
   * The enumeration reads the live vector, so components added while iterating may be seen.
   */
  public Enumeration getManualUpgradableComps()
  {
    return m_manualMigration.elements();
  }
  
  /**
   * Method to tell if any component was skipped for upgrade.
   */
  public boolean isAnyCompSkipped()
  {
    Trace.out("inside isAnyCompSkipped");
    boolean bAnySkip = false;
    return bAnySkip;
  }
  
  public void setCompStatusFail(String[] compIDs)
  {

  }

  /** Enable SQLs and trace logging if set
   */
  public void setLoggings()
  {
    Properties prop = System.getProperties();
    if(m_cmdArgs.m_SQLLogging)
      prop.put("SQL_LOG_FILE",getLoggingFolder() + FILE_SEPARATOR+"sqls.log");
    else
      prop.remove("SQL_LOG_FILE");
    if(m_cmdArgs.m_traceLogging)
    {
      String logFileName=getLoggingFolder()+FILE_SEPARATOR+"trace.log";
      Trace.traceEnabled(true);
      Trace.setTraceLevel(5);
      Trace.configure(false, false, true,true, logFileName, true);
      Trace.enableLogging(logFileName);
    }
    else
    {
      Trace.traceEnabled(true);
      Trace.setTraceLevel(5);
      Trace.configure(false, false, true,false, "", true);
    }

    System.setProperties(prop);
  }
  
  public HACompManager getHACompManager()
  {
    if(m_haCompManager == null)
      m_haCompManager = new HACompManager(this);
    return m_haCompManager;
  }
  
  /**
   * Reads m_haCompManager directly, so it must already have been created through getHACompManager.
   */
  public boolean isRACGuardOne(){
      getCommonAttributes().getDBName();
      
      if(m_haCompManager.getDatabaseType() == 3)
    	  return true;
      else 
          return false;
    }
  
}
