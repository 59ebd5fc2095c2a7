package oracle.sysman.assistants.dbma.backend;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.WaitDialogAlertHelper;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.asm.DiskGroup;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.em.EMConfig;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.initParam.Parameter;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.storage.StorageEntity;

public abstract class CompManager extends StepContext
{

  private String m_newOracleHome = null;

  private String m_diagDest = null;

  private Database m_database;

  /**
   * Required space on one disk group or mount point, in MB.
   */
  private class DiskDetail
  {
    public DiskDetail(long size, boolean isASM)
    {
      this.m_size = size;
      this.m_isASM = isASM;
    }

    public long m_size = 0;

    public boolean m_isASM = false;
  }

  /**
   * Static, so every CompManager instance adds to and reads the same totals. Keys are ASM disk
   * group names without the leading '+' or file system mount points, and values are accumulated
   * required sizes in MB.
   */
  private static Hashtable<String, DiskDetail> m_diskSpaceMap = new Hashtable<String, DiskDetail>(5);

  /**
   * Space used by one path, with its unit and the reason for the usage.
   */
  private class UsageDetail
  {
    public UsageDetail(long size, short unit, String reason)
    {
      this.m_size = size;
      this.m_unit = unit;
      this.m_reason = reason;
    }

    public long m_size;

    public short m_unit;

    public String m_reason;
  }

  /**
   * Static and keyed by the full path passed to updateRequiredSpace, so a second call for the same
   * path replaces the earlier usage entry instead of adding to it.
   */
  private static Hashtable<String, UsageDetail> m_diskUsageMap = new Hashtable<String, UsageDetail>(5);

  /**
   * property holding the file separator
   */
  public static final String FILE_SEPARATOR = System.getProperty("file.separator");

  private ResourceBundle m_msgBundle;

  private Vector m_preUpgradeWarningList;

  private CloneAttributes m_cloneAttr;

  /**
   * Method to set the diagnostic_dest parameter when it differs from the
   * current value
   */
  public boolean setADRParameters(Vector obsoleteParamNeeded)
  {
    Trace.out("In CompManager.setADRParameters ...");

    if (m_diagDest != null)
    {
      Trace.out("Updating Parameters: m_diagDest = " + m_diagDest);

      OsUtils osUtls = OsUtilsBase.getOsUtils();
      InitParameterFile initParamFile = m_initParamAttributes.getInitParameterFile();
      Enumeration updateEnum = initParamFile.getParameters();
      Parameter param = null;
      boolean bDiagDestPresent = false;


      String currDiagDest = "";
      while (updateEnum.hasMoreElements())
      {
        param = (Parameter) updateEnum.nextElement();
        if (param.getName().equalsIgnoreCase("diagnostic_dest"))
        {
          bDiagDestPresent = true;
          currDiagDest = param.getValue();
          break;
        }
      }
      if (bDiagDestPresent)
      {
        if (osUtls.isSamePath(m_diagDest, currDiagDest))
        {
          return true;
        }
      }
      UpdateParameter param2 =
              new UpdateParameter("diagnostic_dest", m_diagDest, 1,
              1);
      m_database.setUpdateParameter(param2);
    }

    return true;
  }

  public CloneAttributes getCloneAttributes()
  {
    return m_cloneAttr;
  }

  /**
   * Checks whether the instance is an OPS or SI If its OPS set the Common
   * attributes
   * 
   * @param eng
   *          SQLEngine used to execute sql
   * @return returns if the instance is RAC
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   */
  public boolean detectRAC(SQLEngine eng) throws SQLFatalErrorException, InterruptedException
  {
    // setOPS must run before getDatabaseSid, which branches on isOPS. db_name and db_domain must
    // be loaded before the global name is built from them.
    boolean isRAC = false;

    m_initParamAttributes.loadDBParam(eng, "cluster_database");
    DBParameter clus_db_param = m_initParamAttributes.getDBParameter("cluster_database");
    // check whether the instance is RAC by testing the value of init.ora
    // parameter
    // cluster_database
    if (clus_db_param != null)
    {
      Trace.out("cluster_database = " + clus_db_param.getStringValue());
      if (clus_db_param.getBooleanValue())
      {
        Trace.out("Database is RAC, reinitializing...");
        m_commonAttr.setOPS(true); // set the OPS state of the instance
        m_initParamAttributes.loadDBParam(eng, "db_name");
        m_initParamAttributes.loadDBParam(eng, "db_domain");
        String gdbname = m_initParamAttributes.getGlobalDBName();
        Trace.out("gdbname = " + gdbname);
        getDatabaseSid(gdbname);
        isRAC = true;
      }
    }
    return isRAC;
  }

