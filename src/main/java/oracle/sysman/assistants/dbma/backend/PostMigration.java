package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.install.commons.util.Application;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.ServiceException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.nodeapps.VIP;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.ha.HACompManager;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.NetworkUtilsOPS;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.WaitDialogAlertHelper;
import oracle.sysman.assistants.util.WaitDialogProcess;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/*
 * Post upgrade step, run under one of these step IDs:
 * CDB_ROOT_POST_MIG for CDB root, PDB_SEED_POST_MIG for PDB SEED, PDBS_POST_MIG for PDB's,
 * POST_MIG for non-cdb post upgrade, POST_DB_MOVE_STEP for DB move.
 */
public class PostMigration extends SummarizableStep implements WaitDialogProcess
{
    /**
     * Passed to the superclass constructor as this step's progress unit count.
     */
    public final static int PROGRESS_UNIT = 100;

    /**
     * Default threshold compared with database.getDatabaseSize() before the cluster restart; at or
     * above it, setStartTimeoutDatabaseAttribute is called for the database resource. When the
     * DATABASE_SIZE environment variable is set, its value replaces this default. For example 100
     * * 1024 is 102400, so a reported size of 150000 changes the attribute while 90000 leaves it
     * alone.
     */
    public final static int LARGE_DATABASE_HEURISTIC = 100 * 1024;

    /**
     * Log name used for the POST_MIG step only; setStepLogFileName replaces it, while the other
     * step IDs use the fixed names below.
     */
    public String m_logFileName = "PostUpgrade.log";

    /**
     * Log names for the CDB root, PDB seed and PDBs steps, chosen by getStepLogFileName from the
     * step ID.
     */
    public final static String CDB_ROOT_POST_MIG_LOG_FILENAME = "CDBRootPostUpgrade.log";
    
    public final static String PDB_SEED_POST_MIG_LOG_FILENAME = "PDBSeedPostUpgrade.log";

    public final static String PDBS_POST_MIG_LOG_FILENAME = "PDBSPostUpgrade.log";
    
    /**
     * Step ID strings compared against getID().toString(); each one selects which phases of
     * executeStepImpl and cancel run and which log file and resource keys are used.
     */
    public final static String CDB_ROOT_POST_MIG = "CDB_ROOT_POST_MIG";

    public final static String PDB_SEED_POST_MIG = "PDB_SEED_POST_MIG";
    
    public final static String PDBS_POST_MIG = "PDBS_POST_MIG";
    
    public final static String POST_MIG = "POST_MIG";

    /**
     * Compared case-insensitively in getStepLogFileName, getName and getOperationName but exactly
     * in executeStepImpl, so the two kinds of check agree only when the ID has this exact case.
     */
    public final static String POST_DB_MOVE_STEP = "POST_DB_MOVE_STEP";

    /**
     * File name, placed under the logging folder, of the SQL list that WriteToPostMigSqlLog writes
     * when cancel cannot open the database.
     */
    public final static String POSTMIG_SQLLOG_FILENAME = "PostUpgradeSqls.log";

    /**
     * Set only by cancel; getPostMigSqlsLog, WriteToPostMigSqlLog and doProcessing read it, so
     * they depend on cancel having run first.
     */
    private CompManager m_compMgr;

    /**
     * True while cancel runs and reset in its finally block; handleNonIgnorableError uses it to
     * leave off the POST_STEP_ERROR text during cancel.
     */
    private boolean m_bOnCancel;

    public final static String MOVE_DB_LOG_FILENAME = "PostDBMove.log";

    /**
     * String bundle from which getName and getOperationName build their display text.
     */
    private ResourceBundle m_bundle;

    /**
     * Registers the step under the POST_MIG ID with its names and progress units, loads the string
     * bundle and starts outside cancel mode.
     */
    public PostMigration()
    {
        super(DBMAStepID.POST_MIG, DBMAStepID.getString("POST_MIG_NAME"),
                DBMAStepID.getString("POST_MIG_OP_NAME"), PROGRESS_UNIT);
        m_bundle = BackendResource.getBackendResource().getStringResource();
        m_bOnCancel = false;
    }

    /**
     * Chooses the spool and SQL log name from the step ID. The order matters: the DB-move ID is
     * tested first and case-insensitively, then exact matches for POST_MIG, CDB root and seed. Any
     * other ID, PDBS_POST_MIG included, falls through to the PDBs log name.
     */
    public String getStepLogFileName()
    {
        if((POST_DB_MOVE_STEP).equalsIgnoreCase(getID().toString()))
        {
            return MOVE_DB_LOG_FILENAME;
        }
        if(POST_MIG.equals(getID().toString()))
        {
            return m_logFileName;
        }
        else if(CDB_ROOT_POST_MIG.equals(getID().toString()))
        {
	    return CDB_ROOT_POST_MIG_LOG_FILENAME;
        }
	else if(PDB_SEED_POST_MIG.equals(getID().toString()))
	{
	    return PDB_SEED_POST_MIG_LOG_FILENAME;
	}
	else
	{
	    return PDBS_POST_MIG_LOG_FILENAME;
	}
    }
    
    /**
     * Builds the resource key as the ID plus _NAME; for example CDB_ROOT_POST_MIG gives
     * CDB_ROOT_POST_MIG_NAME. The DB-move step instead uses POST_DB_MOVE_OP_NAME.
     * ResourceBundle.getString throws MissingResourceException when a key is absent.
     */
    public String getName()
    {
        if((POST_DB_MOVE_STEP).equalsIgnoreCase(getID().toString()))
        {
            return m_bundle.getString("POST_DB_MOVE_OP_NAME");
        }
        return m_bundle.getString(getID().toString() + "_NAME");
    }


    /**
     * Same key scheme with the _OP_NAME suffix, so for the DB-move step the name and the operation
     * name are the same text.
     */
    public String getOperationName()
    {
        if((POST_DB_MOVE_STEP).equalsIgnoreCase(getID().toString()))
        {
            return m_bundle.getString("POST_DB_MOVE_OP_NAME");
        }
        return m_bundle.getString(getID().toString() + "_OP_NAME");
    }

    /**
     * Affects only the POST_MIG step, because getStepLogFileName returns m_logFileName for that ID
     * alone.
     */
    public void setStepLogFileName(String logFileName)
    {
        m_logFileName = logFileName;
    }

