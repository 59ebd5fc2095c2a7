/*
 * Drives one database upgrade or database move from selecting the source database to the final
 * list of steps. startOperation resolves the source home and SID, reads the command line and calls
 * the subclass's performOperation. The later work reads state that earlier calls fill:
 * obtainDatabaseInformation gathers facts over SQL into m_database and sets the logging folder,
 * updateDatabaseParameters builds the init parameter change lists, setUpForOperation creates
 * directories and the pre-upgrade summary, and getSteps picks the ordered steps. Files changed
 * during the run are recorded so restoreFilesBackedup can put them back newest first, or
 * removeBackupFiles can discard the copies. The HTML summaries before and after the run are
 * assembled from resource bundle strings and shared table fragments, and static fields (log
 * folder, local node, disk space maps, the published instance) are shared by every instance.
 */
package oracle.sysman.assistants.dbma.backend;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Pattern;
import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.install.InstallException;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.net.ca.cx.GetListenerInfo;
import oracle.net.ca.cx.backend.Listener;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.common.cfgdata.DatabaseInfo;
import oracle.sysman.assistants.dbma.backend.ha.HACompManager;
import oracle.sysman.assistants.dbma.backend.ha.HASQLCommands;
import oracle.sysman.assistants.dbma.backend.preupgrade.PreUpgradeCheckDO;
import oracle.sysman.assistants.dbma.backend.preupgrade.PreUpgradeLoader;
import oracle.sysman.assistants.dbma.dbux.DbuxResource;
import oracle.sysman.assistants.dbma.dbux.DbuxUtils;
import oracle.sysman.assistants.dbma.dbux.validation.DefaultAuditDestInfoTask;
import oracle.sysman.assistants.dbma.dbux.validation.DefaultDiagDestInfoTask;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.DatabaseValidator;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.OsUtilsWindows;
import oracle.sysman.assistants.util.OsUtilsWindowsOPS;
import oracle.sysman.assistants.util.SplashScreen;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.WaitDialogAlertHelper;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.asm.DiskGroup;
import oracle.sysman.assistants.util.attributes.CloneTempfileAttributes;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.em.EMConfig;
import oracle.sysman.assistants.util.em.ParamsManager;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.ha.HAVirtualIP;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAListenerUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.initParam.Parameter;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLErrorHandler;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepCreationException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepProgressor;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.ControlFileBean;
import oracle.sysman.assistants.util.storage.StorageEntity;
import oracle.sysman.assistants.util.wizard.ProgressControl;
import oracle.sysman.assistants.util.xmlParsing.XMLUtils;

/**
 * An abstract component manager that provides the implementation for the methods
 * required to control a component.
 *
 * <p>
 * Base class implementing business logic common to the workflows.
 * It is derived from StepContext.
 *
 * <p>
 * This is the base step context for a database upgrade. It holds the command line arguments, the
 * source database, guaranteed restore point names and the latest RMAN backup time, and it
 * validates the source before the upgrade starts.
 *
 * <p>
 * Holds the state of one database upgrade: the source database, command line arguments, the oracle
 * base and diagnostic paths, and the parameters to remove or update. Subclasses supply the init
 * file name.
 *
 * <p>
 * Builds the HTML summary shown before and after an upgrade; each append method writes into the
 * buffer passed by the caller and, when it writes a section, opens and closes its own table,
 * except appendPDBSummary.
 *
 * <p>
 * Builds the HTML fragments of the upgrade summary from resource bundle strings. Throughout,
 * status 0 selects the pre-upgrade wording and any other value the post-upgrade wording.
 *
 * <p>
 * Builds HTML summary fragments and prepares local and remote directories before the steps of an
 * upgrade or database move run.
 *
 * <p>
 * <PRE>
 * This class does the pre-conditional checks that
 * need to be done before a move or migrate is performed.
 * </PRE>
 *
 * @see Database
 */
public abstract class CompManager extends StepContext
{
  /**
   * Required space on one disk group or mount point, in MB.
   */
    private class DiskDetail
    {

        /**
         * Stores the required size, already converted to MB by updateRequiredSpace, and whether
         * the key is an ASM disk group. updateRequiredSpace never changes an entry in place; it
         * puts a new DiskDetail holding the old total plus the new size.
         */
        public DiskDetail(long size, boolean isASM)
        {
            m_size = 0L;
            m_isASM = false;
            m_size = size;
            m_isASM = isASM;
        }

        /**
         * Always in MB for the entries this class creates, so validateDiskSpace can compare it
         * directly with free space in MB.
         */
        public long m_size;
        /**
         * When true, validateDiskSpace and spaceNotAvailableMessage read free space from the ASM
         * disk group map, so the map key must be a disk group name without its leading '+';
         * otherwise the key is a mount point checked on the file system.
         */
        public boolean m_isASM;
    }

  /**
   * Space used by one path, with its unit and the reason for the usage.
   */
    private class UsageDetail
    {

        /**
         * Keeps the size in the caller's own unit; getSpaceInMB converts it only when
         * SpaceUsage.txt is written.
         */
        public UsageDetail(long size, short unit, String reason)
        {
            m_size = size;
            m_unit = unit;
            m_reason = reason;
        }

        public long m_size;
        /**
         * Compared with the StorageEntity unit values in getSpaceInMB; an unknown unit is reported
         * there as "0" MB.
         */
        public short m_unit;
        /**
         * Text printed beside the path in SpaceUsage.txt, such as the SPACE_SYSAUX_REASON bundle
         * string passed by checkRequiredFileSpace.
         */
        public String m_reason;
    }


    /**
     * Filled by isPathSharedWithLocalNode on its first successful lookup and then reused by every
     * instance; a failed lookup leaves it null, so the next call asks clusterware again.
     */
    private static String localNode = null;
    //~ Instance fields --------------------------------------------------------
    // Command line arguments for this upgrade session
    /** The command line arguments */
    protected CmdLineArgs m_cmdArgs;
    /**
     * Set only through setInstance; getInstance returns null until some caller publishes a
     * manager.
     */
    private static CompManager m_compManager;
    /**
     * The target home passed to the constructor; sqlplus, the release shown as target and the log
     * base are all taken from this home.
     */
    private String m_newOracleHome;
    /**
     * oracle base
     */
    private String m_oracleBase;
    /**
     * diagnostic destination
     */
    private String m_diagDest;
    /**
     * the new audit location
     */
    private String newAuditLocation;
    /**
     * Left null by the constructor and not assigned elsewhere in this class.
     */
    private String m_ASMOracleHome;
    /**
     * Reset to null by setSelectedDatabase for each newly selected database; otherwise changed
     * only through setCpuCount.
     */
    private String m_CpuCount;
    /**
     * Filled from the cpu_count parameter of the source database in obtainGenericDbInfo; kept
     * apart from m_CpuCount.
     */
    private String m_CpuCnt;
    /**
     * Starts at DEFAULT_UPGRADE_PARALLELISM until setParallelism replaces it.
     */
    private String m_parallelism;
    public static final String DEFAULT_UPGRADE_PARALLELISM = "4";
    public static final char DIRECTIVE_SEPARATOR_CHAR = 58;
    /**
     * Control file limits read with ControlFileBean.getMaxInfo once obtainGenericDbInfo is
     * connected; null before that.
     */
    private HashMap m_ctrlFileAttrMap;
    /**
     * Created from the MEP file in initialize, or given through setPreUpgradeLoader. While null,
     * updateDatabaseParametersImpl reads no update, rename, remove or non-handled lists and
     * getSummaryText lists no pre-upgrade checks.
     */
    private PreUpgradeLoader m_preUpgradeLoader;
  /* this holds data for the db selected by the user */
    // Database to be upgraded
  /**
   * variable to store the database instance on which the
   * move is to be performed
   */
  /**
   * database instance associated with this component manager.
   */
    /** The source database to be upgraded. */
    private Database m_database;
    /**
     * Number of guaranteed restore points; stays 0 when the restore point query fails.
     */
    private int m_GRPs;
    /**
     * Id of the pre-upgrade check that getSummaryText hides once the user has chosen the time zone
     * upgrade.
     */
    public static final String OLDTIMEZONE = "OLD_TIME_ZONES_EXIST";
    public static final String NEWTIMEZONE = "NEW_TIME_ZONES_EXIST";
    /**
     * True when the new home's time zone file version is higher than the database's; only together
     * with m_tzupgrdChoice does it add the time zone steps and summary section.
     */
    private boolean m_tz_upgrade;
    /**
     * The user's choice to run the time zone upgrade; setTZUpgrdChoice also keeps the time zone
     * warning list in step with it.
     */
    private boolean m_tzupgrdChoice;
  /* stores the index to determine whether to show TZ_MSG or not */
    private int m_tzMsgIndex;
    /**
     * Time zone version of the new home, read in obtainDatabaseInformation and shown as the target
     * version in the time zone summary.
     */
    private int m_newTZVersion;
  // for post upgrade
    String m_customScripts[];
  // for pre upgrade
    String m_preUpgCustomScripts[];
    /**
     * Stored by setWarningResult for other classes; this class only passes it back through
     * getWarningResult.
     */
    private int m_warningResult;
  //Service user name.
    private String m_serviceUserName;
  //Service user password.
    private String m_serviceUserPassword;
  //DBID of the upgrading db.
    private String m_dbId;
  //will be 'true' if OMF, 'false' otherwise.
    private boolean m_OMF;
    public static final String SID_LABEL = "SID:";
    // GRP names array list
  //This array will have list of Existing Guaranteed restore point
    public ArrayList<String> m_GRPNames;
  //This string will have the RMAN script to restore from existing backup
    public String m_existingBackupRestoreScript;
    // Most recent completion time of the RMAN backup sets
  //For existing RMAN backup case holds backup timestamp
    public String m_rmanBkupTS;
  //will be 'true' for existing backup available case, 'false' otherwise
    public boolean m_existingBackup;
  //Location of the Alert log file.
    public String m_alertLogLocation;
  // only OPS
  //TNS Admin Setting.
    public String tnsAdminSetting;
    /**
     * Null until setProgressControlMapping stores the step to progress control mapping.
     */
    private HashMap<StepID, ProgressControl> progressControlStepMapping;
  //timstamp value just before starting the backend process.
    private long overallProcessStartTimestamp;
    /**
     * Stored and returned as given; nothing in this class computes it.
     */
    private long overallProcessDuration;
    /**
     * Copy of the init parameter file taken by updateDatabaseParametersImpl before the migration
     * parameters are applied, so the update and non-handled summaries show values as they were
     * before the upgrade.
     */
    private InitParameterFile initParamFileBackup;
    /**
     * Static, so totals added by one manager stay visible to any other until clearSpaceMaps runs.
     * Keys are disk group names (for '+' paths) or mount points, values hold MB totals.
     */
    private static Hashtable<String, DiskDetail> m_diskSpaceMap = new Hashtable<>(5);
    /**
     * Keyed by the full file path; a second updateRequiredSpace call for the same path replaces
     * the entry here while the disk total in m_diskSpaceMap still grows.
     */
    private static Hashtable<String, UsageDetail> m_diskUsageMap = new Hashtable<>(5);
  // To store update params valuses
    private UpdateParameter m_updateParams[];
    /**
     * Handed to applyMigInitParameters in updateDatabaseParametersImpl and returned by
     * getMigParams.
     */
    private MigParameter m_migParams[];
    private RenameParameter m_renameParams[];
    /** Obsolete parameters removed from new init file. */
    private String m_removeParams[];
    private String m_nonHandledParams[];
    private String m_upgradeTime[];
    private MigSettings m_migSettings;
  /**
   * constant to store the character used for the file separator
   */
  /**
   * property holding the file separator
   */
    public static final String FILE_SEPARATOR;
    /**
     * Platform line separator, read once in the static block.
     */
    public static final String LINE_SEPARATOR;
  /**
   * specifies whether to disable archive logging.
   */
    private boolean m_disableArchiveLogMode;
  /**
   * specifies whether to turn off user tablespaces during post-installation
   * step.
   */
    private boolean m_turnOffUserTablespaces;
  /**
   * specifies whether to run GATHERING_STATISTICs.
   */
    private boolean m_gatheringStatistics;
  /**
   * specifies whether new users are to be locked.
   */
    private boolean m_bLockNewUsers;
    /**
     * Starts true and is returned by runUtlrp.
     */
    private boolean m_runUtlrp;
    public static final char ODMA_PATH_SEP = 47;
    /**
     * Name of the pre-upgrade summary file that createPreUpgradeResults writes into the logging
     * folder.
     */
    private static final String SUMMARY_LOG = "PreUpgradeResults.html";
    private static final String CREATE_SUMMARY_LOG = "CreateConfigResults.html";
    private static final String DELETE_SUMMARY_LOG = "DeleteConfigResults.html";
    private static final String SQL_LOG_FILE_NAME = "sqls.log";
    public static final String TRACE_LOG_FILE_NAME = "trace.log";
    private static final String TRACE_LOG_PROPERTY = "ENABLE_TRACE";
    /**
     * Set in the static block to cfgtoollogs followed by dbua, joined with the platform separator.
     */
    private static final String DBUA_DIR;
    /**
     * Set in the static block; rerunSilentUpgrade looks for the upgrade scripts in this folder of
     * the new home.
     */
    private static final String RDBMS_DIR;
    private static final String MIGRATION_FOLDER = "upgrade";
    /**
     * DBUA_DIR plus "logs"; getBaseLogDirName appends it to the oracle base.
     */
    private static final String DBUA_LOG_DIR;
    public static final String DBUA_DOC_DIR;
    /**
     * Shared base log folder. The constructor or getBaseLogDir fills it, a command line log
     * directory replaces it in obtainDatabaseInformation, and null means it could not be created,
     * which initialize reports.
     */
    private static String s_baseLogDir = null;
    public static final String MEP_FILE = "upgrade.xml";
    public static final String MEP_FILE_XSD = "/oracle/sysman/assistants/dbma/backend/preupgrade/upgrade.xsd";
    public static final String ENV_VAR_SYMBOL = "?";
    /**
     * Equals the status 0 that the summary methods treat as pre-upgrade wording.
     */
    public static final int BEFORE_MIGRATION = 0;
    /**
     * Equals the status 1 that getSummaryText uses to reload PDB details after the upgrade.
     */
    public static final int AFTER_MIGRATION = 1;
    public static final long LOG_FILE_SIZE = 70L;
    private static final String SPACE_USAGE_FILE_NAME = "SpaceUsage.txt";
    /**
     * Default shown as the target release until initialize reads the real version of the new home.
     */
    private static final String CURRENT_VERSION = "12.1.0.0";
    public static final String PEMS_MAX_VALUE = "65535";
    /**
     * Script looked up first by rerunSilentUpgrade before it falls back to the per-release map.
     */
    private static final String UPGRADE_SCRIPT = "catupgrd.sql";
  /* This file contains name of MEP file . If db is not started with MEP, */
  /* then it contains <null>*/
    private String m_mepFile;
    /**
     * Base name of the behavior change document; the path actually used is the one given to
     * setDefaultBehaviorChangesDocLocation.
     */
    public static final String DEFAULT_BEHAVIOR_CHANGES_10G = "DefaultBehaviorChanges";
    public static final String HTML_EXTN = ".html";
  /* Location of html file with information of changes in behavior of         */
  /* features which will effect the functioning of other components/features    */
    private String m_defaultDocLocation;
  // For localizing strings
    // Resource bundle for messages
  /**
   * variable to store a messages bundle
   */
    private ResourceBundle m_msgBundle;
    /**
     * Bundle of display strings used for every summary label and heading.
     */
    private ResourceBundle m_strBundle;
    /**
     * Utility bundle loaded in initialize; this class reads UtilResource directly where it needs
     * those strings.
     */
    private ResourceBundle m_utilBundle;
    /**
     * Steps queued for components that need migration; getStepsOld appends them after the
     * pre-migration step, and setSelectedDatabase empties the list for each new database.
     */
    private Vector m_needMigration;
    /**
     * Components that need manual migration; appendManualCompSummary adds its section only when
     * the list is not empty.
     */
    private Vector m_manualMigration;
    // "COMP_ID|STATUS" of the components that are not VALID after the upgrade
    private String[] m_failedComps;
    /**
     * Exit status values; the constructor starts at FAILED and rerunSilentUpgrade sets FAILED when
     * no upgrade script exists.
     */
    public static final int CANCELED = -1;
    public static final int SUCCEEDED = 0;
    public static final int FAILED = 1;
  /**
   * Holds the exit status that can be examined by other classes that are
   * listening on events.
   */
    protected int m_exitStatus;
    /**
     * Version shown as the target release; initialize replaces CURRENT_VERSION with the version
     * read from the new home.
     */
    private String m_currOracleVersion;
    /** Base log directory to put comand logs under */
    private String m_logDir;
    /**
     * Per-database log folder chosen by setLoggingDirForDB or taken from the command line; null
     * makes obtainDatabaseInformation stop with LOGGING_DIRECTORY_MISSING.
     */
    private String m_databaseBaseDir;
    /**
     * Post-upgrade parameter summary cached by getParameterSummary(0) and returned for every later
     * non-zero status.
     */
    private String m_afterParameterSumm;
    /**
     * Rerun flag; reset for each selected database and set by obtainGenericDbInfo when an inplace
     * upgrade finds the instance already at the dictionary release.
     */
    private boolean m_brerun;
    /**
     * Stored through setEMRepositoryCreated and read back through isEMRepositoryCreated.
     */
    private boolean m_bemRepFlag;
  /* specifies whether restore option has been performed  */
    private boolean m_bToRestore;
  /**
   * instance variable to store a class to do interface
   * all the HA operations
   */
    private HACompManager m_haCompManager;
    /**
     * Compared with 1 in updateEMrelatedParams; it starts at 0, so that comparison is true unless
     * setJobQProcesses has raised it.
     */
    private int m_jobQProcesses;
    /**
     * processes value of the source, read from the init file or v$parameter;
     * updateProcessesParameters raises it when the target requires more and never lowers it.
     */
    private int m_processes;
  // This is the Vector of scripts or steps that need to be undone
  // in the samePath migration.
    private Vector m_undoUpdateParamList;
  //Directory records
  /**
   * Names of the init parameters whose directories are created.
   */
    private Vector m_createDirParams;
    /**
     * Database block size stored and returned through setBlockSize and getBlockSize.
     */
    private long m_dbBlockSize;
  // context files modified in an inplace upgrade that need to be reverted
  // holds the context files given by oracle text sql's.
    private ArrayList m_contextFileArrayList;
    /**
     * Set from the command line by readCmdLineArguments and returned by noEntryinOratab.
     */
    private boolean m_noOratabEntry;
  /**
   * Archivelog mode of the database i.e whether the DBs in archivelog mode were not.
   */
    private String m_archiveLogMode;
    /**
     * Set by setFlashbackMode from v$database for 10.1 and later sources; always false for older
     * ones.
     */
    private boolean m_flashbackMode;
  // all the drives on windows system
    /** all the volumes of the m/c on which ASST is running */
    private String m_allDrives[];
    /**
     * Each element is a String array {node, file, backup file}; a null backup file means the file
     * did not exist, so restoreFilesBackedup deletes it instead of copying.
     */
    private Vector m_backupFileList;
    /**
     * Mode values are separate bits, so m_modes can carry several at once: upgrade plus clone is 1
     * | 8 = 9.
     */
    public static final int DB_UPGRADE_MODE = 1;
    public static final int ASM_UPGRADE_MODE = 2;
    public static final int UPGRADE_DEMO_MODE = 4;
    public static final int CLONE_DB_MODE = 8;
    public static final int DB_MOVE_MODE = 16;
    /**
     * Starts as DB_UPGRADE_MODE in the constructor; getSteps may add DB_MOVE_MODE and validate may
     * add CLONE_DB_MODE.
     */
    private int m_modes;
    /**
     * Only returned by getCurrentMode.
     */
    private int m_currentMode;
  // is this an inplace upgrade (same oracle home)
    protected boolean m_bInplaceUpgrade;
    /** ASM Helper class object */
    private ASMUtils m_asmInstance;
  /**
   * Mappping of upgrade scripts to major release versions.
   */
    public HashMap m_upgradeScriptMap;
  // to keep track of the log file Welcome_sid.txt path
    /** Full path of the welcome screen */
    private String m_welcomeTo10gR2Path;
    /**
     * Returned by getPostUpgradeScripts as it stands.
     */
    private String m_postUpgradeScripts[];
    private String m_preUpgradeWarnings[];
    /**
     * Created lazily by setTZUpgrdChoice, which adds or removes the time zone warning at
     * m_tzMsgIndex.
     */
    private Vector m_preUpgradeWarningList;
    /**
     * Source releases listed for upgrade, as a comma separated display string.
     */
    public static final String SUPPORTED_VERSIONS = "8.1.7, 9.0.1, 9.2.0, 10.1.0, 10.2.0";
    /**
     * "home::sid::true" built by displayCSSIncompatibleMessage; while set and naming the current
     * home and SID, setSelectedDatabase chooses storage type 1.
     */
    String m_localResetToken;
    /**
     * Built in the constructor with this manager, before initialize has loaded the bundles or
     * clone attributes.
     */
    private CloneValidator m_validator;
    /**
     * Created in initialize; summary, validate and clone checks read it, so they need initialize
     * to have run first.
     */
    private CloneAttributes m_cloneAttr;
    /**
     * Path of the SYSAUX datafile recorded by checkRequiredFileSpace once enough space was found.
     */
    private String m_sysauxFile;
    /**
     * Size of that SYSAUX datafile in MB, as converted by checkRequiredFileSpace.
     */
    private long m_sysauxSize;
    public SplashScreen m_screen;

  // Needed for html contents of the compatibility check results
                      
  String EOF             = "\n";                                     
  /**
   * Heading fragments kept in fields so every summary section uses the same style.
   */
  String title4Hd        = "<FONT FACE=\"ARIAL\"  SIZE=\"4\">";      
  String title4HdEnd     = "</FONT>";                                
  
  String titleH2         = "<H2> <FONT >";                            
  String titleH2End      = "</FONT></H2>";                           
  
	/**
	 * These fragments are shared by every section, so editing one restyles all tables. Each opened
	 * table needs a matching tableBdEnd.
	 */
  // HTML fragments used to build the summary
  String titleH3         = "<H3> ";                                       
  String titleH3End      = "</H3>";                                       
  String TDStyle         = "<TD ><FONT FACE=\"ARIAL\" SIZE=\"2\">" + EOF; 
  String TDStyleEnd      = "</FONT></TD>" + EOF;                           
  String THStyle = "<TH ALIGN=\"LEFT\" BGCOLOR=\"#C0C0C0\" >" +
      "<FONT FACE=\"ARIAL\" COLOR=\"#000000\"  SIZE=\"2\">";
  String THStyleEnd = "</FONT></TH>" + EOF;
  /**
   * Borderless table opening used by all the summary sections shown here; tableBdEnd closes it as
   * well as tableBd.
   */
  String tableNoBd = "<table BORDER=\"0\" WIDTH=\"100%\" NOSAVE>" + EOF;
  String tableBd = "<table BORDER=\"1\" WIDTH=\"100%\" NOSAVE>" + EOF;
  String tableBdEnd = "</table>" + EOF;



    /**
     * Sets a default in every field, then stores the target home and command line. In legacy mode
     * getBaseLogDir creates the base log folder at once; otherwise only its name is computed. The
     * CloneValidator receives this manager before initialize has run.
     */
    public CompManager(String oracleHome, CmdLineArgs cmdArgs)
    {
        super(oracleHome);
        m_cmdArgs = null;
        m_newOracleHome = null;
        m_oracleBase = null;
        m_diagDest = null;
        newAuditLocation = null;
        m_ASMOracleHome = null;
        m_CpuCount = null;
        m_CpuCnt = null;
        // Parallelism defaults to "4" until setParallelism replaces it.
        m_parallelism = DEFAULT_UPGRADE_PARALLELISM;
        m_ctrlFileAttrMap = null;
        m_preUpgradeLoader = null;
        m_database = null;
        m_GRPs = 0;
        m_tz_upgrade = false;
        m_tzupgrdChoice = false;
        m_tzMsgIndex = -1;
        m_newTZVersion = 0;
        m_customScripts = null;
        m_preUpgCustomScripts = null;
        m_warningResult = 0;
        m_serviceUserName = null;
        m_serviceUserPassword = null;
        m_dbId = null;
        m_OMF = false;
        m_GRPNames = new ArrayList<>();
        m_existingBackupRestoreScript = null;
        m_rmanBkupTS = null;
        m_existingBackup = false;
        m_alertLogLocation = null;
        tnsAdminSetting = null;
        progressControlStepMapping = null;
        overallProcessStartTimestamp = 0L;
        overallProcessDuration = 0L;
        m_migSettings = null;
        m_disableArchiveLogMode = false;
        m_turnOffUserTablespaces = false;
        m_gatheringStatistics = false;
        m_bLockNewUsers = false;
        m_runUtlrp = true;
        m_mepFile = null;
        m_needMigration = new Vector(0);
        m_manualMigration = new Vector(0);
        // Starts as FAILED, so an exit before the operation finishes reports failure.
        m_exitStatus = FAILED;
        // Placeholder until initialize reads the version of the new home.
        m_currOracleVersion = CURRENT_VERSION;
        m_haCompManager = null;
        m_jobQProcesses = 0;
        m_processes = 0;
        m_undoUpdateParamList = new Vector(0);
        m_createDirParams = new Vector(5);
        m_contextFileArrayList = new ArrayList(20);
        m_noOratabEntry = false;
        m_backupFileList = new Vector();
        // Only the upgrade bit is set at first; other mode bits are added as the run is
        // configured.
        m_modes = DB_UPGRADE_MODE;
        m_bInplaceUpgrade = false;
        m_asmInstance = null;
        m_upgradeScriptMap = new HashMap();
        m_welcomeTo10gR2Path = null;
        m_validator = null;
        m_cloneAttr = null;
        m_sysauxFile = null;
        m_sysauxSize = 0L;
        m_newOracleHome = oracleHome;
        m_cmdArgs = cmdArgs;
        // Legacy mode creates the folder now and may leave s_baseLogDir null on failure; the
        // non-legacy branch only computes the name, so no folder is created here.
        if(isLegacyMode())
            m_logDir = getBaseLogDir(oracleHome);
        else
            s_baseLogDir = getBaseLogDirName(oracleHome);
        // Created last so the validator sees the home and command line stored above.
        m_validator = new CloneValidator(this);
    }