  /**
   * Sets the Instance name based on global db name
   * 
   * @param selectedItem
   * @return the SID of the instance
   */
  public String getDatabaseSid(String selectedItem)
  {
    String dbDomain = null;
    // check for non OPS and OPS db sid parsed differently
    // for OPS db getSID function should return local instance name
    if (!m_commonAttr.isOPS()) // single instance
    {
      m_commonAttr.setSID(selectedItem);
    }
    else
    // otherwise if OPS
    {
      m_commonAttr.setGDBName(selectedItem);
      Trace.out("gdbName = " + selectedItem);
      // additionally set OPS attributes, get from CRS/global cluster database
      // repository
      CommonOPSAttributes opsAttr = m_commonAttr.getOPSAttributes();
      opsAttr.setConfiguredAttributes(m_commonAttr.getGlobalDBUniqueName(), m_clusterUtils);
      
      //Append DBDomain to the Global db name
      if(selectedItem.indexOf(".") == -1)
      {
        try{
           dbDomain = opsAttr.getClustdbUtils().getDatabaseDomain();
           Trace.out("dbDomain="+dbDomain);
           if(dbDomain != null && dbDomain.length()>0)
           {
             m_commonAttr.setGDBName(selectedItem+"."+dbDomain);
           }
        }catch(ConfigurationException ex)
        {
           Trace.out(ex);
        }

      }

      // set local default configured instance name
      if (opsAttr.getLocalInstanceName() != null)
      {
        m_commonAttr.setSID(opsAttr.getLocalInstanceName());
      }
    }

    Trace.out("getDatabaseSid: sid=" + m_commonAttr.getSID());
    return m_commonAttr.getSID();
  }

  /**
   * Method to set properties in CloneAttributes with respect to rman copy
   * methodology
   */
  public void setRMANCopyProperties()
  {
    getCloneDatabaseAttributes().setDeleteOriginalCopyAfterRMANCopy(true);
    getCloneDatabaseAttributes().setResetCtlFileSectionBeforeCopyingDatafiles(true);
    getCloneDatabaseAttributes().setSwitchToCopyAfterRMANCopy(true);
  }

  /**
   * Depending on the storage type returns true or false, i.e. true only when
   * the storage type is raw devices (2)
   * 
   * @return true/false
   */
  public boolean useRawDevices()
  {
    return m_storageType == 2;
  }

  /**
   * Calls DBUA Database Resetdatabase for reset database.
   * 
   * @param oracleHome
   * @param sid
   */
  public void resetDatabase(String oracleHome, String sid)
  {
    m_database.resetDatabase(oracleHome, sid);
  }

  /**
   * Method that returns the the diskspacemap.
   */
  private Hashtable<String, DiskDetail> getDiskSpaceMap()
  {
    return m_diskSpaceMap;
  }

  /**
   * Converts a size in the given unit to MB.
   */
  public String getSpaceInMB(long size, short unit)
  {
    if (unit == StorageEntity.BYTES.intValue())
    {
      return Long.toString(size / 1024 / 1024);
    }
    else if (unit == StorageEntity.KBYTES.intValue())
    {
      return Long.toString(size / 1024);
    }
    else if (unit == StorageEntity.MBYTES.intValue())
    {
      return Long.toString(size);
    }
    else if (unit == StorageEntity.GBYTES.intValue())
    {
      return Long.toString(size * 1024);
    }
    else
      return "0";

  }

