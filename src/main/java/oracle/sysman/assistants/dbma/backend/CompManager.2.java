package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.install.InstallException;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.ha.HACompManager;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.WaitDialogAlertHelper;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.step.StepContext;

public abstract class CompManager extends StepContext
{
  protected CmdLineArgs m_cmdArgs; 
  private String        m_newOracleHome;
  private String        m_CpuCount;                

  /* this holds data for the db selected by the user */
  private Database      m_database;

  private boolean m_tz_upgrade = false;
  private boolean m_tzupgrdChoice = false;
  private int m_tzMsgIndex = -1; /* stores the index to determine whether to show TZ_MSG or not */
  private int  m_newTZVersion = 0;

  String[] m_customScripts = null;
  
  public String tnsAdminSetting = null;  // only OPS
  
  public static final String FILE_SEPARATOR = System.getProperty("file.separator");

  // For localizing strings
  private ResourceBundle m_msgBundle;

  private Vector m_needMigration = new Vector(0);
  private Vector m_manualMigration = new Vector(0);

  private boolean m_brerun; 

  private boolean m_bToRestore;
  
  private HACompManager m_haCompManager = null;
  
  // This is the Vector of scripts or steps that need to be undone
  // in the samePath migration.
  private Vector m_undoUpdateParamList = new Vector(0);

  //Directory records
  private Vector m_createDirParams = new Vector(5);  

  // context files modified in an inplace upgrade that need to be reverted
  private ArrayList m_contextFileArrayList = new ArrayList(20);

  private String m_archiveLogMode;

  private String[]  m_allDrives; // all the drives on windows system

  private Vector m_backupFileList = new Vector();

  // is this an inplace upgrade (same oracle home)
  protected boolean m_bInplaceUpgrade;

  // to keep track of the log file Welcome_sid.txt path
  private String m_welcomeTo10gR2Path = null;

  /**
   * When this is non-null, setSelectedDatabase may select ASM storage after a local config run.
   */
  String   m_localResetToken = null;

  /**
   * Returns the HA utilities of the given database when it is registered as
   * a cluster database of version 11.2 or later, otherwise null.
   */
  protected HADatabaseUtils lookupOCRForTBDB(String racdbname)
  {
    // Returns null when the database is not registered, is older than 11.2 or is not a cluster
    // database, and also on any of the lookup exceptions below.
    HADatabaseUtils haDBUtils = null;
    try
    {
      HAUtils haUtils = HAUtils.getInstance();
      if (!haUtils.isDatabaseExists(racdbname))
      {
        return null;
      }
      Version version = haUtils.getDatabaseVersion(racdbname);
      // A null version is handled like a pre-11.2 one, so HADatabaseUtils is never built without a
      // version.
      if (version == null || Version.isPre112(version))
      {
        return null;
      }
      haDBUtils = new HADatabaseUtils(racdbname, version);
      boolean isTBDB = haDBUtils.isDataBaseExist() && haDBUtils.isClusteDB();
      if (!isTBDB)
      {
        return null;
      }
      return haDBUtils;
    }
    catch (DatabaseException e)
    {
      Trace.out("cannot check tb db " + racdbname);
      Trace.out(e.getMessage());
      Trace.out(e);
      return null;
    }
    catch (SoftwareModuleException e)
    {
      Trace.out("cannot check tb db " + racdbname);
      Trace.out(e.getMessage());
      Trace.out(e);
      return null;
    }
    catch (NotExistsException e)
    {
      Trace.out("cannot check tb db " + racdbname);
      Trace.out(e.getMessage());
      Trace.out(e);
      return null;
    }
    catch (InstallException e)
    {
      Trace.out("cannot check tb db " + racdbname);
      Trace.out(e.getMessage());
      Trace.out(e);
      return null;
    }
  }

