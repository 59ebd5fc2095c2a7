package oracle.sysman.assistants.dbma.backend.component;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.Database;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OradimOPS;
import oracle.sysman.assistants.util.Oratab;
import oracle.sysman.assistants.util.OratabOPS;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.OsUtilsWindows;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Moves a database's instance registration from the old Oracle home to the new one, then carries
 * over password files and restarts the database from the new home. On Unix the registration is the
 * oratab entry; on Windows it is the service and registry entry. Single-instance and cluster
 * (isOPS) databases take separate paths, and both paths meet again at the service start and
 * database startup.
 */
public class MigrateSidDirective implements Directive
{

  public static final String PWDFILE_FORMAT12 = "12.2";
  /**
   * The order matters: shut down under the old home, stop or remove old entries, switch homes,
   * fetch the SQL interface again, add new entries, apply init parameters, copy password files,
   * start services, then start up. Returns 0 on every path that does not throw.
   * SQLFatalErrorException is thrown when the user chooses to abort at a prompt, or when startup
   * or SYSAUX creation fails.
   */
  @Override
  public int processDirective(StepContext stepContext, Step step) throws SQLFatalErrorException,
                                                                        InterruptedException,
                                                                        IOException
  {
    String sid = stepContext.getCommonAttributes().getSID();
    CompManager compManager = (CompManager)stepContext;
    String newHome = compManager.getNewOracleHome();
    OracleHome newHomeObj = new OracleHome(newHome);
    Database database = compManager.getDatabase();
    MessageHandler messgHandler = compManager.getMessageHandler();
    StepSQLInterface sqlEngine = stepContext.getStepSQLInterface();
    // The spool name is captured before the home switch so the SQL interface fetched afterwards
    // keeps writing to the same spool file, in append mode.
    String spoolFile = sqlEngine.getSpoolFileName();
    OsUtils osUtls = OsUtilsBase.getOsUtils();
    InstanceEntryManipulator instanceEntryObj = null;
    boolean b_isAutoStart = false;

    // passwordFiles store password file's absolute path from all nodes
    String[] passwordFiles = null;

    //Dummy Upgrade: nothing to do here
    if(compManager.isModeSet(CompManager.UPGRADE_DEMO_MODE))
    {
      Trace.out("MigrateSid Directive:: Dummy Upgrade .....................");
      // Mode 4 returns before the shutdown, so the database and its entries are left untouched.
      return 0;
    }

    //Shut down the database
    Trace.out("MigrateSid Directive::Shutdown the database");
    // Shutdown has to come first because the service stop and entry removal below act on the old
    // home's instance.
    database.databaseShutdown(stepContext);

    //In case of Non-OPS case
    if(!database.isOPS())
    {
      Object waitMonitor = new Object();

      //Stop the service if NT
      if(OsUtilsBase.isWindows())
      {
        //stop the previous service. The instance entry is present in old oratab.
        osUtls.stopSidService(sid);

        //Waiting for 60 seconds. Need to find a better way here
        synchronized(waitMonitor)
        {
          // Nothing notifies this monitor, so the wait always lasts the full 60 seconds unless the
          // thread is interrupted, in which case InterruptedException propagates to the caller.
          waitMonitor.wait(60*1000);
        }

        //check if the service is stopped

        boolean retVal = osUtls.isSidServiceStopped(sid);

        if(!retVal)
        {
          Trace.out("Error in stopping oracle service :=" + retVal);
          ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
          Object[] msgs = new String[1];
          msgs[0] = sid;
          String message = MessageFormat.format(msgBundle.getString("ORACLE_SERVICE_STOP_FAILED"),
                                                msgs);
          // A reply of 3 aborts the run. Any other reply continues even though the service is
          // still running.
          if(messgHandler.showMessage(message, 2, 8, 3) == 3)
            throw new SQLFatalErrorException(message);
        }

        else
        {
          Trace.out("Oracle Service is stopped:=" + sid);
        }
      }

      //get instanceEntryManipulator object from old ORACLE_HOME.

      instanceEntryObj =
          InstanceEntryManager.getInstanceEntryManipulator(stepContext.getCommonAttributes().getOracleHome());

      //if no database entry found  in oratab file. no need to handle it.
      if(!compManager.noEntryinOratab() && (OsUtilsBase.isUnix()) &&
         !compManager.isInplaceUpgrade())
      {
        // This block runs only on Unix, only when an oratab entry exists and only for a non
        // in-place upgrade. On Windows the old entry is not removed here; it is renamed at 243
        // with the new binaries.
        try {
          //Get autostart parameter before removing it from the oratab file.
          b_isAutoStart = ((Oratab)instanceEntryObj).isAutoStart(sid);
          //Remove database entry from old oratab file
          instanceEntryObj.removeEntry(sid);

          // If removeEntry throws, the registry delete is skipped as well, and the user decides
          // whether to go on.
          instanceEntryObj.deleteSidFromRegistry(sid);
        } catch(InstanceAccessException e) {
          // handleInstanceAccessException either returns, so the migration continues, or throws,
          // depending on the user's choice.
          handleInstanceAccessException(e.getMessage(), messgHandler);
        }
      }

      // The path is resolved against the old home, while instanceEntryObj still points there. It
      // is the copy source at 289 after instanceEntryObj is replaced at 193.
      String passwordFile = instanceEntryObj.getPasswordFile(sid);

      Trace.out("++**PasswordFile: " + passwordFile + " for sid: " + sid);

      //Now switch to the new Oracle Home

      Trace.out("Oracle Home is switched, OH now used is:= " + compManager.getNewOracleHome());
      // From here on the database is driven from the new home. Everything that needed the old
      // home's manipulator was read above.
      compManager.getDatabase().setCurrentOracleHome(compManager.getNewOracleHome());

      // ALl set to do the Migration now again
      Trace.out("OH now in comm attr: " + stepContext.getCommonAttributes().getOracleHome());

      Properties prop = System.getProperties();

      // The regression run restores the swapped binaries through a script under T_WORK and marks
      // the TKUM property. Script errors are only shown to the user and are not fatal. Without a
      // regression run the property is removed, so a value left in the process is not carried
      // forward.
      if(compManager.getCmdLineArgs().m_runRegressions)
      {
        String[] progArray = new String[1];

        progArray[0] = osUtls.getEnvironmentValue("T_WORK") + CommonAttributes.FILE_SEPARATOR +
            "stkumree.sh";

        //This puts sqlplus environment var back.
        Trace.out("Swapping back the Oracle and Sqlplus executable using restore script:=" +
                  progArray[0]);

        try {
          osUtls.execProg(progArray);
        } catch(IOException e) {
          compManager.getMessageHandler().showMessage(e.getMessage());
        }

        Trace.out("**** Binaries Swapped , now set the TKUM property");

        prop.put("TKUM_VARIABLES_SET", "UNSET_TKUM_ENV_VARS");
      }

      else
        prop.remove("TKUM_VARIABLES_SET");

      System.setProperties(prop);

      //Create New sqlEngine using the new oracle home
      Trace.out("Create New SQLEngine using the target OH");
      // sqlEngine is reassigned because it is used again for the SYSAUX SQL and "shutdown abort"
      // at 869 and 872. The spool is reattached to it, and the step is registered again as error
      // listener.
      sqlEngine = stepContext.getStepSQLInterface();

      if(spoolFile != null)
        sqlEngine.setSpool(spoolFile, true);

      stepContext.getStepErrorHandler().setErrorListener(step);

      //get instanceEntryManipulator object from target home
      instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(compManager.getNewOracleHome());

      //Add new database entry only if an entry was found in oratab file
      //and inplace upgrade is false
      if(!compManager.noEntryinOratab() && !compManager.isInplaceUpgrade())
      {
        Trace.out("*********** CREATE NEW SID *****");

        try {
          if(OsUtilsBase.isWindows())
          {
            Trace.out("Rename the sid using new binaries");
            OsUtils osUtils = OsUtilsBase.getOsUtils();

            String serviceUser = null;
            String servicePassword = null;

           //Add security for dbf files etc.
           Vector dataFilesList = database.getDataFileList();
           Vector controlFilesList = database.getControlFileList();
           // The array holds data files followed by control files. With 3 data files and 2 control
           // files the length is 5: indexes 0 to 2 hold data files and indexes 3 to 4 hold control
           // file i-3.
           String[] dbfFiles =
                new String[dataFilesList.size() + controlFilesList.size()];
            dataFilesList.copyInto(dbfFiles);
            for (int i = dataFilesList.size(); i < dbfFiles.length; i++) {
                dbfFiles[i] = (String)controlFilesList.elementAt(i-dataFilesList.size());
            }
            // A return of 1 from either ACL call is only traced and does not stop the migration.
            // The recovery area is skipped when it is null or empty.
            int retValue=osUtils.setACLsFilesAndParentDirs(compManager.getNewOracleHome(),dbfFiles, true);

            //recovery_dest
            int retValueRecoveryDest=0;
            if (database.getRecoveryArea()!=null && !database.getRecoveryArea().equals(""))
            {
                  retValueRecoveryDest=osUtls.setACLs(compManager.getNewOracleHome(),new String[]{ database.getRecoveryArea()} );
            }
            if (retValue ==1 || retValueRecoveryDest == 1)
            {
                Trace.out("Error in SetACLs");
            }
            setACLsForInitParameter("db_create_file_dest", compManager, osUtils);

            // The cast holds because this branch runs only on Windows. Without a required
            // password, serviceUser and servicePassword stay null.
            if(((OsUtilsWindows)osUtils).isServiceUserPasswordRequired(compManager.getNewOracleHome()))
            {
              //on windows, use secure home if set
              //else use the local_system user
              serviceUser = compManager.getServiceUserName();
              servicePassword = compManager.getServiceUserPassword();
            }

            Trace.out("Completed getting secure home username and password: " + serviceUser);

            // Old and new SID are the same, so the existing Windows entry is moved to the new home
            // instead of being removed and added again.
            instanceEntryObj.renameEntry(sid, sid, false, true, false, true, serviceUser,
                                         servicePassword);
            Trace.out("finished Entry rename");

            // this is done only for NT
            //Waiting for 60 seconds. Need to find a better way here
            waitMonitor = new Object();

            synchronized(waitMonitor)
            {
              waitMonitor.wait(60*1000);
            }
          }

          else
          {
            //Add new entry in the target home oratab.
            instanceEntryObj.addEntry(sid, true, b_isAutoStart);

          }

          Trace.out("Add new  sid to registry");
          // The registry entry is added on both platforms, after the platform-specific entry.
          instanceEntryObj.addSidToRegistry(sid);
          Trace.out("Add SID Operation Complete");
        } catch(InstanceAccessException e) {
          handleInstanceAccessException(e.getMessage(), messgHandler);
        }
      }

      //apply migration initialization parameters.
      compManager.getDatabase().applyMigInitParameters(stepContext);
      Trace.out("Mig Init Params Applied");

      /**
       * Copy password file from old OH to new OH in case of non in-place upgrade
       */
      if(!compManager.isInplaceUpgrade())
      {
        try {
          // The copy is done only when the old file exists. A missing source is skipped without a
          // message. In-place upgrades skip this step because both homes are the same.
          if((passwordFile != null) && (new File(passwordFile).exists()))
          {
            String newPasswordFile = instanceEntryObj.getPasswordFile(sid);

            Trace.out("New PasswordFile: " + newPasswordFile + " for sid: " + sid);

            Trace.out("Copy password file");
            // The old file is converted to the 12.2 format as it is written to the path the new
            // home expects.
            CommonUtils.upgradePasswordFile(newHomeObj, passwordFile, newPasswordFile, PWDFILE_FORMAT12);

            if(OsUtilsBase.isUnix())
            {
              String[] cmd = new String[3];
              cmd[0] = "chmod";
              cmd[1] = "640";
              cmd[2] = newPasswordFile;
              osUtls.execProg(cmd);
            }
          }
        } catch(Exception e) {
          // Any exception here, not only InstanceAccessException, goes through the same
          // continue-or-abort prompt.
          handleInstanceAccessException(e.getMessage(), messgHandler);
        }
      }

      else
        Trace.out("In place upgrade:password file copying is skipped");
    }

    //In case of OPS
    else
    {
      CommonAttributes comnAtr = stepContext.getCommonAttributes();
      CommonOPSAttributes opsAtr = comnAtr.getOPSAttributes();
      ClusterDatabaseUtils cdbUtils = opsAtr.getClustdbUtils();

      String[] nodeNames = opsAtr.getNodeNames();
      String[] instNames = opsAtr.getInstanceNames();
      String localNodeName = opsAtr.getLocalNodeName();

      boolean[] b_isAutoStarts = new boolean[nodeNames.length];

      //InstanceEntryManipulator objects
      //isShared indicates whether ORACLE_HOME is shared on all nodes
      InstanceEntryManipulatorOPS instanceEntryObjOPS =
          InstanceEntryManagerOPS.getInstanceEntryManipulator(comnAtr.getOracleHome(),
                                                              ClusterUtils.isShared(comnAtr.getOracleHome(),
                nodeNames));
      HADatabaseUtils hadbUtils = null;
      boolean isDBCentric = false;
      boolean isRACOne = false;

      if(database.isTBDB())
      {
        hadbUtils = opsAtr.getHAdbUtils();

        // A failed type lookup is only traced. isDBCentric and isRACOne then both stay false, and
        // the database takes the branches for policy-managed databases that are not DB-centric.
        try {
          isDBCentric = hadbUtils.isDBCentricDatabase();
          isRACOne = hadbUtils.isRACOneDatabase();
        } catch(SoftwareModuleException e) {
          Trace.out("cannot find rac tb db type");
          Trace.out(e.getMessage());
          Trace.out(e);
        } catch(NotExistsException e) {
          Trace.out("cannot find rac tb db type");
          Trace.out(e.getMessage());
          Trace.out(e);
        } catch(ServerGroupException e) {
          Trace.out("cannot find rac tb db type");
          Trace.out(e.getMessage());
          Trace.out(e);
        }
      }

      // nodes defaults to all cluster nodes. For a DB-centric RAC One database it becomes the
      // candidate servers. hadbUtils is non-null there because isRACOne can only be true after 338
      // ran.
      String[] nodes = nodeNames;
      boolean[] b_isAuto = new boolean[nodes.length];

      if(database.isTBDB())
      {
        if(isDBCentric == false)
        {
          try {
            b_isAuto = new boolean[nodes.length];
          } catch(Exception e) {
            Trace.out("cannot get nodes where the oh is installed");
            Trace.out(e.getMessage());
            Trace.out(e);
          }
        }

        else if(isRACOne)
        {
          nodes = hadbUtils.getCandidateServer();
          b_isAuto = new boolean[nodes.length];
        }
      }

      //need to stop service manually before renaming it
      if(OsUtilsBase.isWindows())
      {
        OradimOPS oradimOps = (OradimOPS)InstanceEntryManagerOPS.getInstanceEntryManipulator(compManager.getNewOracleHome(),ClusterUtils.isShared(compManager.getNewOracleHome(),
                                                               nodeNames));
        String oh = comnAtr.getOracleHome();

        // instNames and nodeNames are read index by index, so both arrays must have the same order
        // and length. A reply of 3 aborts; any other reply continues to the next node.
        for(int node = 0; node < nodeNames.length; node++)
        {
          Trace.out("Stopping the service on " + nodeNames[node] + " for sid " + instNames[node] +
                    "...");

          if(!oradimOps.stopSidService(instNames[node], nodeNames[node], oh))
          {
            String FAIL_STOP_SVC_MSG =
                "DBUA failed to stop OracleService{0} on node {1}. " +
                "Please stop the service and click CONTINUE.";
            FAIL_STOP_SVC_MSG =
                java.text.MessageFormat.format(FAIL_STOP_SVC_MSG,
                                               (Object[])new String[] { instNames[node], nodeNames[node] });

            if(messgHandler.showMessage(FAIL_STOP_SVC_MSG, 1, 8, 3) == 3)
              throw new SQLFatalErrorException("User choose to abort due to failure " +
                                               "of stopping windows service for sid " +
                                               instNames[node] + " on node " + nodeNames[node]);
          }

          Trace.out("Stopped.");
        }

        //Wait for 1 min
        Object waitMonitor = new Object();

        // One 60 second wait covers all nodes, not one wait per node.
        synchronized(waitMonitor)
        {
          waitMonitor.wait(60*1000);
        }
      }

      else
      {
        //no need to remove entry from old home for non-windows system if in place upgrade
        if(!compManager.isInplaceUpgrade())
        {
          // Policy-managed and RAC One databases remove the entry by unique name with a null
          // instance, on each node in nodes. Other databases remove it per instance name at the
          // same index.
          if(database.isTBDB() && (!isDBCentric || isRACOne))
          {
            InstanceEntryManipulatorOPS instanceEntryObjOPS1 =
                InstanceEntryManagerOPS.getInstanceEntryManipulator(comnAtr.getOracleHome(),
                                                                    ClusterUtils.isShared(comnAtr.getOracleHome(),
                    nodes));

            for(int node = 0; node < nodes.length; node++)
            {
              try {
                instanceEntryObjOPS1.removeEntry(comnAtr.getDBUniqueName(), null, nodes[node]);
                b_isAuto[node] = ((OratabOPS)instanceEntryObjOPS1).getIsAutoStartAfterRemoveEntryCall();
                Trace.out("Removed entry '" + comnAtr.getDBUniqueName() + "' from oratab file" +
                          " on node " + nodes[node] + " autoStart " + b_isAuto[node]);
              } catch(InstanceAccessException e) {
                Trace.out(e);
                handleInstanceAccessException(e.getMessage(), messgHandler);
              }
            }
          }

          else
          {
            for(int node = 0; node < nodeNames.length; node++)
            {
              try {
                instanceEntryObjOPS.removeEntry(comnAtr.getDBUniqueName(), instNames[node],
                                                nodeNames[node]);
                b_isAutoStarts[node] =
                    ((OratabOPS)instanceEntryObjOPS).getIsAutoStartAfterRemoveEntryCall();
                Trace.out("Removed entry '" + comnAtr.getDBUniqueName() + "' from oratab file" +
                          " on node " + nodeNames[node] + " autoStart " + b_isAutoStarts[node]);
              } catch(InstanceAccessException e) {
                handleInstanceAccessException(e.getMessage(), messgHandler);
              }
            }
          }
        }

        else
        {
          Trace.out("In Place Upgrade: no remove old entry from oratab");
        }
      }

      String passwordFile = null;
      String sidPrefix = "";

      // These databases share one password file named after the local instance or its prefix. For
      // a local instance "db_a_1", lastIndexOf('_') gives the prefix "db_a"; the "db_a_1" file is
      // tried first, then "db_a". If neither exists, passwordFile stays null and no copy is made
      // later.
      if(database.isTBDB() && (!isDBCentric || isRACOne))
      {
        //get password file using the local sid, or the sid prefix without "_<n>";
        String localSid = opsAtr.getLocalInstanceName();

        if(localSid != null)
        {
          int index = localSid.lastIndexOf('_');

          if(index != -1)
          {
            //get local instance name as name_1
            sidPrefix = localSid.substring(0, index);
            //get the local password file
            passwordFile = instanceEntryObjOPS.getPasswordFile(localSid);

            //if the file does not exist, try sid prefix
            if((passwordFile == null) || !(new File(passwordFile).exists()))
            {
              passwordFile = instanceEntryObjOPS.getPasswordFile(sidPrefix);

              if((passwordFile == null) || !(new File(passwordFile).exists()))
              {
                passwordFile = null;
              }
            }
          }

          else
          {
            //unlikely to happen.
            passwordFile = null;
          }
        }

        else
        {
          passwordFile = null;
        }

        Trace.out("local password file for policy managed db " + passwordFile);
        Trace.out("sid prefix " + sidPrefix);
      }

      else
      {
        //otherwise, for each node, we need to store the local password file
        passwordFiles = new String[instNames.length];

        //for each node, get the local password file and store it
        for(int node = 0; node < instNames.length; node++)
        {
          // An entry may be null. The copy loop at 723 skips null entries.
          passwordFiles[node] = instanceEntryObjOPS.getPasswordFile(instNames[node]);
          Trace.out("old password file on " + nodeNames[node] + ":" + passwordFiles[node]);
        }
      }

      //Reload the cluster attributes before creating the new sid.
      comnAtr = stepContext.getCommonAttributes();
      // From here on nodeNames and instNames are the reloaded arrays. passwordFiles is still
      // indexed by the earlier arrays, so the copy loop assumes both have the same order and
      // length.
      opsAtr = comnAtr.getOPSAttributes();
      cdbUtils = opsAtr.getClustdbUtils();
      nodeNames = opsAtr.getNodeNames();
      instNames = opsAtr.getInstanceNames();
      localNodeName = opsAtr.getLocalNodeName();

      // Switch to target ORA Instance entry manipulator object
      //switch to new home
      instanceEntryObjOPS =
          InstanceEntryManagerOPS.getInstanceEntryManipulator(compManager.getNewOracleHome(),
                                                              ClusterUtils.isShared(compManager.getNewOracleHome(),
                                                                                    nodeNames));

      OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();

      boolean bShared = comnAtr.getOPSAttributes().isSharedOracleHome();
      Trace.out("RAC: Oracle Home is switched, OH now used is:= " +
                compManager.getNewOracleHome());
      compManager.getDatabase().setCurrentOracleHome(compManager.getNewOracleHome());

      // ALl set to do the Migration now again
      Trace.out("RAC: OH now in comm attr: " + stepContext.getCommonAttributes().getOracleHome());

      //Changed in used binaries. setup the sqlplus engine with the new binaries.
      Trace.out("RAC: setup sql interface as it was before");
      sqlEngine = stepContext.getStepSQLInterface();

      if(spoolFile != null)
        sqlEngine.setSpool(spoolFile, true);

      //For In Place Upgrade, no need to add new entry
      if(!compManager.isInplaceUpgrade())
      {
        if(isDBCentric && isRACOne)
        {
          try {
            // When the lookup fails, nodeNames keeps the reloaded list. The configured nodes are
            // queried twice: once for the size and once for the contents.
            nodeNames = (String[])(hadbUtils.getConfiguredNodesRACOne()).toArray(new String[(hadbUtils.getConfiguredNodesRACOne().
                                                                                   size())]);
          } catch(NotExistsException e) {
            Trace.out(e.getMessage());
          } catch(DatabaseException e) {
            Trace.out(e.getMessage());
          } catch(ServerGroupException e) {
            Trace.out(e.getMessage());
          } catch(SoftwareModuleException e) {
            Trace.out(e.getMessage());
          }
        }

        for(int node = 0; node < nodeNames.length; node++)
        {
          try {
            // The per-node work is for Windows only. On other systems the loop body does nothing.
            if(OsUtilsBase.isWindows())
            {
              OsUtils osUtils = OsUtilsBase.getOsUtils();
              String serviceUser = null;
              String servicePassword = null;
              if(((OsUtilsWindows)osUtils).isServiceUserPasswordRequired(compManager.getNewOracleHome()))
              {
                //on windows, use secure home if set
                //else use the local_system user
                serviceUser = compManager.getServiceUserName();
                servicePassword = compManager.getServiceUserPassword();
              }
              //Add security for dbf files etc.
              Vector dataFilesList = database.getDataFileList();
              Vector controlFilesList = database.getControlFileList();
              String[] dbfFiles =
                  new String[dataFilesList.size() + controlFilesList.size()];
              dataFilesList.copyInto(dbfFiles);
              for (int i = dataFilesList.size(); i < dbfFiles.length; i++) {
                  dbfFiles[i] = (String)controlFilesList.elementAt(i-dataFilesList.size());
              }
              int retValue=osUtls.setACLsFilesAndParentDirs(compManager.getNewOracleHome(),dbfFiles, true);

              //recovery_dest
              int retDbRecoveryDest=0;
              if (database.getRecoveryArea()!=null && !database.getRecoveryArea().equals(""))
              {
                retDbRecoveryDest=osUtls.setACLs(compManager.getNewOracleHome(),new String[]{ database.getRecoveryArea()} );
              }
              if (retValue ==1 || retDbRecoveryDest == 1)
              { 
                Trace.out("Error in SetACLs");
              }
              setACLsForInitParameter("db_create_file_dest", compManager, osUtils);

              //remove old entries and add new ones.
              if(isDBCentric && isRACOne)
              {
                String sidPrefixService = hadbUtils.getLocalInstanceName();
                if (sidPrefixService!=null && !sidPrefixService.equals("") && sidPrefixService.contains("_"))
                	sidPrefixService=sidPrefix.split("_")[0];
                Trace.out("sidPrefix = " + sidPrefixService);
                OradimOPS oradimOPS = (OradimOPS)instanceEntryObjOPS;

                try {
                  // Failures are ignored because either service may be absent. After removal, both
                  // the _1 and _2 services are added on every configured node.
                  instanceEntryObjOPS.removeEntry(comnAtr.getDBUniqueName(), sidPrefix + "_1", nodeNames[node]);
                } catch(Exception e) {
                  // Just ignore
                  Trace.out("Ignoring exception for non existant service removal" + e);
                }

                try {
                  instanceEntryObjOPS.removeEntry(comnAtr.getDBUniqueName(), sidPrefix + "_2", nodeNames[node]);
                } catch(Exception e) {
                  // Just ignore
                  Trace.out("Ignoring exception for non existant service removal" + e);
                }

                oradimOPS.addEntry(comnAtr.getDBUniqueName(), sidPrefixService + "_1", nodeNames[node], serviceUser, servicePassword);
                Trace.out("Called addEntry() for instance " + sidPrefixService + "_1" + " on node " + nodeNames[node]);

                oradimOPS.addEntry(comnAtr.getDBUniqueName(), sidPrefixService + "_2", nodeNames[node], serviceUser, servicePassword);
                Trace.out("Called addEntry() for instance " + sidPrefixService + "_2" + " on node " + nodeNames[node]);
              }

              else
              {
                // The instance keeps its name; only the home changes. The registry entry is then
                // added for the same node and instance.
                instanceEntryObjOPS.renameEntry(comnAtr.getDBUniqueName(), instNames[node], instNames[node], nodeNames[node], serviceUser,
                                                servicePassword);
                Trace.out("Called renameEntry() for instance " + instNames[node] + " on node " +
                          nodeNames[node]);
              	instanceEntryObjOPS.addSidToRegistry(nodeNames[node], instNames[node]);
              }

            }
          } catch(InstanceAccessException e) {
            handleInstanceAccessException(e.getMessage(), messgHandler);
          }
        }
      } else
      {
        Trace.out("In Place Upgrade: no need to rename/create new winservice/oratab entry");
      }

      //Apply all params.
      Trace.out("Apply mig init params");
      database.applyMigInitParameters(stepContext);

      if(!compManager.isInplaceUpgrade())
      {
        // Sharing is computed again against the reloaded node list and the current home, after the
        // home switch.
        bShared =
            ClusterUtils.isShared(comnAtr.getOracleHome(), nodeNames);

        Trace.out("Copy password files. OracleHome shared? " + bShared);

        if(database.isTBDB() && (!isDBCentric || isRACOne))
        {
          //the same password file is used on all nodes.
          //if the home is not shared, copy it to all nodes.
          if(passwordFile != null)
          {
            //if the home is shared among the nodes on which the db was created
            boolean bSh = ClusterUtils.isShared(comnAtr.getOracleHome(), nodes);

            Trace.out("Copy password files. OracleHome shared? " + bSh);

            for(int node = 0; node < nodes.length; node++)
            {
              // The target path depends only on sidPrefix, so every node gets the same destination
              // path. Each node's existing file is backed up before it is overwritten.
              String newPasswordFile = instanceEntryObjOPS.getPasswordFile(sidPrefix);
              Trace.out("new password file on " + nodes[node] + ":" + newPasswordFile);

              //copy old password file to new home on the files system.
              if(new File(passwordFile).exists())
              {
                compManager.backupFile(nodes[node], newPasswordFile);

                // When the home is not shared, the file is upgraded locally and then pushed to the
                // node. When it is shared, the local upgrade is already visible on every node.
                if(!bSh)
                {
                  //Next, copy and convert the password file to 12.2 format and copy it to the other node
                  CommonUtils.upgradePasswordFile(newHomeObj, passwordFile, newPasswordFile, PWDFILE_FORMAT12);
                  osUtilsOPS.copyFileToNode(nodes[node], newPasswordFile,
                                            newPasswordFile);
                }

                else
                {
                  //Do not copy it to the other node
                  CommonUtils.upgradePasswordFile(newHomeObj, passwordFile, newPasswordFile, PWDFILE_FORMAT12);
                }
              }
            }
          }
        }

        else
        {
          for(int node = 0; node < nodeNames.length; node++)
          {
            String newPasswordFile = instanceEntryObjOPS.getPasswordFile(instNames[node]);

            Trace.out("new password file on " + nodeNames[node] + ":" + newPasswordFile);

            //copy old password file to new home on the file systems.
            if(passwordFiles[node] != null)
            {
              //copy each old password file from old home on remote nodes to new home on local node.
              String tmpPasswordFile = passwordFiles[node].trim() + "." + nodeNames[node].trim();
              osUtilsOPS.copyFileFromNode(nodeNames[node], passwordFiles[node], tmpPasswordFile);

              //if there is not such a file on remote node, just do not do anything
              if(new File(tmpPasswordFile).exists())
              {
                compManager.backupFile(nodeNames[node], newPasswordFile);

                if(!bShared)
                {
                  //First copy and convert the password file to 12.2 format to local node
                  CommonUtils.upgradePasswordFile(newHomeObj, tmpPasswordFile, newPasswordFile, PWDFILE_FORMAT12);
                  //Next, copy the password file to the other node
                  osUtilsOPS.copyFileToNode(nodeNames[node], newPasswordFile,
                                            newPasswordFile);
                }

                else
                {
                  //Do not copy it to the other node
                  CommonUtils.upgradePasswordFile(newHomeObj, tmpPasswordFile, newPasswordFile, PWDFILE_FORMAT12);
                }

                //delete the temporary password file
                osUtls.deleteFile(tmpPasswordFile);
              }
            }
          }
        }
      } else
      {
        Trace.out("In Place Upgrade: no need to copy password file");
      }
    }

    //Migrate Sid Operation is complete now.
    Trace.out("flag component to runMigSysResourcesWhenOpen");
    Trace.out("**Migrate Sid Operation Over **");

    if(database.isOPS())
    {
      // On the cluster path instanceEntryObj is still null here. It is fetched from the current
      // home because the Windows block below uses it.
      instanceEntryObj =
          InstanceEntryManager.getInstanceEntryManipulator(stepContext.getCommonAttributes().getOracleHome());
    }

    try {
      if(OsUtilsBase.isWindows())
      {
        //disable the service
        instanceEntryObj.editStartmodeEntry(sid, false);

        //start the new service
        Trace.out("Start the new service");
        osUtls.startSidService(sid);

        //Waiting for 60 seconds. Need to find a better way here
        Object waitMonitor = new Object();

        synchronized(waitMonitor)
        {
          waitMonitor.wait(60*1000);
        }

        //check if the service is started

        boolean retVal = osUtls.isSidServiceStarted(sid);

        if(!retVal)
        {
          Trace.out("Error in starting oracle service :=" + retVal);
          ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
          Object[] msgs = new String[1];
          msgs[0] = sid;
          String message = MessageFormat.format(msgBundle.getString("ORACLE_SERVICE_START_FAILED"),
                                                msgs);
          // A reply of 3 aborts. Any other reply continues to startup even though the service has
          // not started.
          if(messgHandler.showMessage(message, 2, 8, 3) == 3)
            throw new SQLFatalErrorException(message);
        }

        //Now, set the service to start automatically

        if(!database.isOPS())
        {
          instanceEntryObj.editStartmodeEntry(sid, true);
        }
      }
    } catch(InstanceAccessException e) {
      handleInstanceAccessException(e.getMessage(), messgHandler);
    }

    //run the ASM group id script against the new oracle binary
    Trace.out("isInplaceUpgrade: " + compManager.isInplaceUpgrade() + "isWindows: " + OsUtilsBase.isWindows()+" ASM Storage Type: "+database.isDBUsesASM());
    OracleHome oracleHome= stepContext.getCommonAttributes().getOracleHomeObject();
    // The ASM group script runs only for homes below version 23 that use ASM, are not in-place
    // upgrades and are not on Windows. Any failure is traced and ignored.
    if(!oracleHome.isVersion23OrHigher() && !compManager.isInplaceUpgrade() && !OsUtilsBase.isWindows() && (database.isDBUsesASM()))
    {
      try
      {
        String[] args = new String[2];
        args[0] = HAUtils.getInstance().getASMGIDScript();
        args[1] = "o=" + stepContext.getCommonAttributes().getOracleHomeObject().getOracle();
        Trace.out("Executing " + args[0] + " " + args[1]);
        OsUtilsBase.getOsUtils().execProg(args);
      }
      catch (Exception e)
      {
        Trace.out("Ignoring exception when calling getASMGIDScript: " + e.getMessage());                                    
      }
    }

    //startup the database in New oracle Home upgrade mode.
    Trace.out("Startup the Database in the NewOracleHome in UPGRADE mode.....");

    // The database is shut down first so startup always runs on a stopped instance.
    try {
      //shutdown the database if it is already started.
      database.databaseShutdown(stepContext);

      //Startup in upgrade mode
      if(compManager.isModeSet(CompManager.DB_UPGRADE_MODE))
        database.databaseStartup(stepContext, "UPGRADE");
      else if(compManager.isModeSet(CompManager.DB_MOVE_MODE))
        database.databaseStartup(stepContext, "");
    } catch(SQLFatalErrorException e) {
      // On a cluster the FAIL_START_RAC_UPGRADE text is put in front of the error message. A
      // single-instance error is rethrown unchanged.
      if(database.isOPS())
      {
        ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
        String msg = msgBundle.getString("FAIL_START_RAC_UPGRADE") + e.getMessage();
        throw new SQLFatalErrorException(msg);
      } else
      {
        throw e;
      }
    }

    //execute the post startup steps unless mode 16 is set
    if(!compManager.isModeSet(CompManager.DB_MOVE_MODE))
    {
      //create the SYSAUX tbs with the new binaries if needed.

      if(!database.isDBon10g())
      {
        Trace.out("create SYSAUX tbs with 10i binaries");

        try {
          // Runs only when isDBon10g is false. A failure aborts the instance before the exception
          // is raised, so the database is not left open.
          sqlEngine.executeSql(database.getSysauxSQL());
        } catch(Exception e) {
          Trace.out("SYSAUX creation failed, Shutdown the database & come out" + e.getMessage());
          sqlEngine.executeSql("shutdown abort");
          throw new SQLFatalErrorException(e.getMessage());
        }
      }

      //create the welcome file if it does not exist yet.

      ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
      OsUtils util = OsUtilsBase.getOsUtils();
      String welcomeTo10gR2Path = compManager.getWelcomeTo10gPath();

      try {
        // The welcome file is written only once. The restore value is set only when the file is
        // newly created, and a write failure is only traced.
        if(!(new File(welcomeTo10gR2Path).exists()))
        {
          util.writeCommandIntoFile(welcomeTo10gR2Path,
                                    msgBundle.getString("WELCOME_TO_10G_R2"));
          compManager.setToRestore(compManager.getCmdLineArgs().getRestoreValue());
        }
      } catch(IOException e) {
        Trace.out("Could not create the 10g R2 Welcome File");
      }
    }

    return 0;
  }

