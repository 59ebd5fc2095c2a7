/*
 * Tracks one source database through an upgrade run and acts on it: connections, startup and
 * shutdown, init parameter edits, temporary account changes and cluster registration. getDatabase
 * creates one shared instance and reuses it; later calls reset its fields through reInit instead
 * of building a new object. Many methods that get no engine from a StepContext share one cached
 * StepSQLInterface. getStepSQLInterface creates it on demand, and reInit, resetDatabase,
 * setCurrentOracleHome and resetStepSQLInterface discard it. Parameter changes are first gathered
 * in vectors (update, add, rename, obsolete, non-handled), then written into the InitParameterFile
 * by applyMigInitParameters and saved; applyOldMigParameters later restores the values the
 * migration parameters replaced. Clustered databases are driven through HADatabaseUtils or
 * ClusterDatabaseUtils, chosen by m_isTBDB, which checkClusterDB sets.
 */
package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.install.InstallException;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.DatabaseException;
import oracle.ops.mgmt.database.ServiceException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.DatabaseValidator;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.PluggableDatabaseUtils;
import oracle.sysman.assistants.util.RawDeviceException;
import oracle.sysman.assistants.util.SQLRunner;
import oracle.sysman.assistants.util.WaitDialogAlertHelper;
import oracle.sysman.assistants.util.attributes.CloneTempfileAttributes;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.initParam.Parameter;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLInterface;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.step.StepSQLPlusEngine;

public class Database implements DatabaseValidator {
    private CommonAttributes m_commonAttr;
    private InitParamAttributes m_initParamAttributes;
    private MessageHandler m_msgHandler;
    /**
     * Account names read by unlockUsers. Entries here are only unlocked, entries in m_expiredUsers
     * get the generated password, and entries in m_expiredLockUsers get both; reInit empties all
     * three.
     */
    private Vector m_expiredUsers = new Vector(0);
    private Vector m_lockedUsers = new Vector(0);
    private Vector m_expiredLockUsers = new Vector(0);
    private Vector m_redologstobeResized = new Vector(0);
    private String m_oldOracleHome;
    private String m_dbVersion;
    private ArrayList m_PDBArray = new ArrayList();
    private boolean m_backupStatus;
    private String m_scriptName;
    private String m_spfile;
    private int m_tzVersion;
    private StepSQLInterface m_SQLEngine;
    /**
     * The shared instance returned by getInstance and getDatabase; getInstance returns null until
     * getDatabase has run once. Several instance methods reach state through this field instead of
     * this, which is the same object once getDatabase has created it.
     */
    private static Database m_database;
    private Vector m_controlFiles;
    private Vector m_dataFiles;
    private Vector m_migrationSetUpSqls;
    /**
     * setUpdateParameter files a parameter here when the pfile already has a value for it, and in
     * m_addParameters otherwise. Both lists keep at most one entry per name, compared ignoring
     * case, and applyMigInitParameters writes them into the pfile.
     */
    private Vector m_updateParameters = new Vector();
    private Vector m_addParameters = new Vector();
    private Vector m_renameParameters = new Vector();
    /**
     * Names deleted from the pfile by applyMigInitParameters. m_nonHandledParameters below are
     * deleted too, except local_listener on a cluster, which is commented out instead.
     */
    private Vector m_obsoleteParameters = new Vector();
    private Vector m_nonHandledParameters = new Vector();
    /**
     * Values the migration parameters replaced, captured by applyMigInitParameters and written
     * back by applyOldMigParameters.
     */
    private Vector m_oldMigParameters = new Vector();
    /**
     * Statements that undo unlockUsers, in the order the accounts were changed. reInit does not
     * empty this list, so entries accumulate across calls.
     */
    private Vector m_userSqlToRevert = new Vector(0);
    /**
     * Skip list handed to loadInitParams and loadOPSInitParams when the pfile is built from the
     * running instance.
     */
    public static final String[] IGNORE_UPDATE_PARAMS = { "ifile", "spfile", "event", "_trace_events" };
    private String m_backupLocation;
    private String m_systemTbsLocation;
    private String m_sysauxTbsLocation;
    private String m_sysAuxSql;
    /**
     * Makes applyMigInitParameters(StepContext) act only once until reInit clears it, so the same
     * edits are not stacked onto the pfile twice.
     */
    private boolean m_bAppliedMigParams = false;
    /**
     * Hidden parameters carry this prefix. updateNonDefaultInitParams marks them non-handled, and
     * so deleted later, unless asked to keep them.
     */
    public static final String UNDOCUMENTED_PARAM_PREFIX = "_";
    private static boolean m_bUseSqlPlus = false;
    private boolean m_runUtlrp = true;
    private ClusterUtils m_clusterUtils = null;
    private boolean m_DBinArchiveLogMode = false;
    private boolean m_bResetSQL = false;
    private boolean m_bdbUsesASM = false;
    private long m_requiredSpaceForBackup;
    private long m_freeSpaceAvailable;
    private boolean m_bDBon10g = false;
    private boolean m_bDBonTB = false;
    private String m_sysmanTablespace;
    private String m_dgNameOfSpfile;
    private String m_dgSpfileName = null;
    private String instanceVersion;
    private String m_recoveryArea = "";
    /**
     * Parsed from the db_recovery_file_dest_size value. It stays ZERO when setRecoveryAreaAndSize
     * has not run or the value is not a whole number.
     */
    private BigInteger m_recoveryAreaSize = BigInteger.ZERO;
    /**
     * Both sizes are in megabytes, rounded up as traced in setDatabaseSize.
     */
    private long m_largestFileSize = 0L;
    private long m_databaseFilesSize = 0L;
    private HAService[] haServices = null;
    private boolean m_isTBDB = false;
    private boolean m_isSIHADB = false;
    private String m_oldSpfile = "";
    private Version m_oldVersion = null;
    private ArrayList<CloneTempfileAttributes> m_cloneTempfileAttr = null;
    private String m_existingGRPName = null;
    private boolean m_createGRP = false;
    private String m_createdGRPName = null;
    /**
     * Computed once when the object is built. reInit does not renew it, so the name keeps the
     * first timestamp unless setBackupControlfileName replaces it.
     */
    private String backupControlfileName =  CompManager.getTimeStampedLogFileName("ctl_backup");
    private String m_dbCompatible=null;
    
    public static final String CDB_MIN_VERSION = "12.1.0.1.0";
    
    /**
     * Static, so every Database shares one value; reInit does not clear it.
     */
    private static String localListener=null; // selected listener
    /**
     * Set by detectContainerDBwithPDBs and cleared by reInit.
     */
    private boolean hasPDBs=false;
    private boolean isCDB=false;
    /**
     * When true, loadPDBs keeps only the PDBs that were already in m_PDBArray before the reload.
     */
    private boolean saveSelectedPDBs = false;
    
    /**
     * m_clusterUtils is assigned before checkOPS runs, because checkOPS reads it to decide whether
     * the database is clustered. The given home is stored as the current home, the source home and
     * m_oldOracleHome. The SYSDBA user name and its password both start empty, and every SYSDBA
     * connect in this class uses that pair until it is changed.
     */
    private Database(CommonAttributes commonAttr, InitParamAttributes initParamAttributes, ClusterUtils clusterUtils,
                     String oracleHome, String sid, MessageHandler msgHandler) {
        m_initParamAttributes = initParamAttributes;
        m_commonAttr = commonAttr;
        m_msgHandler = msgHandler;
        m_clusterUtils = clusterUtils;
        m_commonAttr.setOracleHome(oracleHome);
        m_commonAttr.setSourceOracleHome(oracleHome);
        m_commonAttr.setSID(sid);
        checkOPS();
        m_oldOracleHome = oracleHome;
        m_migrationSetUpSqls = new Vector();
        m_commonAttr.initPasswords();
        m_commonAttr.SYSDBA_USER_NAME = "";
        m_commonAttr.setPassword(m_commonAttr.SYSDBA_USER_NAME, "");
        m_bUseSqlPlus = false;

    }

    public static Database getInstance() {
        return m_database;
    }

    /**
     * Only the first call builds the object. Later calls ignore commonAttr, initParamAttribute,
     * clusterUtils and msgHandler and pass just the new home and SID to reInit, so the
     * collaborators from the first call stay in use.
     */
    public static Database getDatabase(CommonAttributes commonAttr, InitParamAttributes initParamAttribute,
                                       ClusterUtils clusterUtils, String oracleHome, String sid, MessageHandler msgHandler) {
        if (m_database == null) {
            m_database =
                    new Database(commonAttr, initParamAttribute, clusterUtils, oracleHome, sid, msgHandler);
        } else {
            m_database.reInit(oracleHome, sid);
        }
        return m_database;
    }
    
    /**
     * Resets the shared instance for another database. The attribute objects are re-initialized
     * before the home and SID are set again. Per-run lists and flags are cleared. The cached
     * engine is finished and dropped, so the next getStepSQLInterface opens one for the new home
     * and SID; an IOException while finishing it is ignored. m_PDBArray is replaced rather than
     * cleared, so a list obtained earlier from getPDBArray keeps its contents. m_userSqlToRevert,
     * m_spfile, the recovery area values and localListener keep their values.
     */
    private void reInit(String oracleHome, String sid) {
        m_initParamAttributes.initialize();
        m_commonAttr.initialize();
        m_commonAttr.setOracleHome(oracleHome);
        m_commonAttr.setSourceOracleHome(oracleHome);
        m_oldOracleHome = oracleHome;
        m_commonAttr.setSID(sid);
        checkOPS();
        m_commonAttr.initPasswords();
        m_commonAttr.SYSDBA_USER_NAME = "";
        m_commonAttr.setPassword(m_commonAttr.SYSDBA_USER_NAME, "");
        m_migrationSetUpSqls.removeAllElements();
        m_lockedUsers.removeAllElements();
        m_expiredUsers.removeAllElements();
        m_expiredLockUsers.removeAllElements();
        m_redologstobeResized.removeAllElements();
        if (m_controlFiles != null) {
            m_controlFiles.removeAllElements();
        }
        if (m_dataFiles != null) {
            m_dataFiles.removeAllElements();
        }
        m_bUseSqlPlus = false;
        m_PDBArray = new ArrayList();
        hasPDBs=false;
        isCDB=false;
        m_updateParameters.removeAllElements();
        m_addParameters.removeAllElements();
        m_renameParameters.removeAllElements();
        m_obsoleteParameters.removeAllElements();
        m_nonHandledParameters.removeAllElements();
        m_oldMigParameters.removeAllElements();
        m_dbVersion = null;
        m_tzVersion = 0;
        m_backupLocation = null;
        m_systemTbsLocation = null;
        m_sysauxTbsLocation = null;
        m_backupStatus = false;
        m_sysAuxSql = null;
        m_bAppliedMigParams = false;
        m_bdbUsesASM = false;
        m_bDBon10g = false;
        m_bDBonTB = false;
        m_DBinArchiveLogMode = false;
        m_runUtlrp = true;
        m_sysmanTablespace = null;
        if (m_SQLEngine != null) {
            try {
                m_SQLEngine.done();
            } catch (IOException ioe) {
            }
            m_SQLEngine = null;
        }
        m_isTBDB = false;
        m_isSIHADB = false;
        m_oldSpfile = "";
    }
    
    /**
     * Looks up the PDB names and loads them into the PDB list.
     */
    public void loadPDBs(StepContext context) {
        // Rebuilds m_PDBArray as PDBInfoBean entries from the PDB names, statuses and versions the
        // utility reports for this SID.
        PluggableDatabaseUtils utils = new PluggableDatabaseUtils(context);
        String[] pdbs = utils.getAllPDBs(m_commonAttr.getSID());
        HashMap<String, String> pdbVersionMapping = utils.getPDBVersions();
        // A null version map triggers one attempt to open every PDB read write, then the versions
        // are asked for again. If the map is still null, the early return below leaves the list as
        // it was.
        if(null == pdbVersionMapping) {
            openPDBSReadWrite();
            pdbVersionMapping = utils.getPDBVersions();
        }
        // The current list is copied before it is cleared below, because isSelectedPBD must
        // compare against the earlier selection. Example: earlier list [PDB1], detected PDB1 and
        // PDB2, saveSelectedPDBs true: only PDB1 is re-added, with its fresh status and version.
        ArrayList selectedPDBs = new ArrayList();
        Iterator it= m_PDBArray.iterator();
        while(it.hasNext()) {
            selectedPDBs.add(it.next());
        }
        
        
        // to control assignment of m_pdbarray
        if(pdbs == null || pdbs.length <= 0 || pdbVersionMapping == null || pdbVersionMapping.isEmpty())
            return;
        m_PDBArray.clear();
        String status = null;
        String version = null;
        utils.getPDBVersions();
        for (int i = 0; i < pdbs.length; i++) {
             status = utils.getPDBStatus(pdbs[i]);
             version = pdbVersionMapping.get(pdbs[i]);
            // Reduces to "not saving a selection, or the name was selected before".
            if(!saveSelectedPDBs ||(saveSelectedPDBs && isSelectedPBD(selectedPDBs,pdbs[i]))) {
                Trace.out("PDB name " + pdbs[i] + " " + status + " " + version);
                PDBInfoBean bean = new PDBInfoBean(pdbs[i], status, version);
                m_PDBArray.add(bean);
            }
        }
    }
    /**
     * Matches names ignoring case and stops at the first hit; an empty list gives false. Each
     * entry is cast to PDBInfoBean, so the list must hold only those.
     */
    private boolean isSelectedPBD(ArrayList selectedPDBs,String detectedPDB) {
        boolean isSelected = false;
        Iterator it = selectedPDBs.iterator();
        while(it.hasNext()) {
            PDBInfoBean bean = (PDBInfoBean)it.next();
            if(bean.getPDBName().equalsIgnoreCase(detectedPDB)) {
                isSelected = true;
                break;
            }
        }
        return isSelected;
    }
    
    /**
     * helper function to set saveSelectedPDBs.
     * @param savePDBs
     */
    public void setSaveSelectedPDBs(boolean savePDBs) {
        this.saveSelectedPDBs = savePDBs;
    }
    
    public ArrayList getPDBArray() {
        return m_PDBArray;
    }
    
    public void setPDBArray(ArrayList pdbArray) {
        m_PDBArray = pdbArray;
    }
 /**
  * Sets the flags from the row count of v$pdbs with con_id above zero. A count of 3 sets both
  * isCDB and hasPDBs, a count of 1 sets only isCDB, and 0 clears both. No rows leaves both flags
  * as they were. A non-numeric count and any query failure are rethrown as SQLFatalErrorException
  * with the cause attached.
  */
 public void detectContainerDBwithPDBs(SQLEngine engine) throws SQLFatalErrorException{
  try {
            String[] result = engine.executeQuery("select count(*)  from v$pdbs where con_id > 0");
            if(result != null && result.length > 0) {
                Integer pdb = new Integer(result[0]);
                if(pdb.intValue()>= 2 )
                    hasPDBs=true;
                
                Trace.out("result hasPDBs =" + result+" " +hasPDBs);
                if(pdb.intValue()>= 1)
                     isCDB = true;
                else if(pdb.intValue()< 1) {
                    isCDB = false;
                    hasPDBs=false;
                }
                
            }
    } catch (InterruptedException iie) {
        throw new SQLFatalErrorException("Cannot determine if cdb or not", iie);
    } catch (SQLFatalErrorException se) {
        throw new SQLFatalErrorException("Cannot determine if cdb or not", se);
    } catch (NumberFormatException ne) {
        throw new SQLFatalErrorException("Cannot determine if cdb or not", ne);
    }
    Trace.out("has PDB" + hasPDBs);
 }
 