    /**
     * Must run after the constructor and before startOperation. It loads the bundles, checks the
     * MEP file against its schema, decides whether this is a cluster run, fills the upgrade script
     * map, builds the clone attributes and reads the Windows service user. Returns false when the
     * base log folder is missing (with a message), the schema check fails, or the cluster node
     * lookup fails (with a message and the cluster flag reset).
     */
    public boolean initialize()
    {
        m_msgBundle = BackendResource.getBackendResource().getMessageResource();
        m_strBundle = BackendResource.getBackendResource().getStringResource();
        m_utilBundle = UtilResource.getUtilResource().getMessageResource();
        // s_baseLogDir is null only when the folder could not be created in legacy mode, so the
        // user sees the folder name computed again here.
        if(s_baseLogDir == null)
        {
            Object msgs[] = new String[1];
            msgs[0] = getBaseLogDirName(getNewOracleHome());
            getMessageHandler().showMessage(MessageFormat.format(m_msgBundle.getString("COULD_NOT_CREATE_BASE_LOG_FOLDER"), msgs), 2);
            return false;
        }
        if(isLegacyMode())
            setLoggings();
        // With an MEP file the detailed script log property follows the command line as in
        // setDetailedSqlScriptLogging, the root element is written and the loader is built before
        // the schema check. m_mepFile is assigned only after the check passes.
        if(m_cmdArgs.m_mep != null)
        {
            Properties prop = System.getProperties();
            if(m_cmdArgs.m_detailedSqlScriptLogging)
                prop.put("DETAILED_SCRIPT_LOG", "true");
            else
                prop.remove("DETAILED_SCRIPT_LOG");
            System.setProperties(prop);
            DbuxUtils.writeRootElementForUpgradeXML(m_cmdArgs.m_mep);
            m_preUpgradeLoader = new PreUpgradeLoader(m_cmdArgs.m_mep);
            XMLUtils xmlUtils = new XMLUtils();
            String xsdFailure = xmlUtils.XSDValidate(m_cmdArgs.m_mep, "/oracle/sysman/assistants/dbma/backend/preupgrade/upgrade.xsd");
            if(xsdFailure != null)
            {
                Trace.out("xsd validation failed");
                return false;
            }
            m_mepFile = m_cmdArgs.m_mep;
        }
        Trace.out("about to cluster utils");
        // Any exception while getting cluster utilities means "no cluster", and the run continues
        // as single instance.
        ClusterUtils clusterUtils = null;
        HAUtils haUtilsVerCheck = HAUtils.getInstance();
        try
        {
            clusterUtils = getClusterUtils();
            Trace.out("is clusterUtils null" + clusterUtils);
        }
        catch(Exception e)
        {
            Trace.out(e);
            Trace.out("Assuming cluster is not configured properly and proceeding as single instance");
            clusterUtils = null;
        }
        // A cluster run needs both a cluster and a passing CRS version check; the OPS flag is set
        // before initOPSAttributes and cleared again if reading the nodes fails.
        if(clusterUtils != null && clusterUtils.isCluster() && haUtilsVerCheck.checkCRSVersion())
        {
            getCommonAttributes().setOPS(true);
            m_haCompManager = new HACompManager(this);
            try
            {
                initOPSAttributes();
            }
            catch(ClusterException e)
            {
                Trace.out("Error getting cluster information");
                Trace.out(e.getMessage());
                Trace.stackTrace(e);
                Trace.out(e);
                Object msgs[] = new String[] {
                    e.getMessage()
                };
                getMessageHandler().showMessage(MessageFormat.format(m_msgBundle.getString("COULD_NOT_GET_NODES"), msgs), 2);
                getCommonAttributes().setOPS(false);
                return false;
            }
        }
        // Keys are the five-character release prefixes that rerunSilentUpgrade cuts from the
        // source version, for example "9.2.0" from "9.2.0.8.0" selects u0902000.sql.
        m_upgradeScriptMap.put("8.0.6", "u0800060.sql");
        m_upgradeScriptMap.put("8.1.7", "u0801070.sql");
        m_upgradeScriptMap.put("9.0.1", "u0900010.sql");
        m_upgradeScriptMap.put("9.2.0", "u0902000.sql");
        // the release the database is upgraded to
        setCurrentOracleVersion(new OracleHome(getNewOracleHome()).getVersion());
        // Clone attributes are built from the command line and from this context's clone database
        // and file attributes.
        m_cloneAttr = new CloneAttributes(m_cmdArgs, getCloneDatabaseAttributes(), getCloneDatabaseFileAttributes());
        // Turns on the three RMAN copy options of the clone database attributes for every run.
        setRMANCopyProperties();
        // On Windows, when the new home's service requires a password, the command line password
        // and the service user name are stored here and copied into the common attributes.
        if(OsUtilsBase.isWindows())
        {
            OsUtils osUtils = OsUtilsBase.getOsUtils();
            if(((OsUtilsWindows)osUtils).isServiceUserPasswordRequired(getNewOracleHome()))
            {
                m_serviceUserPassword = m_cmdArgs.m_serviceUserPassword;
                m_serviceUserName = ((OsUtilsWindows)osUtils).getServiceUserName(getNewOracleHome());
                getCommonAttributes().setOsServicePassword(m_serviceUserPassword);
                getCommonAttributes().setOsServiceUserName(m_serviceUserName);
            }
        }
        // Reached for single instance runs and for cluster runs whose node lookup succeeded.
        return true;
    }

    public static CompManager getInstance()
    {
        // Returns whatever setInstance stored last; null if it was never called.
        return m_compManager;
    }

    public static void setInstance(CompManager compManager)
    {
        m_compManager = compManager;
    }

    /**
     * Validator created in the constructor for this manager.
     */
    public CloneValidator getValidator()
    {
        return m_validator;
    }

    /**
     * Records the cluster nodes and the local node in the OPS attributes. The node list from
     * clusterware is replaced by the node names of the home object, so the attributes list that
     * home's nodes. A ClusterException from the first two calls reaches initialize, which reports
     * it.
     */
    public void initOPSAttributes()
        throws ClusterException
    {
        ClusterUtils clustUtils = getClusterUtils();
        String localNode = clustUtils.getLocalNode();
        String nodes[] = clustUtils.getNodes();
        Trace.out("localNode = " + localNode);
        HAUtils.getInstance();
        nodes = getCommonAttributes().getOracleHomeObject().getNodeNames();
        for(int i = 0; i < nodes.length; i++)
            Trace.out("nodes[" + i + "] = " + nodes[i]);

        getCommonAttributes().getOPSAttributes().setNodeNames(nodes);
        getCommonAttributes().getOPSAttributes().setLocalNodeName(localNode);
    }

    /**
     * Returns at once outside a cluster. When the big cluster checks throw, both flags stay false
     * and the run goes on. On a big cluster node that is not a hub node it shows
     * DBUA_LAUNCH_FROM_HUB and ends the JVM with status -1.
     */
    private void checkIfBigClusterAndHubNode()
    {
        if(!ClusterUtils.getInstance().isCluster())
        {
            Trace.out("Not a cluster environment: exiting BigCluster Check");
            return;
        }
        boolean isBC = false;
        boolean isHubNode = false;
        ResourceBundle rbundle = BackendResource.getBackendResource().getMessageResource();
        try
        {
            isBC = HAUtils.getInstance().isBigCluster();
            isHubNode = HAUtils.getInstance().isHubNode();
        }
        catch(ClusterUtilException ce)
        {
            Trace.out(" exception detrmining if big cluster / client cluster" + ce.getMessage());
        }
        Trace.out(" is BC and is Hub" + isBC + " " + isHubNode);
        if(isBC && !isHubNode)
        {
            String message = rbundle.getString("DBUA_LAUNCH_FROM_HUB");
            getMessageHandler().showMessage(message, 2);
            System.exit(-1);
        }
    }

    public HashMap getCtrlFileAttr()
    {
        // Null until obtainGenericDbInfo has read the control file limits.
        return m_ctrlFileAttrMap;
    }

    /**
     * Joins two paths with exactly one separator between them. dir2's '/' become the platform
     * separator and one leading separator is dropped. On Unix ("/u01/app",
     * "/cfgtoollogs/dbua/logs") gives "/u01/app/cfgtoollogs/dbua/logs", and ("/u01/app/", "x")
     * gives "/u01/app/x"; a dir2 of "/" gives dir1 plus a separator. Both arguments are trimmed,
     * so null for either throws.
     */
    public static String appendDirs(String dir1, String dir2)
    {
        dir1 = dir1.trim();
        dir2 = dir2.trim();
        String appendedDir = dir2.replace('/', File.separatorChar);
        if(appendedDir.startsWith(File.separator))
            if(appendedDir.length() > 1)
                appendedDir = appendedDir.substring(1);
            else
                appendedDir = "";
        if(dir1.endsWith(File.separator))
            appendedDir = dir1 + appendedDir;
        else
            appendedDir = dir1 + File.separatorChar + appendedDir;
        return appendedDir;
    }

    /**
     * Computes and creates the folder once and caches it in s_baseLogDir; later calls return the
     * cache whatever home they pass. If the constructor already stored a name, no folder is
     * created here. A failed mkdirs resets the cache to null, so the next call tries again.
     */
    public static String getBaseLogDir(String oracleHome)
    {
        if(s_baseLogDir == null)
        {
            s_baseLogDir = getBaseLogDirName(oracleHome);
            File logDirFile = new File(s_baseLogDir);
            if(!logDirFile.isDirectory() && !logDirFile.mkdirs())
            {
                Trace.out("create FAILED for folder=" + s_baseLogDir);
                s_baseLogDir = null;
            }
        }
        return s_baseLogDir;
    }

    /**
     * The oracle base of the home plus DBUA_LOG_DIR; with base /u01/app on Unix this is
     * /u01/app/cfgtoollogs/dbua/logs.
     */
    private static String getBaseLogDirName(String oracleHome)
    {
        OsUtils osUtils = OsUtilsBase.getOsUtils();
        String baseDir = osUtils.getOracleBase(oracleHome, true);
        return appendDirs(baseDir, DBUA_LOG_DIR);
    }

    public void setWarningResult(int result)
    {
        // Stored for other classes to read through getWarningResult.
        m_warningResult = result;
    }

    public int getWarningResult()
    {
        return m_warningResult;
    }

    /**
     * Returns true when doEnvironmentCheck finds nothing, or when the user answers the
     * ENV_CHECKING_FAILED dialog with any result other than 5. A ClusterException shows its
     * message and returns false.
     */
    public boolean checkEnvironment()
    {
        try
        {
            String msg = doEnvironmentCheck();
            if(msg == null)
                return true;
            int result = getMessageHandler().showMessage(MessageFormat.format(m_msgBundle.getString("ENV_CHECKING_FAILED"), new String[] {
                msg
            }), 1, 3, 5);
            if(result != 5)
                return true;
        }
        catch(ClusterException ce)
        {
            Trace.out("doEnvironmentCheck() thew an exception: " + ce.getMessage());
            getMessageHandler().showMessage(ce.getMessage(), 2);
        }
        return false;
    }

    /**
     * When a SID is given, finds its source home from the command line or the local entry and, on
     * a cluster, from the cluster registry, which on Windows may also replace the SID with the
     * instance on this node. If no home is found it shows NO_ORACLE_HOME_FOR_SID and returns
     * without reading the rest of the command line or running the operation. Otherwise it reads
     * the options, decides HA registration, runs the big cluster check and calls performOperation.
     */
    public void startOperation()
        throws InvalidCmdLineArgException
    {
        if(m_cmdArgs.m_sid != null)
        {
            OsUtils osUtils = OsUtilsBase.getOsUtils();
            // A home given on the command line wins over the local lookup for the SID.
            String sidOracleHome = m_cmdArgs.m_oracleHome != null ? m_cmdArgs.m_oracleHome : osUtils.getOracleHome(m_cmdArgs.m_sid);
            // On a cluster, resolve the Oracle home (and on Windows the local instance) from the OCR
            if((sidOracleHome == null || sidOracleHome.trim().equals("") || OsUtilsBase.isWindows()) && getCommonAttributes().isOPS())
            {
                // Both lookups run; when both find the database, the 11.2 or later HA utilities
                // give the home.
                ClusterDatabaseUtils cdbUtils = lookupOCRForRacDB(m_cmdArgs.m_sid);
                HADatabaseUtils hadbUtils = lookupOCRForTBDB(m_cmdArgs.m_sid);
                if(cdbUtils != null || hadbUtils != null)
                {
                    String oh = null;
                    if(hadbUtils != null)
                        try
                        {
                            oh = hadbUtils.getOracleHome();
                        }
                        catch(NotExistsException e)
                        {
                            Trace.out(e.getMessage());
                            Trace.out(e);
                        }
                        catch(DatabaseException e)
                        {
                            Trace.out(e.getMessage());
                            Trace.out(e);
                        }
                    else
                        try
                        {
                            oh = cdbUtils.getOracleHome();
                        }
                        catch(ConfigurationException e)
                        {
                            Trace.out(e.getMessage());
                            Trace.out(e);
                        }
                    // A null or blank home from the registry leaves sidOracleHome as it was.
                    if(oh != null && !oh.trim().equals(""))
                    {
                        sidOracleHome = oh;
                        // On Windows the command line SID is replaced by the instance configured
                        // for this node; when no local instance is found the home is cleared so
                        // the error below is shown.
                        if(OsUtilsBase.isWindows())
                        {
                            String localInst = null;
                            ClusterUtils cUtils = ClusterUtils.getInstance();
                            String localNode = null;
                            try
                            {
                                localNode = cUtils.getLocalNode();
                            }
                            catch(ClusterException e)
                            {
                                Trace.out(e.getMessage());
                                Trace.out(e);
                            }
                            if(localNode != null)
                            {
                                if(hadbUtils != null)
                                {
                                    localInst = hadbUtils.getLocalInstanceName();
                                    Trace.out("Local instance name obtained: " + localInst);
                                } else
                                {
                                    try
                                    {
                                        localInst = cdbUtils.getInstance(localNode);
                                    }
                                    catch(ConfigurationException e)
                                    {
                                        Trace.out(e.getMessage());
                                        Trace.out(e);
                                    }
                                }
                                if(localInst != null && !localInst.trim().equals(""))
                                    m_cmdArgs.m_sid = localInst;
                                else
                                    localInst = null;
                            }
                            if(localInst == null)
                            {
                                Trace.out(m_cmdArgs.m_sid + " is found in OCR but it has no local instance on the machine. Setting the oracleHome to null to error out.");
                                sidOracleHome = null;
                            }
                        }
                    }
                }
            }
            // A missing home ends here without creating m_database.
            if(sidOracleHome == null || sidOracleHome.trim().equals(""))
            {
                Object msgArgs[] = new String[1];
                msgArgs[0] = m_cmdArgs.m_sid;
                getMessageHandler().showMessage(MessageFormat.format(m_msgBundle.getString("NO_ORACLE_HOME_FOR_SID"), msgArgs), 2);
                return;
            }
            // The database object uses the resolved home and the SID, which may have been replaced
            // above.
            m_database = Database.getDatabase(getCommonAttributes(), getInitParamAttributes(), getClusterUtils(), sidOracleHome, m_cmdArgs.m_sid, getMessageHandler());
        }
        // Runs only after m_database exists, and also when no SID was given on the command line.
        readCmdLineArguments();
        HAUtils haUtils = HAUtils.getInstance();
        try
        {
            // HA registration is required when HAS or CRS is both configured and running, unless
            // the command line skips it; an InstallException leaves the earlier setting unchanged.
            boolean haReq = (haUtils.isHASConfigured() && haUtils.isHASRunning() || haUtils.isCRSConfigured() && haUtils.isCRSRunning()) && !m_cmdArgs.skipHARegistration();
            setHARegistrationRequired(haReq);
        }
        catch(InstallException e)
        {
            Trace.out("cannot check HA/CRS home installed" + e.getMessage());
            Trace.out(e);
        }
        // May end the JVM before performOperation is called.
        checkIfBigClusterAndHubNode();
        performOperation();
    }

    /**
     * Returns the utilities with the database configuration loaded, or null when load throws
     * ConfigurationException, meaning the database is not in the registry.
     */
    protected ClusterDatabaseUtils lookupOCRForRacDB(String racdbname)
    {
        ClusterUtils cUtils = ClusterUtils.getInstance();
        ClusterDatabaseUtils cdbUtils = new ClusterDatabaseUtils(racdbname, cUtils);
        cdbUtils.setVersion();
        try
        {
            Trace.out("Loading configuration of database:" + racdbname);
            cdbUtils.load();
            Trace.out("Database has " + cdbUtils.getVersion().toString() + " configuration");
            return cdbUtils;
        }
        catch(ConfigurationException e2)
        {
            Trace.out("Failed to load db. DB is not in OCR ");
        }
        return null;
    }

  /**
   * Returns the HA utilities of the given database when it is registered as
   * a cluster database of version 11.2 or later, otherwise null.
   */
  protected HADatabaseUtils lookupOCRForTBDB(String racdbname)
  {
    // Null until the database is found registered at release 11.2 or later.
    HADatabaseUtils haDBUtils = null;
    try
    {
      HAUtils haUtils = HAUtils.getInstance();
      // Each failed check returns null, and each of the four caught exceptions also yields null
      // after tracing.
      if (!haUtils.isDatabaseExists(racdbname))
      {
        return null;
      }
      Version version = haUtils.getDatabaseVersion(racdbname);
      // A missing version or one before 11.2 is treated as "not found" here, so lookupOCRForRacDB
      // is the lookup for those.
      if (version == null || Version.isPre112(version))
      {
        return null;
      }
      haDBUtils = new HADatabaseUtils(racdbname, version);
      // Only a cluster database qualifies; a single instance HA database also returns null.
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
   * Returns null when the environment is fine, otherwise the message to show. The new home must
   * contain sqlplus; then a cluster run checks user equivalence across the nodes, and a single
   * instance run checks write permission on the instance entry, an InstanceAccessException
   * becoming the message.
   */
  protected String doEnvironmentCheck() throws ClusterException
  {
    String msg = null;

    // check presence of sqlplus in the new oracle home
    
    OracleHome oracleHome = new OracleHome(m_newOracleHome);
    // Checked first, so a missing sqlplus is reported before any cluster or permission check.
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

  /**
   * The subclass workflow; startOperation calls it after the source database and command line
   * options are settled.
   */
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
    // Traces the selection before any check so a rejected home still appears in the trace.
    Trace.out("setSelectedDatabase::oracleHome=" + oraHome
              + " sid=" + sid);
    
    // A null or blank home shows NO_ORACLE_HOME_FOR_SID and keeps the previously selected
    // database.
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

    // Path of the welcome file for this SID under the base log folder; it only selects a trace
    // line here, and the rerun flag below is reset either way.
    m_welcomeTo10gR2Path = getBaseLogDir(getNewOracleHome())
                           + FILE_SEPARATOR + "Welcome_" + sid + ".txt";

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
      // The canonical form is checked; an IOException or a path that does not exist shows
      // NO_ORACLE_HOME_FOR_SID_EXISTS with home and SID.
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
      
    // Lists filled for a previously selected database are emptied so no state leaks into this one.
    m_needMigration.removeAllElements();
    m_manualMigration.removeAllElements();

    m_undoUpdateParamList.removeAllElements();
    m_createDirParams.removeAllElements();
    m_contextFileArrayList.clear();
    // An empty array makes getAllDrives read the volume list again.
    m_allDrives = new String[]{};
    
    // Time zone state is reset so the choice for the previous database is not reused.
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

    // Restore defaults to on for each newly selected database.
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

    // On a cluster the SID becomes this node's instance when one is found, and the database name
    // is kept in the init parameter attributes. m_haCompManager is created only by initialize's
    // cluster branch or getHACompManager, so a cluster flag set some other way needs one of those
    // to have run.
    if (getCommonAttributes().isOPS())
    {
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
    
    // Returns true also when the local SID lookup found nothing.
    return true;  
  }
  
  public boolean toRestore()
  {
    // True unless cleared through setToRestore or setRestore.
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
    // Forgets every record without touching the files; restoreFilesBackedup and removeBackupFiles
    // call it when they finish.
    m_backupFileList.clear();
    return;
  }

  public Vector getBackupFileList()
  {
    return m_backupFileList;
  }

  public void setBackupFileList(Vector v)
  {
    // Replaces the list object itself, so later records go into the vector passed here.
    m_backupFileList = v;
  }

  public void setBackupFile(String node, String f, String bf)
  {
    // Record layout read by restoreFilesBackedup: node, original file, backup file (null when the
    // file should be deleted on restore).
    String[] rec = {node, f, bf};
    m_backupFileList.addElement(rec);
  }

  /*
   * Backs up a file on the given node and records it for restore
   */
  public String backupFile(String node, String fn)
  {
    // Returns the local backup path, or null when the file did not exist, when its existence could
    // not be checked, or when the copy failed. Only a checked file is recorded.
    Trace.out("backupFile: node="+node+" file="+fn);
    // Instantiate OS dependent OsUtils object
    OsUtils osUtls = OsUtilsBase.getOsUtils();
    OsUtilsBaseOPS osUtilsOPS = (OsUtilsBaseOPS)OsUtilsBaseOPS.getOsUtilsOPS();

    CommonAttributes comnAtr = getCommonAttributes();
    CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();
    String localNodeName = opsAttr.getLocalNodeName();

    // A null node means this node.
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
      // Whether the file exists is not known, so nothing is recorded and restore leaves it alone.
      Trace.out(e);
      return null;
    }      
    Trace.out("File exists? "+bExist);

    String bfn = null;

    // The original is recorded with a null backup so that restore deletes the file that was
    // created later.
    if (!bExist)
    {
      //file does not exist, so inform restore method about this to delete the file
      setBackupFile(node, fn, null);
    }
    else 
    {
      // The backup sits next to the original name with the node appended, e.g. listener.ora on
      // node1 becomes listener.ora.dbuabkp.node1, made unique by OsUtils; copyFileFromNode pulls
      // it to this machine.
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
        Trace.out("Copy failed");
        // A failed copy records nothing, so restore leaves that file alone.
        bfn = null;
      }
    }

    return bfn;
  }

  // if the node and file are on the same place as the localNode
  public static boolean isPathSharedWithLocalNode(String node, String path)
  {
    // Returns true when the node is the local node itself (the path is not checked), or when
    // ClusterUtils says the path is shared by the local and the given node. Any failure to find
    // the local node or check sharing gives false.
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
    // Undoes changes from the newest record to the oldest. If a file was backed up twice, first to
    // bk1 holding its original content and later to bk2 after a change, bk2 is restored first and
    // bk1 last, so the file ends with its original content. Shared paths use local file
    // operations, others are pushed to their node, and the list is cleared at the end.
    Trace.out("restoreFilesBackedup..");
    OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
    OsUtils    osUtls = OsUtilsBase.getOsUtils();

    // important to do reverse because the file could be
    // backed up/changed multiple times.
    // if backup file is not null, restore from it, otherwise delete the file
    for (int i = m_backupFileList.size()-1; i >= 0; i--)
    {
      // Each record was added by setBackupFile as node, file, backup file.
      String[] rec = (String[])m_backupFileList.elementAt(i);
      // The node and file is the file to restore
      // The backup file is the file to restore with

      boolean isShared = isPathSharedWithLocalNode(rec[0], rec[1]);
      Trace.out("Restoring file "+rec[1]+" on node "+rec[0]+" isShared: " +isShared);
      // A null backup marks a file that did not exist before the run, so it is deleted.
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
        // The local backup is copied back, then deleted.
        Trace.out("Restore from "+rec[2]);
        if (isShared)
            osUtls.copyFile(rec[2], rec[1]);
        else
            osUtilsOPS.copyFileToNode(rec[0], rec[2], rec[1]);
        // Deleted only after the copy, so a backup is never lost before it was used.
        osUtls.deleteFile(rec[2]); 
      }
      else // the backup file doesn't exist
      {
        Trace.out("Backup file "+rec[2]+" doesn't exists for node "+rec[0]+
                  " for file "+rec[1]);
      }
    }
    
    // Cleared even when some restores were skipped, so running it again does nothing.
    clearBackupFileList();
  }

