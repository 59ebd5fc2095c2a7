package oracle.sysman.assistants.dbma.backend;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.WaitDialogAlertHelper;
import oracle.sysman.assistants.util.attributes.CloneTempfileAttributes;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.ControlFileBean;

/**
 * This is the base step context for a database upgrade. It holds the command line arguments, the
 * source database, guaranteed restore point names and the latest RMAN backup time, and it
 * validates the source before the upgrade starts.
 */
public abstract class CompManager extends StepContext
{
    // Command line arguments for this upgrade session
    protected CmdLineArgs  m_cmdArgs;

    // Database to be upgraded
    private Database          m_database;

    /**
     * Filled from ControlFileBean.getMaxInfo once the database is open or mounted.
     */
    private   HashMap m_ctrlFileAttrMap ;

    /** Base log directory to put comand logs under */
    private String            m_logDir;

    // GRP names array list
    public ArrayList<String> m_GRPNames = new ArrayList<String>();

    // Most recent completion time of the RMAN backup sets
    public String m_rmanBkupTS  = null; 

    // Resource bundle for messages
    private   ResourceBundle  m_msgBundle;
    /**
   * Initializes information about the database to be upgraded and verifies it can be connected to.  This includes
   * determining name, version and other attribute information.
   *
   * @param p_connection a sql engine for executing queries and commands
   * @param p_dbName     the database name array
   * @return             true if the database passed the checks, otherwise false.
   */
    private boolean obtainGenericDbInfo(SQLEngine p_connection, String[] p_dbName) throws Exception
    {
        Trace.out("CompManager.obtainGenericDbInfo");

        boolean rc = false;
        
        // Establish connection to database
        Trace.out("validateConnectionToDB using user:=" + getCommonAttributes().SYSDBA_USER_NAME);
        // The credentials are checked first. The same SYSDBA user and password then connect
        // p_connection, which every later query in this method runs on.
        m_database.validateConnectionToDB(
                                          getCommonAttributes().SYSDBA_USER_NAME,
                                          getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME),
                                          "SYSDBA");
        // If database has a good connection, then save a sql engine to it
        p_connection.connect(CommonAttributes.SYSDBA_USER_NAME,
                             m_commonAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME),
                             "SYSDBA");

	    // This is set before any check can return false, so the log directory is known even when
	    // validation fails.
	    m_logDir = getBaseLogDir(getNewOracleHome());

        //  check the DB open Status.
        Trace.out("++++++++++ Checks DB Open Status++++++++++");
        if (!startUpDBifDown(p_connection))
        {
            return false;
        }

       Trace.out("++++++++++Database is Running ++++++++++");
       
       // database must be open for upgrades
       if(!isInplaceUpgrade())
       {
          // An out-of-place upgrade needs the database open. The in-place branch below only needs
          // it mounted, because it is restarted for upgrade later.
          rc = m_database.isDBOpen(getStepSQLInterface(),getStepErrorHandler());
          if (!rc) 
          {
                WaitDialogAlertHelper waitDlg = 
                    new WaitDialogAlertHelper(getMessageHandler(), 
                            m_msgBundle.getString("DATABASE_NOT_OPEN"), 2);
                WaitDialogAlertHelper.displayMessage(waitDlg);
                return false;
            }
       }
       else
       {
           rc = m_database.isDBMount(getStepSQLInterface(),getStepErrorHandler());
           if (!rc) 
           {
                 WaitDialogAlertHelper waitDlg = 
                     new WaitDialogAlertHelper(getMessageHandler(), 
                       m_msgBundle.getString("DATABASE_NOT_MOUNT"), 2);
                         WaitDialogAlertHelper.displayMessage(waitDlg);
                         return false;
             }
          }
        // The control file limits are read only after the database is known to be at least
        // mounted.
        m_ctrlFileAttrMap =  ControlFileBean.getMaxInfo(p_connection);
        
        // check whether it is a  readonly database
        Trace.out("executeQuery: SELECT OPEN_MODE FROM V$DATABASE");
        String[] dbMode1D = p_connection.executeQuery("SELECT OPEN_MODE FROM V$DATABASE");
        // Only the exact text "READ ONLY" triggers the prompt. Any other open mode continues
        // without asking.
        if (dbMode1D != null && dbMode1D.length > 0 && "READ ONLY".equals(dbMode1D[0]))
        {
          // warn the user and provide the option to exit
          WaitDialogAlertHelper waitDlg =
            new WaitDialogAlertHelper(getMessageHandler(),
                                      m_msgBundle.getString("DATABASE_READ_ONLY"),
                                      1,
                                      3,
                                      5);
          WaitDialogAlertHelper.displayMessage(waitDlg, 1);
          
          // The user's choice decides whether to go on. A result of 5 ends the checks with false,
          // and any other result continues.
          if (waitDlg.getResultValue()==5)
          {
            return false;
          }
        }

        Trace.out("executeQuery: SELECT VALUE FROM V$PARAMETER where name='db_name'");
        String[] dbName = p_connection.executeQuery("SELECT VALUE FROM V$PARAMETER where name='db_name'");
        if (dbName != null && dbName.length > 0) 
        {
            //if the database in read only, the V$PARAMETER is vailable to us 
            //setting the database name now.
            m_database.setDBName(dbName[0]);
            p_dbName = dbName;
            Trace.out("executeQuery: SELECT VALUE FROM V$PARAMETER where name='db_unique_name'");
            String[] uniqueDBName = p_connection.
                                executeQuery("SELECT VALUE FROM V$PARAMETER" +
                                             " where name='db_unique_name'");
            if (uniqueDBName != null && uniqueDBName.length > 0)
            {
                Trace.out("The db_unique_name is " + uniqueDBName[0]);
                getInitParamAttributes().setDBUniqueName(uniqueDBName[0]);
            }
            else 
            {
                Trace.out("No db_unique_name found");
            }
                
         }

        Trace.out("executeQuery: select value from v$parameter where name='cpu_count';");
        String[] cpuCnt = p_connection.executeQuery("select value from v$parameter where name='cpu_count';");
        if(cpuCnt.length > 0 && cpuCnt != null)
        {
           setCpuCnt(cpuCnt[0]);
        }

        Trace.out("executeQuery: select log_mode from v$database;");
        String[] archiveLog =p_connection.executeQuery("select log_mode from v$database;");
        if(archiveLog.length > 0 && archiveLog != null)
        {
            setArchiveLogMode(archiveLog[0]);
        }
        // Skip the restore point count if this query errors.
        Trace.out("executeQuery: select count(*) from v$restore_point where upper(guarantee_flashback_database) = 'YES';");
        // Every SQLFatalErrorException in this block is swallowed, and only ORA-00942 is traced.
        // The first failing query skips the rest of the block, so m_GRPNames stays empty and
        // m_rmanBkupTS stays null.
        try
        {
            String[] grpsNo = p_connection.executeQuery("select count(*) from v$restore_point where upper(guarantee_flashback_database) = 'YES';");
            if(grpsNo.length > 0 && grpsNo != null)
            {  
                // A non-numeric count throws from Integer.valueOf, and the handler below does not
                // catch that.
                setGRPCount(Integer.valueOf(grpsNo[0])); 
            } 
      
            if(getGRPCount() > 0)
            { 
              String[] grpsNames = p_connection.executeQuery("select name from v$restore_point where upper(guarantee_flashback_database) = 'YES';");
             
  
              for(int i=0; i<grpsNames.length; i++)
              {  
                // Names are appended to m_GRPNames, which is not cleared here.
                m_GRPNames.add(grpsNames[i]); 
              } 
            } 
            
            // Obtain the latest completion time of the RMAN backup sets
            String[] rmanBkupCompTS = p_connection.executeQuery("select max(to_char(completion_time, 'DD-MON-YYYY HH24:MI:SS')) as end_time from (select completion_time from v$backup_set)");

            if(rmanBkupCompTS != null && rmanBkupCompTS.length > 0)
            {
              m_rmanBkupTS = rmanBkupCompTS[0];
            }
        } 
        catch (SQLFatalErrorException sqe) 
        { 
            if (sqe.getMessage().indexOf ("ORA-00942") != -1)
            { 
                Trace.out ("Not setting count of restore points since guaranteed restore points not supported for this version.");  
            }  
        } 

        //Get the dbId of the db
        // If db_create_file_dest is set, mark the database as OMF.
        try 
        {
            String[] dbId = p_connection.executeQuery("select dbid from v$database");
            if(dbId != null && dbId.length > 0)
                setDbId(dbId[0]);
            
            Trace.out("db_create_file_dest");
            String[] db_create_file_dest = p_connection.executeQuery("select value from v$parameter where name='db_create_file_dest'");
            // OMF is set only when exactly one row comes back and its value is not empty.
            if(db_create_file_dest!=null && db_create_file_dest.length==1 && !db_create_file_dest[0].equals(""))
            {
                Trace.out("db_create_file_dest"+db_create_file_dest[0]);
                setOMF(true);
            }
        }
        catch(SQLFatalErrorException sql)
        {
            // A failure here leaves the dbid unset and OMF off. It is only traced.
            Trace.out(sql);
        }
        // cache all the non-default init.ora parameters into a object for later retrieval 
        InstanceEntryManipulator instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(getNewOracleHome());
	    Trace.out("keepHiddenParams: "+m_cmdArgs.keepHiddenParams()+"  DBMoveMode: "+isModeSet(16));
        // Hidden parameters are kept when the command line asks for it or when mode 16 is set.
        m_database.updateNonDefaultInitParams(instanceEntryObj.getDatabaseDirectory(), 
					      m_cmdArgs.keepHiddenParams()||isModeSet(16));

        // For RAC, bounceDBForInplace here is paired with bounceBackDBForInplace further down. For
        // single instance, the database is restarted in UPGRADE mode and is not restarted again in
        // this method.
        if(isInplaceUpgrade())
        {
	   if(getCommonAttributes().isOPS())
	   {
		Trace.out("bounce db in SI upgrae mode for RAC inplace upgrade");
		m_database.bounceDBForInplace(this);
	   }
           else
	   {
		Trace.out("bounce db in SI upgrade mode for SI inplace upgrade");
                m_database.databaseShutdown(this);
                m_database.databaseStartup(this, 
				"UPGRADE", true);
	   }
        }
        String catprocVersionSQL = "select version from dba_registry where comp_id='CATPROC'";
        String [] dbVersion=null;
        try
        {
          // Any failure, such as dba_registry being unavailable, leaves dbVersion null. The
          // version then falls back to v$instance.
          dbVersion = p_connection.executeQuery(catprocVersionSQL);
        }
        catch (Exception e)
        {
          dbVersion = null;
          Trace.out("dba_registry view does not exists");
        }

        // check whether backup is running
        String backupJobSQL = "select count(*) from v$rman_backup_job_details where status = 'RUNNING'";
        String [] backupNo_str=null;
        Trace.out("get number of data files backing up");
        try
        {
          // If this query fails, backupNo_str stays null and the running-backup prompt further
          // down is skipped.
          backupNo_str = p_connection.executeQuery(backupJobSQL);
        }
        catch (Exception e)
        {
         Trace.out("cannot get number of data files backing up");
        }

        String []sysmanTbsp = null;
        try
        {
            sysmanTbsp = p_connection.executeQuery("select default_tablespace from dba_users where username = 'SYSMAN';");
        }
        catch(Exception e)
        {
            Trace.out("cannot get sysman tablespace");
        }
       
        // get name of SYSMAN default tablespace
        if(sysmanTbsp != null && sysmanTbsp.length>0) 
        {
            m_database.setSysmanTablespace(sysmanTbsp[0]);
        }
       

        // This undoes the RAC in-place bounce. The registry, backup and SYSMAN queries above
        // therefore run while the database is bounced.
        if(getCommonAttributes().isOPS() && isInplaceUpgrade())
        {
            m_database.bounceBackDBForInplace(this);
        }
       
        //check for the database version and set it for further use.

        String[] dbInstance1D = p_connection.executeQuery("select version from v$instance");

        // When the CATPROC registry version is known, it becomes the database version and the
        // v$instance version is kept separately. Without it, the v$instance version is used as the
        // database version.
        if(dbVersion != null && dbVersion.length > 0)
        {
            m_database.setInstanceVersion(dbInstance1D[0]);
            m_database.setDBVersion(dbVersion[0]);
        }
        else
        {
            m_database.setDBVersion(dbInstance1D[0]);
        }
        Trace.out("Source Database Version :="+m_database.getDBVersion());
        
        // check if the source DB is 12c CDB with PDBs
        int comp = OracleDBVersion.compareVersion(m_database.getDBVersion() ,"12.1.0.1.0");
        // A comparison result of 0 or more means 12.1.0.1.0 or later. PDBs are loaded only when
        // detection finds some.
        if(comp>0 || comp==0)
        {
            //detect if the DB is container DB
            m_database.detectContainerDBwithPDBs(p_connection);
            if(m_database.isSourceDBHavingPDBs())
                m_database.loadPDBs(this);
        }
        // When the database is open, a source version at or above the new home's version means it
        // is already upgraded, and the check fails. For example, 19.0.0.0.0 against a 19.0.0.0.0
        // home compares as 0 and aborts.
        if (!isModeSet(16))
        {
            boolean isDbOpen = m_database.isDBOpen(
                                                        (StepSQLInterface)p_connection,getStepErrorHandler());
            if (isDbOpen)
            { 
                int comp1 = OracleDBVersion.compareVersion(m_database.getDBVersion(),
                                                        (new OracleHome(getNewOracleHome())).getVersion());
                if (comp1 >= 0)
                {
                    //Upgrade completed already abort
                    ResourceBundle msgBundle1 = BackendResource.getBackendResource().getMessageResource();
                    String msg = msgBundle1.getString("SELECT_UPGRADED_DB");
                    getMessageHandler().showMessage(msg);
                    return false;
                }
            }
        }
        String[] dbCompatible1D = p_connection.executeQuery("select value from v$parameter where name='compatible'");
        if (dbCompatible1D != null && dbCompatible1D.length > 0)
        {
            Trace.out("Compatible = "+dbCompatible1D[0]);
            m_database.setDBCompatible(dbCompatible1D[0]);
        }
        String databaseVersion =  m_database.getDBVersion();
        Trace.out("Source Database Version :="+databaseVersion);

        // if the compatible is < 11.0 then load the list of tempfiles
        if(getDatabase().getDBCompatible() != null && (OracleDBVersion.compareVersion(getDatabase().getDBCompatible(),"11.0")<0))
        {
            ArrayList<CloneTempfileAttributes> cloneTempfileAttr = new ArrayList<CloneTempfileAttributes>();
            // All four queries order by file_id, so entry i of each array describes the same
            // tempfile. The loop bounds itself on tempFiles alone. Sizes come back in MB, for
            // example 104857600 bytes gives 100.
            String[] tempFiles = p_connection.executeQuery("select file_name FROM sys.dba_temp_files order by file_id;");
            String[] tempFileIds = p_connection.executeQuery("select file_id FROM sys.dba_temp_files order by file_id;");
            String[] tempsize = p_connection.executeQuery("select bytes/(1024*1024) FROM sys.dba_temp_files order by file_id;");
            String[] tempTblSpaces = p_connection.executeQuery("select tablespace_name from dba_temp_files order by file_id;");
            for(int i = 0; i < tempFiles.length; i++)
            {
                cloneTempfileAttr.add(new CloneTempfileAttributes(tempFiles[i],tempTblSpaces[i],tempFileIds[i],tempsize[i],"temp"));
            }
            getDatabase().setCloneTempfileAttr(cloneTempfileAttr);
        }
        String []alertLogLoc = p_connection.executeQuery("select value from v$parameter where name='background_dump_dest'");
        // The alert log location is set only when the value is a non-empty string.
        if(alertLogLoc != null && alertLogLoc.length > 0)
           if(alertLogLoc[0].length()>0)
              setAlertLogLocation(alertLogLoc[0]);

        m_database.setOldTZVersion();

        if(databaseVersion!= null)
        {
            //if version is >= 10.1, set the 10g flag
            int compare = OracleDBVersion.compareVersion(databaseVersion,"10.1");
            if(compare > 0 || compare == 0)
            {
                m_database.setDBon10g(true);
            }
            
            //if version is >= 11.2, set the flag
            compare = OracleDBVersion.compareVersion(databaseVersion,"11.2");
            if(compare > 0 || compare == 0)
            {
                m_database.setDBonTB(true);
            }

            // if we are doing re-run, we need to set the flag to true.
            if (isInplaceUpgrade())
            {
              // A rerun is detected only for in-place upgrades, and only when the registry version
              // and the v$instance version are the same string. For example, "12.2.0.1.0" against
              // "12.2.0.1.0" sets the flag.
              if (dbVersion != null && dbVersion.length > 0 && dbInstance1D[0].equals(dbVersion[0]))
              {
                 Trace.out("set re-run flag true");
                 setRerunUpgrade(true);
              }
            }
        }
        // if backup is running, ask the user before continuing the upgrade.
        if(backupNo_str != null && backupNo_str.length > 0)
        {
            // The backup prompt applies only to sources at 10.2.0.0.0 or later. An unparsable
            // count stays 0, so no prompt is shown.
            if(OracleDBVersion.compareVersion(databaseVersion,"10.2.0.0.0") >= 0)
            {
                Trace.out("backupNo ="+backupNo_str[0]);
                int backupNo = 0;
                try 
                {
                    backupNo = Integer.parseInt(backupNo_str[0]);
                }
                catch(Exception e) 
                {
                   Trace.out("cannot parse backupNo");
                }
                if(backupNo >0)
                {
                   WaitDialogAlertHelper waitDlg;
                   // BACKUP_RUNNING is formatted with a single empty-string argument.
                   Object[] msgs = new String[1];
                   msgs[0] = "";
                 
                   StringBuffer msg = new StringBuffer();
                   msg.append(MessageFormat.format( m_msgBundle.getString("BACKUP_RUNNING"), msgs));
                   Trace.out("Backup running Msg:=" + msg.toString());
                   waitDlg = 
                         new WaitDialogAlertHelper(getMessageHandler(), msg.toString(),
                                                1,
                                                3,
                                                5);
                   WaitDialogAlertHelper.displayMessage(waitDlg, 1);
                   if (waitDlg.getResultValue()==5)
                   {
                         return false;
                   }
                }
            }
        }
        // need to call this method last
        setFlashbackMode();

        return true;
    }
    /**
     * Checks the mandatory pre-requisites for an cluster database.
     *
     * @param p_sqlEngine a sql engine for executing queries and commands
     * @return true if the environment satisfies the supported configurations
     */
    private boolean doClusterDbChecks(SQLEngine p_sqlEngine) throws Exception
    {
        Trace.out("CompManager.doClusterDbChecks");

        Trace.out("executeQuery:  select value from v$parameter where name='parallel_server'");
        String[] ps = p_sqlEngine.executeQuery(" select value from v$parameter where name='parallel_server'");
        // A parallel_server value of "true", in any case, marks a cluster source. No row, or any
        // other value, is treated as non-cluster.
        if(ps.length > 0 && ps[0].equalsIgnoreCase("true"))
        {
            if(!getCommonAttributes().isOPS())
            {         
                WaitDialogAlertHelper waitDlg;
                Object[] msgs = new String[1];
                msgs[0] = getDatabase().getDBName(); 
                waitDlg =
                       new WaitDialogAlertHelper(getMessageHandler(),
                                                 MessageFormat.format( m_msgBundle.getString("NO_CLUSTER_CONFIGURATION"), msgs)
                                                 );
                WaitDialogAlertHelper.displayMessage(waitDlg);
                return false;
            }
        }
        // give an error if the source is non-RAC and the destination is RAC    
        else
        {
            // A non-cluster source going to a cluster destination is refused. The message takes
            // the version first and the name second.
            if(getCommonAttributes().isOPS())
            {
                WaitDialogAlertHelper waitDlg;
                Object[] msgs = new String[2];
                msgs[0] = getDatabase().getDBVersion();
                msgs[1] = getDatabase().getDBName();
                waitDlg =
                       new WaitDialogAlertHelper(getMessageHandler(),
                                                 MessageFormat.format( m_msgBundle.getString("NON_RAC_TO_RAC"), msgs)
                                                 );
                WaitDialogAlertHelper.displayMessage(waitDlg);
                return false;
            }
        }

        // The cluster checks run in order: HA information, listeners, user equivalence, then
        // oratab. Each failure ends with false before the later checks run.
        if(getCommonAttributes().isOPS())
        {
        	Trace.out("Setting HA Database information");
            if(!setHADatabaseInformation())
            {
            	return false;
            }
            // validate listeners to ensure upgrade can continue
            Trace.out("Validating listeners for upgrage");
            boolean listenerConfigured = validateListeners();
            if (!listenerConfigured)
            {
                Trace.out("Listeners are not configured. aborting upgrade");
                return false;
            }
            Trace.out("Listeners are configured. continuing upgrade");
	        Trace.out("Mandatory user equivalence checking");
            String msg;
            // A null result means user equivalence holds. Anything else is the message shown to
            // the user.
            if((msg = checkUserEquivalence()) != null )
            {         
	        	Trace.out("User equivalence checking failed: " + msg);
                WaitDialogAlertHelper waitDlg =
                       new WaitDialogAlertHelper ( getMessageHandler(),
                                                                      msg ,
                                                                      2);
                WaitDialogAlertHelper.displayMessage(waitDlg);
                return false;
            }

            try
            {
                // An oratab problem lets the user choose. A result of 5 stops, and any other
                // result goes on.
                if((msg = checkRACOratab()) != null)
                {
                    // Ask to continue with the upgrade 
                    WaitDialogAlertHelper waitDlg =
                          new WaitDialogAlertHelper(getMessageHandler(),  
                                        MessageFormat.format(m_msgBundle.getString("ENV_CHECKING_FAILED"),
                          (Object[]) new String[]{msg}),
                          1,
                          3,
                          5);
 
                    WaitDialogAlertHelper.displayMessage(waitDlg, 1);
                    if (waitDlg.getResultValue()==5)
                    {
                        return false;
                    }
                }
            }
            catch (ClusterException ce)
            {
                // A ClusterException is shown to the user and always fails the check.
                Trace.out("checkRACEnvironment() thew an exception: " + ce.getMessage());
                getMessageHandler().showMessage(ce.getMessage(), 2);
                return false;
            }
        }

        // If OPS db get name of services used by DB
        if(getCommonAttributes().isOPS())
        {
            // This is reached only when every cluster check above has passed.
            getDatabase().getHAServicesInfo(p_sqlEngine);
        }

        return true;
    }

    /**
     * Appends the warning message from the bundle to the buffer and the list.
     **/
    private void addMessageToWarningsList(StringBuffer p_contentPaneBuffer, 
                                          String       p_message,
                                          Vector       vector )
    {      
        // The key is uppercased before lookup, so "backup_running" and "BACKUP_RUNNING" give the
        // same text. The buffer gets the message followed by a blank line, while the vector entry
        // gets a leading blank line.
        p_contentPaneBuffer.append(m_msgBundle.getString(p_message.toUpperCase()));
        vector.addElement("\n\n" + m_msgBundle.getString(p_message.toUpperCase()));
        // The message was just appended, so this is true whenever the message is non-empty.
        if(p_contentPaneBuffer.length()>0)
            p_contentPaneBuffer.append("\n\n");
    }

    /*
     * Appends the custom message to the buffer and the list, or the bundle message when p_fromBundle is set
     */
    private void addMessageToWarningsList(StringBuffer p_contentPaneBuffer, 
                                          String       p_message,
                                          Vector       vector ,
                                          boolean      p_fromBundle)
    {
    	// Raw text is used as given, without uppercasing or a bundle lookup.
    	if(!p_fromBundle)
        {
            p_contentPaneBuffer.append(p_message);
            vector.addElement("\n\n" + p_message);
            if(p_contentPaneBuffer.length() > 0)
                p_contentPaneBuffer.append("\n\n");
        }    
        else
            addMessageToWarningsList(p_contentPaneBuffer, p_message, vector);
    }

}