 /**
  * Opens all PDBs in upgrade mode.
  */
public void  openPDBs() throws SQLFatalErrorException {

    // Uses the cached engine. Any failure, including an IOException while creating the engine,
    // becomes a SQLFatalErrorException that carries only the message and not the original
    // exception.
    try {
        Trace.out("opening all PDB instances");
        SQLEngine engine = getSQLEngine();
        Trace.out("opening all PDB instances alter pluggable database all open upgrade");
        engine.executeSql("alter pluggable database all open upgrade");
    } catch (Exception e) {
        Trace.out("Error opening PDB instances : ");
        Trace.out(e);
        throw new SQLFatalErrorException(e.getMessage());
    }
}
 
    public boolean isCDB() {
        return isCDB;
    }
    public void setCDB(boolean isCDB) {
        this.isCDB = isCDB;
    }

    public boolean isSourceDBHavingPDBs() {
        return hasPDBs;
    }
    
    public void setSourceDBHavingPDBs(boolean hasPDBs) {
         this.hasPDBs = hasPDBs;
    }
   
    public int getTZVersion(){
        return m_tzVersion;
    }
 

    
    public void setLocalListener(String localListener) {
        this.localListener = localListener;
    }
    
    public String getLocalListener() {
        return localListener;
    }
    
    /**
     * Reads the first row of v$timezone_file into m_tzVersion, which stays unchanged when no row
     * comes back. The query runs on m_SQLEngine directly, so getStepSQLInterface must have created
     * it first. SQL errors are only traced, but a non-numeric value throws NumberFormatException
     * out of the method.
     */
    public void setOldTZVersion() {

        try {
            String[] tzQuery = m_SQLEngine.executeQuery("select  version from v$timezone_file");
            if (tzQuery.length > 0) {
                m_tzVersion = Integer.parseInt(tzQuery[0]);
            }
        } catch (SQLFatalErrorException e) {
            Trace.out("exception while getting old tz version " + e);
        } catch (InterruptedException ie) {
            Trace.out("exception while getting old tz version " + ie);
        }
    }

    public void setOldTZVersion(int oldTZversion) {
        this.m_tzVersion = oldTZversion;
    }
        
    /**
     * Points the attributes at another home and SID and drops the cached engine so the next call
     * connects there. Unlike reInit it keeps every list, flag and m_oldOracleHome.
     */
    public void resetDatabase(String oracleHome, String sid) {
        m_commonAttr.setOracleHome(oracleHome);
        m_commonAttr.setSourceOracleHome(oracleHome);
        m_commonAttr.setSID(sid);
        if (m_SQLEngine != null) {
            try {
                m_SQLEngine.done();
            } catch (IOException ioe) {
            }
            m_SQLEngine = null;
        }
    }

    public String getSID() {
        return m_commonAttr.getSID();
    }

    public String getOldOracleHome() {
        return m_oldOracleHome;
    }

    public String getCurrentOracleHome() {
        return m_commonAttr.getOracleHome();
    }

    /**
     * Changes only the current home. The source home and m_oldOracleHome stay put, so later
     * engines from getStepSQLInterface use the new home while isOSAuthentication() still checks
     * the old one.
     */
    public void setCurrentOracleHome(String oracleHome) {
        if (m_SQLEngine != null) {
            try {
                m_SQLEngine.done();
            } catch (IOException ioe) {
            }
            m_SQLEngine = null;
        }
        m_bUseSqlPlus = true;
        m_commonAttr.setOracleHome(oracleHome);
    }
    public boolean isOSAuthentication() {
        return isOSAuthentication(m_oldOracleHome, m_commonAttr.getSID());
    }

    /**
     * Builds a fresh engine for the given home and SID and returns false when that fails with an
     * IOException.
     */
    public static boolean isOSAuthentication(String oracleHome, String sid) {
        SQLEngine engine = null;
        try {
            engine = getSQLEngine(oracleHome, sid);
        } catch (IOException ioe) {
            return false;
        }
        return isOSAuthentication(oracleHome, sid, engine);
    }
    
    /**
     * On Windows, the OS utilities must first report OS authentication for the SID, or the answer
     * is false. If sqlnet lists NTS after its first character, such as "(NTS)" at index 1, the
     * answer is true. Otherwise a stopped SID service gives false. A NetAPIException skips these
     * checks. Everywhere else, or when no early return happens, a SYSDBA connect with empty user
     * and password decides: success gives true and any exception gives false. The finally block
     * finishes the engine on every path, including one passed in by the caller, so callers must
     * not reuse it afterwards.
     */
    public static boolean isOSAuthentication(String oracleHome, String sid, SQLEngine engine) {
        boolean osAuth = false;
        NetworkUtils netUtil = null;
        try {
            if (OsUtilsBase.isWindows()) {
                try {
                    OsUtils osUtils = OsUtilsBase.getOsUtils();
                    if (osUtils.isOSAuthentication(sid)) {
                        netUtil = new NetworkUtils(oracleHome);
                        String sqlNetAuthServices = netUtil.getSQLNetAuthenticationServices();

                        if (sqlNetAuthServices != null &&
                            sqlNetAuthServices.toUpperCase().indexOf("NTS") > 0) {
                            return true;
                        } else {
                            if (!osUtils.isSidServiceStarted(sid)) {
                                return false;
                            }
                        }
                        netUtil = null;
                    } else
                        return false;
                } catch (NetAPIException nae) {
                }
            }
            {
                if (engine == null) {
                    engine = getSQLEngine(oracleHome, sid);
                }
                engine.connect("", "", "SYSDBA");
                osAuth = true;
            }
        } catch (Exception sqlfe) {
        } finally {
            netUtil = null;
            if (engine != null) {
                try {
                    engine.done();
                } catch (IOException ioe) {
                }
            }
        }
        return osAuth;
    }

    /**
     * Connects each user with the password at the same index on the cached engine. The first
     * failure throws, so true means every pair connected; empty arrays give true without
     * connecting.
     */
    public boolean validPasswords(String[] users, String[] passwords) throws SQLFatalErrorException,
                                                                   InterruptedException, IOException {
        boolean osAuth = false;
        SQLEngine engine = null;
        {
            engine = getSQLEngine();
            for (int i = 0; i < users.length; i++) {
                engine.connect(users[i], passwords[i]);
            }
            osAuth = true;
        }
        return osAuth;
    }

    /**
     * Returns a new SQL*Plus-backed engine on every call, with nothing cached; the caller owns it
     * and must finish it.
     */
    public static StepSQLInterface getStepSQLInterface(String oracleHome, String sid) throws IOException{

        Trace.out("OH in database: " + oracleHome);
        OracleHome home = new OracleHome(oracleHome);
        StepSQLInterface sqlEngine;
        Trace.out("sqlplus created with home:=" + home + " and sid:=" + sid);
        sqlEngine = (StepSQLInterface)new StepSQLPlusEngine(home, sid);
        return sqlEngine;
    }

    /**
     * Caches the engine on first use. The home and SID are taken when it is created, so later
     * changes to m_commonAttr have no effect until the cache is dropped.
     */
    public StepSQLInterface getStepSQLInterface() throws IOException {
        if (m_SQLEngine == null) {
            m_SQLEngine = getStepSQLInterface(m_commonAttr.getOracleHome(), m_commonAttr.getSID());
        }
        return m_SQLEngine;
    }
    
    /**
     * Finishes the cached engine, ignoring an IOException from that step, and opens a new one for
     * the current home and SID in its place.
     */
    public void resetStepSQLInterface() throws IOException {
      if (m_SQLEngine != null) {
                try {
                    m_SQLEngine.done();
                } catch (IOException ioe) {
                }
          m_SQLEngine = null;
      }
      m_SQLEngine = getStepSQLInterface(m_commonAttr.getOracleHome(), m_commonAttr.getSID());
    }
    


    /**
     * Casts the cached engine. This holds because getStepSQLInterface builds a StepSQLPlusEngine;
     * any other implementation would cause a ClassCastException here.
     */
    public SQLEngine getSQLEngine() throws IOException{
        SQLEngine sqlEngine = (SQLEngine )getStepSQLInterface();
        return sqlEngine;
    }
    
    public static SQLEngine getSQLEngine(String oracleHome, String sid) throws IOException{
        SQLEngine sqlEngine = (SQLEngine)getStepSQLInterface(oracleHome,sid);
        return sqlEngine;
    }

    /**
     * Sets the cached engine's error handler to null before connecting. The null stays in place
     * for every later user of that same engine until something sets another handler.
     */
    public void validateConnectionToDB(String m_username, String m_password)
            throws SQLFatalErrorException, InterruptedException, IOException {
        SQLEngine sqlEngine = getSQLEngine();
        sqlEngine.setSQLErrorHandler(null);
        sqlEngine.connect(m_username, m_password);
    }
    public void validateConnectionToDB(String m_username, String m_password,String role)
            throws SQLFatalErrorException, InterruptedException, IOException {
        SQLEngine sqlEngine = getSQLEngine();
        sqlEngine.setSQLErrorHandler(null);
        sqlEngine.connect(m_username, m_password, role);
    }


  /**
   * Finishes the cached engine but keeps the field set, so getStepSQLInterface afterwards returns
   * the same object. resetStepSQLInterface or resetDatabase replaces it.
   */
  public void cleanUp(){
      if(m_SQLEngine != null){
          try{
              m_SQLEngine.done();
          } catch (IOException ioe) {
          }        
      
      }   
  }
    
   
    public void setDBVersion(String dbVersion) {
        m_dbVersion = dbVersion;
    }

    public String getDBVersion() {
        return m_dbVersion;
    }

    public void setDBName(String dbName) {
        m_commonAttr.setGDBName(dbName);
    }
    
    public String getDBName() {
        return m_commonAttr.getDBName();
    }
    
    public String getDBUniqueName(){
      return m_commonAttr.getDBUniqueName();
    }

    public void setDBDomain(String dbDomain) {
        m_initParamAttributes.setDBDomain(dbDomain);
    }

    public String getDBDomain() {
        return m_initParamAttributes.getDBDomain();
    }

    public void setStateUltrp(boolean recompile) {
        m_runUtlrp = recompile;
    }

    public boolean getStateUtlrp() {
        return m_runUtlrp;
    }

    public void setDataFileList(Vector dataFiles) {
        m_dataFiles = dataFiles;
    }

    public Vector getDataFileList() {
        return m_dataFiles;
    }

    /**
     * Keeps only the parent directory: "/u01/data/system01.dbf" is stored as "/u01/data", and a
     * bare file name gives null. setSysauxTbsLocation, by contrast, stores its argument as given.
     */
    public void setSystemTbsLocation(String file){
       File fileName = new File(file);
        m_systemTbsLocation = fileName.getParent();
    }


    public String getSystemTbsLocation(){
        return m_systemTbsLocation;
    }
     public void setSysauxTbsLocation(String file){
        m_sysauxTbsLocation = file;

    }

    public String getSysauxTbsLocation(){

        return m_sysauxTbsLocation;
    }

 

    public void setControlFileList(Vector controlFiles) {
        m_controlFiles = controlFiles;
    }

    public Vector getControlFileList() {
        return m_controlFiles;
    }

    public String getBackupLocation() {
        return m_backupLocation;
    }

    public void setBackupLocation(String backupLocation) {
        this.m_backupLocation = backupLocation;
    }
       public long getFreeSpaceAvailable() {
        return m_freeSpaceAvailable;
    }
    public void setFreeSpaceAvailable(long freeSpaceAvailable) {
        this.m_freeSpaceAvailable = freeSpaceAvailable;
    }
    public long getBackupSpaceNeeded() {
        return m_requiredSpaceForBackup;
    }
    public void setBackupSpaceNeeded(long requiredSpaceForBackup) {
        this.m_requiredSpaceForBackup = requiredSpaceForBackup;
    }

    public boolean getBackupStatus() {
        return m_backupStatus;
    }
    public void setBackupStatus(boolean backupStatus) {
       m_backupStatus = backupStatus;
    }
    public void setRestoreFile(String scriptName) {
        m_scriptName = scriptName;
    }

    public String getRestoreFile() {
        return m_scriptName;
    }

    /**
     * Renames the pfile object. databaseStartup passes this name as the pfile whenever a file by
     * that name exists.
     */
    public void setInitFileName(String name) {
        m_initParamAttributes.getInitParameterFile().setName(name);
    }

    public void updateNonDefaultInitParams(String dest) 
            throws SQLFatalErrorException, InterruptedException, IOException {
        updateNonDefaultInitParams(dest, false);
    }
    
    /**
     * Builds the pfile from the running instance's parameters, skipping IGNORE_UPDATE_PARAMS. A
     * cluster goes through updateOPSNonDefaultInitParams. The spfile name found while loading is
     * kept as m_oldSpfile. Hidden parameters are queued as non-handled unless keepHiddenParams is
     * set, and on 8.0 databases mts_dispatchers is rewritten.
     */
    public void updateNonDefaultInitParams(String dest, boolean keepHiddenParams) 
            throws SQLFatalErrorException, InterruptedException, IOException {        
        if (isOPS()) {
        
          updateOPSNonDefaultInitParams(dest);
      } else {
                // Example: dest "/tmp/up" and SID ORCL give "/tmp/up/initORCL.ora" when
                // FILE_SEPARATOR is "/". The SID comes from the shared instance m_database.
                String fileName = dest + CompManager.FILE_SEPARATOR + "init" + m_database.getSID() + ".ora";
                m_initParamAttributes.loadInitParams(getStepSQLInterface(), IGNORE_UPDATE_PARAMS, fileName);
        }
        m_oldSpfile = m_initParamAttributes.getSPFile();
        InitParameterFile initParamFile = m_initParamAttributes.getInitParameterFile();
                Enumeration params = initParamFile.getParameters();
                while (params.hasMoreElements()) {
                  Parameter param = (Parameter)params.nextElement();
                  // Every parameter starting with "_" except _trace_events is queued, so
                  // applyMigInitParameters deletes it from the pfile later.
                  if (!keepHiddenParams && param.getName().startsWith(UNDOCUMENTED_PARAM_PREFIX) && !param.getName().equalsIgnoreCase("_trace_events")) {
                          setNonhandledParameter(param.getName());
                  }
            }
       String mtsDispValue = initParamFile.getValue("mts_dispatchers");
       String db_version = getDBVersion();
       Trace.out("mts value altered based on db version:" + db_version);
       // Only versions starting with "8.0" and a non-blank value are rewritten; "8.1.7" or an
       // empty value leaves the parameter untouched.
       if (db_version != null && 
           db_version.startsWith("8.0") &&  
           (mtsDispValue != null && !mtsDispValue.trim().equals(""))) {
           Trace.out("MTS_DISPATCHERS:" + mtsDispValue);
           String newValue = alterMtsDispatcherFormat806(mtsDispValue);
           initParamFile.setParameter("mts_dispatchers", newValue);
       }     
    }
    