    /**
     * Runs the post-upgrade phases picked by the step ID, in this order. The non-CDB, CDB root and
     * DB-move steps do network, directory, parameter file and HA work. The PDBs and DB-move steps
     * enable services and open the PDBs. The CDB root and non-CDB steps run post-upgrade scripts.
     * Outside move mode, recompilation and the component status check follow. Most inner failures
     * are reported and the step goes on; SQLFatalErrorException and IOException that reach the
     * outer handler are rethrown as StepExecutionException.
     */
    protected void executeStepImpl(StepContext stepContext) throws StepExecutionException,
            InterruptedException
    {
        try
        {
            BasicStep preStep = null;
            ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
            String summMsg = null;
            // The context must be the CompManager itself; any other StepContext implementation
            // fails here with ClassCastException.
            CompManager compManager = (CompManager) stepContext;
            Database database = compManager.getDatabase();
            CommonAttributes comnAtr = stepContext.getCommonAttributes();
            StepErrorHandler errHandler = stepContext.getStepErrorHandler();
            InitParamAttributes initAttributes = stepContext.getInitParamAttributes();

            // Demo mode returns before any connection is made, so nothing in the database changes.
            if(compManager.isModeSet(CompManager.UPGRADE_DEMO_MODE))
            {
                Trace.out("Post UPGRADE :: Dummy Upgrade .....................");
                return;
            }

            Trace.out("clear all errors before post upgrade");
            // Errors left from earlier steps are dropped and this step is registered as the error
            // listener, so SQL errors raised from here on are routed to it.
            errHandler.clearErrors();
            errHandler.setErrorListener(this);
            StepSQLInterface engine = stepContext.getStepSQLInterface();
            CommonAttributes commAttr = stepContext.getCommonAttributes();
            // The work below starts on this SYSDBA connection, logged to the step log and spooled
            // to the step log file with echo on; the cluster path replaces the engine after
            // restarting the database.
            engine.connect(CommonAttributes.SYSDBA_USER_NAME, commAttr
                    .getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
            engine.setSqlStepLogging(getStepLogFileName());
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());

	    // Cluster, network, parameter file and HA registration work runs only for the non-CDB, CDB
	    // root and DB-move steps; the seed and PDBs steps go straight to the later blocks.
	    if(POST_MIG.equals(getID().toString())
	       || CDB_ROOT_POST_MIG.equals(getID().toString())
	       || POST_DB_MOVE_STEP.equals(getID().toString()))
	    {
		// For a cluster database the existing network files are backed up before anything edits
		// them, then the cluster registration is rebuilt; a failure in the rebuild is reported and
		// the step continues.
		if(database.isOPS())
		{
		    Trace.out("Backup network config file");
		    backupNetworkConfig(stepContext);

		    try
		    {
			createHADatabaseConfig(stepContext);
		    }
		    catch(Exception e)
		    {
			String error[] = new String[1];
			error[0] = e.getMessage();
			handleNonIgnorableError(error);
		    }

		}
		
		// Network files are updated through a separate step. The cluster variant first fills in
		// the listener list it needs, and for clusters updateNetworkAliases then writes the local
		// listener aliases.
		try
		{
		    if(!database.isOPS())
		    {
			Trace.out("Updating network configuration");
			preStep = StepFactory.getBasicStep(StepID.UPDATE_NET_FILES);
		    }
		    else
		    {
			Trace.out("Setting listeners to update");
			stepContext.setListenersToUpdate();
			Trace.out("Updating network configuration for OPS");
			preStep = StepFactory.getBasicStep(StepID.UPDATE_NET_FILES_OPS);
		    }
		    callStep(preStep, stepContext, 10);
		    if(database.isOPS())
		    {
			Trace.out("Update Local listeners");
			updateNetworkAliases(stepContext);
		    }
		}
		catch(Exception e)
		{
		    String errMessage = msgBundle.getString("POST_MIG_NETWORK_CONF_ERROR");
		    Trace.out(errMessage);
		    e.printStackTrace();
		    String msgs[] = stepContext.getListenersToUpdate();
		    // The error array holds the exception message, then a fixed explanation, then each
		    // listener name; for example two listeners give an array of four entries.
		    String error[] = new String[msgs.length + 2];
		    error[0] = e.getMessage();
		    error[1] = errMessage;
		    for(int i = 2; i < error.length; i++)
		    {
			error[i] = msgs[i - 2];
		    }
		    
		    handleNonIgnorableError(error);
		}


		try
		{
		    // Directory service registration runs as its own step; a failure is reported through
		    // handleNonIgnorableError but does not stop this step.
		    preStep = StepFactory.getBasicStep(StepID.DIR_SERVICE);
		    callStep(preStep, stepContext, 10);
		}
		catch(Exception e)
		{
		    String errMessage = msgBundle.getString("POST_MIG_DIRECTORY_SERVER_ERROR");
		    Trace.out(errMessage);
		    e.printStackTrace();
		    
		    String error[] = new String[2];;
		    error[0] = e.getMessage();
		    error[1] = errMessage;
		    
		    handleNonIgnorableError(error);
		}


		if(database.isOPS())
		{
		    try
		    {
			// The cluster flag on the attributes is turned off while cluster_database is set to
			// true on the database; failures here are only traced.
			CommonOPSAttributes opsAtr = comnAtr.getOPSAttributes();
			Trace.out("Setting OPS database to be non-OPS in 10g");
			opsAtr.setOPSDatabase(false);
			
			Trace.out("Set cluster_database = true");
			database.setParallelServer("true");
		    }
		    catch(Exception e)
		    {
			Trace.out(e.getMessage());
		    }
		}
		// Records whether a server parameter file was made; while it stays false for a cluster, a
		// text init file is built below and given to each node.
		boolean bSpfile = false;
		try
		{
		    // apply old version migrated db parameters
		    database.applyOldMigParameters(compManager.getMigParams());

		    // The parameter file goes to a disk group only when the clone settings both move the
		    // database files and use ASM.
		    boolean moveSPfileToASM = compManager.getCloneAttributes()
			.getMoveDatabaseFiles()
			&& compManager.getCloneAttributes()
			.m_databaseAttr.getUseASM();
		    Trace.out("moveSPfileToASM = " + moveSPfileToASM);

		    if(moveSPfileToASM)
		    {
			// Builds the disk group path as separator, unique name, separator, then spfile plus
			// the unique name plus .ora, and prefixes it with the common file location or, failing
			// that, the OMF location. For example unique name DB1 and common location +DATA give
			// +DATA/DB1/spfileDB1.ora where the separator is a slash.
			String spfile = java.io.File.separator
			    + comnAtr.getDBUniqueName() + java.io.File.separator
			    + "spfile" + comnAtr.getDBUniqueName() + ".ora";
			if(compManager.getCloneAttributes().getCommonFileLocation() != null
			   && !compManager.getCloneAttributes()
			   .getCommonFileLocation().equals(""))
			{
			    spfile = compManager.getCloneAttributes()
				.getCommonFileLocation()
				+ spfile;
			    database.setDGSpfileName(spfile);
			}
			else if(compManager.getCloneAttributes()
				.getOMFFileLocation() != null
				&& !compManager.getCloneAttributes()
				.getOMFFileLocation().equals(""))
			{
			    spfile = compManager.getCloneAttributes()
				.getOMFFileLocation()
				+ spfile;
			    database.setDGSpfileName(spfile);
			}
			else
			{
			    // With neither location configured the flag is cleared, and the non-move paths
			    // below decide how the file is created.
			    moveSPfileToASM = false;
			}
		    }
		    Trace.out("moveSPfileToASM = " + moveSPfileToASM);
		    Trace.out("moveSPfileToASM = " + moveSPfileToASM);

		    // Picks how the parameter file is made. An ASM database or a disk group move goes
		    // through createDB_ASM_SPFile, and a single instance goes through createSPFile. A
		    // cluster database uses createSPFile only when the attributes already use a parameter
		    // file or the HA manager asks for a new one.
		    if(database.isDBUsesASM() || moveSPfileToASM)
		    {
			// create spfile on ASM
			createDB_ASM_SPFile(stepContext);
			bSpfile = true;
		    }
		    else if(!database.isOPS())
		    {
			createSPFile(stepContext);
			bSpfile = true;
		    }
		    else if(database.isOPS())
		    {
			Trace.out("initAttributes.useSPFile()="
				  + initAttributes.useSPFile()
				  + " compManager.getHACompManager().isNewSPFile())="
				  + compManager.getHACompManager().isNewSPFile());
			if(initAttributes.useSPFile()
			   || (compManager.getHACompManager().isNewSPFile()))
			{
			    createSPFile(stepContext);
			    bSpfile = true;
			}
		    }
		}
		catch(Exception e)
		{
		    String errMessage = msgBundle.getString("POST_MIG_SPFILE_ERROR");
		    Trace.out(errMessage);
		    String error[] = new String[2];
		    error[0] = e.getMessage();
		    error[1] = errMessage;
		    handleNonIgnorableError(error);
		    // For a single instance, a failed parameter file is replaced by a text init file so
		    // the database still has a startup file.
		    if(!database.isOPS())
		    {
			createInitFile(comnAtr, database, msgBundle);
		    }
		}
    
		// create init file for RAC when no spfile is used
		if(database.isOPS() && (!bSpfile || !initAttributes.useSPFile()))
		{
		    try
		    {
			// Runs for a cluster when no parameter file was made or the attributes do not use one.
			Trace.out("Creating init.ora file for RAC");
			String sid = comnAtr.getSID();
			// The SID is switched to the database name while the file name is built and
			// createInitFile runs, so the file becomes init plus the database name plus .ora; the
			// saved SID is put back afterwards.
			comnAtr.setSID(comnAtr.getDBName());
			String localNodeName = comnAtr.getOPSAttributes()
			    .getLocalNodeName();
			OsUtils osUtils = OsUtilsBase.getOsUtils();
			InstanceEntryManipulator instanceEntryObj =
			    InstanceEntryManager.getInstanceEntryManipulator(comnAtr
			    .getOracleHome());
			String initFile = instanceEntryObj.getDatabaseDirectory()
			    + CommonAttributes.FILE_SEPARATOR + "init"
			    + comnAtr.getSID() + ".ora";
        
			// Any existing init file on the local node is backed up before it is overwritten.
			compManager.backupFile(localNodeName, initFile);
        
			createInitFile(comnAtr, database, msgBundle);
			comnAtr.setSID(sid);
			// Setting this to false makes the per-node loop below copy this file and create each
			// instance's ifile.
			bSpfile = false;
		    }
		    catch(Exception e)
		    {
			Trace.out(e);
			String[] error = new String[2];
			error[0] = msgBundle.getString("POST_MIG_PFILE_ERROR");
			error[1] = e.getMessage();
			handleNonIgnorableError(error);
		    }
		}

		// Revert the user account status if he has changed it.
		Trace.out("Postupgrade: Reverting the user account status");
		// Move mode leaves account status untouched; otherwise any account changes made for the
		// upgrade are undone.
		if(!compManager.isModeSet(CompManager.DB_MOVE_MODE))
		{
		    database.revertUserAccountStatus();
		}


                // register the single instance database with HAS or CRS
                if(!database.isOPS() && !compManager.getCmdLineArgs().skipHARegistration())
		{
		    // Single-instance registration takes one of three paths. A database for which isSIHADB
		    // is true is moved to the new home. Otherwise it is created under a running HAS, or
		    // else under a running CRS with its own server group. With neither running, nothing is
		    // registered. Registration errors are shown to the user but do not stop the step.
		    HAUtils haUtils = HAUtils.getInstance();
                    HADatabaseUtils haDBUtils = null;
                    try
                    {
                        // The spfile and SID read here are the values the resource is registered
                        // or modified with.
                        String spfile = database.getSpfile();
                        Trace.out("spfile for HAS registration " + spfile);
                        String instName = database.getSID();
                        Trace.out("instName for HAS registration " + instName);
                        if (database.isSIHADB())
                        {
                            //upgrade si db
                            String newOHome = compManager.getCommonAttributes().getOracleHome();
                            Trace.out ("upgrade SIHA db to new Oracle Home: " + newOHome);
                            try
                            {
                                // The registered version is read first because the HA utility for
                                // the existing resource is built from it.
                                Version version = new Version();
                                version = haUtils.getDatabaseVersion(
                                    compManager.getCommonAttributes().getDBUniqueName());
                                Trace.out("after get db version " + version.toString());
                                haDBUtils = new HADatabaseUtils(
                                    compManager.getCommonAttributes().getDBUniqueName(), version);

                                Trace.out("before save spfile ");
                                // The previous spfile and version are saved on Database before the
                                // resource is changed; if the lookup finds nothing they stay empty
                                // and null.
                                String oldSpfile = "";
                                Version oldVersion = null;
                                try
                                {
                                    oldSpfile = haDBUtils.getSPFileName();
                                    oldVersion = haDBUtils.getVersion();
                                }
                                catch (oracle.cluster.util.NotExistsException nee2)
                                {
                                    Trace.out("cannot get old spfile registered");
                                    Trace.out(nee2.getMessage());
                                    Trace.out(nee2);
                                }
                                Trace.out("save old spfile " + oldSpfile);
                                database.setOldSpfile(oldSpfile);
                                database.setOldVersion(oldVersion);
                                Trace.out("before upgrade siha db to new home " + newOHome);
                                // In move mode only the home is changed; otherwise the resource
                                // itself is upgraded to the new home.
                                if (!compManager.isModeSet(CompManager.DB_MOVE_MODE))
                                {
                                    haDBUtils.upgrade(newOHome);
                                }
                                else
                                {
                                    haDBUtils.modifyOracleHome(newOHome);
                                }
                                Trace.out ("after upgrade siha db, new set spfile to " + spfile);
                                // After the home change, the resource is pointed at the spfile
                                // created earlier.
                                haDBUtils.modify(spfile);
                                try
                                {
                                    // A failure to enable the resource is only traced, so the
                                    // start below is still tried.
                                    haDBUtils.enable();
                                }
                                catch(Exception e)
                                {
                                    Trace.out ("Failed to enable resource " + e);
                                }
                                try
                                {
                                  Trace.out("start si db using ha/crs");
                                  // For a CDB, PDB-associated services are disabled before the
                                  // start; the PDBs or DB-move step enables them again and starts
                                  // the services.
                                  if(database.isCDB())
				  {
				      haDBUtils.disablePdbAssociatedServices();
				  }
                                  // AlreadyRunningException is treated as success, since the
                                  // database only needs to be up.
                                  haDBUtils.start();
                                  Trace.out("Database started successfully");
                                }
                                catch (AlreadyRunningException ae)
                                {
                                  Trace.out ("si db is already running ");
                                }
                                // The TNS_ADMIN value comes from CompManager here but from the
                                // process environment in the HAS branch; in both it is stored in
                                // the resource environment only when non-empty.
                                String tnsAdminSetting = compManager.getTnsAdminSetting();
                                Trace.out ("Saving TNS_ADMIN setting if it present earlier " +
                                    tnsAdminSetting);
                                try
                                {
                                    if (tnsAdminSetting != null && !tnsAdminSetting.equals(""))
                                    {
                                        Map map = new HashMap();
                                        map.put("TNS_ADMIN", tnsAdminSetting);
                                        haDBUtils.setEnv(map);
                                    }
                                }
                                catch (oracle.cluster.common.SoftwareModuleException ce)
                                {
                                    Trace.out ("Failed to save setEnv " + ce.getMessage());
                                }
                                catch (NotExistsException ne)
                                {
                                    Trace.out("Failed to save setEnv " + ne.getMessage());
                                }
                            }
                            catch(DatabaseException de)
                            {
                                // Each failure of the SIHA upgrade is traced and shown, and
                                // execution continues with the next phase.
                                Trace.out("Exception while upgrade SIHA db " + de);
                                Trace.out(de.getMessage());
                                getMessageHandler().showMessage(de.getMessage(), 1);
			    }
                            catch(ServerException se)
                            {
                                Trace.out("Exception while upgrade SIHA db " + se);
                                Trace.out(se.getMessage());
                                getMessageHandler().showMessage(se.getMessage(), 1);
			    }
                            catch(oracle.cluster.util.NotExistsException nee)
                            {
                                Trace.out("Exception while upgrade SIHA db " + nee);
                                Trace.out(nee.getMessage());
                                getMessageHandler().showMessage(nee.getMessage(), 1);
			    }
                            catch(oracle.cluster.util.AlreadyUpgradedException auge)
                            {
                                Trace.out("Exception while upgrade SIHA db " + auge);
                                Trace.out(auge.getMessage());
                                getMessageHandler().showMessage(auge.getMessage(), 1);
			    }
                            catch(oracle.cluster.util.CompositeOperationException coe)
                            {
                                Trace.out("Exception while upgrade SIHA db " + coe);
                                Trace.out(coe.getMessage());
                                getMessageHandler().showMessage(coe.getMessage(), 1);
			    }
                        }
                        else if(haUtils.isHASConfigured() && haUtils.isHASRunning())
			{
			    // A database not yet registered is created under HAS with the new home, SID and
			    // spfile and no server group.
			    haDBUtils = new HADatabaseUtils(
			       compManager.getCommonAttributes().getDBUniqueName());
			    Trace.out("Creating database registry with HA Service, oracle home:="
				       + compManager.getCommonAttributes()
				       .getOracleHome()
				       + " spfile :=" + spfile);
			    haDBUtils.create(compManager.getCommonAttributes()
				       .getOracleHome(), instName, spfile, null);
			    Trace.out("Database successfully registered with HA service");
			    try
			    {
				Trace.out("start si db using ha");
                                // The TNS_ADMIN value from the environment, when set, is stored as
                                // a resource environment variable before the start.
                                String tnsAdminSetting =
                                    System.getenv().get("TNS_ADMIN");
                                if (tnsAdminSetting != null && !tnsAdminSetting.equals(""))
                                {
                                    Trace.out("Saving TNS_ADMIN setting if it present earlier " +
                                        tnsAdminSetting);
                                    try
                                    {
                                        if (tnsAdminSetting != null && !tnsAdminSetting.equals(""))
                                        {
                                            Map map = new HashMap();
                                            map.put("TNS_ADMIN", tnsAdminSetting);
                                            haDBUtils.setEnv(map);
                                        }
                                    }
                                    catch (oracle.cluster.common.SoftwareModuleException ce)
                                    {
                                        Trace.out ("Failed to save setEnv " + ce.getMessage());
                                    }
                                    catch (NotExistsException ne)
                                    {
                                        Trace.out("Failed to save setEnv" + ne.getMessage());
                                    }
                                }
				haDBUtils.start();
				Trace.out("Database started successfully");
			    }
			    catch (AlreadyRunningException ae)
			    {
				Trace.out ("si is already runnning ");
			    }
			}
                        else if(haUtils.isCRSConfigured() && haUtils.isCRSRunning())
			{
			    // Under CRS, a server group named after the unique name is created on the local
			    // host only, and the database is registered into it.
			    haDBUtils = new HADatabaseUtils(
			       compManager.getCommonAttributes().getDBUniqueName());
			    String sgName = compManager.getCommonAttributes().getDBUniqueName();
			    Trace.out("sgName=", sgName);
			    String[] sgNames = {sgName};
			    String hostName = haUtils.getLocalNode();
			    Trace.out("hostName=" + hostName);
			    String[] hostNames = {hostName};
			    Server[] servers = haUtils.getServerArray(hostNames);
			    Trace.out("after get server array");
			    haUtils.createLegacyTypeServerGroup(sgName, 1, 1, 1, null, servers);
			    Trace.out("after create legacy server group");
			    Trace.out("Creating database registry with CRS Service as single instance db, oracle home:="
				       + compManager.getCommonAttributes().getOracleHome()
				       + " spfile :=" + spfile);
			    haDBUtils.create(compManager.getCommonAttributes().getOracleHome(),
				       instName, spfile, sgNames);
			    Trace.out("Database successfully registered with CRS service as single instance db");
			    try
			    {
				Trace.out("start si db using crs");
				haDBUtils.start();
				Trace.out("Database started successfully");
			    }
			    catch (AlreadyRunningException ae)
			    {
				Trace.out ("si db is already running ");
			    }
			}
                    }
                    catch(oracle.cluster.util.AlreadyExistsException aee)
		    {
			// Registration failures are shown as messages, and the step goes on.
			Trace.out("Exception while registering with HAS " + aee);
			compManager.getMessageHandler().showMessage(aee.getMessage(), 1);
		    }
		    catch(oracle.cluster.common.SoftwareModuleException sme)
		    {
			Trace.out("Exception while registering with HAS " + sme);
			compManager.getMessageHandler().showMessage(sme.getMessage(), 1);
		    }
		    catch(oracle.cluster.install.InstallException ie)
		    {
			Trace.out("Exception while registering with HAS " + ie);
			compManager.getMessageHandler().showMessage(ie.getMessage(), 1);
		    }
		    catch(oracle.cluster.server.ServerException se)
		    {
			Trace.out("Exception while registering with HAS " + se);
			compManager.getMessageHandler().showMessage(se.getMessage(), 1);
		    }
		    catch(NodeException ne)
		    {
			Trace.out("Exception while registering with HAS " + ne);
			compManager.getMessageHandler().showMessage(ne.getMessage(), 1);
		    }
		    catch(ClusterUtilException cue)
		    {
			Trace.out("Exception while registering with HAS " + cue);
			compManager.getMessageHandler().showMessage(cue.getMessage(), 1);
		    }
		    catch(oracle.cluster.util.NotExistsException nee)
		    {
			Trace.out("Exception while registering with HAS " + nee);
			compManager.getMessageHandler().showMessage(nee.getMessage(), 1);
		    }
		}
		// tbdb only code block
		if(database.isOPS())
		{
		    // Shuts down the local instance and gives each node the text init file when no spfile
		    // exists. It then enables and restarts the cluster database through the HA stack and
		    // starts its services. Any exception in this block is reported through
		    // handleNonIgnorableError, and the step continues.
		    try
		    {
			Trace.out("RAC specific operations ");
			CommonOPSAttributes comnOPSAttr = comnAtr.getOPSAttributes();
			String[] nodeNames = comnOPSAttr.getNodeNames();
			String[] instNames = comnOPSAttr.getInstanceNames();
			InstanceEntryManager
			    .getInstanceEntryManipulator(comnAtr.getOracleHome());
        
			InitParameterFile initFile = initAttributes
			    .getInitParameterFile();
			OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
			// Whether the home is shared decides below whether the init file must be copied to
			// each node.
			boolean bShared = ClusterUtils.isShared(comnAtr.getOracleHome(),
								nodeNames);
        
			String sLocalNode = comnOPSAttr.getLocalNodeName();
			OsUtils osUtls = OsUtilsBase.getOsUtils();
        
			Trace.out("shutdown local instance");
			// The local instance is shut down over a fresh SYSDBA connection before the whole
			// cluster database is restarted through the HA stack.
			engine.connect(CommonAttributes.SYSDBA_USER_NAME,
				       stepContext.getCommonAttributes()
				       .getPassword(CommonAttributes.SYSDBA_USER_NAME),
				       "SYSDBA");
			engine.setEchoOn();
			engine.shutdown(0);
        
			// In move mode the whole cluster database is shut down too, through the retry dialog
			// in shutdownOPSDatabase.
			if(compManager.isModeSet(CompManager.DB_MOVE_MODE))
			{
			    shutdownOPSDatabase(compManager);
			}
        
			InstanceEntryManipulatorOPS instanceEntryObjOPS =
			    InstanceEntryManagerOPS
			    .getInstanceEntryManipulator(comnAtr.getOracleHome(), bShared);
			Trace.out("RAC on CFS? " + bShared);
			// instNames[node] is paired with nodeNames[node], so the two arrays must list
			// instances and nodes in the same order.
			for(int node = 0; node < nodeNames.length; node++)
			{
			    if(!bSpfile)
			    {
				// copy the PFILE to each node and create its ifile when SPFILE is not used
				Trace.out("initFile name= " + initFile.getName());
				Trace.out("instName = " + instNames[node] + " on node="
					  + nodeNames[node]);
				Trace
				    .out("copy init.ora to remote node " + nodeNames[node]);
				String f = initFile.getName();
				// Each node's copy of the init file is backed up, and the file is copied over only
				// when the home is not shared, since a shared home already holds it.
				compManager.backupFile(nodeNames[node], f);
            
				Trace.out("OracleHome shared? " + bShared);
				if(!bShared)
				{
				    osUtilsOPS.copyFileToNode(nodeNames[node], initFile
							      .getName(), initFile.getName());
				}
				// The instance ifile is backed up when its name equals the init file name on
				// non-Windows systems, or differs from it, ignoring case, on Windows. An ifile for
				// the instance is then created pointing at the init file.
				String f1 = instanceEntryObjOPS.getIFileName(instNames[node]);
				if((OsUtilsBase.isWindows() && !f1
				    .equalsIgnoreCase(initFile.getName()))
				   || (!OsUtilsBase.isWindows() && f1.equals(initFile
				    .getName())))
				{
				    compManager.backupFile(nodeNames[node], f1);
				}
            
				Trace.out("create ifile on remote node " + nodeNames[node]);
				instanceEntryObjOPS.createIFile(initFile.getName(), instNames[node],
								nodeNames[node]);
			    }
			}
        
			// On Windows the local SID service is stopped, and the code then waits on a private
			// monitor for 60 seconds. Nothing else can notify that object, so the full minute
			// passes unless the thread is interrupted; an InterruptedException then lands in the
			// catch below.
			if(OsUtilsBase.isWindows())
			{
			    String sid = comnAtr.getSID();
        
			    Trace.out("Stop the local OracleService" + sid);
			    osUtls.stopSidService(sid);
			    Object waitMonitor = new Object();
			    synchronized(waitMonitor)
			    {
				waitMonitor.wait(60 * 1000);
			    }
			}
			HADatabaseUtils haDBUtilsWin = new HADatabaseUtils(comnAtr.getDBUniqueName());
			OsUtils osUtils = OsUtilsBase.getOsUtils();
			// When the new home needs a service user password and isDBCentricDatabase is false,
			// the password is saved in a wallet; wallet failures are shown to the user and do not
			// stop the step.
			if (osUtils.isServiceUserPasswordRequired(compManager.getNewOracleHome()))
			{
			    if (!haDBUtilsWin.isDBCentricDatabase())
			    {
				Trace.out("Policy DB, Save credls.");
			     try
			     {
			       oracle.sysman.assistants.util.CommonUtils.createWalletAndSaveWindowsServicePassword(
					compManager.getNewOracleHome(),
					compManager.getServiceUserPassword());
			     }
			     catch(oracle.cluster.wallet.CLSWNotExistException csn)
			     {
				Trace.out("Failed to save windows security user password in wallet" + csn);
				getMessageHandler().showMessage(MessageFormat.format(m_bundle.getString("WINDOWS_SECURITY_PASSOWRD_STORE_FAILURE"),
								new String[]{csn.getMessage()}),
								1);
			     }
			     catch(oracle.cluster.wallet.CLSWAccessDeniedException cwade)
			     {
				Trace.out("Failed to save windows security user password in wallet" + cwade);
				getMessageHandler().showMessage(MessageFormat.format(m_bundle.getString("WINDOWS_SECURITY_PASSOWRD_STORE_FAILURE"),
								new String[]{cwade.getMessage()}),
								1);
			     }
			     catch(oracle.cluster.wallet.CLSWException cwe)
			     {
				Trace.out("Failed to save windows security user password in wallet" + cwe);
				getMessageHandler().showMessage(MessageFormat.format(m_bundle.getString("WINDOWS_SECURITY_PASSOWRD_STORE_FAILURE"),
								new String[]{cwe.getMessage()}),
								1);
			     }
			     
			    }
			    else
			    {
				Trace.out("Not a policy DB, No credls will be saved");
			    }
			}
                        // Enable the RAC database resources
                        if( database.isOPS() )
                        {
                            try
                            {
                              // Database resources are enabled through the HA utility built with
                              // the registered version when isTBDB is true, and otherwise by
                              // loading and enabling the cluster database utility; errors are only
                              // traced.
                              ClusterDatabaseUtils cdbutils =
                                  compManager.getCommonAttributes().getOPSAttributes().
						  getClustdbUtils();

				if (compManager.getDatabase().isTBDB())
				{
				HADatabaseUtils hadbUtils = new HADatabaseUtils(
					compManager.getCommonAttributes().getDBUniqueName(),
					HAUtils.getInstance().getDatabaseVersion(
					compManager.getCommonAttributes().getDBUniqueName()));
				if (!hadbUtils.isEnabled())
					hadbUtils.enable();
			        }
			        else
			        {
				  cdbutils.load();
				  cdbutils.enable();
			        }
                            }
                            catch(Exception e)
                            {
                                Trace.out("Exception in enabling RAC resources. Ignoring this since fix is for corner case " + e.getMessage());
                            }
                        }
			try
			{
			    Trace.out("start TB rac db");
			    try {
				HAUtils haUtilsTb = HAUtils.getInstance();
				// When DATABASE_SIZE is set it replaces the default threshold; a non-numeric value
				// throws NumberFormatException, which the catch below traces, and the start
				// timeout is then left unchanged.
				long dbSizeHeuristic = LARGE_DATABASE_HEURISTIC;
				if(System.getenv("DATABASE_SIZE") != null) {
				    dbSizeHeuristic = Long.parseLong(System.getenv("DATABASE_SIZE"));
				}
				if(database.getDatabaseSize() >= dbSizeHeuristic) {
				    haUtilsTb.setStartTimeoutDatabaseAttribute(comnAtr.getDBUniqueName());
				}
			    }
			    catch(Exception e)
			    {
				Trace.out("Failed to change START_TIMEOUT attr " + e.getMessage());
			    }
			    // When isDBCentricDatabase is true the database is started on the listed nodes;
			    // otherwise it gets a plain start. For a CDB, PDB-associated services are disabled
			    // first, and an already running database is accepted.
			    HADatabaseUtils haDBUtils = new HADatabaseUtils(comnAtr.getDBUniqueName());
			    try
			    {
				if(database.isCDB())
			    	{
				    haDBUtils.disablePdbAssociatedServices();
				}
				if (haDBUtils.isDBCentricDatabase())
				{
				    haDBUtils.start(nodeNames);
				} else {
				    haDBUtils.start();
				}
			    }
			    catch (AlreadyRunningException ae)
			    {
				Trace.out (ae.getMessage() + ae);
			    }
			    // The SID in the common attributes is switched to the instance now running
			    // locally. With no local instance, a database for which isRACOneDatabase is true
			    // is relocated to this node and its instance name is read again; relocation
			    // failures are only traced.
			    String localInstance = haDBUtils.getLocalInstanceName();
			    if (localInstance != null && !localInstance.equals(""))
			    {
				Trace.out("After bouncing rac database current local instance = "
                                          + localInstance);
				comnAtr.setSID(localInstance);
			    } else {
			        try  {
				    if(haDBUtils.isRACOneDatabase())
				    {
					haDBUtils.relocateTo(comnAtr.getOPSAttributes().getLocalNodeName());
					localInstance = haDBUtils.getLocalInstanceName();
					if(localInstance != null && !localInstance.equals(""))
					{
					    comnAtr.setSID(localInstance);
					}
					Trace.out("Local Instance after relocation " + localInstance);
				    }
				} catch (Exception e)
				{
				    Trace.out("Failed to relocate instance " + e);
				}
			    }
			    Trace.out("Database started successfully");
			}
			catch(oracle.cluster.common.SoftwareModuleException sme)
			{
			    Trace.out("Exception while starting db with TB CRS " + sme);
			    getMessageHandler().showMessage(sme.getMessage(), 1);
			}

			Trace.out("before start HA services");
			// start services only in 101 or higher database
			if(database.isDBon10g())
			{
			    // Services are started only for databases on 10g or later and never for a CDB,
			    // whose services the PDBs step starts. A non-empty vector from startServices is
			    // shown through START_SERVICE_FAILED with its contents and the global unique name.
			    Vector v = null;
			    try
			    {
				Trace.out("start TB rac db services");
				HADatabaseUtils haDBUtils = new HADatabaseUtils(comnAtr.getDBUniqueName());
				if(haDBUtils != null && !database.isCDB())
				{
				    v = haDBUtils.startServices();
				    Trace.out("Database services started successfully");
				}
			    }
			    catch(oracle.cluster.common.SoftwareModuleException sme)
			    {
				Trace.out("Exception while starting db services with TB CRS " + sme);
				getMessageHandler().showMessage(sme.getMessage(), 1);
			    }
			    if(v != null && v.size() != 0)
			    {
				String[] args = new String[2];
				args[0] = v.toString();
				args[1] = comnAtr.getGlobalDBUniqueName();
				String msg = MessageFormat.format(msgBundle.getString("START_SERVICE_FAILED"), (Object[])args);
			    
				getMessageHandler().showMessage(msg, 1);
			    }
			    else
			    {
				Trace.out("HA services started.");
			    }
			}
		    }
		    catch(Exception e)
		    {
			// Any failure in the cluster sequence is reported with the exception text first and
			// the fixed RAC error second.
			String errMessage =
			    msgBundle.getString("POST_MIG_RAC_ERROR");
			Trace.out(e);
			String[] error = new String[2];;
			error[0] = e.getMessage();
			error[1] = errMessage;
			handleNonIgnorableError(error);
		    }
		    Trace.out("Reconnect sqlEngine after bouncing rac db...");
		    // The SQL interface is rebuilt and reconnected because the database was restarted
		    // under the old connection; spooling resumes into the same step log file.
		    stepContext.resetStepSQLInterface();
		    engine = stepContext.getStepSQLInterface();
		    engine.connect(CommonAttributes.SYSDBA_USER_NAME, commAttr
			   .getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
		    engine.setSqlStepLogging(getStepLogFileName());
		    engine.setEchoOn();
		    engine.setSpool(getStepLogFile(), true);
		    Trace.out("Reconnected.");
		}
	    }
	    if(PDB_SEED_POST_MIG.equals(getID().toString()))
	    {
		if(database.isSourceDBHavingPDBs())
		{

		}
	    }
	    // For a CDB in the PDBs or DB-move step, the PDB-associated services disabled during the
	    // restart are enabled again and the services started, on cluster and SIHA databases only.
	    // All PDBs are then opened.
	    if(PDBS_POST_MIG.equals(getID().toString()) ||
	       POST_DB_MOVE_STEP.equals(getID().toString()))
	    {
		if(database.isCDB())
		{
		    try
		    {
			// The utility is built from the database's unique name; service or lookup failures are
			// only traced, and the PDBs are still opened.
			HADatabaseUtils dbUtils = new HADatabaseUtils(database.getDBUniqueName());
			if(database.isOPS() || database.isSIHADB())
			{
			    dbUtils.enablePdbAssociatedServices();
			    dbUtils.startServices();
			}
		    }
		    catch (SoftwareModuleException sme)
			{
			    Trace.out("Failed enable pdb associated services " + sme.getMessage());
			}
		    catch (NotExistsException nee)
		    {
			Trace.out("Failed to retrieve policy managed database " + nee.getMessage());
		    }
		    
		    // open PDB's after the database was bounced
		    Trace.out("Reopening PDB's after bouncing back.");
		    // For a cluster the statement becomes alter pluggable database all open instances=all.
		    String openPDBCommand = "alter pluggable database all open";
	            if (database.isOPS())
		    {
			openPDBCommand = openPDBCommand + " instances=all";
		    }
		    engine.executeQuery(openPDBCommand);
		    Trace.out("PDB's reopened.");
		}
	    }
	    if(CDB_ROOT_POST_MIG.equals(getID().toString())
	       || POST_MIG.equals(getID().toString()))
	    {
		// execute the post upgrade sql script file(s)
		String[] scripts = compManager.getPostUpgradeScripts();
		if(scripts != null && scripts.length > 0)
		{
		    // Post-upgrade scripts from CompManager run one at a time in array order over the
		    // current engine; a null or empty array runs none.
		    for (int i=0; i<scripts.length; ++i)
		    {
			Trace.out("Executing PostUpgrade Script:=" + scripts[i]);
			engine.executeScript(scripts[i]);
		    }
		}
	    }
	
            // Move mode skips recompilation and the component status check.
            if(!compManager.isModeSet(CompManager.DB_MOVE_MODE))
            {
        	/* recompile invalid objects with utlprp.sql */
		if(database.getStateUtlrp())		
                {
		    try
		    {
			// Settings for the Perl script runner. The container lists stay null unless the step
			// ID below sets them, which leaves POST_MIG with neither a run list nor a skip list.
			String logPrefix = "";
			int logCrdinality = 1;		
			int secretIndex = 0;
			int numSecretArgs = 0;
			boolean overrideOH = false;
			String runOnContainers = null;
			String skipOnContainers = null;
			
			CommonAttributes commonAtr = stepContext.getCommonAttributes();

			String user = CommonAttributes.SYSDBA_USER_NAME;
			String password = stepContext.getCommonAttributes()
			    .getPassword(CommonAttributes.SYSDBA_USER_NAME);

			if (!CDB_ROOT_POST_MIG.equals(getID().toString()) && POST_MIG.equals(getID().toString()))
			{
			}
			
			/* get the cpucount */
			String cpuCount = compManager.getCpuCount();
			/* stop listening for errors */
			errHandler.setErrorListener(null);
			/* construct utlprp.sql path */
			String m_utlprpSQl = stepContext.getCommonAttributes().getOracleHome()
			    + CommonAttributes.FILE_SEPARATOR + "rdbms"
			    + CommonAttributes.FILE_SEPARATOR + "admin"
			    + CommonAttributes.FILE_SEPARATOR + "utlprp.sql";

			// The script is utlprp.sql under the home's rdbms/admin directory, and the CPU count
			// is its only argument. The error listener was removed just before this, so errors
			// from the script run do not reach this step; it is attached again after the catch.
			logPrefix = "Utlprp";
				
			/* start execute perl script */
			Trace.out("Executing " + m_utlprpSQl
				  + " using PerlEngine.");

			// Container targets: the CDB root step runs only in CDB$ROOT and the seed step only in
			// PDB$SEED. The PDBs step skips both, after reconnecting and opening every PDB, on all
			// instances for a cluster. Each step gets its own log prefix.
			if (CDB_ROOT_POST_MIG.equals(getID().toString()))
			{
			    runOnContainers = "'CDB$ROOT'";
			}
			else if (PDB_SEED_POST_MIG.equals(getID().toString()))
			{
			    logPrefix = "UtlprpSeed";
			    runOnContainers = "'PDB$SEED'";
			}
			else if (PDBS_POST_MIG.equals(getID().toString()))
			{	
			    logPrefix = "UtlprpPdbs";
			    skipOnContainers = "'CDB$ROOT PDB$SEED'";
			    engine.connect(CommonAttributes.SYSDBA_USER_NAME,
					   stepContext.getCommonAttributes()
					   .getPassword(CommonAttributes.SYSDBA_USER_NAME),
					   "SYSDBA");
			    engine.executeQuery("alter pluggable database all open " + (database.isOPS() ? "instances=all" : ""));
			}
			
			// The CDB root and non-CDB steps always recompile; the seed and PDBs steps do so only
			// when isPDBSeedOnly reports false.
			if (CDB_ROOT_POST_MIG.equals(getID().toString()) || POST_MIG.equals(getID().toString()) || !database.isPDBSeedOnly())
			{
			    CommonUtils
				.executeScriptUsingPerlEngine(skipOnContainers,
							      runOnContainers,
							      stepContext.getCommonAttributes().getSID(),
							      stepContext.getCommonAttributes().
							      getOracleHome(),
							      null, overrideOH,
							      compManager.getLoggingFolder(),
							      logPrefix, logCrdinality,
							      m_utlprpSQl,
							      secretIndex,
							      numSecretArgs, user,
							      password, new String[]
							      {cpuCount});
			}
		    }
		    catch(Exception e)
		    {
			// A failed recompile is not fatal; the user is told to run it by hand.
			Trace.out("Failed to recompile objects " + e.getMessage());
			getMessageHandler().showMessage(msgBundle.getString("RECOMPILE_UTLPRP_MANUAL"), 
							1);
		    }
		    // Attached again whether or not recompilation failed, since the catch above absorbs
		    // every exception from it.
		    errHandler.setErrorListener(this);
		}

		
		Trace.out("remove log dir obj for pre upgrade tool");
		String m_logDirSql = "DROP DIRECTORY PREUPG_OUTPUT_DIR;";
		
		// Rows come back as COMP_ID|STATUS for each component whose status is not VALID, for
		// example XDB|INVALID, and any such rows mark those components as failed.
		String[] compIDs = engine.executeQuery("select comp_id||'|'||status from dba_server_registry where status != 'VALID';");
		
		if(compIDs != null && compIDs.length > 0)
		{
		    compManager.setCompStatusFail(compIDs);
		}
            }
	
            // Reached only when nothing above threw SQLFatalErrorException or IOException; on
            // those paths the spool is left as it was.
            engine.spoolOff();
        }
        catch(SQLFatalErrorException se)
        {
            // A fatal SQL error is added to the step details before it is rethrown as a
            // StepExecutionException; an IOException is rethrown without a detail line.
            Trace.out(se);
            addDetail(se.getMessage());
            throw new StepExecutionException(se.getMessage());
        }
	catch(java.io.IOException ie)
	{
	    Trace.out(ie);
	    throw new StepExecutionException(ie.getMessage());
	}
    }

    /**
     * Joins the data file list and then the control file list into one array, applies ACLs for the
     * new home to every entry and returns the OS utility's result. For example five data files and
     * three control files give eight entries, with the control files at indexes 5 to 7.
     */
    private int setPermissions(StepContext stepContext)
    {
        CompManager compManager = (CompManager) stepContext;
        Database database = compManager.getDatabase();
        OsUtils osUtls = OsUtilsBase.getOsUtils();

        Vector dataFilesList = database.getDataFileList();
        Vector controlFilesList = database.getControlFileList();
        String[] dbfFiles = new String[dataFilesList.size() + controlFilesList.size()];
        dataFilesList.copyInto(dbfFiles);

        for(int i = dataFilesList.size(); i < dbfFiles.length; i++)
        {
            // Index i maps to control file i minus the data file count; for example index 6 with
            // five data files takes control file 1.
            dbfFiles[i] = (String) controlFilesList.elementAt(i - dataFilesList.size());
        }

        int retValue = osUtls.addACLs(compManager.getNewOracleHome(), dbfFiles);
        return retValue;
    }
    /**
     * Creates the spfile on a disk group from the current init file. If the database files are not
     * being moved to ASM and the recorded spfile is not on a disk group, it hands over to
     * createSPFile. Otherwise it first drops the old disk group file, or picks a timestamped name
     * when the drop fails for another reason. Afterwards a cluster has its resource updated and a
     * single instance is restarted.
     */
    private void createDB_ASM_SPFile(StepContext stepContext)
            throws IOException, InterruptedException, SQLFatalErrorException,
            StepExecutionException, ConfigurationException,
            oracle.cluster.util.NotExistsException, DatabaseException, ServerException,
            SoftwareModuleException
        {
            Trace.out("****** Executing createDB_ASM_SPFile ********");
            ResourceBundle msgBundle =
                BackendResource.getBackendResource().getMessageResource();
            CompManager compManager = (CompManager) stepContext;
            Database database = compManager.getDatabase();
            CommonAttributes comnAtr = stepContext.getCommonAttributes();
            InitParamAttributes initParamAtr = stepContext.getInitParamAttributes();
            StepSQLInterface engine = stepContext.getStepSQLInterface();
            OsUtils osUtils = OsUtilsBase.getOsUtils();

            InstanceEntryManipulator instanceEntryObj =
                InstanceEntryManager.getInstanceEntryManipulator(comnAtr.getOracleHome());
            // The init file recorded on Database is the source of the create spfile statement.
            String initFile = database.getInitFileName();
            String spfile = "";
            boolean bMoveToASM = false;


            // get the spfile location on the diskgroup
            spfile = database.getDGSpfileName();

            // additional needed if SPFILE is moved to a ASM diskgroup after clone
            if (compManager.getCloneAttributes().getMoveDatabaseFiles() &&
                compManager.getCloneAttributes().m_databaseAttr.getUseASM())
            {
                // In move mode the disk group path set in executeStepImpl is used as it is, and
                // dropping an old file is skipped.
                bMoveToASM = true;
                Trace.out ("bMoveToASM = " + bMoveToASM);
            }


            // Without a move, a null path or one not starting with + is treated as a file system
            // path.
            if(!bMoveToASM)
           {
               // spfile not on a diskgroup: create it in the default location
               if (spfile == null || !spfile.startsWith("+"))
               {
                   createSPFile(stepContext);
                   return;
               }

            // The old release's spfile is removed so that the new one can take its name.
            try
            {
              Trace.out("Drop the old release spfile on the diskgroup:=" + spfile);
              compManager.getASMInstance().dropFileOnDiskGroup(
                  database.getDGNameOfSpfile(), spfile);
            }
            catch(Exception e)
            {
              String errString = e.getMessage();
              Trace.out("Unable to delete the orginal spfile from diskgroup because:="
                   + errString);
              // A drop failure whose message is null or lacks ORA-15173 leaves the old file in
              // place, so the new spfile is named in the same directory with .ora_ and the current
              // timestamp. With ORA-15173 in the message, the old name is reused and only a trace
              // is written.
              if ((errString == null) ||
                                (errString != null && errString.indexOf("ORA-15173") < 0))

	      {
	        String newSpfileLocn = null;
                spfile = CommonUtils.updatePathWithOSSeparator(spfile);
	        int index = spfile.lastIndexOf(java.io.File.separator);
                if (index != -1)
	        {
	           // Example: +DATA/DB1/spfileDB1.ora with SID DB11 becomes +DATA/DB1/spfileDB11.ora_
	           // followed by the timestamp; a path without any separator keeps its name.
	           newSpfileLocn = spfile.substring(0, (index+1));
		   spfile = newSpfileLocn + "spfile" + database.getSID() +
                            ".ora_" + CompManager.getCurrentTimestamp();
	           Trace.out ("new spfile name :=" + spfile);
		}
	      }
              else
              {
                Trace.out ("The spfile "+ spfile + " does not exist.");
              }
            }
           }
            Trace.out("spfile to be created:=" + spfile);

            // The create statement runs over a fresh SYSDBA connection with echo on.
            engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr
                    .getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
            engine.setEchoOn();
            // A name of exactly three dot-separated parts whose middle part has three characters
            // is replaced by the first part, the unique name and .ora. For example
            // +DG/DB1/spfile.256.99 with unique name DB1 becomes +DG/DB1/spfileDB1.ora, while
            // +DG/DB1/spfileDB1.ora has two parts and is kept.
            String[] words = spfile.split("\\.");
	    if (words.length == 3 && ( words[1].length() == 3 ))
	    {
		spfile = words[0] + comnAtr.getDBUniqueName() + ".ora";
		Trace.out ("spfile = " + spfile);
	    }
            // Both paths are placed inside single quotes, and the spfile is created from the init
            // file named by Database.
            engine.executeSql("create spfile='" + spfile + "' FROM pfile='" + initFile
                    + "'");

            Trace.out("****** spfile created, now create ifile  ********");
            // The new path is recorded on Database first. The cluster resource is then pointed at
            // it, or a single-instance database is restarted so it starts from the new file.
            database.setSpfile(spfile);
            if (database.isOPS())
            {
                 String dbName = comnAtr.getDBUniqueName();
                 HADatabaseUtils haDBUtils =
                      new HADatabaseUtils(dbName);
                 haDBUtils.modify(spfile);
            }
            Trace.out("****** ifile created ********");
            if(!database.isOPS()) // For Non-OPS we reboot the db to use spfile
            {
                // shutdown DB and restart using spfile
                Trace.out("Bounce the database so that the database starts up using the spfile");
                // databaseShutdown stops the instance, after which the engine reconnects and
                // starts the database again.
                database.databaseShutdown(stepContext);

                engine.connect(CommonAttributes.SYSDBA_USER_NAME,
                        comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");

                Trace.out("Starting DB");
                engine.startup();
                Trace.out("Database bounced successfully");
            }

            String summMsg = null;
            // The created path goes into the step details through the SPFILE_CREATED message.
            Object[] msgs = new String[1];
            msgs[0] = spfile;
            summMsg = MessageFormat.format(msgBundle.getString("SPFILE_CREATED"), msgs);
            addDetail(summMsg);

        }
    

    /**
     * Creates a file system spfile from the current init file; an upgrade rerun in silent mode
     * returns at once without creating anything. For a single instance the target is spfile plus
     * the SID plus .ora in the database directory, backed up and deleted first if present. For a
     * cluster the target comes from the init attributes. A single instance is restarted
     * afterwards.
     */
    private void createSPFile(StepContext stepContext) throws IOException,
            InterruptedException, SQLFatalErrorException, StepExecutionException
    {
        ResourceBundle msgBundle =
                BackendResource.getBackendResource().getMessageResource();
        CompManager compManager = (CompManager) stepContext;
        if(compManager.isUpgradeRerun() && compManager.isSilentMode()){
		    return;
	    }
        Database database = compManager.getDatabase();
        CommonAttributes comnAtr = stepContext.getCommonAttributes();
        InitParamAttributes initParamAtr = stepContext.getInitParamAttributes();
        StepSQLInterface engine = stepContext.getStepSQLInterface();
        OsUtils osUtls = OsUtilsBase.getOsUtils();
        String oldSPFile;

        InstanceEntryManipulator instanceEntryObj =
                InstanceEntryManager.getInstanceEntryManipulator(comnAtr.getOracleHome());
        String initFile = database.getInitFileName();
        String spfile =
                instanceEntryObj.getDatabaseDirectory() + CommonAttributes.FILE_SEPARATOR
                        + "spfile" + comnAtr.getSID() + ".ora";


        if (database.isDBUsesASM() && !database.isOPS())  {
        }

        if(spfile != null && new File(spfile).exists() && !database.isOPS())
        {
            // An existing spfile is copied to a .bak name, made unique when that name is taken
            // too, and then removed, so the create statement writes a fresh file.
            String copyOfspfile = spfile + ".bak";
            if(new File(copyOfspfile).exists())
            {
                copyOfspfile = osUtls.getUniqueFileName(copyOfspfile);
            }
            String[] msgs = new String[1];
            msgs[0] = copyOfspfile;
            Trace.out(MessageFormat.format(msgBundle.getString("POST_MIG_SPFILE_EXIST"),
                    msgs));
            addDetail(MessageFormat.format(msgBundle.getString("POST_MIG_SPFILE_EXIST"),
                    msgs));
            osUtls.copyFile(spfile, copyOfspfile);
            // delete the existing spfile after backing it up
            osUtls.deleteFile(spfile);
        }

        if(database.isOPS())
        {
            try
            {
                // The configured spfile path is resolved with the SID set to the database name for
                // the moment, so its variables expand with that name; resolution errors keep the
                // default path.
                String localSID = comnAtr.getSID();
                comnAtr.setSID(database.getDBName());
                spfile = comnAtr.replaceVariables(initParamAtr.getSPFile());
                comnAtr.setSID(localSID);
            }
            catch(Exception e)
            {
                Trace.out(e);
            }
            
            ClusterUtils cUtil = stepContext.getClusterUtils();
            // Without a configured spfile, the database's own spfile is used when it has one, and
            // the attributes are switched to it. With one configured and not on a raw device, the
            // database's spfile is used only if that one is on a raw device. In every other case
            // the resolved path is kept.
            if(!initParamAtr.useSPFile())
            {
                oldSPFile = spfile;
                spfile = database.getSpfile();
                if(spfile != null)
                {
                    initParamAtr.setSPFile(spfile);
                    initParamAtr.setUseSPFile(true);
                }
                else
                {
                    spfile = oldSPFile;
                }
            }
            else
            {
                oldSPFile = spfile;
                spfile = initParamAtr.getSPFile();
                if(spfile != null && !cUtil.isRaw(spfile))
                {
                    spfile = database.getSpfile();
                    if(spfile != null && cUtil.isRaw(spfile))
                    {
                        initParamAtr.setSPFile(spfile);
                        initParamAtr.setUseSPFile(true);
                    }
                    else
                    {
                        spfile = oldSPFile;
                    }
                }
                else
                {
                    spfile = oldSPFile;
                }
            }
        }
        Trace.out("spfile location:=" + spfile);

        engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr
                .getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
        engine.setEchoOn();
        engine.executeSql("create spfile='" + spfile + "' FROM pfile='" + initFile
                + "'");
        // On Windows a single-instance spfile gets the new home's ACLs.
        if(OsUtilsBase.isWindows() && !database.isOPS())
        {
            osUtls.setACLs(compManager.getNewOracleHome(), new String[]
            {spfile});
        }

        database.setSpfile(spfile);

        if(!database.isOPS()) // For Non-OPS we reboot the db to use spfile
        {
            // shutdown DB and restart using spfile
            Trace.out("Bounce the database so that the database starts up using the spfile");
            database.databaseShutdown(stepContext);

            engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr
                    .getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");

            Trace.out("Starting DB");
            engine.startup();
            Trace.out("Database bounced successfully");
        }

        String summMsg = null;
        Object[] msgs = new String[1];
        msgs[0] = spfile;
        summMsg = MessageFormat.format(msgBundle.getString("SPFILE_CREATED"), msgs);
        addDetail(summMsg);
    }

    /**
     * Points Database at init plus the SID plus .ora in the database directory and writes the init
     * file there. On IOException the old name is restored and an error summary replaces the
     * success message; either way one detail line is added.
     */
    private void createInitFile(CommonAttributes comnAtr, Database database,
            ResourceBundle msgBundle) throws StepExecutionException
    {
        Trace.out("Creating Init.ora in Postupgrade step");

        OsUtils osUtils = OsUtilsBase.getOsUtils();
        InstanceEntryManipulator instanceEntryObj =
                InstanceEntryManager.getInstanceEntryManipulator(comnAtr.getOracleHome());
        String oldInitFile = database.getInitFileName();
        String newInitFile =
                instanceEntryObj.getDatabaseDirectory() + CommonAttributes.FILE_SEPARATOR
                        + "init" + comnAtr.getSID() + ".ora";
        Trace.out("old initFile location:=" + oldInitFile);
        Trace.out("new initFile location:=" + newInitFile);
        database.setInitFileName(newInitFile);
        Object[] msgs = new String[1];
        String summMsg = null;

        try
        {
            database.createInitOra();
            msgs[0] = newInitFile;
            summMsg = MessageFormat.format(msgBundle.getString("INITFILE_CREATED"), msgs);
        }
        catch(IOException e)
        {
            database.setInitFileName(oldInitFile);
            msgs[0] = oldInitFile;
            summMsg =
                    MessageFormat.format(msgBundle.getString("POST_MIG_INITFILE_ERROR"),
                            msgs);
        }
        addDetail(summMsg);
    }

    /**
     * Writes listener settings for a cluster database and does nothing for others. When isTBDB is
     * true it only drops local_listener and rebuilds remote_listener. Otherwise, when local
     * listeners are needed, it adds local listener and dispatcher entries per instance, sets
     * remote_listener and copies the collected aliases to every remote node. Any exception becomes
     * a StepExecutionException.
     */
    public void updateNetworkAliases(StepContext stepContext)
            throws StepExecutionException
    {
        CompManager compMgr = (CompManager) stepContext;
        Database database = compMgr.getDatabase();
        if(!database.isOPS())
            return;

        CommonAttributes comnAtr = compMgr.getCommonAttributes();
        InitParamAttributes initAttr = compMgr.getInitParamAttributes();
        CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();
        String gdbName = comnAtr.getDBName();
        gdbName = comnAtr.getGDBName();
        String[] nodeNames = opsAttr.getNodeNames();
        String[] remoteNodes = opsAttr.getRemoteNodeNames();
        String[] instanceNames = opsAttr.getInstanceNames();
        ClusterDatabaseUtils clustdbUtils = opsAttr.getClustdbUtils();
        ClusterUtils cUtils = compMgr.getClusterUtils();
        DBParameter param = null;
        InitParameterFile initParam = initAttr.getInitParameterFile();
        HAUtils haUtils = HAUtils.getInstance();

        try
        {
            // Each instance's local_listener is excluded, and remote_listener is rebuilt by
            // getRemoteListenerParameter, which adds the SCAN connect string when it is missing.
            if(compMgr.getDatabase().isTBDB())
            {
                for(int i = 0; i < instanceNames.length; i++)
                {
                    param = initAttr.getDBParameter(instanceNames[i], "local_listener");
                    if(param != null)
                    {
                        param.setInclude(false);
                    }
		}

                // update remote_listener entry
                initParam.setParameter("remote_listener", getRemoteListenerParameter(compMgr));
                return;
            }

            NetworkUtilsOPS netUtilsOPS =
                    new NetworkUtilsOPS(nodeNames, comnAtr.getOracleHome(), ClusterUtils
                            .isShared(comnAtr.getOracleHome(), nodeNames));
            netUtilsOPS.setRemoteListener(true);
            netUtilsOPS.setClustDbUtils(clustdbUtils);

            Trace.out("Try to get the Listeners to modify");
            // An empty or null listener list is filled in from the context before use.
            String[] listeners = compMgr.getListenersToUpdate();
            if(listeners == null || listeners.length == 0)
            {
                stepContext.setListenersToUpdate();
                listeners = compMgr.getListenersToUpdate();
                Trace.out("No. of listeners to update = " + listeners.length);
            }
            // Only the first node is checked to decide whether any local listener is needed; when
            // none is, no entries are written.
            boolean needLocalListener =
                    netUtilsOPS.needLocalListener(listeners, nodeNames[0], false);

            Trace.out("needLocalListener = " + needLocalListener);
            if(!needLocalListener)
            {
                Trace.out("Local listeners are not required");
                return;
            }

            Trace.out("initAttr.setLocalListenerEntry");
            initAttr.setLocalListenerEntry(true, instanceNames);
            String listenerAlias;
            String mtsServerAlias;
            // Collects each distinct alias once, in first-seen order, to be copied to the remote
            // nodes at the end.
            Vector aliases = new Vector(instanceNames.length + 1);
            for(int i = 0; i < instanceNames.length; i++)
            {
                param = initAttr.getDBParameter(instanceNames[i], "local_listener");
                if(param != null && param.isInclude())
                {
                    String initParamValue =
                            initParam.getValue(instanceNames[i], "local_listener");
                    // When the init file lacks local_listener for the instance, the parameter's
                    // quoted value is added.
                    if(initParamValue == null)
                    {
                        Trace
                                .out("init.ora does not have local_listener entryAdding one now");
                        initParam.addParameter(param.getInstance(), param.getName(), param
                                .getFullQuotedValue());
                    }

                    Trace.out("Adding local listener entry for SID:" + instanceNames[i]);
                    listenerAlias = param.getStringValue();
                    Trace.out("listenerAlias=" + listenerAlias);
                    // If local_listener value is not set
                    // in init.ora,
                    // then do not add entry in tnsnames.ora
                    if(!listenerAlias.equals(""))
                    {
                        // Since listenerAlias can be the same in case
                        // of shared
                        // config files, the entry should be duplicated
                        // in
                        // all the config file
                        // Hence, shared/local is set as true
                        netUtilsOPS.addLocalListenerEntry(listeners, listenerAlias,
                                nodeNames[i], true);
                        // Aliases can repeat across instances that share files, so each one enters
                        // the copy list only once.
                        if(!aliases.contains(listenerAlias))
                        {
                            aliases.addElement(listenerAlias);
                        }
                    }

                }

                // for OPS, the following local listener w/MTS is always
                // done!!
                mtsServerAlias = initAttr.getMtsServerAlias();
                Trace.out("mtsServerAlias = " + mtsServerAlias);
                // The dispatcher entry is written for every instance, whether or not a local
                // listener was added.
                Trace.out("addMtsDispatcherEntry = " + netUtilsOPS.addMtsDispatcherEntry(
                        listeners, mtsServerAlias, nodeNames[i], true));
                if(!aliases.contains(mtsServerAlias))
                {
                    aliases.addElement(mtsServerAlias);
                }

                // Add remote listener parameter in init.ora file
                DBParameter remoteLisParam = initAttr.getDBParameter("remote_listener");
                // An existing remote_listener attribute that differs from the alias is set to it,
                // included and given a category; a missing one gets a fresh DBParameter object.
                if(remoteLisParam != null)
                {
                    if(!mtsServerAlias.equals(remoteLisParam.getStringValue()))
                    {
                        remoteLisParam.setValue(mtsServerAlias);
                        remoteLisParam.setInclude(true);
                        remoteLisParam.setBasic(initAttr.isBasicParameter(remoteLisParam
                                .getName()));
                        remoteLisParam.setCategory("4020");
                    }
                }
                else
                {
                    remoteLisParam = new DBParameter("remote_listener", mtsServerAlias, true);
                    remoteLisParam.setBasic(initAttr.isBasicParameter(remoteLisParam
                            .getName()));
                    remoteLisParam.setCategory("4020");
                }
                
                // remote_listener in the init file becomes the alias, a comma and the SCAN connect
                // string; for example LISTENERS_DB1 and scanhost:port give
                // LISTENERS_DB1,scanhost:port. This is repeated for every instance.
                String scanEZConnect = haUtils.getScanEZConnectString();
                initParam.setParameter("remote_listener", mtsServerAlias + "," + scanEZConnect);

                Trace.out("REMOTE_LISTENER = " + mtsServerAlias + " added");
            }

            String[] lsnrAliases = new String[aliases.size()];
            aliases.copyInto(lsnrAliases);
            Trace.out("lsnrAliases.length = " + lsnrAliases.length);

            // Every collected alias is copied to each remote node; the returned status is only
            // traced.
            for(int i = 0; i < remoteNodes.length; i++)
            {
                Trace.out("copying alias entries to remote nodes");
                Trace.out("status = "
                        + netUtilsOPS.copyListenerEntries(lsnrAliases, remoteNodes[i],
                                false));
            }
        }
        catch(Exception e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
    }

    /**
     * Backs up the network file from getFilename(0) of the old home and, when the homes differ and
     * name different files, the one of the new home. A file in a directory shared by all nodes is
     * backed up once on the local node; otherwise it is backed up on each node.
     */
    private void backupNetworkConfig(StepContext context)
    {
        CompManager compMgr = (CompManager) context;
        Database database = compMgr.getDatabase();
        CommonAttributes comnAtr = compMgr.getCommonAttributes();
        CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();
        String[] nodeNames = opsAttr.getNodeNames();
        String localNodeName = opsAttr.getLocalNodeName();
        String oldOracleHome = database.getOldOracleHome();
        String newOracleHome = comnAtr.getOracleHome();
        String tnsFiles[] = null;
        String tnsFile1 = null;
        String tnsFile2 = null;

        try
        {
            // If either file name cannot be read, the error is shown and the method returns before
            // any backup.
            NetworkUtils netConfig = new NetworkUtils(oldOracleHome);
            tnsFile1 = netConfig.getFilename(0);

            if(!oldOracleHome.equals(newOracleHome))
            {
                netConfig = new NetworkUtils(newOracleHome);
                tnsFile2 = netConfig.getFilename(0);
            }
        }
        catch(Exception e)
        {
            Trace.out(e);
            getMessageHandler().showMessage(e.getMessage(), 1);
            return;
        }

        // tnsFile2 stays null when both homes are the same, and equal names collapse to one entry,
        // so the list holds one or two files.
        if(tnsFile2 != null && !tnsFile1.equals(tnsFile2))
            tnsFiles = new String[]
            {tnsFile1, tnsFile2};
        else
            tnsFiles = new String[]
            {tnsFile1};

        String tnsDir;
        for(int j = 0; j < tnsFiles.length; j++)
        {
            File f = new File(tnsFiles[j]);
            tnsDir = f.getParent();

            boolean isShared = false;
            context.getClusterUtils();
            // Whether a file is shared is decided for its own directory across all nodes.
            isShared = ClusterUtils.isShared(tnsDir, nodeNames);

            if(isShared)
            {
                Trace.out(tnsFiles[j] + " is on shared path.");
                compMgr.backupFile(localNodeName, tnsFiles[j]);
            }
            else
            {
                Trace.out(tnsFiles[j] + " is NOT on shared path.");
                for(int i = 0; i < nodeNames.length; i++)
                {
                    compMgr.backupFile(nodeNames[i], tnsFiles[j]);
                }
            }
        }

        return;

    }

    /**
     * Deletes the database's net service entries from the old home's network files on all nodes.
     * The unique name is passed only when it differs from the global database name, and null
     * otherwise. Errors are shown, not thrown.
     */
    private void deleteOldOHNetworkConfig(StepContext context)
    {
        CompManager compMgr = (CompManager) context;
        CommonAttributes comnAtr = compMgr.getCommonAttributes();
        CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();
        String dbName = comnAtr.getDBName();
        String gdbName = comnAtr.getGDBName();
        String gdbUniqueName = comnAtr.getGlobalDBUniqueName();
        Database database = compMgr.getDatabase();
        ClusterDatabaseUtils clustdbUtils = opsAttr.getClustdbUtils();
        String[] nodeNames = opsAttr.getNodeNames();
        String[] instanceNames = opsAttr.getInstanceNames();
        String oraListeners[] = context.getListenersToUpdate();
        String oldOracleHome = database.getOldOracleHome();

        InitParamAttributes initParams = context.getInitParamAttributes();
        String listenerAliases[] = initParams.getListenerAliases(instanceNames);

        NetworkUtilsOPS netConfig = null;
        Trace.out("deleteOldOHNetworkConfig: length of oraListeners=" + oraListeners.length);
        Trace.out("DeleteOldOHNetworkConfig: length of listenerAliases="
                + listenerAliases.length);

        Trace.out("Deleting network config in OracleHome:" + oldOracleHome);

        try
        {
            context.getClusterUtils();

            netConfig =
                    new NetworkUtilsOPS(nodeNames, oldOracleHome, ClusterUtils.isShared(
                            oldOracleHome, nodeNames));
            netConfig.setClustDbUtils(clustdbUtils);

            // Delete net service entries for db
            netConfig.deleteNetServiceEntries(gdbName, gdbName.equals(gdbUniqueName) ? null
                    : gdbUniqueName, instanceNames, listenerAliases);
        }
        catch(Exception e)
        {
            Trace.out(e);
            getMessageHandler().showMessage(e.getMessage(), 1);
        }
    }


    /**
     * Rebuilds the cluster registration of the database for the new home. When isTBDB is false,
     * the old configuration and its HA services are deleted and recreated with a server group over
     * all nodes, then the services and their network entries are recreated. Otherwise the existing
     * resource is upgraded or moved in place. Failures are shown and work continues. At the end
     * the home, the node and instance lists and the spfile attributes are updated.
     */
    private void createHADatabaseConfig(StepContext stepContext)
    {
        CompManager compMgr = (CompManager) stepContext;
        HACompManager haCompMgr = compMgr.getHACompManager();
        CommonAttributes comnAttr = compMgr.getCommonAttributes();
        CommonOPSAttributes opsAttr = comnAttr.getOPSAttributes();
        InitParamAttributes initAttr = compMgr.getInitParamAttributes();
        Database database = compMgr.getDatabase();
        String newOHome = compMgr.getNewOracleHome();
        String dbName = comnAttr.getDBUniqueName();
        String gdbName = comnAttr.getGlobalDBUniqueName();
        String dbDomain = comnAttr.getDBDomain();
        ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
        ClusterUtils cUtils = compMgr.getClusterUtils();
        HAService haServices[] = null;
        VIPAddress dbCluVIPAddr = null;

        Trace.out("enter createHADatabaseConfig dbname " + dbName + " gdbName " + gdbName +
                " dbDomain " + dbDomain);
        // use the database's spfile while updating the OCR config;
        // the original settings are restored at the end

        boolean bSPFileUsed = initAttr.useSPFile();
        // While the OCR is updated, the database's spfile is used if the attributes have none; the
        // original flag and path are put back at the end of the method.
        String oldSPFile = initAttr.getSPFile();
        if (!bSPFileUsed)
        {
        	String spFileToUse = database.getSpfile();
		if (spFileToUse != null && spFileToUse.length() > 0)
	        {
		    Trace.out("Settig SPFile = " + spFileToUse + " for updating OCR config");
        	    initAttr.setSPFile(spFileToUse);
 	            initAttr.setUseSPFile(true);
	        }
	}

        String[] nodeNames = null;
        String[] instanceNames = null;

        boolean isTBDB = database.isTBDB();
        HADatabaseUtils haDBUtils = null;

        if (isTBDB)
            haDBUtils = opsAttr.getHAdbUtils();

        if (!isTBDB)
       {

        // A missing cluster utility is created with a version chosen from the database release:
        // before 10g gives 9.2, then 10.1 and 10.2, and any later release gives 11.1. The
        // attributes and the node and instance lists are then refreshed from it.
        if(cdbUtils == null)
        {
            cdbUtils = new ClusterDatabaseUtils(gdbName, cUtils);

            if(!database.isDBon10g())
            {
                Trace.out("Database is 92, setting HA to false");
                cdbUtils.setVersion(Version.get92Version());
            }
            else if(database.isDBon101())
            {
                Trace.out("Database is 10.1, setting version to 10.1");

                cdbUtils.setVersion(Version.get101Version());
            }
            else if(database.isDBon102())
            {
                Trace.out("Database is 10.2, setting version to 10.2");

                cdbUtils.setVersion(Version.get102Version());
            }
            else
            {
                Trace.out("Database is 11.1, setting version to 11.1");

                cdbUtils.setVersion(Version.get111Version());
            }

            opsAttr.setConfiguredAttributes(cdbUtils);
            stepContext.updateNodeList();
            stepContext.updateInstanceList();
        }
        // Delete old version of db resource from OCR
        // and re-create db resource in OCR
        // get the old information.
        haServices = database.getHAService();
        // The HA services were read before the delete, because they are recreated from this list
        // after the new registration.
        nodeNames = opsAttr.getNodeNames();
        instanceNames = opsAttr.getInstanceNames();
            // delete old database OCR
         Trace.out("Deleting old version of db resource from OCR");

         Trace.out("Removing the database object");
            // Remove services attractors if any, but we should not fail
            if (haServices != null && haServices.length > 0)
            {
                // Failures to remove service attractors are ignored and failures to delete HA
                // services are shown; the database configuration itself is deleted afterwards
                // either way.
                Trace.out("Removing service attractors if any");
                try
                {
                    cdbUtils.removeServiceAttractors();
                    Trace.out("Service attractors removed");
                }
                catch (Exception e)
                {

                }
                try
                {
                    if(cdbUtils.deleteHAServices())
                    {
                        Trace.out("Database HA services are deleted successfully");
                    }
                }
                catch(ServiceException cue)
                {
                    Trace.out("Error deleting database HA services of " + gdbName);
                    Trace.out(cue);
                    getMessageHandler().showMessage(cue.getMessage(), 1);
                }
            }
            try
            {
                cdbUtils.delete();
            }
            catch(ConfigurationException ce)
            {
                Trace.out("Failed to remove configuration of the database:" + gdbName);
                getMessageHandler().showMessage(ce.getMessage(), 1);
            }

            Trace.out("Creating HA database OCR configuration");

            // Only pre-10g databases with cluster alias support get a VIP; a VIP failure is shown
            // and the rest continues.
            if(!database.isDBon10g() && cUtils.isClusterAliasSupported())
            {
                String dbCluaAddr = null;

                // get and set the database cluster alias
                Trace.out("Retrieving the database cluster alias");
                
                try  
                {
                    // The cluster alias address is looked up for the global name and used to
                    // create the VIP in the new home.
                    dbCluaAddr = cUtils.getDBClusterAlias(gdbName);
                    
                    Trace.out("dbCluaAddr = " + dbCluaAddr);
    
                    Trace.out("Creating VIP for the database: " + gdbName);
                    VIP dbVIp = cUtils.createVIP(gdbName, newOHome, dbCluaAddr, null);
                    dbCluVIPAddr = dbVIp.getVIPAddress();
                    Trace.out("dbCluVIPAddr = " + dbCluVIPAddr);
                }
                catch (VirtualIPException vipe)
                {
                    Trace.out("Error in getting the database cluster alias");
                    Trace.out(vipe);
                    getMessageHandler().showMessage(vipe.getMessage(), 1);
                }
            }
     } //end if Not TB CRS DBA


        String spFileName = null;
        // Variables in the registered spfile name are expanded; if expansion fails, the raw
        // attribute value is used. The name stays null when no spfile is configured.
        if (initAttr.useSPFile()) {
            try{
                spFileName = comnAttr.replaceVariables(initAttr.getSPFile());
            }catch (VariableFormatException e){
               Trace.out("Marker variables not found");
               spFileName = initAttr.getSPFile();
            }catch (VariableNotFoundException e1) {
                Trace.out("variable Format is unknown");
                spFileName = initAttr.getSPFile();
            }
        }

        // The existing resource keeps its registration: its old spfile is saved on Database, then
        // it is upgraded to the new home, or only re-homed in move mode, and pointed at the new
        // spfile.
        if (isTBDB){
             Trace.out ("upgrade TB db to new Oracle Home: " + newOHome);
            String oldSpfile = "";
            try
            {
                try
                {
                    oldSpfile = haDBUtils.getSPFileName();
                }
                catch (oracle.cluster.util.NotExistsException nee2)
                {
                    Trace.out("cannot get old spfile registered");
                    Trace.out(nee2.getMessage());
                    Trace.out(nee2);
                }
                catch (DatabaseException de)
                {
                   Trace.out("Database does not exist"+ de.getMessage());
                }

                // The saved spfile stays empty when the lookup of the registered one fails.
                database.setOldSpfile(oldSpfile);
                if (!compMgr.isModeSet(CompManager.DB_MOVE_MODE))
                {
                    haDBUtils.upgrade(newOHome);
                }
                else
                {
                    haDBUtils.modifyOracleHome(newOHome);
                }
                haDBUtils.modify(spFileName);
            }
            catch(DatabaseException de)
            {
                Trace.out("Exception while upgrade db of TB CRS " + de);
                Trace.out(de.getMessage());
                getMessageHandler().showMessage(de.getMessage(), 1);
            }
            catch(ServerException se)
            {
                Trace.out("Exception while upgrade db of TB CRS " + se);
                Trace.out(se.getMessage());
                getMessageHandler().showMessage(se.getMessage(), 1);
            }
            catch(oracle.cluster.util.NotExistsException nee)
            {
                Trace.out("Exception while upgrade db of TB CRS " + nee);
                Trace.out(nee.getMessage());
                getMessageHandler().showMessage(nee.getMessage(), 1);
            }
            catch(oracle.cluster.util.AlreadyUpgradedException auge)
            {
                Trace.out("Exception while upgrade db of TB CRS " + auge);
                Trace.out(auge.getMessage());
                getMessageHandler().showMessage(auge.getMessage(), 1);
            }
            catch(oracle.cluster.util.CompositeOperationException coe)
            {
                Trace.out("Exception while upgrade db of TB CRS " + coe);
                Trace.out(coe.getMessage());
                getMessageHandler().showMessage(coe.getMessage(), 1);
            }
        }
        else
        {
            try
            {
                HAUtils haUtils = HAUtils.getInstance();
                Trace.out ("spfile for TB CRS registration " + spFileName + " " +
                    nodeNames + " " + gdbName);
                // A server group named after the unique name is created over all nodes, and the
                // database is registered into it with its name, spfile, instance-to-node map and
                // domain.
                Server[] servers = haUtils.getServerArray(nodeNames);
                haUtils.createLegacyTypeServerGroup( dbName, 0, -1, 0, null, servers);
                DatabaseOptionalArgs dbOptArgs = new DatabaseOptionalArgs();
                dbOptArgs.setDBName (comnAttr.getDBName());
                if (spFileName != null)
                {
                    dbOptArgs.setSPFile (spFileName);
                }

                // Instances and nodes are paired by position in their arrays.
                Map instNodeMap = haUtils.getNodeMap(instanceNames, nodeNames);
                dbOptArgs.setInstanceNodeMap (instNodeMap);
                // When getStorageType returns 1, the disk groups that ASMUtils reports for the
                // database are attached; a null or empty list is left out.
                if(compMgr.getStorageType() == 1)
		{
		    List list = ASMUtils.getASMUtils().getDataBaseDiskGroups(dbName);
		    if(list != null && list.size() > 0)
		    {
			dbOptArgs.setDiskGroupList(list);
		    }
		}

                if (dbDomain != null && dbDomain.length() > 0)
                {
                    dbOptArgs.setDBDomain (dbDomain);
                }
                // The utility created here is the one the TNS_ADMIN step below uses when no
                // services need recreating.
                haDBUtils = new HADatabaseUtils(dbName);
                Trace.out("Creating database registry with TB CRS, oracle home:="
                + newOHome
                + " spfile :=" + spFileName);
                String[] sgs = new String[1];
                sgs[0] = dbName;
                haDBUtils.create(newOHome, dbOptArgs, sgs, true);
                Trace.out("Database successfully registered with TB CRS");
            }
            catch (NodeException ne)
            {
                Trace.out("Exception while recreating database resource " + ne);
                // Each registration failure is shown through the RECREATE_DB_RSC_ERR message with
                // the exception text.
                Object[] msgs = new String[1];
                msgs[0] = ne.getMessage();
                ResourceBundle msgBundle =
                    BackendResource.getBackendResource().getMessageResource();
                getMessageHandler().showMessage(MessageFormat.format(
                        msgBundle.getString("RECREATE_DB_RSC_ERR"),
                        msgs), 1);
            }
            catch (oracle.cluster.util.AlreadyExistsException aee)
            {
                Trace.out("Exception while recreating database resource " + aee);
                Object[] msgs = new String[1];
                msgs[0] = aee.getMessage();
                ResourceBundle msgBundle =
                    BackendResource.getBackendResource().getMessageResource();
                getMessageHandler().showMessage(MessageFormat.format(
                        msgBundle.getString("RECREATE_DB_RSC_ERR"),
                        msgs), 1);
            }
            catch (oracle.cluster.common.SoftwareModuleException sme)
            {
                Trace.out("Exception while recreating database resource " + sme);
                Object[] msgs = new String[1];
                msgs[0] = sme.getMessage();
                ResourceBundle msgBundle =
                    BackendResource.getBackendResource().getMessageResource();
                getMessageHandler().showMessage(MessageFormat.format(
                        msgBundle.getString("RECREATE_DB_RSC_ERR"),
                        msgs), 1);
            }
            catch (oracle.cluster.server.ServerException se)
            {
                Trace.out("Exception while recreating database resource " + se);
                Object[] msgs = new String[1];
                msgs[0] = se.getMessage();
                ResourceBundle msgBundle =
                    BackendResource.getBackendResource().getMessageResource();
                getMessageHandler().showMessage(MessageFormat.format(
                        msgBundle.getString("RECREATE_DB_RSC_ERR"),
                        msgs), 1);
            }
            catch (oracle.cluster.util.NotExistsException nee)
            {
                Trace.out("Exception while recreating database resource " + nee);
                Object[] msgs = new String[1];
                msgs[0] = nee.getMessage();
                ResourceBundle msgBundle =
                    BackendResource.getBackendResource().getMessageResource();
                getMessageHandler().showMessage(MessageFormat.format(
                        msgBundle.getString("RECREATE_DB_RSC_ERR"),
                        msgs), 1);
            }

           try
           {
            // The services read before the delete are recreated on the same instances and nodes.
            // Their network entries are then written for the listeners to update, dedicated unless
            // MTS is configured.
            if (haServices != null && haServices.length > 0)
	    {
                Trace.out("Re-create the ha services..");
                haDBUtils = new HADatabaseUtils(dbName);
                Trace.out ("database services TB CRS registration " +
                    nodeNames + " " + dbName);
                haDBUtils.createServices(haServices, instanceNames, nodeNames);
                Trace.out("Database services successfully registered with TB CRS");
		Trace.out("ha services created.");

		Trace.out("creating tns entries for ha services ...");
                boolean bDedicated = !stepContext.getInitParamAttributes().isMTSConfigured();
                // Whether the network files are shared comes from validateShared on the context.
                NetworkUtilsOPS netUtils = new NetworkUtilsOPS(nodeNames, comnAttr.getOracleHome(), stepContext.validateShared());
                netUtils.setClustDbUtils(cdbUtils);
                String[] listeners = compMgr.getListenersToUpdate();
                if(listeners == null || listeners.length == 0)
                {
                    stepContext.setListenersToUpdate();
                    listeners = compMgr.getListenersToUpdate();
                    Trace.out("No. of listeners to update = " + listeners.length);
                }
                netUtils.createHAServices(haServices, comnAttr.getDBDomain(), listeners, bDedicated);
	        Trace.out("tns entries for ha services have been created.");
            }
          }
          catch (NodeException ne)
	  {
                Trace.out("Exception while registering services with TB CRS " + ne);
                getMessageHandler().showMessage(ne.getMessage(), 1);
          }
              catch (oracle.cluster.util.AlreadyExistsException ae)
              {
                Trace.out("Exception while registering services with TB CRS " + ae);
                getMessageHandler().showMessage(ae.getMessage(), 1);
              }
              catch (oracle.cluster.common.SoftwareModuleException sme)
              {
                Trace.out("Exception while registering services with TB CRS " + sme);
                getMessageHandler().showMessage(sme.getMessage(), 1);
              }
              catch (oracle.cluster.server.ServerException se)
              {
                Trace.out("Exception while registering services with TB CRS " + se);
                getMessageHandler().showMessage(se.getMessage(), 1);
              }
              catch (oracle.cluster.util.NotExistsException nee)
              {
                Trace.out("Exception while registering services with TB CRS " + nee);
                getMessageHandler().showMessage(nee.getMessage(), 1);
              }
              catch (NetAPIException nae)
              {
                Trace.out("Failed to add services for the database to tnsnames.ora: "
                         + gdbName);
                getMessageHandler().showMessage(nae.getMessage(), 1);
              }
              catch(oracle.cluster.util.CompositeOperationException coe)
              {
                Trace.out("Exception while registering services with TB CRS " + coe);
                getMessageHandler().showMessage(coe.getMessage(), 1);
	      }
        }

        // The TNS_ADMIN value from CompManager is stored in the resource environment when
        // non-empty and a utility object exists; failures are traced.
        String tnsAdminSetting = compMgr.getTnsAdminSetting();
        Trace.out ("Saving TNS_ADMIN setting if it present earlier " +
            tnsAdminSetting);
        try
        {
            // No registration was made when it failed before its utility object was created.
            if (tnsAdminSetting != null && !tnsAdminSetting.equals("") && haDBUtils != null)
            {
                Map map = new HashMap();
                map.put("TNS_ADMIN", tnsAdminSetting);
                haDBUtils.setEnv(map);
            }
        }
        catch (oracle.cluster.common.SoftwareModuleException ce)
        {
            Trace.out ("Failed to save setEnv " + ce.getMessage());
        }
        catch (NotExistsException ne)
        {
            Trace.out("Failed to save setEnv " + ne.getMessage());
        }
        // The common and cluster attributes switch to the new home, and the node and instance
        // lists are refreshed.
        comnAttr.setOracleHome(newOHome);
        opsAttr.setOracleHome(newOHome);
        stepContext.updateNodeList();
        stepContext.updateInstanceList();

        // Resettings SPFILE for SPFILE creation
	Trace.out ("Resetting SPFILE for SPFILE creation");
        // Restores the spfile settings saved at the start, so the later spfile creation sees the
        // original configuration.
        initAttr.setUseSPFile(bSPFileUsed);
        initAttr.setSPFile(oldSPFile);
    }

    /**
     * Marks the step skipped and joins the messages one per line; for example e and fixed become
     * e, newline, fixed, newline. The text goes to the details through
     * SUMM_MIG_ERROR_IGNORE_MESSAGE, any formatting failure being ignored, and is shown with
     * POST_STEP_ERROR appended outside cancel. Returns true in every case.
     */
    public boolean handleNonIgnorableError(String[] error)
    {
        setStepSkipped();
        StringBuffer msg = new StringBuffer();
        ResourceBundle msgBundle =
                BackendResource.getBackendResource().getMessageResource();

        for(int i = 0; i < error.length; i++)
        {
            msg.append(error[i] + "\n");
        }

        String[] msgs = new String[1];
        msgs[0] = msg.toString();
        try
        {
            String summMsg =
                    MessageFormat.format(msgBundle
                            .getString("SUMM_MIG_ERROR_IGNORE_MESSAGE"), msgs);
            addDetail(summMsg);
        }
        catch(Exception e)
        {
        }

        if(m_bOnCancel)
        {
            // During cancel only the collected messages are shown.
            getMessageHandler().showMessage(msg.toString(), 1, 1, 1);
        }
        else
        {
            getMessageHandler().showMessage(
                    msg.toString() + "\n" + msgBundle.getString("POST_STEP_ERROR"),
                    1, 1, 1);
        }

        return true;
    }


    /**
     * Handles cancellation; the seed and PDBs steps do nothing. Otherwise, after the superclass
     * cancel, silent mode without restore ends there. Else the welcome file is deleted, the
     * database is opened if possible so migration settings and account status can be reverted, and
     * the user is asked about restoring. m_bOnCancel stays true until the finally block clears it.
     */
    public void cancel(StepContext stepContext) throws StepExecutionException
    {

	try
	{
	if (PDB_SEED_POST_MIG.equalsIgnoreCase(getID().toString())
	    || PDBS_POST_MIG.equals(getID().toString()))
	{
	    return;
	}

	// The superclass cancel runs before any of this step's own cleanup.
	super.cancel(stepContext);
	CompManager compManager = (CompManager) stepContext;
        if ( compManager.isSilentMode() && !compManager.toRestore())
        {
        return;
        }

	// The welcome file path comes from CompManager; the file is deleted only if present.
	File welcomeFile = new File (compManager.getWelcomeTo10gPath());
	if ((welcomeFile.exists()))
	{
       	 // delete welcome.htm
         Trace.out("Delete the 10g R2 Welcome File ");
         welcomeFile.delete();
	}

        m_bOnCancel = true;
        m_compMgr = (CompManager) stepContext;
        Database database = m_compMgr.getDatabase();

        // A non-null backup location counts as a backup made by this tool; it decides the restore
        // prompt text and the final message.
        boolean backupDonebyDBUA = (database.getBackupLocation() != null);

        Trace.out("Cancel Operation, Was Backup done by DBUA:=" + backupDonebyDBUA);
        try
        {
            CommonAttributes comnAtr = stepContext.getCommonAttributes();
            StepSQLInterface engine = stepContext.getStepSQLInterface();
            StepErrorHandler errHandler = stepContext.getStepErrorHandler();
            errHandler.clearErrors();
            errHandler.setErrorListener(this);
            engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr
                    .getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
            ResourceBundle msgBundle =
                    BackendResource.getBackendResource().getMessageResource();
            boolean dbOpen = true;
            // When a backup was made but its status is false, this return leaves cancel entirely
            // through the finally block, with no restore prompt.
            if(backupDonebyDBUA && !database.getBackupStatus())
            	return;

            // A closed single-instance database is shut down and started with its init file; a
            // closed cluster database is started without options.
            if(!database.isDBOpen(engine, errHandler))
            {
                Trace.out("Trying to startup the db to exectue post mig stuff");

                try
                {
                    if(!database.isOPS())
                    {
                        engine.shutdown(1);
                        engine.startup(" pfile=\"" + database.getInitFileName() + "\"");
                    }
                    else
                    {
                        engine.startup("");
                    }
                }
                catch(Exception e)
                {
                    // If the start fails, the error text is built from three parts, the last
                    // naming the SQL log. The migration settings SQL and the account status SQL
                    // are then written to that log.
                    Trace.out("Could not startup the database in cancel opn.");

                    dbOpen = false;
                    Object[] msgs = new String[3];
                    msgs[0] = msgBundle.getString("POST_MIG_SYS_RESOURCE_ERROR");
                    msgs[1] = msgBundle.getString("POST_MIG_SETTINGS_ERROR");
                    Object[] args = new String[1];
                    args[0] = getPostMigSqlsLog();
                    msgs[2] =
                            MessageFormat.format(msgBundle
                                    .getString("POST_MIG_SQL_LOCATION"), args);

                    String errMessage =
                            MessageFormat.format(msgBundle
                                    .getString("POST_MIG_DB_NOT_OPEN"), msgs);
                    Trace.out(e);
                    String[] error = new String[2];;
                    error[0] = e.getMessage();
                    error[1] = errMessage;
                    handleNonIgnorableError(error);
                    Trace.out("Create the PostMigration SQLs log file");
                    WriteToPostMigSqlLog((String) args[0]);
                }
            }

            // With the database open, migration settings are post-processed and account status is
            // reverted; a cluster database is also restarted, with failures only traced.
            if(dbOpen)
            {
                if(m_compMgr.getMigSettings() != null)
                {
                    m_compMgr.getMigSettings().postExecute(stepContext);
                }

                // Revert the user account status if he has changed it.
                Trace.out("Postupgrade: Reverting the user account status");
                database.revertUserAccountStatus();

                if(database.isOPS())
                {
                    Trace.out("Creating SPFile");
                    try
                    {
                        database.restartOPSDuringMigration(stepContext);
                    }
                    catch(Exception e)
                    {
                        Trace.out(e);
                    }
                }
            }
        }
        catch(Exception e)
        {
          Trace.out (e);
        }

        ResourceBundle sbundle = BackendResource.getBackendResource().getStringResource();
        ResourceBundle msgBundle =
                BackendResource.getBackendResource().getMessageResource();
        String restoreConfirm = null;
        // The prompt text depends on whether a backup was made.
        if(backupDonebyDBUA)
            restoreConfirm = sbundle.getString("RESTORE_CONFIRMATION_DATABASE");
        else
            restoreConfirm = sbundle.getString("RESTORE_CONFIRMATION_SETTINGS_ONLY");

        // When the dialog returns 4, the restore method is named: a guaranteed restore point if
        // one is being created or a named one exists, the RMAN_BACKUP text if a backup location is
        // set or a backup existed, otherwise settings only. The && binds before ||, so
        // isExistingBackup alone is enough for the RMAN_BACKUP choice.
        if(m_compMgr.getMessageHandler().showMessage(restoreConfirm, 1, 3, 5) == 4)
        {
            String[] argRestore = new String[1];
            if(m_compMgr.getDatabase().isCreateGRP()
                    || (m_compMgr.getDatabase().getExistingGRPName() != null && !m_compMgr
                            .getDatabase().getExistingGRPName().equals("")))
            {
                argRestore[0] = sbundle.getString("GUARANTEED_RESTORE_POINT");
            }
            else if(m_compMgr.getDatabase().getBackupLocation() != null
                    && !m_compMgr.getDatabase().getBackupLocation().equals("")
                    || m_compMgr.isExistingBackup())
            {
                argRestore[0] = sbundle.getString("RMAN_BACKUP");
            }
            else
            {
                argRestore[0] = sbundle.getString("RESTORE_SETTINGS");
            }

            Application.showStatus(MessageFormat.format(sbundle
                    .getString("RESTORE_DB_WITH_OPTION_INFO_MSG"), argRestore));
            
            // doProcessing runs the restore step between showing and hiding the status text; the
            // completion message is then shown and printed to standard output.
            doProcessing();

            Application.hideStatus();
            String printOnConsole = null;
            if(backupDonebyDBUA)
                printOnConsole = msgBundle.getString("RESTORE_DB_DONE_MSG");
            else
                printOnConsole = msgBundle.getString("RESTORE_SETTINGS_DONE_MSG");

            m_compMgr.getMessageHandler().showMessage(printOnConsole);

            Trace.traceToStdOut(printOnConsole);
            return;
        }
        else
        {
            Trace.traceToStdOut(sbundle.getString("CANCEL"));
            return;
        }
       }
       finally
              {
                  m_bOnCancel = false;
              }
    }

    /**
     * Builds the logging folder, a separator and PostUpgradeSqls.log; needs m_compMgr, which only
     * cancel sets.
     */
    private String getPostMigSqlsLog()
    {
        String loggingFolder = m_compMgr.getLoggingFolder();
        String postMigSqlLog = loggingFolder + CompManager.FILE_SEPARATOR
                + POSTMIG_SQLLOG_FILENAME;
        return postMigSqlLog;
    }

    /**
     * Creates the post-migration SQL log and writes to it, in one call, the migration settings SQL
     * followed by each account status statement on its own line. If the file cannot be created
     * nothing is written; either failure is shown to the user.
     */
    private void WriteToPostMigSqlLog(String logFile)
    {
        boolean b_logFile = true;
        ResourceBundle msgBundle =
                BackendResource.getBackendResource().getMessageResource();
        Database database = m_compMgr.getDatabase();
        try
        {
            LogFileMgr logFileMgr = LogFileMgr.getLogFileMgr();
            logFileMgr.initPostMigSqlFile(logFile);
        }
        catch(IOException e)
        {
            b_logFile = false;
            m_compMgr.getMessageHandler().showMessage(
                    msgBundle.getString("CANNOT_CREATE_POSTMIGSQL_LOG"));
        }
        if(b_logFile)
        {
            StringBuffer collectSqls = new StringBuffer();
            try
            {
                if(m_compMgr.getMigSettings() != null)
                {
                    collectSqls.append(m_compMgr.getMigSettings().postExecute());
                }
                String usrStatus[] = database.revertUserAccountStatusSqls();
                for(int i = 0; i < usrStatus.length; i++)
                {
                    collectSqls.append(usrStatus[i] + "\n");
                }
                LogFileMgr logFileMgr = LogFileMgr.getLogFileMgr();
                logFileMgr.writeToPostMigSqlLog(collectSqls.toString());
            }
            catch(IOException e1)
            {
                Object[] msg = new String[1];
                msg[0] = logFile;
                m_compMgr.getMessageHandler().showMessage(
                        MessageFormat.format(msgBundle
                                .getString("CANNOT_WRITE_TO_POSTMIGSQL_LOG"), msg));
            }
        }
    }


    /**
     * Runs the restore step on the CompManager stored by cancel; step errors and interruptions are
     * shown in a wait-dialog alert instead of propagating.
     */
    public void doProcessing()
    {
        try
        {
            BasicStep restoreStep =
                    StepFactory.getBasicStep(DBMAStepID.RESTORE_DATABASE_STEP);
            callStep(restoreStep, m_compMgr, 10);
        }
        catch(StepExecutionException exp)
        {
            final WaitDialogAlertHelper waitDlg =
                    new WaitDialogAlertHelper(m_compMgr.getMessageHandler(), exp
                            .getMessage());
            WaitDialogAlertHelper.displayMessage(waitDlg);
        }
        catch(InterruptedException exp)
        {
            final WaitDialogAlertHelper waitDlg =
                    new WaitDialogAlertHelper(m_compMgr.getMessageHandler(), exp
                            .getMessage());
            WaitDialogAlertHelper.displayMessage(waitDlg);
        }
    }

    /**
     * Calls setPermissions with five data file names and three control file names, printing start
     * and end markers to standard output.
     */
    public static void main(String args[])
    {
        Trace.out("Checking for post sql log file");
        System.out.println("+++BEGIN++Checking for post sql log file++");
        PostMigration postMig = new PostMigration();
        String logFileName = "D:\\oracle\\orant901\\assistants\\PostMigSql.log";
        String oracleHome = "e:\\orant734";
        String oracleSid = "orcl";
        CmdLineArgs cmdLineArgs = new CmdLineArgs(args);
        CompManager context = null;


        context.initialize();
        context.setSelectedDatabase(oracleHome, oracleSid);

        Database database = context.getDatabase();
        Vector dfiles = new Vector(5);
        Vector cfiles = new Vector(3);
        String[] dfilesA = new String[]
        {"a", "b", "c", "d", "e"};
        String[] cfilesA = new String[]
        {"h", "g", "f"};


        for(int i = 0; i < dfilesA.length; i++)
        {
            dfiles.addElement(dfilesA[i]);
        }

        for(int i = 0; i < cfilesA.length; i++)
        {
            cfiles.addElement(cfilesA[i]);
        }

        database.setDataFileList(dfiles);
        database.setControlFileList(cfiles);

        postMig.setPermissions(context);

        Trace.traceToStdOut("\nSYSTEM OUT\n\n");
        Trace.traceToStdOut("ASdfsadf\n");
        Trace.traceToStdOut("+++END++Checking for post sql log file+ END ^%\n\n");

        Trace.out("adsf4234234234asdf");
    }

   /**
    * Shuts the cluster database down, retrying while the user allows; a non-cluster database is
    * left alone. On ConfigurationException the active instances are listed: if that lookup fails
    * the original exception is rethrown, and if none are active the method returns. Otherwise
    * their names, joined by comma and space, for example a1, a2, are shown with the error text,
    * and the shutdown is retried unless the dialog returns 3, which rethrows.
    */
   private void shutdownOPSDatabase(CompManager compManager) throws Exception
   {
       Database database = compManager.getDatabase();
       ResourceBundle msgBundle =
               BackendResource.getBackendResource().getMessageResource();

       if( database.isOPS() )
       {
           boolean bLoop = true;
           short nTries = 0;

           while( bLoop )
           {
               try
               {
                   database.shutdownOPSDuringMigration();
                   bLoop = false;
               }
               catch( ConfigurationException ce )
               {
                   Trace.out("Shutdown of OPS database has failed");

                   String[] activeInsts = null;
                   try
                   {
                       activeInsts = database.getActiveInstances(compManager.
                           getCommonAttributes().getGDBName());
                   }
                   catch( ConfigurationException cce )
                   {
                       Trace.out("Error accessing OCR");
                       // If the active instance lookup also fails, the loop flag is cleared, and
                       // the original exception is rethrown just below.
                       bLoop = false;
                   }

                   Object[] args = new String[1];
                   String msgString = null;

                   if( !bLoop )
                   {
                       throw ce;
                   }

                   if( activeInsts == null || activeInsts.length == 0)
                   {
                       bLoop = false;
                       return;
                   }
                   else
                   {
                       args[0] = activeInsts[0];
                       for(int i =  1; i < activeInsts.length; i++)
                       {
                           args[0] = args[0] + ", " + activeInsts[i];
                       }
                   }

                   if( nTries > 0 )
                   {
                       msgString = MessageFormat.format(msgBundle.getString(
                       "RAC_INSTANCES_ACTIVE"), args);
                   }
                   else
                   {
                       msgString = MessageFormat.format(msgBundle.getString(
                           "RAC_SHUTDOWN_FAILED"), args);
                   }

                   // The dialog text ends with the shutdown error message on its own line.
                   msgString += "\n" + ce.getMessage();

                   final WaitDialogAlertHelper waitDlg =
                           new WaitDialogAlertHelper(compManager.getMessageHandler(),
                           msgString, 1, 4, 3);

                   WaitDialogAlertHelper.displayMessage(waitDlg, 1);

                   if( waitDlg.getResultValue() == 3 )
                   {
                       // choosed quit
                       Trace.out("Abortiung upgrade");
                       throw ce;
                   }
               }
           }
       }
   }

   /**
    * Returns the remote_listener value with the SCAN connect string added; an absent parameter
    * gives an empty string. A value containing a colon keeps its entries and gets the SCAN string
    * appended unless an entry already equals it, ignoring case; for example h1:p with SCAN s:p
    * gives h1:p,s:p. Any other value, null included, is replaced by the SCAN string, which is
    * empty if its lookup failed.
    */
   private String getRemoteListenerParameter(CompManager compMgr)
   {
       DBParameter param = compMgr.getInitParamAttributes().getDBParameter("remote_listener");
       String value = "";
       if (param != null)
       {
           Trace.out("REMOTE_LISTENER init param: " + param.getStringValue());
           value = param.getStringValue();

           String scanEZConnect = "";
            try
            {
                scanEZConnect =
                        HAUtils.getInstance().getScanEZConnectString();
            }
            catch(SoftwareModuleException sme)
            {
                Trace.out("Failed to get scan ez connect string " + sme);
            }
            catch(NotExistsException nee)
            {
                Trace.out("Failed to get scan ez connect string resource not exists "
                        + nee);
            }

           if(value != null && value.contains(":"))
           {
	       // append the scan ez connect unless it is already in the list
                boolean found = false;
		String[] ezConnects = value.split(",");
		if (ezConnects != null && ezConnects.length > 0)
		{
		    for(String ezConn : ezConnects)
		{
		    if(ezConn.equalsIgnoreCase(scanEZConnect))
		    {
		        found = true;
		    }
		}
                }
                if(!found)
                {
                    value = value + "," + scanEZConnect;
                }
           }
           else
           {
                value = scanEZConnect;
           }

       }
       return value;
   }
}
