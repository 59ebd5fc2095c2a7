package oracle.sysman.assistants.dbma.backend;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.install.InstallException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.preupgrade.PreUpgradeLoader;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsWindows;
import oracle.sysman.assistants.util.WaitDialogAlertHelper;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.step.StepContext;

public abstract class CompManager extends StepContext
{
  protected CmdLineArgs m_cmdArgs;
  private   ResourceBundle  m_msgBundle;
  private String            m_CpuCount;
  private String            m_CpuCnt;
  private String            m_parallelism               = "4";
  private PreUpgradeLoader  m_preUpgradeLoader;
  private Database          m_database;
  private boolean           m_tz_upgrade                = false;
  private int               m_newTZVersion              = 0;
  public String             tnsAdminSetting             = null;

  private MigParameter[]    m_migParams;

  private static String     s_baseLogDir;

  private String            m_logDir;
  private String            m_databaseBaseDir;
  private int               m_jobQProcesses             = 0;
  private int               m_processes                 = 0;
  private long              m_dbBlockSize;
  private String            m_welcomeTo10gR2Path        = null;
  private CloneValidator    m_validator;
  private CloneAttributes   m_cloneAttr;

  /**
   * Builds the rename, obsolete, nonhandled and update lists from the pre-upgrade data and the
   * current init file, then applies them to m_database. Returns false only when one of the audit,
   * core dump or ADR setters fails. Without a pre-upgrade loader, only the local, cluster and
   * command-line parameters are handled.
   */
  private boolean updateDatabaseParametersImpl(SQLEngine sqlEngine) throws Exception
  {
    Trace.out("CompManager.updateDatabaseParametersImpl");
    OsUtilsBase.getOsUtils();
    Vector nonHandledParamNeeded = new Vector(0);
    Vector obsoleteParamNeeded = new Vector(0);
    Vector renameParamNeeded = new Vector(0);
    InitParamAttributes initAttr = getInitParamAttributes();
    InitParameterFile initParamFile = initAttr.getInitParameterFile();
    UpdateParameter ups[] = null;
    RenameParameter rps[] = null;
    String rmps[] = null;
    String depps[] = null;
    String nps[] = null;

    if (m_preUpgradeLoader != null)
    {
      ups = m_preUpgradeLoader.getUpdateParams();
      rps = m_preUpgradeLoader.getRenameParams();
      rmps = m_preUpgradeLoader.getRemoveParams();
      depps = m_preUpgradeLoader.getDeprecatedParams();
      nps = m_preUpgradeLoader.getNonHandledParams();
    }

    // Get update params..
    if (ups!= null)
    {
      updateParamList(sqlEngine, ups);
    }
    
    // Get rename params..  
    if (rps!= null)
    {
      // Only renames whose old name has a value in the init file are kept.
      for (int i=0; i < rps.length; i++)
      {
        String oldParam = rps[i].getOldName();
        String initParamValue = initParamFile.getValue(oldParam);
        Trace.out("Rename param from upgrade.xml: " +  oldParam + "\t " + initParamValue);
        if (initParamValue != null)
        {
          renameParamNeeded.addElement(rps[i]);
        }
      }
    }

    // Rename parameters are passed on only when at least one old name is set in the init file.
    if (renameParamNeeded != null && !renameParamNeeded.isEmpty())
    {
      m_database.setRenameParameters(renameParamNeeded);
    }    

    // Get Obsolete params
    if(rmps != null)
    {
      for(int i=0; i < rmps.length; i++)
      {
        if (rmps[i] != null)
        {
          String initParam = initParamFile.getValue(rmps[i]);
          if (initParam != null) 
          {
            Trace.out("Remove param from upgrade.xml: " +  rmps[i]);
            obsoleteParamNeeded.addElement(rmps[i]);
          }
        }
      }
    }
    
    Trace.out("keepDeprecatedParams: " + m_cmdArgs.keepDeperecatedParams());
    // Deprecated parameters are removed unless the command line asks to keep them.
    if(!m_cmdArgs.keepDeperecatedParams() && depps != null)
    {
      for(int i=0; i < depps.length; i++)
      {
        if (depps[i] != null)
        {
          String initParams = initParamFile.getValue(depps[i]);
          if (initParams != null) 
          {
            Trace.out("Remove deprecated param from upgrade.xml: " +  depps[i]);
            obsoleteParamNeeded.addElement(depps[i]);
          }
        }
      }
    }
    
    // Now add the local system dependent params explicitly.
    
    if(!setAuditParameter())
    {
      Trace.out("Failed CompManager.setAuditParameters");
      return false;
    }

    // obsoleteParamNeeded is passed in before it is handed to m_database at the next block, so
    // anything these calls add to it is included there; a false result stops the whole update.
    if(!setCDumpParameter(obsoleteParamNeeded))
    {
      Trace.out("Failed CompManager.setCDumpParameters");
      return false;
    }
    
    if(!setADRParameters(obsoleteParamNeeded))
    {
      Trace.out("Failed CompManager.setADRParameters");
      return false;
    }

    // Obsolete and deprecated names are passed on only when at least one of them is set in the
    // init file.
    if (obsoleteParamNeeded != null && !obsoleteParamNeeded.isEmpty())
    {
      m_database.setObsoleteParameters(obsoleteParamNeeded);
    }

    // Get non handled params..
    if (nps != null)
    {
      for (int i=0; i < nps.length; i++)
      {
        String initParam = initParamFile.getValue(nps[i]);
        if (initParam != null) 
        {
          Trace.out("Non Handled param from upgrade.xml: " +  nps[i]);
          nonHandledParamNeeded.addElement(nps[i]);
        }
      }
    }
      
    // Add local and remote listeners for cluster databases
    if (getCommonAttributes().isOPS())
    {
      Trace.out("Adding local_listener in nonHandledParams");
      nonHandledParamNeeded.addElement("local_listener");
      Trace.out("Adding remote_listener in nonHandledParams");
      nonHandledParamNeeded.addElement("remote_listener");
    }
    // A blank or whitespace-only pre_11g_enable_capture value is not carried over.
    String pre11gInitParam = initParamFile.getValue("pre_11g_enable_capture");
    if(pre11gInitParam != null && !pre11gInitParam.trim().equals(""))
      nonHandledParamNeeded.addElement("pre_11g_enable_capture");

    // Now add nonhandled parameters..
    if (nonHandledParamNeeded != null && nonHandledParamNeeded.size() > 0)
    {
      for(int k=0; k < nonHandledParamNeeded.size(); k++)
      {
        m_database.setNonhandledParameter((String)nonHandledParamNeeded.elementAt(k));
      }
    }

    // The snapshot is taken before applyMigInitParameters runs, so the backup holds the parameter
    // file as it was before the migration changes are applied.
    setInitParamFileBackup((InitParameterFile)initParamFile.clone());
    setListenersToUpdate(getListenersToUpdate());
    m_database.applyMigInitParameters(initParamFile, m_migParams);

    // Command-line values are queued after applyMigInitParameters, so they are added on top of the
    // upgrade.xml updates.
    if(m_cmdArgs.m_initParams != null)
    {
      Trace.out("Init Params provided thru command line, need UPDATE");
      String[] cmdLineUpdateParams = m_cmdArgs.m_initParams;
      for(int i=0; i < cmdLineUpdateParams.length; i++)
      {
        // Each entry is expected as name=value and is split at the first '=', so "a=b=c" gives
        // name "a" and value "b=c".
        int index = cmdLineUpdateParams[i].indexOf("=");
        String param = cmdLineUpdateParams[i].substring(0, index);
        String value = cmdLineUpdateParams[i].substring(index + 1);

        // The obsolete list is read from m_database after it was set above, so a command-line
        // value for a parameter marked obsolete is dropped rather than queued as an update.
        Vector obsoleteParamList = m_database.getObsoleteParams();
        if(!obsoleteParamList.contains(param))
        {
          UpdateParameter updateParam = new UpdateParameter(param, value, 1, 1);
          m_database.setUpdateParameter(updateParam);
        }
      }
    }
    
    return true;

  }

