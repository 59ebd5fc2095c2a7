package oracle.sysman.assistants.dbma.backend;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.OsUtilsWindowsOPS;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.ha.HAVirtualIP;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepProgressor;

/**
 * Builds HTML summary fragments and prepares local and remote directories before the steps of an
 * upgrade or database move run.
 */
public abstract class CompManager extends StepContext
{
  private Database m_database;

  public static final String FILE_SEPARATOR = System.getProperty("file.separator");

  String TDStyle = "<TD ><FONT FACE=\"ARIAL\" SIZE=\"2\">" + EOF;
  String TDStyleEnd = "</FONT></TD>" + EOF;
  String THStyle = "<TH ALIGN=\"LEFT\" BGCOLOR=\"#C0C0C0\" ><FONT FACE=\"ARIAL\" COLOR=\"#000000\"  SIZE=\"2\">";
  String THStyleEnd = "</FONT></TH>" + EOF;
  String tableNoBd = "<table BORDER=\"0\" WIDTH=\"100%\" NOSAVE>" + EOF;
  String tableBdEnd = "</table>" + EOF;


  /**
   * Writes a two-column name/value table for the given parameters, reading values from the backup
   * init parameter file. An empty enumeration yields a header-only table.
   */
  private void getNonHandledParameterSummary(Enumeration nonhandledParams, StringBuffer sbuf)
  {
    sbuf.append(tableNoBd);
    sbuf.append("<tr>\n");
    sbuf.append(THStyle);
    sbuf.append(m_strBundle.getString("NAME"));
    sbuf.append(THStyleEnd);
    sbuf.append(THStyle);
    sbuf.append(m_strBundle.getString("VALUE"));
    sbuf.append(THStyleEnd);
    sbuf.append("</tr>\n");

    // Values come from the backup copy of the init parameter file, not the current one.
    InitParameterFile initParamFile = getInitParamFileBackup();
    String name = null;
    //Iterate thru the new init params and print them
    while (nonhandledParams.hasMoreElements())
    {
      name = (String)nonhandledParams.nextElement();
      sbuf.append("<tr>\n");

      // On a cluster, local_listener is shown once per instance as "sid.local_listener" with that
      // instance's value. All pairs go into one row, so two instances give four cells.
      if(getCommonAttributes().isOPS() && name.equalsIgnoreCase("local_listener"))
      {
        CommonOPSAttributes opsAtr = getCommonAttributes().getOPSAttributes();
        String[] sids = opsAtr.getInstanceNames();
        for (int i = 0; i < sids.length; i++)
        {
          sbuf.append(TDStyle); sbuf.append(sids[i] + "." + name); sbuf.append(TDStyleEnd);
          sbuf.append(TDStyle); sbuf.append(initParamFile.getValue(sids[i], name)); sbuf.append(TDStyleEnd);
        }

      }
      else
      {
        sbuf.append(TDStyle); sbuf.append(name); sbuf.append(TDStyleEnd);
        sbuf.append(TDStyle); sbuf.append(initParamFile.getValue(name)); sbuf.append(TDStyleEnd);
      }

      sbuf.append("</tr>");
    }
    sbuf.append(tableBdEnd);
  }
  public String getServicesSummary(String dbName)
  {
      StringBuffer sbuf = new StringBuffer();

      sbuf.append(tableNoBd);
      sbuf.append("<tr>\n");

      sbuf.append(THStyle);
      sbuf.append(m_strBundle.getString("SERVICE_NAME"));
      sbuf.append(THStyleEnd);
      sbuf.append(THStyle);
      sbuf.append(m_strBundle.getString("PREFERRED_INSTANCE"));
      sbuf.append(THStyleEnd);
      sbuf.append(THStyle);
      sbuf.append(m_strBundle.getString("AVAILABLE_INSTANCE"));
      sbuf.append(THStyleEnd);
      sbuf.append(THStyle);
      sbuf.append(m_strBundle.getString("TAF_POLICY"));
      sbuf.append(THStyleEnd);

      sbuf.append("</tr>\n");

      HAService[] haServices = getServices(dbName);
      for(int i=0;i<haServices.length;i++)
      {
        sbuf.append("<tr>\n");

        // 1 = preferred instances, 2 = available instances
        String[] prefInstances = haServices[i].getInstances(1);
        String[] availInstances = haServices[i].getInstances(2);

        sbuf.append(TDStyle);
        sbuf.append(haServices[i].getName());
        sbuf.append(TDStyleEnd);

        sbuf.append(TDStyle);
        // Instance names are joined with ", ": {"a","b"} gives "a, b"; an empty list gives an
        // empty cell.
        for(int k=0;k<prefInstances.length;k++)
        {
          if(k!=0)sbuf.append(", ");
          sbuf.append(prefInstances[k]);
        }
        sbuf.append(TDStyleEnd);

        sbuf.append(TDStyle);
        for(int k=0;k<availInstances.length;k++)
        {
          if(k!=0)sbuf.append(", ");
          sbuf.append(availInstances[k]);
        }
        sbuf.append(TDStyleEnd);

        // TAF codes 10, 20 and 30 map to the NONE, BASIC and PRECONNECT labels; any other value
        // leaves the cell empty.
        int taf = haServices[i].getTAF();
        sbuf.append(TDStyle);
        if(taf == 10)
          sbuf.append(m_strBundle.getString("NONE"));
        else if(taf == 20)
          sbuf.append(m_strBundle.getString("BASIC"));
        else if(taf == 30)
          sbuf.append(m_strBundle.getString("PRECONNECT"));
        sbuf.append(TDStyleEnd);

        sbuf.append("</tr>");
      }

      sbuf.append(tableBdEnd);
      return sbuf.toString();
  }

