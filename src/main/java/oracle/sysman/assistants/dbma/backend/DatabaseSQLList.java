package oracle.sysman.assistants.dbma.backend;

/**
 * 
 * 
 * List of sql statements
 * package access to sql statements any sql required needs to be added here
 *  
 */
public class DatabaseSQLList
{

  /**
   * Starts true. Only dontUseDbaViews sets it to false, and nothing in this class sets it back.
   * Callers can read it to tell which form of the file queries is in effect.
   */
  public static boolean useDbaViews = true;

    /*
     * get the version of rdbms instance
     */
    static public final String sGetDBVersion = "select version from v$instance";

    /*
     * get the name of the database
     */
    static public final String sGetDBName = "SELECT VALUE FROM V$PARAMETER where name='db_name'";

    /** get the mode of the rdbms instance */
    static public final String sGetDBMode = "SELECT OPEN_MODE FROM V$DATABASE";

    /*
     * get the unique name of the rdbms instance
     */
    static public final String sGetDBUniqueName = "SELECT VALUE FROM V$PARAMETER where name='db_unique_name'";
    /*
     * get the db domain
     */
    static public final String sGetDBDomain = "SELECT VALUE FROM V$PARAMETER where name='db_domain'";
    
    /**
     * Counts v$pdbs rows whose con_id is above zero. A result of 0 means the view lists no
     * pluggable databases.
     */
    static public final String HAS_PDBS = "select count(*)  from v$pdbs where con_id > 0";

    /**
     * Opens every PDB in upgrade mode. OPEN_PDB_SQL_SI and OPEN_PDB_SQL_RAC below open them
     * normally.
     */
    static public final String ALTER_PDB_OPEN = "alter pluggable database all open upgrade";
    /*
     * get a list of datafiles, tempfiles and redo log members
     */
    static public String sGetDatafile8iUp = "SELECT file_name FROM sys.dba_data_files" +
      " UNION SELECT file_name FROM sys.dba_temp_files" +
      " UNION SELECT member FROM v$logfile";
    
    /*
     * get a list of datafiles, tempfiles and redo log members
     */
    static public final String sGetDatafile8iUpNew = "SELECT name FROM v$datafile" +
      " UNION SELECT name FROM v$tempfile" +
      " UNION SELECT member FROM v$logfile";
    
    /*
     * get a list of controlfiles
     */
    static public final String sGetControlfile = "SELECT name FROM v$controlfile";

    /*
     * get list of all files
     */
    static public String sGetAllDatabaseFilesSQL = "select member from v$logfile union "   +
                                "select file_name from dba_data_files union "       +
                                "select file_name from dba_temp_files union "       +
                                "select name from v$controlfile";

    /*
     * get list of all files
     */
    static public final String sGetAllDatabaseFilesSQLNew = "select member from v$logfile union "   +
                                "select name from v$datafile union "       +
                                "select name from v$tempfile union "       +
                                "select name from v$controlfile";

    /*
     * get the names of the rollback segments other than SYSTEM
     */    
    static public final String sGetRollbackSeg ="select s.segment_name"+
                                                " from sys.dba_rollback_segs r ,"+
                                                " sys.dba_segments s"+
                                                " where s.segment_type='ROLLBACK'"+
                                                " and s.segment_name!='SYSTEM'"+
                                                " and r.segment_name =s.segment_name"+
                                                " ORDER BY 1";   
 
    /*
     * get the redo file group
     */                                                 
    static public final String sGetRedoLogGroup =  "SELECT group# FROM v$log";


    /*
     *  select statement used to check for spfile / pfile
     */ 
    static public final String sSpFileNameUsed = "select value from v$parameter" +
                                                 " where name='spfile'"; 
    
    /*
     * select statement used to get the size of the database block
     */
    
    static public final String sDB_BLOCK_SIZE= " select value from v$parameter where name='db_block_size'";

    /*
     *  select statement used to check for the status of the server role
     */ 
        
    static public final String sCHECK_ROLE = "SELECT role FROM dba_roles"+
                                             " WHERE role = {0}";