  /**
   * Method to implement pre-migration checks on the database.
   * It performs very specific checks, and also constructs the list
   * of datafiles.
   * @return true if all the OK
   */
  public boolean obtainDatabaseInformation()
  {
    Trace.out("CompManager.obtainDatabaseInformation");

    SQLEngine sqlEngine = null;
    String[] dataFileList;
    String[] systemDatafileLocn;
    String[] db_name = null;
    OsUtilsBase.getOsUtils();
    try
    {
        // For cluster databases obtain the cluster database information first
        if(getCommonAttributes().isOPS())
        {
            if (!obtainClusterDatabaseInformation())
            {
                return false;
            }
        }
        else if (isHARegistrationRequired())
        {
            // Falls back to the SID when no unique name is set; a blank result skips the
            // single-instance HA check entirely.
            String dbName = m_commonAttr.getDBUniqueName();
            if (dbName == null || dbName.length() == 0)
            {
                dbName = m_commonAttr.getSID();
            }
            if (dbName != null && !"".equals(dbName.trim()))
            {
                boolean isSIHADB = false;
                HADatabaseUtils haDBUtils = null;
                try
                {
                    HAUtils haUtils = HAUtils.getInstance();
                    if (haUtils.isDatabaseExists(dbName))
                    {
                        Version haVersion = haUtils.getDatabaseVersion(dbName);
                        // if pre 11.2, skip to check whether it is single instance HA database
                        if (haVersion != null && !Version.isPre112(haVersion))
                        {
                            haDBUtils = new HADatabaseUtils(dbName, haVersion);
                            isSIHADB = haDBUtils.isDataBaseExist() && !haDBUtils.isClusteDB();
                            if (isSIHADB)
                            {
                                m_database.setSIHADB(true);
                                if (!checkCRSActiveVersion())
                                {
                                    // do not proceed if the CRS active version check returns false.
                                    return false;
                                }
                                if (haDBUtils.getEnv() != null)
                                {
                                    tnsAdminSetting = (String)haDBUtils.getEnv().get("TNS_ADMIN");
                                }
                            }
                        }
                    }
                }
                catch (DatabaseException e)
                {
                    Trace.out("cannot check siha db " + dbName);
                    Trace.out(e.getMessage());
                    Trace.out(e);
                }
                catch (SoftwareModuleException e)
                {
                    Trace.out("cannot check siha db " + dbName);
                    Trace.out(e.getMessage());
                    Trace.out(e);
                }
                catch (NotExistsException e)
                {
                    Trace.out("cannot check siha db " + dbName);
                    Trace.out(e.getMessage());
                    Trace.out(e);
                }
                catch (InstallException e)
                {
                    Trace.out("cannot check siha db " + dbName);
                    Trace.out(e.getMessage());
                    Trace.out(e);
                }

            }
        }

        Trace.out("Logging Dir at this point :=" + getLoggingFolder());
        OsUtils osUtil = OsUtilsBase.getOsUtils();

        // If windows platform make sure that the service has been started..
        if (osUtil instanceof OsUtilsWindows)
        {
            if(!((OsUtilsWindows)osUtil).isServiceStarted("OracleService" + m_database.getSID()))
            {
                Trace.out("Start the OracleService" + m_database.getSID());
                ((OsUtilsWindows)osUtil).startService("OracleService" + m_database.getSID());
                ((OsUtilsWindows)osUtil).waitForServiceOperation("OracleService" + m_database.getSID(), true);
            }
        }
        sqlEngine = m_database.getSQLEngine();

        if(!obtainGenericDbInfo(sqlEngine, db_name))
        {
            return false;
        }

        if(!doClusterDbChecks(sqlEngine))
        {
          return false;
        }

        //detect if it is an XE database or not
        detectXE(sqlEngine);

        Trace.out("CompManager.doPreMigrationChecks");

        Vector dataFile = new Vector (100);
        Vector controlFile = new Vector (100);
        InitParamAttributes initAttr = getInitParamAttributes();
        InitParameterFile initParamFile = initAttr.getInitParameterFile();
        
        OracleHome newHome = new OracleHome(getNewOracleHome());

        try
        {
          newHome.initOptionsStopOnError();
        }
        catch (Exception ex)
        {
          String str[] = new String[1];
          str[0] = ex.getMessage();
          MessageFormat.format(m_msgBundle.getString("INIT_FAILED"), (Object[]) str);
          getMessageHandler().showMessage(MessageFormat.format(m_msgBundle.getString("INIT_FAILED"), (Object[]) str), 2);
          Trace.out(" aborted DBUA.");
          // Failure to initialize the new home's options ends the JVM instead of returning false.
          System.exit(-1);
        }

        // A time zone upgrade is flagged only when the new home's version is strictly greater than
        // the database's. The value must parse as an int.
        m_newTZVersion = Integer.parseInt(newHome.getTZVersion());
        if (m_newTZVersion > getDatabase().getTZVersion())
          m_tz_upgrade = true;

        // A command-line log directory overrides the per-database default and also sets the static
        // base log directory shared by all instances.
        if (m_cmdArgs.m_logDir == null || m_cmdArgs.m_logDir.equals(""))
          setLoggingDirForDB(initAttr.getDBUniqueName());
        else
        {
          m_logDir = m_cmdArgs.m_logDir;
          m_databaseBaseDir = m_logDir;
          s_baseLogDir = m_logDir;
          setLoggings();
        }
        
        Trace.out("Logging Dir at this point :=" + getLoggingFolder());

        boolean bUsesASM = getDatabase().retrieveASMUsage((SQLEngine)getStepSQLInterface());
        if (bUsesASM)
        {
          setStorageType (1);
          storeSpfileOnDiskgroup(sqlEngine);
        }

        //Retrieve the db_domain parameter from the running instance
        Trace.out("executeQuery: " + "SELECT VALUE FROM V$PARAMETER where name='db_domain'");
        String[] db_domain= sqlEngine.executeQuery("SELECT VALUE FROM V$PARAMETER where name='db_domain'");
        // db_domain is recorded only when the query returns a non-blank value.
        if (db_domain.length > 0 && !db_domain[0].trim().equals(""))
          m_database.setDBDomain(db_domain[0]);

        dataFileList = sqlEngine.executeQuery(DatabaseSQLList.sGetDatafile8iUp);
        for(int i=0; i < dataFileList.length; i++)
        {
            dataFile.addElement(dataFileList[i]);
        }
        m_database.setDataFileList(dataFile);

        String controlFileList[] = sqlEngine.executeQuery("SELECT name FROM v$controlfile");
        for(int i=0; i < controlFileList.length; i++)
        {
            controlFile.addElement(controlFileList[i]);
        }
        m_database.setControlFileList(controlFile);

        systemDatafileLocn = sqlEngine.executeQuery(DatabaseSQLList.sGetSystemDatafile);
        // Expects the query to return at least one row.
        m_database.setSystemTbsLocation(systemDatafileLocn[0]);

        //  Get processes
        String processes = initParamFile.getValue ("processes");
        Trace.out("From Init File::processes:=" +processes);
        // Falls back to the running instance when the init file has no processes entry. A value
        // that does not parse leaves m_processes unchanged.
        if (processes == null)
        {
            String bindings[] = new String[1];
            bindings[0] = "processes";
            String sql = SQLEngine.doSQLSubstitution("select value from v$parameter where name='%s';", bindings);
            String processesArray[] = sqlEngine.executeQuery(sql);
            processes = processesArray[0];
            Trace.out("From SQL::processes:=" +processes);
        }

        if (processes != null)
        {
            try
            {
                m_processes = Integer.parseInt(processes);
            }
            catch(NumberFormatException nfe)
            {
            }
        }

        getDatabase().setRecoveryAreaAndSize(sqlEngine);
        getDatabase().setDatabaseSize(sqlEngine);

        String baseDir = m_databaseBaseDir;

        // A null base directory is reported as a missing logging directory and stops the checks.
        if (baseDir==null)
        {
          getMessageHandler().showMessage(m_msgBundle.getString(
            "LOGGING_DIRECTORY_MISSING"));
          return false;
        }

        // Clone information is gathered unless auto-extend checks are skipped on the command line.
        if (!m_cmdArgs.m_skipAutoExtendChecks)
        {
          if (!obtainDbInfoForClone(sqlEngine))
          {
            return false;
          }
        }
    }
    catch (Exception ex)
    {
        Trace.out(ex);
        // Get the error message and display
        String errMessg = ex.getMessage();
        
        // Check if the oracle home is same and add welcome to 10gr2 notice
        String sidOracleHome = getDatabase().getOldOracleHome();
        // The home comparison ignores case, and the rerun notice is appended only when the old and
        // new homes match.
        if (sidOracleHome != null && 
          sidOracleHome.equalsIgnoreCase(getNewOracleHome()))
        {
            String msgs[] = {getNewOracleHome(), 
              m_welcomeTo10gR2Path};
            String msg = 
              MessageFormat.format(m_msgBundle.getString("COULD_NOT_CONNECT_RERUN"), (Object[]) msgs);
            Trace.out(msg);
            errMessg += msg;
        }
        WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper(getMessageHandler(),
            errMessg, 2);

        WaitDialogAlertHelper.displayMessage(waitDlg);
        return false;
    }
    return true;
  }