  /**
   * Returns null when every check passes, otherwise the message to show. The sqlplus check comes
   * first. In cluster mode, user equivalence is checked instead of write permission on the
   * instance entries.
   */
  protected String doEnvironmentCheck() throws ClusterException
  {
    String msg = null;

    // check presence of sqlplus in the new oracle home
    
    OracleHome oracleHome = new OracleHome(m_newOracleHome);
    if (!new File(oracleHome.getSqlplus()).exists())
    {
      msg = MessageFormat.format(m_msgBundle.getString("SQLPLUS_NOT_PRESENT"), 
	                             new String[]{m_newOracleHome}
						);
      return msg;
    }

    if (getCommonAttributes().isOPS())
    {
      return checkUserEquivalence();
    }
    else
    {
      InstanceEntryManipulator instanceEntryObj =
          InstanceEntryManager.getInstanceEntryManipulator(getNewOracleHome());	
      try
      {
        msg = instanceEntryObj.checkWritePermission();
      }
      catch (InstanceAccessException e)
      {
        msg = e.getMessage();
      } 	  
	  return msg;
    }
  } 

  protected abstract void performOperation();

  /**
   * Call this method when a db sid has been selected. The oracle home and
   * sid are passed in and the per-database state is reset for the upgrade
   * 
   * @param oraHome
   *          The oracle home directory
   * @param sid
   *          The database system identifier
   * @return true if the oracle home path exists, false if it is empty or
   *         does not exist
   */  
  public boolean setSelectedDatabase(String oraHome, String sid)
  {
    Trace.out("setSelectedDatabase::oracleHome=" + oraHome
              + " sid=" + sid);
    
    // Returning here, or at the missing-path check below, happens before any state is reset, so
    // the previously selected database's data is kept.
    if (oraHome == null || oraHome.trim().equals(""))
    {
       String[] msgArgs = new String[1];
       msgArgs[0] = sid;
       WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper(getMessageHandler(),
          MessageFormat.format(m_msgBundle.getString("NO_ORACLE_HOME_FOR_SID"), msgArgs),
          2
          );
      WaitDialogAlertHelper.displayMessage(waitDlg);     
      return false;
    }

    boolean bPathExists = true;

    m_welcomeTo10gR2Path = getBaseLogDir(getNewOracleHome())
                           + FILE_SEPARATOR + "Welcome_" + sid + ".txt";

    // An existing welcome file is only traced. A rerun goes through the same reset as a first run.
    if(new File(m_welcomeTo10gR2Path).exists())
    {
      Trace.out("** Rerun Upgrade, But ignoring re-run now ");
    }
    else
    {
      Trace.out("first run operation");      
    }

    try
    {
      // Any failure to resolve the canonical path is handled the same way as a path that does not
      // exist.
      String ohPath = new File(oraHome).getCanonicalPath();
      if (!(new File(ohPath)).exists())
      {
        bPathExists = false;
      }
    }
    catch (Exception ee)
    {
      bPathExists = false;
    }
    if (!bPathExists)
    {
       String[] msgArgs = new String[2];
       msgArgs[0] = oraHome;
       msgArgs[1] = sid;
       WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper(getMessageHandler(),
          MessageFormat.format(m_msgBundle.getString("NO_ORACLE_HOME_FOR_SID_EXISTS"), msgArgs),
          2
          );
       WaitDialogAlertHelper.displayMessage(waitDlg);    
     return false;
    }

    // create a new instance of database
    m_database = Database.getDatabase(getCommonAttributes(), 
                                      getInitParamAttributes(),
                                      getClusterUtils(),
                                      oraHome,            
                                      sid,
                                      getMessageHandler()
                                      );
      
    m_needMigration.removeAllElements();
    m_manualMigration.removeAllElements();

    m_undoUpdateParamList.removeAllElements();
    m_createDirParams.removeAllElements();
    m_contextFileArrayList.clear();
    m_allDrives = new String[]{};
    
    m_tz_upgrade = false; 
    m_tzupgrdChoice = false;
    m_tzMsgIndex = -1; /* stores the index to determine whether to show TZ_MSG or not */ 
    m_newTZVersion = 0;

    m_customScripts = null;

    // Instantiate OS dependent OsUtils object
    OsUtils osUtls = OsUtilsBase.getOsUtils();

    // Reset the list of backed-up files
    clearBackupFileList();    


    Trace.out("Old home="+oraHome);
    Trace.out("New home="+m_newOracleHome);

    m_bToRestore = true;
    m_brerun = false;

    m_CpuCount = null;
    m_archiveLogMode = null;  

    // Storage type: ASM (1) if requested or after a local config run,
    // file system (0) otherwise
    if ("ASM".equalsIgnoreCase(m_cmdArgs.m_storageType)) 
    {
      setStorageType(1);
    }
    else if((m_localResetToken != null) && wasLocalConfigRun())
    {
      setStorageType(1);
    }
    else
    {
      setStorageType(0);
    }

    //Set this to false, for normal case
    m_bInplaceUpgrade = false;

    // Check if destination equal to source
    if (osUtls.isSamePath(m_newOracleHome, oraHome))
    {
      //Set this to true to indicate that
      //the current upgrade is an inplace upgrade
      m_bInplaceUpgrade = true;

      //Dont use dba views in an inplace upgrade
      DatabaseSQLList.dontUseDbaViews();
    }

    Trace.out("To restore=" + m_bToRestore);

    if (getCommonAttributes().isOPS())
    {
      // The database name is read before the SID is replaced, so the init parameters keep the
      // database name while the SID becomes the local instance name.
      String dbName = getCommonAttributes().getSID();
      String oracleHome = getCommonAttributes().getOracleHome();
      String localSid = m_haCompManager.getLocalSid(dbName);
      if (localSid != null)
      {
        Trace.out("Setting SID to its local instance name");
        getCommonAttributes().setSID(localSid);
        getInitParamAttributes().setDBName(dbName);
      }
      
      /* Setting HACheckFlag */
      m_haCompManager.setHACheckFlag(dbName);
    }
    
    return true;  
  }
  