  /*
   * remove backup files if exists
   */
  public void removeBackupFiles()
  {
    // Deletes the local backup copies after a successful run, leaves the changed files as they are
    // and clears the list, so a later restore does nothing.
    Trace.out("removeBackupFiles..");
    // Instantiate OS dependent OsUtils object
    OsUtils osUtls = OsUtilsBase.getOsUtils();

    for (int i = 0; i < m_backupFileList.size(); i++)
    {
      String[] rec = (String[])m_backupFileList.elementAt(i);
      // The node and file is the file to restore
      // The backup file is the file to restore with

      if (rec[2] != null) // backup file exists
      {
        // Missing backups are skipped without a message.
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

    // Same switch as the one in initialize, so scripts run later follow the current command line
    // setting.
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

  private boolean obtainClusterDatabaseInformation()
  {
    // For a run flagged as cluster, decides whether the selected database really is a cluster
    // database and settles the SID of this node. Returns false when a lookup fails (a message is
    // shown except for DatabaseException) or when the local SID must be asked of the user through
    // setLocalSidRequired. For a database without cluster configuration it clears the cluster flag
    // unless a remote oratab also lists it.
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
          // 11.2 or later databases are read through the HA utilities; older ones through
          // ClusterDatabaseUtils.
          if (m_database.isTBDB())
          {
            HAUtils haUtils = HAUtils.getInstance();
            Version version = haUtils.getDatabaseVersion(getCommonAttributes().getDBUniqueName());
            HADatabaseUtils haDBUtils = new HADatabaseUtils(getCommonAttributes().getDBUniqueName(), version);
            // For a policy managed or RAC One database the running local instance may differ from
            // the SID chosen so far, so it replaces it.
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
            // TNS_ADMIN comes from the database's HA environment when one is set.
            if(haDBUtils.getEnv() != null)
              tnsAdminSetting = (String) haDBUtils.getEnv().get("TNS_ADMIN");
          }
          else 
          {
            // Older cluster databases take TNS_ADMIN from the first registered value and keep only
            // nodes that answer, as filtered by filterAliveNodes.
            ClusterDatabaseUtils cdbUtils = new ClusterDatabaseUtils(getCommonAttributes().getDBUniqueName());
            cdbUtils.setVersion();
            cdbUtils.load();
            String[] env = cdbUtils.getEnv("TNS_ADMIN");
            if (env!=null && env.length > 0)
            {
              tnsAdminSetting = env[0];
            }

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
      return false;
    }

    if(!bClusterDB)
    {
      // A single instance HA database is upgraded as a single instance.
      if (m_database.isSIHADB())
      {
        getCommonAttributes().setOPS(false);
      }
      else
      {
        // check if there is an entry in one of the remote ORATAB files 
        // with this name
        String dbName = getCommonAttributes().getDBUniqueName();
        // The unique name is used when set, otherwise the SID.
        if (dbName == null || (dbName.length() == 0))
          dbName = getCommonAttributes().getSID();

        Trace.out(dbName +
                  " does not have configuration. but it is listed in local ORATAB");

        // if local entry had a unique name and corresponding instance name exists
        // in local oraTab, then it is a non OPS instance
        String localSid = m_haCompManager.getLocalSid(dbName);
        boolean bCheckReqd = true;
        // A local oratab entry for the name means a plain single instance, so remote oratabs need
        // not be checked.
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
                        
        // Without a local SID from oratab or the command line, remote oratabs decide: an entry
        // there means a cluster database lacking configuration, which needs the user to name the
        // local SID.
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
      // The SID already set wins; otherwise the HA manager looks it up by unique name.
      if (localSid == null || localSid.equals(""))
      {
        localSid = m_haCompManager.getLocalSid(getCommonAttributes().getDBUniqueName());
      }

      // No local SID means the user must supply one, so this returns false with
      // setLocalSidRequired(true).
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
    // Returns null for null input, otherwise the nodes that answered, in their original order.
    // Each node is probed alone with the arguments shown; an exception drops that node. For [n1,
    // n2, n3] with n2 down the result is [n1, n3].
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
        // Fills m_database and the restore point, backup, OMF, PDB and version state from the
        // connected source. It starts the instance if needed, may bounce it for an inplace
        // upgrade, and returns false when the user aborts a prompt or the database cannot be used.
        // Exceptions from the queries not caught below reach obtainDatabaseInformation.
        Trace.out("CompManager.obtainGenericDbInfo");

        boolean rc = false;
        
        // Establish connection to database
        Trace.out("validateConnectionToDB using user:=" + getCommonAttributes().SYSDBA_USER_NAME);
        // Fails with an exception when SYSDBA credentials do not work; the engine connects only
        // after this check.
        m_database.validateConnectionToDB(
                                          getCommonAttributes().SYSDBA_USER_NAME,
                                          getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME),
                                          "SYSDBA");
        // If database has a good connection, then save a sql engine to it
        p_connection.connect(CommonAttributes.SYSDBA_USER_NAME,
                             m_commonAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME),
                             "SYSDBA");

	    // The logging folder is set here before any step can write into it.
	    m_logDir = getBaseLogDir(getNewOracleHome());

        //  check the DB open Status.
        Trace.out("++++++++++ Checks DB Open Status++++++++++");
        // False means the instance could not be started or an inplace upgrade found it already
        // open.
        if (!startUpDBifDown(p_connection))
        {
            return false;
        }

       Trace.out("++++++++++Database is Running ++++++++++");
       
       // database must be open for upgrades
       if(!isInplaceUpgrade())
       {
          // A normal upgrade needs the source open; an inplace upgrade needs it at least mounted
          // because startUpDBifDown started it in MOUNT mode.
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
        // Kept for later calls through getCtrlFileAttr.
        m_ctrlFileAttrMap =  ControlFileBean.getMaxInfo(p_connection);
        
        // check whether it is a  readonly database
        Trace.out("executeQuery: SELECT OPEN_MODE FROM V$DATABASE");
        String[] dbMode1D = p_connection.executeQuery("SELECT OPEN_MODE FROM V$DATABASE");
        // A read-only source gets a continue-or-exit prompt; result 5 ends the check with false.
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
          
          if (waitDlg.getResultValue()==5)
          {
            return false;
          }
        }

        Trace.out("executeQuery: SELECT VALUE FROM V$PARAMETER where name='db_name'");
        // db_name is available even in read-only mode, so the database name is set from it.
        String[] dbName = p_connection.executeQuery("SELECT VALUE FROM V$PARAMETER where name='db_name'");
        if (dbName != null && dbName.length > 0) 
        {
            //if the database in read only, the V$PARAMETER is vailable to us 
            //setting the database name now.
            m_database.setDBName(dbName[0]);
            p_dbName = dbName;
            Trace.out("executeQuery: SELECT VALUE FROM V$PARAMETER where name='db_unique_name'");
            // db_unique_name goes into the init parameter attributes; when missing only a trace
            // line is written.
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
        // The first row becomes m_CpuCnt.
        String[] cpuCnt = p_connection.executeQuery("select value from v$parameter where name='cpu_count';");
        if(cpuCnt.length > 0 && cpuCnt != null)
        {
           setCpuCnt(cpuCnt[0]);
        }

        Trace.out("executeQuery: select log_mode from v$database;");
        // setArchiveLogMode also flags the database object when the mode is ARCHIVELOG.
        String[] archiveLog =p_connection.executeQuery("select log_mode from v$database;");
        if(archiveLog.length > 0 && archiveLog != null)
        {
            setArchiveLogMode(archiveLog[0]);
        }
        // Skip the restore point count if this query errors.
        Trace.out("executeQuery: select count(*) from v$restore_point where upper(guarantee_flashback_database) = 'YES';");
        // Any SQLFatalErrorException in this block is caught; only one naming ORA-00942 writes the
        // trace line.
        try
        {
            String[] grpsNo = p_connection.executeQuery("select count(*) from v$restore_point where upper(guarantee_flashback_database) = 'YES';");
            if(grpsNo.length > 0 && grpsNo != null)
            {  
                setGRPCount(Integer.valueOf(grpsNo[0])); 
            } 
      
            // Restore point names are added to m_GRPNames only when the count is positive.
            if(getGRPCount() > 0)
            { 
              String[] grpsNames = p_connection.executeQuery("select name from v$restore_point where upper(guarantee_flashback_database) = 'YES';");
             
  
              for(int i=0; i<grpsNames.length; i++)
              {  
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
            // The restore point count and backup time stay at their earlier values when the query
            // fails.
            if (sqe.getMessage().indexOf ("ORA-00942") != -1)
            { 
                Trace.out ("Not setting count of restore points since guaranteed restore points not supported for this version.");  
            }  
        } 

        //Get the dbId of the db
        // If db_create_file_dest is set, mark the database as OMF.
        try 
        {
            // Failures of the dbid or db_create_file_dest query are traced and skipped.
            String[] dbId = p_connection.executeQuery("select dbid from v$database");
            if(dbId != null && dbId.length > 0)
                setDbId(dbId[0]);
            
            Trace.out("db_create_file_dest");
            String[] db_create_file_dest = p_connection.executeQuery("select value from v$parameter where name='db_create_file_dest'");
            // OMF is marked only when exactly one non-blank value comes back.
            if(db_create_file_dest!=null && db_create_file_dest.length==1 && !db_create_file_dest[0].equals(""))
            {
                Trace.out("db_create_file_dest"+db_create_file_dest[0]);
                setOMF(true);
            }
        }
        catch(SQLFatalErrorException sql)
        {
            Trace.out(sql);
        }
        // cache all the non-default init.ora parameters into a object for later retrieval 
        InstanceEntryManipulator instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(getNewOracleHome());
	    // The non-default parameters are cached; hidden parameters are kept when the command line
	    // asks for it or the run is a database move.
	    Trace.out("keepHiddenParams: "+m_cmdArgs.keepHiddenParams()+"  DBMoveMode: "+isModeSet(DB_MOVE_MODE));
        m_database.updateNonDefaultInitParams(instanceEntryObj.getDatabaseDirectory(), 
					      m_cmdArgs.keepHiddenParams()||isModeSet(DB_MOVE_MODE));

        // An inplace upgrade bounces the instance so dictionary views can be read: a cluster
        // database through bounceDBForInplace, undone after the queries by bounceBackDBForInplace;
        // a single instance is restarted in UPGRADE mode and left there.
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
        // The CATPROC version from dba_registry; any exception leaves it null and the instance
        // version is used instead.
        String catprocVersionSQL = "select version from dba_registry where comp_id='CATPROC'";
        String [] dbVersion=null;
        try
        {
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
          // A failing query leaves backupNo_str null, which skips the running-backup prompt.
          backupNo_str = p_connection.executeQuery(backupJobSQL);
        }
        catch (Exception e)
        {
         Trace.out("cannot get number of data files backing up");
        }

        String []sysmanTbsp = null;
        try
        {
            // A SYSMAN default tablespace other than SYSAUX later makes getStepsOld skip the EM
            // configuration step.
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
       

        // Undoes the cluster bounce done above for the inplace dictionary queries.
        if(getCommonAttributes().isOPS() && isInplaceUpgrade())
        {
            m_database.bounceBackDBForInplace(this);
        }
       
        //check for the database version and set it for further use.

        String[] dbInstance1D = p_connection.executeQuery("select version from v$instance");

        // With a CATPROC version the database version is the dictionary release and the instance
        // version is stored apart; without one the instance version serves for both.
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
        // Container detection runs only for sources at 12.1.0.1.0 or later; PDBs are loaded only
        // when the container has them.
        if(comp>0 || comp==0)
        {
            //detect if the DB is container DB
            m_database.detectContainerDBwithPDBs(p_connection);
            if(m_database.isSourceDBHavingPDBs())
                m_database.loadPDBs(this);
        }
        // Outside move mode an open source whose version is already at or above the new home's
        // version is refused. Source 12.1.0.2.0 with a 12.1.0.2.0 home compares 0, so
        // SELECT_UPGRADED_DB is shown and false returned.
        if (!isModeSet(DB_MOVE_MODE))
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
        // The compatible value also decides the temp file loading below and the RESETLOGS line of
        // the restore script.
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
            // Below compatible 11.0 the temp files are kept for cloning; all four queries order by
            // file_id, so entry i of every array belongs to the same file.
            ArrayList<CloneTempfileAttributes> cloneTempfileAttr = new ArrayList<CloneTempfileAttributes>();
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
        // background_dump_dest becomes the alert log location when it is non-empty.
        String []alertLogLoc = p_connection.executeQuery("select value from v$parameter where name='background_dump_dest'");
        if(alertLogLoc != null && alertLogLoc.length > 0)
           if(alertLogLoc[0].length()>0)
              setAlertLogLocation(alertLogLoc[0]);

        m_database.setOldTZVersion();

        // Version flags: 10.1 or later sets the 10g flag, 11.2 or later the TB flag. Source
        // 11.1.0.7.0 sets the first only.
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
              // An inplace upgrade whose instance version already equals the dictionary release is
              // treated as a rerun.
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
            // Checked only for 10.2 and later sources; a count that does not parse stays 0, so no
            // prompt appears.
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
                   // Result 5 from the running-backup prompt stops the upgrade.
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
        // The parallel_server value must agree with the run: true without a cluster run shows
        // NO_CLUSTER_CONFIGURATION, anything else with a cluster run shows NON_RAC_TO_RAC.
        String[] ps = p_sqlEngine.executeQuery(" select value from v$parameter where name='parallel_server'");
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

        // For a cluster run these checks run in order and the first failure returns false: HA
        // database information, listeners, user equivalence, then oratab write permission, which
        // only prompts.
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
                // Missing oratab write permission is a warning; any answer but 5 continues.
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
                Trace.out("checkRACEnvironment() thew an exception: " + ce.getMessage());
                getMessageHandler().showMessage(ce.getMessage(), 2);
                return false;
            }
        }

        // If OPS db get name of services used by DB
        if(getCommonAttributes().isOPS())
        {
            // Service information is loaded only for cluster databases.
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
        // The key is upper-cased before lookup, so "old_time_zones_exist" reads
        // OLD_TIME_ZONES_EXIST. The list copy is prefixed with two line breaks, while the buffer
        // gets two line breaks after each message.
        p_contentPaneBuffer.append(m_msgBundle.getString(p_message.toUpperCase()));
        vector.addElement("\n\n" + m_msgBundle.getString(p_message.toUpperCase()));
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
    	// Unless p_fromBundle is set, p_message is used as text; otherwise it is treated as a
    	// bundle key as above.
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

  private boolean updateDatabaseParametersImpl(SQLEngine sqlEngine) throws Exception
  {
    // Fills m_database's change lists in a fixed order: update, rename, obsolete and deprecated
    // parameters from the MEP loader, then audit, core dump and ADR rules, then non-handled names.
    // It snapshots the init file, refreshes the listeners, applies migration parameters and
    // finally adds command line parameters. Returns false only when one of the local rules reports
    // failure.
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

    // Without a loader only the local rules and command line parameters apply.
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
      // A rename is queued only when the old name is present in the init file.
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

    // Rename and obsolete lists are handed over only when non-empty.
    if (renameParamNeeded != null && !renameParamNeeded.isEmpty())
    {
      m_database.setRenameParameters(renameParamNeeded);
    }    

    // Get Obsolete params
    if(rmps != null)
    {
      // A parameter to remove counts only when the init file sets it.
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
    // Deprecated parameters are removed unless the command line keeps them.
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

    // setCDumpParameter and setADRParameters may add names to the obsolete list, so they run
    // before the list is handed to the database.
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

    if (obsoleteParamNeeded != null && !obsoleteParamNeeded.isEmpty())
    {
      m_database.setObsoleteParameters(obsoleteParamNeeded);
    }

    // Get non handled params..
    if (nps != null)
    {
      // Non-handled parameters from the MEP file are kept only when the init file sets them.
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
      // A cluster database always lists both listener parameters as non-handled.
      nonHandledParamNeeded.addElement("local_listener");
      Trace.out("Adding remote_listener in nonHandledParams");
      nonHandledParamNeeded.addElement("remote_listener");
    }
    String pre11gInitParam = initParamFile.getValue("pre_11g_enable_capture");
    // pre_11g_enable_capture is kept as non-handled when set to a non-blank value.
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

    // The snapshot is taken before applyMigInitParameters changes the file, so the summaries show
    // the values from before the upgrade.
    setInitParamFileBackup((InitParameterFile)initParamFile.clone());
    // Passing the current listeners through the override re-runs its local_listener handling with
    // the parameters read above.
    setListenersToUpdate(getListenersToUpdate());
    m_database.applyMigInitParameters(initParamFile, m_migParams);

    // Command line parameters come last so they override earlier update entries for the same name.
    if(m_cmdArgs.m_initParams != null)
    {
      Trace.out("Init Params provided thru command line, need UPDATE");
      String[] cmdLineUpdateParams = m_cmdArgs.m_initParams;
      for(int i=0; i < cmdLineUpdateParams.length; i++)
      {
        // Each entry is expected as name=value and is split at the first '=', so "a=b=c" gives
        // name "a" and value "b=c". Entries without '=' are skipped.
        int index = cmdLineUpdateParams[i].indexOf("=");
        if (index < 0)
        {
          continue;
        }
        String param = cmdLineUpdateParams[i].substring(0, index);
        String value = cmdLineUpdateParams[i].substring(index + 1);

        Vector obsoleteParamList = m_database.getObsoleteParams();
        // A name already marked obsolete is not updated from the command line.
        if(!obsoleteParamList.contains(param))
        {
          UpdateParameter updateParam = new UpdateParameter(param, value, UpdateParameter.STRING, 1);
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
    // For a cluster run the cluster information is settled first; otherwise a required HA
    // registration checks whether the database is a single instance HA database. Then come the
    // Windows service, generic database information, cluster checks, XE detection, new home
    // options, time zone, logging folder, ASM use, file lists, processes, recovery area and clone
    // information. Any exception is shown, with a rerun notice when the old and new homes are the
    // same, and returns false.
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
            // The unique name is used when set, otherwise the SID.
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
                            // A registered 11.2 or later database that is not a cluster database
                            // is marked as single instance HA, and its TNS_ADMIN is kept.
                            isSIHADB = haDBUtils.isDataBaseExist() && !haDBUtils.isClusteDB();
                            if (isSIHADB)
                            {
                                m_database.setSIHADB(true);
                                // A failing CRS active version check stops here; it has already
                                // shown its message.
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
            // On Windows the OracleService<SID> service is started and awaited when not yet
            // running.
            if(!((OsUtilsWindows)osUtil).isServiceStarted("OracleService" + m_database.getSID()))
            {
                Trace.out("Start the OracleService" + m_database.getSID());
                ((OsUtilsWindows)osUtil).startService("OracleService" + m_database.getSID());
                ((OsUtilsWindows)osUtil).waitForServiceOperation("OracleService" + m_database.getSID(), true);
            }
        }
        // The same engine is used for every query below.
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
          // Failing to initialise the new home's options ends the whole process with status -1
          // after showing INIT_FAILED.
          newHome.initOptionsStopOnError();
        }
        catch (Exception ex)
        {
          String str[] = new String[1];
          str[0] = ex.getMessage();
          MessageFormat.format(m_msgBundle.getString("INIT_FAILED"), (Object[]) str);
          getMessageHandler().showMessage(MessageFormat.format(m_msgBundle.getString("INIT_FAILED"), (Object[]) str), 2);
          Trace.out(" aborted DBUA.");
          System.exit(-1);
        }

        // A higher time zone version in the new home, such as 18 against 14 in the database, turns
        // the time zone upgrade on.
        m_newTZVersion = Integer.parseInt(newHome.getTZVersion());
        if (m_newTZVersion > getDatabase().getTZVersion())
          m_tz_upgrade = true;

        // Without a command line log directory a per-database folder is created; otherwise the
        // given folder becomes the logging, per-database and shared base folder at once.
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

        // ASM use sets storage type 1 and records the spfile disk group when the spfile lives
        // there.
        boolean bUsesASM = getDatabase().retrieveASMUsage((SQLEngine)getStepSQLInterface());
        if (bUsesASM)
        {
          setStorageType (1);
          storeSpfileOnDiskgroup(sqlEngine);
        }

        //Retrieve the db_domain parameter from the running instance
        Trace.out("executeQuery: " + "SELECT VALUE FROM V$PARAMETER where name='db_domain'");
        // A blank db_domain is not stored.
        String[] db_domain= sqlEngine.executeQuery("SELECT VALUE FROM V$PARAMETER where name='db_domain'");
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

        // The first row names the SYSTEM tablespace location.
        systemDatafileLocn = sqlEngine.executeQuery(DatabaseSQLList.sGetSystemDatafile);
        m_database.setSystemTbsLocation(systemDatafileLocn[0]);

        //  Get processes
        String processes = initParamFile.getValue ("processes");
        // processes comes from the init file, otherwise from v$parameter; a non-numeric value
        // leaves m_processes unchanged.
        Trace.out("From Init File::processes:=" +processes);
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

        // Recovery area and database size are read before the space and clone checks that use
        // them.
        getDatabase().setRecoveryAreaAndSize(sqlEngine);
        getDatabase().setDatabaseSize(sqlEngine);

        String baseDir = m_databaseBaseDir;

        if (baseDir==null)
        {
          getMessageHandler().showMessage(m_msgBundle.getString(
            "LOGGING_DIRECTORY_MISSING"));
          return false;
        }

        // Clone information is skipped when the command line turns off auto-extend checks.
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
        // When the old home equals the new one the failure may come from a rerun, so
        // COULD_NOT_CONNECT_RERUN with the welcome file path is appended.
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

  private void detectXE(SQLEngine sqlEngine)
  {

    String[] resutls = null;

    // Reset first, so a failed query leaves the database marked as not XE; the edition is compared
    // ignoring case.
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
  

  private boolean obtainDbInfoForClone(SQLEngine sqlEngine) throws Exception
  {
    // Fills the clone attributes: for XE the audit destination and APEX presence, then ASM use and
    // the source instance name. Errors in the first block are rethrown. It then sets file
    // attributes, validates the XE source home and generates the map file. Returns false only when
    // XE validation fails.
    String   dumpDest[]   = null;
    String[] resutls      = null;

    try
    {
      //detect if apex installed
      m_cloneAttr.setApexExist(false);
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
        // A count of "0" means no ASM clients; any other value marks the source as ASM based, and
        // a failing query leaves it false.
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
      // The instance name is stored only when a non-null value comes back.
      if(resutls != null && resutls.length > 0 && resutls[0] != null )
      {
        m_cloneAttr.m_databaseAttr.m_sourceInstanceName = resutls[0];
        Trace.out("Source instance_name: " + resutls[0]);
      }
    }
    catch(Exception ex)
    {
      Trace.out("Exception: " + ex.getMessage());
      throw ex;
    }

    // setting data files for the clone attributes
    getCloneAttributes().setDatabaseFileAttributes(this);

    // Only XE sources have their home validated against the audit destination read above.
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
      // The condition reduces to "not silent, or a map file was requested".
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
    // Runs updateDatabaseParametersImpl on the database's engine and always calls done on that
    // engine afterwards. A missing engine or any exception shows the error, with the rerun notice
    // when old and new homes match, and returns false.
    Trace.out("CompManager.updateDatabaseInformation");

    SQLEngine sqlEngine = null;
    try
    {
        sqlEngine = m_database.getSQLEngine();
        // Turned into an exception so the shared error handling below reports it.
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
      try
      {
        // IOException from done is ignored so it cannot hide the real result.
        if (sqlEngine != null)  sqlEngine.done();
      }
      catch (IOException ignoreEx)
      {
      }
    }
  }

  private String getMajorVersion(String version)
  {
    // Drops the last two dot components. "10.2.0.1.0" has 5 tokens, max 3, giving "10.2.0"; "11.2"
    // gives max 0 and so "".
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

  private void updateParamList (SQLEngine sqlEngine, UpdateParameter[] updateParams) throws Exception
  {
    // For each parameter the live value is read, normalised through DBParameter to its full form
    // and passed to needsUpdate; a parameter absent from v$parameter is always updated. The name
    // is placed into the query as given.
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

      if (initParamValue.length > 0)
      {
        // The normalised full value, not the raw string, is what needsUpdate compares.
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
            // Both values must be plain numbers, or parseLong throws and the caller reports the
            // error. Example: sga_max_size 838860800 against a new sga_target 1073741824 adds an
            // sga_max_size update with the same value before the sga_target update.
            if(value < Long.parseLong(updateParams[i].getValue()))
            {
              UpdateParameter up = new UpdateParameter(
              "sga_max_size", updateParams[i].getValue(), 
              updateParams[i].getValueType(), 0);
              m_database.setUpdateParameter(up);
            }
          }
        }  
        // Queued after any sga_max_size update it needed.
        m_database.setUpdateParameter(updateParams[i]);
      }
    }
  }

  // Builds the HTML upgrade summary
  public String getSummaryText(int status) {
    // Returns an empty string unless the upgrade bit is set. Status 0 adds the title and the
    // pre-upgrade sections; any other status gives the post-upgrade wording and no planned-change
    // sections. Status 0 also changes the EM, recovery area and multiplexing parameter lists of
    // m_database before the parameter summary is taken.
    StringBuffer sbuf = new StringBuffer();

    if (isModeSet(DB_UPGRADE_MODE) == false) {
	return sbuf.toString();
    }

    if (status == 0) {
	sbuf.append("<center><b><font size=+2>" + m_strBundle.getString("UPGRADE_SUMMARY_TITLE") + "</b></font></center>");
    }

    // Append Database Name and Version
    appendTittleSummary(sbuf);

    sbuf.append("<br>");

    // For a container with PDBs, status 1 reloads the PDB list to show post-upgrade state.
    // appendPDBSummary leaves its table open and the tableBdEnd below closes it.
    if (m_database.isSourceDBHavingPDBs()) {
	if (status == 1) {
	  m_database.loadPDBs(this);
	}

      appendPDBSummary(sbuf);
      sbuf.append("<br>");
    
      sbuf.append(tableBdEnd);

      sbuf.append("<br>");
    }

    // Append Instances info
    if (getCommonAttributes().isOPS()) {
      sbuf.append(titleH3);
      sbuf.append(m_strBundle.getString("INSTANCE_DETAILS"));
      sbuf.append(titleH3End);
      sbuf.append("<br>");

      // The instance table is introduced with the planned wording before the upgrade and the
      // result wording after it.
      if (status == 0) {
        String INSTANCE_UPD_MSG = m_strBundle.
            getString("INSTANCE_LIST_SUMMARY");

        sbuf.append(INSTANCE_UPD_MSG);
      }
      else {
        String POST_INSTANCE_UPD_MSG = m_strBundle.
            getString("INSTANCE_LIST_RESULT");

        sbuf.append(POST_INSTANCE_UPD_MSG);
      }

      sbuf.append("<br>");
      sbuf.append(getInstancesSummary(m_database.getDBName(), status));
      sbuf.append("<br>");

      // The services section appears only when the database has services.
      HAService[] haServices = getServices(m_database.getDBName());

      if ( (haServices != null) && (haServices.length > 0)) {
        if (status == 0) {
          sbuf.append(titleH3);
          sbuf.append(m_strBundle.getString("SERVICES_DETAILS"));
          sbuf.append(titleH3End);

        }
        else {
          sbuf.append(titleH3);
          sbuf.append(m_strBundle.getString("SERVICES_CONFIGURED"));
          sbuf.append(titleH3End);
        }
        sbuf.append(getServicesSummary(m_database.getDBName()));
        sbuf.append("<br>");
      }
    }

    // With no loader the array stays empty and no ignored checks are listed.
    PreUpgradeCheckDO[] prechks = new PreUpgradeCheckDO[0];

    if (m_preUpgradeLoader != null) {
	prechks = m_preUpgradeLoader.getPreUpgradeCheckDOs();
    }

    Vector preUpgChks = new Vector();
    PreUpgradeCheckDO[] prechecksIgnored;

    boolean skip = false;

    for (int i = 0; i < prechks.length; i++) {
      Trace.out(("OLD_TIME_ZONES_EXIST".equals(prechks[i].getId()) + " " + m_tzupgrdChoice));

      // A check is listed when its status is neither SUCCESS nor Info, or its fixup is not AUTO
      // while its status is not Warning. Status Warning with fixup AUTO is listed; SUCCESS with a
      // MANUAL fixup is listed; Info with AUTO is not.
      if ( (! (prechks[i].getStatus().equalsIgnoreCase("SUCCESS") ||
	       prechks[i].getStatus().equalsIgnoreCase("Info"))) ||
           (! (prechks[i].getFixupType().equalsIgnoreCase("AUTO") ||
	        prechks[i].getStatus().equalsIgnoreCase("Warning")))) {
        if ("OLD_TIME_ZONES_EXIST".equals(prechks[i].getId()) && m_tzupgrdChoice) {
          // The time zone check is not listed when the user chose the time zone upgrade
          Trace.out("m_tzUpgradeChoic " + m_tzupgrdChoice);
        }
        else {
          Trace.out("Preupgrade check non sucess and non info " +
                    prechks[i].getId() + " Status " + prechks[i].getStatus());
          preUpgChks.add(prechks[i]);
        }
      }
    }

    // The chosen checks are copied into an array in their original order.
    prechecksIgnored = new PreUpgradeCheckDO[preUpgChks.size()];
    preUpgChks.copyInto(prechecksIgnored);

    if (prechecksIgnored != null && prechecksIgnored.length > 0) {
      sbuf.append(titleH3);
      sbuf.append(m_strBundle.getString("PREUPGRADE_WARNINGS_IGNORED"));
      sbuf.append(titleH3End);

      sbuf.append(tableNoBd);

      /* -- table Headers -- */
      sbuf.append("<tr>\n");
      sbuf.append(THStyle);
      sbuf.append(m_strBundle.getString("POST_MIGRATION_CHECKS"));
      sbuf.append(THStyleEnd);
      sbuf.append("</tr>\n");

      for (int i = 0; i < prechecksIgnored.length; i++) {
        // Bundle for displaying the preUpgrade checks
        ResourceBundle msgBundle = DbuxResource.getDbuxResource().
            getMessageResource();
        PreUpgradeCheckDO prechk = prechecksIgnored[i];

        // The same time zone exclusion is applied again as each row is written.
        if (! ("OLD_TIME_ZONES_EXIST".equals(prechk.getId()) && m_tzupgrdChoice)) {
          sbuf.append("<tr>\n");
          sbuf.append(TDStyle);
          // Text comes from the DBUA bundle by check id, falling back to the check's own message
          // when the bundle has no entry.
          try {
            sbuf.append(msgBundle.getString(prechk.getId()));
          }
          catch (MissingResourceException mre) {
            sbuf.append(prechk.getMsgText());
          }
          sbuf.append(TDStyleEnd);
          sbuf.append("</tr>");
        }
      }
      sbuf.append(tableBdEnd);
      sbuf.append("<br>");
    }

    // skipped during Post-Migrations steps
    if (status == 0) {

      // append configured manual migration components
      appendManualCompSummary(sbuf);

      // These three calls change the update lists, so they must run before getParameterSummary(0)
      // captures the pre- and post-upgrade parameter text.
      updateEMrelatedParams();

      updateRecoveryAreaParams();
      updateMultiplexingParams();
      sbuf.append(getParameterSummary(0));

      appendRenameDatabaseSummary(sbuf);

      // The time zone section needs both the pending upgrade and the user's choice.
      if (m_tz_upgrade && m_tzupgrdChoice) {
        appendTZUpgradeSummary(sbuf);
      }

      appendCustomScriptSummary(sbuf, 0);

      appendEMSummary(sbuf);

      appendMoveDatabaseFilesSummary(sbuf);

      appendListenersSummary(sbuf, 0);

      appendRecoveryOptionsDetails(sbuf);
    }

    return sbuf.toString();
  }

  /**
   * Writes the PDB heading and a name, status and version row per PDB, leaving the table open for
   * the caller to close.
   */
  private void appendPDBSummary(StringBuffer sbuf) {
    sbuf.append(titleH3);
    sbuf.append(m_strBundle.getString("PDB_STRING"));
    sbuf.append(titleH3End);

    sbuf.append(tableNoBd);

    /* -- table Headers -- */
    sbuf.append("<tr>\n");
    sbuf.append(THStyle);
    sbuf.append(m_strBundle.getString("PDB_NAME"));
    sbuf.append(THStyleEnd);
    sbuf.append(THStyle);
    sbuf.append(m_strBundle.getString("STATUS"));
    sbuf.append(THStyleEnd);
    sbuf.append(THStyle);
    sbuf.append(m_strBundle.getString("VERSION_HEADER"));
    sbuf.append(THStyleEnd);

    sbuf.append("</tr>\n");
    ArrayList databases = m_database.getPDBArray();
    for(Iterator it = databases.iterator(); it.hasNext();)
    {
      PDBInfoBean dbs = (PDBInfoBean) it.next();
      sbuf.append("<tr>\n");
      sbuf.append(TDStyle);
      sbuf.append(dbs.getPDBName());
      sbuf.append(TDStyleEnd);
      sbuf.append(TDStyle);
      sbuf.append(dbs.getPDBStatus());
      sbuf.append(TDStyleEnd);
      sbuf.append(TDStyle);
      String version = dbs.getPDBVersion();
      sbuf.append(version);
      sbuf.append(TDStyleEnd);
      sbuf.append("</tr>");
    }
	
	
  }

  private void appendTittleSummary(StringBuffer sbuf) {
    // Three columns: a label, the source value and the target value, for name, version and home.
    sbuf.append(tableNoBd);

    /* -- table Headers -- */
    sbuf.append("<tr>\n");
    sbuf.append(THStyle);
    sbuf.append("");
    sbuf.append(THStyleEnd);
    sbuf.append(THStyle);
    sbuf.append(m_strBundle.getString("SOURCE_DB"));
    sbuf.append(THStyleEnd);
    sbuf.append(THStyle);
    sbuf.append(m_strBundle.getString("TARGET_DB"));
    sbuf.append(THStyleEnd);
    sbuf.append("</tr>\n");

    String dbNameOrSid = "";

    // A cluster database is named by its unique name, a single instance by its SID.
    if (getCommonAttributes().isOPS()) {
      dbNameOrSid = m_database.getDBUniqueName();
    }
    else {
      dbNameOrSid = m_database.getSID();
    }

    String sourceDbName = dbNameOrSid;
    String destDbName = dbNameOrSid;

    // With a rename the source column shows the recorded source name when known and the target
    // column the new name.
    if (m_cloneAttr.getRenameDatabase()) {
      if (m_cloneAttr.m_databaseAttr.m_sourceDBName != null) {
        sourceDbName = m_cloneAttr.m_databaseAttr.m_sourceDBName;
      }
      destDbName = m_cloneAttr.getNewDBName();
    }

    sbuf.append("<tr>\n");
    sbuf.append(TDStyle);
    sbuf.append("<b>" + m_strBundle.getString("NAME:") + "</b>");
    sbuf.append(TDStyleEnd);
    sbuf.append(TDStyle);
    sbuf.append(sourceDbName);
    sbuf.append(TDStyleEnd);
    sbuf.append(TDStyle);
    sbuf.append(destDbName);
    sbuf.append(TDStyleEnd);
    sbuf.append("</tr>\n");

    sbuf.append("<tr>\n");
    sbuf.append(TDStyle);
    sbuf.append("<b>" + m_strBundle.getString("VERSION") + "</b>");
    sbuf.append(TDStyleEnd);
    sbuf.append(TDStyle);
    sbuf.append(m_database.getDBVersion());
    sbuf.append(TDStyleEnd);

    sbuf.append(TDStyle);

    // With mode flag 16 the target version is read from the Oracle home; otherwise
    // m_currOracleVersion, the new home's release that initialize sets, is shown.
    if (isModeSet(DB_MOVE_MODE) == true) {
      sbuf.append(new OracleHome(getOracleHome()).getVersion());
    }
    else {
      sbuf.append(m_currOracleVersion);
    }

    sbuf.append(TDStyleEnd);
    sbuf.append("</tr>\n");

    sbuf.append("<tr>\n");
    sbuf.append(TDStyle);
    sbuf.append("<b>" + m_strBundle.getString("ORACLE_HOME") + "</b>");
    sbuf.append(TDStyleEnd);
    sbuf.append(TDStyle);
    // The old home from the database object beside the new home this manager targets.
    sbuf.append(m_database.getOldOracleHome());
    sbuf.append(TDStyleEnd);
    sbuf.append(TDStyle);
    sbuf.append(getNewOracleHome());
    sbuf.append(TDStyleEnd);
    sbuf.append("</tr>\n");

    sbuf.append(tableBdEnd);
  }

  private void appendbackupDetails(StringBuffer sbuf) {
    // Opens its own table while appendRecoveryOptionsDetails still has its table open, so the
    // location table sits inside that section.
    sbuf.append(tableNoBd);

    sbuf.append("<tr>\n");
    sbuf.append(THStyle);
    sbuf.append(m_strBundle.getString("BKUP_LOC_LABEL"));
    sbuf.append(THStyleEnd);
    sbuf.append("</tr>\n");

    sbuf.append("<tr>\n");
    sbuf.append(TDStyle);
    sbuf.append(m_database.getBackupLocation());
    sbuf.append(TDStyleEnd);
    sbuf.append("</tr>\n");

    sbuf.append(tableBdEnd);
  }

  /**
   * Append the summary details about Database Rename
   * @param sbuf Buffer to append the Database Rename details
   */
  public void appendRenameDatabaseSummary(StringBuffer sbuf) {
    // Shown only when a rename was chosen, with the new global name and SID.
    if (m_cloneAttr.getRenameDatabase()) {
      sbuf.append(titleH3);
      sbuf.append(m_strBundle.getString("RENAME_DATABASE_NAME"));
      sbuf.append(titleH3End);

      sbuf.append(tableNoBd);
      /* -- table Headers -- */
      sbuf.append("<tr>\n");
      sbuf.append(THStyle);
      sbuf.append(m_strBundle.getString("DATABASE_IDENTIFICATION"));
      sbuf.append(THStyleEnd);
      sbuf.append(THStyle);
      sbuf.append(m_strBundle.getString("SUMMARY_CONFIG_SETTING"));
      sbuf.append(THStyleEnd);
      sbuf.append("</tr>\n");

      sbuf.append("<tr>\n");
      sbuf.append(TDStyle);
      sbuf.append(m_strBundle.getString("GDB_NAME_LABEL"));
      sbuf.append(TDStyleEnd);
      sbuf.append(TDStyle);
      sbuf.append(m_cloneAttr.getNewGlobalDatabaseName());
      sbuf.append(TDStyleEnd);
      sbuf.append("</tr>\n");

      sbuf.append("<tr>\n");
      sbuf.append(TDStyle);
      sbuf.append("SID:");
      sbuf.append(TDStyleEnd);
      sbuf.append(TDStyle);
      sbuf.append(m_cloneAttr.getNewSid());
      sbuf.append(TDStyleEnd);
      sbuf.append("</tr>\n");
      sbuf.append(tableBdEnd);
      sbuf.append("<br>");
    }
  }

  /**
   * Append the summary details about  Move Database Files
   * @param sbuf Buffer to append the Move Database Files details
   */
  public void appendMoveDatabaseFilesSummary(StringBuffer sbuf) {
    // A common file location wins over OMF, and OMF over a map file; with none of them the label
    // and location cells stay empty.
    if (m_cloneAttr.getMoveDatabaseFiles()) {

      String dfManagement = "";
      String dfLoclabel = "";
      String dfLocation = "";

      if (m_cloneAttr.getUseCommonFileLocation()) {
        dfManagement = m_strBundle.getString("DATABASE_AREA_OPTION");
        dfLoclabel = m_strBundle.getString("DATABASE_FILE_LOCATION");
        dfLocation = m_cloneAttr.getCommonFileLocation();
      }
      else {
        if (m_cloneAttr.m_databaseAttr.getUseOMF()) {
          dfManagement = m_strBundle.getString("USE_OMF");
          dfLoclabel = m_strBundle.getString("DB_CREATE_FILE_DEST_LABEL");
          dfLocation = m_cloneAttr.getOMFFileLocation();
        }
        else if (m_cloneAttr.getUseMapFile()) {
          dfManagement = m_strBundle.getString("MAP_FILE_OPTION");
          dfLoclabel = m_strBundle.getString("MAP_FILE_LOCATION");
          dfLocation = m_cloneAttr.getMapFileLocation();
        }
      }

      sbuf.append(titleH3);
      sbuf.append(m_strBundle.getString("MOVE_DATABASE_FILES_NAME"));
      sbuf.append(titleH3End);

      sbuf.append(tableNoBd);
      /* -- table Headers -- */
      sbuf.append("<tr>\n");
      sbuf.append(THStyle);
      sbuf.append(dfManagement);
      sbuf.append(THStyleEnd);
      sbuf.append(THStyle);
      sbuf.append(m_strBundle.getString("SUMMARY_CONFIG_SETTING"));
      sbuf.append(THStyleEnd);
      sbuf.append("</tr>\n");

      sbuf.append("<tr>\n");
      sbuf.append(TDStyle);
      sbuf.append(dfLoclabel);
      sbuf.append(TDStyleEnd);
      sbuf.append(TDStyle);
      sbuf.append(dfLocation);
      sbuf.append(TDStyleEnd);
      sbuf.append("</tr>\n");
      sbuf.append(tableBdEnd);
      sbuf.append("<br>");
    }
  }

  /**
   * Append the summary details for EM Database Express &  Cloud Configuration.
   * @param sbuf Buffer to append the EM Options details
   */
  public void appendEMSummary(StringBuffer sbuf) {
    // The EM section appears for Cloud Control or EM Express; the port and completion message rows
    // appear only for EM Express and only when set.
    if (getCommonAttributes().isEMCentralMode() ||
        getCommonAttributes().isDBExpressConfigSelected()) {

      sbuf.append(titleH3);
      sbuf.append(m_strBundle.getString("EM_CONFIGURATION_LABEL"));
      sbuf.append(titleH3End);

      sbuf.append(tableNoBd);
      sbuf.append("<tr>\n");
      sbuf.append(THStyle);
      sbuf.append(m_strBundle.getString("SUMMARY_CONFIG_SETTING"));
      sbuf.append(THStyleEnd);
      sbuf.append("</tr>");

      if (getCommonAttributes().isEMCentralMode()) {
        sbuf.append("<tr>\n");
        sbuf.append(TDStyle);
        sbuf.append(m_strBundle.getString("EM_CONFIG_CLOUD_CONTROL"));
        sbuf.append(TDStyleEnd);
        sbuf.append("</tr>");
      }

      if (getCommonAttributes().isDBExpressConfigSelected()) {
        sbuf.append("<tr>\n");
        sbuf.append(TDStyle);
        sbuf.append(m_strBundle.getString("EM_CONFIG_EM_EXPRESS"));
        sbuf.append(TDStyleEnd);
        sbuf.append("</tr>");

        String emPortMessage = m_strBundle.getString("EM_CONFIG_EM_EXPRESS_PORT");
        MessageFormat formatter = new MessageFormat(emPortMessage);
        String portNumber = getCommonAttributes().getEmExpressPort();

        if (portNumber != null) {
          sbuf.append("<tr>\n");
          sbuf.append(TDStyle);
          // The port string is inserted into the EM_CONFIG_EM_EXPRESS_PORT pattern.
          sbuf.append(formatter.format((new Object[] {portNumber})));
          sbuf.append(TDStyleEnd);
          sbuf.append("</tr>");
        }

        if (getCommonAttributes().getEMCompletionMessage() != null) {
          sbuf.append("<tr>\n");
          sbuf.append(TDStyle);
          sbuf.append(getCommonAttributes().getEMCompletionMessage());
          sbuf.append(TDStyleEnd);
          sbuf.append("</tr>");

        }
      }
      sbuf.append(tableBdEnd);
      sbuf.append("<br>");
    }
  }

  /**
   * Append the summary details about Time Zone Upgrade
   * @param sbuf Buffer to append the TimeZone Upgrade details
   */
  public void appendTZUpgradeSummary(StringBuffer sbuf) {
    // Shows the database's time zone version and the new home's, e.g. "14" and "18", through the
    // TZ_UPGRADE_SUMMARY pattern.
    if (m_tz_upgrade && m_tzupgrdChoice) {
      sbuf.append(titleH3);
      sbuf.append(m_strBundle.getString("TZ_UPGRADE_LABEL"));
      sbuf.append(titleH3End);

      sbuf.append(tableNoBd);

      /* -- table Headers -- */
      sbuf.append("<tr>\n");
      sbuf.append(THStyle);
      sbuf.append(m_strBundle.getString("SUMMARY_CONFIG_SETTING"));
      sbuf.append(THStyleEnd);
      sbuf.append("</tr>");

      Object[] msgs = new String[2];
      msgs[0] = new Integer(m_database.getTZVersion()).toString();
      msgs[1] = new Integer(getNewTZVersion()).toString();

      Trace.out("tz upgrade version:" + msgs[0] + " " + msgs[1]);

      sbuf.append("<tr>\n");
      sbuf.append(TDStyle);
      sbuf.append(MessageFormat.format(m_strBundle.getString(
          "TZ_UPGRADE_SUMMARY"), msgs));
      sbuf.append(TDStyleEnd);

      sbuf.append("</tr>");

      sbuf.append(tableBdEnd);
      sbuf.append("<br>");
    }
  }

    public void
        appendCustomScriptSummary (StringBuffer sbuf, int status)
    {

        // Lists pre-upgrade and post-upgrade custom scripts in separate tables; the labels depend
        // on status and, for post scripts, on move mode.
        if ((getCustomScripts () != null && getCustomScripts ().length > 0) ||
                      (getPreUpgCustomScripts () != null && getPreUpgCustomScripts ().length > 0)) 
        {
            sbuf.append (titleH3);
            
            sbuf.append (m_strBundle.getString ("CUSTOM_SCRIPT_NAME"));
            sbuf.append (titleH3End);
                        
            sbuf.append (tableNoBd);
            sbuf.append ("<tr>\n");
            sbuf.append (TDStyle);
            if (getPreUpgCustomScripts () != null && getPreUpgCustomScripts ().length > 0) 
            {
                // Status 0 gives the planned wording; any other status the completed wording.
                if (status == 0)
                    sbuf.append (m_strBundle.getString ("PRE_CUSTOM_SCRIPTS"));
                else
                    sbuf.append (m_strBundle.getString ("PRE_UPG_CUSTOM_SCRIPTS"));
                sbuf.append(TDStyleEnd);
                sbuf.append ("</tr>\n");
                sbuf.append ("<br>");    
                sbuf.append ("<tr>\n");
                sbuf.append (THStyle);
                sbuf.append (m_strBundle.getString ("CUSTOM_SCRIPT_NAME_LABEL"));
                sbuf.append(THStyleEnd);
                sbuf.append ("</tr>\n");
                for (int i = 0; i < getPreUpgCustomScripts ().length; i++)
                {
                    sbuf.append ("<tr>\n");
                    sbuf.append (TDStyle);
                    sbuf.append (getPreUpgCustomScripts ()[i]);
                    sbuf.append (TDStyleEnd);
                    sbuf.append("</tr>");
                }
                sbuf.append (tableBdEnd);
                sbuf.append ("<br>");    
            }                                    

            if (getCustomScripts () != null && getCustomScripts ().length > 0) 
            {                                                
                sbuf.append (tableNoBd);
                sbuf.append ("<tr>\n");
                sbuf.append (TDStyle);
                if (status == 0)
                {
                    // Move mode uses its own labels for the post scripts.
                    if (!isModeSet(DB_MOVE_MODE))
                        sbuf.append (m_strBundle.getString ("CUSTOM_SCRIPTS"));
                    else
                        sbuf.append (m_strBundle.getString ("MOVE_DB_CUSTOM_SCRIPTS"));
                }   
                else
                {
                    if (!isModeSet(DB_MOVE_MODE))
                        sbuf.append (m_strBundle.getString ("POST_CUSTOM_SCRIPTS"));
                    else
                        sbuf.append (m_strBundle.getString ("MOVE_DB_POST_CUSTOM_SCRIPTS"));
                } 
                sbuf.append(TDStyleEnd);
                sbuf.append ("</tr>\n");
                sbuf.append ("<br>");   

                sbuf.append ("<tr>\n");
                sbuf.append (THStyle);
                sbuf.append (m_strBundle.getString ("CUSTOM_SCRIPT_NAME_LABEL"));
                sbuf.append(THStyleEnd);
                sbuf.append ("</tr>\n");

                for (int i = 0; i < getCustomScripts ().length; i++)
                {
                     sbuf.append ("<tr>\n");
                     sbuf.append (TDStyle);
                     sbuf.append (getCustomScripts ()[i]);
                     sbuf.append (TDStyleEnd);
                     sbuf.append("</tr>");
                }
                sbuf.append (tableBdEnd);
                sbuf.append ("<br>");    
			
            }
        }
    
    }
	    
	//Get the summary of Listeners 
	public void
		appendListenersSummary (StringBuffer sbuf, int status)
	{
	
	// Listener registration is hidden for 11.2 or later cluster databases.
	boolean isTBDB = m_database.isTBDB();        

    // listener registration info is hidden for TBDB
    if (!isTBDB)
    {
	    // The section appears when there are listeners to register or a listener to create.
	    if ((getListenersToRegister () != null && getListenersToRegister ().size() > 0) ||
	        (getLsnrParamsToCreate () != null && getLsnrParamsToCreate ().length > 0))
	    {
		sbuf.append (titleH3);
		
		sbuf.append (m_strBundle.getString ("LISTENER_REGISTRATION_NAME")); 
		sbuf.append (titleH3End);
		
		sbuf.append (tableNoBd);
		sbuf.append ("<tr>\n");
		sbuf.append (TDStyle);
		if (status == 0)
		   sbuf.append (m_strBundle.getString ("LISTENER_REGISTRATION"));
		else
		   sbuf.append (m_strBundle.getString ("POST_LISTENER_REGISTRATION"));
		sbuf.append(TDStyleEnd);
		sbuf.append ("</tr>\n");
		sbuf.append ("<br>");
		
		sbuf.append ("<tr>\n");
                sbuf.append (THStyle);
                sbuf.append (m_strBundle.getString ("LISTENER_REGISTRATION_NAME_LABEL"));
                sbuf.append(THStyleEnd);
	        sbuf.append (THStyle);
	        sbuf.append ("Port");
                sbuf.append(THStyleEnd);
                sbuf.append ("</tr>\n");
		for (int i = 0; i < getListenersToRegister ().size(); i++)
		{
		
		    Listener lsnr = getListenersToRegister ().get(i);
		    String listenerName = lsnr.getName ();

		    sbuf.append ("<tr>\n");
		    sbuf.append (TDStyle);
		    sbuf.append (listenerName);
		    sbuf.append (TDStyleEnd);

		    // Append the listener port # to summary
		    sbuf.append (TDStyle);
		    try {

			String portNumber = "";
		
			// TCP is read first and TCPS after it, so a listener with both shows the TCPS port.
			if(lsnr.getEndpoints ().isTCP ()) {
				portNumber = lsnr.getEndpoints ().getTCPPortStr ();
			}
			if(lsnr.getEndpoints ().isTCPS ()) {
				portNumber = lsnr.getEndpoints ().getTCPSPortStr ();
			}
			
			//Get the port number
			portNumber = portNumber.substring
			    (portNumber.lastIndexOf(':') + 1);
			
			// Only the part after the last ':' is shown: "host:1521" gives "1521", and a bare
			// "1521" is kept whole.
			Trace.out ("Listener " + listenerName + " " + "set @ Port: " +
				portNumber);
	
			sbuf.append (portNumber);
			
		    }
		    catch (Exception ide) {
			// Any error while reading the port leaves the port cell empty.
			Trace.out ("An unexpected error happened while requesting "
			+ "the port number for the listener " + listenerName);
		    }
		    
		    sbuf.append (TDStyleEnd);
		    sbuf.append("</tr>");
		    
		}
		if (getLsnrParamsToCreate () != null && getLsnrParamsToCreate ().length > 0)
		{
			// Only the first name and port pair of the listener to create is shown.
			int nameIndex = 0; int portIndex = 1;
			
		       sbuf.append ("<tr>\n");
	 	       sbuf.append (TDStyle);
		       sbuf.append (getLsnrParamsToCreate ()[nameIndex]);
		       sbuf.append (TDStyleEnd);
		       sbuf.append (TDStyle);
		       sbuf.append (getLsnrParamsToCreate ()[portIndex]);
		       sbuf.append (TDStyleEnd);
		       sbuf.append ("</tr>");
		}
		sbuf.append (tableBdEnd);
		sbuf.append ("<br>");
	    } // if
        } // if
	}

	//Get the summary of the parameter changes. 
	//Different param changes for pre/post modes.
	public String getParameterSummary(int status)
	{
	    // status 0 builds the pre-upgrade summary and keeps the post-upgrade
	    // one for later calls
	    if (status == 0)
	    {
	        // Both texts are built now, while the change lists still hold the planned values, and
	        // the post-upgrade one is cached for later calls.
	        m_afterParameterSumm = getParameterSummaryImpl(1);
	        return getParameterSummaryImpl(0);
	    }
	    
	    // Any non-zero status returns the cached text, which is null until a status 0 call has
	    // been made.
	    return m_afterParameterSumm;
	}
	
    private String getParameterSummaryImpl(int status)
	{
    	
    	// Fresh enumerations are taken from m_database on each call, so building the pre and post
    	// texts one after the other shows the same lists.
    	StringBuffer sbuf = new StringBuffer ();
		Enumeration addedParams = m_database.getAddedParameters ();
		Enumeration updateParams = m_database.getUpdateParameters ();
		Enumeration renameParams = m_database.getRenameParameters ();
		Enumeration obsoleteParams = m_database.getObsoleteParameters ();
		Vector vec = new Vector ();
		Enumeration e = m_database.getNonhandledParameters ();
		while (e.hasMoreElements ())
		{
			String name = (String)e.nextElement ();
			// remote_listener is never listed here, and local_listener is left out for cluster
			// databases.
			if (("remote_listener".equals (name)) ||
			    (getCommonAttributes ().isOPS() && "local_listener".equals (name)))
				continue;
			
			vec.addElement (name);
		}
		Enumeration nonhandledParams = vec.elements ();

		// The introductory table appears when any of the five lists has entries.
		if (nonhandledParams.hasMoreElements () ||
		    addedParams.hasMoreElements () || 
		    updateParams.hasMoreElements () || 
		    renameParams.hasMoreElements () ||
		    obsoleteParams.hasMoreElements ())
		{
			sbuf.append(titleH3 );	
		    sbuf.append(m_strBundle.getString ("INIT_CHANGES_TITLE"));
		    sbuf.append(titleH3End);
		    sbuf.append(tableNoBd); 
		    
		    sbuf.append ("<tr>\n");
		    sbuf.append (TDStyle);
			
			if (status == 0)
			    sbuf.append (m_strBundle.getString ("INIT_CHANGES"));
			else
			    sbuf.append (m_strBundle.getString ("INIT_CHANGES_DONE"));
		    sbuf.append(TDStyleEnd);
		    sbuf.append ("</tr>");
			
			sbuf.append(tableBdEnd);
		}
		
		if (addedParams.hasMoreElements ())
		{
			sbuf.append(tableNoBd); 
		    sbuf.append ("<tr>\n");
		    sbuf.append (TDStyle);
		    if (status == 0)
		    	sbuf.append("<b>" + m_strBundle.getString ("ADD_PARAMS") + "</b>\n"); 
		    else
		    	sbuf.append("<b>" + m_strBundle.getString ("ADD_PARAMS_DONE") + "</b>\n");
		    sbuf.append(TDStyleEnd);
		    sbuf.append ("</tr>");
		    sbuf.append(tableBdEnd);
			// The helper consumes the enumeration while writing its own table.
			getAddedParameterSummary (addedParams, sbuf);
		}

		if (updateParams.hasMoreElements ())
		{
			sbuf.append(tableNoBd);
		    sbuf.append ("<tr>\n");
		    sbuf.append (TDStyle);
			if (status == 0)	
			    sbuf.append("<b>" + m_strBundle.getString ("UPDATE_PARAMS") + "</b>\n");
		    else
		    	sbuf.append("<b>" + m_strBundle.getString ("UPDATE_PARAMS_DONE") + "</b>\n");
		    sbuf.append(TDStyleEnd);
		    sbuf.append ("</tr>");
		    sbuf.append(tableBdEnd);	
			getUpdateParameterSummary (updateParams, sbuf);
		}

		if (renameParams.hasMoreElements ())
		{
			sbuf.append(tableNoBd);
		    sbuf.append ("<tr>\n");
		    sbuf.append (TDStyle);
		    if (status == 0)	
			    sbuf.append("<b>" + m_strBundle.getString ("RENAME_PARAMS") + "</b>\n");
		    else
			    sbuf.append("<b>" + m_strBundle.getString ("RENAME_PARAMS_DONE") + "</b>\n");
		    sbuf.append(TDStyleEnd);
		    sbuf.append ("</tr>");
		    sbuf.append(tableBdEnd);
			getRenameParameterSummary (renameParams, sbuf);
		}

		// Obsolete parameters are written inline, one name per row.
		if (obsoleteParams.hasMoreElements ())
		{
			sbuf.append(tableNoBd);	
		    sbuf.append ("<tr>\n");
		    sbuf.append (TDStyle);
		    if (status == 0)	
			    sbuf.append("<b>" + m_strBundle.getString ("OBSOLETE_PARAMS") + "</b>\n");
		    else
			    sbuf.append("<b>" + m_strBundle.getString ("OBSOLETE_PARAMS_DONE") + "</b>\n");
		    sbuf.append(TDStyleEnd);
		    sbuf.append ("</tr>");
		    sbuf.append(tableBdEnd);
		    
		    sbuf.append(tableNoBd);
		    sbuf.append ("<tr>\n");
		    sbuf.append (THStyle);
		    sbuf.append (m_strBundle.getString ("NAME"));
		    sbuf.append(THStyleEnd);
		    sbuf.append ("</tr>\n");
		    
		    while (obsoleteParams.hasMoreElements ())
		    {
		        sbuf.append ("<tr>\n");
		        sbuf.append (TDStyle);
		        sbuf.append ((String)obsoleteParams.nextElement ());
		        sbuf.append (TDStyleEnd);
		        sbuf.append("</tr>");
		    }		    
		    sbuf.append (tableBdEnd);		    
		}

		if (nonhandledParams.hasMoreElements ())
		{
			sbuf.append(tableNoBd);
		    sbuf.append ("<tr>\n");
		    sbuf.append (TDStyle);
			if (status == 0)	
			    sbuf.append("<b>" + m_strBundle.getString ("UNHANDLED_PARAMS") + "</b>\n");
		    else
			    sbuf.append("<b>" + m_strBundle.getString ("UNHANDLED_PARAMS_DONE") + "</b>\n");
		    sbuf.append(TDStyleEnd);
		    sbuf.append ("</tr>");
		    sbuf.append(tableBdEnd);
			getNonHandledParameterSummary (nonhandledParams, sbuf);
		}

		return sbuf.toString ();
	}

	//Get the summary of Manual Components/Tasks - The ones that must be performed manually by the client
	public void
		appendManualCompSummary (StringBuffer sbuf)
		{
    	
	    // The manual migration section is added only when some component needs manual work.
	    if (m_manualMigration.size() > 0)
	    {
		sbuf.append ("<br><br><font size=+1>" + m_strBundle.getString ("MANUAL_MIGRATION") + "</font>");
		sbuf.append ("<table  WIDTH=\"" + "100%\" NOSAVE >");
		sbuf.append ("<tr>\n");
		sbuf.append ("<td NOWRAP></td> ");
		sbuf.append ("<td NOWRAP></td> ");
		sbuf.append ("</tr>\n");
		
		sbuf.append ("<tr>\n");
		sbuf.append ("<td NOWRAP><b> " + m_strBundle.getString ("NAME") + " </b></td>\n");
		sbuf.append ("<td NOWRAP><b> " + m_strBundle.getString ("MANUAL_UPG_DETAIL") + " </b></td>\n");
		sbuf.append ("</tr>\n");
		
		for (int i = 0; i < m_manualMigration.size(); i++)
		{
		    sbuf.append ("<tr>\n");
		    sbuf.append ("</tr>\n");
		}
		sbuf.append ("<tr>\n");
		sbuf.append ("<td NOWRAP></td> ");
		sbuf.append ("<td NOWRAP></td> ");
		sbuf.append ("</tr>\n");
		
		sbuf.append ("</table>");
	    }
	    
	}
	
	//Get the summary of the cluster instances, their nodes and their status
	private String getInstancesSummary (String dbName, int beforeAfter)
		{
		
	    // One row per instance, paired by index with the node names, ending at the shorter list: 3
	    // instances and 2 nodes give 2 rows. Missing common or cluster attributes return ""
	    // without the header.
	    StringBuffer sbuf = new StringBuffer ();

		sbuf.append (tableNoBd);

		sbuf.append ("<tr>\n");
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("INSTANCE_NAME"));
		sbuf.append(THStyleEnd);
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("NODE_NAME"));
		sbuf.append(THStyleEnd);
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("STATUS"));
		sbuf.append(THStyleEnd);
		sbuf.append ("</tr>\n");

        CommonAttributes commonAttr = getCommonAttributes();
        CommonOPSAttributes opsAttr = null;
        if (commonAttr == null)
            return "";
        opsAttr = commonAttr.getOPSAttributes();
        if (opsAttr == null)
            return "";
            
        ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
    	String[] haInstances = opsAttr.getInstanceNames();
	    String[] haNodeNames = opsAttr.getNodeNames();
        for (int i = 0; i < haInstances.length; i++)
        {               
            if (i >= haNodeNames.length)
                break;
              
		    sbuf.append (TDStyle);
		    sbuf.append (haInstances[i]);
		    sbuf.append (TDStyleEnd);
			sbuf.append (TDStyle);
		    sbuf.append (haNodeNames[i]);
		    sbuf.append (TDStyleEnd);
		    sbuf.append (TDStyle);

            boolean status = true;
            HADatabaseUtils haDBUtils = null;
            
            boolean isTBDB = m_database.isTBDB();
                      
            // After the upgrade, or for an 11.2 or later cluster database, status comes from the
            // HA utilities; before the upgrade of an older database it comes from
            // ClusterDatabaseUtils.
            if (beforeAfter != 0 || isTBDB)
            {
                if (isTBDB) 
                    haDBUtils = opsAttr.getHAdbUtils();
                else
                {
                    try
                    {
                        haDBUtils = new HADatabaseUtils (m_commonAttr.getDBUniqueName());
                    }
    		        catch(SoftwareModuleException clex)
    		        {
    			        Trace.out("Exception while checking tbdb " + clex);
                    }
                }
        		        			
    			try
    			{
    			    Trace.out("check status of TB rac db instance on node");
    				// A lookup error is shown and the instance is reported INACTIVE.
    				status = haDBUtils.isInstanceRunning(haInstances[i]);
    			    Trace.out("TB rac db instance " + haInstances[i] + " status on node " +
    			        haNodeNames[i] + " = " + status);
    			}
    			catch(SoftwareModuleException clex)
    			{
    				Trace.out("Exception while checking status with TB CRS " + clex);
                    getMessageHandler().showMessage(clex.getMessage(),
                        1);
    				status = false;
    			}
    			catch(NotExistsException clex)
    			{
    				Trace.out("Exception while checking status with TB CRS " + clex);
                    getMessageHandler().showMessage(clex.getMessage(),
                        1);
    				status = false;
    			}
            }
            else
              try
              {
                  // A DatabaseException is shown and the instance reported INACTIVE.
                  status = cdbUtils.isRunning (haInstances[i]);				                  
              }
              catch (oracle.ops.mgmt.database.DatabaseException de)
              {
                  Trace.out(de);
                  getMessageHandler().showMessage(de.getMessage(),
                      1);
                  status = false;
              }                                                           
                        			
		    // true prints ACTIVE; false, including every error path above, prints INACTIVE.
		    if (status == true)
		    {
			    sbuf.append (m_strBundle.getString ("ACTIVE"));						
		    }
		    else			
			    sbuf.append (m_strBundle.getString ("INACTIVE"));
		    
		    sbuf.append (TDStyleEnd);
		    sbuf.append("</tr>");
            }
		
		sbuf.append (tableBdEnd);

		return sbuf.toString ();

		}
	
	private void
	getAddedParameterSummary (Enumeration addedParams, StringBuffer sbuf)
	{
		// Consumes the enumeration, writing name and value per added parameter.
		sbuf.append(tableNoBd); 
		sbuf.append ("<tr>\n");
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("NAME"));
		sbuf.append(THStyleEnd);
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("VALUE"));
		sbuf.append(THStyleEnd);
		sbuf.append ("</tr>\n");

		while (addedParams.hasMoreElements ())
		{
			UpdateParameter updateParam = (UpdateParameter)addedParams.nextElement ();
			String updateName = updateParam.getName ();
			String updateValue = updateParam.getValue ();
			
			sbuf.append ("<tr>\n");
			sbuf.append (TDStyle);
			sbuf.append (updateName);
			sbuf.append (TDStyleEnd);
			
			sbuf.append (TDStyle);
			sbuf.append (updateValue);
			sbuf.append (TDStyleEnd);
			sbuf.append("</tr>");
		}
		sbuf.append(tableBdEnd);				
	}

	private void
	getUpdateParameterSummary (Enumeration updateParams, StringBuffer sbuf)
	{
		// Shows the old value from the snapshot taken before the migration parameters were
		// applied, and the new value from the update entry.
		sbuf.append(tableNoBd); 
		sbuf.append ("<tr>\n");
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("NAME"));
		sbuf.append(THStyleEnd);
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("OLD_VALUE"));
		sbuf.append(THStyleEnd);
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("NEW_VALUE"));
		sbuf.append(THStyleEnd);
		sbuf.append ("</tr>\n");
		
		InitParameterFile initParamFile = getInitParamFileBackup();
		String oldValue = null;
		String oldUpdateValue = null;
	
		while (updateParams.hasMoreElements ())
		{
			UpdateParameter updateParam = (UpdateParameter)updateParams.nextElement ();
			String updateName = updateParam.getName ();
			String updateValue = updateParam.getValue ();
			
			sbuf.append ("<tr>\n");
			sbuf.append (TDStyle);
			sbuf.append (updateName);
			sbuf.append (TDStyleEnd);
			
			oldValue = initParamFile.getValue (updateName);
			// A parameter absent from the snapshot shows the OLD_VALUE_CONTENT bundle text as its
			// old value.
			oldUpdateValue = (oldValue != null ? oldValue : m_strBundle.getString ("OLD_VALUE_CONTENT"));

            sbuf.append (TDStyle);
            sbuf.append (oldUpdateValue);
            sbuf.append (TDStyleEnd);
            
            sbuf.append (TDStyle);
			sbuf.append (updateValue);
			sbuf.append (TDStyleEnd);
			sbuf.append("</tr>");
		}
		sbuf.append(tableBdEnd);				
	}

	private void
	getRenameParameterSummary (Enumeration renameParams, StringBuffer sbuf)
	{
		sbuf.append(tableNoBd);
		sbuf.append ("<tr>\n");
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("OLD_NAME"));
		sbuf.append(THStyleEnd);
		
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("NEW_NAME"));
		sbuf.append(THStyleEnd);
		
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("VALUE"));
		sbuf.append(THStyleEnd);
		sbuf.append ("</tr>\n");