  /**
   * Writes the space usage summary to SpaceUsage.txt in the logging folder and
   * returns a message pointing to that file.
   */
  public String spaceNotAvailableMessage(ASMUtils asmInstance)
  {
    // The file is rewritten on every call. If writing fails, the error is only traced and the
    // message pointing to the file is still returned.
    String spaceFile = getLoggingFolder() + FILE_SEPARATOR + "SpaceUsage.txt";
    Trace.out("The specified mapfile is: " + spaceFile);

    ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
    String msg = "\n" + "\n"
                 + MessageFormat.format(msgBundle.getString("SPACE_FOR_UPGRADE"), spaceFile);
    String fileMsg = msgBundle.getString("SPACE_FOR_UPGRADE_SUMM") + "\n" + "\n";

    OsUtils osUtil = OsUtilsBase.getOsUtils();

    for (Enumeration enumDGs = m_diskUsageMap.keys(); enumDGs.hasMoreElements();)
    {
      String dgName = (String) enumDGs.nextElement();

      UsageDetail ud = m_diskUsageMap.get(dgName);
      fileMsg += MessageFormat.format(msgBundle.getString("SPACE_USAGE_MSG_FOR_PATH"), ud.m_reason,
              dgName, getSpaceInMB(ud.m_size, ud.m_unit));
    }

    fileMsg += "\n" + "\n" + msgBundle.getString("SPACE_FOR_UPGRADE_REQD") + "\n";

    for (Enumeration enumDGs = this.getDiskSpaceMap().keys(); enumDGs.hasMoreElements();)
    {
      String dgName = (String) enumDGs.nextElement();
      DiskDetail dd = this.getDiskSpaceMap().get(dgName);
      long requiredSpace = dd.m_size;
      long freeSpace = 0;

      // ASM free space comes from the loaded disk group map. Everything else, including ASM
      // entries when asmInstance is null, is queried from the OS by key and converted from KB to
      // MB.
      if (asmInstance != null && dd.m_isASM)
      {
        DiskGroup dg = (DiskGroup) asmInstance.getDGMap().get(dgName);
        freeSpace = dg.getFreeSize();
      }
      else
      {
        freeSpace = osUtil.getFreeDiskSpaceInKB(dgName) / 1024; // in MB
      }

      fileMsg += MessageFormat.format(msgBundle.getString("SPACE_USAGE_MSG_FOR_DISK"), dgName,
              Long.toString(requiredSpace), Long.toString(freeSpace));
    }

    // write the summary to SpaceUsage.txt in the logging folder

    try
    {
      BufferedWriter out = new BufferedWriter(new FileWriter(spaceFile));
      out.write(fileMsg);
      out.close();
    }
    catch (IOException e)
    {
      e.printStackTrace();
      Trace.out(e);
    }


    Trace.out(fileMsg);
    return msg;
  }