  public boolean toRestore()
  {
    return m_bToRestore;
  }
  
  public void setToRestore(boolean restore)
  {
    m_bToRestore = restore;
  }

  //set to restore the database
  //for stepContext(form)classes to use
  public void setRestore(boolean bRestore)  
  { 
    m_bToRestore = bRestore;
  }
  
  public void clearBackupFileList()
  {
    m_backupFileList.clear();
    return;
  }

  public Vector getBackupFileList()
  {
    return m_backupFileList;
  }

  public void setBackupFileList(Vector v)
  {
    m_backupFileList = v;
  }

  /**
   * Each record is {node, file, backup file}. A null backup file tells restore to delete the file
   * rather than copy it back.
   */
  public void setBackupFile(String node, String f, String bf)
  {
    String[] rec = {node, f, bf};
    m_backupFileList.addElement(rec);
  }

  /*
   * Backs up a file on the given node and records it for restore
   */
  public String backupFile(String node, String fn)
  {
    // A null node means the local node. The return value is the backup file path, or null when no
    // copy was made.
    Trace.out("backupFile: node="+node+" file="+fn);
    // Instantiate OS dependent OsUtils object
    OsUtils osUtls = OsUtilsBase.getOsUtils();
    OsUtilsBaseOPS osUtilsOPS = (OsUtilsBaseOPS)OsUtilsBaseOPS.getOsUtilsOPS();

    CommonAttributes comnAtr = getCommonAttributes();
    CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();
    String localNodeName = opsAttr.getLocalNodeName();

    if (node == null) 
    {
      node = localNodeName; // local operation
    }

    boolean bExist = false;
    try 
    {
      bExist = osUtilsOPS.fileExists(new String[] { node }, fn, false);
    }
    catch (ClusterException e) 
    {
      bExist = false;
    }      
    Trace.out("File exists? "+bExist);

    String bfn = null;

    // The original is recorded with a null backup so that restore deletes the file that was
    // created later. This also happens when the existence check throws.
    if (!bExist)
    {
      //file does not exist, so inform restore method about this to delete the file
      setBackupFile(node, fn, null);
    }
    else 
    {
      // The backup name is the file name plus ".dbuabkp." and the node, made unique. For example
      // "init.ora" on node "n1" becomes something like "init.ora.dbuabkp.n1".
      bfn = osUtls.getUniqueFileName(fn + ".dbuabkp." + node);
      //create parent dir
      createParentDir(bfn);
      //copy the existing file to the backup file
      if (osUtilsOPS.copyFileFromNode(node, fn, bfn))
      {
        //record the file to the file list for undo
        setBackupFile(node, fn, bfn);
        Trace.out("File's copied to "+bfn);
      }
      else
      {
        // Nothing is recorded when the copy fails, so restore leaves this file alone. The caller
        // gets null, which is also what it gets when the file did not exist.
        Trace.out("Copy failed");
        bfn = null;
      }
    }

    return bfn;
  }