    /*
     *  select statement used to check for the status of the database user
     */ 
    static public final String sCHECK_USER = "SELECT username FROM dba_users"+
                                             " WHERE username = {0}";
     

    /*
     *  select statement used to count the registry entries of a particular schema
     */    
    static public final String sCHECK_USER_IN_DBA_REGISTRY = "SELECT count(*) FROM dba_registry"
                                             + " WHERE schema = {0}";

   /**
    *  select statement used to check if emrepository needs to be upgraded
    */    
   static public final String sCHECK_SYSMAN_REPOSITORY = "select component_mode from sysman.mgmt_versions";


    /*
     *  select statement used to check if the db is open in read/write mode
     */    
    static public final String sCHECK_DB_OPEN = "select status from v$instance";

    /*
     *  select statement used to check if the db is started
     */    
    static public final String sCHECK_DB_STARTED = "select count(*) from v$instance;";

    /*
     *  select statement used to check the value of an nls parameter
     */            
   static public final String sCHECK_CHARSET = "select value from v$nls_parameters "
                                               +"WHERE parameter = {0} AND value = {1}"; 

    /*
     *  select statement used to check for the cluster parameter
     */                                           
    static public final String sParallelServer = " select value from v$parameter"+ 
                                                 " where name='parallel_server'";


    /*
     *  select statement used to check if Ncharacter character set is one of the 
     * supported values
     */                                         
    static public final String sCHECK_NCHAR = "select value"+ 
                                              " from NLS_DATABASE_PARAMETERS" +
                                              " where parameter='NLS_NCHAR_CHARACTERSET';";


    /*
     *  select statement used to check if the instance selected is running
     */                                           
    static public final String sCHECK_INST_ACTIVE = "select instance_name from v$instance" + 
                                                    " where instance_name = {0};";


    /**
     * select statement used to get the tablespace name for sysauxtbs tablespace
     */
    static public final String sCHECK_SYSAUX_TBS = "select TABLESPACE_NAME from dba_tablespaces " + 
                                                     "where TABLESPACE_NAME='SYSAUX';";


    /**
     * select statement used to check if the file blongs to database tablespace
     */

    static public String sCHECK_DATAFILE_PART_OF_DB = "select tablespace_name from dba_data_files " +
                                                         "where file_name='%s'";
    /**
     * This is the v$ form of sCHECK_DATAFILE_PART_OF_DB, joining v$datafile to v$tablespace on
     * ts#. It matches the text dontUseDbaViews writes into that field, so both paths give the same
     * answer. The single %s takes the name as stored in v$datafile, e.g. "/u01/system01.dbf" gives
     * d.name='/u01/system01.dbf'.
     */
    static public final String sCHECK_DATAFILE_PART_OF_DBNew = "select t.name from v$tablespace t, v$datafile d " +
                                                        "where d.ts# = t.ts# and d.name='%s'";
    
    /*
     * select statement used to find out the no. of instances in the cluster
     * database
     */
    static public final String sGET_CLUST_DB_INSTANCES = "select value from v$parameter"
                                                         + " where name = 'cluster_database_instances';";


    /*
     * select statement used for finding out the # of guaranteed flashback
     * restore points
     */
    static public final String sCHECK_GRPS_EXIST = "select count(*) from v$restore_point"
                                           + " where upper(guarantee_flashback_database) = 'YES';";
    /*
     * select statement used for finding out the # of active instances
     */
    static public final String sGET_ACTIVE_INST_COUNT = "select value from v$parameter"
                                                        + " where name = 'active_instance_count';";
    /*
     * select statement used for finding out the set of service names for the
     * database
     */
    static public final String sGET_SERVICE_NAMES = "select value from v$parameter"
                                                    + " where name = 'service_names';";
    /*
     * select statement used for finding out the tablespace to which sysman
     * belongs
     */
    static public final String sGET_SYSMAN_TBSP = "select default_tablespace from dba_users"
                                                  + " where username = 'SYSMAN';";
    /*
     * select statement used for finding out the LOCK_NAME_SPACE instance
     * parameter value
     */
    static public final String sGET_LOCK_SPACE_NAME = "select value from v$parameter"
                                                      + " where name = 'lock_name_space';";