    /**
     * A cluster names the file after the database unique name instead of the SID, for example
     * "init" + unique name + ".ora" under dest.
     */
    public void updateOPSNonDefaultInitParams(String dest) throws SQLFatalErrorException, InterruptedException, IOException {
        
        String fileName = dest + CompManager.FILE_SEPARATOR + "init" + m_database.getDBUniqueName() + ".ora";
        m_initParamAttributes.loadOPSInitParams(getStepSQLInterface(),IGNORE_UPDATE_PARAMS, fileName);
    }

    /**
     * Keeps the top-level sections of the dispatcher value up to the listener section
     * and closes the value with a quote.
     */
    private static String alterMtsDispatcherFormat806(String mtsDispValue){
        // Walks the value and tracks parenthesis depth. Each time the depth returns to zero, the
        // text since the last cut forms one section, and a lone character outside parentheses
        // counts as a section on its own. Sections are appended until one contains "(LIS". For the
        // sample in main, the leading quote and the ADDRESS, DIS, SES, CON, TIC, POO and MUL
        // groups are kept, the LIS group and all that follows are dropped, and a closing quote is
        // added. An unbalanced tail never reaches depth zero and is dropped as well.
        StringBuffer newMtsValue = new StringBuffer();
        int openParan = 0;
        int closeParan = 0;
        int beginIndex = 0;
        int endIndex = 0;
        for(int i=0; i<mtsDispValue.length(); i++){
            if(mtsDispValue.charAt(i) == '(')
                 openParan = openParan + 1;
            if(mtsDispValue.charAt(i) == ')')
                closeParan = closeParan + 1;
            if(openParan - closeParan == 0){
                String section = mtsDispValue.substring(beginIndex,i+1);
                beginIndex = i + 1;
                endIndex = section.indexOf("(LIS");
                if(endIndex != -1 )
                    break;
                else {
                    newMtsValue.append(section);
                }
            }
        }
        newMtsValue.append("\"");
        Trace.out("New MtsValue: " + newMtsValue.toString());
        return newMtsValue.toString();
    }

    /**
     * Returns null when either the attributes or their pfile object is missing, which
     * databaseStartup treats as "start without a pfile".
     */
    public String getInitFileName() {
        if(m_initParamAttributes != null && m_initParamAttributes.getInitParameterFile() != null)
           return m_initParamAttributes.getInitParameterFile().getName();
        else
            return null;
    }

    public String getSpfile() {
        return m_spfile;
    }

    public void setSpfile(String spfile) {
        m_spfile = spfile;
    }
    
    public String getOldSpfile() {
        return m_oldSpfile;
    }

    public void setOldSpfile(String spfile) {
        m_oldSpfile = spfile;
    }

    public Version getOldVersion() {
        return m_oldVersion;
    }
    
    public void setOldVersion(Version version) {
        m_oldVersion = version;
    }