  /**
   * Cached for the life of the JVM once found. While the lookup keeps failing, it is tried again
   * on every call.
   */
  private static String localNode = null;

  // if the node and file are on the same place as the localNode
  public static boolean isPathSharedWithLocalNode(String node, String path)
  {
    // A file on the local node itself counts as shared without looking at the path. A failed
    // shared-path check counts as not shared.
    ClusterUtils cUtils = ClusterUtils.getInstance();
    boolean shared = false;

    if (localNode == null)
    {
      try
      {
        localNode = cUtils.getLocalNode();
      }
      catch (ClusterException e)
      {
        Trace.out("Failed to get local node name: ");
        Trace.out(e);
      }
    }

    if (localNode != null)
    {     
      if (localNode.equals(node))
      {
        // ignoring path (assuming the file exists)
        shared = true;
      }
      else  // need to check under localNode
      { 
        String[] nodeList = { localNode, node };
        try 
        {
          shared = ClusterUtils.isSharedPath(path, nodeList);
        }
        catch (Exception ee) 
        {
          Trace.out(ee);
        }
      }
    }
    else 
    {
       Trace.out("localNode is null");
    }

    return shared;
  }

  /*
   * restore files based on info in m_backupFileList
   * Restore could be undo of changes or resume of copy
   */
  public void restoreFilesBackedup()
  {
    Trace.out("restoreFilesBackedup..");
    OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
    OsUtils    osUtls = OsUtilsBase.getOsUtils();

    // important to do reverse because the file could be
    // backed up/changed multiple times.
    // if backup file is not null, restore from it, otherwise delete the file
    for (int i = m_backupFileList.size()-1; i >= 0; i--)
    {
      String[] rec = (String[])m_backupFileList.elementAt(i);
      // The node and file is the file to restore
      // The backup file is the file to restore with

      boolean isShared = isPathSharedWithLocalNode(rec[0], rec[1]);
      Trace.out("Restoring file "+rec[1]+" on node "+rec[0]+" isShared: " +isShared);
      // A null backup entry means the file did not exist before the change, so restoring it means
      // deleting it.
      if (rec[2] == null) //File should be deleted
      {
        Trace.out("Delete the file");
        if (isShared)
            osUtls.deleteFile(rec[1]);
        else
            osUtilsOPS.deleteFile(rec[0], rec[1]);
      }
      else if ((new File(rec[2])).exists()) // File should be copied from backup
      {
        Trace.out("Restore from "+rec[2]);
        if (isShared)
            osUtls.copyFile(rec[2], rec[1]);
        else
            osUtilsOPS.copyFileToNode(rec[0], rec[2], rec[1]);
        // The backup copy is deleted once it has been restored, so each backup file is consumed by
        // one restore. If a file was backed up twice, the newest record is handled first and the
        // oldest last, so the file ends up in its earliest saved state.
        osUtls.deleteFile(rec[2]); 
      }
      else // the backup file doesn't exist
      {
        Trace.out("Backup file "+rec[2]+" doesn't exists for node "+rec[0]+
                  " for file "+rec[1]);
      }
    }
    
    // Clearing the list makes a second restore call do nothing.
    clearBackupFileList();
  }

