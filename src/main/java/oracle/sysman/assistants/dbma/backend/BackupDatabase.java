/*
 * Backs up a database before an upgrade and writes a script that can later put the old database
 * back. takeBackup shuts the database down and mounts it again. It saves a pfile, uses RMAN to
 * back up the data files and control file into a backup folder, then calls generateRestoreScript.
 * That method builds shell or batch lines for single-instance, Oracle Restart and cluster
 * databases and writes them, along with helper SQL and RMAN files. createGRP instead creates a
 * guaranteed restore point and writes flashback scripts in place of RMAN ones. Instance fields
 * carry state between calls: m_location chooses the folder for every generated file, and
 * cloneTempfileAttr, filled by takeBackup, feeds the tempfile script.
 */
package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Service;
import oracle.cluster.install.InstallException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.asm.ASM;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.ServiceException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.dbux.DbuxUtils;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OradimOPS;
import oracle.sysman.assistants.util.Oratab;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsWindows;
import oracle.sysman.assistants.util.OsUtilsWindowsOPS;
import oracle.sysman.assistants.util.RawDeviceException;
import oracle.sysman.assistants.util.WaitDialogAlertHelper;
import oracle.sysman.assistants.util.attributes.CloneTempfileAttributes;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.rmanUtil.RMANAttributes;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.rmanUtil.RMANUtil;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Several methods read fields that other methods write. Call order matters: hasSpaceForBackup runs
 * before insufficientSpaceErrMessage, and takeBackup runs before the RMAN restore commands are
 * built.
 */
public class BackupDatabase
{
    private CompManager m_compManager ;
    private Step m_progressor;
    /**
     * Folder that receives the backup pieces, the pfile, the restore script and the helper SQL and
     * RMAN files. takeBackup, generateRestoreScript, createGRP and generateGRPRestoreScript each
     * overwrite it. getRestoreFile and getRMANRestoreCommands read whatever value it holds at that
     * moment.
     */
    private String m_location;
    private final String fileSeparator = CompManager.FILE_SEPARATOR;
    /**
     * Restore script path cached by getRestoreFile on first use. Later changes to m_location or
     * m_sidSelected do not change it once it is set.
     */
    private String m_BackupFileName = null ;
    private String m_oracleHome ;
    /**
     * SID used in the restore script file name. generateRestoreScript sets it just before calling
     * getRestoreFile.
     */
    private String m_sidSelected ;
    /**
     * hasSpaceForBackup records these two values and insufficientSpaceErrMessage reads them. If
     * the check has not run, the message shows a null mount point and zero space.
     */
    private String m_MountPoint = null;
    private long m_requiredSpace;
    ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();

    /**
     * Tempfile details captured by takeBackup before shutdown. getRMANRestoreCommands loops over
     * this list to drop and re-add tempfiles when compatibility is below 11.0, so takeBackup must
     * have run first on that path.
     */
    ArrayList<CloneTempfileAttributes> cloneTempfileAttr =  null;

    public BackupDatabase(StepContext stepContext){
        // The cast requires the step context to be a CompManager; any other implementation fails
        // here with a ClassCastException. Every database, attribute and SQL engine lookup in this
        // class goes through this object.
        m_compManager = (CompManager)stepContext ;
        m_progressor = null;
    }

    public BackupDatabase(StepContext stepContext, Step progressor){
        m_compManager = (CompManager)stepContext ;
        m_progressor = progressor;
    }
    