    /**
	   * statement used to drop the specified redo log group
	   *
	   */
	  public static final String sDROP_LOG_FILE="alter database drop logfile group %s;";
	
    /**
	   *  statement used to check status of the log file
	   *  
	  */

    public static final String sGET_STATUS_LOG_FILE="select status from v$log where group#=%s;";

    /**
	   *statement used to check if the log is archived
	   * 
	  */

    public static final String sGET_ARCHIVED_LOG_FILE="select archived from v$log where group#=%s;";

	 /**
	  *statement used to archive the current log file
	  * 
	 */

    public static final String sARCHIVE_CURRENT_LOG_FILE="alter system archive log current;";

	/**
	 * statement used for get info about redologs
	 * 
	 */

	public static final String sGET_REDOLOGS="select v1.group#, v1.status, v1.bytes, v1.status, v2.member from v$log v1, v$logfile v2 where " +
									"v1.group#=v2.group#;";

	/**
	 * statement used to switch redo log file
	 * 
	 */
	
	 public static final String sSWITCH_LOGFILE="alter system switch logfile;";

	 /**
	 * statement used to checkpoint redo log file
	 * 
	 */
	 
	 public static final String sCHKPOINT_LOGFILE="alter system checkpoint global;";
	 
	 /**
	  * statement used to add a redo log file
	  * 
	  */
	 
	 public static final String sADD_REDOLOG_FILE="alter database add logfile ('%s') size %s;"; 

	 /**
     * statement used for finding out the # of active cpu's
	 */
	 
	 public static final String sGET_CPU_COUNT = "select value from v$parameter where name='cpu_count';";
	 
	 /**
	  * statement used to get Diagnostic directory name 
	  */
	 
	 public static final String sGET_DIAG_DEST = "select value from v$parameter where name='diagnostic_dest';";
	 
	 /**
	  * statement used to get the audit file directory name
	  */	 
	 public static final String sGET_AUDIT_DEST = "select value from v$parameter where name='audit_file_dest';";
	 
	 /**
	  * Returns the single v$database row's log_mode, which reports whether redo is archived.
	  */
	 public static final String sGET_ARCHIVE_LOG_MODE = "select log_mode from v$database;";
	 
	 /**
	  * Returns the single v$database row's flashback_on value.
	  */
	 public static final String sGET_FLASHBACK_MODE = "select flashback_on from v$database;";

	 /** Query used to check advanced replication is installed */
	 public static final String sCheckAdvReplicationInstalled = "select parameter from v$option where " +
	 																		"parameter='Advanced replication' and value='TRUE'";
	 
	 /**
     * sql stmnt used to fetch the file name for SYSTEM tablespace
     */
    static public String sGetSystemDatafile
        = "select file_name from dba_data_files where tablespace_name='SYSTEM';";

    /**
     * This is the v$ form of sGetSystemDatafile, and dontUseDbaViews copies this same text into
     * that field. It returns one row per datafile of the SYSTEM tablespace.
     */
    static public final String sGetSystemDatafileNew
        = "select d.name from v$datafile d, v$tablespace t where t.ts#=d.ts# and t.name='SYSTEM';";
    
    /**
    * sql stmnt used to fetch failed component names and their statuses
    */
    static public final String sGetUpgradeFailComponents
        = "select comp_id||'|'||status from dba_server_registry where status != 'VALID';";

    /**
     * sql stmnt used to get db intialization params from V$PARAMETER
     */
    
    static public final String sGET_INITPARAM_VALUE = "select value from v$parameter where name='%s';";

    /**
     * sql stmnt used to get the temporay tablespace
     */
   static public final String sGET_TEMP_TBS_1 = "select tablespace_name" +
                                             " from dba_tablespaces" + 
                                             " where contents='TEMPORARY'";

