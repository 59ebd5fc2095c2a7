package oracle.sysman.assistants.dbma.backend;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import oracle.net.ca.cx.GetListenerInfo;
import oracle.net.ca.cx.backend.Listener;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.common.cfgdata.DatabaseInfo;
import oracle.sysman.assistants.dbma.backend.preupgrade.PreUpgradeLoader;
import oracle.sysman.assistants.dbma.dbux.validation.DefaultAuditDestInfoTask;
import oracle.sysman.assistants.dbma.dbux.validation.DefaultDiagDestInfoTask;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.wizard.ProgressControl;

/**
 * Base class implementing business logic common to the workflows.
 * It is derived from StepContext.
 */
public abstract class CompManager extends StepContext
{

  protected CmdLineArgs                 m_cmdArgs;


  private PreUpgradeLoader              m_preUpgradeLoader;
  private Database                      m_database;
  private String                        m_serviceUserName           = null; //Service user name.
  private String                        m_serviceUserPassword       = null; //Service user password.
  private String                        m_dbId                      = null; //DBID of the upgrading db.
  private boolean       m_OMF                         = false; //will be 'true' if OMF, 'false' otherwise.
  /**
   * The getter returns this same list, so changes made by callers are visible here.
   */
  public ArrayList<String>      m_GRPNames                    = new ArrayList<String>(); //This array will have list of Existing Guaranteed restore point
  public String                 m_existingBackupRestoreScript = null; //This string will have the RMAN script to restore from existing backup
  public String                 m_rmanBkupTS                  = null; //For existing RMAN backup case holds backup timestamp
  public boolean                m_existingBackup              = false; //will be 'true' for existing backup available case, 'false' otherwise
  public String                 m_alertLogLocation            = null; //Location of the Alert log file.
  public String                 tnsAdminSetting               = null; //TNS Admin Setting.

  /**
   * Stays null until setProgressControlMapping is called.
   */
  private HashMap<StepID, ProgressControl> progressControlStepMapping = null;
  private long                  overallProcessStartTimestamp; //timstamp value just before starting the backend process.
  private long                  overallProcessDuration;
  private InitParameterFile     initParamFileBackup;

  private UpdateParameter[]  m_updateParams; // To store update params valuses

  private ResourceBundle m_strBundle;
  private String         m_logDir;
  private String         m_welcomeTo10gR2Path = null;

  // HTML fragments used to build the summary
  String titleH3 = "<H3> ";
  String titleH3End = "</H3>";
  /**
   * Each opening TD or TH fragment must be followed by its matching end fragment so that the FONT
   * tag is closed.
   */
  String TDStyle = "<TD ><FONT FACE=\"ARIAL\" SIZE=\"2\">" + EOF;
  String TDStyleEnd = "</FONT></TD>" + EOF;
  String THStyle = "<TH ALIGN=\"LEFT\" BGCOLOR=\"#C0C0C0\" ><FONT FACE=\"ARIAL\" COLOR=\"#000000\"  SIZE=\"2\">";
  String THStyleEnd = "</FONT></TH>" + EOF;
  String tableNoBd = "<table BORDER=\"0\" WIDTH=\"100%\" NOSAVE>" + EOF;
  String tableBdEnd = "</table>" + EOF;