    /**
     * Returns true only when the whole sequence finishes without an exception: shut down, mount,
     * save the pfile, RMAN backup, write the restore script, reopen. Exceptions from the cluster
     * shutdown, the RMAN calls or the script generation are traced and turn the result into false.
     */
    public boolean takeBackup(){
        boolean bkupStatus = true ;
        Database database = m_compManager.getDatabase();
       // A fresh backup goes to the user's chosen backup location. When an existing backup is
       // being reused, only the control file and the scripts are produced, and they go into the
       // logging folder.
       if(!m_compManager.isExistingBackup())
       {
        this.m_location = m_compManager.getDatabase().getBackupLocation();
       }
       else {
        this.m_location = m_compManager.getLoggingFolder();
    }
        cloneTempfileAttr = new ArrayList<CloneTempfileAttributes>();        
        RMANAttributes attribs = new RMANAttributes();
        RMANConnectionInfo rmanConnInfo = m_compManager.getRMANConnectionInfo();               
              
boolean isNeedRmanExit = true;

// Sets the no-CFAU flag on the RMAN connection, matching the set nocfau line that the generated
// RMAN restore script carries.
rmanConnInfo.setNoCfau(true);
//validating the backup directory
        if(!validateBackupLocation())
        {
        	return false;
        }

        // Keeps one RMAN session alive across backupDataFiles, backupControlFile and the exit. For
        // that reason exit is sent explicitly, either after the work or in the finally block.
        rmanConnInfo.setPersistSession(true);
        attribs.setBackupDestination(m_location);
        RMANUtil util = RMANUtil.getRMANUtil(rmanConnInfo, attribs);
        util.getConnectionInfo().setDBIdRequired(false);

    
    StepSQLInterface sqlEngineOld = null;
        try{
            //Save Temp Spaces for Future Use
            cloneTempfileAttr = m_compManager.getDatabase().getCloneTempfileAttr();
            // Single-instance databases are shut down directly. Cluster databases go through
            // shutdownOPSDatabase and have their cluster resource disabled.
            if(!m_compManager.isOPS()){    
            	//disable the resource for non-rac db 
 
                    try {
                    	
                        // An Oracle Restart database has its resource disabled so the stack does
                        // not restart it during backup. Failures are only traced and the backup
                        // goes on.
                        if(database.isSIHADB()){
                            HADatabaseUtils hdbres = new HADatabaseUtils(database.getDBUniqueName());
                            hdbres.disable();
                        }                                      	
                    }
                    catch (Exception e) {	               
                        Trace.out("Failed to disable resource" + e);	                
               }

                    try {
                        // Shutdown, mount and pfile creation share one try block. A SQL, IO or
                        // interrupt failure here is traced, not rethrown, so the RMAN steps still
                        // run.
                        m_compManager.getDatabase().databaseShutdown(m_compManager);

	                sqlEngineOld = m_compManager.getStepSQLInterface();
            	        // Mount mode is required for the RMAN backup that follows. The pfile
            	        // written next to the backup is what the restore script's createSPFile
            	        // step later starts from.
            	        sqlEngineOld.startup("mount") ;
                        //backup the spfile/pfile
                        sqlEngineOld.executeSql("CREATE PFILE='" + m_location + m_compManager.getCommonAttributes().FILE_SEPARATOR
                                          + "init.ora' from SPFILE");
                    } catch (SQLFatalErrorException sfe) {
                        Trace.out(sfe);
                    } catch (IOException ioe) {
                        Trace.out(ioe);
                    } catch (InterruptedException ie) {
                        Trace.out(ie);
                    }
            }
            else
            {
                  // May throw if the user aborts or the cluster registry cannot be read. The outer
                  // catch then makes takeBackup return false.
                  shutdownOPSDatabase();	   
                try {
                       ClusterDatabaseUtils cdbutils = m_compManager.getCommonAttributes().getOPSAttributes().getClustdbUtils();	                	                   		
            	       // TBDB databases have their HA resource disabled only if it is currently
            	       // enabled. Other cluster databases are loaded and disabled through the
            	       // cluster database utilities. Any failure is traced and ignored.
            	       if(m_compManager.getDatabase().isTBDB()){
            		          HAUtils hautils = HAUtils.getInstance();
            		          HADatabaseUtils hadbUtils=new HADatabaseUtils(m_compManager.getCommonAttributes().getDBUniqueName(),hautils.getDatabaseVersion(m_compManager.getCommonAttributes().getDBUniqueName()));
		                  if(hadbUtils.isEnabled()){
                			hadbUtils.disable();
                		  }
            				
				    }
                	else {
	                   cdbutils.load();
	                   cdbutils.disable();
	                }                		                
                
                } catch (Exception e) {	               
                Trace.out("Exception in disabling RAC resources. Ignoring this since fix is for corner case " + e.getMessage());	                
                }

        	    //after disabling the resources, get the SQL engine again and restart the database in mount mode
	                    StepSQLInterface sqlEngineOld1 = m_compManager.getStepSQLInterface();
		            // The engine is closed and fetched again, then reconnected as SYSDBA. Only
		            // after that is the database started in mount mode, following the cluster-wide
		            // shutdown.
		            sqlEngineOld1.done();
                   
                    sqlEngineOld1 = m_compManager.getStepSQLInterface();
    	            sqlEngineOld1.connect(CommonAttributes.SYSDBA_USER_NAME, m_compManager.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
		    sqlEngineOld1.startup("mount") ;
            //backup the spfile/pfile        	   
                    sqlEngineOld1.executeSql("CREATE PFILE='" + m_location + m_compManager.getCommonAttributes().FILE_SEPARATOR
                                          + "init.ora' from SPFILE");
            }	

		 // Data files are copied only for a fresh backup. With an existing backup, the restore
		 // relies on the user's own restore script instead.
		 if (!m_compManager.isExistingBackup()){
            // %U is RMAN's unique-name substitution. With location /u01/bk this produces pieces
            // named like /u01/bk/df_backup_<unique>.
            attribs.setFormat(m_location + m_compManager.getCommonAttributes().FILE_SEPARATOR + "df_backup_%U");
                util.backupDataFiles(false);
            }
            
           // Now backup the control file    
           attribs.setFormat(m_location + m_compManager.getCommonAttributes().FILE_SEPARATOR + database.getBackupControlfileName());			    
		    		   		   
           // The format is set to the database's control file backup name just before the call, so
           // the control file lands under that exact name. The RMAN restore commands later read it
           // from there.
           util.backupControlFile();

              // The restore script is written while the database is still mounted and before it is
              // opened. A failure here skips the reopen and surfaces as a false result.
              generateRestoreScript(m_location);

          // Clearing the flag after a normal exit stops the finally block from sending a second
          // exit.
          util.executeRmanCommand("exit");
          isNeedRmanExit = false;

        // The database is reopened in the SQL session that started it in mount mode. For a CDB,
        // all pluggable databases are opened as well.
        m_compManager.getStepSQLInterface().executeSql("alter database open");
        if(m_compManager.getDatabase().isCDB())
        {        	
        	m_compManager.getStepSQLInterface().executeSql("alter pluggable database all open");
        }

        m_compManager.getStepSQLInterface().done();		

    }catch(Exception e){  Trace.out(e); bkupStatus = false;       
      }finally
      {
    	  // After a failure, the RMAN session is still open and gets its exit here. util.done() is
    	  // called on every path.
    	  if(isNeedRmanExit)
    	  {
    		  util.executeRmanCommand("exit");
    	  }
		util.done();
      }

        return bkupStatus ;
    }

    /**
     * Deletes each path in listOfFiles and ignores individual delete results. The folder is
     * removed only when the caller created it; File.delete returns false on a non-empty directory,
     * and then only the missing success trace shows it.
     */
    public void onCancel(Vector listOfFiles,boolean dirCreated,File backupDirectory){
       Trace.out("delete the datafiles copied by dbua");
       for(int i=0;i< listOfFiles.size();i++)
    	   {
    	   // Elements are cast to String, so the vector must hold path strings.
    	   new File((String)listOfFiles.elementAt(i)).delete();
		   }
	   
       	  if(dirCreated)
       	  {
       		  Trace.out("delete the bkup dir created by dbua");
       		  if(backupDirectory.delete())
       		  {
       			Trace.out("backup dir succ. deleted");
       		  }
       		  
       	  }
       	  
    }
	
	
	
    /**
     * Checks whether the user has enough space for backup
     *      
     * @return boolean false if space unavailable , else true 
     */
    public boolean hasSpaceForBackup(){
        boolean bSpaceAvailable = true ;
	ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
        OsUtils osUtil = OsUtilsBase.getOsUtils();
        Database database = m_compManager.getDatabase();
        String backupDir = database.getBackupLocation();
        // With no backup location set, the check passes without measuring anything.
        if (backupDir == null) return true;

	String sMountPt = null;
        try {
	
	    // If the mount point cannot be found, the backup folder itself is measured instead.
	    sMountPt = osUtil.getMountPoint(backupDir);
        } catch (IOException e){
            Trace.out(e);
            sMountPt = backupDir;
        }
        // The database size is scaled by 1024*1024. A size of 2048 becomes 2,147,483,648, which is
        // compared against queryDiskSpace's already-scaled figure.
        this.m_requiredSpace = database.getDatabaseSize() * 1024L * 1024L;
        this.m_MountPoint = sMountPt;

        long freeSpace = queryDiskSpace(sMountPt);		
	Trace.out("diskSpace Available in KB:= " + freeSpace);
        // On success, both figures are stored on the Database. On failure, only the fields above
        // are kept, for insufficientSpaceErrMessage.
        if( freeSpace < m_requiredSpace){
            Trace.out("You do not have enough Free Space!!");
            bSpaceAvailable = false; 
        }else{
            database.setFreeSpaceAvailable(freeSpace);
            database.setBackupSpaceNeeded(m_requiredSpace);	    
        }	   
        
        return bSpaceAvailable ;
    }
    /**
     * Displays the Insufficient Disk Space Message
     */ 
    public void insufficientSpaceErrMessage(MessageHandler msgHandler){
    	
    	ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
 	// Relies on hasSpaceForBackup having set m_requiredSpace and m_MountPoint. A requirement of
 	// 2,147,483,648 is shown as 2097152.
 	Object[] msgs = new String[2];
    msgs[0] = new Long(m_requiredSpace/1024).toString();
    msgs[1] = m_MountPoint;
    msgHandler.showMessage(MessageFormat.format(msgBundle.getString("INSUFFICIENT_BACKUP_SPACE"), msgs));
    }
        
    /* This function tells how much space we need from backupping the database.
     * This is approximate only as the image size is not known.  We are adding
     * datafile and controlfile sizes to get a rough estimate. 
     */
    public long getSpaceForBackup()
    {    
        
    	// Estimates the space by adding up current file sizes rather than RMAN image sizes.
    	Database database = m_compManager.getDatabase();
    	Vector dataFiles = database.getDataFileList() ;
    	Vector controlFiles = database.getControlFileList();    	
    	long requiredSpace = 0;
    	File fileObj = null;
    	ClusterUtils clusterUtil = m_compManager.getClusterUtils();
    	OsUtils osUtils = OsUtilsBase.getOsUtils();
    	OracleHome newOHObject = new OracleHome(m_compManager.getNewOracleHome());
    	String fileName = null;
    	
    	// Null and blank names are skipped. Raw devices are sized through the new home's raw
    	// utility, and a RawDeviceException adds nothing for that file.
    	for(int x=0;x<dataFiles.size();x++){
    		
    		fileName = (String)dataFiles.elementAt(x);
    		if(fileName != null && !(fileName.trim()).equals("")){
    			if(clusterUtil.isRaw(fileName))
    			{
              	  	  try{
               	  		  requiredSpace = requiredSpace + osUtils.getRawDeviceSize(newOHObject.getRawUtlCmd(), fileName);
                   	  }catch(RawDeviceException re){
              	  		  Trace.out(re);
                   	  }         	
    			} else {
    				// File.length returns 0 for a file that does not exist, so such a file adds
    				// only the per-file padding.
    				fileObj = new File(fileName);
    				requiredSpace = requiredSpace + fileObj.length() ;
    			}
    		}
    	}
    	
    	// Control files are summed by the same raw-or-regular rule as data files.
    	for(int x=0;x<controlFiles.size();x++){
    		fileName = (String)controlFiles.elementAt(x);
    		if(fileName != null && !(fileName.trim()).equals("")){
    			if(clusterUtil.isRaw(fileName))
    			{
              	  	  try{
               	  		  requiredSpace = requiredSpace + osUtils.getRawDeviceSize(newOHObject.getRawUtlCmd(), fileName);
                   	  }catch(RawDeviceException re){
              	  		  Trace.out(re);
                   	  }         	
    			} else {
    				fileObj = new File(fileName);
    				requiredSpace = requiredSpace + fileObj.length() ;
    			}
    		}
    	}    	
    	
    	//256 per file for the inaccuracy of df/tasklist, and there are 3 extra files backed up
    	requiredSpace += (long)((controlFiles.size() + dataFiles.size() + 3)*256);
	// The padding line above adds (control + data + 3) * 256. For example, 2 control files and 4
	// data files add 9 * 256 = 2304. The trace divides by 1024 only for display; the returned
	// total is not divided.
	Trace.out("Space needed for backup in KB:=" + requiredSpace/1024);
    	return requiredSpace ;
    }
	 
    /**
     * Returns the free space reported by OsUtils multiplied by 1024. It returns 0 for an empty
     * path and for a path that does not exist. A zero result makes hasSpaceForBackup fail whenever
     * any space is needed.
     */
    public long queryDiskSpace(String path){ 
	
	long diskSpace = 0; 
	
	Trace.out("Querying diskSpace on: " + path);
		
	if((path == null) || (path.trim().equals("")))
	{
		Trace.out("Backup Disk Space (queryDiskSpace) = " + diskSpace);
		return diskSpace;
	}
		
	File filePath = new File(path);
		
	if(!filePath.exists())
	{
		Trace.out("Backup Disk Space (queryDiskSpace) = " + diskSpace);
		return diskSpace;
    }		
	
    diskSpace = getFreeDiskSpace(path);
    // Readings above this bound are returned as Long.MAX_VALUE instead of being multiplied by
    // 1024.
    if (diskSpace > 9007199254740991L) {
	    Trace.out("Backup Disk Space (queryDiskSpace) = " + Long.MAX_VALUE);
	    return Long.MAX_VALUE;
	}
	Trace.out("Backup Disk Space (queryDiskSpace) = " + (diskSpace * 1024));
	// A platform reading of 500 comes back as 512,000.
	return (diskSpace * 1024);
}

    /**
     * Unscaled figure from the platform's OsUtils. queryDiskSpace scales it.
     */
    public long getFreeDiskSpace(String path){
        OsUtils osUtil = OsUtilsBase.getOsUtils();
        return osUtil.getFreeDiskSpace(path);
    }

    public String getRestoreFile()
    {
        // Built only on first use, from the current m_location and m_sidSelected. For example,
        // /u01/bk with SID orcl gives /u01/bk/orcl_restore.sh on Unix or orcl_restore.bat on
        // Windows. On a platform that is neither, the result stays null.
        if(m_BackupFileName == null){
            String backupFileName = m_location + fileSeparator + m_sidSelected + "_restore." ;
            if(OsUtilsBase.isWindows()){
                m_BackupFileName = backupFileName + "bat" ;
            }
            if(OsUtilsBase.isUnix()){
                m_BackupFileName = backupFileName + "sh" ;
            }
        }
        return m_BackupFileName ;
    }

    /**
     * Generates the command to add a HA service to the Cluster registry.  
     * The command returned will be appended to the srvctl command like '<srvctl> add service -d <dbname> '
     * and will look like '-s <servicename> -r <s_pref_inst1>,<s_pref_inst2> -a <s_avail_inst1> -P <preferred>'
     *
     * @param svc The service instance containing the service information
     * @return Returns the srvctl command portion
     **/
    public static String getAddServiceSrvctlCmdArgs(HAService svc) {
        // Returns null when the service lists no instances. Example: instances a, b, c with
        // statuses 1, 1, 2 give "-s svc -r a,b -a c -P <taf>". Instances with any other status are
        // left out.
        String[] instances = svc.getDBInstances();
        String cmd = null;

        if (instances != null) {
            int i;
            Vector pref = new Vector(instances.length);
            Vector avail = new Vector(instances.length);
            for (i = 0; i < instances.length; i++) {
                int status = svc.getInstanceStatus(instances[i]);
                // 1: preferred instance, 2: available instance
                if (status == 1) {
                       pref.addElement(instances[i]);
                } else if (status == 2) {
                       avail.addElement(instances[i]);
                }
            }

            cmd = "-s " + svc.getName();
            String insts = getInstStr(pref);
            if (insts != null) {
                // The -r and -a parts are added only when their list is not empty. -P is always
                // added.
                cmd += (" -r " + insts);
            }

            insts = getInstStr(avail);
            if (insts != null) {
                cmd += (" -a " + insts);
            }

            cmd += (" -P " + svc.getTAFString());
        }

        return cmd;
    }

    /**
     * Joins the vector's strings with commas, for example [a, b] gives "a,b". Returns null for a
     * null or empty vector, which the caller uses to leave out the flag.
     */
    private static String getInstStr(Vector v) {
        String str = null;
        if (v != null && v.size() > 0) {
            str = (String)v.elementAt(0);
            for (int i=1; i<v.size(); i++) {
                 str += ("," + (String)v.elementAt(i));
            }
        }
        return str;
    }

    /**
     * Returns the ASM instance registered with a node.
     *
     * @param node Name of the node
     * @return ASM instance registered with the node, or null if non found.
     */
    public static String getASMInstanceOnNode(String node) {
        String rst = null;

        try {
            Version version = new Version();
            // Only the first instance name reported for the node is used. Any lookup failure is
            // traced and yields null.
            String[] asmInsts = ASM.getInstances(node, version);
            if (asmInsts!=null && asmInsts.length > 0) {
                rst = asmInsts[0];
            }
        } catch (Exception e) {
            Trace.out(e);
        }

        return rst ;
    }

    /**
     * Collects the restore script lines in order and writes them to getRestoreFile(), together
     * with helper SQL files. Returns true whenever it does not throw. An IOException while writing
     * is rethrown; the three lookup exception types at the end are only traced. A null or empty
     * location writes nothing.
     */
    public boolean generateRestoreScript(String backupLocation) throws Exception
    {
        boolean bScriptGenSucc = true ;
        try{
			if(backupLocation != null && !(backupLocation.equals(""))) {
		    InstanceEntryManipulator instanceEntryObj = null ;
		    // Overwrites m_location so that getRestoreFile and getRMANRestoreCommands build their
		    // paths under this folder.
		    m_location = backupLocation ;
		    Vector scriptCommands = new Vector();
		    Database database = m_compManager.getDatabase();

            boolean isTBDB = database.isTBDB();

		    // Both SIDs start as the current SID and differ only when the database is renamed
		    // during the upgrade.
		    String origSid = database.getSID();
		    String newSid = database.getSID();
	        HADatabaseUtils hadbUtils = null;

		    InitParamAttributes initAttr = m_compManager.getInitParamAttributes();	
            ClusterDatabaseUtils cdbUtils = null;
            CommonOPSAttributes opsAtr = m_compManager.getCommonAttributes().getOPSAttributes();
            OsUtils osUtil = OsUtilsBase.getOsUtils();
            String[] nodeNames = null, instNames = null;
            if (database.isOPS()) {
                cdbUtils = opsAtr.getClustdbUtils();
                nodeNames = opsAtr.getNodeNames();
                instNames = opsAtr.getInstanceNames();
            }

            // May be null, for example for a plain cluster database or when the Oracle Restart
            // lookup fails. The TBDB branches and the PDB service step below dereference it.
            hadbUtils = getHADatabaseUtils();

        // During backup we change the sid name so the old sid name is in cloneAttr.  
        if (m_compManager.getCloneAttributes().getRenameDatabase()) {
		    // The source instance name becomes the SID that is restored. The new SID is the one
		    // shut down and removed.
		    origSid = m_compManager.getCloneDatabaseAttributes().m_sourceInstanceName;
            newSid = m_compManager.getCloneAttributes().getNewSid();
        }
            m_sidSelected = origSid ;

            String restoreFile = getRestoreFile();
		String f_startupSQL = m_location + fileSeparator + "startup_"+origSid+".sql";
		// The startup script uses the original SID and the shutdown script uses the new SID. Both
		// are written at the end for single-instance databases only.
		String f_shutdownSQL = m_location + fileSeparator + "shutdown_"+newSid+".sql";
		    database.setRestoreFile(restoreFile);

		    String comment = null;		    
		    // All echoed text and remarks use the shell's own comment syntax so the first line is
		    // ignored when run.
		    if(OsUtilsBase.isUnix()) comment = "# " ;
		    else comment = "REM " ;

		    Object[] msgArg = new String[1];
		    msgArg[0] = origSid;
		    String cmd = comment + MessageFormat.format(msgBundle.getString("RESTORE_REM_MESSG"), msgArg);

		    scriptCommands.addElement(cmd);

		    // Phase one stops the upgraded database under the new home. Single-instance databases
		    // use sqlplus with the shutdown script; cluster databases use srvctl stop.
		    if (!m_compManager.isOPS()){

			// Environment setting
                String setOracleHome, setOracleSid;

		if(OsUtilsBase.isUnix()) 
		{
		    scriptCommands.addElement("echo " + msgBundle.getString("RESTORE_ECHO_MESSG1"));	//echo command line.

		    setOracleHome = "ORACLE_HOME=" + m_compManager.getNewOracleHome() + "; export ORACLE_HOME";
                    setOracleSid = "ORACLE_SID=" + newSid + "; export ORACLE_SID";
                } else {
                setOracleHome = "set ORACLE_HOME=" + m_compManager.getNewOracleHome() ;
                setOracleSid = "set ORACLE_SID=" + newSid ;		    
		}
	
		//STEP 2 : Now shutdown the database
                String shutdownCmd =m_compManager.getNewOracleHome()+ this.fileSeparator+"bin"+ this.fileSeparator + "sqlplus /nolog" +" @"+ f_shutdownSQL;
		// Runs sqlplus from the new home against the shutdown script, which holds shutdown abort.
		Trace.out("shutdownCmd command:= " + shutdownCmd);  
                
		scriptCommands.addElement(setOracleHome);
		scriptCommands.addElement(setOracleSid);
		scriptCommands.addElement(shutdownCmd);


		HAUtils haUtils = HAUtils.getInstance();		
        
                Trace.out("before check is ha/crs installed, configured and running");
		
                // Resource steps are added only when registration with the HA stack is needed.
                // Oracle Restart databases are downgraded in place, while any other registered
                // database is stopped and removed.
                if (m_compManager.isHARegistrationRequired()){


                	if (database.isSIHADB()){
                		Version version = new Version();                		                                                	
                		version = haUtils.getDatabaseVersion(database.getDBUniqueName());
                		Trace.out("enter generating cmd to downgrading ha/crs resource");
	                    // The downgrade names the version read from the stack now and points the
	                    // resource back at the old home. "echo y |" feeds a yes answer to any
	                    // prompt.
	                    String rscDowngradeCmd = m_compManager.getNewOracleHome()+ this.fileSeparator+"bin"+ this.fileSeparator + "srvctl downgrade database -d " + database.getDBUniqueName() + " -t " + version + " -o " + database.getOldOracleHome();
	
	                    Trace.out("rscDowngradeCmd " + rscDowngradeCmd);
	                    if (!OsUtilsBase.isUnix()) rscDowngradeCmd = "echo y | call " + rscDowngradeCmd;
	                    else rscDowngradeCmd = "echo y | " + rscDowngradeCmd;              
	                    Trace.out("rscDowngradeCmd " + rscDowngradeCmd);

		            scriptCommands.addElement("echo " + msgBundle.getString("RESTORE_HA_DWGD_CRS_MSG"));
                            scriptCommands.addElement(rscDowngradeCmd);
                            
                            String tnsAdminSetting = m_compManager.getTnsAdminSetting();
                            Trace.out("Saving TNS_ADMIN setting if it present earlier " + tnsAdminSetting);
	                    // A non-empty TNS_ADMIN captured earlier is set on the resource again so
	                    // the restored database keeps finding the same network files.
	                    if (tnsAdminSetting != null && !tnsAdminSetting.equals("")) {
	                    	
	                        String rscEnvCmd = m_compManager.getNewOracleHome()+ this.fileSeparator+"bin"+ this.fileSeparator + "srvctl setenv database -d "+database.getDBUniqueName()+" -T \"TNS_ADMIN="+tnsAdminSetting + "\"";	                        
	                        if (!OsUtilsBase.isUnix()) rscEnvCmd = "echo y | call " + rscEnvCmd;
	                        else rscEnvCmd = "echo y | " + rscEnvCmd;              
	                        Trace.out("rscenvCmd "+ rscEnvCmd);
	                        
	        	        scriptCommands.addElement(rscEnvCmd);
	                    }
	                    
	                    
                    	}
                	else {

                		Trace.out("enter generating cmd to removing ha/crs resource");	                    
	                    // Stop comes before remove so the forced removal acts on a stopped
	                    // resource. On Windows both commands go through call so the batch file
	                    // carries on after them.
	                    String rscStopCmd = m_compManager.getNewOracleHome()+ this.fileSeparator+"bin"+ this.fileSeparator + "srvctl stop database -d " + database.getDBUniqueName();
	                    Trace.out("rscStopCmd "+ rscStopCmd);
	                    
	                    String rscRemoveCmd = m_compManager.getNewOracleHome()+ this.fileSeparator+"bin"+ this.fileSeparator + "srvctl remove database -d " + database.getDBUniqueName()+" -force";	                    
	                    Trace.out("rscRemoveCmd "+ rscRemoveCmd);
	                    
	                    if (!OsUtilsBase.isUnix()) {
	                    	rscStopCmd = "echo y | call " + rscStopCmd;
	                    	rscRemoveCmd = "echo y | call " + rscRemoveCmd;
	                    }
	                    else {
	                    	rscStopCmd = "echo y | " + rscStopCmd;
	                    	rscRemoveCmd = "echo y | " + rscRemoveCmd;
	                    	}
                            Trace.out("rscStopCmd "+ rscStopCmd);
		            Trace.out("rscRemoveCmd "+ rscRemoveCmd);
                    
		            scriptCommands.addElement("echo " + msgBundle.getString("RESTORE_HA_DEL_CRS_MSG"));                            
		            scriptCommands.addElement(rscStopCmd);                            
		            scriptCommands.addElement(rscRemoveCmd);                            

                    	}
                }



		    }
		    else if (m_compManager.isOPS()) {
               String setOracleHome = null;

               if(OsUtilsBase.isUnix()){
                 setOracleHome = "ORACLE_HOME=" + m_compManager.getNewOracleHome() + "; export ORACLE_HOME";
               }else{
               		setOracleHome = "set ORACLE_HOME=" + m_compManager.getNewOracleHome() ;
	       }
		    
		    // On Windows, srvctl is a batch file, so it is run through call to return to the
		    // restore script.
		    String shutdownCmd =m_compManager.getNewOracleHome()+ this.fileSeparator+"bin"+ this.fileSeparator + "srvctl stop database -d " + database.getDBUniqueName();	       

	       if (!OsUtilsBase.isUnix()) {	   
		       shutdownCmd = "call " + shutdownCmd;
	       }
	       
               Trace.out("shutdownCmd command:= " + shutdownCmd);
		    
		    scriptCommands.addElement("echo " + msgBundle.getString("RESTORE_RAC_SHUTDOWN_DB_MSG"));
		    scriptCommands.addElement(setOracleHome);
		    if(OsUtilsBase.isWindows())
		    {
            	// Windows scripts change to the new home's bin folder before running srvctl.
            	scriptCommands.addElement("cd %ORACLE_HOME%\\bin");
            }
			scriptCommands.addElement(shutdownCmd);			
								
			if (isTBDB) {
				// TBDB databases keep their cluster resource and downgrade it to the version held
				// by hadbUtils. Other cluster databases have the resource removed with -force and
				// added back further down.
				String rscDowngradeCmd = m_compManager.getNewOracleHome()+ this.fileSeparator+"bin"+ this.fileSeparator + "srvctl downgrade database -d " + database.getDBUniqueName() + " -t " + String.valueOf(hadbUtils.getVersion()) + " -o " + database.getOldOracleHome();
               if (!OsUtilsBase.isUnix()) rscDowngradeCmd = "echo y | call " + rscDowngradeCmd;
               else rscDowngradeCmd = "echo y | " + rscDowngradeCmd;              
	       
	       scriptCommands.addElement("echo " + msgBundle.getString("RESTORE_RAC_DWGD_CRS_MSG"));
                       scriptCommands.addElement(rscDowngradeCmd);

            } else {
               String rscRemoveCmd = m_compManager.getNewOracleHome()+ this.fileSeparator+"bin"+ this.fileSeparator + "srvctl remove database -d " + database.getDBUniqueName() + " -force";

	       if (!OsUtilsBase.isUnix()) rscRemoveCmd = "echo y | call " + rscRemoveCmd;
	       else rscRemoveCmd = "echo y | " + rscRemoveCmd;              

	       scriptCommands.addElement("echo " + msgBundle.getString("RESTORE_RAC_DEL_CRS_MSG"));
               scriptCommands.addElement(rscRemoveCmd);
            }
		    }
		    
		    //remove the instance entry for the new sid	
		    if(!database.isOPS())
		    {	
		    	instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(m_compManager.getNewOracleHome());            
		    	// The oratab or oradim entry of the new SID is removed with the new home's tool.
		    	// The line is added behind echo, so the script prints the command instead of
		    	// running it.
		    	String removeCommand = (String)instanceEntryObj.getRemoveEntryToScript(newSid);
             
		    	//For Unix we need to pass Autostart as well.
		    	if(OsUtilsBase.isUnix())	
		    	{	    
		    		// On Unix, the removal command carries the entry's current autostart flag, Y
		    		// or N, taken from oratab.
		    		boolean auto = ((Oratab)instanceEntryObj).isAutoStart(newSid);

					String autoStart = "N";
					if(auto) autoStart="Y";

                   removeCommand = ((Oratab)instanceEntryObj).getRemoveEntryCommand(newSid, autoStart);
            	}
            	scriptCommands.addElement("echo " + removeCommand);
            	Trace.out("Oradim cmd to remove new sid instance: " + removeCommand);
		    }
		    else if (database.isOPS() && OsUtilsBase.isWindows()) {//delete instance in oradim
                
                OradimOPS oradimOPS = (OradimOPS)InstanceEntryManagerOPS.getInstanceEntryManipulator(m_compManager.getNewOracleHome(), opsAtr.isSharedOracleHome());
                String[] removeCmdArr = null;
                String removeCommand = null;
                
                // On Windows clusters, one oradim removal line is added per instance. The array
                // parts are joined with leading spaces, for example ["oradim","-delete"] gives "
                // oradim -delete". instNames and nodeNames are indexed in parallel.
                for (int i=0; i<instNames.length; i++) {
                    removeCmdArr = oradimOPS.getRemoveEntryCommand(instNames[i], nodeNames[i]);
                    if (removeCmdArr!=null) {
                        removeCommand = "";
                        for (int j=0; j<removeCmdArr.length; j++) {
                            removeCommand += (" " + removeCmdArr[j]);
                        }
                    }
                    Trace.out("Oradim cmd to delete the new sid instance:= " + removeCommand);                    
                    scriptCommands.addElement(removeCommand);
                }
            }
		    
		    

		    // Phase two restores the old home's environment and instance entry. Failures in this
		    // single-instance block are printed and swallowed, so the script is still written
		    // without those lines.
		    if(!database.isOPS())	
		    {
			    try{
				String oracleHome = database.getOldOracleHome();			
			    instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(oracleHome);
                boolean useSPFile = false;
                    boolean before10g=true;
           
                    // The entry is built with useSPFile false and before10g true for the original
                    // SID under the old home.
                    String addCommand = instanceEntryObj.getEntryToScript(origSid, useSPFile, before10g);
		    Trace.out("Oradim cmd to add back the old sid instance:= " + addCommand);
	            String setLibPath = null;
	            String setOracleHome, setOracleSid;
	    			
	            if(OsUtilsBase.isUnix()) 
	            {
		    	scriptCommands.addElement("echo " + msgBundle.getString("RESTORE_ECHO_MESSG2"));	//echo command line.
		        	setOracleHome = "ORACLE_HOME=" + oracleHome + "; export ORACLE_HOME";
		        	setOracleSid = "ORACLE_SID=" + origSid + "; export ORACLE_SID";
	            }else{
		    	setOracleHome = "set ORACLE_HOME=" + oracleHome;
		    	setOracleSid = "set ORACLE_SID=" + origSid ;
	            }

                    // On Unix, a database flagged as 10g has the library path variables unset. Any
                    // other version gets LD_LIBRARY_PATH pointed at the old home's lib folder. On
                    // Windows the line is "set PATH=".
                    if(OsUtilsBase.isUnix()){
			//set LD_LIBRARY_PATH to ORAHOME/lib only if the existing database version is prior to 10g
                	if(database.isDBon10g()){
                		//unset the LD_LIBRARY_PATH  so to pick from default locations.
                		setLibPath = "unset LD_LIBRARY_PATH; unset LD_LIBRARY_PATH_64; unset SHLIB_PATH; unset LIB_PATH"  ;
                	}else{
	            		setLibPath = "LD_LIBRARY_PATH=" + oracleHome + "/lib; export LD_LIBRARY_PATH"  ;
	            	}
                    }//else if it is windows
                    else if(OsUtilsBase.isWindows()){
		    		setLibPath = "set PATH=" ;
		    
	            }	   	    			   

		    // The order matters: environment variables first, then the instance entry command that
		    // depends on them.
		    scriptCommands.addElement(setOracleHome);
		    scriptCommands.addElement(setOracleSid);		    
			scriptCommands.addElement(setLibPath);
		    scriptCommands.addElement(addCommand);
		    
	        String startupCmd = "";

	        String cdToOracleHome = "cd " + oracleHome;	        

			 if (database.isSIHADB()) {
				//point the resource back to the old spfile
				String oldSpfile = getOldSpfile();
				// An empty spfile name is replaced with a quoted space so that srvctl still
				// receives a -p argument.
				if (oldSpfile == null || "".equals(oldSpfile.trim())) oldSpfile = "\" \"";
				String rscChgSPCmd = database.getOldOracleHome() + this.fileSeparator+"bin"+ this.fileSeparator + "srvctl modify database -d " + database.getDBUniqueName() + " -p " + oldSpfile;	                    
	                    Trace.out("rscChgSPCmd " + rscChgSPCmd);
	                    if (!OsUtilsBase.isUnix()) rscChgSPCmd = "echo y | call " + rscChgSPCmd;
	                    else rscChgSPCmd = "echo y | " + rscChgSPCmd;              
	                    Trace.out("rscChgSPCmd " + rscChgSPCmd);
	
		    scriptCommands.addElement(rscChgSPCmd);
		    // For Oracle Restart, the resource is pointed back at the old spfile and its ACFS path
		    // dependency is reset before the database can be started from the old home.
		    addCmdToRemoveACFSPathDependency(scriptCommands, database);

	    startupCmd = oracleHome + fileSeparator + "bin" + fileSeparator + "srvctl start database -d " + database.getDBUniqueName();
	    Trace.out("startupCmd command:= " + startupCmd);
		    scriptCommands.addElement(cdToOracleHome);
            } else {
		    // The sqlplus command for the startup script is built and traced. The script lines end
		    // by changing to the old home.
		    startupCmd = oracleHome + fileSeparator + "bin" + fileSeparator + "sqlplus /nolog" + " @"+f_startupSQL;
		    Trace.out("startupCmd command:= " + startupCmd);	
            scriptCommands.addElement(cdToOracleHome);
             }


		    }catch (Exception e){ e.printStackTrace();}
		} else if (database.isOPS()) {
		    // Cluster databases re-register their instances and resources from the old home.
		    String oracleHome = database.getOldOracleHome();			

		    if (OsUtilsBase.isWindows()) {
	//add instance in oradim
                    boolean useSPFile = initAttr.useSPFile();
		    boolean bShared = opsAtr.isSharedOracleHome();
		    String oracleHomeKey = null;
                    
		    if (bShared) {
			    oracleHomeKey =((OsUtilsWindows)OsUtilsBase.getOsUtils()).getOracleHomeKey(oracleHome);
			     Trace.out("Oracle home key = " + oracleHomeKey);
		    }
                    OradimOPS oradimOPS = (OradimOPS)InstanceEntryManagerOPS.getInstanceEntryManipulator(oracleHome, bShared);
                    oradimOPS.setOradimHome(oracleHome);
                    String[] addCmdArr = null, editCmdArr = null;
                    String addCommand = null, editCommand = null;

            String[] startCmdAttr = null;
                    String startCommand = null; 
                    for (int i=0; i<instNames.length; i++) {		    
                        if (!bShared)
                           oracleHomeKey =((OsUtilsWindowsOPS)OsUtilsBaseOPS.getOsUtilsOPS()).getOracleHomeKey(nodeNames[i], oracleHome);
                    	
                        cmd = "rem add ORACLE_SID=" + instNames[i]+ " value in key=" + oracleHomeKey ;
	                    scriptCommands.addElement(cmd);
		    		
                        // Add and edit arrays are joined with leading spaces in the same way as
                        // the removal commands. instNames[i] is paired with nodeNames[i].
                        addCmdArr = oradimOPS.getAddEntryCommand(instNames[i], nodeNames[i], useSPFile);
                        if (addCmdArr != null) {
                            addCommand = "";
                            for (int j=0; j<addCmdArr.length; j++) {
                                addCommand += (" " + addCmdArr[j]);
                            }
                        }                    
                        Trace.out("Oradim cmd to rename the new sid instance:= " + addCommand);                                            
                        scriptCommands.addElement(addCommand);

                        editCmdArr = oradimOPS.getEditEntryCommand(instNames[i], nodeNames[i]);
                        if (editCmdArr != null) {
                            editCommand = "";
                            for (int j=0; j<editCmdArr.length; j++) {
                                editCommand += (" " + editCmdArr[j]);
                            }
                        }
                        Trace.out("Oradim cmd to edit the new sid instance:= " + editCommand);
                        scriptCommands.addElement(editCommand);                    
                    }
                } else if (instNames.length > 0) {
                    
                    // On non-Windows clusters, oratab entries are not scripted. Except for TBDB,
                    // an echo lists the nodes, for example "n1, n2", where the user must add the
                    // entry by hand.
                    String nodesStr = nodeNames[0];
                    
                    for (int i=1; i<nodeNames.length; i++) {
                        nodesStr += (", " + nodeNames[i]);
                    }
                   if(!isTBDB)
                    scriptCommands.addElement("echo " + MessageFormat.format (msgBundle.getString("RESTORE_RAC_ADD_ORATAB_ENT_MSG"), 
                                          (Object[]) (new String[] { database.getDBUniqueName(), oracleHome, Oratab.ORATAB_FILE, nodesStr } )));
                }
		   // ORACLE_SID is set to the local instance name so that the following srvctl and sqlplus
		   // calls target this node.
		   String setOracleHome = null, setOracleSid = null;

		   // set the correct environment variables; 
		if(OsUtilsBase.isUnix()){
			setOracleHome = "ORACLE_HOME=" + oracleHome + "; export ORACLE_HOME";			
                    setOracleSid = "ORACLE_SID=" + m_compManager.getCommonAttributes().getOPSAttributes().getLocalInstanceName() + "; export ORACLE_SID";
                } else {		 
			setOracleHome = "set ORACLE_HOME=" + oracleHome ;
                    setOracleSid = "set ORACLE_SID=" + m_compManager.getCommonAttributes().getOPSAttributes().getLocalInstanceName() ;
                }    
		    scriptCommands.addElement(setOracleHome);			
                    scriptCommands.addElement(setOracleSid);

                  if(OsUtilsBase.isWindows()){
		    scriptCommands.addElement("cd %ORACLE_HOME%\\bin");
                  }

		    // TBDB resources were downgraded, not removed, so only the spfile and the ACFS
		    // dependency need resetting.
		    if (isTBDB) {
			String oldSpfile = getOldSpfile();
			if (oldSpfile == null || "".equals(oldSpfile.trim())) oldSpfile = "\" \"";
			String rscChgSPCmd = database.getOldOracleHome() + this.fileSeparator+"bin"+ this.fileSeparator + "srvctl modify database -d " + database.getDBUniqueName() + " -p " + oldSpfile;	                    
	                Trace.out("rscChgSPCmd " + rscChgSPCmd);
	                if (!OsUtilsBase.isUnix()) rscChgSPCmd = "echo y | call " + rscChgSPCmd;
	                else rscChgSPCmd = "echo y | " + rscChgSPCmd;              
	                Trace.out("rscChgSPCmd " + rscChgSPCmd);
	
		    scriptCommands.addElement(rscChgSPCmd);
		    addCmdToRemoveACFSPathDependency(scriptCommands, database);
		    } else {
                        // Re-creates the database resource in the old home. The domain is added
                        // with -m only when the cluster utilities return a non-empty value, and a
                        // lookup failure is just traced.
                        String rscAddCmd = oracleHome + this.fileSeparator+"bin"+ this.fileSeparator + "srvctl add database -d " + database.getDBUniqueName() + " -o " + oracleHome;
                        String domain = null;
                        try {
                            domain = cdbUtils.getDatabaseDomain();
                        } catch (ConfigurationException e) {
                            Trace.out("Failed to getDatabaseDomain");
                            Trace.out(e);
                        }
                        if (domain != null && !domain.equals("")) rscAddCmd += (" -m " + domain);
                        if (!OsUtilsBase.isUnix()) rscAddCmd = "call " + rscAddCmd;

                        // The echo text depends on whether the database is 10g; only the message
                        // differs.
                        if(m_compManager.getDatabase().isDBon10g()){
                        	scriptCommands.addElement("echo " + msgBundle.getString("RESTORE_RAC_ADD_CRS_MSG"));
                        }else{
                        	scriptCommands.addElement("echo " + msgBundle.getString("RESTORE_RAC_ADD_OCR_MSG"));
                        }
                        scriptCommands.addElement(rscAddCmd);

                        //we can only add instances after database add
                        for (int i=0; i<instNames.length; i++) {
                           // One add instance line per instance, pairing instNames[i] with
                           // nodeNames[i]. These must come after the database add.
                           rscAddCmd = oracleHome+this.fileSeparator+"bin"+ this.fileSeparator + "srvctl add instance -d " + database.getDBUniqueName() + " -i " + instNames[i] + " -n " + nodeNames[i] ;                    
		    
		           if (!OsUtilsBase.isUnix()) rscAddCmd = "call " + rscAddCmd;
                           scriptCommands.addElement(rscAddCmd);
                        }

                        //Add services as well
                        String svcCmd=null;
                        try{
						   
			            // Each registered HA service is added back with its preferred and
			            // available lists. A ServiceException is traced and leaves out all service
			            // lines.
			            HAService[] haServices = cdbUtils.getHAServices();	    
			            if (haServices!=null && haServices.length>0)
                            {
			               String svcCmdPrefix = oracleHome+ fileSeparator+"bin"+ fileSeparator + "srvctl add service -d " + database.getDBUniqueName() + " ";

				            for (int i=0; i<haServices.length; i++)
                                {
                                   svcCmd = svcCmdPrefix + getAddServiceSrvctlCmdArgs(haServices[i]);                    
                                   if (!OsUtilsBase.isUnix()) svcCmd = "call " + svcCmd;
                                   scriptCommands.addElement(svcCmd);
			                    }
                              }
			        }catch (ServiceException e){
                           Trace.out("Failed to get HAServices");
                           Trace.out(e);
                        }
			    // storage type 1: ASM, add the instance dependency on the local ASM instance
				if (m_compManager.getStorageType() == 1) {
		    	 	// For storage type 1 (ASM), each instance gets a dependency on the ASM
		    	 	// instance of its node. Nodes without one are skipped.
		    	 	String depCmdPrefix = oracleHome + this.fileSeparator+"bin"+ this.fileSeparator + "srvctl modify instance -d " + database.getDBUniqueName() + " -i ";

			 		for (int i=0; i<instNames.length; i++) {
				 		String asmInst = getASMInstanceOnNode(nodeNames[i]);
				 			
						if(asmInst != null) {
					 		Trace.out("ASM instance "+asmInst+" is found on node "+nodeNames[i]+". Create dependence to it for "+ instNames[i]);
					 		svcCmd = depCmdPrefix + instNames[i] + " -s " + asmInst ;
                            
                            if (!OsUtilsBase.isUnix()) svcCmd = "call " + svcCmd;
					 	    scriptCommands.addElement(svcCmd);
						} else {
					 		Trace.out("No ASM instance found on node " + nodeNames[i]);
						}
				    }
                        }
                        		
 		String oldSpfile = getOldSpfile();

		// Same empty-spfile substitution as above, so -p always receives an argument.
		if (oldSpfile == null || "".equals(oldSpfile.trim())) oldSpfile = "\" \"";

		String rscChgSPCmd = database.getOldOracleHome() + this.fileSeparator+"bin"+ this.fileSeparator + "srvctl modify database -d " + database.getDBUniqueName() + " -p " + oldSpfile;
		Trace.out("rscChgSPCmd " + rscChgSPCmd);

		if (!OsUtilsBase.isUnix()) rscChgSPCmd = "echo y | call " + rscChgSPCmd;

		else rscChgSPCmd = "echo y | " + rscChgSPCmd;

		Trace.out("rscChgSPCmd " + rscChgSPCmd);

		scriptCommands.addElement(rscChgSPCmd);

			// Restores the database name on the resource next to its unique name.
			String rscChgDbName =  database.getOldOracleHome() + this.fileSeparator+"bin"+ this.fileSeparator + "srvctl modify database -d " + database.getDBUniqueName() + " -n " + database.getDBName();
			Trace.out("rscChgDbName = " + rscChgDbName);	            
			scriptCommands.addElement(rscChgDbName);
		    }
            
		// The TNS_ADMIN setting is carried over for single-instance and cluster databases alike,
		// using srvctl from the new home.
		String tnsAdminSetting = m_compManager.getTnsAdminSetting();
        	Trace.out("Saving TNS_ADMIN setting if it present earlier " + tnsAdminSetting);
    	        if (tnsAdminSetting != null && !tnsAdminSetting.equals("")) {
	               String rscEnvCmd = m_compManager.getNewOracleHome()+ this.fileSeparator+"bin"+ this.fileSeparator + "srvctl setenv database -d "+database.getDBUniqueName()+" -T \"TNS_ADMIN="+tnsAdminSetting + "\"";	                        
	               if (!OsUtilsBase.isUnix()) rscEnvCmd = "echo y | call " + rscEnvCmd;
	               else rscEnvCmd = "echo y | " + rscEnvCmd;              
	               Trace.out("rscEnvCmd "+ rscEnvCmd);

		       scriptCommands.addElement(rscEnvCmd);
                }                
                      
                // The start command built here is not added to the list. The cluster start is
                // added in the enable block further down.
                String startCmd= oracleHome + fileSeparator+"bin"+ fileSeparator + "srvctl start database -d " + database.getDBUniqueName();

		if (!OsUtilsBase.isUnix()) startCmd = "call " + startCmd;
	    }
		
	    // When a welcome file path is known, the script prints a note and deletes that file.
	    if( m_compManager.getWelcomeTo10gPath() != null)
        {
         Object[] args= new String[1];
         args[0]=m_compManager.getWelcomeTo10gPath();
         scriptCommands.addElement("echo -- " + MessageFormat.format(msgBundle.getString("REMOVE_WELCOME_RESTORE_MSG"), args));
         String delWelcomeFileCmd=null;
         if (OsUtilsBase.isUnix()) {
          delWelcomeFileCmd= "rm -f "+m_compManager.getWelcomeTo10gPath()+" ;";
         }
         else if (OsUtilsBase.isWindows()) {
           delWelcomeFileCmd=" del "+m_compManager.getWelcomeTo10gPath();
         }
         scriptCommands.addElement(delWelcomeFileCmd);
        }

		//write an init file pointing to the old spfile if none exists in the old home
		if (database.isOPS() && hadbUtils != null
				&& (!hadbUtils.isDBCentricDatabase() || hadbUtils.isRACOneDatabase())) {
			// For a cluster database that is not DB-centric, or that is RAC One, an init file
			// naming the old spfile is written in the old home's dbs folder. It is written now,
			// not as a script line, and only if no such file exists.
			InstanceEntryManipulator instanceEntryObjSource = InstanceEntryManager.getInstanceEntryManipulator(database.getOldOracleHome());
			String dbsDirectory = instanceEntryObjSource.getDatabaseDirectory();
			File initFile = new File(dbsDirectory + File.separator + "init" + m_compManager.getCommonAttributes().getSID() + ".ora");
			if (!initFile.exists()) {
				String spfileParam = "SPFILE='" + getOldSpfile() + "'";
				OsUtils osUtils = OsUtilsBase.getOsUtils();
				osUtils.writeCommandIntoFile(initFile.getAbsolutePath(), spfileParam);
			}
		}

		//If GRP is not created i.e do we have to use rman for restore 
if(!database.isCreateGRP() && (database.getExistingGRPName() == null || database.getExistingGRPName().equals(""))){    
// RMAN restore is used only when no guaranteed restore point is to be created and none exists.
// Otherwise the script runs the createSPFile and grpOpen SQL files written by
// createGRPRestoreCommandFiles.
Trace.out("rman restore commands");
     	scriptCommands.addAll(getRMANRestoreCommands());
		}else{
			  String sid = null;
		      if(database.isOPS())
                                {

                                    // The file suffix is the unique name for clusters and the new
                                    // SID otherwise. It must match the names the GRP file writer
                                    // used.
                                    sid = database.getDBUniqueName();
                                 }
		      else sid = newSid;
		    String createSPFileCmd =m_compManager.getDatabase().getOldOracleHome()+ this.fileSeparator+"bin"+ this.fileSeparator + "sqlplus /nolog" + " @"+m_location+fileSeparator+"createSPFile_" + sid + ".sql";
		    String grpRestoreCmd = database.getOldOracleHome() + fileSeparator+"bin"+this.fileSeparator+ "sqlplus /nolog"+" @"+m_location+fileSeparator+"grpOpen_" + sid + ".sql";
		    scriptCommands.addElement(createSPFileCmd);
	            scriptCommands.addElement(grpRestoreCmd);		     
		}	    
		if(m_compManager.isOPS())
		{
		        String oracleHome = database.getOldOracleHome();
			// After the restore, the cluster database is enabled again, because takeBackup
			// disabled it.
			String enableCmd= oracleHome + fileSeparator+"bin"+ fileSeparator + "srvctl enable database -d " + database.getDBUniqueName();

			if (!OsUtilsBase.isUnix()) enableCmd = "call " + enableCmd;
                    scriptCommands.addElement("echo " + msgBundle.getString("RESTORE_RAC_ENABLE_DB_MSG"));
                    scriptCommands.addElement(enableCmd);
                    //for a CDB enable the services associated with PDBs
                    if(m_compManager.getDatabase().isCDB()) {
                        ArrayList<Service> pdbAssocServ = (ArrayList)hadbUtils.getPdbAssociatedServices();
                        if(pdbAssocServ!=null && pdbAssocServ.size()>0) {
                            // The service list's toString is flattened into a comma list, for
                            // example [s1, s2] becomes "s1,s2", and passed to a single srvctl
                            // enable service call.
                            String pdbAssocServCSV = pdbAssocServ.toString().replace("[","").replace("]","").replace(", ", ",");
                            Trace.out("PDBAssociated Services = " + pdbAssocServCSV);  
                            String enableServCmd = oracleHome+ fileSeparator+"bin"+ fileSeparator + "srvctl enable service -d " + database.getDBUniqueName() + " -service \"" + pdbAssocServCSV + "\"";
                            if(!OsUtilsBase.isUnix())
                                enableServCmd = "call " + enableServCmd;
                            scriptCommands.addElement(enableServCmd);
                        }
                    }
                    
                    
                    // Starting the database is the last cluster resource step, after enabling the
                    // database and its services.
                    String startCmd= oracleHome + fileSeparator+"bin"+ fileSeparator + "srvctl start database -d " + database.getDBUniqueName();

				if (!OsUtilsBase.isUnix()) startCmd = "call " + startCmd;
                scriptCommands.addElement("echo " + msgBundle.getString("RESTORE_RAC_START_DB_MSG"));
                scriptCommands.addElement(startCmd);
		}

        // Open pdbs for CDB
    	if(m_compManager.getDatabase().isSourceDBHavingPDBs()){
    		Trace.out("Opening PDBs commands.");
    		// On clusters, instances=all opens the pluggable databases on every instance. The SQL
    		// file is written now and run from the old home at the end of the script.
    		String openPDBCommand = "alter pluggable database all open";
    		if(m_compManager.getDatabase().isOPS())
    			openPDBCommand = openPDBCommand + " instances=all";
    		
    		String openPDBsSQLFile=m_location+fileSeparator+"openPDBsPostRestore.sql";
    		DbuxUtils.createSqlFileForCatcon(openPDBsSQLFile, new String[] {"connect / as sysdba", openPDBCommand + ";", "exit;",});
    		String runOpenPDBSql = m_compManager.getDatabase().getOldOracleHome()+fileSeparator+"bin"+fileSeparator+"sqlplus /nolog @"+openPDBsSQLFile;
    		scriptCommands.addElement(runOpenPDBSql);
    	}
 
		Trace.out("Write all the data into the filename obtained");
		try{

		    // The whole script is written in one call, in the order the lines were added.
		    String[] data = new String[scriptCommands.size()];
		    scriptCommands.copyInto(data);
		    osUtil.writeCommandIntoFile(restoreFile, data);				
		    Trace.out("Script Name is: " + restoreFile);

		    if (!database.isOPS()) {
		    	//here we create startup and shutdown commands  in SQL file
		           data = new String[3];
		           // Only single-instance restores get these helper files. The same array is
		           // reused, with shutdown abort in the second slot for the shutdown file and
		           // startup in the second slot for the startup file.
		           data[0] = "connect / as sysdba";
		           data[1] = "shutdown abort;";
		           data[2] = "exit;";

				osUtil.writeCommandIntoFile(f_shutdownSQL, data);
				    
		           data[1] = "startup;";

				osUtil.writeCommandIntoFile(f_startupSQL, data);
		    }
		}
		catch(IOException e)
		{
		    // A write failure is passed on to the caller; in takeBackup it turns into a false
		    // result.
		    throw e;
		}
		}
    }catch(NotExistsException nee){
        // These lookup failures are traced only, and the method still returns true.
        Trace.out(nee.getMessage());
    }
    catch(InstallException ie){
    Trace.out(ie.getMessage());
    }
    catch( SoftwareModuleException sme){
    Trace.out(sme.getMessage());
    }
    return bScriptGenSucc;
    }

	
           /**
            * Adds an srvctl modify -j line that sets the old home's ACFS mount points,
            * comma-joined, for example "/acfs1,/acfs2". If the old home is not on ACFS, or the
            * lookup fails, the list stays empty and the line sets -j "".
            */
           private void addCmdToRemoveACFSPathDependency(Vector scriptCommands,Database database) {
       String acfsMountPts = "";
       if (HAUtils.getInstance().isPathOnACFS(database.getOldOracleHome())) {
           try {
               HADatabaseUtils hdbUtils = new HADatabaseUtils(database.getDBUniqueName());
               List<AsmClusterFileSystem> acfsList = hdbUtils.asmClusterFileSystem();
               if (acfsList!=null) {
                   for(AsmClusterFileSystem acfs: acfsList) {
                       if(!acfsMountPts.equals("")) acfsMountPts+=("," + acfs.getMountPoint());
                       else acfsMountPts = acfs.getMountPoint();
                   }
               }
           } catch (Exception e) {
               Trace.out("Failed to get acfs mount points " + e);
           } 
       } 
       String removeACFSPathDepCmd = database.getOldOracleHome() + this.fileSeparator+"bin"+ this.fileSeparator + "srvctl modify database -d " + database.getDBUniqueName() + " -j \"" + acfsMountPts + "\"" ;
       Trace.out("removeACFSPathDepCmd " + removeACFSPathDepCmd);

       if (!OsUtilsBase.isUnix()) removeACFSPathDepCmd = "echo y | call " + removeACFSPathDepCmd;
       else removeACFSPathDepCmd = "echo y | " + removeACFSPathDepCmd;

       Trace.out("removeACFSPathDepCmd " + removeACFSPathDepCmd);
       scriptCommands.addElement(removeACFSPathDepCmd);
   }

    /**
     * Standalone routine that prints JVM properties, parses a sample status line, and prepares a
     * silent CompManager with sample home, SID and file lists.
     */
    public static void main(String[] args){

	    String username, userhome, userdir;
	String javaclasspath, javahome;

	username = System.getProperty("user.name");
        System.out.println("username " + username);

	userhome = System.getProperty("user.home");
	System.out.println("userhome" + userhome);

	userdir = System.getProperty("user.dir");
	System.out.println("userdir" + userdir);

	javaclasspath = System.getProperty("java.class.path");
	System.out.println("javaclasspath" + javaclasspath);

	javahome = System.getProperty("java.home");
	System.out.println("javahome" + javahome);
	
	// StringTokenizer splits on whitespace. The first token is printed, the second becomes the
	// component (RDBMS) and the third the status (VALID), so the SKIPPED line is not printed for
	// this input.
	String line = "DBUA_TIMESTAMP RDBMS      VALID       2003-07-24 16:29:16";
StringTokenizer strTok = new StringTokenizer(line);

System.out.println(strTok.nextElement());
String component = strTok.nextToken();
String status = strTok.nextToken();
System.out.println( "..Status of Upgarded Component:"+component+" is: "+status);

if(!(status.trim()).equalsIgnoreCase("VALID"))
	System.out.println("Set the image SKIPPED for the component");

  String bkupLocation = "c:\\test\\odmaBkup";
  String oracleHome =  "C:\\oracle\\ora90110";
  String oracleSid =  "ora901";
  CmdLineArgs cmdArgs = new CmdLineArgs(args);
  CompManager context = new SilentCompManager("c:\\oracle\\ora10100", cmdArgs);
  context.initialize();
  context.setSelectedDatabase(oracleHome, oracleSid);
 
  Database database=context.getDatabase();
  Vector dataFiles = new Vector(4) ;
    dataFiles.addElement("C:\\oracle\\ora90110\\oradata\\ora901\\USERS01.DBF");

    database.setDataFileList(dataFiles);
    Vector controlFiles = new Vector(2);
    controlFiles.addElement("C:\\oracle\\ora90110\\oradata\\ora901\\TOOLS01.DBF");
    database.setControlFileList(controlFiles);



    try{
      	
      Trace.out("CAUTION: BACKUP THE DATABASE");
     
      database.setDBName("ora901");
      database.setBackupLocation(bkupLocation);
      // The flag chooses which caution message is traced.
      boolean flag = false ;
     
      if (flag)
	Trace.out("CAUTION: BACKUP DONE FOR THE DATABASE");
      else
	  Trace.out("CAUTION: BACKUP FAILED FOR THE DATABASE");	

	Trace.out("***********************************");		
      
    } catch (Exception e){
	Trace.out("Exception in SqlEngine..");
	e.printStackTrace();
    }
    }
    /**
     * Returns the HA helper from the cluster attributes for TBDB, or a new one built from the
     * stack's version for Oracle Restart. When both flags are set, the Oracle Restart helper wins.
     * It returns null when neither applies or the version lookup fails.
     */
    private HADatabaseUtils getHADatabaseUtils()
    {
		    HADatabaseUtils hadbUtils = null;

                    if(m_compManager.getDatabase().isTBDB()) {
                        hadbUtils = m_compManager.getCommonAttributes().getOPSAttributes().getHAdbUtils();
                    }
                    if(m_compManager.getDatabase().isSIHADB()) {
                        try{
                            Version version = new Version();
                            HAUtils haUtils = HAUtils.getInstance();
                            version = haUtils.getDatabaseVersion(m_compManager.getDatabase().getDBUniqueName());
                            Trace.out("after get db version "+version.toString());
                            hadbUtils = new HADatabaseUtils(m_compManager.getDatabase().getDBUniqueName(), version);
                            
                        } catch (SoftwareModuleException e) {
                            Trace.out("cannot get oracle restart db resource");
                            Trace.out(e.getMessage());
                            Trace.out(e);
                            
                        } catch (InstallException e) {
                            Trace.out("cannot get oracle restart db resource");
                            Trace.out(e.getMessage());
                            Trace.out(e);
                        } catch (NotExistsException e) {
                            Trace.out("cannot get oracle restart db resource");
                            Trace.out(e.getMessage());
                            Trace.out(e);
	
                        }
                    }

                    return hadbUtils;
    }

	
    /**
     * Writes the spfile, RMAN and (below 11.0 compatibility) tempfile and recompile helper files.
     * It returns the command lines that run them, in order: create spfile, RMAN restore, tempfile
     * re-creation, utlrp. File write failures are traced only, so the commands are still returned.
     */
    private Vector getRMANRestoreCommands(){
	Vector rmanCommands=new Vector();
	String newSid=null;
	OsUtils osUtil = OsUtilsBase.getOsUtils();

	// The suffix is the unique name on clusters and the SID otherwise, matching the names
	// generateRestoreScript expects.
	if (m_compManager.isOPS())
		newSid = m_compManager.getDatabase().getDBUniqueName();
	else newSid = m_compManager.getDatabase().getSID();
                     
	String createSPFileSql = m_location+fileSeparator+"createSPFile_" + newSid + ".sql"; 
	String rmanRestoreCommands =m_location+fileSeparator+"rmanRestoreCommands_" +newSid; 
	// Starts nomount from the pfile saved beside the backup, writes the spfile at the old spfile
	// path, then shuts down. This is needed so RMAN's later startup force finds the old spfile.
	String[] spfileCreation ={"connect / as sysdba" , "startup nomount pfile='"+m_location+ m_compManager.getCommonAttributes().FILE_SEPARATOR+ "init.ora';","CREATE SPFILE='"+getOldSpfile()+"' from pfile='"+m_location+m_compManager.getCommonAttributes().FILE_SEPARATOR+"init.ora';", "shutdown immediate;", "exit;"};
	    
    String dropTempfilesSql =m_location+fileSeparator+"recreate_tempfiles_" +newSid+ ".sql";
	Vector dropTempfilesVec=new Vector() ;
	    String[] dropTempFilesArr=null;
		String[] rmanRestore=null;
        Vector rmanRestoreVec=new Vector();
    
		dropTempfilesVec.add("connect / as sysdba");    
	    
	// Example: compatible 10.2.0 compares below 11.0, so tempfiles are dropped, the database is
	// opened with resetlogs and tempfiles are re-added in this SQL file. A null compatible value
	// skips this file and the RMAN resetlogs line.
	if (m_compManager.getDatabase().getDBCompatible() !=null && OracleDBVersion.compareVersion(m_compManager.getDatabase().getDBCompatible(), "11.0") < 0) {
	    for( int i=0;i<cloneTempfileAttr.size();i++){
		dropTempfilesVec.add("alter database tempfile '"+cloneTempfileAttr.get(i).getName()+"' drop;");
	    }
	  dropTempfilesVec.add("alter database open resetlogs;");
	    for( int i=0;i<cloneTempfileAttr.size();i++){
		Trace.out("isOMF"+m_compManager.isOMF());
		// With OMF, only size and autoextend are given and the file is named automatically.
		// Otherwise the original file name is reused with the reuse clause. Sizes are written with
		// a k suffix.
		if(m_compManager.isOMF()){
		    dropTempfilesVec.add("alter tablespace "+cloneTempfileAttr.get(i).getTableSpace()+" add tempfile size "+ String.valueOf(cloneTempfileAttr.get(i).getSize())+"k  autoextend on next 640k maxsize unlimited;");
		}else
		    dropTempfilesVec.add("alter tablespace "+cloneTempfileAttr.get(i).getTableSpace()+" add tempfile '"+cloneTempfileAttr.get(i).getName()+"' size "+String.valueOf(cloneTempfileAttr.get(i).getSize())+"k  reuse autoextend on next 640k maxsize unlimited;");
	    }
	    
	    dropTempfilesVec.add("exit;");
	    
	    dropTempFilesArr=new String[dropTempfilesVec.size()];
	    
	    dropTempfilesVec.copyInto(dropTempFilesArr);
	}
	// For a fresh backup, RMAN restarts nomount, restores the control file from the backup folder,
	// mounts and restores the database. At 11.0 and above it also opens with resetlogs.
	if(!m_compManager.isExistingBackup())
	{
	    rmanRestoreVec.add("connect target /;");
	    rmanRestoreVec.add("startup force  nomount;");
	    rmanRestoreVec.add("set nocfau;");
	    rmanRestoreVec.add("restore controlfile from '"+m_location+ m_compManager.getCommonAttributes().FILE_SEPARATOR+m_compManager.getDatabase().getBackupControlfileName()+"';");
	    rmanRestoreVec.add("startup force  mount;");
	    rmanRestoreVec.add("restore database;");
	    if(m_compManager.getDatabase().getDBCompatible() !=null && OracleDBVersion.compareVersion(m_compManager.getDatabase().getDBCompatible(), "11.0") >= 0)
	    {
		rmanRestoreVec.add("alter database open resetlogs;");
    }
	    rmanRestoreVec.add("exit");
	    
	    rmanRestore=new String[rmanRestoreVec.size()];
	    rmanRestoreVec.copyInto(rmanRestore);
	}
	else{
	    // With an existing backup, the user's own restore script is written line by line after
	    // splitting on newlines.
	    rmanRestore=m_compManager.getExistingBackupRestoreScript().split("\\n");
	}
   
	
	try{
	    osUtil.writeCommandIntoFile(createSPFileSql, spfileCreation);
	    if (m_compManager.getDatabase().getDBCompatible() !=null && OracleDBVersion.compareVersion(m_compManager.getDatabase().getDBCompatible(), "11.0") < 0)
	    osUtil.writeCommandIntoFile(dropTempfilesSql, dropTempFilesArr);
	    osUtil.writeCommandIntoFile(rmanRestoreCommands, rmanRestore);
	}catch(IOException io){
	    Trace.out(io.getMessage());
	}
	    
	String createSPFileCmd =m_compManager.getDatabase().getOldOracleHome()+ this.fileSeparator+"bin"+ this.fileSeparator + "sqlplus /nolog" + " @"+createSPFileSql;
	
	// Both RMAN and sqlplus run from the old home, because the restored database belongs to it.
	String rmanRestoreCmd=m_compManager.getDatabase().getOldOracleHome()+ this.fileSeparator+"bin"+ this.fileSeparator + "rman "+ " @"+rmanRestoreCommands;
	String dropTempfilesCmd=m_compManager.getDatabase().getOldOracleHome()+ this.fileSeparator+"bin"+ this.fileSeparator + "sqlplus /nolog"+ " @"+dropTempfilesSql;
	    
	Trace.out("create spfile  command:= " + createSPFileCmd);
	rmanCommands.add(createSPFileCmd);
	    
	Trace.out("rman restore commands");
	rmanCommands.add(rmanRestoreCmd);
	
	if (m_compManager.getDatabase().getDBCompatible() !=null && OracleDBVersion.compareVersion(m_compManager.getDatabase().getDBCompatible(), "11.0") < 0){
	    rmanCommands.add(dropTempfilesCmd);
	}

	// Below 11.0 compatibility, a recompile script running the old home's utlrp.sql is added as
	// the last step.
	if(m_compManager.getDatabase().getDBCompatible() !=null &&  OracleDBVersion.compareVersion(m_compManager.getDatabase().getDBCompatible(), "11.0") < 0 )
	{
	    String utlrpSql =m_location+fileSeparator+"recompile_" +  newSid + ".sql" ; 
	    String[] utlrpScript = {"connect / as sysdba","@"+ m_compManager.getDatabase().getOldOracleHome()+ fileSeparator+"rdbms"+ fileSeparator +"admin"+ fileSeparator+"utlrp.sql","exit;"};
	    
	    try
	    {
		osUtil.writeCommandIntoFile(utlrpSql, utlrpScript);
	    }catch(IOException io)
	    {
		Trace.out(io.getMessage());
	    }
	    
	    String utlrpCmd =m_compManager.getDatabase().getOldOracleHome()+ this.fileSeparator+"bin"+ this.fileSeparator + "sqlplus /nolog" + " @"+utlrpSql;
	    rmanCommands.add(utlrpCmd);
	}
	    
	return rmanCommands;
    }


    /**
     * Does nothing for non-cluster databases. Otherwise it retries the cluster shutdown until it
     * succeeds, no instance is active, or the user aborts. An abort or a registry read failure
     * rethrows the original ConfigurationException.
     */
    private void shutdownOPSDatabase() throws Exception

    {
	Database database = m_compManager.getDatabase();

	if (database.isOPS())
	{
		boolean bLoop = true;

		short nTries = 0;

		while (bLoop)
		{
			try
			{
				database.shutdownOPSDuringMigration();

				bLoop = false;
			}

			catch (ConfigurationException ce)
			{
				Trace.out("Shutdown of OPS database has failed");

				// check for active instances and present user a dialog

				String[] activeInsts = null;

				try
				{
					// If the active instance list cannot be read, bLoop is cleared so the original
					// shutdown error is rethrown just below.
					activeInsts = database.getActiveInstances(m_compManager.getCommonAttributes().getGDBName());
				}

				catch (ConfigurationException cce)
				{
					Trace.out("Error accessing OCR");

					bLoop = false;
				}

				Object[] args = new String[1];

				String msgString = null;

				if (!bLoop)
				{
					throw ce;
				}

				// Active instances are joined as "i1, i2". The first failure shows the
				// shutdown-failed text and later tries show the instances-active text, each
				// followed by the exception message.
				if (activeInsts != null && activeInsts.length != 0)
				{
					args[0] = activeInsts[0];

					for (int i = 1; i < activeInsts.length; i++)
					{
						args[0] += ", " + activeInsts[i];
					}

					if (nTries > 0)
					{
						msgString =MessageFormat.format (msgBundle.getString("RAC_INSTANCES_ACTIVE"), args);
					}

					else
					{
						msgString =MessageFormat.format (msgBundle.getString("RAC_SHUTDOWN_FAILED"), args);
					}

					msgString += "\n" + ce.getMessage();

					// The dialog's result decides the next step. Any result other than 3 loops
					// back and tries the shutdown again.
					WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper(m_compManager.getMessageHandler(), msgString,
								1, 4, 3);

					WaitDialogAlertHelper.displayMessage(waitDlg, 1);

					// nTries only selects which message text is shown on the next round.
					nTries++;

					// result value 3: user chose to abort
					if (waitDlg.getResultValue() == 3)
					{
						Trace.out("Abortiung upgrade");

						throw ce;
					}
				}

				else
				{
					// No active instances after a failed shutdown is treated as already down.
					bLoop = false;

					return;
				}
			}
		}
	}
} //shutdownOPSDatabase()



/**
	 * This method will validate the backup location.
	 */
	private boolean validateBackupLocation() 
	{
		// An existing directory passes as it is. A missing one is created with parents. A path
		// that exists as a plain file fails mkdirs and returns false.
		Trace.out("validating backup location= "+m_location);
		File backupDirectory=new File(m_location);
		
		try
		{
            if (backupDirectory.isDirectory()) {
                return true;
            }

			if (backupDirectory.mkdirs())
			{
				// Administrator permissions are set only on Windows single-instance databases,
				// where the folder is local.
				if (OsUtilsBase.isWindows() && !m_compManager.getDatabase().isOPS()) /* do not do adminperm on remote machines */
					OsUtilsBase.getOsUtils().setAdminPermissions(m_location);

				return true;

			}
			Trace.out("unable to create a directory"+m_location);
			return false;
		}		
		catch(Exception ex)
		{
          Trace.out("Exception in validating the backup location "+ex.getMessage());
                    return false;
		}

	}////validateBackupLocation
	
	/**
	 * create Guarantee Restore Point (GRP) guaranteeing flashback data(only if isCreateGRP() in Database is true)
	 * @return boolean
	 */
	
	public boolean createGRP()
	{
		StepSQLInterface oldSQLEngine = null;
		Database database = m_compManager.getDatabase();
		 // The restore point path writes all files to the logging folder, not to a backup folder.
		 this.m_location = this.m_compManager.getLoggingFolder();
		 try {
	            oldSQLEngine = m_compManager.getStepSQLInterface();
	            oldSQLEngine.connect(CommonAttributes.SYSDBA_USER_NAME, m_compManager.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
	    		// The restore point name is prefixed grp_ and suffixed with the current timestamp.
	    		// The name is stored on the Database so later steps can refer to it.
	    		String restorePointName = "grp_"+CompManager.getCurrentTimestamp();
				oldSQLEngine.executeSql("create restore point " + restorePointName + " guarantee flashback database");
				database.setCreatedGRPName(restorePointName);
				
				// Any failure in connecting, creating the point or writing the scripts is traced
				// and gives false.
				return generateGRPRestoreScript(restorePointName);
	    		
		 }
		 catch (SQLFatalErrorException sfe) {
				Trace.out(sfe);
			}catch (IOException ioe) {
				Trace.out(ioe);
			}catch (InterruptedException ie) {
				Trace.out(ie);
			} catch (Exception e) {
				Trace.out(e);
			}
			
            return false;
    }
	
	/**
	 *  generate the Guarantee Restore Point (GRP) restore script before upgrading the databse(only if isCreateGRP() in Database is true) 
	 */
	public boolean generateGRPRestoreScript(String grpName)
	{
		

		 this.m_location = this.m_compManager.getLoggingFolder();

		 
		 try
		 {
			 StepSQLInterface sqlEngine=m_compManager.getStepSQLInterface();
			// Saves a pfile in the logging folder first, because the createSPFile script starts
			// nomount from it.
			sqlEngine.executeSql("create pfile='"+this.m_location+this.fileSeparator+"init.ora' from spfile");
			
			createGRPRestoreCommandFiles(grpName);

			// generateRestoreScript is called with the same folder; while a restore point is set
			// it emits the GRP SQL files instead of RMAN commands.
			generateRestoreScript(this.m_location);
			return true;

		 } catch (Exception e)
		 {
			 Trace.out(e.getMessage());
		 }
		 return false;
	}

	

	/**
	 *  Create scripts to create spfile and restore the database to Guarantee Restore Point (GRP)
	 */
	 
	 private void createGRPRestoreCommandFiles(String grpName)
	 {
		 
		String[] grpOpenCmds = new String[5];
		String newSid = null; 
		OsUtils osUtil = OsUtilsBase.getOsUtils();
		// The suffix rule matches getRMANRestoreCommands: the unique name on clusters and the SID
		// otherwise.
		if (m_compManager.isOPS())
		    newSid = m_compManager.getDatabase().getDBUniqueName();
		else newSid = m_compManager.getDatabase().getSID();
	                     
		String createSPFile = this.m_location+fileSeparator+"createSPFile_" + newSid + ".sql"; 
		String grpOpenDatabase = this.m_location+fileSeparator+"grpOpen_" + newSid + ".sql";
		// Same spfile re-creation sequence as the RMAN path, reading the pfile saved in the
		// logging folder.
		String[] spfileCreation ={"connect / as sysdba" , "startup nomount pfile='"+this.m_location+ m_compManager.getCommonAttributes().FILE_SEPARATOR+ "init.ora';","CREATE SPFILE='"+getOldSpfile()+"' from pfile='"+this.m_location+m_compManager.getCommonAttributes().FILE_SEPARATOR+"init.ora';", "shutdown immediate;", "exit;"};
		 grpOpenCmds[0]="connect / as sysdba";
		 grpOpenCmds[1]="startup mount;";
		 // Mounts, flashes back to the named point and opens with resetlogs, which flashback
		 // requires. Write failures are only traced.
		 grpOpenCmds[2]="flashback database to restore point "+grpName+";";
		 grpOpenCmds[3]="alter database open resetlogs;";
		 grpOpenCmds[4]="exit;";
		
		 try{
			    osUtil.writeCommandIntoFile(createSPFile, spfileCreation);
			    osUtil.writeCommandIntoFile(grpOpenDatabase, grpOpenCmds);
			    
			}catch(IOException ioe){
			    Trace.out(ioe.getMessage());
			}
			
		
	 }
        /**
	 * This routine will return old spfile name
	 */
        private String getOldSpfile() {
                Database database = m_compManager.getDatabase();
                CommonAttributes comnAtr = m_compManager.getCommonAttributes();
                String oldSpfile = database.getOldSpfile();
                // A null old spfile name throws here, outside the try. Only names with exactly two
                // dots are rewritten.
                String[] words=oldSpfile.split("\\.");
                try {
                   // Example: "+DATA/DB/spfile.270.1" splits into three parts with numeric tails,
                   // so it becomes "+DATA/DB/spfile" + unique name + ".ora". A non-numeric tail
                   // throws in parseInt, is traced, and the name is returned unchanged.
                   if (words.length==3) {
                       Integer.parseInt(words[1]);
                       Integer.parseInt(words[2]);
                       oldSpfile = words[0] + comnAtr.getDBUniqueName() + ".ora";
                       Trace.out("spfile = " + oldSpfile);
                   }
                } catch (Exception e) {
                   Trace.out(e);
                }
                return oldSpfile;
        }




}