  /*
   * remove backup files if exists
   */
  public void removeBackupFiles()
  {
    Trace.out("removeBackupFiles..");
    // Instantiate OS dependent OsUtils object
    OsUtils osUtls = OsUtilsBase.getOsUtils();

    // Only the backup copies are deleted and the originals stay as they are. After the list is
    // cleared, restoreFilesBackedup has nothing left to undo.
    for (int i = 0; i < m_backupFileList.size(); i++)
    {
      String[] rec = (String[])m_backupFileList.elementAt(i);
      // The node and file is the file to restore
      // The backup file is the file to restore with

      if (rec[2] != null) // backup file exists
      {
        if ((new File(rec[2])).exists())
        {
          Trace.out("delete " +rec[2]); 
          osUtls.deleteFile(rec[2]);
        }
      }
    }
    
    clearBackupFileList();
  }

  public Database getDatabase()
  {
    return m_database;
  }

  public void setDetailedSqlScriptLogging()
  {
    // Retrieve set of userDefinedVariables
    Properties prop = System.getProperties();

    if (m_cmdArgs.m_detailedSqlScriptLogging)
    {
      prop.put("DETAILED_SCRIPT_LOG", "true");
    }
    else
    {
      prop.remove("DETAILED_SCRIPT_LOG");
    }

    System.setProperties(prop);
  }