  /**
   * Method to validate required space with available space.
   */
  private boolean validateDiskSpace()
  {
    // Compares each accumulated requirement with the free space now available, and asks the user
    // what to do if any target is short. Hashtable enumeration order is unspecified, so entries
    // are checked in no fixed order.
    Enumeration enumDGs = getDiskSpaceMap().keys();
    String mesg = "";
    ASMUtils asmInstance = null;
    ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
    String dgName;

    // Disk groups are loaded once, and only when something was recorded and ASM is in use for the
    // source or clone database. A failed validation is only traced, so the disk group lookups
    // below then depend on whatever the ASM utility holds.
    if (getDiskSpaceMap().isEmpty() == false
        && (getDatabase().isDBUsesASM() || getCloneAttributes().m_databaseAttr.getUseASM()))
    {
      // do this only once here
      Trace.out("load diskgroups only once");
      asmInstance = ASMUtils.getASMUtils();
      try
      {
        asmInstance.validateASMInstance();
      }
      catch (Exception e)
      {
        Trace.out("load diskgroups exception " + e.getMessage());
      }
    }
    long freeDiskSpace;
    long requiredSpace = 0;
    boolean retVal = true;
    while (enumDGs.hasMoreElements())
    {
      dgName = (String) enumDGs.nextElement();
      DiskDetail dd = getDiskSpaceMap().get(dgName);
      requiredSpace = dd.m_size;

      if (dd.m_isASM)
      {
        DiskGroup dg = (DiskGroup) asmInstance.getDGMap().get(dgName);
        Trace.out("DiskGroup:=" + dgName);
        long availableSpace = dg.getFreeSize();

        Trace.out("availableSpace=" + availableSpace + " requiredSpace=" + requiredSpace);
        if (availableSpace < requiredSpace)
        {
          Object[] values = new String[3];
          values[0] = dgName;
          values[1] = Long.toString(requiredSpace);
          values[2] = Long.toString(availableSpace);
          if (mesg.equals(""))
          {
            mesg = msgBundle.getString("INSUFFICIENT_DISK_SPACE");
          }

          // ASM shortfalls are appended, so several disk groups appear in one message. The full
          // space summary is appended once for each short disk group.
          mesg += "\n" + MessageFormat.format(msgBundle.getString("INSUFFICIENT_SPACE_BY_DISKGROUP")
                  , values);
          mesg += spaceNotAvailableMessage(asmInstance) + "\n \n"
                  + msgBundle.getString("ASK_MORE_DISKGROUP_SPACE");
          Trace.out(mesg);
        }
      }
      else
      {
        freeDiskSpace = 0; // 0 - free diskspace is not known, would be
        // initialized below
        String mountPoint = dgName;

        Trace.out("mountPoint from hashMap:=" + mountPoint);
        if (mountPoint != null)
        {
          OsUtils osUtil = OsUtilsBase.getOsUtils();
          freeDiskSpace = osUtil.getFreeDiskSpaceInKB(mountPoint); // in
          // KB
        }

        // Converts KB to MB with truncation: 2,097,152 KB becomes 2048 MB. If no mount point was
        // known, this stays 0, so any non-zero requirement fails.
        freeDiskSpace /= 1024;

        Trace.out("diskSpace Available in MB:= " + freeDiskSpace);
        Trace.out("estimatedDatabaseSize in MB:= " + requiredSpace);

        if (freeDiskSpace < requiredSpace)
        {
          /** Error Message if Space not available **/
          Trace.out("You do not have enough Free Space to perform upgrade!!");
          // "You don't have enough free space to perform upgrade on the specified mount point : ";
          Object[] values = new String[3];
          values[0] = Long.toString(requiredSpace);
          values[1] = mountPoint;
          values[2] = Long.toString(freeDiskSpace);
          // Assigns instead of appending, so this replaces any message built for entries checked
          // earlier.
          mesg = MessageFormat.format(msgBundle.getString("INSUFFICIENT_UPGRADE_SPACE"), values);
          mesg += spaceNotAvailableMessage(asmInstance);
          Trace.out(mesg);
        }
      }
    }

    if (mesg.equals("") == false)
    {
      WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper(getMessageHandler(), mesg, 0,
              12, 3);
      WaitDialogAlertHelper.displayMessage(waitDlg, 1);
      // Dialog result 3 rejects the space check and 2 accepts it. Any other result leaves retVal
      // true.
      if (waitDlg.getResultValue() == 3)
      {
        retVal = false;
      }
      if (waitDlg.getResultValue() == 2)
      {
        retVal = true;
      }
      // check again after the disk groups are reloaded
      if (waitDlg.getResultValue() == 6)
      {
        if (getDatabase().isDBUsesASM())
          asmInstance.loadDiskGroups();
        retVal = validateDiskSpace();
      }
    }
    else
    {
        // The summary file is written even when space is sufficient.
        spaceNotAvailableMessage(asmInstance);
        Trace.out("BINGO ...you have enough free disk space to continue with upgrade");
    }

    return retVal;
  }

  /**
   * Adds size to the total for the disk group or mount point that holds path. A null path records
   * nothing, and a path whose mount point cannot be found records nothing in either map.
   */
  public void updateRequiredSpace(String path, long size, short fileSizeUnit, String reason)
  {
    Hashtable spaceMap = getDiskSpaceMap();
    UsageDetail usageDetail = new UsageDetail(size, fileSizeUnit, reason);

    if (path != null && path.startsWith("+"))
    {
      String dgName = null;
      // The separator must be normalised first, because the disk group name ends at the first
      // File.separator: "+DATA/orcl/users01.dbf" gives "DATA", and "+DATA" gives "DATA".
      path = CommonUtils.updatePathWithOSSeparator(path);
      int pathSep = path.indexOf(File.separator);
      if (pathSep != -1)
      {
        dgName = path.substring(1, pathSep);
      }
      else
        dgName = path.substring(1);

      // Every unit other than MB is divided by 1024, with integer truncation, so 5120 becomes 5
      // and 1023 becomes 0.
      long sizeInMB = 0;
      if (fileSizeUnit == StorageEntity.MBYTES.intValue())
      {
        sizeInMB = size;
      }
      else
      {
        sizeInMB = size / 1024;
      }
      // DiskDetail is replaced, not changed in place. An existing total of 300 plus 200 is stored
      // as a new DiskDetail of 500.
      DiskDetail currSize = (DiskDetail)spaceMap.get(dgName);
      if (currSize == null)
        currSize = new DiskDetail(sizeInMB, true);
      else
        currSize = new DiskDetail(currSize.m_size + sizeInMB, true);
      Trace.out("put in spaceMap, dgName:=" + dgName + "  currSize:=" + currSize.m_size + " isASM=" + currSize.m_isASM);
      m_diskUsageMap.put(path, usageDetail);
      spaceMap.put(dgName, currSize);
    }
    else if (path != null)
    {
      OsUtils osUtils = OsUtilsBase.getOsUtils();
      String mountPoint = null;
      try
      {
        mountPoint = osUtils.getMountPoint(path);
      }
      catch (IOException e)
      {
        Trace.out(e.getMessage());
      }
      // If the mount point lookup failed, this path is left out of the space check entirely.
      if (mountPoint == null)
      {
        Trace.out("mount point NULL, skipping space check");
        return;
      }

      long sizeInMB = 0;
      if (fileSizeUnit == StorageEntity.MBYTES.intValue())
      {
        sizeInMB = size;
      }
      else
      {
        sizeInMB = size / 1024;
      }

      DiskDetail currSize = (DiskDetail)spaceMap.get(mountPoint);
      if (currSize == null)
        currSize = new DiskDetail(sizeInMB, false);
      else
        currSize = new DiskDetail(currSize.m_size + sizeInMB, false);
      Trace.out("put in spaceMap, mountPoint:=" + mountPoint + "  currSize:=" + currSize.m_size + " isASM="
              + currSize.m_isASM);
      m_diskUsageMap.put(path, usageDetail);
      spaceMap.put(mountPoint, currSize);
    }
  }

