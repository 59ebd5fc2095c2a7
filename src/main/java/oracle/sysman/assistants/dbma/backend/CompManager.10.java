package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.DatabaseValidator;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.WaitDialogAlertHelper;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLErrorHandler;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * An abstract component manager that provides the implementation for the methods
 * required to control a component.
 */
public abstract class CompManager extends StepContext
{
  protected CmdLineArgs m_cmdArgs;

  /**
   * database instance associated with this component manager.
   */
  private Database              m_database;

  private int                   m_GRPs;
  /**
   * specifies whether to disable archive logging.
   */
  private boolean               m_disableArchiveLogMode   = false;


  /**
   * specifies whether to turn off user tablespaces during post-installation
   * step.
   */
  private boolean               m_turnOffUserTablespaces  = false;

  /**
   * specifies whether to run GATHERING_STATISTICs.
   */
  private boolean               m_gatheringStatistics     = false;

  /**
   * specifies whether new users are to be locked.
   */
  private boolean               m_bLockNewUsers           = false;

  private boolean               m_runUtlrp                = true;

  private static final String	RDBMS_DIR = "rdbms" + FILE_SEPARATOR + "admin";

  /* This file contains name of MEP file . If db is not started with MEP, */
  /* then it contains <null>*/
  private String                m_mepFile                 = null;

  /* Location of html file with information of changes in behavior of         */
  /* features which will effect the functioning of other components/features    */
  private String                m_defaultDocLocation;

  private  ResourceBundle        m_msgBundle;

  /**
   * Holds the exit status that can be examined by other classes that are
   * listening on events.
   */
  protected int                 m_exitStatus              = 1;

  private boolean m_brerun;
  private boolean m_bemRepFlag;

  /* specifies whether restore option has been performed  */
  private boolean               m_bToRestore;

  private int                   m_processes               = 0;

  private Vector                m_undoUpdateParamList     = new Vector(0);
  // holds the context files given by oracle text sql's.
  private ArrayList             m_contextFileArrayList    = new ArrayList(20);


  private boolean               m_noOratabEntry           = false;

  /**
   * Archivelog mode of the database i.e whether the DBs in archivelog mode were not.
   */
  private String             m_archiveLogMode;

  private boolean               m_flashbackMode;

  private int                   m_modes = 1;

  private int                   m_currentMode;

  protected boolean             m_bInplaceUpgrade;

  /**
   * Mappping of upgrade scripts to major release versions.
   */
  public HashMap	m_upgradeScriptMap = new HashMap();

  /**
   * Writes the common and cluster attributes to the trace; each array and the cluster attributes
   * are skipped when null.
   */
  public void printAll()
  {
  	Trace.out( "*********************************************");

    CommonAttributes commAttr = getCommonAttributes();

    CommonOPSAttributes opsAttr = null;

    if (commAttr != null)
    {
      Trace.out("commAttr.isOPS() = " + commAttr.isOPS());
      Trace.out("commAttr.getOracleHome() = " + commAttr.getOracleHome());
      Trace.out("commAttr.getDBName() = " + commAttr.getDBName());
      Trace.out("commAttr.getGDBName() = " + commAttr.getGDBName());
      Trace.out("commAttr.getDBDomain() = " + commAttr.getDBDomain());
      Trace.out("commAttr.getSID() = " + commAttr.getSID());

      opsAttr = commAttr.getOPSAttributes();
    }

    if (opsAttr != null)
    {
      String[] nodeNames = opsAttr.getNodeNames();

      if (nodeNames != null)
      {
        for (int i = 0; i < nodeNames.length; i ++)
        Trace.out("nodeNames[" + i + "] = " + nodeNames[i]);
      }

      String[] remoteNodeNames = opsAttr.getRemoteNodeNames();

      if (remoteNodeNames != null)
      {
        for (int i = 0; i < remoteNodeNames.length; i ++)
        Trace.out("remoteNodeNames[" + i + "] = " + remoteNodeNames[i]);
      }

      String[] instanceNames = opsAttr.getInstanceNames();

      if (instanceNames != null)
      {
        for (int i = 0; i < instanceNames.length; i ++)
        Trace.out("instanceNames[" + i + "] = " + instanceNames[i]);
      }

      Trace.out("opsAttr.getLocalNodeName() = " + opsAttr.getLocalNodeName());
      Trace.out("opsAttr.getLocalInstanceName() = " + opsAttr.getLocalInstanceName());
      Trace.out("opsAttr.isSharedOracleHome() = " + opsAttr.isSharedOracleHome());
      Trace.out("opsAttr.getClustdbUtils() = " + opsAttr.getClustdbUtils());
    }

    Trace.out( "*********************************************");
  }