  /**
   * Returns an empty string when common or cluster attributes are absent; otherwise builds the
   * cluster alias block and the per-node VIP table.
   */
  private String getVIPSummary()
  {
    String title2Hd = "<FONT FACE=\"ARIAL\" COLOR=\"#cccc99\" SIZE=\"2\">";
    String title2HdEnd = "</FONT>";
    String title2Data = "<FONT FACE=\"ARIAL\" COLOR=\"#f7f7e7\" SIZE=\"2\">";
    String title2DataEnd = "</FONT>";
    String titleH3 = "<FONT FACE=\"ARIAL\" COLOR=\"#336699\" SIZE=\"3\">";
    String titleH3End = "</FONT>";
    StringBuffer sbuf = new StringBuffer();
    CommonAttributes commonAttr = getCommonAttributes();
    CommonOPSAttributes opsAttr = null;
    HAVirtualIP haVIP = getHAVirtualIP();
    if(commonAttr == null)
      return "";

    opsAttr = commonAttr.getOPSAttributes();
    if(opsAttr == null)
      return "";

    ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
    String gdbName = commonAttr.getGDBName();

    //check for db clua VIPs
    if(getClusterUtils().isClusterAliasSupported())
    {
      Trace.out("Printing IP/Netmask set for database cluster alias");
      sbuf.append("<p>");
      sbuf.append(titleH3); sbuf.append("<b>"); sbuf.append(m_strBundle.getString("VIRTUAL_IP_FOR_DBCLUA") + ":");  sbuf.append("</b>"); sbuf.append(titleH3End);
      sbuf.append("<br>");
      sbuf.append(title2Hd); sbuf.append("<b>"); sbuf.append(m_strBundle.getString("IP_ADDRESS") + "  : "); sbuf.append("</b>"); sbuf.append(title2HdEnd);
      String ipAddress,ipNetmask;
      // Building the summary can register a VIP: when lookup throws VirtualIPException, the
      // address entered in haVIP is used and written back through setVipName.
      try
      {
        ipAddress = cdbUtils.getVipName(gdbName);
        ipNetmask = cdbUtils.getIPNetmask(ipAddress);
      }
      catch(VirtualIPException e)
      {
        //Fall back to the virtual IP entered for the alias and register it
        Trace.out("Error getting virtual ip address used");
        Trace.out("Setting IP/Netmask for database cluster alias");
        ipAddress = haVIP.getIPAddress(gdbName);
        ipNetmask = haVIP.getIPNetmask(ipAddress);
        cdbUtils.setVipName(gdbName, ipAddress, ipNetmask);
      }

      sbuf.append(ipAddress);
      sbuf.append("<br>");

      sbuf.append(title2Hd); sbuf.append("<b>"); sbuf.append(m_strBundle.getString("IP_NETMASK") + ": ");  sbuf.append("</b>"); sbuf.append(title2HdEnd);
      sbuf.append(ipNetmask);
      sbuf.append("<br>");
      sbuf.append("</p>");
    }

    String[] haNodeNames = opsAttr.getNodesForVipInput();

    // The per-node table is written only when at least one node was given for VIP input.
    if(haNodeNames != null && haNodeNames.length > 0)
    {
      sbuf.append("<p>");
      sbuf.append(titleH3); sbuf.append("<b>"); sbuf.append(m_strBundle.getString("VIRTUAL_IP_FOR_DBCLUA") + ":");  sbuf.append("</b>"); sbuf.append(titleH3End);
      sbuf.append("<br><br>");
      sbuf.append(tableNoBd);
      sbuf.append("<tr>\n");
      sbuf.append(THStyle);
      sbuf.append(m_strBundle.getString("NODE_NAME"));
      sbuf.append(THStyleEnd);
      sbuf.append(THStyle);
      sbuf.append(m_strBundle.getString("IP_ADDRESS"));
      sbuf.append(THStyleEnd);
      sbuf.append(THStyle);
      sbuf.append(m_strBundle.getString("IP_NETMASK"));
      sbuf.append(THStyleEnd);
      sbuf.append("</tr>\n");

      for(int i=0; i< haNodeNames.length; i++)
      {
        //Get the IP and Subnet masks
        sbuf.append(TDStyle);
        sbuf.append(haNodeNames[i]);
        sbuf.append(TDStyleEnd);

        sbuf.append(TDStyle);
        String ipAddress,ipNetmask;
        try
        {
          ipAddress = cdbUtils.getVipName(haNodeNames[i]);
          ipNetmask = cdbUtils.getIPNetmask(ipAddress);
        }
        catch(VirtualIPException e)
        {
          //Fall back to the virtual IP entered for the node and register it
          Trace.out("Error getting virtual ip address used");
          Trace.out("Setting IP/Netmask for node:" + haNodeNames[i]);
          ipAddress = haVIP.getIPAddress(haNodeNames[i]);
          ipNetmask = haVIP.getIPNetmask(ipAddress);
          cdbUtils.setVipName(haNodeNames[i], ipAddress, ipNetmask);
        }

        sbuf.append(ipAddress);
        sbuf.append(TDStyleEnd);
        sbuf.append(TDStyle);
        sbuf.append(ipNetmask);
        sbuf.append(TDStyleEnd);
        sbuf.append("</tr>");
      }

      sbuf.append(tableBdEnd);
      sbuf.append("</p>");
    }
      return sbuf.toString();
  }