  /**
   * Shows MIG_SID_ERROR, the error text and USER_CHOICE. A reply of 5 throws
   * SQLFatalErrorException with the same text; any other reply returns and the caller continues.
   */
  private void handleInstanceAccessException(String error,
                                             MessageHandler messgHandler) throws
                                                                                 SQLFatalErrorException,
                                                                                 InterruptedException,
                                                                                 IOException
  {
    ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
    StringBuffer errBuf = new StringBuffer();
    errBuf.append(msgBundle.getString("MIG_SID_ERROR"));
    errBuf.append(error);
    errBuf.append("\n\n");
    errBuf.append(msgBundle.getString("USER_CHOICE"));

    if(messgHandler.showMessage(errBuf.toString(), 1, 3, 5) == 5)
    {
      throw new SQLFatalErrorException(errBuf.toString());
    }
  }
  
  /**
   * Set ACLs permission to the directory specified by the initialization parameter passed to the methods 
   * as arguments.
   * 
   * @param initParam initialization parameter name
   * @param compManager compManager object
   * @param osUtils osUtils object
   */
  private void setACLsForInitParameter(String initParam, CompManager compManager, OsUtils osUtils)
  {
      Trace.out("Attempting to set ACLs permission for initialization parameter: " + initParam);
      InitParameterFile currentInitFile=compManager.getInitParamAttributes().getInitParameterFile();
      String currentValue=currentInitFile.getValue(initParam);
      Trace.out("Value obtained for initialization parameter: " + currentValue);
      if (currentValue != null)
      {
          //remove quotes if any
          currentValue=currentValue.replace("\"","");
          //trim leading & trailing blank space, if any
          currentValue = currentValue.trim();
          int retValueDbCreateFileDest=osUtils.setACLs(compManager.getNewOracleHome(), new String[] { currentValue });
          if (retValueDbCreateFileDest == 1)
          {
              Trace.out("Error in SetACLs for parameter : " + initParam);  
          }
      }
  }

}