    /**
     * When setResetSQL(true) was called, the cached engine is replaced first. Shutdown and startup
     * both use the StepContext's engine, not the cached one, and the explicit connect makes sure a
     * SYSDBA session exists before the shutdown check.
     */
    public void bounceDBDuringMigration(StepContext stepContext, String startupClause)
            throws SQLFatalErrorException, InterruptedException, IOException {
        Trace.out("Bounce the database with StartupClause:"+startupClause);
        if(m_bResetSQL){
            Trace.out("Rsetting step SQL interface");
            resetStepSQLInterface();
        }
        StepSQLInterface engine = stepContext.getStepSQLInterface();
        StepErrorHandler errHandler = stepContext.getStepErrorHandler();       
        engine.connect(m_commonAttr.SYSDBA_USER_NAME,
                        m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");
         
        databaseShutdown(stepContext);
        databaseStartup(stepContext,  startupClause);              
    }
    
    /**
     * cluster_database=false is written to the pfile and saved before startup, because
     * databaseStartup passes that saved file when it exists, so the database comes up
     * single-instance in UPGRADE mode. The cached engine is finished before the clusterware stop
     * and reconnected as SYSDBA afterwards, so callers continue on the cached engine.
     */
    public void bounceDBForInplace(StepContext stepContext)
            throws SQLFatalErrorException, InterruptedException, IOException 
    {      
        // open upgrade
        InitParameterFile initParamFile = m_initParamAttributes.getInitParameterFile();
        Trace.out("init file name = " + initParamFile.getName());
        initParamFile.setParameter("cluster_database", "false");
        Trace.out("set cluster_database false");
        initParamFile.save();
        Trace.out("save init file");
        m_SQLEngine.done();
        racDatabaseShutdown();      
        databaseStartup(stepContext,  "UPGRADE");
        Trace.out("after startup upgrade");
        
        // connect as SYSDBA
        m_SQLEngine.connect(m_commonAttr.SYSDBA_USER_NAME,
                        m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");                                            
    }
    
    /**
     * Reverses bounceDBForInplace: a local shutdown through the StepContext engine, a clusterware
     * start in mount mode, then the cached engine reconnects as SYSDBA. The pfile still holds
     * cluster_database=false from the earlier step.
     */
    public void bounceBackDBForInplace(StepContext stepContext)
            throws SQLFatalErrorException, InterruptedException, IOException 
    {      
        // open mount in rac mode
        m_SQLEngine.done();        
        m_database.databaseShutdown(stepContext);
        Trace.out("after shutdown db");
        m_database.racDatabaseStartup("mount");
        Trace.out("after startup rac db mount");
 
        // connect as SYSDBA
        m_SQLEngine.connect(m_commonAttr.SYSDBA_USER_NAME,
                        m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");                    
    }   
    
    /**
     * On a cluster, cluster_database=false is saved to the pfile, then the clusterware resource is
     * disabled and stopped, with both Already* exceptions treated as the wanted state already
     * reached. A single instance is shut down locally instead. Both paths then start in UPGRADE
     * mode, and the cached engine, finished before the stop, reconnects as SYSDBA.
     */
    public void bounceDBForTZUpgrade(StepContext stepContext)
            throws SQLFatalErrorException, InterruptedException, IOException , SoftwareModuleException, NotExistsException
    {  
        // open upgrade
        if (isOPS())
        {
            InitParameterFile initParamFile = m_initParamAttributes.getInitParameterFile();
            Trace.out("init file name = " + initParamFile.getName());
            initParamFile.setParameter("cluster_database", "false");
            Trace.out("set cluster_database false");
            initParamFile.save();
            Trace.out("save init file");           
        }
        
        m_SQLEngine.done();        
        HADatabaseUtils hadbUtl = null;
       
        if (isOPS()) {
            hadbUtl = new HADatabaseUtils( getDBUniqueName());
      
        // Disable the database resource before stopping the database
      try{
           hadbUtl.disable();
      }catch(AlreadyDisabledException e){
        Trace.out("The database CRS resource is already disabled");
      }
      try{
           hadbUtl.stop();
      }catch(AlreadyStoppedException e){
        Trace.out("db is already stopped ");
      }
        
        }else{
            databaseShutdown(stepContext); 
        }
        databaseStartup(stepContext, "UPGRADE");
        Trace.out("after startup upgrade");        
        
        // connect as SYSDBA
        m_SQLEngine.connect(m_commonAttr.SYSDBA_USER_NAME,
                m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");                   
    }
    
      /**
       * Shuts down locally, then restarts under clusterware when that is possible, otherwise
       * locally with the spfile. Start errors from clusterware are only traced and the method goes
       * on to reconnect, so a failed start does not stop the caller.
       */
      public void bounceBackDBForTZUpgrade(StepContext stepContext)
            throws SQLFatalErrorException, InterruptedException, IOException  , SoftwareModuleException, NotExistsException  {
        m_SQLEngine.done();
        m_database.databaseShutdown(stepContext);
        Trace.out("after shutdown db");
        HAUtils haUtils = HAUtils.getInstance();
        boolean crsha=false;
        // Clusterware is used only when cluster utilities exist, the CRS version check passes, and
        // either a 12.1 Oracle Restart stack is configured and running or CRS is configured and
        // running. An InstallException leaves crsha false.
        try {
            // We must make sure CRS is installed before checking
            crsha = ((m_clusterUtils != null) && haUtils.checkCRSVersion() &&
                    ((haUtils.isHASConfigured() && haUtils.isHASRunning() && haUtils.getGridInfrastructureVersion().startsWith("12.1")) ||
                            (haUtils.isCRSConfigured() && haUtils.isCRSRunning())));

            Trace.out("crsHa = " + crsha);
        } catch (InstallException exp) {
            Trace.out("cannot find CRS/HA is installed/configured/running");
            Trace.out(exp.getMessage());
            Trace.out(exp);
        }
        if(crsha) {
            HADatabaseUtils hadbUtl = new HADatabaseUtils(getDBUniqueName());
            boolean isDBExists = hadbUtl.isDataBaseExist();
            Trace.out("isDBExists " + isDBExists);
            if(isDBExists) {
                try {                    
                    try {
                       hadbUtl.enable();
                    } catch(NotExistsException n) {
                            // Continue without enable
                            Trace.out("Database not exist to enable " + n.getMessage());
                    } catch(SoftwareModuleException n) {
                            // Continue without enable
                            Trace.out("Problem in Software module, failed to enable resource " + n.getMessage());
                    } catch(AlreadyEnabledException n) {
                            Trace.out("Already Enabled " + n.getMessage());
                    }
                    // A cluster database that is not database-centric, or that is RAC One, is
                    // started on the node names held in the StepContext's OPS attributes; every
                    // other registered database uses a plain start.
                    if(isOPS() && (!hadbUtl.isDBCentricDatabase() || hadbUtl.isRACOneDatabase())) {
                        CommonAttributes comnAtr = stepContext.getCommonAttributes();
                        CommonOPSAttributes comnOPSAttr = (CommonOPSAttributes)comnAtr.getOPSAttributes();
                        String[] nodeNames = comnOPSAttr.getNodeNames();
                        hadbUtl.start(nodeNames);
                    }
                    else
                        hadbUtl.start();
                } catch(AlreadyRunningException e) {
                    Trace.out("db is already running ");
                } catch (ServerGroupException e) {
                    Trace.out("cannot start db");
                    Trace.out(e.getMessage());
                    Trace.out(e);
                } catch (ServerException e) {
                    Trace.out("cannot start db");
                    Trace.out(e.getMessage());
                    Trace.out(e);
                } catch (NodeException e) {
                    Trace.out("cannot start db");
                    Trace.out(e.getMessage());
                    Trace.out(e);
                } catch (CompositeOperationException e) {
                    Trace.out("cannot start db");
                    Trace.out(e.getMessage());
                    Trace.out(e);
                }
            }
            else
                databaseStartup(stepContext, "OPEN", true);
        } else {
           databaseStartup(stepContext, "OPEN", true);
        }

        Trace.out("after start db");

        // connect as SYSDBA
        m_SQLEngine.connect(m_commonAttr.SYSDBA_USER_NAME,
                        m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");
        Trace.out("connected");
    }
    
    public void setResetSQL(boolean flag){
        m_bResetSQL = flag;
    }

    public void databaseStartup(StepContext stepContext,  
                                String startupClause) throws SQLFatalErrorException, InterruptedException, IOException {
        databaseStartup(stepContext, startupClause, false);
    }
    /**
     * Connects as SYSDBA and starts only when isDBStarted reports the instance down. A running
     * instance is left as it is, so the clause is not applied and its open mode is whatever it
     * already had.
     */
    public void databaseStartup(StepContext stepContext, 
                                String startupClause, boolean startWithSpfile) throws SQLFatalErrorException, InterruptedException, IOException {
        StepErrorHandler errHandler = stepContext.getStepErrorHandler();
        StepSQLInterface engine = stepContext.getStepSQLInterface();

            
            Trace.out("Connecting to the engine with sid:="+m_commonAttr.getSID());

            engine.connect(m_commonAttr.SYSDBA_USER_NAME,
                           m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");
             if(!isDBStarted(engine, errHandler)){
                            Trace.out("Db is not running, bring it up");
                // A null clause becomes an empty one, so the startup string below never contains
                // the text "null".
                if(startupClause == null) startupClause="";

                final String initfile = getInitFileName();
                // The pfile is added only when not told to use the spfile, a name is set and that
                // file exists. Example: clause "UPGRADE" and pfile /u01/initORCL.ora give startup
                // UPGRADE pfile="/u01/initORCL.ora".
                if (startWithSpfile || initfile == null || !(new File(initfile)).exists()) {
                    Trace.out("Start db with clause: [" + startupClause + "]");
                    engine.startup(startupClause);
                } else {
                    Trace.out("Start db with clause: [" + startupClause + "] and pfile = " + initfile);
                    engine.startup(startupClause + " pfile=\"" + initfile + "\"");
                }
                Trace.out("Startup of the database is successful");
            }
            else            
                Trace.out("Db is <already> STARTED, <<NO>> need to startup");
    }
   
    public void databaseShutdown(StepContext stepContext) throws SQLFatalErrorException, InterruptedException, IOException {
        databaseShutdown(stepContext, 0);
  }
  
    /**
     * Mode 0 is passed by the one-argument overload. Shutdown is attempted only when isDBStarted
     * reports the instance up.
     */
    public void databaseShutdown(StepContext stepContext ,int shutdownMode) throws SQLFatalErrorException, InterruptedException, IOException {
        StepErrorHandler errHandler = stepContext.getStepErrorHandler();
        StepSQLInterface engine = stepContext.getStepSQLInterface();
            
            engine.connect(m_commonAttr.SYSDBA_USER_NAME, m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");

            Trace.out("In shutdown database: Checking if Db started");
            if(isDBStarted(engine, errHandler)){
                Trace.out("Db is STARTED, need to shutdown");
                // Errors collected before this shutdown are kept aside here and collected again in
                // the finally block, so the temporary ignore and fatal settings below affect only
                // the shutdown itself.
                List<String[]> fatalErrors = errHandler.getCollectedFatalErrors();
                List<String[]> nonIgnorableErrors = errHandler.getCollectedNonIgnorableErrors();
                // ORA-01507: database not mounted
                // ORA-01034: ORACLE not available
                // ORA-27101: shared memory realm does not exist
                // ORA-01109: database not open
                // ORA-01012: not logged on
                // ORA-01013: user requested cancel of current operation
                try {
                                    errHandler.addIgnorableError("ORA-01507");
                                    errHandler.addIgnorableError("ORA-01034");
                                    errHandler.addIgnorableError("ORA-27101");
                                    errHandler.addIgnorableError("ORA-01109");
                                    errHandler.addIgnorableError("ORA-01012");
                                    errHandler.addFatalError("ORA-01013");
                    engine.shutdown(shutdownMode);
                    Trace.out("DB is brought down");                    
                } catch (Exception e) {
                    // On any failure, collected errors are cleared and the shutdown is retried
                    // with mode 1, which the trace calls an abort. If that also throws, the
                    // finally block still restores the handler before the exception leaves the
                    // method.
                    errHandler.clearCollectedErrors();
                    Trace.out("Shutdown immediate failed, trying a shutdown abort...");
                    engine.shutdown(1);
                } finally {
                    errHandler.removeIgnorableError("ORA-01507");
                    errHandler.removeIgnorableError("ORA-01034");
                    errHandler.removeIgnorableError("ORA-27101");
                    errHandler.removeIgnorableError("ORA-01109");
                    errHandler.removeIgnorableError("ORA-01012");
                    errHandler.removeFatalError("ORA-01013");
                    // The saved errors are re-collected after the temporary ORA codes are removed,
                    // so the handler ends with the same ignore and fatal lists it started with.
                    fatalErrors.forEach(temp -> errHandler.collectFatalError(temp));
                    nonIgnorableErrors.forEach( temp -> errHandler.collectNonIgnorableError(temp));
                }
            }
            else {
                Trace.out("Db is <<NOT>> STARTED, <<NO>> need to shutdown");
            }
    }

    /**
     * Restart a RAC database
     */
    public boolean racDatabaseRestart() {
        // Startup runs only when the shutdown reported success, because && short-circuits; a
        // failed shutdown returns false without a start attempt.
        boolean status = racDatabaseShutdown();
        status = status && racDatabaseStartup();
        return status;
    }

    /**
     * Shutdown a RAC database
     */
    public boolean racDatabaseShutdown() {
        // A clusterware-registered database (m_isTBDB) stops through HADatabaseUtils. Otherwise
        // ClusterDatabaseUtils stops it after receiving the SYSDBA credentials. Any exception is
        // traced and reported as false.
        CommonOPSAttributes comnOPSAttr = (CommonOPSAttributes)m_commonAttr.getOPSAttributes();
        ClusterDatabaseUtils cdbUtils = comnOPSAttr.getClustdbUtils();
        HADatabaseUtils hadbUtils = comnOPSAttr.getHAdbUtils();
        boolean status = true;
        try {
            if(m_isTBDB) {
                Trace.out("stop RAC TB database: " + m_commonAttr.getDBName());
                status = hadbUtils.stop();
            } else {
                cdbUtils.setCredentials(m_commonAttr.SYSDBA_USER_NAME,
                                        m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");
                Trace.out("stop RAC database: " + m_commonAttr.getDBName());
                status = cdbUtils.stop();
            }
            Trace.out("stop status=" + status);
        } catch (Exception e) {
            Trace.out(e);
            status = false;
        }
        return status;
    }

    /**
     * The option picks the start mode. On the clusterware path the option name is upper-cased and
     * looked up as a StartOptions constant, so "mount" becomes MOUNT; an unknown name throws
     * IllegalArgumentException, which is caught and turned into false. That path keeps status true
     * after a successful call, because start's result is not assigned.
     */
    public boolean racDatabaseStartup(String option) {
        CommonOPSAttributes comnOPSAttr = (CommonOPSAttributes)m_commonAttr.getOPSAttributes();
        ClusterDatabaseUtils cdbUtils = comnOPSAttr.getClustdbUtils();
        HADatabaseUtils hadbUtils = comnOPSAttr.getHAdbUtils();
        boolean status = true;
        try {
            if(m_isTBDB) {
                StartOptions sos[] = new StartOptions[1];
                sos[0] = StartOptions.valueOf(option.toUpperCase());
                hadbUtils.start(sos);
            } else {
                cdbUtils.setCredentials(m_commonAttr.SYSDBA_USER_NAME,
                                        m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");
                Trace.out("start RAC database: " + m_commonAttr.getDBName());
                status = cdbUtils.start(option);
            }
            Trace.out("start status=" + status);
        } catch (Exception e) {
            Trace.out(e);
            status = false;
        }
        return status;
    }

    /**
     * Startup a RAC database
     */
    public boolean racDatabaseStartup() {
        // Same split as racDatabaseShutdown, with a plain start on both paths; any exception gives
        // false.
        CommonOPSAttributes comnOPSAttr = (CommonOPSAttributes)m_commonAttr.getOPSAttributes();
        ClusterDatabaseUtils cdbUtils = comnOPSAttr.getClustdbUtils();
        HADatabaseUtils hadbUtils = comnOPSAttr.getHAdbUtils();
        boolean status = true;
        try {
            if(m_isTBDB) {
                Trace.out("start RAC TB database: " + m_commonAttr.getDBName());
                status = hadbUtils.start();
            } else {
                cdbUtils.setCredentials(m_commonAttr.SYSDBA_USER_NAME,
                                        m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");
                Trace.out("start RAC database: " + m_commonAttr.getDBName());
                status = cdbUtils.start();
            }
            Trace.out("start status=" + status);
        } catch (Exception e) {
            Trace.out(e);
            status = false;
        }
        return status;
    }

    /**
     * No-op unless the database is clustered. cluster_database or parallel_server is set to false
     * only in the in-memory pfile, which this method does not save. On Windows with a version
     * below 9.0, OPSCTL is run first, for example for "8.1.7", and the clusterware or
     * ClusterDatabaseUtils stop then runs as well.
     */
    public void shutdownOPSDuringMigration() throws ConfigurationException {
        if (isOPS()) {
            Trace.out("is Windows " + OsUtilsBase.isWindows());
            Trace.out("Database Version = " + getDBVersion());
            Trace.out("Set cluster_database=false");
            setParallelServer("false");            
             // The real command embeds the SYSDBA password, so only the masked copy built next is
             // traced.
             if (OsUtilsBase.isWindows()&&(OracleDBVersion.compareVersion(getDBVersion(),
                            "9.0") < 0)){
           
           
                                String command =
                         getCurrentOracleHome() + CompManager.FILE_SEPARATOR + "bin" + 
                        CompManager.FILE_SEPARATOR + "OPSCTL.EXE stop " + "-C\" " +
                        m_commonAttr.SYSDBA_USER_NAME + "/" +
                        m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME) +
                        " as SYSDBA\"  -n" + getDBName();
                // trace the command with the password masked
                String tracedCommand =
                         getCurrentOracleHome() + CompManager.FILE_SEPARATOR + "bin" + 
                        CompManager.FILE_SEPARATOR + "OPSCTL.EXE stop " + "-C\" " +
                        m_commonAttr.SYSDBA_USER_NAME + "/*****" +
                        " as SYSDBA\"  -n" + getDBName();
                Trace.out("The OPSCTL Command: " + tracedCommand);
                try {
                    OsUtils osUtls = OsUtilsBase.getOsUtils();
                    osUtls.execProg(command);
                    Trace.out("OPSCTL shutdown database completed");
                } catch (Exception e) {
                    Trace.out(e);                    
                    throw new ConfigurationException(e.getMessage());
                }           
        }
         // AlreadyStoppedException counts as success; every other stop failure is rethrown as
         // ConfigurationException.
         if(m_isTBDB) {
            String dbName = m_commonAttr.getDBUniqueName();
            CommonOPSAttributes opsAtr=(CommonOPSAttributes)m_commonAttr.getOPSAttributes();
            HADatabaseUtils haDBUtils=(HADatabaseUtils)opsAtr.getHAdbUtils();
             try {
                 Trace.out("Shutdown immediate RAC database: " + getDBName());
                 haDBUtils.stop(new StopOptions[] {StopOptions.IMMEDIATE},true);
             } catch (NotExistsException e) {
                Trace.out("cannot stop tb db " + dbName);
                Trace.out(e.getMessage());
                Trace.out(e);                
                throw new ConfigurationException(e.getMessage());
             } catch (SoftwareModuleException e){
                Trace.out("cannot stop tb db " + dbName);
                Trace.out(e.getMessage());
                Trace.out(e);
                
                 throw new ConfigurationException(e.getMessage());
             }
             catch (AlreadyStoppedException e) {
                 Trace.out("tb db is already stopped " + dbName);
             }
            catch (CompositeOperationException e) {
                Trace.out("cannot stop tb db " + dbName);
                Trace.out(e.getMessage());
                Trace.out(e);               
                throw new ConfigurationException(e.getMessage());
            }
            
        } else {
        // ClusterDatabaseUtils needs the SYSDBA credentials before it can stop the database with
        // the "immediate" option.
        ClusterDatabaseUtils cdbUtils = 
                    ((CommonOPSAttributes)m_commonAttr.getOPSAttributes()).getClustdbUtils();
        try {           
                Trace.out("Set DB credentials");
                    cdbUtils.setCredentials(m_commonAttr.SYSDBA_USER_NAME,
                                            m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");
                    Trace.out("Shutting down the RAC database: " + getDBName());
                    boolean status=cdbUtils.stop("immediate");
                    Trace.out("stop status=" + status);
        } catch (DatabaseException e) {
                    Trace.out(e);                    
                    throw new ConfigurationException(e.getMessage());
        }
        }
        Trace.out("Database shutdown complete");
    }

    
    }

    /**
     * Sets the cluster parameter back to true in the in-memory pfile. Windows below 9.0 restarts
     * through OPSCTL. Everywhere else the local instance, started single-instance during the
     * upgrade, is shut down through the StepContext engine first, and then the whole database is
     * started through clusterware or ClusterDatabaseUtils.
     */
    public void restartOPSDuringMigration(StepContext stepContext) throws SQLFatalErrorException, InterruptedException,
                                                                          IOException, ConfigurationException {
        if (isOPS()) {
            Trace.out("is Windows " + OsUtilsBase.isWindows());
            Trace.out("Database Version = " + getDBVersion());
            Trace.out("Set cluster_database=true");
            setParallelServer("true");
            if ( OsUtilsBase.isWindows() && (OracleDBVersion.compareVersion(getDBVersion(), "9.0") < 0))
            {
               
                                String command =
                         getCurrentOracleHome() + CompManager.FILE_SEPARATOR + "bin" + 
                        CompManager.FILE_SEPARATOR + "OPSCTL.EXE start " + "-C\" " +
                        m_commonAttr.SYSDBA_USER_NAME + "/" +
                        m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME) +
                        " as SYSDBA\"  -n" + getDBName();
                // trace the command with the password masked
                String tracedCommand =
                         getCurrentOracleHome() + CompManager.FILE_SEPARATOR + "bin" + 
                        CompManager.FILE_SEPARATOR + "OPSCTL.EXE start " + "-C\" " +
                        m_commonAttr.SYSDBA_USER_NAME + "/*****" +
                        " as SYSDBA\"  -n" + getDBName();
                Trace.out("The OPSCTL Command: " + tracedCommand);
                try {
                    OsUtils osUtls = OsUtilsBase.getOsUtils();
                    osUtls.execProg(command);
                    Trace.out("OPSCTL startup database completed");
                } catch (Exception e) {
                    Trace.out(e);                    
                    throw new ConfigurationException(e.getMessage());
                } 
            
        } 
        else {

            // AlreadyRunningException is tolerated; other start failures become
            // ConfigurationException.
            StepSQLInterface engine = stepContext.getStepSQLInterface();
            StepErrorHandler errHandler = stepContext.getStepErrorHandler();
           
           
                engine.connect(m_commonAttr.SYSDBA_USER_NAME,
                               m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");

                Trace.out("Shuttonmg down the active local sid");
                databaseShutdown(stepContext);

                Trace.out("Starting the database in cluster mode");
                ClusterDatabaseUtils cdbUtils = 
                    ((CommonOPSAttributes)m_commonAttr.getOPSAttributes()).getClustdbUtils();
                HADatabaseUtils hadbUtils = 
                    ((CommonOPSAttributes)m_commonAttr.getOPSAttributes()).getHAdbUtils();
            if (m_isTBDB) {
                try {
                    Trace.out("start the RAC TB database: " + getDBName());
                    boolean status = hadbUtils.start();
                    Trace.out("start status=" + status);
                } catch(NotExistsException e){
                    Trace.out(e.getMessage());
                    Trace.out(e);
                    throw new ConfigurationException(e.getMessage());
                } catch (SoftwareModuleException e){
                    Trace.out(e.getMessage());
                    Trace.out(e);
                    throw new ConfigurationException(e.getMessage());
                } catch(AlreadyRunningException e){
                    Trace.out(e.getMessage());
                    Trace.out(e);
                }
            } else {                
                    try {
                        Trace.out("Set DB credentials");
                        cdbUtils.setCredentials(m_commonAttr.SYSDBA_USER_NAME,
                                                m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");
                        Trace.out("start the RAC database: " + getDBName());
                        boolean status = cdbUtils.start();
                        Trace.out("start status=" + status);
                    } catch (DatabaseException e) {
                        Trace.out(e);
                        throw new ConfigurationException(e.getMessage());
                    }
              }
            }

           
            Trace.out("restartOPSDuringMigration complete");
        
    }
    }

    /**
     * Writes into the in-memory pfile only and does nothing on a non-clustered database. An
     * OPS-style database gets parallel_server and any other cluster gets cluster_database.
     */
    public void setParallelServer(String sPS) {
        if(!isOPS())
            return;
        InitParameterFile initParamFile = m_initParamAttributes.getInitParameterFile();
        CommonOPSAttributes opsAttr = (CommonOPSAttributes)m_commonAttr.getOPSAttributes();
        if (opsAttr.isOPSDatabase())
            initParamFile.setParameter("parallel_server", sPS);
        else
            initParamFile.setParameter("cluster_database", sPS);
    }
    
   /**
    * The handler is made to treat every error as fatal, so a failing query throws and is reported
    * as false; the finally block restores the caller's setting. True only when the first status
    * row starts with "OPEN MIGRATE".
    */
   public  boolean isDBOpenMigrate(StepSQLInterface engine, StepErrorHandler handler) {
    boolean bFatalState = handler.isAnyErrorFatal();
        String statusResult = null;
            String[] statusQuery;
        try{
            handler.setAnyErrorFatal(true);
            statusQuery = engine.executeQuery("select status from v$instance");

            if (statusQuery.length > 0) {                
                statusResult = statusQuery[0];
                if (statusResult.startsWith("OPEN MIGRATE") ){
                Trace.out("Database is in status OPEN MIGRATE");
                return true;
        }
        }
            return false;
        } catch (Exception e) {              
            return false;
        }
        finally { handler.setAnyErrorFatal(bFatalState);
        }
    }
    /**
     * The first status row is trimmed and compared ignoring case, so "OPEN" matches but "OPEN
     * MIGRATE" does not. Query failures give false and the handler's fatal flag is restored.
     */
    public  boolean isDBOpen(StepSQLInterface engine, StepErrorHandler handler) {
        boolean bFatalState = handler.isAnyErrorFatal();
            String statusResult = null;
            String[] statusQuery;
            try {
                handler.setAnyErrorFatal(true);
                statusQuery = engine.executeQuery("select status from v$instance");
                if (statusQuery.length > 0) { 
                   statusResult = statusQuery[0];
                   statusResult = statusResult.trim();
                   if (statusResult.equalsIgnoreCase("OPEN")) {
                        Trace.out("Database is in status OPEN");
                        return true;
                    }
                }
                return false;
            } catch (Exception e) {
               
                return false;
            }
            finally { handler.setAnyErrorFatal(bFatalState);
            }
        }
    
    /**
     * Any status starting with "MOUNT", such as "MOUNTED", gives true; failures give false.
     */
    public boolean isDBMount(StepSQLInterface engine, StepErrorHandler handler) {
        boolean bFatalState = handler.isAnyErrorFatal();
            String statusResult = null;
            String[] statusQuery;
            try {
                handler.setAnyErrorFatal(true);
                statusQuery = engine.executeQuery("select status from v$instance");
                if (statusQuery.length > 0) { 
                     statusResult = statusQuery[0];
                    if (statusResult.startsWith("MOUNT")) {
                        Trace.out("Database is in status MOUNT");
                        return true;
                    }
                }
                return false;
            } catch (Exception e) {
                
                return false;
            }
            finally { handler.setAnyErrorFatal(bFatalState);
            }
        }

    /**
     * A count(*) query returns one row whenever it runs at all, so in practice true means the
     * query succeeded and false means it failed, which the trace treats as the database being
     * down.
     */
    public  boolean isDBStarted(StepSQLInterface engine, StepErrorHandler handler) {
        boolean bFatalState = handler.isAnyErrorFatal();
        try{
            handler.setAnyErrorFatal(true);
            String[] statusQuery = engine.executeQuery("select count(*) from v$instance;");
            if (statusQuery.length > 0){                
                return true;
            }
            else
                return false;
        }catch(Exception e){
            Trace.out("Exception during check for DB Started->assuming db down");
            return false;
        }
        finally{
            handler.setAnyErrorFatal(bFatalState);
        }
    }
    
    /**
     * Only the first row is checked, and "auto" matches regardless of case; no row gives false.
     */
    public boolean isUndoManagementAuto(StepSQLInterface engine) throws SQLFatalErrorException, InterruptedException, IOException {
        String[] undoQuery = engine.executeQuery(" select value from v$parameter where name='undo_management';");
        if (undoQuery.length > 0) {
            if (undoQuery[0].equalsIgnoreCase("AUTO"))
                return true;
        }
        return false;
    }

    /**
     * Returns the first row or null when none comes back; the value is not trimmed.
     */
    public String getUndoTablespace(StepSQLInterface engine) throws SQLFatalErrorException, InterruptedException, IOException {
        String[] undoQuery = engine.executeQuery(" select value from v$parameter where name='undo_tablespace';");
        if (undoQuery.length > 0) {
                return undoQuery[0];
           
        }
        return null;
    }
    
    /**
     * SQLRunner objects queued here run in insertion order through runSetUpSqls until
     * removeSetUpSql takes them out; reInit empties the queue.
     */
    public void addSetUpSql(SQLRunner sqlObj) {
        m_migrationSetUpSqls.addElement(sqlObj);
    }

    /**
     * Runs every queued statement on the StepContext's engine and error handler; the first
     * exception stops the loop and reaches the caller.
     */
    public void runSetUpSqls(StepContext stepContext) throws SQLFatalErrorException, InterruptedException, IOException {
        StepSQLInterface engine = stepContext.getStepSQLInterface();
        StepErrorHandler errHandler = stepContext.getStepErrorHandler();
        for (int i = 0; i < m_migrationSetUpSqls.size(); i++) {
            ((SQLRunner)m_migrationSetUpSqls.elementAt(i)).runSQL(engine, errHandler);

        }
    }
    public void removeSetUpSql(SQLRunner sqlObj) {
        if (sqlObj != null)
            m_migrationSetUpSqls.removeElement(sqlObj);
    }
    
    public String getSYSDBAUser() {
        return m_commonAttr.SYSDBA_USER_NAME;
    }

    /**
     * Connects as SYSDBA on the cached engine and changes the three account lists. Each change
     * queues the statement that puts the account back, for revertUserAccountStatus. The generated
     * password is "P" followed by a base-36 number below 2^130, so at most 27 characters; the
     * leading letter keeps it usable unquoted in the identified by clause.
     */
    public void unlockUsers() throws SQLFatalErrorException, InterruptedException, IOException {
        // A password of this run alone, recorded below for each account it is given to.
        String PASSWORD = "P" + new BigInteger(130, new SecureRandom()).toString(36);
        StepSQLInterface engine = getStepSQLInterface();
        String sql;
        
        engine.connect(m_commonAttr.SYSDBA_USER_NAME,
                       m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");

        String[] lockedUsers = new String[m_lockedUsers.size()];
        m_lockedUsers.copyInto(lockedUsers);

        // Locked accounts are only unlocked, and the matching "account lock" is queued.
        for (int i = 0; i < lockedUsers.length; i++) {
            sql = "alter user " + lockedUsers[i] + " account unlock;";
            engine.executeSql(sql);

            Trace.out("User " + lockedUsers[i] + "unlocked.");
            sql = "alter user " + lockedUsers[i] + " account lock;";
            m_userSqlToRevert.addElement(sql);
        }

        String[] expiredUsers = new String[m_expiredUsers.size()];
        m_expiredUsers.copyInto(expiredUsers);

        // Expired accounts get the generated password, which is also stored in m_commonAttr so
        // later connections as that user can use it; "password expire" is queued to expire them
        // again.
        for (int i = 0; i < expiredUsers.length; i++) {
            sql = "alter user " + expiredUsers[i] + " identified by " + PASSWORD + ";";
            engine.executeSql(sql);
            Trace.out("User " + expiredUsers[i] + "unexpired.");            
            m_commonAttr.setPassword(expiredUsers[i],PASSWORD);
            sql = "alter user " + expiredUsers[i] + " password expire;";
            m_userSqlToRevert.addElement(sql);
        }

        String[] expiredLockUsers = new String[m_expiredLockUsers.size()];
        m_expiredLockUsers.copyInto(expiredLockUsers);

        // Accounts both expired and locked get the password first and the unlock second; one
        // combined statement is queued to restore both states.
        for (int i = 0; i < expiredLockUsers.length; i++) {
            sql = "alter user " + expiredLockUsers[i] + " identified by " + PASSWORD + ";";
            engine.executeSql(sql);
            sql = "alter user " + expiredLockUsers[i] + " account unlock;";
            engine.executeSql(sql);

            Trace.out("User " + expiredLockUsers[i] + " unlocked & unexpired.");                  
            m_commonAttr.setPassword(expiredLockUsers[i],PASSWORD);
            sql = "alter user " + expiredLockUsers[i] + " password expire account lock;";
            m_userSqlToRevert.addElement(sql);
        }

    }

    /**
     * Replays the queued statements in order as SYSDBA. The first failure ends the replay, is
     * traced and is shown through the message handler; nothing is thrown.
     */
    public void revertUserAccountStatus() {
        try {
            String[] revertSQLs;
            StepSQLInterface engine = getStepSQLInterface();
            engine.connect(m_commonAttr.SYSDBA_USER_NAME,
                           m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");
            revertSQLs = new String[m_userSqlToRevert.size()];

            m_userSqlToRevert.copyInto(revertSQLs);

            for (int i = 0; i < revertSQLs.length; i++) {
                Trace.out("UserAccountStatus revert sql: " + revertSQLs[i]);
                engine.executeSql(revertSQLs[i]);
            }
        } catch (Exception e) {
            Trace.out(e);
            m_msgHandler.showMessage(e.getMessage());
        }
    }

    /**
     * Returns a fresh array of the queued statements; changing it does not touch the queue.
     */
    public String[] revertUserAccountStatusSqls() {
        String[] revertSQLs = new String[m_userSqlToRevert.size()];
        m_userSqlToRevert.copyInto(revertSQLs);
        return revertSQLs;
    }
    
    /**
     * A parameter the pfile already has goes to the update list, otherwise to the add list. The
     * choice is made against the pfile as it is at the time of this call.
     */
    public void setUpdateParameter(UpdateParameter param) {
        InitParameterFile initParamFile = m_initParamAttributes.getInitParameterFile();
        if (initParamFile.getValue(param.getName()) != null) {
            setParameterImpl(param, m_updateParameters);
        } else {
            setParameterImpl(param, m_addParameters);
        }
    }

    /**
     * Removes an earlier entry with the same name, ignoring case, and appends the new one. A
     * repeated name therefore replaces the earlier entry and moves to the end.
     */
    private void setParameterImpl(UpdateParameter param, Vector list) {
        for (int i = 0; i < list.size(); i++) {
            UpdateParameter updateParam = (UpdateParameter)list.elementAt(i);
            if (updateParam.getName().equalsIgnoreCase(param.getName())) {
                list.removeElementAt(i);
                break;
            }
        }
        list.addElement(param);
    }

    /**
     * Removes the first entry matching the name, ignoring case, from each list; a name in neither
     * list is ignored.
     */
    public void undoUpdateParameter(UpdateParameter param) {
        for (int i = 0; i < m_addParameters.size(); i++) {
            UpdateParameter updateParam = (UpdateParameter)m_addParameters.elementAt(i);
            if (updateParam.getName().equalsIgnoreCase(param.getName())) {
                m_addParameters.removeElementAt(i);
                break;
            }
        }
        for (int i = 0; i < m_updateParameters.size(); i++) {
            UpdateParameter updateParam = (UpdateParameter)m_updateParameters.elementAt(i);
            if (updateParam.getName().equalsIgnoreCase(param.getName())) {
                m_updateParameters.removeElementAt(i);
                break;
            }
        }
    }
    public Enumeration getUpdateParameters() {
        return m_updateParameters.elements();
    }

    public Enumeration getAddedParameters() {
        return m_addParameters.elements();
    }    
    /**
     * These setters replace the whole vector, so a later single-name add goes into the caller's
     * vector.
     */
    public void setRenameParameters(Vector rename){
        m_renameParameters = rename;
    }
    public Enumeration getRenameParameters() {
        return m_renameParameters.elements();
    }
    public void setObsoleteParameters(Vector obsolete){
        m_obsoleteParameters = obsolete;
    }
    
    /**
     * Skips a name already present; the check uses equals, so names differing only in case both
     * stay.
     */
    public void setObsoleteParameter(String paramName){
        if(!m_obsoleteParameters.contains(paramName))
            m_obsoleteParameters.addElement(paramName);
    }
    
    public Enumeration getObsoleteParameters() {
        return m_obsoleteParameters.elements();
    }
    
    public Vector getObsoleteParams(){
        return m_obsoleteParameters;
    }
        
    public void setNonhandledParameters(Vector nonHandled){
        m_nonHandledParameters = nonHandled;
    }
    
    /**
     * Same duplicate rule as setObsoleteParameter: exact, case-sensitive matches only.
     */
    public void setNonhandledParameter(String nonHandled){
        if(!m_nonHandledParameters.contains(nonHandled))
            m_nonHandledParameters.addElement(nonHandled);
    }
    
    /**
     * Removes one occurrence; since setNonhandledParameter never adds a duplicate, that clears the
     * name.
     */
    public void unsetNonhandledParameter(String nonHandled){
        if(m_nonHandledParameters.contains(nonHandled))
            m_nonHandledParameters.removeElement(nonHandled);
    }
    
    public Enumeration getNonhandledParameters() {
        return m_nonHandledParameters.elements();
    }
    

    

    /**
     * Writes the in-memory pfile to its current name; edits made by other methods here reach disk
     * only through a save like this one.
     */
    public void createInitOra() throws IOException {
        Trace.out("Creating Init.ora");
        InitParameterFile initParamFile = m_initParamAttributes.getInitParameterFile();
        initParamFile.save();
    }

    /**
     * Adds the parameter when the pfile has no value for it and overwrites it otherwise. Nothing
     * is saved here.
     */
    public void setUpdateParameterOnPFILE(UpdateParameter updateParameter) {
        String targetParameterName, currentValue,targetParameterValue;
        targetParameterName = updateParameter.getName();
        targetParameterValue = updateParameter.getValue();
        Trace.out("Updating the following parameter on PFILE: " + targetParameterName);
        InitParameterFile initParamFile = m_initParamAttributes.getInitParameterFile();

        currentValue = initParamFile.getValue(targetParameterName) ;
        if(currentValue == null) 
             initParamFile.addParameter(targetParameterName, targetParameterValue);
        else
            initParamFile.setParameter(targetParameterName, targetParameterValue);
        Trace.out("Parameter value updated successfully on PFILE " + initParamFile.getName());
    }

    public boolean areMigParamsApplied() {
        return m_bAppliedMigParams;
    }

    /**
     * Edits the given pfile in a fixed order: renames, additions, updates, migration parameters,
     * obsolete deletions, then non-handled parameters. Later steps win, so a name both added and
     * marked obsolete ends up deleted. The file is not saved here.
     */
    public void applyMigInitParameters(InitParameterFile initParamFile, MigParameter[] migParams) {
        String oldName, newName;
        String newValue, anotherValue;
        // A rename uses its own new value, or else the old parameter's current value. With
        // neither, nothing changes. Otherwise the old name is deleted and the new name is set only
        // if it has no value yet. Example: a=1 renamed to b while b is absent gives b=1; if b=5
        // was already there, b stays 5 and a is still removed.
        for (int i=0; i<m_renameParameters.size(); i++){
            oldName = ((RenameParameter)m_renameParameters.elementAt(i)).getOldName();
            newName = ((RenameParameter)m_renameParameters.elementAt(i)).getNewName();
            newValue = ((RenameParameter)m_renameParameters.elementAt(i)).getNewValue();
            if (newValue == null || newValue.isEmpty()) {
                newValue = initParamFile.getValue(oldName);
            }
            if (newValue != null) {
                initParamFile.deleteParameter(oldName);
                anotherValue = initParamFile.getValue(newName);
                if (anotherValue == null) {
                    initParamFile.setParameter(newName, newValue);
                }
            }
        }
        
        // Additions re-check the file because a rename above may have created the name; an
        // existing value is overwritten.
        for (int i=0; i<m_addParameters.size(); i++) {
            String updateName = ((UpdateParameter)m_addParameters.elementAt(i)).getName();
            String updateValue = ((UpdateParameter)m_addParameters.elementAt(i)).getValue();
            anotherValue = initParamFile.getValue(updateName);
            if (anotherValue == null)
               initParamFile.addParameter(updateName, updateValue);
            else
               initParamFile.setParameter(updateName, updateValue); 
        }
        
        for (int i=0; i<m_updateParameters.size(); i++) {
            String updateName = ((UpdateParameter)m_updateParameters.elementAt(i)).getName();
            String updateValue = ((UpdateParameter)m_updateParameters.elementAt(i)).getValue();
            initParamFile.setParameter(updateName, updateValue);
        }

        // Old values are captured before being overwritten, and only for names that had a value,
        // so applyOldMigParameters restores those and simply deletes the rest. The captured list
        // is cleared first, so a second call records the values present at that time.
        if(migParams != null)
        {
            m_oldMigParameters.removeAllElements();
            for(int i=0; i<migParams.length; i++)
            {
                MigParameter parameter = migParams[i];
                String name = parameter.getName();
                String value = parameter.getValue();
                String oldValue = initParamFile.getValue(name);

                if (oldValue != null)
                {
                    Trace.out("Old value of param =" + name + " is : " + oldValue);
                    m_oldMigParameters.addElement(new MigParameter(name, oldValue));
                }

                initParamFile.setParameter(name, value);
            }
        }

        for (int i=0; i<m_obsoleteParameters.size(); i++) {
            Trace.out("Deleting " + (String)m_obsoleteParameters.elementAt(i));
            initParamFile.deleteParameter((String)m_obsoleteParameters.elementAt(i));
        }
        String paramName;
        for (int i=0; i<m_nonHandledParameters.size(); i++) {
            paramName = (String)m_nonHandledParameters.elementAt(i);
            Trace.out("Non handled parameter = " + paramName);
            // On a cluster, local_listener is commented out for each instance-prefixed entry
            // (sid.local_listener) and for the unprefixed one, so applyNonHandledOPSParams can
            // configure it again later. Any other name, or local_listener on a single instance, is
            // deleted.
            if(isOPS() && paramName.equals("local_listener"))
           {
                Trace.out("Commenting '" + paramName + "' in init.ora");
               CommonOPSAttributes opsAttr = (CommonOPSAttributes)m_commonAttr.getOPSAttributes();
               String[] sids = opsAttr.getInstanceNames();
                if (sids != null) {
                    for (int j = 0; j < sids.length; j++) {
                       Trace.out("Commenting " + sids[j] + "." + paramName);
                       initParamFile.commentParameter(sids[j], paramName);
                    }
                }
                initParamFile.commentParameter(paramName);
            }
            else
            {
                Trace.out("Deleting '" + paramName + "' in init.ora");
                Trace.out("Status of delete of param:" + paramName + " = " + initParamFile.deleteParameter(paramName));
            }
        }
    }

    /**
     * Single instance only: the listener entry is registered in the network configuration and then
     * added to the pfile. If registration fails, a message names the listener and the listeners to
     * register, and the parameter is commented out. The pfile is saved on every path, the
     * clustered one included.
     */
    public void addLocalListenerParameter(StepContext context) throws IOException {
        InitParameterFile initParamFile = m_initParamAttributes.getInitParameterFile();
        String local_listener = getLocalListener();
        if (!isOPS()) {
            try {
                context.getNetworkUtil().addLocalListenerEntry (context.getListenersToRegister(), local_listener);
                initParamFile.addParameter("local_listener", local_listener);
            } catch (NetAPIException ne) {
                ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
                Object[] msgs = new String[2];
                msgs[0] = local_listener;
                // Joins the listener names with " , ", so [L1, L2] becomes "L1 , L2"; an empty
                // list gives an empty string.
                StringBuffer listenerLists = new StringBuffer();
                if (context.getListenersToRegister().size() > 0) {
                    listenerLists.append((Object)context.getListenersToRegister().get(0));
                }
                for (int i = 1; i< context.getListenersToRegister().size(); i++) {
                    listenerLists.append(" , " + String.valueOf((Object)context.getListenersToRegister().get(i)));
                }
                msgs[1] = listenerLists.toString();                
                context.getMessageHandler().showMessage(MessageFormat.format(msgBundle.getString("LOCAL_LISTENER_ERR"), msgs), 1);
                initParamFile.commentParameter("local_listener");
            }
        }
        initParamFile.save();
    }

    /**
     * Runs at most once until reInit. The StepContext must be a CompManager, because the migration
     * parameters and the listener list come from that type.
     */
    public void applyMigInitParameters(StepContext context) throws IOException {
        if(m_bAppliedMigParams)
            return;
        
        if(!isOPS())
          ((CompManager)context).setListenersToRegister(context.getListenersToRegister());     

        InitParameterFile initParamFile = m_initParamAttributes.getInitParameterFile();
        // local_listener is read before the migration edits run, so the handling below acts on the
        // value the database had, not on one the edits might introduce.
        String local_listener = initParamFile.getValue("local_listener");

        Trace.out("Applying changes to Init.ora");
        applyMigInitParameters(initParamFile, ((CompManager)context).getMigParams());
        // A single instance comments the old value out, leaving it visible in the file, while a
        // cluster deletes it. An empty or missing value is left alone in both cases.
        if (!isOPS() && local_listener != null && !local_listener.equals("")) {
            initParamFile.commentParameter("local_listener");
        } else if (local_listener != null && !local_listener.equals("")) {
            initParamFile.deleteParameter("local_listener");
        }
        initParamFile.save();
        m_bAppliedMigParams = true;
    }

   /**
    * Cluster only. remote_listener is configured back and the scan goes on. The first
    * local_listener restores local listener entries for all instances and ends the scan, so a
    * remote_listener listed after it is not reached.
    */
   public void applyNonHandledOPSParams() throws IOException{
     
     if(!isOPS())
       return;
     
     Trace.out("Updating Init.ora with LOCAl_LISTENER entries disabled");
     Enumeration nonHandledParams =  getNonhandledParameters();          
          while(nonHandledParams.hasMoreElements()){
             String paramName =  (String)nonHandledParams.nextElement();
             Trace.out("paramName = " + paramName);
             if(!paramName.equals("local_listener")){
               if(paramName.equals("remote_listener")){
                 Trace.out("Configuring REMOTE_LISTENER back after upgrade");
                  m_initParamAttributes.configureRemoteListener(m_commonAttr.getDBName());
                }
                continue;
             }else {
              Trace.out("configure LOCAL_LISTENERs back after upgrade");
              CommonOPSAttributes opsAttr = (CommonOPSAttributes)m_commonAttr.getOPSAttributes();
              String[] sids = opsAttr.getInstanceNames();
              m_initParamAttributes.setLocalListenerEntry(true,sids);
              break;
              }
            }
          }
            
    /**
     * Deletes every migration parameter, then writes back the values captured by
     * applyMigInitParameters. The file is saved when anything changed, and always on a cluster.
     */
    public void applyOldMigParameters(MigParameter[] migParams) throws IOException
    {
        Trace.out("Applying changes to Init.ora for old migration parameters total="
                  + m_oldMigParameters.size());
        Trace.out("Applying changes to Init.ora for migration parameters total="
                  + (migParams != null ? migParams.length : 0));        
        InitParameterFile initParamFile = m_initParamAttributes.getInitParameterFile();
        boolean bParamChanged = false;
        if(migParams != null)
        {
            for(int i=0; i<migParams.length; i++)
            {
                initParamFile.deleteParameter(migParams[i].getName());
                Trace.out("deleting mig parameter:" + migParams[i].getName());
                bParamChanged = true;
            }
        }
        for (int i=0; i<m_oldMigParameters.size(); i++) {
            MigParameter parameter  = (MigParameter)m_oldMigParameters.elementAt(i);
            initParamFile.setParameter(parameter.getName(), parameter.getValue());
            Trace.out("Adding mig parameter:" + parameter.getName() + " value:"+parameter.getValue());
            bParamChanged = true;
        }
        if(bParamChanged || isOPS())
            initParamFile.save();
    }

    /**
     * Compares paths ignoring case on Windows and exactly elsewhere; trailing separators or other
     * spellings of the same directory are not treated as equal.
     */
    public static boolean sameOracleHome(String oracleHome1, String oracleHome2) {
        if (OsUtilsBase.isWindows()) {
            if (oracleHome1.equalsIgnoreCase(oracleHome2)) return true;
        } else {
            if (oracleHome1.equals(oracleHome2) ) return true;
        }
        return false;
    }

    /**
     * Clustered mode is set only when cluster utilities were supplied, the host is in a cluster
     * and the CRS version check passes; any other combination sets it to false.
     */
    public void checkOPS() {
        Trace.out("\n Inside checkOPS");
        Trace.out("Check cluster existence");

        if (m_clusterUtils != null && m_clusterUtils.isCluster() &&
            HAUtils.getInstance().checkCRSVersion()) {
            //there is a cluster
            m_commonAttr.setOPS(true);
        } else {
            m_commonAttr.setOPS(false);
        }
    }

    /**
     * Identifies the database in the cluster registry, loads its configuration into the OPS
     * attributes and switches the SID to the local instance. The loop below keeps trying until the
     * database runs or the user gives up. The StepContext must be a CompManager, because in-place
     * upgrade is read from it. Returns false when no cluster configuration exists or when an
     * in-place upgrade finds the database already open.
     */
    public boolean checkClusterDB(StepContext stepContext) throws ConfigurationException,
                                                                  ClusterException, DatabaseException {
        Trace.out("Check cluster information");
        String localNodeName = m_clusterUtils.getLocalNode();
        Trace.out("Local node name =" + localNodeName);
        ((CommonOPSAttributes)m_commonAttr.getOPSAttributes()).setLocalNodeName(localNodeName);

        Trace.out("Get Cluster Database information");
        String opsName = "";

        // The registry name is the database unique name from the init parameters. When that is
        // empty, Windows falls back to the database name and other platforms to the SID.
        if (OsUtilsBase.isWindows()) {
            opsName = m_initParamAttributes.getDBUniqueName();
            if (opsName == null || opsName.length() == 0)
                opsName = getDBName();
        } else {
            opsName = m_initParamAttributes.getDBUniqueName();
            if (opsName == null || opsName.length() == 0){
                    opsName = m_commonAttr.getSID();
            }

        }
        
        Trace.out("Checking for cluster database name " + opsName);
        ClusterDatabaseUtils cdbUtils = new ClusterDatabaseUtils(opsName, m_clusterUtils);
        CommonOPSAttributes opsAttr = (CommonOPSAttributes)m_commonAttr.getOPSAttributes();        
        boolean bIs10g = false;
        HADatabaseUtils haDBUtils = null;
        try {
            HAUtils haUtils = HAUtils.getInstance();
            // Only databases registered at version 11.2 or later are checked through
            // HADatabaseUtils. A registered cluster database becomes a TB database and a
            // registered single instance becomes SIHA. Lookup failures are traced, leaving both
            // flags as they were, and the ClusterDatabaseUtils path is used.
            if(haUtils.isDatabaseExists(opsName)) {
                Version version = haUtils.getDatabaseVersion(opsName);
                if(version != null && !Version.isPre112(version))  {
                    haDBUtils = new HADatabaseUtils(opsName, version);
                    m_isTBDB = haDBUtils.isDataBaseExist() && haDBUtils.isClusteDB();
                    m_isSIHADB = haDBUtils.isDataBaseExist() && !haDBUtils.isClusteDB();
                    if (m_isTBDB)
                        opsAttr.setConfiguredAttributes(version,opsName);
                }
            }
        }catch (oracle.cluster.database.DatabaseException e) {
                Trace.out("cannot check tb db " + opsName);
                Trace.out(e.getMessage());
                Trace.out(e);
        }catch (SoftwareModuleException e) {
                Trace.out("cannot check tb db " + opsName);
                Trace.out(e.getMessage());
                Trace.out(e);
        }catch (NotExistsException e) {
                Trace.out("cannot check tb db " + opsName);
                Trace.out(e.getMessage());
                Trace.out(e);
        }catch (InstallException e) {
                Trace.out("cannot check tb db " + opsName);
                Trace.out(e.getMessage());
                Trace.out(e);
        }

        // A TB database takes its utilities and node and instance lists from the OPS attributes
        // configured above.
        if(m_isTBDB) {
            Trace.out(opsName + " has TB configuration in OCR");
            haDBUtils = (HADatabaseUtils)opsAttr.getHAdbUtils();
            stepContext.updateNodeList();        
            stepContext.updateInstanceList();
            String localInstance = opsAttr.getLocalInstanceName();
            Trace.out("Local instance name = " + localInstance);
            m_commonAttr.setSID(localInstance);
        } else {
            if (!cdbUtils.isExists()) {
                Trace.out("Database " + opsName + " does not have rac configuration");
                return false;
            }
        
            Trace.out("Cluster Database " + opsName + " configuration exits. Trying to load it");
            cdbUtils.setVersion();
            try {
                cdbUtils.load();
            }catch (ConfigurationException ce) {
                Trace.out(ce.getMessage());
                throw ce;
            }
                    
            String dbDomain = cdbUtils.getDatabaseDomain();
            if (dbDomain != null && dbDomain.length() > 0) {
                opsName = opsName + "." + dbDomain;
            }
            Trace.out("opsName = " + opsName);
            // Any registry version other than 9.2 is loaded directly. A 9.2 registry first has its
            // global name set to opsName, now including the domain, and has its configuration
            // rebuilt when any node name contains a dot after its first character.
            if (!cdbUtils.getVersion().equals(Version.get92Version())) 
            {
                bIs10g = true;
                Trace.out(opsName + " has 10g or 11g configuration in OCR");                
                opsAttr.setConfiguredAttributes(cdbUtils);
                stepContext.updateNodeList();        
                stepContext.updateInstanceList();
            }else {
                m_commonAttr.setGDBName(opsName);
                String[] nodeNames = cdbUtils.getNodes();
                boolean bFQDN = false;
                if (nodeNames != null) {
                    for (int i = 0; i < nodeNames.length; i++) {
                        if (nodeNames[i].indexOf('.') > 0) {
                            bFQDN = true;
                            break;
                        }
                    }
                }

                if (bFQDN) {
                        Trace.out("Fixing Fully Qualified Domain names in Node names");
                        fixFQDNNodeNames(cdbUtils, opsAttr, stepContext);
                        cdbUtils = opsAttr.getClustdbUtils();                    
                } else {
                    opsAttr.setConfiguredAttributes(cdbUtils);                   
                    stepContext.updateNodeList();                 
                    stepContext.updateInstanceList();
                }
               
            }
            String localInstance = opsAttr.getLocalInstanceName();
            Trace.out("Local instance name = " + localInstance);
            m_commonAttr.setSID(localInstance);            
        }


        // Node validation is only traced; its result does not stop the method.
        Trace.out("Validating database nodes");
        Trace.out("Node validation = " +
                  m_clusterUtils.validateNodes(opsAttr.getNodeNames()));
        boolean bRunning = false;
        // Each failed attempt shows the error through a wait dialog. A result value of 3 ends the
        // loop by throwing DatabaseException; any other result repeats the whole attempt.
        while (!bRunning) {
            String msg = "";
            if(m_isTBDB) {
                try {
                    // For an in-place upgrade on Unix, a running TB database is stopped so it can
                    // be restarted in mount mode below. If it is found fully OPEN, the user is
                    // told to select the upgraded database and the method returns false. Errors
                    // from that check are traced and the stop still happens.
                    if(haDBUtils.isRunning() && ((CompManager)stepContext).isInplaceUpgrade() && OsUtilsBase.isUnix()) {
                        Trace.out("Stop RAC db ( inplace upgrade need db to be open in mount mode first )");
                        try {
                            StepSQLInterface sqlEngine = getStepSQLInterface();

                            sqlEngine.connect(m_commonAttr.SYSDBA_USER_NAME,
                                                   m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");
                            if(m_database.isDBOpen(sqlEngine,stepContext.getStepErrorHandler()))
                            {
                                ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
                                msg = msgBundle.getString("SELECT_UPGRADED_DB");
                                m_msgHandler.showMessage(msg);
                                return false;
                            }                        
                        }catch (IOException e) {
                            Trace.out("Error in checking of database: " + opsName);
                            Trace.out(e.getMessage());
                            Trace.out(e);
                            
                        }catch (SQLFatalErrorException e) {
                            Trace.out("Error in checking of database: " + opsName);
                            Trace.out(e.getMessage());
                            Trace.out(e);
                        }catch (InterruptedException e) {
                            Trace.out("Error in checking of database: " + opsName);
                            Trace.out(e.getMessage());
                            Trace.out(e);
                        }
                        try{
                            haDBUtils.stop();
                        }catch(AlreadyStoppedException e){
                            Trace.out("Error in stopping of database: " + opsName);
                            Trace.out(e.getMessage());
                            Trace.out(e);
                        }
                    }
                    Trace.out("Checking the status of the tb database: " + opsName);
                    // A stopped database is started, in MOUNT for an in-place upgrade. A running
                    // one has each of its stopped instances started the same way.
                    if (!haDBUtils.isRunning()) {
                        Trace.out("Starting the tb database: " + opsName);
                        try{
                            if(((CompManager)stepContext).isInplaceUpgrade()){
                              StartOptions option[] = new StartOptions[1];
                              option[0]=StartOptions.MOUNT;
                              haDBUtils.start(option);
                            }
                            else
                              haDBUtils.start();
                        }catch(AlreadyRunningException e) {
                            Trace.out("Error in starting of database: " + opsName);
                            Trace.out(e.getMessage());
                            Trace.out(e);
                        }
                    } else {
                        String[] instances = opsAttr.getInstanceNames();
                        for (int i = 0; i < instances.length; i++) {
                            Trace.out("Checking the status of tbdb instance:"+instances[i]);
                            if(!haDBUtils.isInstanceRunning(instances[i])){
                                Trace.out("Starting instance: "+instances[i]);
                                if(((CompManager)stepContext).isInplaceUpgrade()){
                                  Vector option=new Vector();
                                  option.add(StartOptions.MOUNT);
                                  haDBUtils.startInstance(instances[i],option);
                                }
                                else
                                  haDBUtils.startInstance(instances[i]);
                            }
                        }
                    }
                    bRunning = true;

                } catch (NotExistsException e){
                    Trace.out("Error in starting of database: " + opsName);
                    Trace.out(e.getMessage());
                    Trace.out(e);
                    msg = e.getMessage();
                }catch (SoftwareModuleException e){
                    Trace.out("Error in starting of database: " + opsName);
                    Trace.out(e.getMessage());
                    Trace.out(e);
                    msg = e.getMessage();
                }catch (CompositeOperationException e){
                    Trace.out("Error in starting of database: " + opsName);
                    Trace.out(e.getMessage());
                    Trace.out(e);
                    msg = e.getMessage();
                }       
           } else {
            // The same start logic through ClusterDatabaseUtils, which needs the SYSDBA
            // credentials before querying or starting.
            try {
                Trace.out("Checking the status of the database: " + opsName);
                setCredentialsToCDBUtils(cdbUtils);
                if (!cdbUtils.isRunning()) {
                    Trace.out("Starting the database: " + opsName);
                    if(((CompManager)stepContext).isInplaceUpgrade())                
                         cdbUtils.start("mount");
                    else
                         cdbUtils.start();
                } else {
                    String[] instances = opsAttr.getInstanceNames();
                    for (int i = 0; i < instances.length; i++) {
                        Trace.out("Checking the status of instance:"+instances[i]);
                        if (!cdbUtils.isRunning(instances[i])) {
                            Trace.out("Starting instance: "+instances[i]);
                            if(((CompManager)stepContext).isInplaceUpgrade())
                                 cdbUtils.startInstance(instances[i], "mount");                                                            
                            else
                                 cdbUtils.startInstance(instances[i]);
                        }
                    }
                }
                bRunning = true;
            } catch (DatabaseException e) {
                    Trace.out("Error in starting of database: " + opsName);
                    Trace.out(e);
                    msg = e.getMessage();
            }
            }
            if (!bRunning) {                
                    WaitDialogAlertHelper waitDlg =
                        new WaitDialogAlertHelper(m_msgHandler, msg, 1, 4, 3);
                WaitDialogAlertHelper.displayMessage(waitDlg, 1);
                if (waitDlg.getResultValue() == 3) {
                    throw new DatabaseException(msg);
                }
            }
        }
        return true;
    }
    /**
     * Runs only when the 10g flag is set. 11.2 and later read the services through
     * HADatabaseUtils, older versions through ClusterDatabaseUtils. A lookup failure is traced and
     * leaves haServices with its previous value.
     */
    public void getHAServicesInfo(SQLEngine sqlEngine) {

        CommonOPSAttributes opsAttr = (CommonOPSAttributes)m_commonAttr.getOPSAttributes();
        ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
        HADatabaseUtils haDBUtils = opsAttr.getHAdbUtils();
         if(isDBon10g()) {
        try {
            if(OracleDBVersion.compareVersion(getDBVersion(),"11.2") >= 0)
                haServices = haDBUtils.getServices();
            else
                haServices = cdbUtils.getHAServices();
            if(haServices != null && haServices.length > 0) {
                Trace.out("HA services found for the database");          
                for(int i=0; i<haServices.length; i++) {
                    Trace.out((i+1) + ". " + haServices[i].getString());
                }
            }          
        } catch(ServiceException e) {
            Trace.out("Failed to get HAServices");
            Trace.out(e);
        } catch (NotExistsException e) {
            Trace.out("Failed to get HAServices");
            Trace.out(e);
        }catch (oracle.cluster.database.DatabaseException e) {
            Trace.out("Failed to get HAServices");
            Trace.out(e);
        }catch (oracle.cluster.database.ServiceException e) {
            Trace.out("Failed to get HAServices"); 
            Trace.out(e);
        }
            // Attribute details are fetched per service except on 10.1. A failed query for one
            // service is traced and that service keeps its attributes.
            if(haServices != null && haServices.length > 0 && !isDBon101()) {
                for (int i=0; i<haServices.length; i++) {
                    String[] ret = null;
                     try {
                         // nvl gives each of the eight fields a value, so StringTokenizer, which
                         // skips empty fields between adjacent delimiters, keeps every position
                         // aligned. Only the first row is used. Example:
                         // "NONE|LONG|NONE|FALSE|0|DBUA_NULL|0|DBUA_NULL" sets the AQ HA
                         // notification to "NONE", the CLB goal to "LONG" and the failover delay
                         // to "0".
                         String sql = SQLEngine.doSQLSubstitution(
                         "select nvl(aq_ha_notifications,'DBUA_NULL')||'|'||nvl(clb_goal,'DBUA_NULL')||'|'||nvl(goal,'DBUA_NULL')||'|'||nvl(dtp,'DBUA_NULL')||'|'||nvl(failover_delay,0)||'|'||nvl(failover_method,'DBUA_NULL')||'|'||nvl(failover_retries,0)||'|'||nvl(failover_type,'DBUA_NULL') from dba_services where name = '%s'",
                                  new String[] { haServices[i].getName() });
                          Trace.out("service attributes sql " + sql);
                          ret = sqlEngine.executeQuery(sql);
                         
                     } catch (SQLFatalErrorException e) {
                         Trace.out("Failed to get HAServices attributes");
                         Trace.out(e);
                     } catch (InterruptedException e) {
                         Trace.out("Failed to get HAServices attributes");
                         Trace.out(e);
                     }
                    if (ret != null && ret.length > 0) {
                        Trace.out("service attributes " + haServices[i].getName());
                        StringTokenizer st = new StringTokenizer(ret[0],"|");
                        int k=0;
                        String val;
                        while(st.hasMoreElements()) {
                            val = ((String)st.nextElement()).trim();
                            Trace.out(k + "."+val);                               
                            if(k == 0)
                              haServices[i].setAQHANotification(val);
                            else if(k == 1)
                              haServices[i].setCLBGoal(val);
                            else if( k == 2)
                              haServices[i].setGoal(val);
                            else if(k == 3)
                              haServices[i].setdtp(val);
                            else if(k == 4)
                              haServices[i].setFailoverDelay(val);
                            else if(k == 5)
                              haServices[i].setFailoverMethod(val);
                            else if(k == 6)
                              haServices[i].setFailoverRetry(val);
                            else if(k == 7)
                              haServices[i].setFailoverType(val);
                            k++;
                            }                       
                        }
                    }
                }
            }
    }  
    
    //Fixing fully qualified node names in cluster database configuration
    private void fixFQDNNodeNames(ClusterDatabaseUtils cdbUtils,CommonOPSAttributes opsAttr,StepContext stepContext) 
        throws ConfigurationException {
        // Rebuilds a cluster registration whose node names carry a domain: it reads the current
        // setup, deletes the registration, strips each node to its short name, re-creates the
        // database with its spfile when one is known, adds the instances back and refreshes the
        // OPS attributes and StepContext lists.
        Trace.out("Fixing database configuration for FQDN");
        String[] instances = null;
        String[] nodeNames = null;
        String oracleHome = m_commonAttr.getOracleHome(); 
        String gdbName = m_commonAttr.getGDBName();
        String spFile = cdbUtils.getSPFile();

        // Instances and nodes are read before the delete, because the registration they come from
        // is gone afterwards.
        try {
            instances = cdbUtils.getInstances();
            nodeNames = cdbUtils.getNodes();

            Trace.out("FQDN: dropping database configuration");
            cdbUtils.delete();

        }catch (ConfigurationException e) {
                Trace.out("Error dropping database configuration");
                Trace.out(e.getMessage());
                throw e;
        }

        Trace.out("Verify dropping of database configuration");
        // Whether the drop worked is only traced; re-creation goes ahead either way.
        if (cdbUtils.isExists()) {
            Trace.out("Database " + gdbName + " config did not drop");                    
        } else {
            Trace.out("Database " + gdbName + " config dropped successfully");

        }
        Trace.out("Discarding FQDN from node names");
        int index;
        String node;
        // Cuts each name at its first dot: "node1.x" becomes "node1". A name starting with a dot,
        // index 0, is left unchanged.
        for (int i = 0; i < nodeNames.length; i++) {
            index = nodeNames[i].indexOf('.');
            if (index > 0) {
                node = nodeNames[i].substring(0, index);
                nodeNames[i] = node;
            }
            Trace.out("nodeNames[" + i + " ] = " + nodeNames[i]);
        }
        cdbUtils = new ClusterDatabaseUtils(gdbName, m_clusterUtils);
        cdbUtils.setRACHA(false);
        try {
            Trace.out("Creating database " + gdbName);
            if (spFile != null && spFile.length() > 0)
                cdbUtils.create(oracleHome, spFile);
            else
                cdbUtils.create(oracleHome);
            Trace.out("Database configuration is successfully created");


        } catch (ConfigurationException ce) {
            Trace.out("Error creating database configuration");
            throw ce;
        }

        try {
            Trace.out("Adding RACHA instances of database to OCR");
            // Instance i is added on node i, so getInstances and getNodes must return arrays of
            // the same length in matching order.
            for (int i = 0; i < instances.length; i++) {
                Trace.out("Adding instance: " + instances[i] +
                          " running on node: " + nodeNames[i] +
                          " to OCR");
                cdbUtils.addInstance(instances[i], nodeNames[i]);
            }
        } catch (ConfigurationException e) {
            Trace.out("Failed to add instances for the database:" + gdbName);
            throw e;
        } catch (DatabaseException de) {
            Trace.out("Failed to add instances for the database: " + gdbName);
            throw new ConfigurationException(de.getMessage());
        }
        opsAttr.setConfiguredAttributes(cdbUtils);      
        stepContext.updateNodeList();        
        stepContext.updateInstanceList();            
       
    }

    /**
     * Checks every instance in the OPS attributes through the same utility split as the start and
     * stop methods. Returns null, not an empty array, when none is running; a query failure
     * becomes ConfigurationException.
     */
    public String[] getActiveInstances(String gdbName) throws ConfigurationException{
        Trace.out("Retrieving active database instances");
        CommonOPSAttributes opsAttr = (CommonOPSAttributes)m_commonAttr.getOPSAttributes();
        ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
        String[] instances = opsAttr.getInstanceNames();
        Vector activeInstances = new Vector(0);
        if(m_isTBDB) {
           HADatabaseUtils hadbUtils = (HADatabaseUtils)opsAttr.getHAdbUtils();
           try {
               for (int i = 0; i < instances.length; i++) {
                if (hadbUtils.isInstanceRunning(instances[i])) {                    
                    activeInstances.addElement(instances[i]);                    
                }
              }           
           }catch (NotExistsException de){
               throw new ConfigurationException (de.getMessage());
           }catch (SoftwareModuleException de){
               throw new ConfigurationException (de.getMessage());
           }
        } else {
           try {
                for (int i = 0; i < instances.length; i++) {
                    if (cdbUtils.isRunning(instances[i])) {                    
                        activeInstances.addElement(instances[i]);                    
                    }
                }           
            } catch (DatabaseException de) {
                throw new ConfigurationException (de.getMessage());
            }
        }
        String aInstances[] = null;
        if(activeInstances.size() > 0) {
            aInstances = new String[activeInstances.size()];
            activeInstances.copyInto(aInstances);
        }        
        return aInstances;        
   }

    public boolean isOPS() {
        
        return m_commonAttr.isOPS();
    }

    public String getSysauxSQL(){
        return m_sysAuxSql;
    }


    /**
     * Counts ASM clients connected to something other than this instance, using gv$ on a cluster
     * so every node is seen. Any row sets the stored flag to true and no row sets it to false.
     */
    public boolean retrieveASMUsage(SQLEngine engine) throws SQLFatalErrorException, InterruptedException{
        String asmQuery[];
        if (!isOPS()) {
            asmQuery = engine.executeQuery("select instance_name from v$asm_client where status='CONNECTED' and instance_name not " +
                                               "in (select instance_name from v$instance)");
        } else {
            asmQuery = engine.executeQuery("select instance_name from gv$asm_client where status='CONNECTED' and instance_name not " +
                                               "in (select instance_name from v$instance)");
        }
        if (asmQuery.length > 0)
            m_bdbUsesASM = true;
        else
            m_bdbUsesASM = false;  
        return m_bdbUsesASM;
    }
    

   public boolean isDBUsesASM(){
       return m_bdbUsesASM;
   }

   public void setDBUsesASM(boolean dbUsesASM){
       m_bdbUsesASM = dbUsesASM;
   }

   /**
    * Example: "/d/sysaux01.dbf", size "500M", autoextend "AUTOEXTEND ON", reuse true give DATAFILE
    * '/d/sysaux01.dbf' SIZE 500M  reuse AUTOEXTEND ON LOGGING ONLINE... A blank size drops the
    * SIZE clause. The autoextend text is inserted as given.
    */
   public void setSysauxSQL(String filename, String fileSize, String autoextend, boolean reuse){
       String reuseClause = reuse ? " reuse " : " ";
       String fileSizeClause = (fileSize != null && !fileSize.trim().equals("")) ? "SIZE " + fileSize + " " : " ";
       
       m_sysAuxSql = "CREATE TABLESPACE SYSAUX DATAFILE '" + filename + "' " + 
                      fileSizeClause + 
                      reuseClause +
                      autoextend + 
                      " LOGGING ONLINE PERMANENT EXTENT MANAGEMENT LOCAL SEGMENT SPACE MANAGEMENT AUTO;";
       Trace.out("sql to be executed:=" + m_sysAuxSql);

   }

   /**
    * Connects as SYSDBA and looks for a SYSAUX tablespace. A failure is traced, shown to the user,
    * and answered with true, so callers treat an unchecked database as already having SYSAUX.
    */
   public boolean checkExistingSysauxTbs(){
       try {
                StepSQLInterface engine = getStepSQLInterface();
                engine.connect(m_commonAttr.SYSDBA_USER_NAME,
                               m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");
                Trace.out("Databse :checkExistingSysauxTbs(): ");
                String[] statusQuery = engine.executeQuery("select TABLESPACE_NAME from dba_tablespaces " + 
                                                               "where TABLESPACE_NAME='SYSAUX';");
                if (statusQuery.length > 0) 
                    return true; 
                 else
                    return false;
            } catch (Exception e) {
                Trace.out(e);
                m_msgHandler.showMessage(e.getMessage());
            }
       return true;
    }
    /**
     * The name is upper-cased on Windows before the lookup and used as given elsewhere. As in
     * checkExistingSysauxTbs, an error counts as true.
     */
    public boolean checkDatafilePartOfTbs(String datafile){
        try {
            StepSQLInterface engine = getStepSQLInterface();
             engine.connect(m_commonAttr.SYSDBA_USER_NAME,
                            m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");
             Trace.out("Databse :checkDatafilePartOfTbs():" + datafile);
             String[] bindings = new String[1];
             if ( OsUtilsBase.isWindows())
                 bindings[0] = datafile.toUpperCase();
             else
                bindings[0] = datafile;
             String sql = SQLEngine.doSQLSubstitution(DatabaseSQLList.sCHECK_DATAFILE_PART_OF_DB, bindings);
             String[] statusQuery = engine.executeQuery(sql);
            
            if (statusQuery.length > 0) 
                 return true; 
            else
                 return false;
         } catch (Exception e) {
                Trace.out(e);
                m_msgHandler.showMessage(e.getMessage());
         }
            return true;
     }
    /**
     * Unlike the two checks above, an error here counts as false, meaning the schema is treated as
     * absent.
     */
    public boolean checkExistingSchema(String userName){
        try {
             StepSQLInterface engine = getStepSQLInterface();
             engine.connect(m_commonAttr.SYSDBA_USER_NAME,
                            m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");
             Trace.out("Databse :checkExistingSchema(): ");
             Object[] params = new String[1];
             // quotes inside the name are doubled to keep it a single SQL literal
             params[0] = "'" + String.valueOf(userName).replace("'", "''") + "'";
             // Example: the name O'Brien becomes the literal 'O''Brien'. The comparison is exact,
             // so the name must already have the stored case.
             String[] statusQuery = engine.executeQuery(MessageFormat.format("SELECT username FROM dba_users WHERE username = {0}",params));
             if (statusQuery != null && statusQuery.length > 0) 
                 return true;
             else
                 return false;
         } catch (Exception e) {
                Trace.out(e);
                m_msgHandler.showMessage(e.getMessage());
         }
        return false;
     }    

    /**
     * Only the first control file is checked. A RawDeviceException means not raw, and an empty
     * list passes null to the check.
     */
    public boolean usesRawDevices() {
        Trace.out("verifying if the database data files use raw devices");
        boolean bUsesRaw = false;

        // Get a control file
        Vector contlFiles = getControlFileList();
        String ctrlFile = null;
        if (contlFiles.size() > 0)
            ctrlFile = (String)contlFiles.elementAt(0);
        try {
            Trace.out("Checking if file: " + ctrlFile +
                      " is a raw device");
            bUsesRaw = ClusterUtils.validateRawDevice(ctrlFile);
        } catch (RawDeviceException rde) {
            Trace.out("File: " + ctrlFile + " is NOT a raw device");
        }

        return bUsesRaw;
    }
    
    /**
     * Takes the directory of the first control file by cutting at the last separator, so
     * "/u01/ctl/c1.ctl" gives "/u01/ctl", and asks whether it is shared by all the database's
     * nodes.
     */
    public boolean usesCFS() {
        Trace.out("verifying if the database data files use CFS");
        boolean bUsesCFS = false;

        // Get a control file
        Vector contlFiles = getControlFileList();
        String ctrlFile = null;
        if (contlFiles.size() > 0)
            ctrlFile = (String)contlFiles.elementAt(0);
        int pathSep = ctrlFile.lastIndexOf(CompManager.FILE_SEPARATOR);
        String ctrlFilePath = ctrlFile.substring(0, pathSep);
            Trace.out("Checking if path: " + ctrlFilePath +
                      " is shared.");
        CommonOPSAttributes opsAtr=(CommonOPSAttributes)m_commonAttr.getOPSAttributes();
        String[] dbNodes=opsAtr.getNodeNames();
            
            return m_clusterUtils.isShared(ctrlFilePath, dbNodes);           
      }

    public boolean isDBinArchiveMode(){
        return m_DBinArchiveLogMode;
    }

    public void setDBinArchiveMode(boolean logMode){
        m_DBinArchiveLogMode = logMode;
    }

    public void storeRedoLogs(Vector redologs){
        m_redologstobeResized = redologs;
    }

    public void alterRedologs() throws SQLFatalErrorException, InterruptedException, IOException{
       
        
    }

    public void setDBon10g(boolean bDBon10g){
        m_bDBon10g = bDBon10g;
    }

    public boolean isDBon10g(){
        return m_bDBon10g;
    }    
    
    public void setSysmanTablespace(String tbsp){
        m_sysmanTablespace = tbsp;
    }
    
    public String getSysmanTablespace(){
        return m_sysmanTablespace;
    }
    /**
     * True for 10.1 up to, but not including, 10.2; isDBon102 covers 10.2 up to 11.1 in the same
     * way.
     */
    public boolean isDBon101(){
      return ((OracleDBVersion.compareVersion(getDBVersion(),"10.1") >= 0) &&
              (OracleDBVersion.compareVersion(getDBVersion(),"10.2") < 0));
    }
    
    public boolean isDBon102(){
      return ((OracleDBVersion.compareVersion(getDBVersion(),"10.2") >= 0) &&
              (OracleDBVersion.compareVersion(getDBVersion(),"11.1") < 0));
    }

    public void setDBonTB(boolean bDBonTB) {
        m_bDBonTB = bDBonTB;
    }
    
    public boolean isDBonTB() {
        return m_bDBonTB ;
    }
   public boolean isDBon11201() {
          return ((OracleDBVersion.compareVersion(getDBVersion(),"11.2") >= 0) &&
                  (OracleDBVersion.compareVersion(getDBVersion(),"11.2.0.2") < 0));
      }      
   
   public String getDGNameOfSpfile(){
        return m_dgNameOfSpfile;
    }
   
   public void setDGNameOfSpfile(String dgNameOfSpfile){
       m_dgNameOfSpfile = dgNameOfSpfile;
   }
   
   public String getDGSpfileName(){
       return m_dgSpfileName;
   }
   
   public void setDGSpfileName(String dgSpfileName){
       this.m_dgSpfileName = dgSpfileName;
   }
   
   /**
    * The password is masked only in the trace, and only when it is non-empty; the real value is
    * what reaches setCredentials.
    */
   public void setCredentialsToCDBUtils(ClusterDatabaseUtils cdbUtils) throws DatabaseException {
      String pwd = m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME);
      if(pwd != null && !pwd.equals(""))
        pwd = "*****";
    Trace.out("setCredentialsToCDBUtils: username=" +
              m_commonAttr.SYSDBA_USER_NAME + " password=" +
              pwd + " role=" + "SYSDBA");
      cdbUtils.setCredentials(m_commonAttr.SYSDBA_USER_NAME,
                                        m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");
  }
 
   /**
    * Reads both recovery parameters from v$parameter. A missing row leaves the earlier value. A
    * size that is not a whole number, including an empty one, is traced and the earlier size is
    * kept. BigInteger also holds values beyond the long range.
    */
   public void setRecoveryAreaAndSize(SQLEngine sqlEngine) throws SQLFatalErrorException, InterruptedException {
        String[] bindings = new String[1];
        String sql;
        String[] recoveryArray;
        bindings[0] = "db_recovery_file_dest";
        sql = SQLEngine.doSQLSubstitution("select value from v$parameter where name='%s';", bindings);
        recoveryArray = sqlEngine.executeQuery(sql);
        if (recoveryArray != null && recoveryArray.length > 0) {
            m_recoveryArea = recoveryArray[0];
            Trace.out("From SQL::recovery area:=" + m_recoveryArea);
        }
        bindings[0] = "db_recovery_file_dest_size";
        sql = SQLEngine.doSQLSubstitution("select value from v$parameter where name='%s';", bindings);
        recoveryArray = sqlEngine.executeQuery(sql);
        String recoveryAreaSize = null;
        if (recoveryArray != null && recoveryArray.length > 0) {
            recoveryAreaSize = recoveryArray[0];
            Trace.out("From SQL::recovery area size:=" + recoveryAreaSize);
        }
        if (recoveryAreaSize != null) {
            try {
                m_recoveryAreaSize = new BigInteger(recoveryAreaSize);
            } catch (NumberFormatException e) {
                Trace.out("NumberFormatException while getting recovery area size " + e.getMessage());
            }
        }
    }
    public void setRecoveryArea(String recoveryArea) {
        m_recoveryArea = recoveryArea;
    }
    public void setRecoveryAreaSize(BigInteger recoveryAreaSize) {
        m_recoveryAreaSize = recoveryAreaSize;
    }
    public String getRecoveryArea() {
        return m_recoveryArea;
    }
    public BigInteger getRecoveryAreaSize() {
        return m_recoveryAreaSize;
    }    
    
    /**
     * The query works in megabytes, with 10 MB counted per control file. Each figure is rounded up
     * to the next multiple of 10, and a value already on a multiple still gains 10: 1234 MB
     * becomes 1240, 1240 becomes 1250, and 1234.5 becomes 1240, so the result parses as a long. An
     * empty set gives 0.
     */
    public void setDatabaseSize(SQLEngine sqlEngine) throws SQLFatalErrorException, InterruptedException {
        String[][] sizes = sqlEngine.getResultFromQuery("\nSELECT    NVL(MAX(bytes)/1024/1024+10 - MOD(MAX(bytes)/1024/1024,10), 0) \"MAX_FILE_SIZE\", \n          NVL(SUM(bytes)/1024/1024+10 - MOD(SUM(bytes)/1024/1024,10), 0) \"TOTAL_FILE_SIZE\" FROM \n(SELECT    bytes \n FROM      v$datafile \n UNION ALL \n SELECT    bytes \n FROM      v$tempfile \n UNION ALL \n SELECT    10*1024*1024 as \"bytes\" \n FROM      v$controlfile \n UNION ALL \n SELECT    bytes \n FROM      v$log ) \n");
        if (sizes!= null && sizes.length > 0 && sizes[0].length > 0) {
            try {
                m_largestFileSize = Long.parseLong(sizes[0][0]);
                m_databaseFilesSize = Long.parseLong(sizes[0][1]);
                Trace.out("From SQL::largest database file size:=" + m_largestFileSize);
                Trace.out("From SQL::total database files size:=" + m_databaseFilesSize);
            } catch (NumberFormatException e) {
                Trace.out("NumberFormatException while getting database files size " + e.getMessage());
            }
        }
    }
    
    public long getLargestFileSize() {
        return m_largestFileSize;
    }
    
    public long getDatabaseSize() {
        return m_databaseFilesSize;
    }
    
    /**
     * Traces the result of the 8.0 dispatcher rewrite for a sample value; the rewritten text is
     * only seen in the trace.
     */
    public static void main(String[] args) {
        Trace.traceEnabled(true);
        Trace.enableDebugTracing();
        Trace.out("Enabling tracing");          
        
        String mtsDispValue734 = "(ADDRESS=(PARTIAL=yes)(PROTOCOL=decnet))\", \"100\", \"(ADDRESS=(PARTIAL=yes)(PROTOCOL=tcp))\", \"40\""; 
        String mtsDispValue806 = "\"(ADDRESS=(PARTIAL=YES)(PROTOCOL=ipc))(DIS=1)(SES=254)(CON=254)(TIC=15)(POO=NO)(MUL=NO)(LIS=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=IPC)(KEY=PNPKEY))(ADDRESS=(PROTOCOL=TCP)(HOST=127.0.0.1)(PORT=1521))(ADDRESS=(PROTOCOL=IPC)(KEY=ora806))))";
        
        alterMtsDispatcherFormat806(mtsDispValue806);
    }

    public String getInstanceVersion() {
        return instanceVersion;
    }

    public void setInstanceVersion(String instanceVersion) {
        this.instanceVersion = instanceVersion;
    }

    public HAService[] getHAService() {
        return haServices;
    }

    public void setHAService(HAService[] haServices) {
        this.haServices = haServices;
    }

    public void setTBDB(boolean isTBDB) {
        this.m_isTBDB = isTBDB;
    }

    public boolean isTBDB() {
        return m_isTBDB;
    }

    public void setSIHADB(boolean isSIHADB) {
        this.m_isSIHADB = isSIHADB;
    }

    public boolean isSIHADB() {
        return m_isSIHADB;
    }

    public void setCloneTempfileAttr(ArrayList<CloneTempfileAttributes> m_cloneTempfileAttr) {
        this.m_cloneTempfileAttr = m_cloneTempfileAttr;
    }

    public ArrayList<CloneTempfileAttributes> getCloneTempfileAttr() {
        return this.m_cloneTempfileAttr;
    }

    public void setExistingGRPName(String m_existingGRPName) {
        this.m_existingGRPName = m_existingGRPName;
    }

    public String getExistingGRPName() {
        return m_existingGRPName;
    }

    public void setCreateGRP(boolean m_createGRP) {
        this.m_createGRP = m_createGRP;
    }

    public boolean isCreateGRP() {
        return m_createGRP;
    }

    public void setCreatedGRPName(String m_createdGRPName) {
        this.m_createdGRPName = m_createdGRPName;
    }

    public String getCreatedGRPName() {
        return m_createdGRPName;
    }
    
    public void setBackupControlfileName(String backupControlfileName){
      this.backupControlfileName = backupControlfileName;
    }
    
    public String getBackupControlfileName(){
      return backupControlfileName;
    }
    
    public void setDBCompatible(String dbCompatible){
      this.m_dbCompatible = dbCompatible;
    }
    
    public String getDBCompatible(){
      return this.m_dbCompatible;
    }   
    
    /**
     * A cluster opens the PDBs on all instances. Failures are only traced, so callers must check
     * the outcome themselves.
     */
    public void openPDBSReadWrite() {
        try {
            SQLEngine sqlEngine = getSQLEngine();
           if(!isOPS())
                sqlEngine.executeQuery("alter pluggable database all open");
            else
                sqlEngine.executeQuery("alter pluggable database all open instances=all");
        } catch(Exception e) {
            Trace.out("Failed to open pdbs in read write "+e.getMessage());
        }
    }
    
    /**
     * Counts PDBs with con_id above 2, which the trace describes as excluding the seed. A count
     * above zero gives false. No row, or any error, leaves the answer true.
     */
    public boolean isPDBSeedOnly() {
      boolean result=true;
      try {
            SQLInterface engine = getSQLEngine();
            String con_ids[] = engine.executeQuery("select count(*) from v$pdbs where con_id > 2");
            if (con_ids != null &  con_ids.length > 0) {
                int c = Integer.parseInt(con_ids[0]);
                Trace.out("number of pdbs excluding pdb$seed" +c);
                if(c > 0)
                   result =  false;
            }
        }catch (Exception e) {
         Trace.out(e.getMessage());
         }
        return result;
        }    

    public void setInitParamAttributes(InitParamAttributes initParamAttributes){
        m_initParamAttributes = initParamAttributes;
    }
}