  /**
   * m_msgBundle supplies messages and operation text; m_strBundle supplies table labels.
   */
  private ResourceBundle m_msgBundle;
  private ResourceBundle m_strBundle;

  /**
   * Names of the init parameters whose directories are created.
   */
  private Vector m_createDirParams = new Vector(5);

  private CloneAttributes m_cloneAttr;

  public boolean validate()
  {
    // The listener check runs only when old EM is configured; it is the only path that returns
    // false.
    if(getCommonAttributes().isOldEMConfigured())
    {
      Trace.out("validate - validating listener");
      if(! getValidator().isListenerValidatedforEMConfig())
           return false;
    }

    Trace.out("validate - performing space checks");
    m_cloneAttr.initCloneAttributes();
    // Mode 8 is switched on when the database is renamed or its files are moved.
    if(m_cloneAttr.getRenameDatabase() || m_cloneAttr.getMoveDatabaseFiles())
     setMode(8, true);


    // ASM storage is skipped only when mode 1 is not set.
    if (!isModeSet(1) && 1 == getStorageType())
    {
      Trace.out("validate - skipping space check for ASM instance.");
       return true;
    }

    return true;
  }

  /**
   * Prepare for the operation.
   * Creates the directories needed locally and on remote nodes, the summary log
   * and the common data file location.
   */
  protected final boolean setUpForOperation()
  {
    Trace.out("setUpForOperation: ");
    String [] destParams =
    {
      "db_recovery_file_dest", "audit_file_dest", "diagnostic_dest"
    };

    Vector dirList = new Vector();
    String path  = getLoggingFolder();

    Trace.out("path:=" + path);
    dirList.addElement(path);

    // The three names are appended on every call, so repeated calls make the list grow; the
    // dirList.contains checks below keep a path from being listed twice.
    for (int i=0; i<destParams.length; i++)
    {
       m_createDirParams.addElement(destParams[i]);
    }

    InitParameterFile initParamFile =
        getInitParamAttributes().getInitParameterFile();

    for (int i=0; i<m_createDirParams.size(); i++)
    {
      String paramName    = (String)m_createDirParams.elementAt(i);
      String paramValue   = null;

      Trace.out("param =" + paramName);

      Enumeration updateParams = m_database.getUpdateParameters();
      while (updateParams.hasMoreElements())
      {
        UpdateParameter updateParam = (UpdateParameter) updateParams.nextElement();
        String updateName  = updateParam.getName();
        if (updateName.equalsIgnoreCase(paramName))
        {
          paramValue  = updateParam.getValue();
          Trace.out("update param value =" + paramValue);
          break;
        }
      }

      // Added parameters are scanned after update parameters with no early exit between the loops,
      // so when a name appears in both lists the added value wins.
      Enumeration addedParams = m_database.getAddedParameters();
      while (addedParams.hasMoreElements())
      {
        UpdateParameter addedParam = (UpdateParameter) addedParams.nextElement();
        String addParamName  = addedParam.getName();
        if (addParamName.equalsIgnoreCase(paramName))
        {
          paramValue  = addedParam.getValue();
          Trace.out("add param value =" + paramValue);
          break;
        }
      }

      // The init file fallback runs only when neither list supplied a value, so the quote
      // stripping and '?' replacement below never touch update or added values.
      if (paramValue == null && initParamFile != null)
      {
        Trace.out("W::paramValue:=" + paramValue);
        if("db_recovery_file_dest".equalsIgnoreCase(paramName))
        {
          // The recovery destination comes from the database's recovery area, not the init file; a
          // blank or all-space area counts as unset, so no directory is created for it.
          paramValue = getDatabase().getRecoveryArea();
          if(paramValue != null && "".equalsIgnoreCase(paramValue.trim()))
            paramValue = null;
        }
        else
        {
          paramValue = initParamFile.getValue(paramName);
        }
        Trace.out("W::paramValue:=" + paramValue);
        if(paramValue != null && paramValue.indexOf("archive") != -1)
        {
          paramValue = InitParamAttributes.getArchDestinationFromParam(paramValue);
          Trace.out("W::paramValue:=" + paramValue);
        }

        //Strip the double quotes
        if(paramValue != null && paramValue.startsWith("\"") &&  paramValue.endsWith("\"") )
        {
          Trace.out("before stripping --" + paramValue);
          paramValue = paramValue.substring(1,paramValue.length()-1);
          Trace.out("after stripping --" + paramValue);
        }

        //replace the ? (Oracle home) prefix with the new Oracle home
        int index = -1;
        // Everything up to and including the first '?' is replaced by the new Oracle home; for
        // example "?/rdbms/audit" with home "/u01/new" becomes "/u01/new/rdbms/audit".
        if(paramValue != null && (index = paramValue.indexOf("?")) != -1)
        {
          Trace.out("W::index:=" + index);
          String subString = paramValue.substring(index + 1);
          Trace.out("W::subString:=" + subString);
          paramValue = getNewOracleHome() + subString;
        }
        else
        {
          Trace.out("W::*** no ? found in param");
        }
        Trace.out("W:: init value =" + paramValue);
      }

      if (paramValue != null)
      {
        // File.getPath gives the normalized form of the value, so the duplicate check compares
        // normalized paths.
        File dir    = new File(paramValue);
        path = dir.getPath();

        if (dirList.contains(path) == false)
        {
          Trace.out("create dir for param =" + paramName + " dir=" + path);
          dirList.addElement(path);
        }
      }
    }

    // The data pump dump folder is always listed; the HA dump folder is added only on a cluster.
    path = getCommonAttributes().getDPDumpFolder();
    Trace.out("dpDumpFolder = " + path);
    if (dirList.contains(path) == false)
      dirList.addElement(path);

    boolean isOPS = (getCommonAttributes().isOPS());
    Trace.out("isOPS = "+ isOPS);
    if (isOPS)
    {
      Trace.out("To create a dump directory (hdump) for HA");
      path = getCommonAttributes().getHADumpFolder();
      Trace.out("haDumpFolder = " + path);
      if (dirList.contains(path) == false)
        dirList.addElement(path);
    }

    //Do not create folders on ASM or vault storage; remove them from the dirlist.
    Vector tmpDirs = new Vector();

    for (int i=0; i<dirList.size(); i++)
    {
      String dirToCreate  = (String)dirList.elementAt(i);

      if (isFileOnASM(dirToCreate) || isFileOnVault(dirToCreate) )
      {
        Trace.out("Do not create any dirs from init param values for Oracle grid based storage: " + dirToCreate);
        continue;
       }
      tmpDirs.addElement(dirToCreate);
     }

    // Iterate using tmp vector now.
    dirList = tmpDirs;

    for (int i=0; i<dirList.size(); i++)
    {

      String dirToCreate  = (String)dirList.elementAt(i);
      File dir    = new File(dirToCreate);

      Trace.out("isDierctory dir=" + dir);

      // A failed mkdirs aborts with DIR_CREATE_ERROR and returns false; directories created
      // earlier in this loop stay in place.
      if (!dir.isDirectory())
      {
        Trace.out("Create dir=" + dir);
        if (!dir.mkdirs())
        {
          Object[] values = new String[1];
          values[0] = dir.getPath();
          getMessageHandler().showMessage(MessageFormat.format(m_msgBundle.getString("DIR_CREATE_ERROR"), values));
          return false;
        }
        //on Windows set the ACLs of the new directory
        if(OsUtilsBase.isWindows() && !isOPS)
        {
          OsUtils osUtils = OsUtilsBase.getOsUtils();
          osUtils.setACLs(getNewOracleHome(), new String[] {(String)dirList.elementAt(i)}, getCommonAttributes().getSID());
        }
      }
      else if(dir.exists() && OsUtilsBase.isWindows() && !isOPS)
      {
        OsUtils osUtils = OsUtilsBase.getOsUtils();
        osUtils.addACLs(getNewOracleHome(), new String[] {(String)dirList.elementAt(i)}, getCommonAttributes().getSID());
      }
    }

    if (isOPS)
    {
      Trace.out("Create dir on remote nodes");
      String dirName = null;
      OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
      CommonAttributes commonAttr = null;
      commonAttr = getCommonAttributes();
      CommonOPSAttributes opsAttr = commonAttr.getOPSAttributes();
      String[] nodeNames = opsAttr.getNodeNames();
      String[] remoteNodeNames = null;
      remoteNodeNames = opsAttr.getRemoteNodeNames();
      // A null remote node list becomes an empty array, so the remote loop runs zero times.
      if (( remoteNodeNames == null) ||
             (remoteNodeNames.length == 0))
       remoteNodeNames = new String[0];

      Trace.out("remoteNodeNames.length = " + remoteNodeNames.length) ;
      for (int i=0; i<dirList.size(); i++)
      {
        dirName = (String)dirList.elementAt(i);
        // Directories shared across all cluster nodes were created above; only unshared ones are
        // created again on each remote node.
        if (ClusterUtils.isShared(dirName, nodeNames) == false)
        {
          for (int j=0; j<remoteNodeNames.length; j++)
          {
            Trace.out("Create dir=" + dirName + " on node " + remoteNodeNames[j]);
            try
            {
              osUtilsOPS.createDirectory(remoteNodeNames[j], dirName);

              //on Windows add ACLs to the directory on the remote node
              if(OsUtilsBase.isWindows())
              {
                ((OsUtilsWindowsOPS) OsUtilsBaseOPS.getOsUtilsOPS()).addACLs(getNewOracleHome(), new String[] {(String)dirList.elementAt(i)}, new String[] {remoteNodeNames[j]});
              }
            }
            catch(ClusterException ce)
            {
              Trace.out(ce.getMessage());
              getMessageHandler().showMessage(ce.getMessage());
              return false;
            }
          }
        }
      }
    }

    Trace.out("Creating Summary log file");

    // The summary log is written before the data file location is created; a false result stops
    // the setup.
    boolean returnValue = createPreUpgradeResults();

    if(!returnValue)
      return false;

    if(m_cloneAttr.getUseCommonFileLocation())
    {
        Trace.out("Creating data file location" + m_cloneAttr.getCommonFileLocation());
        File dataFilesLocation = new File(m_cloneAttr.getCommonFileLocation().trim());
        if (!dataFilesLocation.exists())
        {
            // A mkdirs failure here returns false without showing a message.
            if(!dataFilesLocation.mkdirs())
                return false;
        }
    }


    Trace.out("Everything OK in setUpForOperation");

    return true;
  }