  /**
   * Returns false when processing should stop. When setLocalSidRequired(true) has been set, false
   * means a local instance name still has to be supplied.
   */
  private boolean obtainClusterDatabaseInformation()
  {
    Trace.out("CompManager.obtainClusterDatabaseInformation");
    boolean bClusterDB = false;
    try
    {
      bClusterDB = m_database.checkClusterDB(this);
      try 
      {
        if (bClusterDB) 
        {
          Trace.out("is TBDB? "+m_database.isTBDB());
          if (m_database.isTBDB())
          {
            HAUtils haUtils = HAUtils.getInstance();
            Version version = haUtils.getDatabaseVersion(getCommonAttributes().getDBUniqueName());
            HADatabaseUtils haDBUtils = new HADatabaseUtils(getCommonAttributes().getDBUniqueName(), version);
            // A policy-managed or single-instance cluster database may have been started on a node
            // other than the one expected. The SID follows whichever instance is local now.
            if(!haDBUtils.isDBCentricDatabase() || haDBUtils.isRACOneDatabase())
            {
              String localInstance = haDBUtils.getLocalInstanceName();
              Trace.out("local Instance " + localInstance + " sid: " + getCommonAttributes().getSID());
              if(localInstance!=null && !localInstance.equals("") && !localInstance.equals(getCommonAttributes().getSID()) )
              {
                /* TBDB may have been started as policy-managed and it may be running on some other node */
                Trace.out("After starting policy managed database localInstance got changed and setting current local Instance");
                getCommonAttributes().setSID(localInstance);
              }
            }
            if(haDBUtils.getEnv() != null)
              tnsAdminSetting = (String) haDBUtils.getEnv().get("TNS_ADMIN");
          }
          else 
          {
            ClusterDatabaseUtils cdbUtils = new ClusterDatabaseUtils(getCommonAttributes().getDBUniqueName());
            cdbUtils.setVersion();
            cdbUtils.load();
            String[] env = cdbUtils.getEnv("TNS_ADMIN");
            if (env!=null && env.length > 0)
            {
              tnsAdminSetting = env[0];
            }

            // Only for cluster databases that are not TBDB is the node list cut down to nodes that
            // answer, so later remote steps skip unreachable nodes.
            String[] nodeNames = getCommonAttributes().getOPSAttributes().getNodeNames();
            nodeNames = filterAliveNodes(nodeNames);
            getCommonAttributes().getOPSAttributes().setNodeNames(nodeNames);
          }
        }
      }
      catch(SoftwareModuleException sme)
      {
        Trace.out("Failed to get local Instance " + sme.getMessage());
        getMessageHandler().showMessage(sme.getMessage());
        return false;
      }
      catch(InstallException ie)
      {
        Trace.out("Exception in getting Version " +ie.getMessage());
        getMessageHandler().showMessage(ie.getMessage());
        return false;
      }
      catch(NotExistsException nee)
      {
        Trace.out("Database does not exist in ocr/crs " + nee.getMessage());
        getMessageHandler().showMessage(nee.getMessage());
        return false;
      }
      catch(ServerException ee)
      {
        Trace.out("failed to check database management type " + ee.getMessage());
        getMessageHandler().showMessage(ee.getMessage());
        return false;
      }
    }
    catch (ClusterException ce)
    {
      WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper(getMessageHandler(),
              ce.getMessage(), 2);
      WaitDialogAlertHelper.displayMessage(waitDlg);
      return false;
    } 
    catch (ConfigurationException e) 
    {
      WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper(getMessageHandler(),
              e.getMessage(), 2);
      WaitDialogAlertHelper.displayMessage(waitDlg);
      return false;
    }
    catch (oracle.ops.mgmt.database.DatabaseException de)
    {
      // This failure returns false without showing any message.
      return false;
    }

    if(!bClusterDB)
    {
      // A database with no cluster configuration that is registered as single-instance HA is
      // treated as non-cluster.
      if (m_database.isSIHADB())
      {
        getCommonAttributes().setOPS(false);
      }
      else
      {
        // check if there is an entry in one of the remote ORATAB files 
        // with this name
        String dbName = getCommonAttributes().getDBUniqueName();
        if (dbName == null || (dbName.length() == 0))
          dbName = getCommonAttributes().getSID();

        Trace.out(dbName +
                  " does not have configuration. but it is listed in local ORATAB");

        // if local entry had a unique name and corresponding instance name exists
        // in local oraTab, then it is a non OPS instance
        String localSid = m_haCompManager.getLocalSid(dbName);
        // The remote ORATAB search is needed only when neither the local ORATAB nor the command
        // line gives a local instance name.
        boolean bCheckReqd = true;
        if (localSid != null && localSid.length() != 0)
        {
          bCheckReqd = false;
        }
        else
        {
          // local SID may have given on command line
          if (isLocalRacSidSpecified())
          {
            localSid = getSpecifiedLocalRacSid();
            Trace.out("localRacSid is specified to be " + localSid);
            getCommonAttributes().setSID(localSid);
            bCheckReqd = false;
          }
          else
          {
            bCheckReqd = true;
          }
        }
                        
        if (bCheckReqd)
        {
          m_haCompManager.setConfigExistsInOCR(false);
          Trace.out("Checking ORATABs of remote nodes of the cluster");
          // An entry may exist in remote ORATABs in this case
          if (dbExistsInRemoteOratab(dbName))
          {
            Trace.out("Entry exists in remote ORATABs");
            m_haCompManager.setLocalSidRequired(true);
            return false;
          }
          else
          {
            Trace.out("Entry doesn't exists on remote OraTab");
            getCommonAttributes().setOPS(false);
          }
        }
      }
    }
    else
    {
      // Check the active CRS version
      if(!checkCRSActiveVersion()) 
      {
        return false;
      } 

      // From now on - this is an OPS database

      String localSid = getCommonAttributes().getSID();
      if (localSid == null || localSid.equals(""))
      {
        localSid = m_haCompManager.getLocalSid(getCommonAttributes().getDBUniqueName());
      }

      if (localSid == null || localSid.equals(""))
      {
        // getting local sid failed
        m_haCompManager.setLocalSidRequired(true);
        return false;
      }
      getCommonAttributes().setSID(localSid);
    }
    
    return true;
  }

  // returns those of the given nodes that respond as alive
  public String[] filterAliveNodes(String[] nodeNames)
  {
    // Null gives null and an empty array gives an empty array.
    if (null == nodeNames)
    {
      return null;
    }

    List<String> aliveNodes = new ArrayList<String>();
    ClusterCmd cCmd = new ClusterCmd();
    for (String nodeName : nodeNames)
    {
      try
      {
        // Nodes are probed one at a time, so one unreachable node cannot hide the others. A node
        // whose probe throws is left out.
        if (cCmd.areNodesAlive(new String[]{nodeName}, 10, null))
        {
          aliveNodes.add(nodeName);
        }
      }
      catch (RemoteFileOperationException e)
      {
        Trace.out(e.getMessage());
      }
      catch (ClusterException e)
      {
        Trace.out(e.getMessage());
      }
    }
    return aliveNodes.toArray(new String[]{});
  }
}