  /**
   * Records on the clone attributes whether the instance reports the XE edition.
   */
  private void detectXE(SQLEngine sqlEngine)
  {

    String[] resutls = null;

    // Reset first, so a failed query or any edition other than XE, compared without regard to
    // case, leaves the flag false.
    m_cloneAttr.setXE(false);
    try
    {
      resutls = sqlEngine.executeQuery("select edition from v$instance;");
    }catch(Exception ex)
    {
    }

    if(resutls != null && resutls.length > 0 && resutls[0] != null)
    {
      if(resutls[0].equalsIgnoreCase("XE"))
        m_cloneAttr.setXE(true);
    }
    
  }
  

  /**
   * Fills in the clone attributes from the running instance. Returns false only when XE source
   * home validation fails.
   */
  private boolean obtainDbInfoForClone(SQLEngine sqlEngine) throws Exception
  {
    String   dumpDest[]   = null;
    String[] resutls      = null;

    try
    {
      //detect if apex installed
      m_cloneAttr.setApexExist(false);
      // dumpDest is queried only for XE and stays null otherwise, which matches its only use below
      // under the same XE test.
      if(m_cloneAttr.isXE())
      {
        dumpDest = sqlEngine.executeQuery("select value from v$parameter where name in ('audit_file_dest');");

        resutls = sqlEngine.executeQuery("select username from dba_users where username='"+ CloneAttributes.APEX_ADMIN_USER +"';");
        if(resutls != null && resutls.length > 0)
        {
          m_cloneAttr.setApexExist(true);
        }
      }

      //detect if src DB is ASM Based during runtime
      m_cloneAttr.setASMSrcDB(false);
      try
      {
        // Only the exact string "0" counts as no ASM client; any other non-null count marks the
        // source as ASM. A failing query is ignored and leaves the flag false.
        resutls = sqlEngine.executeQuery("select count(*) from v$asm_client;");
        if(resutls != null && resutls.length > 0 && resutls[0] != null)
        {
          if(resutls[0].equals("0"))
          {
          }
          else
          {
            // positive number
            m_cloneAttr.setASMSrcDB(true);
          }
        }
      }catch(Exception ex)
      {
      }


      // Get source instance name
      resutls = sqlEngine.executeQuery("select instance_name from v$instance");
      if(resutls != null && resutls.length > 0 && resutls[0] != null )
      {
        m_cloneAttr.m_databaseAttr.m_sourceInstanceName = resutls[0];
        Trace.out("Source instance_name: " + resutls[0]);
      }
    }
    catch(Exception ex)
    {
      Trace.out("Exception: " + ex.getMessage());
      // Rethrown after tracing, so the caller's handler shows the message.
      throw ex;
    }

    // setting data files for the clone attributes
    getCloneAttributes().setDatabaseFileAttributes(this);

    if(m_cloneAttr.isXE())
    {
      if(!m_validator.isSourceOracleHomeValidated(dumpDest))
      {
        return false;
      }
    }

    // generate the map file unless running silent without the map file option
    if(!m_cmdArgs.isSilent() ||
       ( m_cmdArgs.isSilent() && m_cmdArgs.m_generateMapFile)
     )
    {
      m_cloneAttr.m_generatedMapfile = getCloneAttributes().generateMapfile(this);
    }
    m_cloneAttr.m_databaseAttr.m_sourceDBName = getDatabase().getDBName();
    
    return true;
  }
  