  public final boolean executeSteps(StepProgressor progressor)
  {
    // Five slots, filled in order for placeholders {0} to {4} of the operation message.
    Object[] msgs      = new String[5];
    String   operationMessg      = null;
    String   operationName       = null;

    // Mode 1 is checked first, so it wins when both modes are set. If neither is set, null name
    // and message are passed to the progressor.
    if(this.isModeSet(1))
    {
       msgs[0] = getCommonAttributes().getDBUniqueName();
       msgs[1] = getDatabase().getDBVersion();
       msgs[2] = getCommonAttributes().getOracleHome();
       msgs[3] = getCurrentOracleVersion();
       msgs[4] = getNewOracleHome();
       operationName    = m_msgBundle.getString("MIGRATION_OPERATION_NAME");
       operationMessg   = MessageFormat.format(m_msgBundle.getString("MIGRATION_OPERATION_MESSAGE"), msgs);
    }
    else if (this.isModeSet(16))
    {
       // For a database move, the version shown is the one read from the new Oracle home.
       String currentOracleVersion = getCurrentOracleVersion();
       OracleHome newOracleHome = new OracleHome(getNewOracleHome());
       if(newOracleHome != null)
       {
         currentOracleVersion = newOracleHome.getVersion();
       }
       msgs[0] = getCommonAttributes().getDBName();
       msgs[1] = getDatabase().getDBVersion();
       msgs[2] = getCommonAttributes().getOracleHome();
       msgs[3] = currentOracleVersion;
       msgs[4] = getNewOracleHome();

       operationName    = m_msgBundle.getString("DB_MOVE_OPERATION_NAME");
       operationMessg   = MessageFormat.format(m_msgBundle.getString("DB_MOVE_OPERATION_MESSAGE"), msgs);
    }
    progressor.setOperationMessage(operationMessg);
    progressor.setOperationName(operationName);


    return runMode(progressor, true);

  }