    /**
     * This is a second source of temporary tablespaces: those assigned to users, not those
     * declared TEMPORARY as in sGET_TEMP_TBS_1. Users whose temporary tablespace is SYSTEM are
     * left out, and distinct collapses repeats across users.
     */
    static public final String sGET_TEMP_TBS_2 = "select distinct temporary_tablespace" +
                                             " from dba_users" +
                                             " where temporary_tablespace != 'SYSTEM'";

    /**
     * sql stmnt used to get the other instances connected as ASM clients
     */
    static public final String sGET_USING_ASM = "select instance_name" +
                                                               " from v$asm_client" +
                                                               " where status='CONNECTED' and instance_name not in" +
                                                               " (select instance_name from v$instance)";
    
    /**
     * This is the cluster form of sGET_USING_ASM. gv$asm_client holds clients seen by every
     * instance, but the exclusion subquery reads the local v$instance, so only the local
     * instance's own name is filtered out.
     */
    static public final String sGET_USING_ASM_RAC = "select instance_name" +
    															   	   " from gv$asm_client" +
    															   	   " where status='CONNECTED' and instance_name not in" +
    															   	   " (select instance_name from v$instance)";
    
    /**
     * sql stmnt used to get the size of the database files
     */
    static public final String sGET_DATABASE_FILES_SIZE = "\n" +
    		"SELECT    NVL(MAX(bytes)/1024/1024+10 - MOD(MAX(bytes)/1024/1024,10), 0) \"MAX_FILE_SIZE\", \n" +
    		"          NVL(SUM(bytes)/1024/1024+10 - MOD(SUM(bytes)/1024/1024,10), 0) \"TOTAL_FILE_SIZE\" FROM \n" +
    		"(SELECT    bytes \n" +
    		" FROM      v$datafile \n" +
    		" UNION ALL \n" +
    		" SELECT    bytes \n" +
    		" FROM      v$tempfile \n" +
    		" UNION ALL \n" +
    		" SELECT    10*1024*1024 as \"bytes\" \n" +
    		" FROM      v$controlfile \n" +
    		" UNION ALL \n" +
    		" SELECT    bytes \n" +
    		" FROM      v$log ) \n";
    
    /**
     * sql stmnt used to get services's attributes
     * null text attributes are returned as DBUA_NULL,
     * null numeric attributes as 0
     */
    static public final String sGET_SERVICE_ATTR = "select nvl(aq_ha_notifications,'DBUA_NULL')||'|'"
                                                    + "||nvl(clb_goal,'DBUA_NULL')||'|'||nvl(goal,'DBUA_NULL')"
                                                    + "||'|'||nvl(dtp,'DBUA_NULL')||'|'||nvl(failover_delay,0)"
		                                    + "||'|'||nvl(failover_method,'DBUA_NULL')"
		                                    + "||'|'||nvl(failover_retries,0)"
		                                    + "||'|'||nvl(failover_type,'DBUA_NULL') from dba_services"
		                                    + " where name = '%s'";

    /**
     * Reads the registry$ base table, not a dba_ view. The count is 0 when no OLS row has status
     * 1.
     */
    static public final String sGetOLSComp = "Select count(*) from registry$ where cid = 'OLS' and status=1";
    
    /**
     * Reads the user$ base table. It returns one row if a user named DVSYS exists and no rows
     * otherwise.
     */
    static public final String sGetDVSys = "SELECT name FROM user$ where name = 'DVSYS'";
    
    /**
     * Uses the same filter as sCHECK_GRPS_EXIST but returns the restore point names instead of a
     * count. upper() makes the YES match case-insensitive.
     */
    static public final String sGetGRPNames = "select name from v$restore_point" 
	 								+ " where upper(guarantee_flashback_database) = 'YES';";
    
    /*
     * get backup TS
     */
    static public final String sGetRMANBackupTS = "select max(to_char(completion_time, 'DD-MON-YYYY HH24:MI:SS')) as end_time from " +
												"(select completion_time from v$backup_set)";
	