  /**
   * Empty the diskSpaceMaintable values.
   */
  private void clearSpaceMaps()
  {
    // These maps are static, so clearing them resets the totals for every instance.
    if (getDiskSpaceMap() != null)
      getDiskSpaceMap().clear();

    if (m_diskUsageMap != null)
      m_diskUsageMap.clear();
  }

  /**
   * Method to get current timestamp.
   */
  public static long getCurrentTimestamp()
  {
    // Equals the current time in milliseconds since the epoch. The Timestamp wrapper does not
    // change the value.
    Timestamp timestamp = new Timestamp((new Date()).getTime());
    return timestamp.getTime();
  }

  /**
   * Registration with the HA listener is not done here; always returns false.
   */
  public boolean registerWithHAListener()
  {

        return false;
  }

  private boolean m_tz_upgrade = false;

  private boolean m_tzupgrdChoice = false;

  private int m_tzMsgIndex = -1;

  public boolean getTZUpgrade()
  {
    return m_tz_upgrade;
  }

  public void setTZUpgrade(boolean tzupgrd)
  {
    m_tz_upgrade = tzupgrd;
  }

  public boolean getTZUpgrdChoice()
  {
    return m_tzupgrdChoice;
  }

  public void setTZUpgrdChoice(boolean tzupgrdChoice)
  {
    m_tzupgrdChoice = tzupgrdChoice;
    if (m_preUpgradeWarningList == null)
      m_preUpgradeWarningList = new Vector(0);
    if (m_tzMsgIndex == -1 && !tzupgrdChoice)
    {
      m_tzMsgIndex = m_preUpgradeWarningList.size();
      m_preUpgradeWarningList.addElement("\n" + "\n"
              + m_msgBundle.getString("OLD_TIME_ZONES_EXIST".toUpperCase()));
    }
    if (m_tzMsgIndex != -1 && tzupgrdChoice)
    {
      m_preUpgradeWarningList.remove(m_tzMsgIndex);
      m_tzMsgIndex = -1;
    }
  }

  private int m_newTZVersion;

  public void setNewTZVersion(int v)
  {
    m_newTZVersion = v;
  }

  public int getNewTZVersion()
  {
    return m_newTZVersion;
  }