  /**
   * Method to update init.ora parameters
   * @return true if all OK
   */
  public boolean updateDatabaseParameters()
  {
    Trace.out("CompManager.updateDatabaseInformation");

    SQLEngine sqlEngine = null;
    try
    {
        sqlEngine = m_database.getSQLEngine();
        // A null engine is turned into an exception so it goes through the same error dialog as
        // other failures.
        if (sqlEngine == null) throw new Exception("SQL Engine was null");

        InitParamAttributes initAttr = getInitParamAttributes();
        initAttr.getInitParameterFile();

        if (!updateDatabaseParametersImpl(sqlEngine))
        {
          return false;
        }
  
      return true;
    }
    catch (Exception ex)
    {
        ex.printStackTrace();
        Trace.out(ex);
        // Get the error message and display
        String errMessg = ex.getMessage();

        // Check if the oracle home is same and add welcome to 10 notice
        String sidOracleHome = getDatabase().getOldOracleHome();
        if (sidOracleHome != null &&
          sidOracleHome.equalsIgnoreCase(getNewOracleHome()))
        {
            String msgs[] = {getNewOracleHome(),
              m_welcomeTo10gR2Path};
            String msg =
              MessageFormat.format(m_msgBundle.getString("COULD_NOT_CONNECT_RERUN"), (Object[]) msgs);
            Trace.out(msg);
            errMessg += msg;
        }
        WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper(getMessageHandler(),
            errMessg, 2);

        WaitDialogAlertHelper.displayMessage(waitDlg);
        return false;
    }
    finally
    {
      // The SQL engine is released on every path, including the early false return, and an
      // IOException while releasing it is ignored.
      try
      {
        if (sqlEngine != null)  sqlEngine.done();
      }
      catch (IOException ignoreEx)
      {
      }
    }
  }