	/**
	 * SQL statements to open pdb
	 */
	public static final String OPEN_PDB_SQL_SI="alter pluggable database all open";
	/**
	 * instances=all opens the PDBs on every cluster instance. OPEN_PDB_SQL_SI opens them only on
	 * the instance the session is connected to.
	 */
	public static final String OPEN_PDB_SQL_RAC="alter pluggable database all open instances=all";
	/**
	 * force reopens the seed read only even when it is already open in another mode.
	 */
	public static final String OPEN_PDB_SEED_READ_ONLY= "alter pluggable database pdb$seed open read only force";

    /**
     *  Set the _ORACLE_SCRIPT session parameter to false
     */
    static public final String SET_ORACLE_SCRIPT_FALSE = "alter session set \"_ORACLE_SCRIPT\"=false";

    /**
     * default tablespaces of the listed oracle supplied users and roles
     */
    static public final String DEFAULT_TABLESSPACES_QUERY =
			"select unique(default_tablespace) " +
					"from dba_users  " +
					"where username in (" +
					"'ADM_PARALLEL_EXECUTE_TASK'," +
					"'ANONYMOUS'," +
					"'APEX_040200'," +
					"'APEX_ADMINISTRATOR_ROLE'," +
					"'APEX_GRANTS_FOR_NEW_USERS_ROLE'," +
					"'APEX_PUBLIC_USER'," +
					"'APPQOSSYS'," +
					"'AQ_ADMINISTRATOR_ROLE'," +
					"'AQ_USER_ROLE'," +
					"'AUDIT_ADMIN'," +
					"'AUDIT_VIEWER'," +
					"'AUDSYS'," +
					"'AUTHENTICATEDUSER'," +
					"'CAPTURE_ADMIN'," +
					"'CDB_DBA'," +
					"'CONNECT'," +
					"'CSW_USR_ROLE'," +
					"'CTXAPP'," +
					"'CTXSYS'," +
					"'DATAPUMP_EXP_FULL_DATABASE'," +
					"'DATAPUMP_IMP_FULL_DATABASE'," +
					"'DBA'," +
					"'DBFS_ROLE'," +
					"'DBHADOOP'," +
					"'DBSNMP'," +
					"'DELETE_CATALOG_ROLE'," +
					"'DIP'," +
					"'DVF'," +
					"'DVSYS'," +
					"'DV_ACCTMGR'," +
					"'DV_ADMIN'," +
					"'DV_AUDIT_CLEANUP'," +
					"'DV_DATAPUMP_NETWORK_LINK'," +
					"'DV_GOLDENGATE_ADMIN'," +
					"'DV_GOLDENGATE_REDO_ACCESS'," +
					"'DV_MONITOR'," +
					"'DV_OWNER'," +
					"'DV_PATCH_ADMIN'," +
					"'DV_PUBLIC'," +
					"'DV_REALM_OWNER'," +
					"'DV_REALM_RESOURCE'," +
					"'DV_SECANALYST'," +
					"'DV_STREAMS_ADMIN'," +
					"'DV_XSTREAM_ADMIN'," +
					"'EJBCLIENT'," +
					"'EM_EXPRESS_ALL'," +
					"'EM_EXPRESS_BASIC'," +
					"'EXECUTE_CATALOG_ROLE'," +
					"'EXFSYS'," +
					"'EXP_FULL_DATABASE'," +
					"'FLOWS_FILES'," +
					"'GATHER_SYSTEM_STATISTICS'," +
					"'GDS_CATALOG_SELECT'," +
					"'GLOBAL_AQ_USER_ROLE'," +
					"'GSMADMIN_INTERNAL'," +
					"'GSMADMIN_ROLE'," +
					"'GSMCATUSER'," +
					"'GSMUSER'," +
					"'GSMUSER_ROLE'," +
					"'GSM_POOLADMIN_ROLE'," +
					"'HS_ADMIN_EXECUTE_ROLE'," +
					"'HS_ADMIN_ROLE'," +
					"'HS_ADMIN_SELECT_ROLE'," +
					"'IMP_FULL_DATABASE'," +
					"'JAVADEBUGPRIV'," +
					"'JAVAIDPRIV'," +
					"'JAVASYSPRIV'," +
					"'JAVAUSERPRIV'," +
					"'JAVA_ADMIN'," +
					"'JAVA_DEPLOY'," +
					"'JMXSERVER'," +
					"'LBACSYS'," +
					"'LBAC_DBA'," +
					"'LOGSTDBY_ADMINISTRATOR'," +
					"'MDDATA'," +
					"'MDSYS'," +
					"'OEM_ADVISOR'," +
					"'OEM_MONITOR'," +
					"'OJVMSYS'," +
					"'OLAPSYS'," +
					"'OLAP_DBA'," +
					"'OLAP_USER'," +
					"'OLAP_XS_ADMIN'," +
					"'OPTIMIZER_PROCESSING_RATE'," +
					"'ORACLE_OCM'," +
					"'ORDADMIN'," +
					"'ORDDATA'," +
					"'ORDPLUGINS'," +
					"'ORDSYS'," +
					"'OUTLN'," +
					"'PROVISIONER'," +
					"'PUBLIC'," +
					"'RECOVERY_CATALOG_OWNER'," +
					"'RESOURCE'," +
					"'SCHEDULER_ADMIN'," +
					"'SELECT_CATALOG_ROLE'," +
					"'SI_INFORMTN_SCHEMA'," +
					"'SPATIAL_CSW_ADMIN'," +
					"'SPATIAL_CSW_ADMIN_USR'," +
					"'SPATIAL_WFS_ADMIN'," +
					"'SPATIAL_WFS_ADMIN_USR'," +
					"'SYS'," +
					"'SYSBACKUP'," +
					"'SYSDG'," +
					"'SYSKM'," +
					"'SYSTEM'," +
					"'WFS_USR_ROLE'," +
					"'TSMSYS'," +
					"'WMSYS'," +
					"'WM_ADMIN_ROLE'," +
					"'XDB'," +
					"'XDBADMIN'," +
					"'XDB_SET_INVOKER'," +
					"'XDB_WEBSERVICES'," +
					"'XDB_WEBSERVICES_OVER_HTTP'," +
					"'XDB_WEBSERVICES_WITH_PUBLIC'," +
					"'XS$NULL'," +
					"'XS_CACHE_ADMIN'," +
					"'XS_NSATTR_ADMIN'," +
					"'XS_RESOURCE'," +
					"'XS_SESSION_ADMIN' )";
    