  /**
   * Initialize the Config Context with values particular to the current source database in focus.
   */
  public void initConfigContext()
  {
    Database db = getDatabase();
    ConfigContext context = null;
    context = getConfigContext();
    DatabaseInfo sourceDbInfo = new DatabaseInfo(getCommonAttributes().getOracleHome(), 0, null);
    sourceDbInfo.setDbSid(getCommonAttributes().getSID());
    sourceDbInfo.setDbUniqueName(getCommonAttributes().getDBUniqueName());
    // RAC is tested before SIHA, so a database reporting both is typed RAC.
    if (db.isOPS())
    {
      sourceDbInfo.setDBType("RAC");
    }
    else if (db.isSIHADB())
    {
      sourceDbInfo.setDBType("SIHA");
    }
    else
    {
      sourceDbInfo.setDBType("SI");
    }
    context.setSourceDbInfo(sourceDbInfo);
    context.setSourceHome(getCommonAttributes().getOracleHome());
    context.setTargetHome(getNewOracleHome());

    if (sourceDbInfo.getDBType() == "RAC")
    {
      try
      {
        CommonOPSAttributes cmnAttrOPS = getCommonAttributes().getOPSAttributes();
        String[] nodeNames = cmnAttrOPS.getNodeNames();
        context.setNodeListFromArray(nodeNames);
      }
      catch (Exception ex) {}
    }

    context.setLogDir(getLoggingFolder());

    // SYSDBA credentials are attached only when OS authentication is not available for this home
    // and SID.
    if (!Database.isOSAuthentication(getCommonAttributes().getOracleHome(), getCommonAttributes().getSID()))
    {
      sourceDbInfo.addCredentials(CommonAttributes.SYSDBA_USER_NAME, m_commonAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
    }
  }

  /**
   * Gets the update parameters
   * 
   * @return
   */
  public UpdateParameter[] getUpdateParams()
  {
    return m_updateParams;
  }

  /**
   * Sets Upgrade Loader
   * 
   * @param perUpgLoader
   */
  public void setPreUpgradeLoader(PreUpgradeLoader perUpgLoader)
  {
    m_preUpgradeLoader = perUpgLoader;
  }

  /**
   * Gets Preupgrade Loader
   * 
   * @return
   */
  public PreUpgradeLoader getPreUpgradeLoader()
  {
    return m_preUpgradeLoader;
  }

  /**
   * Sets Service User Name
   * 
   * @param serviceUserName
   */
  public void setServiceUserName(String serviceUserName)
  {
    m_serviceUserName = serviceUserName;
  }

  /**
   * Gets Service User Name
   * 
   * @return
   */
  public String getServiceUserName()
  {
    return m_serviceUserName;
  }

  /**
   * Sets the service user password
   * 
   * @param serviceUserPassword
   */
  public void setServiceUserPassword(String serviceUserPassword)
  {
    m_serviceUserPassword = serviceUserPassword;
  }

  /**
   * Gets the service user password
   * 
   * @return
   */
  public String getServiceUserPassword()
  {
    return m_serviceUserPassword;
  }

  /**
   * Gets DiagDest of the database
   * 
   * @return
   */
  public String getDefaultADR()
  {
    //set current ORACLE_BASE by "-oracleBase"(cmd line option)
    HashMap parameters = new HashMap();
    // m_cmdArgs must be set before this call. Besides returning the diag destination, this
    // overwrites the ORACLE_BASE JVM system property and the context's Oracle base with the base
    // the task resolved.
    parameters.put("OBASE", m_cmdArgs.m_oracleBase);
    getConfigContext().setParameters(parameters);
    DefaultDiagDestInfoTask defaultDiagDest = new DefaultDiagDestInfoTask();
    defaultDiagDest.extractInformation(getConfigContext());
    if (defaultDiagDest != null)
    {
      Trace.out("diag dest: " + defaultDiagDest.getDefaultADR());
    }
    System.setProperty("ORACLE_BASE", defaultDiagDest.getNewOracleBase());
    setOracleBase(defaultDiagDest.getNewOracleBase());
    return defaultDiagDest.getDefaultADR();
  }

  /**
   * Gets DefaultAudit location
   * 
   * @return
   */
  public String getDefaultAudit()
  {
    DefaultAuditDestInfoTask defaultAuditDest = new DefaultAuditDestInfoTask();
    defaultAuditDest.extractInformation(getConfigContext());
    if (defaultAuditDest != null)
    {
      Trace.out("audit dest: " + defaultAuditDest.getNewAuditLocation());
    }
    return defaultAuditDest.getNewAuditLocation();
  }

  /*
   * After setting listeners to register also exclude the local_listener param
   * and mark it as non-handled on the database when it is present in the init file.
   */
  @Override
  public void setListenersToRegister(ArrayList<Listener> lsrsToRegister)
  {
    super.setListenersToRegister(lsrsToRegister);
    // Once listeners are chosen for registration, local_listener is excluded from the parameters
    // written out.
    getInitParamAttributes().getDBParameter("local_listener").setInclude(false);

    if (m_database != null)
    {
      InitParameterFile initParamFile = getInitParamAttributes().getInitParameterFile();
      // The parameter is reported as non-handled only when the database is already set and its
      // init file carries a value for it.
      if (initParamFile.getValue("local_listener") != null)
      {
        m_database.setNonhandledParameter("local_listener");
      }
    }
  }

  /**
   * Retrieves selected listeners from command line args
   * 
   * @return
   */
  public ArrayList<Listener> getLsnrsFromCmdLine(String[] cmdSelectedLsnrs)
  {
    ArrayList<Listener> lsnrsFromCmdLine = new ArrayList<Listener>();
    ConfigContext configContext = getConfigContext();
    HashMap map = new HashMap();
    // Passed to the upgrade listener lookup below, which is the pool that bare names are matched
    // against.
    map.put("INCLUDE_GRID_HOME_LSNRS", "true");
    configContext.setParameters(map);
    ArrayList<Listener> lsnrsUpg = (ArrayList)GetListenerInfo.getListenersForUpgrade(configContext);
    // Each entry is either "name:home", looked up in that Oracle home, or a bare "name", matched
    // without regard to case against the upgrade listeners; the first match wins. StringTokenizer
    // drops empty tokens, so "name:" counts as a bare name. Entries with any other token count,
    // unknown listeners and failed lookups are dropped without error, and duplicates are kept.
    for (int k = 0; k < cmdSelectedLsnrs.length; ++k)
    {
      StringTokenizer tokens = new StringTokenizer(cmdSelectedLsnrs[k], ":");
      String lsnrName = "";
      String lsnrHome = "";
      Listener lsnr = null;
      if (tokens.countTokens() == 2)
      {
        lsnrName = tokens.nextToken();
        lsnrHome = tokens.nextToken();
        try
        {
          lsnr = GetListenerInfo.getListenerFromOracleHome(lsnrName, lsnrHome);
        }
        catch (Exception e)
        {
          Trace.out("Listener not exist" + lsnrName + "," + lsnrHome);
          continue;
        }
      }
      else if (tokens.countTokens() == 1)
      {
        lsnrName = tokens.nextToken();
        Iterator iter = lsnrsUpg.iterator();
        while (iter.hasNext())
        {
          Listener lsnrFromList = (Listener)iter.next();
          if (lsnrFromList.getName().equalsIgnoreCase(lsnrName))
          {
            lsnr = lsnrFromList;
            break;
          }
        }
      }
      if (lsnr != null)
      {
        lsnrsFromCmdLine.add(lsnr);
      }
    }
    return lsnrsFromCmdLine;
  }

  /**
   * Method to generate the Move Databse summary. Branches out depending on the result status passed.
   * 
   * @param status
   *          , result status.
   * @return , the summary text (Plain or HTML based)
   */
  public String getSummaryTextForMoveDatabase(int status)
  {
    StringBuffer sbuf = new StringBuffer();
    // The large title is added only for status 0; all statuses still get the title summary,
    // parameter summary and custom script summary.
    if (status == 0)
    {
      sbuf.append("<center><b><font size=+2>" + m_strBundle.getString("MOVE_DATABASE_SUMMARY_TITLE") + "</b></font></center>");
    }

    appendTittleSummary(sbuf);
    sbuf.append("<br>");
    sbuf.append(getParameterSummary(status));
    appendCustomScriptSummary(sbuf, status);
    return sbuf.toString();
  }

  /**
   * Gets the dbid of the db that is being upgraded.
   * 
   * @return
   */
  public String getDbId()
  {
    return m_dbId;
  }

  /**
   * Sets the dbid.
   * 
   * @param dbId
   */
  public void setDbId(String dbId)
  {
    m_dbId = dbId;
  }

  /**
   * Constructs RMANConnectionInfo object using data from me
   * 
   * @return
   */
  public RMANConnectionInfo getRMANConnectionInfo()
  {
    Trace.out("entering getRMANConnectionInfo ");

    ConfigContext context = getConfigContext();
    RMANConnectionInfo rmanConnInfo = new RMANConnectionInfo();
    rmanConnInfo.setOraHome(context.getSourceDbInfo().getHome());
    rmanConnInfo.setSid(context.getSourceDbInfo().getDbSid());
    rmanConnInfo.setDBId(getDbId());

    try
    {
      // User and password are set only when both the SYSDBA name and its password are non-empty;
      // otherwise the connection info carries no explicit user.
      if ((CommonAttributes.SYSDBA_USER_NAME != null) && (!(CommonAttributes.SYSDBA_USER_NAME.equals(""))) && (this.m_commonAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME) != null) && (!(this.m_commonAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME).equals(""))))
      {

        rmanConnInfo.setUser(CommonAttributes.SYSDBA_USER_NAME);
        rmanConnInfo.setPassword(getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME));
      }
    }
    catch (Exception e)
    {
      Trace.out("exception getting password " + e.getMessage());
      rmanConnInfo.setUser("SYS");
      rmanConnInfo.setPassword("change_on_install");
    }

    // The role is SYSDBA on every path, whichever credentials were set above.
    rmanConnInfo.setRole("SYSDBA");

    // Set the spool logging location for rman information output.
    String loggingFolder = getLoggingFolder();
    // The spool name is fixed, so every connection built here writes to the same RMANUtility.log
    // in the logging folder.
    rmanConnInfo.setSpool(loggingFolder + CommonAttributes.FILE_SEPARATOR + "RMANUtility.log");
    Trace.out("leaving getRMANConnectionInfo" + rmanConnInfo.getDBId());

    return rmanConnInfo;
  }

  /**
   * Sets Databse is OMF or not,
   * 
   * @param oMF
   */
  public void setOMF(boolean oMF)
  {
    m_OMF = oMF;
  }

  /**
   * Gets Information Database is OMF or not
   * 
   * @return
   */
  public boolean isOMF()
  {
    return m_OMF;
  }

  /**
   * This method gets arraylist of Guaranteed Restore Point names
   * 
   * @return
   */
  public ArrayList<String> getGRPNames()
  {
    return m_GRPNames;
  }

  /**
   * This method sets RMAN script to be run in case user selected existing backup
   * 
   * @param existingBackupRestoreScript
   */
  public void setExistingBackupRestoreScript(String existingBackupRestoreScript)
  {
    m_existingBackupRestoreScript = existingBackupRestoreScript;
  }

  /**
   * This method gets RMAN script to be used for existing backup case if set by user otherwise
   * creates default script and return that. Default script looks like: CONNECT TARGET /;
   * STARTUP NOMOUNT; SET NOCFAU; RESTORE CONTROLFILE FROM '<controlfile backup location>'; ALTER DATABASE MOUNT; RESTORE DATABASE; RECOVER
   * DATABASE; ALTER DATABASE OPEN RESETLOGS (compatible 11.0 or later); EXIT;
   * 
   * @return
   */
  public String getExistingBackupRestoreScript()
  {
    // The default is built on first call and stored in the field, so later changes to the logging
    // folder or database are not picked up. Setting the script to null makes the next call rebuild
    // it.
    if (m_existingBackupRestoreScript == null)
    {
      //User didn't set script prepare deafult one
      StringBuffer restoreScript = new StringBuffer();
      restoreScript.append("connect target /;\n");
      restoreScript.append("startup nomount;\n");
      restoreScript.append("set nocfau;\n");
      // The default script restores the controlfile from the logging folder, so the backup
      // controlfile named by the database is expected to sit there.
      restoreScript.append("restore controlfile from '" + getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + getDatabase().getBackupControlfileName() + "';\n");
      restoreScript.append("alter database mount;\n");
      restoreScript.append("restore database;\n");
      restoreScript.append("recover database;\n");
      // Only known compatibility settings of 11.0 or later get the resetlogs open; a null
      // compatible value leaves the script without an open step.
      if ((getDatabase().getDBCompatible() != null) && (OracleDBVersion.compareVersion(getDatabase().getDBCompatible(), "11.0") >= 0))
      {
        restoreScript.append("alter database open resetlogs;\n");
      }
      restoreScript.append("exit;\n");
      m_existingBackupRestoreScript = restoreScript.toString();
    }
    return m_existingBackupRestoreScript;
  }

  /**
   * This method will return Backup Time Stamp in case of existing backup
   * 
   * @return
   */
  public String getRmanBkupTS()
  {
    return m_rmanBkupTS;
  }

  /**
   * This method sets if existing backup for restore in the current scenario
   * 
   * @param existingBackup
   */
  public void setExistingBackup(boolean existingBackup)
  {
    m_existingBackup = existingBackup;
  }

  /**
   * This method will return true in case we have to use existing backup for restore, false otherwise
   * 
   * @return
   */
  public boolean isExistingBackup()
  {
    return m_existingBackup;
  }

  /**
   * Gets the default common location where the data files are kept
   */
  public String getDefaultCommonLocationDatafiles()
  {
    // For example, an Oracle base of /u01/app/oracle with "/" as separator gives
    // /u01/app/oracle/oradata.
    String oradata = getCommonAttributes().getOracleBase() + CommonAttributes.FILE_SEPARATOR + "oradata";
    return oradata;
  }

  public String getDefaultFRALocation()
  {
    //default FRA location
    String fraLoc = getCommonAttributes().getOracleBase() + CommonAttributes.FILE_SEPARATOR + "fast_recovery_area";
    return fraLoc;
  }

  /**
   * Method to append the current timestamp to a file name.
   * 
   * @param file
   *          , original filename
   * @return filename with timestamp appended to it.
   */
  public static String getTimeStampedLogFileName(String file)
  {
    // For example, "dbua" becomes "dbua_" followed by whatever getCurrentTimestamp returns.
    String fileName = file + "_" + getCurrentTimestamp();
    return fileName;
  }

  /**
   * This method generates html output of general options, recovery and backup details
   * 
   * @param sbuf
   */
  public void appendRecoveryOptionsDetails(StringBuffer sbuf)
  {

    // The section is emitted only when at least one recovery option applies, and m_database must
    // be set. Inside, a single row is shown, chosen in this order: new backup location, existing
    // backup, new guaranteed restore point, existing restore point.
    if (((m_database.getBackupLocation() != null) && (!(m_database.getBackupLocation().equals("")))) || (isExistingBackup()) || (m_database.isCreateGRP()) || ((m_database.getExistingGRPName() != null) && (!(m_database.getExistingGRPName().equals("")))))
    {

      /////////////////////////////////
      //recovery options title
      /////////////////////////////////
      sbuf.append(titleH3);
      sbuf.append(m_strBundle.getString("RECOVERY_OPTIONS"));

      sbuf.append(titleH3End);
      sbuf.append(tableNoBd);

      /////////
      //setting summary
      /////////
      sbuf.append("<tr>\n");
      //Item Name
      sbuf.append(THStyle);
      sbuf.append(m_strBundle.getString("SUMMARY_CONFIG_SETTING"));
      sbuf.append(THStyleEnd);
      sbuf.append("</tr>");

      /////
      //Recovery option 
      /////
      if ((m_database.getBackupLocation() != null) && (!(m_database.getBackupLocation().equals(""))))
      {
        sbuf.append("<tr>\n");
        //Item Name
        sbuf.append(TDStyle);
        sbuf.append(m_strBundle.getString("NEW_BACKUP_RESTORE_OPTION"));
        sbuf.append(TDStyleEnd);
        sbuf.append("</tr>");

        ///
        //backup options setting 
        ///
        appendbackupDetails(sbuf); //Print backup details.
        sbuf.append("<br>");
      }
      else
      {
        if (isExistingBackup())
        {
          sbuf.append("<tr>\n");
          //Item Name
          sbuf.append(TDStyle);
          sbuf.append(m_strBundle.getString("EXISTING_BACKUP_RESTORE_OPTION"));
          sbuf.append(TDStyleEnd);
          sbuf.append("</tr>");
        }
        else
        {
          if (m_database.isCreateGRP())
          {
            sbuf.append("<tr>\n");
            //Item Name
            sbuf.append(TDStyle);
            sbuf.append(m_strBundle.getString("CREATE_GRP_RESTORE_OPTION"));
            sbuf.append(TDStyleEnd);
            sbuf.append("</tr>");
          }
          else
          {
            if ((m_database.getExistingGRPName() != null) && (!(m_database.getExistingGRPName().equals(""))))
            {
              // Print which Guaranteed Restore point is selected to roll back the Database
              sbuf.append("<tr>\n");
              //Item Name
              sbuf.append(TDStyle);
              // The restore point name fills the {0} placeholder; MessageFormat treats single
              // quotes in the bundle text as quoting.
              String existingGRPStr = MessageFormat.format(m_strBundle.getString("EXISTING_GRP_RESTORE_OPTION"), new String[]
              { m_database.getExistingGRPName() });
              sbuf.append(existingGRPStr);
              sbuf.append(TDStyleEnd);
              sbuf.append("</tr>");
            }
          }
        }
      }
      sbuf.append(tableBdEnd);
      sbuf.append("<br>");
    }
  }

  /**
   * gets the alert log file location.
   * 
   * @return
   */
  public String getAlertLogLocation()
  {
    return m_alertLogLocation;
  }

  /**
   * Sets the alert log location in this as well as super class
   * 
   * @see oracle.sysman.assistants.util.step.StepContext#setAlertLogLocation(java.lang.String)
   */
  @Override
  public void setAlertLogLocation(String alertLogLocation)
  {
    // The location is stored both in the base class and locally, so getAlertLogLocation here and
    // in StepContext return the same value.
    super.setAlertLogLocation(alertLogLocation);
    m_alertLogLocation = alertLogLocation;
  }

  /**
   * gets the tns admin setting
   * 
   * @return
   */
  public String getTnsAdminSetting()
  {
    return tnsAdminSetting;
  }

  /**
   * Sets the Database object.
   * 
   * @param database
   */
  public void setDatabase(Database database)
  {
    m_database = database;
  }

  /**
   * Sets the 10gR2 welcome path value.
   * 
   * @param welcomeSid
   */
  public void setWelcomeTo10gR2Path(String welcomeSid)
  {
    m_welcomeTo10gR2Path = welcomeSid;
  }

  /**
   * Sets the logging folder.
   * 
   * @param logDir
   */
  public void setLoggingFolder(String logDir)
  {
    m_logDir = logDir;
  }

  /**
   * @return
   */
  public static boolean isNonLegacyMode()
  {
    return !isLegacyMode();
  }

  /**
   * @return true when the DBUA_LEGACY environment variable is "true"
   */
  public static boolean isLegacyMode()
  {
    boolean bLegacyMode = false;

    String mode = System.getenv("DBUA_LEGACY");

    // The match is exact and case-sensitive: only "true" selects legacy mode, so "TRUE" or an
    // unset variable means non-legacy.
    if (mode != null && mode.equals("true"))
    {
      bLegacyMode = true;
    }

    return bLegacyMode;
  }

  /*
   * Step/progress mapping set on the context level.
   */
  public HashMap<StepID, ProgressControl> getProgressControlMapping()
  {
    return progressControlStepMapping;
  }

  public void setProgressControlMapping(HashMap<StepID, ProgressControl> progressStepMapping)
  {
    progressControlStepMapping = progressStepMapping;
  }

  public long getOverallProcessStartTimestamp()
  {
    return overallProcessStartTimestamp;
  }

  public void setOverallProcessStartTimestamp(long startMark)
  {
    overallProcessStartTimestamp = startMark;
  }

  public long getOverallProcessDuration()
  {
    return overallProcessDuration;
  }

  public void setOverallProcessDuration(long duration)
  {
    this.overallProcessDuration = duration;
  }

  public InitParameterFile getInitParamFileBackup()
  {
    return initParamFileBackup;
  }

  public void setInitParamFileBackup(InitParameterFile fileBackup)
  {
    initParamFileBackup = fileBackup;
  }

}