  /**
   * Checks whether the mode is silent or not
   * @return true if silent otherwise false
   */
  public boolean isSilentMode()
  {
  	return m_cmdArgs.isSilent();
  }

  /**
   * Sets whether the Assistant is invoked as part of upgrade script
   */
  public void setRerunUpgrade(boolean rerunFlag)
  {
    m_brerun = rerunFlag;
  }

  /**
   * Checks whether the assistant is invoked as part of upgrade script
   * @return true if Assistant invoked as part of upgrade script
   */
  public boolean isUpgradeRerun()
  {
    return m_brerun;
  }

  public void setEMRepositoryCreated(boolean emRepFlag)
  {
    m_bemRepFlag = emRepFlag;
  }

  public boolean isEMRepositoryCreated()
  {
  	return m_bemRepFlag;
  }

  public String getATempTablespace()
  {
    String tempTbs = null;
    // get tmp tbs from database
    try
    {
      SQLEngine engine = (SQLEngine)getStepSQLInterface();

      engine.connect(CommonAttributes.SYSDBA_USER_NAME, m_commonAttr
          .getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
      Trace.out("Get the Temp tbs from the database. ");
      engine.setEchoOn();
      String[] result = engine
          .executeQuery("select tablespace_name from dba_tablespaces where contents='TEMPORARY'");
      // The first row returned wins when several temporary tablespaces exist.
      if (result.length > 0)
      {
        tempTbs = result[0];
      }
      if (tempTbs == null)
      {
        result = engine
            .executeQuery("select distinct temporary_tablespace from dba_users where temporary_tablespace != 'SYSTEM'");
        if (result.length > 0)
        {
          tempTbs = result[0];
        }
        else
        {
          // SYSTEM is returned only when neither query finds a temporary tablespace.
          tempTbs = "SYSTEM";
        }
      }
    }
    catch (Exception e)
    {
    }
    Trace.out("TEMP tbs Of database:= " + tempTbs);
    return tempTbs;
  }

  /**
   * This method will return the database instance associated with this compManager.
   */
  public DatabaseValidator getDatabaseValidator()
  {
	return getDatabase() ;
  }

  protected void updateEMrelatedParams()
  {
    UpdateParameter updateParam = null;

    if (!getCommonAttributes().isEMCentralMode() && !getCommonAttributes().isOldEMConfigured())
    {
      // undo the job_queue_processes change
      if (getJobQProcesses() < 1)
      {
        updateParam = new UpdateParameter("job_queue_processes", "1", 0,
            1);
        m_database.undoUpdateParameter(updateParam);
      }
      // check for processes param and undo
      for (int i = 0; i < m_undoUpdateParamList.size(); i++)
      {
        updateParam = (UpdateParameter) m_undoUpdateParamList.elementAt(i);
        m_database.undoUpdateParameter(updateParam);
      }
    }
    else
    {
      // The value written is 10, but it is applied only when the current count is below 1.
      if (getJobQProcesses() < 1)
      {
        Trace.out("JOB_QUEUE_PROCESS of db is less than 10, set to 10");
        updateParam = new UpdateParameter("job_queue_processes", "10", 0,
            1);
        m_database.setUpdateParameter(updateParam);
      }
      // update the processes param in pfile
      updateProcessesParameters();

      // if auto backup selected then update recovery areas
      if (getCommonAttributes().isAutomaticBackupSelected())
      {
        updateRecoveryAreaParameter();
      }
      else
      {
        for (int i = 0; i < m_undoUpdateParamList.size(); i++)
        {

          updateParam = (UpdateParameter) m_undoUpdateParamList.elementAt(i);
          m_database.undoUpdateParameter(updateParam);
        }
      }

    }
  }

  private void updateRecoveryAreaParameter()
  {
    boolean isFRAModified = false;
    boolean isFRASizeModified = false;

    // init_param
    InitParamAttributes initParamAttrib = getInitParamAttributes();
    DBParameter param = null;

    UpdateParameter updateParam = null;

    param = initParamAttrib.getDBParameter("db_recovery_file_dest");

    String recoveryAreaLocation = param.getStringValue().trim();

    Trace.out("Recovery Area:=" + recoveryAreaLocation);

    String origFRA = m_database.getRecoveryArea().trim();
    BigInteger origFRASize = m_database.getRecoveryAreaSize();

    // if fra of db and pfile are same no change mark it as undo param.if any
    // change required will change it at last
    if (!origFRA.equals(recoveryAreaLocation))
    {
      isFRAModified = true;
    }
    Trace.out("setting db_recovery_file_dest as modified param : " + isFRAModified);

    // if RECO_FILE_DEST is not modifiedd

    if (!isFRAModified)
    {
      updateParam = new UpdateParameter("db_recovery_file_dest", recoveryAreaLocation,
          1, 1);
      m_database.undoUpdateParameter(updateParam);
      // remove this param from undo vector
      for (int i = 0; i < m_undoUpdateParamList.size(); i++)
      {
        UpdateParameter p = (UpdateParameter) m_undoUpdateParamList.elementAt(i);
        if (p.getName().equalsIgnoreCase("db_recovery_file_dest"))
        {
          m_undoUpdateParamList.removeElementAt(i);
          break;
        }
      }
    }
    else
    {
      updateParam = new UpdateParameter("db_recovery_file_dest", recoveryAreaLocation,
          1, 1);
      m_database.setUpdateParameter(updateParam);
      // add this item to undo after copying it to pfile.if form is not created
      m_undoUpdateParamList.addElement(updateParam);
    }

    // check for RECO FILE SIZE

    param = initParamAttrib.getDBParameter("db_recovery_file_dest_size");

    // get fullvalue which will return reco area size as 1234g format
    String recoveryAreaSize = param.getFullValue();

    Trace.out("Recovery areaSize fullvalue from initparamattrib " + recoveryAreaSize);

    // get value for size of reco area
    BigInteger recoSize = BigInteger.valueOf(param.getValueInMB() * 1024 * 1024);
    Trace.out("Recovery Area Size:=" + recoveryAreaSize);

    if (!recoSize.equals(origFRASize))
    {
      isFRASizeModified = true;
    }
    Trace.out("setting db_recovery_file_size as modified param : " + isFRASizeModified);

    // if RECO_FILE_DEST_SIZE is not modifiedd

    if (!isFRASizeModified)
    {
      updateParam = new UpdateParameter("db_recovery_file_dest_size",
          recoveryAreaSize, 0, 1);
      m_database.undoUpdateParameter(updateParam);
      for (int i = 0; i < m_undoUpdateParamList.size(); i++)
      {
        UpdateParameter p = (UpdateParameter) m_undoUpdateParamList.elementAt(i);
        if (p.getName().equalsIgnoreCase("db_recovery_file_dest_size"))
        {
          m_undoUpdateParamList.removeElementAt(i);
          break;
        }
      }

    }
    else
    {
      updateParam = new UpdateParameter("db_recovery_file_dest_size",
          recoveryAreaSize, 0, 1);
      m_database.setUpdateParameter(updateParam);
      // add this item to undo after copying it to pfile.if panel is not
      // created
      m_undoUpdateParamList.addElement(updateParam);
    }

    // Log archive dest
    // init_param
    initParamAttrib = getInitParamAttributes();

    param = initParamAttrib.getDBParameter("log_archive_dest");

    // get the initparameter file value into one variable
    String initParamValue = initParamAttrib.getInitParameterFile()
        .getValue(param.getName());

    String initParamNewValue = null;
    // if current log_archive_dest is not null then remove it and add a new
    // entry for log_archivr_dest_1
    if (initParamValue != null)
    {
      // One leading and one trailing quote are stripped before rewrapping, so '/u01/arch' becomes
      // 'LOCATION=/u01/arch' instead of nesting quotes.
      if (initParamValue.startsWith("'"))
        initParamValue = initParamValue.substring(1);
      if (initParamValue.endsWith("'"))
        initParamValue = initParamValue.substring(0, initParamValue.length()
            - 1);

      initParamNewValue = "'LOCATION=" + initParamValue + "'";

      updateParam = new UpdateParameter(InitParamAttributes
          .getArchiveDestName(0), initParamNewValue, 1,
          1);

      Trace.out("Rename the param:LOG_ARCHIVE_DEST::to::LOG_ARCHIVE_DEST_1");
      m_database.setUpdateParameter(updateParam);

      // The old parameter is marked obsolete only after its value has been moved to the first
      // numbered archive destination.
      m_database.setObsoleteParameter("log_archive_dest");

    }
  }

  protected void updateRecoveryAreaParams()
  {
    // Recovery area parameters are touched only when the clone attributes say a recovery area is
    // set.
    if (getCloneAttributes().isRecoveryAreaSet())
      updateRecoveryAreaParameter();
  }

  private void updateMultiplexingParameters()
  {
    InitParamAttributes initParamAttrib = getInitParamAttributes();
    // Covers destinations 1 through 5; a blank destination is excluded from the parameter set
    // rather than written as empty.
    for (int i = 1; i <= 5; i++)
    {
      String paramName = "db_create_online_log_dest_" + i;
      DBParameter param = initParamAttrib.getDBParameter(paramName);
      String dest = param.getStringValue();
      Trace.out(paramName + ": " + dest);
      if (dest == null || dest.equals("") || dest.trim().equals(""))
      {
        Trace.out(paramName + " is not included");
        param.setInclude(false);
        continue;
      }
      Trace.out(paramName + " will be updated to " + dest);
      UpdateParameter updateParam = new UpdateParameter(paramName, dest, 1,
          1);
      m_database.setUpdateParameter(updateParam);
      m_undoUpdateParamList.addElement(updateParam);
    }
  }

  protected void updateMultiplexingParams()
  {
    // Online log destinations are rewritten only when database files are being moved.
    if (getCloneAttributes().getMoveDatabaseFiles())
    {
      updateMultiplexingParameters();
    }
  }

  private void updateProcessesParameters()
  {
    InitParamAttributes initParamAttrib = getInitParamAttributes();

    String paramName = "processes";
    DBParameter param = initParamAttrib
        .getDBParameter(paramName);
    int processes = param.getIntValue();
    Trace.out(paramName + " required: " + processes);
    // m_processes only grows: a later call asking for fewer processes than already recorded writes
    // nothing.
    if (m_processes < processes)
    {
      m_processes = processes;
      UpdateParameter updateParam = new UpdateParameter(paramName, String.valueOf(m_processes),
          0, 1);
      m_database.setUpdateParameter(updateParam);
      Trace.out(paramName + " has been updated to: " + m_processes);

    }
  }


  /**
   * This method will set the path to file that keeps information of default behavior
   * changes
   */
   public void setDefaultBehaviorChangesDocLocation(String fileName)
   {
   	m_defaultDocLocation = fileName;
   }
   /**
    * This method will return the path to file that keeps information of default
    * behavior changes
    */
   public String getDefaultBehaviorChangesDocLocation()
   {
   	return m_defaultDocLocation;
   }

   public static boolean copyAFile(String node, String srcFile, String destFile,
                                   boolean bDestShared)
   {
     OsUtilsBaseOPS osUtilsOPS = (OsUtilsBaseOPS) OsUtilsBaseOPS.getOsUtilsOPS();
     OsUtils osUtls = OsUtilsBase.getOsUtils();

     // The file is first pulled from the node to a local temporary copy named after it, e.g.
     // /tmp/init.ora from node n1 becomes /tmp/init.ora.n1.
     String tmpFile = srcFile.trim() + "." + node.trim();
     createParentDir(tmpFile);
     osUtilsOPS.copyFileFromNode(node, srcFile, tmpFile);
     boolean rst = false;
     // If the pull produced no temporary file, nothing is copied and false is returned.
     if ((new File(tmpFile)).exists())
     {
       // A shared destination gets its directory created locally and a local copy; otherwise both
       // happen on the node.
       createParentDir(bDestShared ? null : node, destFile);
       if (!bDestShared)
       {
         rst = osUtilsOPS.copyFileToNode(node, tmpFile, destFile);
       }
       else
       {
         rst = osUtls.copyFile(tmpFile, destFile);
       }
       // The temporary copy is deleted whichever copy path ran, regardless of its result.
       osUtls.deleteFile(tmpFile);
     }

     return rst;
   }

   public static void createParentDir(String file)
   {
     createParentDir(null, file);
   }

   public static void createParentDir(String node, String file)
   {
     try
     {
       File f = new File(file);
       String pdir = f.getParent();
       // A bare file name has no parent, so nothing is created; any failure is only traced and the
       // caller proceeds.
       if (pdir != null)
       {
         if (node == null)
         {
           (new File(pdir)).mkdirs();
         }
         else
         {
           OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
           osUtilsOPS.createDirectory(node, pdir);
         }
       }
     }
     catch (Exception e)
     {
       Trace.out(e);
     }
   }
   /**
    * This methos will be called by oracle text sql to set the list of files to be copied to new location
    * @param fileName
    */
   public void storeContextFiles(String fileName)
   {
   	 Trace.out("Files given from OracleText sql:= "+fileName);
   	 // Duplicate file names are ignored, so each context file is copied at most once.
   	 if(!m_contextFileArrayList.contains(fileName))
   	 {
   	 	m_contextFileArrayList.add(fileName);
   	 }
   }

    /**
   * This method will read the command line arguments and sets appropriate entries.
   */
   protected final void readCmdLineArguments()
   {
     if (m_cmdArgs.m_noOratabEntry)
       m_noOratabEntry = true;
     if (m_cmdArgs.m_bDummyUpgrade)
     {
       Trace.out( "Set the Mode to Dummy Upgrade .....................");
       // Bit 4 is added to the current modes, leaving any bits already set in place.
       setMode(4, true);
     }
     if (m_cmdArgs.m_bLockNewUsers)
       m_bLockNewUsers = true;
     if (m_cmdArgs.m_bToRestore)
       m_bToRestore = true;
     if ("ASM".equalsIgnoreCase(m_cmdArgs.m_storageType))
       setStorageType(1);

     /* Set the SYSDBA user name and password given on the command line. */
     String username = m_cmdArgs.m_sysDBAUserName;

     if (username != null && !username.trim().equals(""))
     {
       // This static name is shared by every user of CommonAttributes; the password is stored
       // under the upper-cased key, and later connects such as getATempTablespace look it up with
       // that same key.
       CommonAttributes.SYSDBA_USER_NAME = m_cmdArgs.m_sysDBAUserName.toUpperCase();
       getCommonAttributes().setPassword(CommonAttributes.SYSDBA_USER_NAME, m_cmdArgs.m_sysDBAPassword);
     }

       /* Use the database unique name given on the command line. */
       if(m_cmdArgs.m_dbName != null && m_cmdArgs.m_dbName.trim().length()!=0)
       {
          getInitParamAttributes().setDBUniqueName(m_cmdArgs.m_dbName);
       }
   }


  /**
   * Returns whether utlrp is to be run.
   */
  public boolean runUtlrp()
  {
    return m_runUtlrp;
  }


    /**
   * <p> Returns the Archive Log Mode of the database, or NOARCHIVELOG if
   * archive logging is disabled on the command line. </p>
   *
   * @return <code>String</code> archive log mode
   */
  public String getArchiveLogMode()
  {
    // Once the command line disables archive logging, the stored mode is overwritten, so a later
    // setArchiveLogMode value is replaced on the next read.
    if (m_cmdArgs.m_disableArchiveLogMode)
      m_archiveLogMode = "NOARCHIVELOG";

    return m_archiveLogMode;
  }

  /**
   * <p> Sets the Archive Logging Mode of database for migration. </p>
   */

  public void setArchiveLogMode(String archiveLogMode)
  {
    m_archiveLogMode = archiveLogMode;
    // Only an ARCHIVELOG value marks the database as archiving; any other value leaves the
    // database flag as it was. A null argument throws here.
    if (m_archiveLogMode.trim().equalsIgnoreCase("ARCHIVELOG"))
      m_database.setDBinArchiveMode(true);
    Trace.out("Archivelog Mode of database is:=" + m_archiveLogMode);
  }

  public void setGRPCount( int grpcount)
  {
	m_GRPs = grpcount;
	Trace.out("number of guaranteed restore points in database is:=" + m_GRPs);
  }

  public int getGRPCount()
  {
	return m_GRPs;
  }

  /**
   * sets the flag to disable archive log mode .
   */
  public void disableArchiveLogMode(boolean logMode)
  {
    m_disableArchiveLogMode = logMode;
  }

  /**
   * sets the flag to turn off user tablespaces during post-installation
   * step.
   */
  public void turnOffUserTablespaces(boolean turnOff)
  {
    m_turnOffUserTablespaces = turnOff;
  }

  /*
   * Sets the Gathering Statistics of database for migration
   *  @param gStat
   */
  public void setGatheringStatistics(boolean gStat)
  {
    m_gatheringStatistics = gStat;
  }

  /**
   * Gets the Gathering Statistics Status.
   */
  public boolean getGatheringStatistics()
  {
    return m_gatheringStatistics;
  }

  public boolean getFlashbackMode()
  {
    return  m_flashbackMode;
  }

  public void setFlashbackMode() throws IOException, SQLFatalErrorException, InterruptedException
  {
  	 // Reset first so a database failing the isDBon10g check, or one with no YES row, reports
  	 // false.
  	 m_flashbackMode = false;
    if (m_database.isDBon10g())
    {
      SQLEngine sqlEngine = m_database.getSQLEngine();
      String[] flashbackMode = sqlEngine.executeQuery("select flashback_on from v$database;");
      if (flashbackMode != null && flashbackMode.length > 0
          && flashbackMode[0].trim().equalsIgnoreCase("YES"))
      {
        m_flashbackMode = true;
      }
    }
    Trace.out("Flashback Mode of database is:=" + m_flashbackMode);
  }

    /**
   * Method to get noOratabEntry. This method will return true if no oratab entry
   * else it returns false.
   *
   * @return boolean Return value of m_noOratabEntry.
   */
  public boolean noEntryinOratab()
  {
  	return m_noOratabEntry;
  }

	public String getMEP()
	{
    return m_mepFile;
	}

	/**
	 * This method will set the file to be used for MEP.
	 */
	public void setMEP(String mepValue)
	{
		m_mepFile = mepValue;
	}

	public boolean isModeSet(int mode)
	{
		boolean status;
		// True when any bit of mode is present in m_modes; since m_modes starts at 1, bit 1 counts
		// as set until setModes or setMode clears it.
		status = ((m_modes & mode) > 0);
		Trace.out(" DB Upgrade Mode Setting := "+ m_modes);
		Trace.out(" Mode := "+mode + (status ? " is set":" is not set"));
		return status;
	}

  public void setModes(int mode)
  {
  	m_modes = mode;
    Trace.out(" DB Upgrade Mode Setting := "+ m_modes);
  }

  /**
   * A set request ORs the bits in; a clear request XORs only after isModeSet confirms an overlap,
   * so clearing an absent bit never turns it on. For a single-bit mode, m_modes 5 with setMode(4,
   * false) gives 5 ^ 4 = 1.
   */
  public void setMode(int mode, boolean status)
  {
  	if(status)
  	   m_modes = m_modes | mode;
  	else if(isModeSet(mode))
  	   m_modes = m_modes ^ mode;
    Trace.out(" DB Upgrade Mode Setting := "+ m_modes);
  }

  public int getCurrentMode()
  {
  	return m_currentMode;
  }

  public boolean isInplaceUpgrade()
  {
    return m_bInplaceUpgrade;
  }

  private boolean rerunSilentUpgrade( SQLEngine sqlEngine) throws Exception
  {
    String script = getNewOracleHome() + CommonAttributes.FILE_SEPARATOR + RDBMS_DIR +
                            CommonAttributes.FILE_SEPARATOR + "catupgrd.sql";

    // fall back to the upgrade script mapped to the source major release
    if(!(new File(script)).exists())
    {
         String sourceDBVersion = m_cmdArgs.m_sourceDBVersion;
         final int MAJOR_RELEASE = 5;
         String majorRelease = null;
         Trace.out(" Source DB Version:= "+sourceDBVersion);
         if(sourceDBVersion != null)
         {
            // Keeps the first five characters as the map key, so "10.2.0.4.0" looks up "10.2."; a
            // version shorter than five characters makes substring throw.
            majorRelease = sourceDBVersion.substring(0,MAJOR_RELEASE);
         }
         // A null or unmapped key yields null here, so the path built below ends in "null", fails
         // the existence check and the missing-script message is shown.
         script = (String) m_upgradeScriptMap.get(majorRelease);
         Trace.out(" Upgrade Script:= " + script);

         script = getNewOracleHome()+CommonAttributes.FILE_SEPARATOR + RDBMS_DIR +
                            CommonAttributes.FILE_SEPARATOR + script;
    }

    String spoolFile = getLoggingFolder()+
                       CommonAttributes.FILE_SEPARATOR+
                       "Oracle_Server.log";
    Trace.out("Executing Upgrade Script:="+script);
    Trace.out("Spooling to Upgrade log file" + spoolFile);

    if(!((new File(script)).exists()))
    {
        getMessageHandler().showMessage(m_msgBundle.getString("RDBMS_UPGRADE_SCRIPT_NOT_PRESENT"),2);
        // A missing script ends the rerun with exit status 1 and a false return, before any
        // restart is attempted.
        m_exitStatus = 1;
        return false;
    }
    Trace.out("Startup the Database in UPGRADE mode.....");
    // The database is restarted in UPGRADE mode before the handler is installed and the script
    // runs, so the script always executes against the bounced instance.
    m_database.bounceDBDuringMigration(this,"UPGRADE");
    Trace.out("Continue Upgrade even with errors...");
    // Every SQL error is reported as handled, so the upgrade script keeps running past failures
    // and the spool file is the record of what went wrong.
    sqlEngine.setSQLErrorHandler(new SQLErrorHandler(){
                             public boolean handleError(String errorStr)
                             {
                               return true;
                             }
                             public boolean handleError(String[] errorStr)
                             {
                               return true;
                             }
                             public void handleSubStep(boolean skippedStatus)
                             {
                             }
                             public void handleSubStep(String progressItem,String Status)
                             {
                             }
                           });

    sqlEngine.setEchoOn();
    sqlEngine.executeSql("set feed on");
    setDetailedSqlScriptLogging();
    sqlEngine.executeScript(script,spoolFile);
    sqlEngine.spoolOff();
    Trace.out("Upgrade Complete......");

    return true;
  }

  /* This Method will display the message and ask for user input to abort
     or continue with operation.
   */
  public boolean showContinueAbortMessage(String msgID,Object[] args,boolean bUseResBundle)
  {
    String msg = "";
    // With the bundle, msgID is a key and args, when given, are substituted by MessageFormat;
    // without it, msgID is shown as literal text.
    if(bUseResBundle)
    {
      if(args == null)
        msg = m_msgBundle.getString(msgID);
      else
        msg = MessageFormat.format(m_msgBundle.getString(msgID),args);
    }
    else
    {
      msg = msgID;
    }

    WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper(getMessageHandler(),msg,
      1,8,3);
    WaitDialogAlertHelper.displayMessage(waitDlg,1);

    // Only a dialog result of 3 aborts; every other result continues.
    if(waitDlg.getResultValue() == 3)
    {
         return false;
    }
    return true;
  }


}