    /*
     * switch the file queries from the dba views to the v$ views
     */
    public static void dontUseDbaViews()
    {
      // This is a one-way switch; nothing here restores the dba_ texts. The fields are static, so
      // every later reader of this class sees the v$ forms. Only the four non-final queries are
      // rewritten, and each gets the same text as its final *New counterpart.
      useDbaViews = false;
      // Same text as sGetDatafile8iUpNew. UNION drops duplicate names across data, temp and log
      // files.
      sGetDatafile8iUp = "SELECT name FROM v$datafile" +
				      " UNION SELECT name FROM v$tempfile" +
				      " UNION SELECT member FROM v$logfile";
      // Same text as sGetAllDatabaseFilesSQLNew. It differs from sGetDatafile8iUp by also listing
      // control files.
      sGetAllDatabaseFilesSQL = "select member from v$logfile union "   +
                                "select name from v$datafile union "       +
                                "select name from v$tempfile union "       +
                                "select name from v$controlfile";
      // Same text as sCHECK_DATAFILE_PART_OF_DBNew. It keeps the single %s, so callers that format
      // one file name still work.
      sCHECK_DATAFILE_PART_OF_DB = "select t.name from v$tablespace t, v$datafile d " +
                                 "where d.ts# = t.ts# and d.name='%s'";
      // Same text as sGetSystemDatafileNew. It keeps the trailing semicolon of the dba_ form it
      // replaces.
      sGetSystemDatafile
        = "select d.name from v$datafile d, v$tablespace t where t.ts#=d.ts# and t.name='SYSTEM';";

    }

}