  /**
   * Drops the last two dot-separated parts: "11.2.0.4.0" has 5 tokens, so max is 3 and the result
   * is "11.2.0". With fewer than three parts, max is zero or negative and the result is empty.
   */
  private String getMajorVersion(String version)
  {
    StringTokenizer tokenizer = new StringTokenizer(version, ".");
    StringBuffer buffer = new StringBuffer();
    int max = tokenizer.countTokens() - 2;
    for (int i = 0; i < max; i++)
    {
      buffer.append(tokenizer.nextToken());
      if (i == (max - 1))
      {
        continue;
      }
      else
        buffer.append(".");
    }
    return buffer.toString();
  }

  public void setBlockSize(long blockSize)
  {
    m_dbBlockSize = blockSize;
  }

  public long getBlockSize()
  {
    return m_dbBlockSize;
  }

  public void setParallelism(String parallelism)
  {
    m_parallelism = parallelism;
  }

  public String getParallelism()
  {
    return m_parallelism;
  }

  public void setCpuCount(String cpuCount)
  {
    m_CpuCount = cpuCount;
  }

  public String getCpuCount()
  {
    return m_CpuCount;
  }

  public void setCpuCnt(String cpuCnt)
  {
    m_CpuCnt = cpuCnt;
  }

  public String getCpuCnt()
  {
    return m_CpuCnt;
  }