  /**
   * Stops DB Console for the database.
   * 
   * @return false if stopping failed and the user chose to stop, otherwise true
   */
  public boolean stopDBControl()
  {
    String sid = getCommonAttributes().getSID();
    MessageHandler messgHandler = getMessageHandler();
    try
    {
      String dbSelected = sid;
      String sourceOracleHome = getCommonAttributes().getSourceOracleHome();        
      Trace.out("isOPS " + m_database.isOPS());
      // if db is OPS, stop db console for all instances
      if (m_database.isOPS())
      {
        dbSelected = getCommonAttributes().getDBUniqueName();
        Trace.out("isTBDB" + getDatabase().getDBName() + getDatabase().isTBDB());
        Trace.out("Stop the RAC DBConsole:" + dbSelected + " from oracleHome:" + sourceOracleHome);

        // stop the dbconsole
        HAUtils haUtils = HAUtils.getInstance();

        String[] nodeList = null;
        try
        {

          // If the node names cannot be read, nodeList stays null and the stop still goes ahead.
          nodeList = getCommonAttributes().getOPSAttributes().getNodeNames();
        }
        catch (Exception configexc)
        {
          Trace.out(configexc);
        }

        String[] sidList = getCommonAttributes().getOPSAttributes().getInstanceNames();

        // Retrieve the sid
        Trace.out("Stopping db console for rac database");

        // The configuration lookup uses the DB unique name for a TBDB and the SID otherwise.
        String sidName = (getDatabase().isTBDB()) ? getDatabase().getDBUniqueName() : getDatabase().getSID();
        if (EMConfig.isDBConsoleConfigured(sidName, getNetworkUtil().getHostName(), haUtils.getLocalNode(),
                sourceOracleHome))
        {
          EMConfig.stopRACDBControl(sourceOracleHome, getDatabase().getDBUniqueName(), nodeList, sidList,
                  !(getDatabase().isTBDB()));
          // The wait is a fixed 60 seconds after the stop command, because nothing notifies this
          // monitor. An interrupt only ends the wait early and is traced.
          Object waitMonitor = new Object();
          synchronized (waitMonitor)
          {
            try
            {
              waitMonitor.wait(60000);
            }
            catch (InterruptedException e)
            {
              Trace.out(e);
            }
          }
        }
      }
      // stop db console for SI database
      else
      {
        // call with db unique name if SI clone of a TBDB RAC
        // database
        Trace.out("Stopping db console in SI db");
        String sidOrDBName = (getDatabase().isDBonTB()) ? getDatabase().getDBUniqueName() : sid;
        Trace.out("dbuniquename=" + getDatabase().getDBUniqueName());
        Trace.out("isDBonTB" + getDatabase().isDBonTB());
        // check whether a configuration exists for the db console
        if (EMConfig.isDBConsoleConfigured(sidOrDBName, getNetworkUtil().getHostName(), null, sourceOracleHome))
        {
          Trace.out("Stop the DBConsole:" + dbSelected + " from oracleHome:" + sourceOracleHome);
          // stop the dbconsole
          EMConfig.stopDBControl(sourceOracleHome, sidOrDBName, getNetworkUtil().getHostName(),
                  getDatabase().getDBName(), !(getDatabase().isDBonTB()), getDatabase().getDBUniqueName());
          Object waitMonitor = new Object();
          synchronized (waitMonitor)
          {
            try
            {
              waitMonitor.wait(60000);
            }
            catch (InterruptedException e)
            {
              Trace.out(e);
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      Trace.out("Error in stopping dbconsole:=" + e.getMessage());
      Trace.out(e);
      ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
      if (m_database.isOPS())
      {
        String msg;
        // We need to use different message for windows platform
        if (OsUtilsBase.isWindows())
        {
          msg = msgBundle.getString("STOP_DBCONSOLE_WARNING_OPS_NT");
        }
        else
        {
          msg = msgBundle.getString("STOP_DBCONSOLE_WARNING_OPS");
        }
        int ret = messgHandler.showMessage(msg, 1, 8, 3);

        // Only result 3 aborts. Any other answer falls through and returns true, so the caller
        // continues as if the console had stopped.
        if (ret == 3)
          return false;
      }
      else
      {

        int ret = messgHandler.showMessage(msgBundle.getString("DBCONSOLE_STOP_FAILED"), 2,
                8, 3);

        if (ret == 3)
        {
          return false;
        }
      }
    }
    Trace.out("DBControl stopped successfully");
    return true;
  }

  /**
   * Method to check the CRS active version; shows an error if the check
   * fails
   * 
   * @return boolean value depicting the result of check of CRS active version
   */
  public boolean checkCRSActiveVersion()
  {
    HAUtils haUtils = HAUtils.getInstance();
    boolean crsVersOK = haUtils.checkCRSVersion();
    if (!crsVersOK)
    {
      String crsVersion = null;
      try
      {
        // If the lookup fails, crsVersion stays null and is formatted into the error message as
        // is.
        crsVersion = haUtils.getGridInfrastructureVersion();
      }
      catch (InstallException installex)
      {
        Trace.out("Error retrieving CRS active version " + installex.getMessage());
      }
      ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
      String[] args =
      { crsVersion, new OracleHome(m_newOracleHome).getVersion() };
      getMessageHandler().showMessage(
              MessageFormat.format(rbundle.getString("INVALID_GI_ACTIVE_VERSION"), (Object[]) args),
              2);
      return false;
    }
    return true;
  }

}