  public boolean createPreUpgradeResults()
  {
    try
    {
      // The inner try handles only IOException from the summary file; any other exception reaches
      // the outer catch and returns false.
      try
      {
              LogFileMgr logFileMgr = LogFileMgr.getLogFileMgr();
              // The summary goes to PreUpgradeResults.html in the logging folder; in mode 16 it
              // holds the move-database text.
              logFileMgr.initSummaryFile( getLoggingFolder() + FILE_SEPARATOR + "PreUpgradeResults.html" ,false);

              if(!isModeSet(16))
              {
                logFileMgr.writeToSummary(getSummaryText(0));
                return true;
              }
              logFileMgr.writeToSummary(getSummaryTextForMoveDatabase(0));
              return true;
        }
        catch (IOException e)
        {
          Object[] msgs = new String[1];
          msgs[0] = LogFileMgr.getLogFileMgr().getSummaryFile();

          //continue unless the user cancels
          if (getMessageHandler().showMessage(e.getMessage()+ "\n\n"
                        + MessageFormat.format(m_msgBundle.getString("CANNOT_CREATE_SUMMARY_LOG"), msgs),
                             1, 3, 5) != 5)
          {
              return true;
          }
        }
      return false;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      Trace.out(e);
      getMessageHandler().showMessage(e.getMessage());
      return false;
     }
   }

}