		// Reads the live init file rather than the snapshot for values the rename entries do not
		// carry.
		InitParameterFile initParamFile = getInitParamAttributes ().
						  getInitParameterFile ();

		while (renameParams.hasMoreElements ())
		{
			RenameParameter renameParam = (RenameParameter)renameParams.nextElement ();
			String oldName = renameParam.getOldName ();
			String newName = renameParam.getNewName ();
			String newValue = renameParam.getNewValue ();

			// without a new value the renamed parameter keeps its old one
			if(newValue == null)
				newValue = initParamFile.getValue (oldName);

			sbuf.append ("<tr>\n");
			sbuf.append (TDStyle);
			sbuf.append (oldName);
			sbuf.append (TDStyleEnd);
			sbuf.append (TDStyle);
			sbuf.append (newName);
			sbuf.append (TDStyleEnd);
			sbuf.append (TDStyle);
			sbuf.append (newValue);
			sbuf.append (TDStyleEnd);
			sbuf.append("</tr>");
		}
		sbuf.append(tableBdEnd);
	}//getRenameParameterSummary

  private void getNonHandledParameterSummary(Enumeration nonhandledParams, StringBuffer sbuf)
  {
    // Values come from the snapshot; for local_listener on a cluster one cell pair per instance is
    // written, labelled "sid.local_listener".
    sbuf.append(tableNoBd);
    sbuf.append("<tr>\n");
    sbuf.append(THStyle);
    sbuf.append(m_strBundle.getString("NAME"));
    sbuf.append(THStyleEnd);
    sbuf.append(THStyle);
    sbuf.append(m_strBundle.getString("VALUE"));
    sbuf.append(THStyleEnd);
    sbuf.append("</tr>\n");

    InitParameterFile initParamFile = getInitParamFileBackup();
    String name = null;
    //Iterate thru the new init params and print them
    while (nonhandledParams.hasMoreElements())
    {
      name = (String)nonhandledParams.nextElement();
      sbuf.append("<tr>\n");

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
      // One row per service with preferred and available instances joined by ", " and the TAF
      // policy.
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

        int taf = haServices[i].getTAF();
        sbuf.append(TDStyle);
        // 10, 20 and 30 map to NONE, BASIC and PRECONNECT; any other value leaves the cell empty.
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

  private String getVIPSummary()
  {
    // Local styles with the names titleH3 and titleH3End hide the fields of those names inside
    // this method.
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
    // Missing common or cluster attributes give an empty summary.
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
      // With cluster alias support the alias VIP and netmask are shown first.
      Trace.out("Printing IP/Netmask set for database cluster alias");
      sbuf.append("<p>");
      sbuf.append(titleH3); sbuf.append("<b>"); sbuf.append(m_strBundle.getString("VIRTUAL_IP_FOR_DBCLUA") + ":");  sbuf.append("</b>"); sbuf.append(titleH3End);
      sbuf.append("<br>");
      sbuf.append(title2Hd); sbuf.append("<b>"); sbuf.append(m_strBundle.getString("IP_ADDRESS") + "  : "); sbuf.append("</b>"); sbuf.append(title2HdEnd);
      String ipAddress,ipNetmask;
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
        // When the registered VIP cannot be read, the address entered for the alias is shown and
        // also registered through setVipName, so building this summary can change configuration.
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

    // Only the nodes that need VIP input get a row.
    String[] haNodeNames = opsAttr.getNodesForVipInput();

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
          // The entered address for the node is registered, as for the alias above.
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

  public boolean validate()
  {
    // Validates the EM listener when an earlier EM is configured and returns false only when that
    // fails. It also sets the clone mode bit when a rename or file move was chosen; every other
    // path returns true.
    if(getCommonAttributes().isOldEMConfigured())
    {
      Trace.out("validate - validating listener");
      if(! getValidator().isListenerValidatedforEMConfig())
           return false;
    }

    Trace.out("validate - performing space checks");
    // The clone attributes are read again before their rename and move flags are checked.
    m_cloneAttr.initCloneAttributes();
    if(m_cloneAttr.getRenameDatabase() || m_cloneAttr.getMoveDatabaseFiles())
     setMode(CLONE_DB_MODE, true);


    if (!isModeSet(DB_UPGRADE_MODE) && 1 == getStorageType())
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
    // Collects the directories to create: the logging folder, the recovery area, audit and
    // diagnostic destinations, the Data Pump dump folder and on a cluster the HA dump folder.
    Trace.out("setUpForOperation: ");
    String [] destParams =
    {
      "db_recovery_file_dest", "audit_file_dest", "diagnostic_dest"
    };

    Vector dirList = new Vector();
    String path  = getLoggingFolder();

    Trace.out("path:=" + path);
    dirList.addElement(path);

    // These three names are appended to m_createDirParams each time this method runs.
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

      // An update entry supplies the value first; an added entry for the same name, read second,
      // replaces it.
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

      // Without an update or added value the recovery area comes from the database (blank counts
      // as none) and the others from the init file.
      if (paramValue == null && initParamFile != null)
      {
        Trace.out("W::paramValue:=" + paramValue);
        if("db_recovery_file_dest".equalsIgnoreCase(paramName))
        {
          paramValue = getDatabase().getRecoveryArea();
          if(paramValue != null && "".equalsIgnoreCase(paramValue.trim()))
            paramValue = null;
        }
        else
        {
          paramValue = initParamFile.getValue(paramName);
        }
        Trace.out("W::paramValue:=" + paramValue);
        // A value containing "archive" is reduced to its destination by
        // getArchDestinationFromParam.
        if(paramValue != null && paramValue.indexOf("archive") != -1)
        {
          paramValue = InitParamAttributes.getArchDestinationFromParam(paramValue);
          Trace.out("W::paramValue:=" + paramValue);
        }

        //Strip the double quotes
        if(paramValue != null && paramValue.startsWith("\"") &&  paramValue.endsWith("\"") )
        {
          Trace.out("before stripping --" + paramValue);
          // Surrounding double quotes are removed: "\"/u01/audit\"" becomes /u01/audit.
          paramValue = paramValue.substring(1,paramValue.length()-1);
          Trace.out("after stripping --" + paramValue);
        }

        //replace the ? (Oracle home) prefix with the new Oracle home
        int index = -1;
        // Everything up to and including the first '?' is replaced by the new home:
        // "?/rdbms/audit" becomes the new home followed by "/rdbms/audit".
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
        File dir    = new File(paramValue);
        path = dir.getPath();

        // Duplicates are skipped by exact path string.
        if (dirList.contains(path) == false)
        {
          Trace.out("create dir for param =" + paramName + " dir=" + path);
          dirList.addElement(path);
        }
      }
    }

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

    // ASM ('+') and vault ('@') locations are left out because they are not file system paths.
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

      // A failed mkdirs shows DIR_CREATE_ERROR with the path and returns false.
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
          // On Windows single instance runs, new folders get setACLs and existing ones addACLs.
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

    // On a cluster each folder not shared across the nodes is created on every remote node; a
    // ClusterException is shown and returns false.
    if (isOPS)
    {
      Trace.out("Create dir on remote nodes");
      String dirName = null;
      OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
      CommonAttributes commonAttr = getCommonAttributes();
      CommonOPSAttributes opsAttr = commonAttr.getOPSAttributes();
      String[] nodeNames = opsAttr.getNodeNames();
      String[] remoteNodeNames = opsAttr.getRemoteNodeNames();
      // A null or empty remote node list becomes an empty array, so the loop below does nothing.
      if (( remoteNodeNames == null) ||
             (remoteNodeNames.length == 0))
       remoteNodeNames = new String[0];

      Trace.out("remoteNodeNames.length = " + remoteNodeNames.length) ;
      for (int i=0; i<dirList.size(); i++)
      {
        dirName = (String)dirList.elementAt(i);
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

    // The pre-upgrade summary is written only after the folders exist.
    boolean returnValue = createPreUpgradeResults();

    if(!returnValue)
      return false;

    // The common data file location is created when chosen; a failed mkdirs returns false without
    // a message.
    if(m_cloneAttr.getUseCommonFileLocation())
    {
        Trace.out("Creating data file location" + m_cloneAttr.getCommonFileLocation());
        File dataFilesLocation = new File(m_cloneAttr.getCommonFileLocation().trim());
        if (!dataFilesLocation.exists())
        {
            if(!dataFilesLocation.mkdirs())
                return false;
        }
    }


    Trace.out("Everything OK in setUpForOperation");

    return true;
  }

  public final boolean executeSteps(StepProgressor progressor)
  {
    // Builds the progress title and message, then runs the steps through runMode. The five message
    // arguments are database name, source version, source home, target version and target home;
    // with neither mode bit set both stay null.
    Object[] msgs      = new String[5];
    String   operationMessg      = null;
    String   operationName       = null;

    if(this.isModeSet(DB_UPGRADE_MODE))
    {
       msgs[0] = getCommonAttributes().getDBUniqueName();
       msgs[1] = getDatabase().getDBVersion();
       msgs[2] = getCommonAttributes().getOracleHome();
       msgs[3] = getCurrentOracleVersion();
       msgs[4] = getNewOracleHome();
       operationName    = m_msgBundle.getString("MIGRATION_OPERATION_NAME");
       operationMessg   = MessageFormat.format(m_msgBundle.getString("MIGRATION_OPERATION_MESSAGE"), msgs);
    }
    else if (this.isModeSet(DB_MOVE_MODE))
    {
       String currentOracleVersion = getCurrentOracleVersion();
       OracleHome newOracleHome = new OracleHome(getNewOracleHome());
       // A new OracleHome is never null, so move mode always takes the target version from the new
       // home.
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
    // Writes PreUpgradeResults.html into the logging folder, using the move summary in move mode.
    // An IOException lets the user continue, any answer but 5 returning true; any other exception
    // is shown and returns false.
    try
    {
      try
      {
              LogFileMgr logFileMgr = LogFileMgr.getLogFileMgr();
              logFileMgr.initSummaryFile( getLoggingFolder() + FILE_SEPARATOR + "PreUpgradeResults.html" ,false);

              if(!isModeSet(DB_MOVE_MODE))
              {
                // getSummaryText(0) also changes the parameter lists, so this call affects the
                // later steps.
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

  /** cleanup */
  public void cleanup()
  {
    // Only cleans up when a database was selected.
    if(null != m_database)
      m_database.cleanUp();
  }

  public String getNewOracleHome()
  {
    return m_newOracleHome;
  }

  public String[] getUpgradeTime(){
    return m_upgradeTime;
  }
  
  public MigSettings getMigSettings()
  {
    // Built once from the four flags at the first call; later flag changes do not reach the cached
    // settings.
    if(m_migSettings == null)
      m_migSettings = new MigSettings(m_disableArchiveLogMode,m_bLockNewUsers,m_flashbackMode,m_turnOffUserTablespaces );
    return m_migSettings;
  }

  /**
   * Always null at this level.
   */
  public String getScriptName(){return(null);}
  
  public String[] getCustomScripts(){return m_customScripts;}
  
  public void setCustomScripts(String[] customScripts){
    this.m_customScripts = customScripts;
  }
  
  
  public String[] getPreUpgCustomScripts(){return m_preUpgCustomScripts;}
  
  public void setPreUpgCustomScripts(String[] customScripts){
    this.m_preUpgCustomScripts = customScripts;
  }

  

  public String getLoggingFolder()
  {
    return m_logDir;
  }
  
  public String getDatabaseBaseDir()
  {
    return m_databaseBaseDir;
  }

  
  public String getDefaultBackupDir()
  {
    // A non-blank command line location wins; otherwise the backup goes to <oracle base>/admin/<db
    // unique name>/backup, e.g. /u01/app/admin/orcl/backup.
    String bkupLocation = null;
    if(m_cmdArgs.m_backupLocation != null &&
       !m_cmdArgs.m_backupLocation.trim().equals(""))
      bkupLocation = m_cmdArgs.m_backupLocation;
    else
    {
      OsUtils osUtils = OsUtilsBase.getOsUtils();
      String baseDir = osUtils.getOracleBase(getNewOracleHome(),true) +
              FILE_SEPARATOR + "admin" + FILE_SEPARATOR + getDatabase().getDBUniqueName();
      bkupLocation = baseDir + FILE_SEPARATOR + "backup";
    }
    return bkupLocation;
  }
  private static String createUniqueDirs(String dir)
  {
    // Returns null for null input or when the folder cannot be created; otherwise the absolute
    // path of the unique folder OsUtilsBase chose.
    Trace.out("create createUniqueDirs logging folder="+dir);
    if(dir == null) return(dir);
    File logDirFile = OsUtilsBase.getUniqueFile(dir,1,false);
    dir = logDirFile.getAbsolutePath();
    Trace.out("create createUniqueDirs logging folder="+dir);
    if(! logDirFile.isDirectory())
    {
      if(!logDirFile.mkdirs())
      {
        Trace.out("create FAILED for folder="+dir);
        return(null);
      }
    }

    Trace.out("create SUCCESS for folder="+dir);
    OsUtilsBase.getOsUtils();
    return dir;   
  }
  
  
  private void setLoggingDirForDB(String dbName)
  {
    // Creates the per-database logging folder and makes it the logging folder. A null name skips
    // all that but still reconfigures logging.
    BackendResource.getBackendResource().getMessageResource();

    Trace.out("Create logging folder for database="+dbName);
    if(dbName != null)
    {
      OsUtils osUtils = OsUtilsBase.getOsUtils();
      String oracleBase = osUtils.getOracleBase(getNewOracleHome(), true);
      // Example: base /u01/app and database orcl give /u01/app/cfgtoollogs/dbua/orcl/upgrade
      // before the unique name is chosen.
      String logDir = oracleBase + FILE_SEPARATOR + DBUA_DIR + FILE_SEPARATOR + dbName + FILE_SEPARATOR + "upgrade";

      if((logDir = createUniqueDirs(logDir)) == null)
      {
        // When the folder cannot be created the database name is appended to the current logging
        // folder instead.
        m_databaseBaseDir = m_logDir + FILE_SEPARATOR + dbName;
      }
      else
      {
        m_databaseBaseDir = logDir;
      }

      m_logDir = m_databaseBaseDir;

      //create shared logging dir across OPS Nodes.
      if(getCommonAttributes().isOPS() && 
         !ClusterUtils.isShared(m_databaseBaseDir, getCommonAttributes().getOPSAttributes().getNodeNames()))
      {
         // On a cluster whose folder is not shared, the folder is first deleted on the remote
         // nodes and then created again on each; failures are only traced.
         String[] remoteNodeNames = getCommonAttributes().getOPSAttributes().getRemoteNodeNames();
         if(remoteNodeNames.length != 0)
         {
           Trace.out("create logging dir on remote nodes");
           OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
           osUtilsOPS.deleteDirectory(remoteNodeNames, m_databaseBaseDir, true);
           
           for(int i = 0; i < remoteNodeNames.length; i++)
           {
              try
              {
                osUtilsOPS.createDirectory(remoteNodeNames[i], m_databaseBaseDir);
              }
              catch(ClusterException e)
              {
                Trace.out(e.getMessage());
              }
           }
         }
      }
      // On Windows single instance runs the folder gets ACLs for the new home.
      if(OsUtilsBase.isWindows() && !getCommonAttributes().isOPS())
      {
        osUtils.setACLs(getNewOracleHome(), new String[] { m_databaseBaseDir }, true);
      }
    }
    // Logging is reconfigured so SQL and trace logs move into the new folder.
    setLoggings();
  }

  public Step[] getStepsOld() throws StepCreationException
  {
    // Builds the step list in the older order: backup, pre-migration and component steps, clone
    // steps, EM repository, post-migration, custom scripts, time zone, EM configuration and the
    // summary.
    getCommonAttributes();
    Vector stepList = new Vector(m_needMigration.size() + 5);

    // upgrade mode
    if(isModeSet(DB_UPGRADE_MODE))
    {
      // A silent rerun skips backup, pre-migration and component steps.
      if (!((isUpgradeRerun())&&isSilentMode()))
	      {
        String bkupLocation = getDatabase().getBackupLocation();
        if(bkupLocation != null && !bkupLocation.trim().equals(""))
          stepList.addElement(StepFactory.getStep(DBMAStepID.BACKUP));
        
        stepList.addElement(StepFactory.getStep(DBMAStepID.PRE_MIG));
        
        // add steps for each component that we need to migrate
        for (int i=0; i<m_needMigration.size(); i++)
          stepList.addElement(m_needMigration.elementAt(i));
      }
    }
    // clone mode
    if(isModeSet(CLONE_DB_MODE))
    {
      stepList.addElement(StepFactory.getStep(DBMAStepID.CLONE_DATA_GATHERING));
      stepList.addElement(StepFactory.getStep(DBMAStepID.CLONE_INSTANCE));
      if (m_cloneAttr.getMoveDatabaseFiles())
      {
        stepList.addElement(StepFactory.getStep(DBMAStepID.CLONE_RMAN_COPY));
        stepList.addElement(StepFactory.getStep(DBMAStepID.CLONE_DB_SWITCH));
      }
      if (m_cloneAttr.getRenameDatabase())
        stepList.addElement(StepFactory.getStep(DBMAStepID.CLONE_POST_CLONING));
    }

    if(isModeSet(DB_UPGRADE_MODE))
    {
      Step noProgressStep = null;
      if(getCommonAttributes().isEMCentralMode() && !getCommonAttributes().isEMRepAlreadyPresent())
      {
        stepList.addElement(StepFactory.getStep(DBMAStepID.EM_REPOSITORY));
        // A separate step instance is fetched to have its progress turned off, EM repository when
        // it is added, otherwise post-migration.
        noProgressStep = StepFactory.getStep(DBMAStepID.EM_REPOSITORY);
      }

      stepList.addElement(StepFactory.getStep(DBMAStepID.POST_MIG));

      if(noProgressStep == null)
        noProgressStep = StepFactory.getStep(DBMAStepID.POST_MIG);

      
      // custom script parameters
      if(m_cmdArgs.m_scripts!=null && m_cmdArgs.m_scripts.length>0)
        stepList.addElement(StepFactory.getStep(DBMAStepID.CUSTOM_SCRIPT));
      
       if(m_tz_upgrade && m_tzupgrdChoice)
       {
        stepList.addElement(StepFactory.getStep(DBMAStepID.UPGRADE_TZ));
       }
      noProgressStep.turnOffStepProgress();


      // We need to skip the EM_CONFIGURATION steps if a GC repository is present
      String sysmanTbsp= getDatabase().getSysmanTablespace();

      boolean isGCRepos=false;
      // A SYSMAN default tablespace other than SYSAUX counts as a Grid Control repository and
      // suppresses the EM configuration step.
      if ((sysmanTbsp!=null) && !sysmanTbsp.equalsIgnoreCase("SYSAUX"))
      {
        isGCRepos=true;
        Trace.out("not adding EM_CONFIGURATION step since GC repos present");
      }
      // add the EM_CONFIGURATION step only if EM central mode is set or old EM is configured
    if ((getCommonAttributes().isEMCentralMode() || getCommonAttributes().isOldEMConfigured()) && !isGCRepos )
        stepList.addElement(StepFactory.getStep(DBMAStepID.EM_CONFIGURATION));
    }

    // The summary step is always last.
    stepList.addElement(StepFactory.getStep(DBMAStepID.GENERATE_SUMMARY));

    Step[] steps = new Step[stepList.size()];
    stepList.copyInto(steps);

    return steps;
  }
  
  public Step[] getSteps() throws StepCreationException
  {
    // Builds the current step list. For a non-container upgrade with a backup location and a
    // chosen time zone upgrade the order is BACKUP, PRE_MIG, RDBMS_UPG, POST_MIG, UPGRADE_TZ,
    // GENERATE_SUMMARY, with listener, custom script, clone and EM steps inserted where their
    // conditions hold.
    Vector stepList = new Vector();

    // switch to move database mode
    if(m_cmdArgs.m_moveDatabase)
    {
    	// The command line move flag adds the move bit, which the branches below test.
    	setMode(DB_MOVE_MODE,true);
    }
    
    if(isModeSet(DB_UPGRADE_MODE) && !m_cmdArgs.m_moveDatabase) 
    {
    	// A backup step is added for a new backup location, an existing backup, a new restore
    	// point or an existing restore point name.
    	if((getDatabase().getBackupLocation() != null && !getDatabase().getBackupLocation().equals("")) || isExistingBackup() || getDatabase().isCreateGRP()  || 
    			(getDatabase().getExistingGRPName() != null && !getDatabase().getExistingGRPName().equals("")))
    		stepList.addElement(StepFactory.getStep(DBMAStepID.BACKUP)); 
    		
    	// Listener configuration is added when listeners are to be migrated or one is to be
    	// created.
    	if((getListenersToMigrate() != null && getListenersToMigrate().size() != 0) || getLsnrParamsToCreate() != null)
    		stepList.addElement(StepFactory.getStep(StepID.LISTENER_CONFIGURATION));
    	
    	if(getPreUpgCustomScripts() != null && getPreUpgCustomScripts().length > 0)
    		stepList.addElement(StepFactory.getStep(DBMAStepID.PRE_UPG_CUSTOM_SCRIPT));
    	
      // pre-migration step
    	stepList.addElement(StepFactory.getStep(DBMAStepID.PRE_MIG));
        
        // Container databases use the CDB root steps for the RDBMS upgrade, post-migration and
        // time zone work.
        if(!getDatabase().isCDB())
        {
            stepList.addElement(StepFactory.getStep(DBMAStepID.RDBMS_UPG));
        }
        else
        {
          stepList.addElement(StepFactory.getStep(DBMAStepID.CDB_ROOT_RDBMS_UPG));
        }
        
        // clone mode
        if(isModeSet(CLONE_DB_MODE))
        {
          stepList.addElement(StepFactory.getStep(DBMAStepID.CLONE_DATA_GATHERING));
          stepList.addElement(StepFactory.getStep(DBMAStepID.CLONE_INSTANCE));
          if (m_cloneAttr.getMoveDatabaseFiles())
          {
            stepList.addElement(StepFactory.getStep(DBMAStepID.CLONE_RMAN_COPY));
            stepList.addElement(StepFactory.getStep(DBMAStepID.CLONE_DB_SWITCH));
          }
          if (m_cloneAttr.getRenameDatabase())
            stepList.addElement(StepFactory.getStep(DBMAStepID.CLONE_POST_CLONING));
        }

        if(!getDatabase().isCDB())
        {
            stepList.addElement(StepFactory.getStep(DBMAStepID.POST_MIG));
        }
        else
        {
          stepList.addElement(StepFactory.getStep(DBMAStepID.CDB_ROOT_POST_MIG));
        }             
      
      if(getCommonAttributes().isEMCentralMode() || getCommonAttributes().isDBExpressConfigSelected())
      {
          Trace.out("Calling EMConfigStep: Central -" + getCommonAttributes().isEMCentralMode()+"; EMExpress - "+getCommonAttributes().isDBExpressConfigSelected());
          stepList.addElement(StepFactory.getStep(DBMAStepID.EM_CONFIGURATION));
      }
      
      if(getCustomScripts() != null && getCustomScripts().length > 0){
    	  stepList.addElement(StepFactory.getStep(DBMAStepID.CUSTOM_SCRIPT));
      }
      
      if(getTZUpgrade() && getTZUpgrdChoice())
      {
        if(!getDatabase().isCDB())
            stepList.addElement(StepFactory.getStep(DBMAStepID.UPGRADE_TZ));
        else
        {
          stepList.addElement(StepFactory.getStep(DBMAStepID.CDB_ROOT_UPGRADE_TZ));
        }
      }
      // PDB steps follow for containers with PDBs or with only the seed; the seed-only case skips
      // the PDB post-migration step.
      if(getDatabase().isCDB() && (getDatabase().isSourceDBHavingPDBs() || getDatabase().isPDBSeedOnly()))
      {
        stepList.addElement(StepFactory.getStep(DBMAStepID.PDBS_RDBMS_UPG));
        if (!getDatabase().isPDBSeedOnly())
          stepList.addElement(StepFactory.getStep(DBMAStepID.PDBS_POST_MIG));
        if(getTZUpgrade() && getTZUpgrdChoice()){
          stepList.addElement(StepFactory.getStep(DBMAStepID.PDBS_UPGRADE_TZ));
        }
      }
    }
    else if(isModeSet(DB_MOVE_MODE)){
    	// A move runs the move step, the post-move step and, when set, the post-move custom
    	// scripts.
    	stepList.addElement(StepFactory.getStep(DBMAStepID.DB_MOVE_STEP));
    	stepList.addElement(StepFactory.getStep(DBMAStepID.POST_DB_MOVE_STEP));
    	if(getCustomScripts() != null && getCustomScripts().length > 0)
    		stepList.addElement(StepFactory.getStep(DBMAStepID.POST_DB_MOVE_CUSTOM_SCRIPTS_STEP));
    }
    
    // The summary step is always last.
    stepList.addElement(StepFactory.getStep(DBMAStepID.GENERATE_SUMMARY));

    Step[] steps = new Step[stepList.size()];
    stepList.copyInto(steps);
    return steps;
  }

  /**
   * reset the database object
   */
  @Override
  public void resetStepSQLInterface() throws IOException
  {
    // check to see if the context is upgrade or move context before resetting the target db
    if(isModeSet(DB_UPGRADE_MODE) || isModeSet(DB_MOVE_MODE))
      getDatabase().resetStepSQLInterface();
  }

  /**
   * get the dbconnection object
   */
  @Override
  public StepSQLInterface getStepSQLInterface() throws IOException
  {
    // Null outside upgrade and move modes; otherwise the database's interface with this context's
    // error handler attached each time.
    StepSQLInterface sqlIinterface = null;

    if(isModeSet(DB_UPGRADE_MODE) || isModeSet(DB_MOVE_MODE))
      sqlIinterface = getDatabase().getStepSQLInterface();

    if (sqlIinterface != null)
      sqlIinterface.setSQLErrorHandler(getStepErrorHandler());
    return sqlIinterface;
  }

  public void setExitStatus(int status) { m_exitStatus = status;}
  public int getExitStatus() { return(m_exitStatus);}

  public String getCurrentOracleVersion(){ return m_currOracleVersion; }
  public void setCurrentOracleVersion(String ver) { m_currOracleVersion = ver; };

  public boolean hasSpaceForBackup(boolean noError)
  {
    //if no backup location is set just return true 
	  if(getDatabase().getBackupLocation() == null)
      return true;

    // With noError true a shortage returns true without a message; a null backup location returns
    // true before any check.
    BackupDatabase bkup = new BackupDatabase(this);
    if(!bkup.hasSpaceForBackup() && !noError)
    {
      bkup.insufficientSpaceErrMessage(getMessageHandler());
      return false;
    }
    return true;
  }

  // remove local_listener - it needs to be handled specifically
  @Override
  public void setListenersToUpdate( String[] listeners)
  {
    // local_listener is excluded from the generated parameters and kept as a non-handled parameter
    // when the init file sets it and either no local listener is needed or the database is 11.2 or
    // later clustered.
    super.setListenersToUpdate(listeners);

    getInitParamAttributes().getDBParameter("local_listener").setInclude(false);

    if(m_database != null)
    {
      boolean isTBDB = m_database.isTBDB();
       if(!getNetworkUtil().needLocalListener( m_updateListeners) || isTBDB)
       {
        InitParameterFile initParamFile = getInitParamAttributes().getInitParameterFile();
        if(initParamFile.getValue("local_listener") != null)
           m_database.setNonhandledParameter("local_listener");
       }
    }
  }

  /**
   * @return Return the m_migParams.
   */
  public MigParameter[] getMigParams()
  {
    return m_migParams;
  }
  
  public Enumeration getManualUpgradableComps()
  {
    return m_manualMigration.elements();
  }
  
  /**
   * Method to tell if any component was skipped for upgrade.
   */
  public boolean isAnyCompSkipped()
  {
    Trace.out("inside isAnyCompSkipped");
    // True when setCompStatusFail stored at least one component id.
    return m_failedComps != null && m_failedComps.length > 0;
  }
  
  public void setCompStatusFail(String[] compIDs)
  {
    // Ids of components that are not valid after the upgrade, in "COMP_ID|STATUS" form.
    Trace.out("components not valid after the upgrade: " + java.util.Arrays.toString(compIDs));
    m_failedComps = compIDs;
  }

  /** Enable SQLs and trace logging if set
   */
  public void setLoggings()
  {
    // Must run after the logging folder is known, because both log files go there.
    Properties prop = System.getProperties();
    if(m_cmdArgs.m_SQLLogging)
      prop.put("SQL_LOG_FILE",getLoggingFolder() + FILE_SEPARATOR+"sqls.log");
    else
      prop.remove("SQL_LOG_FILE");
    if(m_cmdArgs.m_traceLogging)
    {
      String logFileName=getLoggingFolder()+FILE_SEPARATOR+"trace.log";
      // Trace is turned on at level 5 in both branches; only with trace logging is it also written
      // to trace.log in the logging folder.
      Trace.traceEnabled(true);
      Trace.setTraceLevel(5);
      Trace.configure(false, false, true,true, logFileName, true);
      Trace.enableLogging(logFileName);
    }
    else
    {
      Trace.traceEnabled(true);
      Trace.setTraceLevel(5);
      Trace.configure(false, false, true,false, "", true);
    }

    // The updated properties are installed last, so the SQL log setting takes effect only here.
    System.setProperties(prop);
  }
  
  public HACompManager getHACompManager()
  {
    // Created on first use when initialize did not create one.
    if(m_haCompManager == null)
      m_haCompManager = new HACompManager(this);
    return m_haCompManager;
  }
  
  public boolean isRACGuardOne(){
      // Reads m_haCompManager directly, so one must already exist through initialize or
      // getHACompManager.
      getCommonAttributes().getDBName();
      
      if(m_haCompManager.getDatabaseType() == HACompManager.RAC_GUARD_ONE)
    	  return true;
      else 
          return false;
    }

  /**
   * API to check the database information and add neccessary information for OPS/RAC.
   *
   * @return boolean value, true to continue, false to end.
   */
  public boolean setHADatabaseInformation()
  {
    // Runs the HA checks once, guarded by the HA manager's done flag: parameter loading, instance
    // count, spfile, dispatchers, VIPs and the registry entry. Afterwards, for databases before
    // 11.2, it makes sure the database and all its instances are running. Returns false on any
    // failure or when the user stops at a warning.
    Trace.out( "Getting HA database information" );

    CommonAttributes commonAttr = getCommonAttributes();
    CommonOPSAttributes opsAttr = commonAttr.getOPSAttributes();
    InitParamAttributes initAttr = getInitParamAttributes();

    String dbName = commonAttr.getDBName();

    commonAttr.getSID();
    DBParameter dbParam = null;
    HASQLCommands haSQLCommands = new HASQLCommands( this );

    // This flag stays false, so the instance count is read from cluster_database_instances.
    boolean bOPSDatabase = false;

    Trace.out( "Checking the database parameters ...." );
    //Read the parameters from the database if the HA check is not yet done
    if ( ! m_haCompManager.isHACheckDone() )
    {
      Trace.out( "Loading all the database parameters" );
      if ( ! haSQLCommands.loadDatabaseParams( bOPSDatabase ) )
        return false;

      // Instance count and spfile checks apply only to databases before 11.2.
      boolean isTBDB = m_database.isTBDB();
      if ( ! isTBDB )
      {
        //Ensure that the cluster_database_instances value is not greater than the active instance count
        //If no instances are specifed in the input, try to get them from the database
        int nTotalInstances = 0;
        String paralllel_param = null;
        if ( bOPSDatabase )
        {
          paralllel_param = "parallel_server_instances";
        }
        else
        {
          paralllel_param = "cluster_database_instances";
        }
        Trace.out( "Getting " + paralllel_param + " value" );
        String paramValue = haSQLCommands.getParamValue( paralllel_param );

        try
        {
          // A value that does not parse as a number stops here.
          nTotalInstances = Integer.parseInt( paramValue );
        }
        catch ( NumberFormatException e )
        {
          Trace.out( "nTotalInsances = " + nTotalInstances );
          Trace.out( e );
          return false;
        }

        Trace.out( "No. of actual instances = " + nTotalInstances );

        // Check if all instances are available
        String[] instances = opsAttr.getInstanceNames();
        int nActiveInstances = 0;
        if ( instances != null )
        {
          nActiveInstances = instances.length;
        }
        Trace.out( "No. of active instances = " + nActiveInstances );

        // With cluster_database_instances 3 and only 2 instances known, setDatabaseInstances is
        // asked to find the rest; if still fewer than 3, a warning follows where result 3 stops.
        if ( nActiveInstances == 0 || nActiveInstances < nTotalInstances )
        {
          if ( ! haSQLCommands.setDatabaseInstances() )
          {
            return false;
          }
        }

        instances = opsAttr.getInstanceNames();
        if ( instances != null )
        {
          nActiveInstances = instances.length;
        }

        Trace.out( "No. of active Instance = " + nActiveInstances );
        Trace.out( "No. of configured Instance = " + nTotalInstances );
        if ( nActiveInstances < nTotalInstances )
        {
          Object[] msgs = {
              paralllel_param, dbName, Integer.toString( nTotalInstances ), Integer.toString( nActiveInstances )
          };
          Trace.out( "Warning: active instance count " + nActiveInstances + " is less than " + paralllel_param + " value " + nTotalInstances );
          WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper( getMessageHandler(),
                                                                     MessageFormat.format( m_msgBundle.getString( "NOT_ALL_INSTANCES_ACTIVE" ), msgs ),
                                                                     1,
                                                                     8,
                                                                     3 );

          WaitDialogAlertHelper.displayMessage( waitDlg, 1 );
          if ( waitDlg.getResultValue() == 3 )
            return false;
          Trace.out( "User chose to continue despite the active instance warning" );
        }

        // Check the spfile setup when an spfile is used
        if ( initAttr.useSPFile() )
        {
          // The spfile check runs only when the database uses an spfile.
          if ( !checkRACSPFile( nTotalInstances ) )
          {
            return false;
          }
        }
      }

      //Remove the listener clause from the dispatchers parameter
      dbParam = initAttr.getDBParameter( "dispatchers" );
      if ( dbParam != null )
      {
        String dispatcher = dbParam.getStringValue();
        if ( dispatcher != null && dispatcher.length() > 0 )
        {
          // Cuts a LISTENER=... clause, in any letter case, out of the dispatchers value:
          // "(PROTOCOL=TCP)(LISTENER=L1)" becomes "(PROTOCOL=TCP)". The greedy ".*" runs to the
          // last ')', so any clauses after the listener clause are cut too.
          Pattern p = Pattern.compile( "\\(\\s*([l|L][i|I][s|S][t|T][e|E][n|N][e|E][r|R])\\s*=.*\\)" );
          String[] tokens = p.split( dispatcher );
          StringBuffer tmp = new StringBuffer();
          for ( int i = 0; i < tokens.length; i++ )
          {
            tmp.append( tokens[i] );
          }
          String str_tmp = tmp.toString();
          // Only a changed value is wrapped in double quotes and queued as an update.
          if ( ! dispatcher.equals( str_tmp ) )
          {
            dispatcher = "\"" + str_tmp + "\"";
            dbParam.setValue( dispatcher );

            //create an UpdateParameter object for a parameter
            UpdateParameter updateParam = new UpdateParameter( "dispatchers", dbParam.getStringValue(), UpdateParameter.STRING,
                                                               1 );
            //call set method for Database class
            m_database.setUpdateParameter( updateParam );
          }
        }
      }

      Trace.out( " determining dbua mode" );
      String msg = "";
      if ( isModeSet(DB_UPGRADE_MODE) )
      {
        msg = m_msgBundle.getString( "MIGRATION_OPERATION_NAME" );
      }
      else
      {
        msg = m_msgBundle.getString( "MOVE_OPERATION_NAME" );
      }
      // VIPs are validated only in upgrade mode; a VirtualIPException is shown and returns false.
      if ( isModeSet(DB_UPGRADE_MODE) )
      {
        //validate vips for the cluster
        Trace.out( " validating vips" );
        try
        {
          validateVIPs( msg, true );
        }
        catch ( VirtualIPException vipe )
        {
          WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper( getMessageHandler(), vipe.getMessage(), 2 );
          WaitDialogAlertHelper.displayMessage( waitDlg );
          Trace.out( "VIPs are not configured for cluster nodes" );
          return false;
        }
      }

      // Add database configuration to OCR.
      boolean bAddToOCR = m_haCompManager.addDatabaseToOCR();
      // A failed registry entry stops the HA setup.
      if ( ! bAddToOCR )
      {
        Trace.out( "Error adding the database:" + dbName );
        return false;
      }

      Trace.out( "Set database attributes into OPS" );
      // The done flag is set only after every check above passed, so a failed run repeats them
      // next time.
      m_haCompManager.setDatabaseAttributes();

      //mark the HA check as done
      m_haCompManager.setHACheckDone( true );
    }

    // Make sure the cluster database and its instances are running
	if ( !getDatabase().isDBonTB() )
	{
		boolean bRunning = false;
		// Databases before 11.2 are loaded with a configuration version matching their release:
		// 9.2 when not on 10g, then 10.1, 10.2, otherwise 11.1.
		String gdbName = commonAttr.getGlobalDBUniqueName();

		Trace.out( "Loading ocr configuration after addDatabaseToOCR() for database :" + gdbName );
		ClusterDatabaseUtils cdbUtils = new ClusterDatabaseUtils( gdbName );
		if ( !getDatabase().isDBon10g() )
		{
			//Set the Version 9.2 to configuration.
			Trace.out( "Setting configuration version to 92 for database:" + gdbName );
			cdbUtils.setVersion( Version.get92Version() );
		}
		else if ( getDatabase().isDBon101() )
		{
			//Set the Version 10.1 to configuration.
			Trace.out( "Setting configuration version to 101 for database:" + gdbName );
			cdbUtils.setVersion( Version.get101Version() );
		}
		else if ( getDatabase().isDBon102() )
		{
			//Set the Version 10.2 to configuration.
			Trace.out( "Setting configuration version to 102 for database:" + gdbName );
			cdbUtils.setVersion( Version.get102Version() );
		}
		else
		{
			//Set the Version 11.1 to configuration.
			Trace.out( "Setting configuration version to 111 for database:" + gdbName );
			cdbUtils.setVersion( Version.get111Version() );
		}

		try
		{
			// A load failure shows OCR_CONFIG_LOAD_FAILURE and returns false.
			cdbUtils.load();
			Trace.out( "cdbUtils is loaded" );
			Trace.out( "cdbUtils.getInstances().length = " + cdbUtils.getInstances( false ).length );
		}
		catch ( ConfigurationException e )
		{
			Trace.out( "Failed to load DB " + gdbName + " after addDatabaseToOCR()" );
			WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper( getMessageHandler(),
					MessageFormat.format( m_msgBundle.getString( "OCR_CONFIG_LOAD_FAILURE" ), new String[]
					{
							gdbName
					} ), 2 );

			WaitDialogAlertHelper.displayMessage( waitDlg );

			return false;
		}

		try
		{
			Trace.out( "Checking the status of the database: " + gdbName );

			// Set credentials.
			getDatabase().setCredentialsToCDBUtils( cdbUtils );

			// A stopped database is started as a whole; a running one has each stopped instance
			// started.
			bRunning = cdbUtils.isRunning();

			if ( !bRunning )
			{
				Trace.out( "Starting the database: " + gdbName );
				cdbUtils.start();
			}
			else
			{
				String[] instances;

				// Check if all instances are running
				instances = opsAttr.getInstanceNames();
				for ( int i = 0; i < instances.length; i++ )
				{
					Trace.out( "Checking the status of instance:" + instances[i] );
					bRunning = cdbUtils.isRunning( instances[i] );
					if ( !bRunning )
					{
						Trace.out( "Starting instance: " + instances[i] );
						cdbUtils.startInstance( instances[i] );
					}
				}
			}
		}
		catch ( oracle.ops.mgmt.database.DatabaseException e )
		{
			Trace.out( "Error in starting of database: " + gdbName );
			Trace.out( e );

			WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper( getMessageHandler(), MessageFormat.format(
					m_msgBundle.getString( "RAC_DB_START_ERROR" ), new String[]
					{
							gdbName, e.getMessage()
					} ), 2 );

			WaitDialogAlertHelper.displayMessage( waitDlg );

			return false;
		}
	}

    return true;
  }

  private boolean checkRACSPFile( int totalInstances )
  {
    // Reads the distinct spfile values across instances and resolves the first one. '@' becomes
    // the SID and '?' the old home: "?/dbs/spfile@.ora" with SID orcl1 and old home /u01/db gives
    // "/u01/db/dbs/spfileorcl1.ora". Warnings let the user stop with result 3; any exception
    // returns false; the resolved value is stored as the spfile.
    Trace.out( "Check the spfile for RAC" );
    CommonAttributes commonAttr = getCommonAttributes();
    InitParamAttributes initAttr = getInitParamAttributes();
    boolean isDefaultSPFile = true;

    try
    {
      SQLEngine engine = (SQLEngine) getStepSQLInterface();
      engine.connect( CommonAttributes.SYSDBA_USER_NAME, commonAttr.getPassword( CommonAttributes.SYSDBA_USER_NAME ), "SYSDBA" );
      String[] result = engine.executeQuery( "select distinct(value) from gv$parameter where name='spfile'" );
      // Several distinct values mean instances use different spfiles, which is warned about first.
      if ( result.length > 1 )
      {
        String sp = "";
        for ( int i = 0; i < result.length; i++ )
        {
          sp = sp + result[i] + "\n";
        }
        Trace.out( "Mutiple spfiles are used by the database: " + sp );

        String msg = MessageFormat.format( m_msgBundle.getString( "MUTIPLE_SPFILES_USED_1" ), new String[]
        {
            commonAttr.getDBName(), sp
        } );
        WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper( getMessageHandler(), msg, 1,
                                                                   8, 3 );
        WaitDialogAlertHelper.displayMessage( waitDlg, 1 );
        if ( waitDlg.getResultValue() == 3 )
        {
          return false;
        }
        Trace.out( "The user chose to continue depite the mutiple spfiles warning." );
      }
      else
      {
        Trace.out( "Only one spfile is returned: " + result[0] );
      }
      String spfile = result[0];
      int index = spfile.indexOf( '@' );
      if ( index >= 0 )
      {
        // A '@' in the name with more than one instance means one spfile per instance, which is
        // warned about as well.
        if ( totalInstances > 1 )
        {
          Trace.out( "@ is found in the spfile and total instances: " + totalInstances +
                     ". Mutiple spfiles are used." );
          String msg = MessageFormat.format( m_msgBundle.getString( "MUTIPLE_SPFILES_USED_2" ), new String[]
          {
              commonAttr.getDBName(), spfile
          } );
          WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper( getMessageHandler(), msg, 1,
                                                                     8,
                                                                     3 );
          WaitDialogAlertHelper.displayMessage( waitDlg, 1 );
          if ( waitDlg.getResultValue() == 3 )
            return false;
          Trace.out( "The user chose to continue depite the mutiple spfiles warning." );
        }
        Trace.out( "Replace @ " );
        String str1 = null;
        String str2 = null;
        try
        {
          str1 = spfile.substring( 0, index );
        }
        catch ( Exception e )
        {
          Trace.out( e.getMessage() );
          str1 = "";
        }
        try
        {
          str2 = spfile.substring( index + 1, spfile.length() );
        }
        catch ( Exception e )
        {
          Trace.out( e.getMessage() );
          str2 = "";
        }
        // Only the first '@' is replaced.
        spfile = str1 + m_database.getSID() + str2;
        Trace.out( "Spfile after replacing sid: " + spfile );
      }
      index = spfile.indexOf( '?' );
      if ( index >= 0 )
      {
        Trace.out( "Replace ? " );
        String str1 = null;
        String str2 = null;
        try
        {
          str1 = spfile.substring( 0, index );
        }
        catch ( Exception e )
        {
          Trace.out( e.getMessage() );
          str1 = "";
        }
        try
        {
          str2 = spfile.substring( index + 1, spfile.length() );
        }
        catch ( Exception e )
        {
          Trace.out( e.getMessage() );
          str2 = "";
        }
        // Only the first '?' is replaced, after the '@' substitution.
        spfile = str1 + m_database.getOldOracleHome() + str2;
        Trace.out( "Spfile after replacing oraclehome: " + spfile );
      }
      Trace.out( "Final spfile: " + spfile );

      // With several instances a file system spfile must be in a folder shared by every node; ASM
      // and raw device locations are not checked.
      if ( totalInstances > 1 )
      {
        ClusterUtils cUtils = getClusterUtils();
        if ( ! CompManager.isFileOnASM( spfile ) &&
             ! cUtils.isRaw( spfile ) )
        {
          Trace.out( "The spfile doesn't look like on ASM or raw device. Check whether it's on a shared location" );
          CommonOPSAttributes opsAtr = commonAttr.getOPSAttributes();
          String[] dbNodes = opsAtr.getNodeNames();
          // The folder is everything before the last separator.
          int lastSlash = spfile.lastIndexOf( CompManager.FILE_SEPARATOR );
          String spfilePath = spfile.substring( 0, lastSlash );
          Trace.out( "SPFILE path = " + spfilePath );
          //check if the spfile is on a shared filesystem
          if ( ClusterUtils.isShared( spfilePath, dbNodes ) == false )
          {
            String msg = MessageFormat.format( m_msgBundle.getString( "LOCAL_SPFILE_USED" ), new String[]
            {
                commonAttr.getDBName(), spfile
            } );
            WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper( getMessageHandler(), msg, 1,
                                                                       8,
                                                                       3 );
            WaitDialogAlertHelper.displayMessage( waitDlg, 1 );
            if ( waitDlg.getResultValue() == 3 )
            {
              return false;
            }
            Trace.out( "The user chose to continue depite the LOCAL spfile warning." );
          }
          else
          {
            Trace.out( spfile + " is on shared location." );
          }
        }
      }
      initAttr.setSPFile( spfile );
    }
    catch ( Exception e )
    {
      Trace.out( e );

      return false;
    }

    return true;
  }

  /**
   * Method to check if the database has an entry in the
   * remote oratab files
   * @param dbName String that has the database name
   * @return boolean that contains true if an entry is present
   * in the oratab and false if an entry does not exist
   */
  public boolean dbExistsInRemoteOratab( String dbName )
  {
    // get localnode ,for which we should exclude the check
    String localNode = null;
    // Checks every cluster node except this one for an oratab entry with the name under the common
    // home. Returns false when clusterware cannot be queried, the local node is unknown or there
    // are no remote nodes.
    String[] nodes = null;
    Vector remoteNodes = null;
    ClusterUtils clustUtils = getClusterUtils();
    try
    {
      localNode = clustUtils.getLocalNode();
      // get cluster nodes as String array
      nodes = clustUtils.getNodes();
    }
    catch ( ClusterException e )
    {
      Trace.out( "Error getting cluster information" );
      Trace.out( e );
      return false;
    }
    if ( localNode != null )
    {
      Trace.out( "localNode = " + localNode );

      /**
       * Excluding the local node, we have a vector of remote nodes
       */
      remoteNodes = new Vector();
      for ( int k = 0; k < nodes.length; k++ )
      {
        if ( ! nodes[k].equals( localNode ) )
        {
          Trace.out( "adding " + nodes[k] + " to the remote nodes" );
          remoteNodes.addElement( nodes[k] );
        }
      }

      OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();

      if ( remoteNodes != null )
      {
        if ( remoteNodes.size() != 0 )
        {
          // convert remote node vector to String array
          String[] nodesToCheck = new String[remoteNodes.size()];
          remoteNodes.copyInto( nodesToCheck );
          // get the Oracle Home
          String oracleHome = getCommonAttributes().getOracleHome();
          // check if database is present in remote oratab
          Trace.out( "dbName = <" + dbName + ">" );
          Trace.out( "oracleHome = <" + oracleHome + ">" );
          return osUtilsOPS.isSIDPresent( dbName, oracleHome, nodesToCheck );
        }
      }
    }

    return false;
  }

  /**
   * Method to validate existing listeners in the oracle Home
   * @return boolean containing true for success and false
   * for failure.
   * In the case of any failure, the error messages related
   * to the failure are also displayed in the RAC flow in this method
   */
  public boolean validateListeners()
  {
    // For 11.2 or later cluster databases, every listener configured in the grid home is started
    // if stopped, and success means at least one is running; with none configured
    // LISTENER_VALIDATE_ERROR is shown and false returned. Older databases go through
    // CommonUtils.handleListeners, a NetAPIException being shown and returning false.
    CommonAttributes commAttr      = getCommonAttributes();
    CommonOPSAttributes opsAttr    = commAttr.getOPSAttributes();
    String[] dbNodes               = opsAttr.getNodeNames();
    String oracleHome              = getNewOracleHome();
    boolean bShared                = ClusterUtils.isShared(
                                                            oracleHome, dbNodes
                                                          );
    boolean bStatus                = false;
    //check for TBDB
    boolean isTBDB = m_database.isTBDB();
    if (isTBDB)
    {
        // get HA utilities
           HAUtils haUtils = HAUtils.getInstance();
        // get listeners configured in the GI home
        List<String> giLsnr = haUtils.getLsnrConfiguredInGIHome();

        //check default or registered lsnr in crs home exists
        //if found, start them
        if ( (giLsnr != null) && (giLsnr.size() != 0))
        {
            boolean ret = false;
            // One failing listener does not clear success from another.
            for (int i=0; i<giLsnr.size(); i++)
            {
                try
                {
                    HAListenerUtils haLsnr = new HAListenerUtils(giLsnr.get(i)); // get lsnr rsc
                    if ( !haLsnr.isRunning() ) // if not running, then start it
                    {
                        haLsnr.startListener();
                        ret = true;
                    }
                    else
                    {
                        ret = true;
                    }
                }
                catch(NotExistsException ne)
                {
                    Trace.out("handleListener NotExistsException: " + ne.getMessage());
                    Trace.out(ne);
                }
                catch(ListenerException le)
                {
                    Trace.out("handleListener ListenerException: " + le.getMessage());
                    Trace.out(le);
                }
                catch (SoftwareModuleException sme)
                {
                    Trace.out("handleListener SoftwareException: " + sme.getMessage());
                    Trace.out(sme);
                }
                catch (AlreadyRunningException are)
                {
                    Trace.out("handleListener AlreadyRunningException: " + are.getMessage());
                    Trace.out(are);
                }
            }
            // No listener running or started shows LISTENER_START_ERROR.
            if(!ret)
            {
                Trace.out("no lsnr is started, prompt user to start default " +
                          "lsnr in crs home or non default lsnr in current db home.");
                //no listener could be started, show an error message.
                Object[] args = {""};
                getMessageHandler().showMessage(MessageFormat.format(
                    UtilResource.getUtilResource().getMessageResource().getString("LISTENER_START_ERROR"),
                    args), 3);
            }
            return ret;
        }
        else
        {
            Trace.out("no lsnr found, prompt user to create default " +
                      "lsnr in crs home or non default lsnr in current db home.");
            //no listener configured in crs home, show an error message.
            Object[] args = {""};
            getMessageHandler().showMessage(MessageFormat.format(
                UtilResource.getUtilResource().getMessageResource().getString("LISTENER_VALIDATE_ERROR"),
                args), 3);
            return false;
            }
        }


    try
    {
    // Get ClustdbUtils.
    ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();

    // Use the new version for pre-10i configurations while handling listeners
    boolean isPre10i = cdbUtils.isPre10i();
    Trace.out("check cdbutils version for listener handling");

    // Pre-10i configurations are switched to the new version while listeners are handled and set
    // back to 9.2 afterwards.
    if (isPre10i)
    {
        cdbUtils.setVersion(new Version());
        Trace.out("set cdbutils version to new version");
    }


    bStatus = CommonUtils.handleListeners (this, opsAttr.getClustdbUtils(),
                                           oracleHome, dbNodes, bShared);


    // set cdbutil vesion back to old version
    if (isPre10i)
    {
        cdbUtils.setVersion(Version.get92Version());
        Trace.out("set cdbutils version back to 9.2");
    }

   }
   catch ( NetAPIException nae )
   {
     Trace.out( nae );
     WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper( getMessageHandler(), nae.getMessage(), 2 );
     WaitDialogAlertHelper.displayMessage( waitDlg );
   }
    return(bStatus);
  }

  /**
   * Method to check if user equivalence has proper
   * setup for the cluster.
   * @return String containing error message if any
   */
  protected String checkUserEquivalence()
  {
    // Check if user equivalence is proper
    CommonAttributes commAttr = getCommonAttributes();
    // Returns null when user equivalence holds on every node, otherwise the ClusterException
    // message.
    CommonOPSAttributes opsAttr = commAttr.getOPSAttributes();
    String[] nodeNames = opsAttr.getNodeNames();
    try
    {
      OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
      osUtilsOPS.validateUserEquivalence( nodeNames );
    }
    catch ( ClusterException ce )
    {
      return ce.getMessage();
    }

    return null;
  }

  /**
   * Method to check whether Oracle user has write permissions
   * to oratab file on all nodes.
   * @return String containing error message naming the nodes
   * without write permission, or null
   */
  protected String checkRACOratab() throws ClusterException
  {
    // Returns null outside a cluster or when every node allows writes; otherwise one numbered
    // message naming the nodes. Nodes n2 and n3 without permission give "1. " followed by the
    // NO_PERMISSION_ORATAB text, or NO_PERMISSION_ORADIM on Windows, with "n2, n3".
    String msg = null;
    if ( getCommonAttributes().isOPS() )
    {
      //get the instance entry manipulating object
      InstanceEntryManipulatorOPS instanceEntryObjOPS = InstanceEntryManagerOPS.getInstanceEntryManipulator( getNewOracleHome(), false );

      CommonAttributes commAttr = getCommonAttributes();
      CommonOPSAttributes opsAttr = commAttr.getOPSAttributes();
      getClusterUtils();
      String[] nodeNames = opsAttr.getNodeNames();
      int ind = 1;
      String nodes = null;
      for ( int i = 0; i < nodeNames.length; i++ )
      {
        if ( instanceEntryObjOPS.checkWritePermission( nodeNames[i] ) == false )
        {
          if ( nodes == null )
          {
            nodes = nodeNames[i];
          }
          else
          {
            nodes += ", " + nodeNames[i];
          }
        }
      }
      if ( nodes != null )
      {
        if ( msg == null )
        {
          msg = ind++ + ". ";
        }
        else
        {
          msg += "\n\n" + ind++ + ". ";
        }
        if ( OsUtilsBase.isWindows() )
        {
          msg += MessageFormat.format( m_msgBundle.getString( "NO_PERMISSION_ORADIM" ), new String[]
          {
              nodes
          } );
        }
        else
        {
          msg += MessageFormat.format( m_msgBundle.getString( "NO_PERMISSION_ORATAB" ), new String[]
          {
              nodes
          } );
        }
      }
    }
    return msg;
  }

  public void printAll()
  {
  	// Traces the common and cluster attributes between two separator lines.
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
  	// Reads the silent flag from the command line.
  	return m_cmdArgs.isSilent();
  }

  /**
   * Sets whether the Assistant is invoked as part of upgrade script
   */
  public void setRerunUpgrade(boolean rerunFlag)
  {
    // Set by obtainGenericDbInfo when an inplace upgrade finds the dictionary already at the
    // instance version.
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
    // Returns the first TEMPORARY tablespace; otherwise a non-SYSTEM temporary tablespace assigned
    // to a user; otherwise "SYSTEM". Any exception is swallowed and the result may then be null.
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
	// The database object serves as the validator.
	return getDatabase() ;
  }

  protected void updateEMrelatedParams()
  {
    // Without EM the job_queue_processes and recorded parameter changes are undone. With EM
    // job_queue_processes is raised to 10 when below 1, processes is raised, and the recovery area
    // is updated or its changes undone depending on automatic backup.
    UpdateParameter updateParam = null;

    if (!getCommonAttributes().isEMCentralMode() && !getCommonAttributes().isOldEMConfigured())
    {
      // undo the job_queue_processes change
      if (getJobQProcesses() < 1)
      {
        // Removes the job_queue_processes update that EM would need.
        updateParam = new UpdateParameter("job_queue_processes", "1", UpdateParameter.NUMBER,
            1);
        m_database.undoUpdateParameter(updateParam);
      }
      // check for processes param and undo
      for (int i = 0; i < m_undoUpdateParamList.size(); i++)
      {
        // Undoes every update recorded for EM, such as the recovery area and multiplexing changes.
        updateParam = (UpdateParameter) m_undoUpdateParamList.elementAt(i);
        m_database.undoUpdateParameter(updateParam);
      }
    }
    else
    {
      if (getJobQProcesses() < 1)
      {
        Trace.out("JOB_QUEUE_PROCESS of db is less than 10, set to 10");
        updateParam = new UpdateParameter("job_queue_processes", "10", UpdateParameter.NUMBER,
            1);
        m_database.setUpdateParameter(updateParam);
      }
      // update the processes param in pfile
      updateProcessesParameters();

      // if auto backup selected then update recovery areas
      if (getCommonAttributes().isAutomaticBackupSelected())
      {
        // Automatic backup keeps the recovery area changes; without it they are undone.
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
    // Compares the recovery area location and size from the parameter attributes with the
    // database's own. An unchanged value has its update undone and its undo entry dropped; a
    // changed one is queued and recorded for undo. A log_archive_dest value also moves to the
    // first numbered archive destination.
    boolean isFRAModified = false;
    boolean isFRASizeModified = false;

    // init_param
    InitParamAttributes initParamAttrib = getInitParamAttributes();
    UpdateParameter updateParam = null;

    DBParameter param = initParamAttrib.getDBParameter("db_recovery_file_dest");

    // Throws if the parameter has no string value, which the caller reports.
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
      // Unchanged: the update is undone and the first matching undo entry removed.
      updateParam = new UpdateParameter("db_recovery_file_dest", recoveryAreaLocation,
          UpdateParameter.STRING, 1);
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
      // Changed: queued and recorded so updateEMrelatedParams can undo it later.
      updateParam = new UpdateParameter("db_recovery_file_dest", recoveryAreaLocation,
          UpdateParameter.STRING, 1);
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
    // The size in MB is turned into bytes to compare with the database: 4096 MB gives 4294967296,
    // equal to a database size of 4294967296, so nothing changes.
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
          recoveryAreaSize, UpdateParameter.NUMBER, 1);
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
          recoveryAreaSize, UpdateParameter.NUMBER, 1);
      m_database.setUpdateParameter(updateParam);
      // add this item to undo after copying it to pfile.if panel is not
      // created
      m_undoUpdateParamList.addElement(updateParam);
    }

    // Log archive dest
    // init_param
    initParamAttrib = getInitParamAttributes();

    // A set log_archive_dest is moved to the first numbered destination in LOCATION form and the
    // old name marked obsolete.
    param = initParamAttrib.getDBParameter("log_archive_dest");

    // get the initparameter file value into one variable
    String initParamValue = initParamAttrib.getInitParameterFile()
        .getValue(param.getName());

    String initParamNewValue = null;
    // if current log_archive_dest is not null then remove it and add a new
    // entry for log_archivr_dest_1
    if (initParamValue != null)
    {
      if (initParamValue.startsWith("'"))
        initParamValue = initParamValue.substring(1);
      if (initParamValue.endsWith("'"))
        initParamValue = initParamValue.substring(0, initParamValue.length()
            - 1);

      // Quotes are stripped first: "'/u01/arch'" becomes "'LOCATION=/u01/arch'".
      initParamNewValue = "'LOCATION=" + initParamValue + "'";

      updateParam = new UpdateParameter(InitParamAttributes
          .getArchiveDestName(0), initParamNewValue, UpdateParameter.STRING,
          1);

      Trace.out("Rename the param:LOG_ARCHIVE_DEST::to::LOG_ARCHIVE_DEST_1");
      m_database.setUpdateParameter(updateParam);

      m_database.setObsoleteParameter("log_archive_dest");

    }
  }

  protected void updateRecoveryAreaParams()
  {
    // Runs the recovery area update only when the clone attributes have a recovery area set.
    if (getCloneAttributes().isRecoveryAreaSet())
      updateRecoveryAreaParameter();
  }

  private void updateMultiplexingParameters()
  {
    InitParamAttributes initParamAttrib = getInitParamAttributes();
    // Checks db_create_online_log_dest_1 to _5; blank ones are excluded from generation, others
    // queued as updates and recorded for undo.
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
      UpdateParameter updateParam = new UpdateParameter(paramName, dest, UpdateParameter.STRING,
          1);
      m_database.setUpdateParameter(updateParam);
      m_undoUpdateParamList.addElement(updateParam);
    }
  }

  protected void updateMultiplexingParams()
  {
    // Multiplexing parameters change only when database files are moved.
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
    // Raises processes to the required value, never lowers it: 150 against a required 300 queues
    // 300.
    if (m_processes < processes)
    {
      m_processes = processes;
      UpdateParameter updateParam = new UpdateParameter(paramName, String.valueOf(m_processes),
          UpdateParameter.NUMBER, 1);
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
     // Pulls the file to a local temporary copy named after the node, for example /a/b.ora on n2
     // to /a/b.ora.n2, then copies it locally when the destination is shared or pushes it to that
     // node. Returns false when the pull left no file; the temporary copy is deleted after use.
     OsUtilsBaseOPS osUtilsOPS = (OsUtilsBaseOPS) OsUtilsBaseOPS.getOsUtilsOPS();
     OsUtils osUtls = OsUtilsBase.getOsUtils();

     String tmpFile = srcFile.trim() + "." + node.trim();
     createParentDir(tmpFile);
     osUtilsOPS.copyFileFromNode(node, srcFile, tmpFile);
     boolean rst = false;
     if ((new File(tmpFile)).exists())
     {
       createParentDir(bDestShared ? null : node, destFile);
       if (!bDestShared)
       {
         rst = osUtilsOPS.copyFileToNode(node, tmpFile, destFile);
       }
       else
       {
         rst = osUtls.copyFile(tmpFile, destFile);
       }
       osUtls.deleteFile(tmpFile);
     }

     return rst;
   }

   public static void createParentDir(String file)
   {
     // Creates the parent folder on this machine.
     createParentDir(null, file);
   }

   public static void createParentDir(String node, String file)
   {
     // A null node creates the parent locally, otherwise on that node; a path without a parent
     // does nothing, and any exception is only traced.
     try
     {
       File f = new File(file);
       String pdir = f.getParent();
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
   	 // A file already listed is not added twice.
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
     // Only turns flags on; a flag already set stays set even when the command line omits it.
     if (m_cmdArgs.m_noOratabEntry)
       m_noOratabEntry = true;
     if (m_cmdArgs.m_bDummyUpgrade)
     {
       Trace.out( "Set the Mode to Dummy Upgrade .....................");
       setMode(UPGRADE_DEMO_MODE, true);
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
       // The SYSDBA user name is upper-cased into a static field of CommonAttributes, so it
       // changes the user for every later connection.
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
    // True unless set otherwise; nothing in this class clears it.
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
    // Disabling archive logging on the command line forces and stores "NOARCHIVELOG" whatever the
    // database reported.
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
    // Only ARCHIVELOG, trimmed and in any case, flags the database; other values leave the flag as
    // it was.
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
  	 // Needs the 10g flag set by obtainGenericDbInfo, which is why that method calls this last;
  	 // older sources stay false.
  	 m_flashbackMode = false;
    if (m_database.isDBon10g())
    {
      SQLEngine sqlEngine = m_database.getSQLEngine();
      String[] flashbackMode = sqlEngine.executeQuery("select flashback_on from v$database;");
      // Only "YES" from v$database, trimmed and in any case, turns flashback on.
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
		// True when any bit of mode is set: with m_modes 9, mode 8 is set, 16 is not, and 24 is
		// set because bit 8 overlaps.
		status = ((m_modes & mode) > 0);
		Trace.out(" DB Upgrade Mode Setting := "+ m_modes);
		Trace.out(" Mode := "+mode + (status ? " is set":" is not set"));
		return status;
	}

  public void setModes(int mode)
  {
  	// Replaces every mode bit at once.
  	m_modes = mode;
    Trace.out(" DB Upgrade Mode Setting := "+ m_modes);
  }

  public void setMode(int mode, boolean status)
  {
  	// Setting ORs the bit in; clearing XORs only when isModeSet is true for it, so clearing a
  	// single bit that is not set leaves m_modes unchanged. With m_modes 9, setMode(8, false)
  	// leaves 1.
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
    // Runs catupgrd.sql from the new home, or the script mapped to the source release, after
    // bouncing the database into UPGRADE mode; errors are accepted so the script runs to the end
    // and its output spools to Oracle_Server.log. Returns false with FAILED when no script file
    // exists.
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
            // The first five characters of the source version select the map entry: "9.2.0.8.0"
            // gives "9.2.0" and u0902000.sql. An unknown or missing version maps to null, whose
            // path does not exist, so the check below fails.
            majorRelease = sourceDBVersion.substring(0,MAJOR_RELEASE);
         }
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
        m_exitStatus = FAILED;
        return false;
    }
    Trace.out("Startup the Database in UPGRADE mode.....");
    m_database.bounceDBDuringMigration(this,"UPGRADE");
    Trace.out("Continue Upgrade even with errors...");
    // Every error is accepted so the upgrade script runs to its end.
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
    // Detailed script logging follows the command line before the script runs.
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
    // Shows the message (a bundle key formatted with args, or raw text) and returns false when the
    // user answers 3.
    String msg = "";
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

    if(waitDlg.getResultValue() == 3)
    {
         return false;
    }
    return true;
  }

    /**
     * Give message to the user displaying error condition.
     *
     * @return returns true , If the user wants to continue on error
     * or returns false , if the user wants to abort DB Upgrade.
     */
    public boolean showContinueAbortMessage(String msgID)
    {
        // Uses the bundle entry without arguments.
        return showContinueAbortMessage(msgID, null, true);
    }

    /**
     * Starts the database if it is not up.
     *
     * For an inplace upgrade a started instance that is not mounted is shut
     * down first, so that it can be started in mount mode. Otherwise a source
     * database found in mounted state is shut down first.
     *
     * @return true if continue, otherwise false if abort.
     */
    public boolean startUpDBifDown(SQLEngine sqlEngine)
    {
        // an inplace upgrade needs the instance in mount mode first
        if(isInplaceUpgrade() && m_database.isDBStarted((StepSQLInterface) sqlEngine, getStepErrorHandler()) &&
                !m_database.isDBMount((StepSQLInterface) sqlEngine, getStepErrorHandler()))
        {
            Trace.out("Stop the instance ( inplace upgrade need instance open in mount mode first )");

            // An inplace upgrade finding the database open means it is already running the new
            // release, so SELECT_UPGRADED_DB is shown.
            if(m_database.isDBOpen((StepSQLInterface) sqlEngine, getStepErrorHandler()))
            {
                ResourceBundle msgBundle =
                    BackendResource.getBackendResource().getMessageResource();

                String msg = msgBundle.getString("SELECT_UPGRADED_DB");
                getMessageHandler().showMessage(msg);

                return false;
            }


            try
            {
                // Shutdown errors are traced and the startup below still runs.
                sqlEngine.shutdown(0);
            }
            catch(SQLFatalErrorException e)
            {
                Trace.out("Error when stopping instance in mode mode");
                Trace.out(e.getMessage());
                Trace.out(e);
            }
            catch(InterruptedException e)
            {
                Trace.out("Error when stopping instance in mode mode");
                Trace.out(e.getMessage());
                Trace.out(e);
            }
        }
        else if (!isInplaceUpgrade()
         && m_database.isDBStarted((StepSQLInterface) sqlEngine, getStepErrorHandler())
         && m_database.isDBMount((StepSQLInterface) sqlEngine, getStepErrorHandler()))
        {
            // For a normal upgrade a mounted-only source is shut down so it can be started again
            // fully below.
            Trace.out("Mounted state detected in source database, shutting down...");
            try
            {
                sqlEngine.shutdown(1);
            }
            catch(SQLFatalErrorException e)
            {
                Trace.out("Error when stopping instance in mounted mode");
                Trace.out(e.getMessage());
                Trace.out(e);
            }
            catch(InterruptedException e)
            {
                Trace.out("Error when stopping instance in mounted mode");
                Trace.out(e.getMessage());
                Trace.out(e);
            }
        }

        if(!m_database.isDBStarted((StepSQLInterface) sqlEngine, getStepErrorHandler()))
        {
            Trace.out("Database not up. Starting the database....");

            // Storage type only changes the trace here; the startup below runs the same way.
            if(getStorageType() != 1)
            {
                Trace.out("no need to start the ASM ");
            }

            try
            {
                // An inplace upgrade starts in MOUNT mode; others start normally.
                if(isInplaceUpgrade())
                {
                    Trace.out("Start the instance in mount mode for inplace upgrade");
                    sqlEngine.startup("MOUNT");
                }
                else
                {
                    Trace.out("Start the instance");
                    sqlEngine.startup();
                }
            }
            catch(Exception e)
            {
                Trace.out("Error in starting datbase with default init file");

                // A startup exception is ignored when the database came up anyway; otherwise
                // DB_NOT_OPEN with SID and home is shown.
                if(!m_database.isDBStarted((StepSQLInterface) sqlEngine, getStepErrorHandler()))
                {
                    Trace.out("Could not start the database, Ask for pfile location.");
                    Trace.out("** Database still not available **");

                    Object[] msgArgs = new String[] {
                                           getCommonAttributes().getSID(),
                                           getCommonAttributes().getOracleHome()
                                       };

                    WaitDialogAlertHelper waitDlg =
                        new WaitDialogAlertHelper(getMessageHandler(),
                                                  MessageFormat.format(m_msgBundle
                                                                       .getString("DB_NOT_OPEN"),
                                                                       msgArgs),
                                                  2);
                    WaitDialogAlertHelper.displayMessage(waitDlg);

                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Return the init file name for selected database.
     *
     * @return The name of current database's init file.
     */
    protected abstract String getInitfileName();

    /**
     * Checks whether EM is configured for the selected database before upgrade.
     */
    public boolean isEMAlreadyConfigured()
    {
        // Records whether an earlier EM configuration exists and returns it. A configured EM also
        // turns off central mode; otherwise the dba_registry count for SYSMAN and
        // sysman.mgmt_versions decide, where CENTRAL counts as configured. Any query exception
        // gives false.
        boolean b_retVal    = false;

        String  dbSelected  = m_database.getSID();

        EMConfig emConfig = new EMConfig();

        // Cluster and 11.2 or later databases are checked by unique name, others by SID.
        if (m_commonAttr.isOPS() || m_database.isDBonTB())
        {
            dbSelected = m_commonAttr.getDBUniqueName();
        }

        if (m_commonAttr.isOPS())
        {
            emConfig.setIsClusterConfig(true);
        }

        // the configuration type is always DB
        ParamsManager.setFlag("DB", true);

        Trace.out("Check if EM Config is configured for db:=" + dbSelected);

        if(emConfig.isEMConfigured(
                    getCommonAttributes().getOracleHome(),
                    dbSelected) == true)
        {
            // EM Configured.
            Trace.out("EM is already configured for db:=" + dbSelected);
            b_retVal = true;
            getCommonAttributes().setEMCentralMode(false);
        }
        else
        {
            // EM Not Configured.
            Trace.out("EM is NOT configured for db:=" + dbSelected);
            // Check for SYSMAN schema.

            try
            {
                SQLEngine engine = m_database.getSQLEngine();

                engine.connect(
                            getCommonAttributes().SYSDBA_USER_NAME,
                            getCommonAttributes().getPassword(
                                    getCommonAttributes().SYSDBA_USER_NAME), "SYSDBA");

                Object params[] = new String[]{"'SYSMAN'"};
                // The formatted query is "SELECT count(*) FROM dba_registry WHERE schema =
                // 'SYSMAN'".
                String[] statusQuery = engine.executeQuery(MessageFormat.format(
                        "SELECT count(*) FROM dba_registry WHERE " +
                        "schema = {0}", params));

                if( (null != statusQuery)
                    &&
                    (null != statusQuery) && (statusQuery.length > 0))
                {
                    Trace.out("EM is NOT configured but EM repository exists ");

                    // Get the MODE.
                    statusQuery = engine.executeQuery("select component_mode from sysman.mgmt_versions");

                    if( (null != statusQuery) && (statusQuery.length > 0))
                    {
                        // CENTRAL mode counts as configured; other modes mark the repository
                        // present but not configured.
                        if("CENTRAL".equalsIgnoreCase(statusQuery[0]))
                        {
                            b_retVal = true;
                            getCommonAttributes().setEMRepAlreadyPresent(true);
                        }
                        else // DB Control is installed.
                        {
                            b_retVal = false;
                            getCommonAttributes().setEMRepAlreadyPresent(true);
                        }
                    }
                }
                else
                {
                    b_retVal = false;
                }
            }
            catch (Exception e)
            {
                Trace.out("Cannot determine validity of SYSMAN schema");
                b_retVal = false;
            }
        }

        // The result is stored in the common attributes on every path.
        getCommonAttributes().setOldEMConfigured(b_retVal);

        return b_retVal;
    }

    /**
     * Gets the ASM Helper Object
     */
    public ASMUtils getASMInstance()
    {
        // Fetched from ASMUtils on each call and cached in the field.
        m_asmInstance = ASMUtils.getASMUtils();

        return m_asmInstance;
    }

    /**
     * Gets the Full Qualified Welcome to 10g R2 Screen Path
     */
    public String getWelcomeTo10gPath()
    {
        return m_welcomeTo10gR2Path;
    }

    public CmdLineArgs getCmdLineArgs()
    {
        return m_cmdArgs;
    }

    public String[] getPostUpgradeScripts()
    {
        return m_postUpgradeScripts;
    }

		public void setAdditionaEMParameters()
		{
    	// Marks the EM parameters as an upgrade from the source home; context operation 3, marked
    	// in code as restore, switches them to restore mode with its own log file and an empty
    	// repository port.
    	ParamsManager.setFlag("UPGRADE_MODE", true);
    	ParamsManager.setParam("SRC_OH", getCommonAttributes().getSourceOracleHome());

		ParamsManager.setParam("REP_DB_OH", getNewOracleHome());

		if(getContextOperation() == 3)
		{
			// This is Restore.
			ParamsManager.setFlag("RESTORE_MODE", true);
			ParamsManager.setFlag("UPGRADE_MODE", false);
			ParamsManager.setFlag("CONFIG_MODE", false);

			ParamsManager.setParam("LOG_FILE",
					getLoggingFolder() + CommonAttributes.FILE_SEPARATOR +
					"restoreEmConfig.log");

			ParamsManager.setParam("REP_DB_PORT", "");
		}
		}

    public static boolean isFileOnASM(String file)
    {
        // True only for a non-null path beginning with '+', such as "+DATA/orcl/x.dbf".
        if (file != null)
            return (file.startsWith("+"));
        else
            return false;
    }

    public static boolean isFileOnVault(String file)
    {
        // True only for a non-null path beginning with '@'.
        if (file != null)
            return (file.startsWith("@"));
        else
            return false;
    }

    /**
     * Displays message for CSS incompatibility. Shows CSS reset command to be run.
     */
    private void displayCSSIncompatibleMessage()
    {
        // Records "home::sid::true" for wasLocalConfigRun and shows the CSS reset instructions,
        // with the reset command placed into note 4 on Unix and note 5 elsewhere.
        Object[]   args    = new String[1];
        OracleHome orahome = new OracleHome(getNewOracleHome());
        args[0] = orahome.getCSSResetCommand();

        String dbName = getCommonAttributes().getSID();
        String ohName = getCommonAttributes().getOracleHome();

        m_localResetToken = ohName + "::" + dbName + "::true";

        StringBuffer message = new StringBuffer(m_msgBundle.getString("CSS_VERSION_INVALID"));
        message.append(UtilResource.getUtilResource().getMessageResource().getString("LOCALCONIFG_NOTE_1"));

        if(OsUtilsBase.isWindows())
        {
            message.append(UtilResource.getUtilResource().getMessageResource().getString("LOCALCONIFG_NOTE_2"));
        }

        if(OsUtilsBase.isUnix())
        {
            message.append(MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("LOCALCONIFG_NOTE_4"), args));
        }
        else
        {
            message.append(MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("LOCALCONIFG_NOTE_5"), args));
        }

        message.append(UtilResource.getUtilResource().getMessageResource().getString("LOCALCONIFG_NOTE_3"));

        WaitDialogAlertHelper waitDlg =
            new WaitDialogAlertHelper(getMessageHandler(), message.toString(),
                                      2);
         WaitDialogAlertHelper.displayMessage(waitDlg);
    }

    /**
     * Traces the stop of the services that depend on CSS.
     *
     */
    private void stopDependentServices()
    {
        // Only writes a trace line.
        Trace.out("Stop the CSS, AS, Database Services");
    }

    /**
     * Returns true if local-config is run for home and sid given.
     *
     */
    private boolean wasLocalConfigRun()
    {
        // StringTokenizer splits on each ':' character, so "/u01/db::orcl::true" gives "/u01/db",
        // "orcl" and "true"; the first two are compared with the current home and SID ignoring
        // case.
        StringTokenizer token = new StringTokenizer(m_localResetToken, "::");

        if(token.countTokens() > 0)
        {
            String home = token.nextToken();
            String sid  = token.nextToken();

            Trace.out("home and sid from token-string:=" + home + "::" + sid);

            if(
                home.equalsIgnoreCase(getCommonAttributes().getOracleHome())
                &&
                sid.equalsIgnoreCase(getCommonAttributes().getSID()))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true if local RAC SID was specified using the SID comamnd line argument.
     */
    public boolean isLocalRacSidSpecified()
    {
        // True when the command line gave a non-blank local RAC SID.
        return ( (m_cmdArgs.m_localRacSid != null)
                 && !m_cmdArgs.m_localRacSid.trim().equals("") );
    }

    public String getSpecifiedLocalRacSid()
    {
        return m_cmdArgs.m_localRacSid;
    }

/**
 * 	Check for the free space available on the drive where the SYSAUX datafile is to be created.
 *  The check is skipped for a raw device.
 *
 *  @return false if the user cancels after a space shortage, otherwise true
 */
    public boolean validateSysauxFreeSpace(String datafile, long dataFileSize)
    {
    	// Raw devices skip the check; on a shortage the dialog lets the user continue, and only
    	// result 3 returns false.
    	ClusterUtils cUtils = getClusterUtils();
        if(!cUtils.isRaw(datafile))
        {
        	if(!checkRequiredFileSpace(datafile, dataFileSize))
			{
		        Object []msgs = new String[1];
		        msgs[0] = "SYSAUX datafile";

		        String errorMessg = MessageFormat.format(m_msgBundle.getString("INSUFFICEINT_SPACE_FOR_FILES"), msgs);

		        int result = getMessageHandler().showMessage(errorMessg , 2, 2, 3);

		        if(result == 3)
		        {
		        	return false;
		        }
		        else
		        {
				    return true;
		        }
			}
        }
        else
        {
	        // the user provided SYSAUX datafile is a raw device and hence skip the freespace check
			long longValue = dataFileSize/1024L/1024L;
        }

        return true;
    }

    /** Returns true and records the required space if the drive has enough space for the datafile, else false */
    private boolean checkRequiredFileSpace(String dataFile, long dataFileSize)
    {
        // dataFileSize is in bytes and free space in KB; both become MB. A 500 MB file is
        // 524288000 bytes, giving 500, and 409600 KB free gives 400, so false. Enough space
        // records the SYSAUX file and adds it to the required space map; any exception is shown
        // and returns false.
        OsUtils osUtil  = OsUtilsBase.getOsUtils();
        long    freeDiskSpace = 0;

        Trace.out("Check for disk space to create the SYSAUX datafile of size in (KB):="+ dataFileSize);

        try
        {
            freeDiskSpace = osUtil.getFreeDiskSpaceInKB(dataFile, true);

            freeDiskSpace = freeDiskSpace / 1024L;
            dataFileSize  = dataFileSize / (1024L * 1024L);

            Trace.out("FreeDiskSpace:="+freeDiskSpace + " :: dataFileSize:="+dataFileSize);

            if(freeDiskSpace < dataFileSize)
            {
                Trace.out("User does not have enough free disk space for SYSAUX datafile");

                return false;
            }

			m_sysauxFile = dataFile;
			m_sysauxSize = dataFileSize;

            // Passed in MB so updateRequiredSpace adds it unchanged.
            updateRequiredSpace(dataFile, dataFileSize,
                                (short) StorageEntity.MBYTES.intValue(),
                                m_msgBundle.getString("SPACE_SYSAUX_REASON"));

            return true;
		}
        catch(Exception e)
        {
            Trace.out(e);
            getMessageHandler().showMessage(e.getMessage());
        }

        return false;
    }

    /**
     * Records the spfile name and its disk group on the database when the
     * spfile is on ASM.
     */
    public void storeSpfileOnDiskgroup(SQLEngine engine) throws Exception
    {
        String sql = "select count(*)  from v$spparameter;";
        String result[] = engine.executeQuery(sql);

        // A non-zero v$spparameter count means an spfile is in use.
        if ((result.length > 0) && !result[0].equals("0"))
        {
            Trace.out("****** DBusingASM is using spfile ********");

            String sGetSpfile = "select value from v$parameter where name='spfile';";
            String spfileName[] = engine.executeQuery(sGetSpfile);

            if (spfileName != null && spfileName.length > 0 &&
                isFileOnASM(spfileName[0]))
            {
                Trace.out("****** spfile is present on the diskgroup:=" +
                          spfileName[0]);

                String spfile = spfileName[0];  //  "+ASM2/ORCL/spfileORCL.ora";
                Trace.out("****** Construct new spfile name on the diskgroup:=" +
                          spfile);

                getDatabase().setDGSpfileName(spfile);

                spfileName[0] = CommonUtils.updatePathWithOSSeparator(spfileName[0]);
                int index = spfileName[0].indexOf(File.separator);
                if (index != -1)
                {
                    // "+DATA/ORCL/spfileorcl.ora" gives disk group "DATA": the text between '+'
                    // and the first separator after converting to OS separators.
                    String dgName = spfileName[0].substring(1, index);
                    Trace.out("****** diskgroupName :=" + dgName);

                    getDatabase().setDGNameOfSpfile(dgName);
                }
            }
        }

    }

    /**
     * Get All Available Drives on the M/c.
     *
     * @return String[] All Drives.
     */

    public String[] getAllDrives()
    {
        // Returns the cached list; setSelectedDatabase resets it to an empty array so a new
        // database reloads it.
        if(m_allDrives.length > 0)
        {
            // if valid list
            return m_allDrives;
        }

        OsUtils osUtil = OsUtilsBase.getOsUtils();

        m_allDrives = osUtil.getVolumeList();

        if(m_allDrives.length == 0)
        {
            return new String[0];
        }

        // Sorted with the locale's collator, then Unix entries get a trailing separator and
        // Windows entries are upper-cased.
        Sort.qSort(m_allDrives, m_allDrives.length,
                   new StringComparator(Collator.getInstance()));

        for(int i = 0; i < m_allDrives.length; i++)
        {
            if(OsUtilsBase.isUnix())
            {
               // if not ending with '/' append it
                if(!m_allDrives[i].endsWith(FILE_SEPARATOR))
                {
                    m_allDrives[i] += FILE_SEPARATOR;
                }
            }
            else if(OsUtilsBase.isWindows())
            {
                 // upper case it .
                m_allDrives[i] = m_allDrives[i].toUpperCase();
            }
        }

        return m_allDrives;
    }

    /**
     * Save the oracle base
     */
    public void setOracleBase(String base)
    {
        m_oracleBase = base;
    }

    /**
     * get oracle base
     */
    public String getOracleBase()
    {
        return m_oracleBase;
    }

    public void setDiagDest(String dest)
    {
        m_diagDest = dest;
    }

    public String getDiagDest()
    {
        return m_diagDest;
    }

    public void setNewAuditLocation(String dest)
    {
        newAuditLocation = dest;
    }

    public String getNewAuditLocation()
    {
        return newAuditLocation;
    }

    private boolean checkADRAndBasePathForOPS()
    {
        // get database node list for rac.

        CommonAttributes comnAtr = getCommonAttributes();
        // Gets the database's nodes, then checks the oracle base is writable and the diagnostic
        // destination usable on all of them; each failure shows its message and returns false,
        // while a warning from the ADR check is only traced.
        CommonOPSAttributes opsAtr = comnAtr.getOPSAttributes();
        ClusterDatabaseUtils cdbutil = opsAtr.getClustdbUtils();

        String[] dbNodes = null;
        String dbName = getDatabase().getDBUniqueName();
        boolean isTBDB = m_database.isTBDB();
        HADatabaseUtils haDBUtils = null;

        if (isTBDB)
        {
            haDBUtils = opsAtr.getHAdbUtils();
        }

        if (isTBDB)
        {
            try
            {
                dbNodes = haDBUtils.getNodeNames();
            }
            catch (DatabaseException e)
            {
                Trace.out("cannot get nodes of the tb db "+dbName);
                Trace.out(e.getMessage());
                Trace.out(e);
            }
            catch (NotExistsException e)
            {
                Trace.out("cannot get nodes of the tb db "+dbName);
                Trace.out(e.getMessage());
                Trace.out(e);
            }
            catch (NodeException e)
            {
                Trace.out("cannot get nodes of the tb db "+dbName);
                Trace.out(e.getMessage());
                Trace.out(e);
            }
        }
        else
        {
            try
            {
                dbNodes = cdbutil.getNodes();
            }
            catch(ConfigurationException e)
            {
                Trace.out("cannot get nodes of the db");
            }
        }

        // No node list from either source stops with NODES_CHK_OBASE_ADR.
        if(dbNodes == null || dbNodes.length == 0)
        {
            Trace.out("Error: cannot get db node list to check m_oracleBase/m_diagDest");
            WaitDialogAlertHelper waitDlg =
                new WaitDialogAlertHelper(getMessageHandler(),
                                          m_msgBundle.getString("NODES_CHK_OBASE_ADR"),
                                          2);
            WaitDialogAlertHelper.displayMessage(waitDlg);

            return false;
        }

        ClusterUtils cUtils = getClusterUtils();

        // to verify oracle_base writable.
        if(!cUtils.isOracleBaseWritable(dbNodes, m_oracleBase))
        {
            Trace.out("Error: m_oracleBase is not writable");
            WaitDialogAlertHelper waitDlg =
                new WaitDialogAlertHelper(getMessageHandler(),
                                          m_msgBundle.getString("ORA_BASE_IS_NOT_WRITABLE"),
                                          2);
            WaitDialogAlertHelper.displayMessage(waitDlg);

            return false;
        }

        // to verify diag_dest writable.
        HashMap resultMap = cUtils.verifyADRPath(dbNodes, m_diagDest, false);
        String returnResult = (String)resultMap.get("return");

        // The verify map reports its outcome as the string "false" or another value under the key
        // "return".
        if (returnResult.equals("false") )
        {
            String msg = (String)resultMap.get("Error");
            Trace.out(msg);

            WaitDialogAlertHelper waitDlg1 =
                new WaitDialogAlertHelper(getMessageHandler(),
                                          m_msgBundle.getString("DIAG_DEST_IS_NOT_WRITABLE"),
                                          2);
            WaitDialogAlertHelper.displayMessage(waitDlg1);


            return false;
        }
        else
        {
            if (resultMap.containsKey("Warning"))
            {
                String msg = (String)resultMap.get("Warning");
                Trace.out(msg);
            }
        }

        return true;
    }

    public boolean setCDumpParameter(Vector obsoleteParamNeeded)
    {
        // Drops core_dump_dest when it lies under the old home. Old home /u01/db11 becomes
        // "/u01/db11/", so "/u01/db11/log/cdump" matches and is added to m_removeParams and the
        // obsolete list; Windows compares ignoring case. Always returns true.
        String sidOracleHome = m_database.getOldOracleHome();

        if(!sidOracleHome.endsWith(FILE_SEPARATOR))
        {
          sidOracleHome += FILE_SEPARATOR;
        }

        Trace.out("setCDumpParameter() old OH value: "+sidOracleHome);

        DBParameter cdump_param = m_initParamAttributes.getDBParameter("core_dump_dest");
        Trace.out(" retrieving audit param from source db "+ cdump_param);
        String value=null;
        if( cdump_param != null )
        {
           value = cdump_param.getStringValue().trim();
        }
        // Empty values and values outside the old home are kept.
        if( (value == null || value.equals(""))
            ||
            !(
              (OsUtilsBase.isUnix() && value.startsWith(sidOracleHome))
              ||
              (OsUtilsBase.isWindows() && value.toLowerCase().startsWith(sidOracleHome.toLowerCase()))
            ))
        {
            return true;
        }
        else
        {
            if( m_removeParams == null || m_removeParams.length == 0)
                m_removeParams = new String[1];
            else
            {
                // The array grows by copying into one a slot larger.
                String []remParams = new String[m_removeParams.length+1];
                for(int i=0;i<m_removeParams.length;i++)
                    remParams[i]=m_removeParams[i];
                m_removeParams = remParams;
            }
            m_removeParams[m_removeParams.length-1] = "core_dump_dest";
            obsoleteParamNeeded.addElement("core_dump_dest");
        }
        return true;
    }

    public boolean setAuditParameter()
    {
        // Queues audit_file_dest with the new location when the source value is unknown or names a
        // different path. Query failures are traced, leaving the value unknown so the update is
        // queued. Always returns true.
        OsUtils osUtls = OsUtilsBase.getOsUtils();


        String audit_dest = null;

        try
        {
            SQLEngine sqlEngine = m_database.getSQLEngine();
            String[] params = sqlEngine.executeQuery("select value from v$parameter where name='audit_file_dest';");
            if(params != null && params.length > 0)
                audit_dest = params[0];
        }
        catch(SQLFatalErrorException e)
        {
            Trace.out("cannot get audit dest");
            Trace.out(e.getMessage());
            Trace.out(e);

        }
        catch(IOException e)
        {
            Trace.out("cannot get audit dest");
            Trace.out(e.getMessage());
            Trace.out(e);
        }
        catch(InterruptedException e)
        {
            Trace.out("cannot get audit dest");
            Trace.out(e.getMessage());
            Trace.out(e);
        }

        // update the parameter when the source value differs from the new location
        if(audit_dest == null || !osUtls.isSamePath(newAuditLocation, audit_dest))
        {
            Trace.out("Updating audit_file_dest to: "+newAuditLocation);

            UpdateParameter auditParam = new UpdateParameter("audit_file_dest", newAuditLocation,
                                                UpdateParameter.STRING,
                                                1);
            m_database.setUpdateParameter(auditParam);
        }

        return true;
    }

  /**
   * Method to set the diagnostic_dest parameter when it differs from the
   * current value
   */
  public boolean setADRParameters(Vector obsoleteParamNeeded)
  {
    // With a diagnostic destination chosen, queues diagnostic_dest unless the init file already
    // names the same path. Always returns true.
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
              new UpdateParameter("diagnostic_dest", m_diagDest, UpdateParameter.STRING,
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
    // Reads cluster_database; true marks the run as cluster, loads db_name and db_domain and sets
    // the SID through getDatabaseSid.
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
    // A single instance uses the name as SID. A cluster database stores it as global name, loads
    // the cluster attributes, appends the registered domain when the name has no '.', so "orcl"
    // with domain "dom1" becomes "orcl.dom1", and uses the local instance as SID when one is
    // configured.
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
      // Cluster attributes are read using the global unique name and the cluster utilities of this
      // context.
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
    // Sets all three RMAN copy options on the clone database attributes.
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
    // Passes the home and SID to the database object's reset.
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
    // Converts to MB with integer division: 1073741824 bytes gives "1024", 2 GB gives "2048", and
    // an unknown unit gives "0".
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
    // Writes each recorded usage and each required against free total to SpaceUsage.txt in the
    // logging folder, replacing any earlier file, and returns a short message pointing to it. A
    // write failure is traced and the message still returned.
    String spaceFile = getLoggingFolder() + FILE_SEPARATOR + "SpaceUsage.txt";
    Trace.out("The specified mapfile is: " + spaceFile);

    ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
    String msg = "\n" + "\n"
                 + MessageFormat.format(msgBundle.getString("SPACE_FOR_UPGRADE"), spaceFile);
    String fileMsg = msgBundle.getString("SPACE_FOR_UPGRADE_SUMM") + "\n" + "\n";

    OsUtils osUtil = OsUtilsBase.getOsUtils();

    for (Enumeration enumDGs = m_diskUsageMap.keys(); enumDGs.hasMoreElements();)
    {
      String path = (String) enumDGs.nextElement();

      UsageDetail ud = m_diskUsageMap.get(path);
      fileMsg += MessageFormat.format(msgBundle.getString("SPACE_USAGE_MSG_FOR_PATH"), ud.m_reason,
              path, getSpaceInMB(ud.m_size, ud.m_unit));
    }

    fileMsg += "\n" + "\n" + msgBundle.getString("SPACE_FOR_UPGRADE_REQD") + "\n";

    for (Enumeration enumDGs = this.getDiskSpaceMap().keys(); enumDGs.hasMoreElements();)
    {
      String dgName = (String) enumDGs.nextElement();
      DiskDetail dd = this.getDiskSpaceMap().get(dgName);
      long requiredSpace = dd.m_size;
      long freeSpace = 0;

      // ASM free space comes from the loaded disk groups when an ASM instance is passed, otherwise
      // the file system free space in KB is turned into MB.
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
    // Compares each required total with free space. ASM shortages add to one message; a file
    // system shortage replaces it. On a shortage the dialog decides: 3 gives false, 2 true, 6
    // reloads the disk groups and checks again, and other results keep true. With no shortage the
    // usage file is still written.
    Enumeration enumDGs = getDiskSpaceMap().keys();
    String mesg = "";
    ASMUtils asmInstance = null;
    ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
    String dgName;

    // Disk groups are loaded once, only when there is something to check and the source or clone
    // target uses ASM.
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
          // The first ASM shortage starts the message with INSUFFICIENT_DISK_SPACE; each further
          // one appends its line and the usage notice.
          if (mesg.equals(""))
          {
            mesg = msgBundle.getString("INSUFFICIENT_DISK_SPACE");
          }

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

        // KB to MB, so 2048000 KB free becomes 2000 MB.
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
        // Reload and check again; the recursive call's result becomes the answer.
        if (getDatabase().isDBUsesASM())
          asmInstance.loadDiskGroups();
        retVal = validateDiskSpace();
      }
    }
    else
    {
        spaceNotAvailableMessage(asmInstance);
        Trace.out("BINGO ...you have enough free disk space to continue with upgrade");
    }

    return retVal;
  }

  public void updateRequiredSpace(String path, long size, short fileSizeUnit, String reason)
  {
    // Adds size to the total for the path's disk group or mount point, converted to MB, and
    // records the path's usage. "+DATA/orcl/sysaux01.dbf" counts under "DATA"; any unit other than
    // MB is treated as KB, so 2048000 KB adds 2000 MB. A file system path whose mount point cannot
    // be found is skipped.
    Hashtable spaceMap = getDiskSpaceMap();
    UsageDetail usageDetail = new UsageDetail(size, fileSizeUnit, reason);

    if (path != null && path.startsWith("+"))
    {
      String dgName = null;
      path = CommonUtils.updatePathWithOSSeparator(path);
      // A '+' path without a separator, such as "+DATA", uses everything after the '+' as the disk
      // group.
      int pathSep = path.indexOf(File.separator);
      if (pathSep != -1)
      {
        dgName = path.substring(1, pathSep);
      }
      else
        dgName = path.substring(1);

      long sizeInMB = 0;
      if (fileSizeUnit == StorageEntity.MBYTES.intValue())
      {
        sizeInMB = size;
      }
      else
      {
        sizeInMB = size / 1024;
      }
      // The total is replaced with a new entry holding old plus new size.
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
      // Without a mount point no space is recorded for this path.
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
    // Empties both static maps, so totals from any manager are forgotten.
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
    // Milliseconds since the epoch for the current time.
    Timestamp timestamp = new Timestamp((new Date()).getTime());
    return timestamp.getTime();
  }

  /**
   * Registration with the HA listener is not done here; always returns false.
   */
  public boolean registerWithHAListener()
  {

        // Returns false without doing anything.
        return false;
  }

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
    // Keeps one time zone warning in the list while the choice is off. With 2 warnings listed,
    // choosing false stores index 2 and adds the warning; choosing true later removes index 2 and
    // resets the index to -1.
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
    // Stops DB Console for the source database: on a cluster across its nodes, otherwise on this
    // host, each time followed by a 60 second pause. Any exception shows a warning; answering 3
    // returns false, otherwise the run continues and true is returned.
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
        // Cluster databases are looked up by unique name.
        dbSelected = getCommonAttributes().getDBUniqueName();
        Trace.out("isTBDB" + getDatabase().getDBName() + getDatabase().isTBDB());
        Trace.out("Stop the RAC DBConsole:" + dbSelected + " from oracleHome:" + sourceOracleHome);

        // stop the dbconsole
        HAUtils haUtils = HAUtils.getInstance();

        String[] nodeList = null;
        try
        {

          nodeList = getCommonAttributes().getOPSAttributes().getNodeNames();
        }
        catch (Exception configexc)
        {
          Trace.out(configexc);
        }

        String[] sidList = getCommonAttributes().getOPSAttributes().getInstanceNames();

        // Retrieve the sid
        Trace.out("Stopping db console for rac database");

        // For 11.2 or later clustered databases the configuration is named by unique name,
        // otherwise by SID.
        String sidName = (getDatabase().isTBDB()) ? getDatabase().getDBUniqueName() : getDatabase().getSID();
        if (EMConfig.isDBConsoleConfigured(sidName, getNetworkUtil().getHostName(), haUtils.getLocalNode(),
                sourceOracleHome))
        {
          EMConfig.stopRACDBControl(sourceOracleHome, getDatabase().getDBUniqueName(), nodeList, sidList,
                  !(getDatabase().isTBDB()));
          Object waitMonitor = new Object();
          synchronized (waitMonitor)
          {
            try
            {
              // A fixed pause of up to 60 seconds after stopping, ended early only by an
              // interrupt.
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
        // A single instance on 11.2 or later uses its unique name.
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
    // Returns false after showing INVALID_GI_ACTIVE_VERSION with the grid version (null if it
    // could not be read) and the new home's version.
    HAUtils haUtils = HAUtils.getInstance();
    boolean crsVersOK = haUtils.checkCRSVersion();
    if (!crsVersOK)
    {
      String crsVersion = null;
      try
      {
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

  /**
   * Initialize the Config Context with values particular to the current source database in focus.
   */
  public void initConfigContext()
  {
    // Describes the source database in the config context: home, SID, unique name, type RAC, SIHA
    // or SI, node list for RAC, target home and log folder, and SYSDBA credentials unless OS
    // authentication is used.
    Database db = getDatabase();
    ConfigContext context = getConfigContext();
    DatabaseInfo sourceDbInfo = new DatabaseInfo(getCommonAttributes().getOracleHome(), 0, null);
    sourceDbInfo.setDbSid(getCommonAttributes().getSID());
    sourceDbInfo.setDbUniqueName(getCommonAttributes().getDBUniqueName());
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

    // The node list is added only for RAC; errors reading it are ignored.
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
    // The command line oracle base is handed to the diagnostic destination task; its resulting
    // base also becomes the ORACLE_BASE system property and m_oracleBase.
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
    // Asks the audit destination task, working on the current config context, for the new audit
    // location.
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
    // local_listener is excluded from the generated parameters and kept as non-handled when the
    // init file sets it.
    super.setListenersToRegister(lsrsToRegister);
    getInitParamAttributes().getDBParameter("local_listener").setInclude(false);

    if (m_database != null)
    {
      InitParameterFile initParamFile = getInitParamAttributes().getInitParameterFile();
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
    // Each entry is "name:home" or "name". A pair is looked up in that home and skipped on error;
    // a bare name matches the upgrade listener list ignoring case, grid home listeners included.
    // Entries with other token counts, or with no match, are skipped.
    ArrayList<Listener> lsnrsFromCmdLine = new ArrayList<Listener>();
    ConfigContext configContext = getConfigContext();
    HashMap map = new HashMap();
    map.put("INCLUDE_GRID_HOME_LSNRS", "true");
    configContext.setParameters(map);
    ArrayList<Listener> lsnrsUpg = GetListenerInfo.getListenersForUpgrade(configContext);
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
    // Title for status 0, then the name and version table, parameter summary and custom scripts.
    // For a non-zero status the parameter part is the text cached by an earlier status 0 call.
    StringBuffer sbuf = new StringBuffer();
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
    // Takes home and SID from the config context, so initConfigContext must have run first.
    // Credentials are set only when both user and password are non-empty; an exception sets fixed
    // default credentials. The role is SYSDBA and output spools to RMANUtility.log in the logging
    // folder.
    Trace.out("entering getRMANConnectionInfo ");

    ConfigContext context = getConfigContext();
    RMANConnectionInfo rmanConnInfo = new RMANConnectionInfo();
    rmanConnInfo.setOraHome(context.getSourceDbInfo().getHome());
    rmanConnInfo.setSid(context.getSourceDbInfo().getDbSid());
    rmanConnInfo.setDBId(getDbId());

    try
    {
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

    rmanConnInfo.setRole("SYSDBA");

    // Set the spool logging location for rman information output.
    String loggingFolder = getLoggingFolder();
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
    // Builds the default restore script once and caches it; RESETLOGS is added only when
    // compatible is 11.0 or later. A script set through the setter is returned unchanged.
    if (m_existingBackupRestoreScript == null)
    {
      //User didn't set script prepare deafult one
      StringBuffer restoreScript = new StringBuffer();
      restoreScript.append("connect target /;\n");
      restoreScript.append("startup nomount;\n");
      restoreScript.append("set nocfau;\n");
      // The control file backup is read from the logging folder.
      restoreScript.append("restore controlfile from '" + getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + getDatabase().getBackupControlfileName() + "';\n");
      restoreScript.append("alter database mount;\n");
      restoreScript.append("restore database;\n");
      restoreScript.append("recover database;\n");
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
    // <oracle base>/oradata from the common attributes.
    String oradata = getCommonAttributes().getOracleBase() + CommonAttributes.FILE_SEPARATOR + "oradata";
    return oradata;
  }

  public String getDefaultFRALocation()
  {
    //default FRA location
    String fraLoc = getCommonAttributes().getOracleBase() + CommonAttributes.FILE_SEPARATOR + "fast_recovery_area";
    // <oracle base>/fast_recovery_area from the common attributes.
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
    // "trace" becomes "trace_" followed by the current milliseconds.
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

    // Shown when any recovery option is chosen; only one row follows, by priority: new backup
    // (with its location table), existing backup, new restore point, existing restore point.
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
              // Names the chosen restore point through the EXISTING_GRP_RESTORE_OPTION pattern.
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
    // Stored both in the parent context and here.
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
   * @param welcomePath
   */
  public void setWelcomeTo10gR2Path(String welcomePath)
  {
    m_welcomeTo10gR2Path = welcomePath;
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

    // Legacy mode is on only when DBUA_LEGACY is exactly "true".
    String mode = System.getenv("DBUA_LEGACY");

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

    static 
    {
        // The folder constants depend on the separator, so they are built here in order: on Unix
        // DBUA_LOG_DIR becomes cfgtoollogs/dbua/logs.
        FILE_SEPARATOR = System.getProperty("file.separator");
        LINE_SEPARATOR = System.getProperty("line.separator");
        DBUA_DIR = "cfgtoollogs" + FILE_SEPARATOR + "dbua";
        RDBMS_DIR = "rdbms" + FILE_SEPARATOR + "admin";
        DBUA_LOG_DIR = DBUA_DIR + FILE_SEPARATOR + "logs";
        DBUA_DOC_DIR = "assistants" + FILE_SEPARATOR + "dbua" + FILE_SEPARATOR + "doc";
    }
}
