package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.install.InstallException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.ha.HACompManager;
import oracle.sysman.assistants.dbma.backend.preupgrade.PreUpgradeLoader;
import oracle.sysman.assistants.dbma.dbux.DbuxUtils;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsWindows;
import oracle.sysman.assistants.util.SplashScreen;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.wizard.ProgressControl;
import oracle.sysman.assistants.util.xmlParsing.XMLUtils;

public abstract class CompManager extends StepContext
{
    private class DiskDetail
    {

        public DiskDetail(long size, boolean isASM)
        {
            m_size = 0L;
            m_isASM = false;
            m_size = size;
            m_isASM = isASM;
        }

        public long m_size;
        public boolean m_isASM;
    }

    private class UsageDetail
    {

        public UsageDetail(long size, short unit, String reason)
        {
            m_size = size;
            m_unit = unit;
            m_reason = reason;
        }

        public long m_size;
        public short m_unit;
        public String m_reason;
    }


    private static String localNode = null;
    protected CmdLineArgs m_cmdArgs;
    private static CompManager m_compManager;
    private String m_newOracleHome;
    private String m_oracleBase;
    private String m_diagDest;
    private String newAuditLocation;
    private String m_ASMOracleHome;
    private String m_CpuCount;
    private String m_CpuCnt;
    private String m_parallelism;
    public static final String DEFAULT_UPGRADE_PARALLELISM = "4";
    /**
     * The character ':' (code 58).
     */
    public static final char DIRECTIVE_SEPARATOR_CHAR = 58;
    private HashMap m_ctrlFileAttrMap;
    private PreUpgradeLoader m_preUpgradeLoader;
    private Database m_database;
    private int m_GRPs;
    public static final String OLDTIMEZONE = "OLD_TIME_ZONES_EXIST";
    public static final String NEWTIMEZONE = "NEW_TIME_ZONES_EXIST";
    private boolean m_tz_upgrade;
    private boolean m_tzupgrdChoice;
    private int m_tzMsgIndex;
    private int m_newTZVersion;
    String m_customScripts[];
    String m_preUpgCustomScripts[];
    private int m_warningResult;
    private String m_serviceUserName;
    private String m_serviceUserPassword;
    private String m_dbId;
    private boolean m_OMF;
    public static final String SID_LABEL = "SID:";
    public ArrayList<String> m_GRPNames;
    public String m_existingBackupRestoreScript;
    public String m_rmanBkupTS;
    public boolean m_existingBackup;
    public String m_alertLogLocation;
    public String tnsAdminSetting;
    private HashMap<StepID, ProgressControl> progressControlStepMapping;
    private long overallProcessStartTimestamp;
    private long overallProcessDuration;
    private InitParameterFile initParamFileBackup;
    /**
     * These maps are static, so all instances share them. Hashtable is used for its synchronized
     * access.
     */
    private static Hashtable<String, DiskDetail> m_diskSpaceMap = new Hashtable<>(5);
    private static Hashtable<String, UsageDetail> m_diskUsageMap = new Hashtable<>(5);
    private UpdateParameter m_updateParams[];
    private MigParameter m_migParams[];
    private RenameParameter m_renameParams[];
    private String m_removeParams[];
    private String m_nonHandledParams[];
    private String m_upgradeTime[];
    private MigSettings m_migSettings;
    public static final String FILE_SEPARATOR;
    public static final String LINE_SEPARATOR;
    private boolean m_disableArchiveLogMode;
    private boolean m_turnOffUserTablespaces;
    private boolean m_gatheringStatistics;
    private boolean m_bLockNewUsers;
    private boolean m_runUtlrp;
    /**
     * The character '/' (code 47), used as the path separator whatever the platform.
     */
    public static final char ODMA_PATH_SEP = 47;
    private static final String SUMMARY_LOG = "PreUpgradeResults.html";
    private static final String CREATE_SUMMARY_LOG = "CreateConfigResults.html";
    private static final String DELETE_SUMMARY_LOG = "DeleteConfigResults.html";
    private static final String SQL_LOG_FILE_NAME = "sqls.log";
    public static final String TRACE_LOG_FILE_NAME = "trace.log";
    private static final String TRACE_LOG_PROPERTY = "ENABLE_TRACE";
    private static final String DBUA_DIR;
    private static final String RDBMS_DIR;
    private static final String MIGRATION_FOLDER = "upgrade";
    private static final String DBUA_LOG_DIR;
    public static final String DBUA_DOC_DIR;
    private static String s_baseLogDir = null;
    public static final String MEP_FILE = "upgrade.xml";
    public static final String MEP_FILE_XSD = "/oracle/sysman/assistants/dbma/backend/preupgrade/upgrade.xsd";
    public static final String ENV_VAR_SYMBOL = "?";
    public static final int BEFORE_MIGRATION = 0;
    public static final int AFTER_MIGRATION = 1;
    public static final long LOG_FILE_SIZE = 70L;
    private static final String SPACE_USAGE_FILE_NAME = "SpaceUsage.txt";
    private static final String CURRENT_VERSION = "12.1.0.0";
    public static final String PEMS_MAX_VALUE = "65535";
    private static final String UPGRADE_SCRIPT = "catupgrd.sql";
    private String m_mepFile;
    public static final String DEFAULT_BEHAVIOR_CHANGES_10G = "DefaultBehaviorChanges";
    public static final String HTML_EXTN = ".html";
    private String m_defaultDocLocation;
    private ResourceBundle m_msgBundle;
    private ResourceBundle m_strBundle;
    private ResourceBundle m_utilBundle;
    private Vector m_needMigration;
    private Vector m_manualMigration;
    public static final int CANCELED = -1;
    public static final int SUCCEEDED = 0;
    public static final int FAILED = 1;
    protected int m_exitStatus;
    private String m_currOracleVersion;
    private String m_logDir;
    private String m_databaseBaseDir;
    private String m_afterParameterSumm;
    private boolean m_brerun;
    private boolean m_bemRepFlag;
    private boolean m_bToRestore;
    private HACompManager m_haCompManager;
    private int m_jobQProcesses;
    private int m_processes;
    private Vector m_undoUpdateParamList;
    private Vector m_createDirParams;
    private long m_dbBlockSize;
    private ArrayList m_contextFileArrayList;
    private boolean m_noOratabEntry;
    private String m_archiveLogMode;
    private boolean m_flashbackMode;
    private String m_allDrives[];
    private Vector m_backupFileList;
    public static final int DB_UPGRADE_MODE = 1;
    public static final int ASM_UPGRADE_MODE = 2;
    public static final int UPGRADE_DEMO_MODE = 4;
    public static final int CLONE_DB_MODE = 8;
    public static final int DB_MOVE_MODE = 16;
    private int m_modes;
    private int m_currentMode;
    protected boolean m_bInplaceUpgrade;
    private ASMUtils m_asmInstance;
    public HashMap m_upgradeScriptMap;
    private String m_welcomeTo10gR2Path;
    private String m_postUpgradeScripts[];
    private String m_preUpgradeWarnings[];
    private Vector m_preUpgradeWarningList;
    public static final String SUPPORTED_VERSIONS = "8.1.7, 9.0.1, 9.2.0, 10.1.0, 10.2.0";
    String m_localResetToken;
    private CloneValidator m_validator;
    private CloneAttributes m_cloneAttr;
    private String m_sysauxFile;
    private long m_sysauxSize;
    public SplashScreen m_screen;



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
        // Matches DEFAULT_UPGRADE_PARALLELISM.
        m_parallelism = "4";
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
        // Starts as FAILED (1), so an exit before the operation finishes reports failure.
        m_exitStatus = 1;
        // Matches CURRENT_VERSION.
        m_currOracleVersion = "12.1.0.0";
        m_haCompManager = null;
        m_jobQProcesses = 0;
        m_processes = 0;
        m_undoUpdateParamList = new Vector(0);
        m_createDirParams = new Vector(5);
        m_contextFileArrayList = new ArrayList(20);
        m_noOratabEntry = false;
        m_backupFileList = new Vector();
        // Starts in DB_UPGRADE_MODE only. The mode constants are distinct bits (1, 2, 4, 8, 16),
        // so several modes can be combined in one int.
        m_modes = 1;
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
        // Legacy mode creates the log folder now, and s_baseLogDir stays null if that fails.
        // Otherwise only the folder name is stored. initialize() relies on this: a null
        // s_baseLogDir makes it report the folder error and return false.
        if(isLegacyMode())
            m_logDir = getBaseLogDir(oracleHome);
        else
            s_baseLogDir = getBaseLogDirName(oracleHome);
        m_validator = new CloneValidator(this);
    }

    /**
     * Returns false and stops set-up when the base log folder is missing, when the upgrade XML
     * fails XSD validation, or when cluster nodes cannot be read. The message bundles are loaded
     * first because each of those failure paths needs m_msgBundle.
     */
    public boolean initialize()
    {
        m_msgBundle = BackendResource.getBackendResource().getMessageResource();
        m_strBundle = BackendResource.getBackendResource().getStringResource();
        m_utilBundle = UtilResource.getUtilResource().getMessageResource();
        if(s_baseLogDir == null)
        {
            // A String array is passed as the Object[] argument list of MessageFormat.format.
            Object msgs[] = new String[1];
            msgs[0] = getBaseLogDirName(getNewOracleHome());
            getMessageHandler().showMessage(MessageFormat.format(m_msgBundle.getString("COULD_NOT_CREATE_BASE_LOG_FOLDER"), msgs), 2);
            return false;
        }
        if(isLegacyMode())
            setLoggings();
        if(m_cmdArgs.m_mep != null)
        {
            // DETAILED_SCRIPT_LOG is a JVM-wide system property. It is removed explicitly so that
            // a value left by an earlier setting does not turn detailed script logging on.
            Properties prop = System.getProperties();
            if(m_cmdArgs.m_detailedSqlScriptLogging)
                prop.put("DETAILED_SCRIPT_LOG", "true");
            else
                prop.remove("DETAILED_SCRIPT_LOG");
            System.setProperties(prop);
            // The root element is written before the file is loaded and validated against the
            // bundled XSD. m_mepFile is only set once validation passes.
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
        ClusterUtils clusterUtils = null;
        HAUtils haUtilsVerCheck = HAUtils.getInstance();
        // Any failure to get cluster utilities is treated as "no cluster", and the run carries on
        // as single instance instead of aborting.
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
        // Cluster mode needs a cluster, and the CRS version check must also pass. OPS is set
        // before initOPSAttributes and is set back to false if the node lookup fails.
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
        // Maps a source version prefix to its upgrade script name.
        m_upgradeScriptMap.put("8.0.6", "u0800060.sql");
        m_upgradeScriptMap.put("8.1.7", "u0801070.sql");
        m_upgradeScriptMap.put("9.0.1", "u0900010.sql");
        m_upgradeScriptMap.put("9.2.0", "u0902000.sql");
        m_cloneAttr = new CloneAttributes(m_cmdArgs, getCloneDatabaseAttributes(), getCloneDatabaseFileAttributes());
        setRMANCopyProperties();
        // The service user and password are recorded only when Windows reports that this home's
        // service user needs a password.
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
        return true;
    }

    /**
     * Returns null until setInstance has been called.
     */
    public static CompManager getInstance()
    {
        return m_compManager;
    }

    public static void setInstance(CompManager compManager)
    {
        m_compManager = compManager;
    }

    public CloneValidator getValidator()
    {
        return m_validator;
    }

    /**
     * The node list recorded comes from the Oracle home object, not from clustUtils.getNodes().
     * The local node name comes from the cluster utilities. Either call can throw ClusterException
     * to the caller.
     */
    public void initOPSAttributes()
        throws ClusterException
    {
        String localNode = null;
        String nodes[] = null;
        ClusterUtils clustUtils = getClusterUtils();
        localNode = clustUtils.getLocalNode();
        nodes = clustUtils.getNodes();
        Trace.out("localNode = " + localNode);
        HAUtils.getInstance();
        nodes = getCommonAttributes().getOracleHomeObject().getNodeNames();
        for(int i = 0; i < nodes.length; i++)
            Trace.out("nodes[" + i + "] = " + nodes[i]);

        getCommonAttributes().getOPSAttributes().setNodeNames(nodes);
        getCommonAttributes().getOPSAttributes().setLocalNodeName(localNode);
    }

    /**
     * Only a node that is not a hub in a big cluster is refused, and the process exits with -1. If
     * the big-cluster query throws, both flags stay false and the run continues.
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
        return m_ctrlFileAttrMap;
    }

    /**
     * Joins two path pieces with exactly one separator between them. Both inputs are trimmed, and
     * a null input throws. Only forward slashes in dir2 become the platform separator; dir1 is
     * used as given. One leading separator is dropped from dir2. On Unix, ("/u01/app/ ",
     * "/cfgtoollogs/dbua") gives "/u01/app/cfgtoollogs/dbua", and ("/u01/app", "/") gives
     * "/u01/app/".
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
     * The folder name is cached in a static field, so the first call fixes it for every instance.
     * If mkdirs fails, the field is reset to null and the next call tries again.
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

    private static String getBaseLogDirName(String oracleHome)
    {
        OsUtils osUtils = OsUtilsBase.getOsUtils();
        String baseDir = osUtils.getOracleBase(oracleHome, true);
        return appendDirs(baseDir, DBUA_LOG_DIR);
    }

    public void setWarningResult(int result)
    {
        m_warningResult = result;
    }

    public int getWarningResult()
    {
        return m_warningResult;
    }

    /**
     * A null message from doEnvironmentCheck means the checks passed. Otherwise the user is asked,
     * and any answer other than 5 continues. A ClusterException is shown and treated as failure.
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
     * The database and its Oracle home are resolved from the SID before the command-line arguments
     * are read. If no home can be found, the method shows an error and returns without running the
     * operation.
     */
    public void startOperation()
        throws InvalidCmdLineArgException
    {
        if(m_cmdArgs.m_sid != null)
        {
            OsUtils osUtils = OsUtilsBase.getOsUtils();
            // An explicitly given Oracle home wins over the OS lookup by SID.
            String sidOracleHome = m_cmdArgs.m_oracleHome != null ? m_cmdArgs.m_oracleHome : osUtils.getOracleHome(m_cmdArgs.m_sid);
            // On a cluster, resolve the Oracle home (and on Windows the local instance) from the OCR
            if((sidOracleHome == null || sidOracleHome.trim().equals("") || OsUtilsBase.isWindows()) && getCommonAttributes().isOPS())
            {
                ClusterDatabaseUtils cdbUtils = lookupOCRForRacDB(m_cmdArgs.m_sid);
                HADatabaseUtils hadbUtils = lookupOCRForTBDB(m_cmdArgs.m_sid);
                if(cdbUtils != null || hadbUtils != null)
                {
                    String oh = null;
                    // When the SID is found both as an HA database and as a cluster database, the
                    // HA database's home is used.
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
                    if(oh != null && !oh.trim().equals(""))
                    {
                        sidOracleHome = oh;
                        // On Windows the SID given is replaced by this node's instance name. If
                        // the node or instance cannot be found, the home is cleared so the check
                        // below reports the SID as having no home.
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
            if(sidOracleHome == null || sidOracleHome.trim().equals(""))
            {
                Object msgArgs[] = new String[1];
                msgArgs[0] = m_cmdArgs.m_sid;
                getMessageHandler().showMessage(MessageFormat.format(m_msgBundle.getString("NO_ORACLE_HOME_FOR_SID"), msgArgs), 2);
                return;
            }
            m_database = Database.getDatabase(getCommonAttributes(), getInitParamAttributes(), getClusterUtils(), sidOracleHome, m_cmdArgs.m_sid, getMessageHandler());
        }
        readCmdLineArguments();
        HAUtils haUtils = HAUtils.getInstance();
        try
        {
            // && binds tighter than ||, so HA registration is required when either HAS or CRS is
            // both configured and running, and registration was not skipped. If the check throws,
            // the current setting is left as it was.
            boolean haReq = (haUtils.isHASConfigured() && haUtils.isHASRunning() || haUtils.isCRSConfigured() && haUtils.isCRSRunning()) && !m_cmdArgs.skipHARegistration();
            setHARegistrationRequired(haReq);
        }
        catch(InstallException e)
        {
            Trace.out("cannot check HA/CRS home installed" + e.getMessage());
            Trace.out(e);
        }
        // This may end the JVM before performOperation runs.
        checkIfBigClusterAndHubNode();
        performOperation();
    }

    /**
     * Returns null when the database cannot be loaded from OCR, so callers must check for null.
     * The version is set before load() is called.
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
     * Static initializers run in textual order, so this block runs after the field initializers
     * above it. It still runs before any constructor or static method call can use DBUA_LOG_DIR.
     * On Unix DBUA_LOG_DIR is "cfgtoollogs/dbua/logs", placed under the Oracle base by
     * getBaseLogDirName.
     */
    static 
    {
        FILE_SEPARATOR = System.getProperty("file.separator");
        LINE_SEPARATOR = System.getProperty("line.separator");
        DBUA_DIR = "cfgtoollogs" + FILE_SEPARATOR + "dbua";
        RDBMS_DIR = "rdbms" + FILE_SEPARATOR + "admin";
        DBUA_LOG_DIR = DBUA_DIR + FILE_SEPARATOR + "logs";
        DBUA_DOC_DIR = "assistants" + FILE_SEPARATOR + "dbua" + FILE_SEPARATOR + "doc";
    }
}