  private void setJobQProcesses(int jobQProcesses)
  {
    m_jobQProcesses = jobQProcesses;
  }

  private int getJobQProcesses()
  {
    return m_jobQProcesses;
  }

  /**
   * A null array is a no-op. Each parameter's current value is read from the running instance.
   */
  private void updateParamList (SQLEngine sqlEngine, UpdateParameter[] updateParams) throws Exception
  {
    if(updateParams == null)
    {
      return;
    }
    for(int i=0; i < updateParams.length; i++)
    {
      boolean bAdd = false;
      String initParamValue[] = 
       sqlEngine.executeQuery(
       "select value from v$parameter where name='" + updateParams[i].getName() + "';");

      // The current value is normalized through DBParameter before the comparison. A missing
      // v$parameter row counts as needing the update.
      if (initParamValue.length > 0)
      {
        DBParameter dbParam =  new DBParameter(updateParams[i].getName(), 
          initParamValue[0].trim(), false);
        dbParam.parseNsetValue(initParamValue[0].trim());
        initParamValue[0] = dbParam.getFullValue();
        if(updateParams[i].needsUpdate(initParamValue[0]))
        {
          bAdd = true;
        }
      }
      else
      {
        // Param does not exist so update this param.
        Trace.out("Update needed for " + updateParams[i].getValue());
        bAdd = true;
      }
      if(bAdd)
      {
        // raise sga_max_size too when it is below the new sga_target
        if(updateParams[i].getName().equalsIgnoreCase("sga_target"))
        {
          String sga_max_size[] = 
            sqlEngine.executeQuery("select value from v$parameter where name='sga_max_size';");  
          if(sga_max_size != null && sga_max_size.length > 0)
          {
            Long value = Long.parseLong(sga_max_size[0]);
            if(value < Long.parseLong(updateParams[i].getValue()))
            {
              UpdateParameter up = new UpdateParameter(
              "sga_max_size", updateParams[i].getValue(), 
              updateParams[i].getValueType(), 0);
              m_database.setUpdateParameter(up);
            }
          }
        }  
        m_database.setUpdateParameter(updateParams[i]);
      }
    }
  }
  
  // Needed for html contents of the compatibility check results
                      
  String EOF             = "\n";                                     
  String title4Hd        = "<FONT FACE=\"ARIAL\"  SIZE=\"4\">";      
  String title4HdEnd     = "</FONT>";                                
  
  String titleH2         = "<H2> <FONT >";                            
  String titleH2End      = "</FONT></H2>";                           
  
  String titleH3         = "<H3> ";                                       
  String titleH3End      = "</H3>";                                       
  String TDStyle         = "<TD ><FONT FACE=\"ARIAL\" SIZE=\"2\">" + EOF; 
  String TDStyleEnd      = "</FONT></TD>" + EOF;                           
}
