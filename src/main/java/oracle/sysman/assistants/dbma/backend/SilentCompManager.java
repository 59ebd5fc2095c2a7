/*
 * Drives a database upgrade or move from command-line arguments, reporting through text messages,
 * and acts as the StepProgressor that prints step labels and percentages. startOperation finds the
 * source database from the SID, consulting OCR for cluster databases when needed, and loads its
 * information. It then applies the options through setCmdLineOptions, runs the checks in
 * doValidation and several further guards, and hands off to performOperation. performOperation
 * runs validate, setUpForOperation and the step sequence, then a restore step after failure or a
 * final step after success. Messages go through a SilentMessageHandler built on a time-stamped
 * silent.log name, and cleanup prints that name and exits the JVM with m_exitStatus.
 */
package oracle.sysman.assistants.dbma.backend;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.cluster.database.DatabaseException;
import oracle.cluster.install.InstallException;
import oracle.cluster.util.NotExistsException;
import oracle.net.ca.cx.GetListenerInfo;
import oracle.net.ca.cx.ListenerSelectionCheck;
import oracle.net.ca.cx.backend.Listener;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.common.validation.OratabCheck;
import oracle.sysman.assistants.common.validationfwk.ValidationMessage;
import oracle.sysman.assistants.common.validationfwk.ValidationResultSet;
import oracle.sysman.assistants.common.validationfwk.ValidationTaskGroupResult;
import oracle.sysman.assistants.dbma.backend.ha.HACompManager;
import oracle.sysman.assistants.dbma.backend.preupgrade.PreUpgradeTags;
import oracle.sysman.assistants.dbma.dbux.DbuxResource;
import oracle.sysman.assistants.dbma.dbux.validation.ASMUpgradeFeasibleCheck;
import oracle.sysman.assistants.dbma.dbux.validation.AuditDestCheck;
import oracle.sysman.assistants.dbma.dbux.validation.AutoUpgradeCheck;
import oracle.sysman.assistants.dbma.dbux.validation.CustomScriptsCheck;
import oracle.sysman.assistants.dbma.dbux.validation.DiagDestCheck;
import oracle.sysman.assistants.dbma.dbux.validation.OracleHomeOwnerCheck;
import oracle.sysman.assistants.dbma.dbux.validation.SupportedOracleVersionsCheck;
import oracle.sysman.assistants.dbma.dbux.validation.UpgradeStorageCheck;
import oracle.sysman.assistants.emca.exception.OMSValidationException;
import oracle.sysman.assistants.emca.sdk.DbTargetManager;
import oracle.sysman.assistants.emca.sdk.DbTargetManagerObjectFactory;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.Oratab;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.PasswordConfiguration;
import oracle.sysman.assistants.util.SilentMessageHandler;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.em.ManagementOptionBean;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepProgressor;
import oracle.sysman.assistants.util.storage.StorageEntity;

/**
 * Most methods read m_cmdArgs and write CompManager or Database state, so order matters.
 * startOperation must select the database and build the config context before setCmdLineOptions
 * and doValidation, because both call getDatabase and getConfigContext. Of the progress methods
 * below, only setSteps, setTotal, progress, progressToNextStep(boolean) and endProgressor keep
 * state or print anything; the rest have empty bodies.
 */
public class SilentCompManager extends CompManager implements StepProgressor
{



    /**
     * Created from m_logFileName in the constructor and returned by getMessageHandler, so every
     * showMessage call in this class goes through it; cleanup prints its log file name.
     */
    private SilentMessageHandler m_messageHandler;
    private String               m_logFileName;
    /**
     * Set true only after the restore step in performOperation returns without throwing.
     */
    private boolean              m_restoreDone=false;
    /**
     * Step labels from setSteps; progressToNextStep(boolean) shows them in order, indexed by
     * m_currentStep.
     */
    private String[]             m_steps; 
    /**
     * Total progress units from setTotal; while it is 0 or less, progress prints no percentage.
     */
    private int                  m_total=0; 
    /**
     * Running sum of all units passed to progress.
     */
    private int                  m_currentTotal=0; 
    /**
     * Index of the next label in m_steps to show; it only grows, and nothing more is shown once it
     * reaches m_steps.length.
     */
    private int                  m_currentStep=0;


    public SilentCompManager(String oracleHome, CmdLineArgs cmdArgs)
    {
        super(oracleHome, cmdArgs);
        // The log path joins the base log directory of oracleHome with the name
        // CompManager.getTimeStampedLogFileName builds from silent.log. The handler is created
        // right after, because getMessageHandler returns m_messageHandler and the later steps
        // report through it.
        m_logFileName = getBaseLogDir(oracleHome) + FILE_SEPARATOR + CompManager.getTimeStampedLogFileName("silent.log");
        m_messageHandler = new SilentMessageHandler(m_logFileName);

        // move database mode
        if(cmdArgs.m_moveDatabase)
        {
            // Move mode is set from the flag here and again in setCmdLineOptions; startOperation
            // and doValidation test it with isModeSet(DB_MOVE_MODE), and in that mode doValidation
            // runs no checks.
            setModes(DB_MOVE_MODE);
        }
    }

    /**
     * Initialize setup for SilentCompManager.
     * @return boolean return success or failure
     */
    public boolean initialize()
    {
        // Adds nothing to the base initialization: the result is exactly that of
        // super.initialize().
        if(!super.initialize())
        {
            return false;
        }
        return true;
    }



    /**
     * Runs the silent flow in a fixed order: announce the database, resolve its home, select it,
     * load its information, build the config context, apply options and validate. Then come the
     * restore point, parameter, authentication, backup, EM and cluster guards. Each failing guard
     * shows or traces a message and returns before performOperation. A missing SID skips all of
     * this but still reaches performOperation.
     */
    public void startOperation() throws InvalidCmdLineArgException 
    {


        Trace.out("++++++SilentCompManagerObsolete +++++");
        ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();

        getCommonAttributes();

        // Announces the run with one name when only one of -dbName and -sid is given or both are
        // equal, and with both otherwise. For example -sid orcl alone shows orcl through
        // SILENT_START_LINE_DATABASE, while -dbName prod with -sid prod1 shows prod and prod1
        // through SILENT_START_LINE.
        if ( m_cmdArgs.m_dbName != null || m_cmdArgs.m_sid != null )
        {
            String dbName = m_cmdArgs.m_dbName !=  null ? m_cmdArgs.m_dbName : "" ;
            String sid = m_cmdArgs.m_sid !=  null ? m_cmdArgs.m_sid : "" ;

            if ( dbName.equals( "" ) || sid.equals( "" ) || dbName.equals( sid ) )
            {

                String dbn = dbName.equals("") ? sid : dbName ; 

                Object[] args = { dbn };      
                getMessageHandler().showMessage( MessageFormat.format( msgBundle.getString("SILENT_START_LINE_DATABASE") , args ) ); 

            }

            else
            {
                Object[] args = { dbName , sid };      
                getMessageHandler().showMessage( MessageFormat.format( msgBundle.getString("SILENT_START_LINE") , args ) ); 
            }
        }

        if(m_cmdArgs.m_sid!=null) 
        {
            OsUtils osUtils = OsUtilsBase.getOsUtils();
            // An explicit -oracleHome wins; otherwise OsUtils looks the home up from the SID.
            String sidOracleHome = ( m_cmdArgs.m_oracleHome != null ) ? m_cmdArgs.m_oracleHome : osUtils.getOracleHome(m_cmdArgs.m_sid);
            
                    
            getCommonAttributes().setGDBName(m_cmdArgs.m_sid);
    
    
            // The SID serves as both global name and unique name for now; -dbName may overwrite
            // the unique name once the database is selected.
            getInitParamAttributes().setDBUniqueName( m_cmdArgs.m_sid );

            // OCR is consulted only for cluster databases, and only when no home was found for the
            // SID or the platform is Windows. When both lookups return an entry, the HA database
            // entry is used rather than the RAC one.
            if ( ( sidOracleHome == null || sidOracleHome.trim().equals("") || OsUtilsBase.isWindows() ) && getCommonAttributes().isOPS()) {
                 //check the OCR for 3rd party db = haDBUtils != null
                //if its found in OCR retrieve the oracle Home from OCR
                ClusterDatabaseUtils cdbUtils = lookupOCRForRacDB(m_cmdArgs.m_sid);
                HADatabaseUtils hadbUtils = lookupOCRForTBDB(m_cmdArgs.m_sid);
                if (cdbUtils != null || hadbUtils != null)
                {
                   String oh = null;
                   if (hadbUtils != null)
                   {
                      try {
                          oh = hadbUtils.getOracleHome();
                      }
                      catch (NotExistsException e) {
                          Trace.out(e.getMessage());
                          Trace.out(e);
             	   } catch (DatabaseException e) {
             	       Trace.out(e.getMessage());
             	       Trace.out(e);
                      }       	    
                   }
                   else
                   {
          	   try {
          	       oh = cdbUtils.getOracleHome();
          	   } catch (ConfigurationException e) {
          	       Trace.out(e.getMessage());
          	       Trace.out(e);
          	   }
                   }
     	   // A non-blank home from OCR replaces the earlier one. Exceptions while reading it were
     	   // only traced; they leave oh null and the earlier home in place.
     	   if (oh != null && !oh.trim().equals(""))
     	   {
     	       sidOracleHome = oh;
     	       // On Windows the SID argument is replaced by the name of this node's instance of
     	       // the database, found through the same HA or RAC utilities.
     	       if (OsUtilsBase.isWindows())
     	       {
                   String localInst = null;
                   ClusterUtils cUtils = ClusterUtils.getInstance();
                   String localNode = null;
                   try {
                       localNode = cUtils.getLocalNode();
                   } catch (ClusterException e) {
                   	Trace.out(e.getMessage());
                   	Trace.out(e);
                   }
                   // Without a local node name no instance is looked up, so localInst stays null
                   // and the home is cleared below.
                   if (localNode != null)
                   {
                       if (hadbUtils != null)
                       {
                          try {
                              localInst = hadbUtils.getLocalInstanceName();
                          } catch (Exception e) {
                  	        Trace.out(e.getMessage());
                              Trace.out(e);
                          }                   	    
                       }
                       else
                       {
                   	try {
                               localInst = cdbUtils.getInstance(localNode);
                   	} catch (ConfigurationException e) {
                   	    Trace.out(e.getMessage());
                   	    Trace.out(e);
                   	}
                       }
                       // A blank instance name counts as none.
                       if (localInst == null || localInst.trim().equals(""))
                       {
                   	localInst = null;
                       }
       
                       else
                       {
                   	   //need to set the uniqueName too
                   	   getInitParamAttributes().setDBUniqueName( m_cmdArgs.m_sid );
                   	   // From here on m_cmdArgs.m_sid holds the local instance name, and
                   	   // setSelectedDatabase and all later code receive it instead of the name
                   	   // given; the unique name keeps the command-line value.
                   	   m_cmdArgs.m_sid = localInst;
                       }
                   }
                   // Clearing sidOracleHome means setSelectedDatabase is called with a null home
                   // for a database that has no instance on this machine.
                   if (localInst == null)
                   {
                   	Trace.out(m_cmdArgs.m_sid+" is found in OCR but it has no local instance on the machine. Setting the oracleHome to null to error out.");
                   	sidOracleHome = null;
                   }
     	      }
     	   }
                }
            }          
            // Selecting the database with the resolved home and SID is the first step that can end
            // the run; on failure two messages are shown and performOperation is never reached.
            if(!setSelectedDatabase(sidOracleHome, m_cmdArgs.m_sid))
            {
                Trace.out(" Exiting, could not set the database");
                
                getMessageHandler().showMessage(msgBundle.getString("COULD_NOT_CONNECT"));
                getMessageHandler().showMessage(msgBundle.getString("COULD_NOT_PROCEED"));
                return; 
            }
            readCmdLineArguments();
            HAUtils haUtils = HAUtils.getInstance();
            try {
            	// HA registration is required when HAS or CRS is both configured and running,
            	// unless registration is skipped on the command line. An InstallException from
            	// these probes is only traced and leaves the flag unset.
            	boolean haReq =  ((haUtils.isHASConfigured() && haUtils.isHASRunning()) || 
    					  (haUtils.isCRSConfigured() && haUtils.isCRSRunning()))
    					 && (!m_cmdArgs.skipHARegistration());
    			setHARegistrationRequired(haReq);
    		} catch (InstallException e) {
    			Trace.out("cannot check HA/CRS home installed" + e.getMessage());
    			Trace.out(e);
    		}
		    
            // set the mode
            int dbuaMode = DB_UPGRADE_MODE;

            if(isModeSet(DB_MOVE_MODE))
            {
                dbuaMode = DB_MOVE_MODE;
            }

			// use the given db name as the db unique name
			Trace.out("m_cmdArgs.m_dbName = "+ m_cmdArgs.m_dbName);
			// A non-blank -dbName overrides the unique name set from the SID earlier. It has to
			// come after the OCR branch, which also writes the unique name.
			if(m_cmdArgs.m_dbName != null && m_cmdArgs.m_dbName.trim().length() != 0){
			    getInitParamAttributes().setDBUniqueName( m_cmdArgs.m_dbName );
			}
		
            // Failure reports the database name, its home and the oratab file path, with a
            // separate message text on Windows.
            if(!obtainDatabaseInformation())
            {
                Trace.out(" Exiting, could not obtain the database information");

                Object[] msgs = new String[3];
                msgs[0] = getCommonAttributes().getDBName();
                msgs[1] = getCommonAttributes().getOracleHome();
                msgs[2] = Oratab.ORATAB_FILE;
                
                String errMsg = null;

                if(OsUtilsBase.isWindows())
                {
                    errMsg = MessageFormat.format(msgBundle.getString("DATABASE_NOT_AVAILABLE_WINDOWS"), msgs);
                }
                else
                {
                    errMsg =  MessageFormat.format(msgBundle.getString("DATABASE_NOT_AVAILABLE"), msgs);
                }

                getMessageHandler().showMessage(errMsg);

                getMessageHandler().showMessage(msgBundle.getString("COULD_NOT_PROCEED")); 
                return; 
            }

            // initialize the config context
            initConfigContext();
            // The context is built only after the database information is loaded;
            // setCmdLineOptions reads the source home and unique name from it.
            ConfigContext context = getConfigContext();

            // Options are applied before doValidation, which checks the diag dest, audit location,
            // scripts and new listener values these setters store.
            setCmdLineOptions();
            // A validation failure returns with only a trace, because doValidation has already
            // shown the check messages.
            if(!doValidation(context))
            {
                Trace.out("Failed to do doValidation");
                return; 
            }
            Trace.out("done doValidation");

            // When archive log mode is to be disabled, any guaranteed restore point stops the run;
            // a count of 0 or less lets it continue.
            if(m_cmdArgs.m_disableArchiveLogMode)
            {
                int grpCount = getGRPCount();

                if(grpCount > 0)
                {
                    String grpMessage = msgBundle.getString("GUARANTEED_RESTORE_POINT_EXISTS");

                    getMessageHandler().showMessage(grpMessage);                
                    getMessageHandler().showMessage(msgBundle.getString("COULD_NOT_PROCEED"));         
                    return; 
                }
            }



            // Failure is reported the same way as for obtainDatabaseInformation, naming the
            // database, its home and the oratab file.
            if( ! updateDatabaseParameters())
            {
                Trace.out(" Exiting, could not update the database parameters");


                Object[] msgs = new String[3];
                msgs[0] = getCommonAttributes().getDBName();
                msgs[1] = getCommonAttributes().getOracleHome();
                msgs[2] = Oratab.ORATAB_FILE;


                String errMsg = null;

                if(OsUtilsBase.isWindows())
                {
                    errMsg = MessageFormat.format(msgBundle.getString("DATABASE_NOT_AVAILABLE_WINDOWS"), msgs);
                }
                else
                {
                    errMsg =  MessageFormat.format(msgBundle.getString("DATABASE_NOT_AVAILABLE"), msgs);
                }

                getMessageHandler().showMessage(errMsg);

                getMessageHandler().showMessage(msgBundle.getString("COULD_NOT_PROCEED")); 
                return; 
            }

            if(getDatabase().isOPS())
            {
                // A cluster database needs OS authentication both on the database as found and for
                // the new home with the current SID; otherwise the run returns with only a trace.
                if(!getDatabase().isOSAuthentication() || !Database.isOSAuthentication(getNewOracleHome(), m_commonAttr.getSID()))
                {
                    Trace.out(" OSAuthentication not available");
                    return; 
                }
            }

            // File.compareTo compares abstract pathnames lexicographically and does not resolve
            // links or relative parts, so the upgrade is marked in-place only when both home paths
            // are written the same way.
            File fileObj = new File(sidOracleHome);
            int result = fileObj.compareTo(new File(getNewOracleHome()));

            if(result == 0)
            {
                
                m_bInplaceUpgrade = true;
            }

            if(getDatabase().isDBon10g() && isEMAlreadyConfigured())
            {
                Trace.out("EM Upgrade will be performed as part of the EM Config step.");
            }

            // check the backup location

            if(m_cmdArgs.m_backupLocation != null)
            {
                getDatabase().setBackupLocation(m_cmdArgs.m_backupLocation);
                // The location is stored on the database before the space check, which runs only
                // when a backup location was given.
                if(!hasSpaceForBackup(false))
                {
                    getMessageHandler().showMessage(msgBundle.getString("COULD_NOT_PROCEED"));
                    return ;
                }
            }

            // EM failures have already shown their own message, so the run just returns.
            if(!setEMConfigurationParameters())
            {
                return;
            }

            // The APEX admin password is prompted for only when the database is renamed, APEX
            // exists and no password was given.
            if (getCloneAttributes().getRenameDatabase() && getCloneAttributes().isApexExist()
                    && (m_cmdArgs.m_apexAdminPassword == null))
                m_cmdArgs.m_apexAdminPassword = m_cmdArgs.promptForPassword("APEXADMIN_PASSWORD_PROMPT", "apexAdminPassword");

            Object[] values = new String[1];
            values[0] = getLoggingFolder();

            Trace.traceToStdOut(MessageFormat.format(msgBundle.getString("LOGS_LOCATION"), values));

            // Recovery area values and EM-related parameters are derived only after the EM
            // configuration has passed.
            setRecoveryAreaParameters();
            updateEMrelatedParams();

            if(getDatabase().isOPS())
            {

                // For cluster databases, too few VIPs in OCR or a RAC guard database type ends the
                // run with exit status -1 before any step runs.
                if(isIPsReqdFromUser())
                {
                    getMessageHandler().showMessage(msgBundle.getString("INSUFFICIENT_VIPS_IN_OCR") , 2);
    
                    m_exitStatus = -1;
                    return;
    
                }
                if(getHACompManager().getDatabaseType() == HACompManager.RAC_GUARD)
                {
                    Object[] args = new String[1]; 
                    args[0] = getDatabase().getDBName();
    
                    getMessageHandler().showMessage(MessageFormat.format(msgBundle.getString("CANNOT_DETERMINE_OPERATION"), args), 2);
    
                    m_exitStatus = -1; 
    
                    return;
                }
            }
        }
        else
        {
            // With no SID nothing is selected, yet control still falls through to
            // performOperation, where the map-file request or validate decides the outcome.
            getMessageHandler().showMessage(msgBundle.getString("NO_SID"));                
        }
        
        performOperation();
    }

    /**
     * Copies command-line choices into CompManager and Database state and fills in defaults where
     * an option is missing. It calls getDatabase and getConfigContext, so it needs the selected
     * database and the context that startOperation builds first.
     */
    private void setCmdLineOptions()
    {
        Database database = getDatabase();
        CmdLineArgs cmdLineArgs = getCmdLineArgs();

        if(cmdLineArgs.m_moveDatabase)
        {
            setModes(DB_MOVE_MODE);
        }

        disableArchiveLogMode(cmdLineArgs.m_disableArchiveLogMode);
        turnOffUserTablespaces(cmdLineArgs.m_turnOffUserTablespaces);
        setGatheringStatistics(cmdLineArgs.m_gatheringStatistics);
        // Parallelism defaults to 4 when not given.
        if(cmdLineArgs.m_parallelism != null)
        {
            setParallelism(cmdLineArgs.m_parallelism);
        }
        else // set the default value to 4
        {
            setParallelism("4");
        }
        database.setStateUltrp(cmdLineArgs.m_runUtlrp);
        // Without -cpuCount the CPU count is one less than getCpuCnt reports, and a single CPU
        // keeps 1. For example, 8 CPUs give 7.
        if(cmdLineArgs.m_CpuCount != null)
        {
            setCpuCount(cmdLineArgs.m_CpuCount);
        }
        else
        {
            int cpuCnt = new Integer(getCpuCnt());

            if(cpuCnt != 1)
            {
                setCpuCount(new Integer((cpuCnt-1)).toString());
            }
            else
            {
                setCpuCount("1");                
            }            
        } 
        setTZUpgrdChoice( cmdLineArgs.m_upgradeTimezone);

		// A blank or missing audit or diag destination falls back to getDefaultAudit or
		// getDefaultADR; a given value is trimmed.
		String defaultAudit = getDefaultAudit();
		String cmdLineAudit = cmdLineArgs.m_auditDest;
		if(cmdLineAudit !=null && ! cmdLineAudit.equals(""))
		{
			setNewAuditLocation(cmdLineAudit.trim());
		}
		else
		{
			setNewAuditLocation(defaultAudit);
		}

		String defaultADR = getDefaultADR();
		String cmdLineAdr = cmdLineArgs.m_diagDest;
		if(cmdLineAdr !=null && ! cmdLineAdr.equals(""))
		{
			setDiagDest(cmdLineAdr.trim());
		}
		else
		{
			setDiagDest(defaultADR);
		}


		
        
        
        // Script lists are stored only when given.
        if(cmdLineArgs.m_scripts != null )
        {
            setCustomScripts(cmdLineArgs.m_scripts);
        }
        
        if(cmdLineArgs.m_preUpgScripts != null)
        {
            setPreUpgCustomScripts(cmdLineArgs.m_preUpgScripts);
        }
        
        // Listener handling applies only to non-cluster databases. First, the listeners registered
        // for the source home and unique name are taken as the listeners to register and to
        // migrate.
        if(!isOPS())
		{
			ArrayList<Listener> defaultRegdLsnrs = GetListenerInfo.getRegisteredListenersFromOracleHome( ( getConfigContext().getSourceDbInfo().getHome() ) , getConfigContext().getSourceDbInfo().getDbUniqueName());
            if(defaultRegdLsnrs != null && defaultRegdLsnrs.size() > 0)
            {
                Iterator defaultRegdLsnrsIter = defaultRegdLsnrs.iterator();
				ArrayList<Listener> defaultLsnrsWithoutDupl = new ArrayList<Listener>();
                while(defaultRegdLsnrsIter.hasNext())
                {
                    Listener defaultRegdLsnr = (Listener) defaultRegdLsnrsIter.next();
                    // Each default listener is added at most once. It is added only when no
                    // entry of getListenersToRegister() has the same name, ignoring case. If that
                    // list is empty, every default listener is added.
                    Iterator stepContextLsnrs = getListenersToRegister().iterator();
                    boolean isDupl = false;
                    while (stepContextLsnrs.hasNext())
                    {
                        Listener  lsnr = (Listener) stepContextLsnrs.next();
                        if(defaultRegdLsnr.getName().equalsIgnoreCase(lsnr.getName()))
                        {
                            isDupl = true;
                            break ;
                        }
                    }
                    if(!isDupl)
                    {
                        defaultLsnrsWithoutDupl.add(defaultRegdLsnr);
                    }
                }
                // Both lists are replaced only when at least one default listener is left;
                // otherwise they keep their earlier contents.
                if((defaultLsnrsWithoutDupl != null) && (defaultLsnrsWithoutDupl.size() > 0))
                {
                    this.setListenersToRegister(defaultLsnrsWithoutDupl);
                    this.setListenersToMigrate(defaultLsnrsWithoutDupl);
                }
             }

			// Listeners named with -selectListeners replace both lists set above. Every one is
			// registered, and one whose home reports a lower version than the target home is also
			// migrated.
			if(cmdLineArgs.m_selectListeners !=null)
			{
				ArrayList<Listener> lsnrsFromCmdLine = getLsnrsFromCmdLine(cmdLineArgs.m_selectListeners);
				ArrayList<Listener> lsnrsToMigrateCmd = new ArrayList();
				ArrayList<Listener> lsnrToRegisterCmd = new ArrayList();
				Iterator cmdIter = lsnrsFromCmdLine.iterator();
				while(cmdIter.hasNext())
				{
					Listener cmdLsnr = (Listener) cmdIter.next();
					String oracleHome = cmdLsnr.getHome();
					// listeners from an older home are migrated as well
					if(InstallUtils.compareVersion(new OracleHome(oracleHome).getVersion(),new OracleHome(getConfigContext().getTargetHome()).getVersion()) < 0)
					{
						lsnrsToMigrateCmd.add(cmdLsnr);					
					}
					lsnrToRegisterCmd.add(cmdLsnr);
				}
				setListenersToMigrate(lsnrsToMigrateCmd);
				setListenersToRegister(lsnrToRegisterCmd);
			}

			// -createListener takes name:port, and a name alone uses port 1521. So LISTENER2:1522
			// gives {LISTENER2, 1522}, and LISTENER2 gives {LISTENER2, 1521}. Any other token
			// count leaves both entries null, and the two-element array is stored either way.
			if(cmdLineArgs.m_createListener !=null)
			{
				String[] lsnrParamsToCreate = new String[2];
				StringTokenizer tokens = new StringTokenizer(cmdLineArgs.m_createListener, ":");
				if(tokens.countTokens() == 2)
				{
					lsnrParamsToCreate[0] = tokens.nextToken();
					lsnrParamsToCreate[1] = tokens.nextToken();				
				}
				else if(tokens.countTokens() == 1)
				{
					lsnrParamsToCreate[0] = tokens.nextToken();
					lsnrParamsToCreate[1] = "1521";
				}
				setLsnrParamsToCreate(lsnrParamsToCreate);
			}
		}

        // A non-blank -useGRP names an existing guaranteed restore point; -createGRP and
        // -useExistingBackup can only switch their settings on, never off.
        if(cmdLineArgs.m_useGRP != null && !cmdLineArgs.m_useGRP.equals(""))
        {
            getDatabase().setExistingGRPName(cmdLineArgs.m_useGRP);
        }

        if(cmdLineArgs.m_createGRP)
        {
            getDatabase().setCreateGRP(true);
        }
        if(cmdLineArgs.m_useExistingBackup)
        {
            setExistingBackup(true);
        }
        // The restore script is read only if the file exists. Its lines are joined with a newline
        // after each one, so a file with lines a and b becomes "a\nb\n". A read error is only
        // traced and leaves the script unset, even after a partial read.
        if(cmdLineArgs.m_existingBackupRestoreScript != null && !cmdLineArgs.m_existingBackupRestoreScript.equals("") )
        {
            File rmanRestoreScript = new File(cmdLineArgs.m_existingBackupRestoreScript);
            if((rmanRestoreScript != null) && (rmanRestoreScript.exists()))
            {
                StringBuffer bufferRman = new StringBuffer();                
                BufferedReader buffer = null;
                try{
                    buffer = new BufferedReader(new FileReader(cmdLineArgs.m_existingBackupRestoreScript));
                    String line = buffer.readLine();
                    while( line != null)
                    {        
                        bufferRman.append(line);
                        bufferRman.append("\n");
                        line = buffer.readLine();
                    }
                    setExistingBackupRestoreScript(bufferRman.toString());
                }
                catch(FileNotFoundException fnfe)
                {
                    Trace.out("Failed to read from rmanRestoreScriptFile "+fnfe.getMessage());
                }
                catch(IOException ioe)
                {
                 Trace.out("Cannot read from the file existingBackupRestoreScript "+ioe.getMessage());
                }
                finally
                {
                    // Once opened, the reader is closed whether reading succeeded or not.
                    if(buffer != null)
                    {
                        try{
                            buffer.close();
                        }
                        catch(IOException ioe)
                        {
                            Trace.out("Cannot close the file existingBackupRestoreScript "+ioe.getMessage());
                        }
                    }
                }
 
            }
        }

    }

    /****************************************************************
     * Does the validation
     *
     * @param  context ConfigContext
     * @return boolean
     ****************************************************************/

    private boolean doValidation(ConfigContext context)
    {

        try{
	// When isInplaceUpgrade() reports true for a CDB, the PDBs are opened read-write before the
	// checks; any failure is only traced and validation goes on.
	if(isInplaceUpgrade() && getDatabase().isCDB())
	{
            getDatabase().openPDBSReadWrite();
	}
	
        }
        catch(Exception e)
        {
            Trace.out("failed to open pdbs in read write"+e.getMessage());
        }



        // In move mode, or when isInplaceUpgrade() is true, no check runs and true is returned.
        // Otherwise the checks run in sequence, each with a fresh parameter map, and ret can only
        // turn false, so every check runs and all messages are shown. The one early exit is a
        // missing pre-upgrade loader after AutoUpgrade.
        boolean ret = true;
        HashMap parameters = new HashMap(); // params to validation

        // no validation needed for move database

        // does the supported version check

        if ( isModeSet(DB_MOVE_MODE) )
        {
            //  do nothing
        }

        else
        if( ret && !isInplaceUpgrade() )
        {
            // Without -upgradeFile the AutoUpgrade analyze job writes the upgrade file, which then
            // becomes the run's pre-upgrade file; its results are shown like those of the checks below.
            if(getPreUpgradeLoader() == null)
            {
                AutoUpgradeCheck autoUpgChk = new AutoUpgradeCheck();
                ValidationTaskGroupResult autoUpgRs = autoUpgChk.validate(context);
                setLoggings();
                for(Object rs : autoUpgRs.getTaskResults())
                {
                    for(ValidationMessage msg : ((ValidationResultSet)rs).getValidationMsgs())
                    {
                        Trace.out("autoupgrade check msg: " + msg.getType() + " " + msg.getMessage());
                        getMessageHandler().showMessage(msg.getMessage());
                    }
                }
                // FAILED_FATAL or FAILED_ERROR marks validation failed, but the loader it produced
                // is still kept; only a null loader ends validation at once.
                if(autoUpgRs.getStatus().equals("FAILED_FATAL") || autoUpgRs.getStatus().equals("FAILED_ERROR"))
                {
                    ret = false;
                }
                // The loader and the upgrade XML file are stored for the later checks, which read
                // the supported versions and the tablespace, archive log and flashback log data
                // from the loader.
                setPreUpgradeLoader(autoUpgChk.getPreUpgradeLoader());
                setMEP(autoUpgChk.getUpgradeXMLFile());
                if(getPreUpgradeLoader() == null)
                {
                    return false;
                }
            }
            ValidationResultSet supportedVersRs = null;
            // The loader is non-null here: it was either set beforehand or just produced by
            // AutoUpgrade.
            parameters.put("SUPPORTED_VERSIONS", getPreUpgradeLoader().getSupportedOracleVersions());
            context.setParameters(parameters);          
            SupportedOracleVersionsCheck supportedVersChk = new SupportedOracleVersionsCheck();
            supportedVersRs = supportedVersChk.validate(context);
            ResourceBundle messageBundle = null;
            // Whatever the status, each message is shown and any message of type Error fails
            // validation; only a SUCCESS status goes on to the oratab, home owner and ASM checks.
            if(!supportedVersRs.getStatus().equals("SUCCESS"))
            {
                messageBundle = DbuxResource.getDbuxResource().getMessageResource();
                if(supportedVersRs != null)
                {
                    ArrayList ls = supportedVersRs.getValidationMsgs();
                    if((ls != null) && (ls.size() != 0))
                    {
                        for(int i = 0; i < ls.size(); i++)
                        {
                            ValidationMessage msg = (ValidationMessage)ls.get(i);
                            Trace.out("supported versions check msg: " + msg.getType() + " " + msg.getMessage());
                            getMessageHandler().showMessage(msg.getMessage());
                            if(msg.getType().equals("Error"))
                            {
                                ret = false;
                            }
                        }
                    }
                }
            }
            else
            {
                messageBundle = DbuxResource.getDbuxResource().getMessageResource();
                if(supportedVersRs != null)
                {
                    ArrayList ls = supportedVersRs.getValidationMsgs();
                    if((ls != null) && (ls.size() != 0))
                    {
                        for(int i = 0; i < ls.size(); i++)
                        {
                            ValidationMessage msg = (ValidationMessage)ls.get(i);
                            Trace.out("supported versions check msg: " + msg.getType() + " " + msg.getMessage());
                            getMessageHandler().showMessage(msg.getMessage());
                            if(msg.getType().equals("Error"))
                            {
                                ret = false;
                            }
                        }
                    }
                }

                
                // The oratab check is skipped for RAC sources and on Windows.
                if(!"RAC".equals(context.getSourceDbInfo().getDBType()) && !OsUtilsBase.isWindows())
                {
                    ValidationResultSet oratabRs = null;
                    OratabCheck oratabChk = new OratabCheck();
                    oratabRs = oratabChk.validate(context);
                    if(oratabRs != null)
                    {
                        ArrayList ls = oratabRs.getValidationMsgs();
                        if((ls != null) && (ls.size() != 0))
                        {
                            for(int i = 0; i < ls.size(); i++)
                            {
                                ValidationMessage msg = (ValidationMessage)ls.get(i);
                                Trace.out("oratab check msg: " + msg.getType() + " " + msg.getMessage());
                                getMessageHandler().showMessage(msg.getMessage());
                                if(msg.getType().equals("Error"))
                                {
                                    ret = false;
                                }
                            }
                        }
                    }
                }

                // The home owner and ASM feasibility checks report the same way: each message is
                // shown and any Error type fails validation.
                OracleHomeOwnerCheck homeOwnerChk = new OracleHomeOwnerCheck();
                ValidationResultSet homeOwnerRs = homeOwnerChk.validate(context);
                if(homeOwnerRs != null)
                {
                    ArrayList ls = homeOwnerRs.getValidationMsgs();
                    if((ls != null) && (ls.size() != 0))
                    {
                        for(int i = 0; i < ls.size(); i++)
                        {
                            ValidationMessage msg = (ValidationMessage)ls.get(i);
                            Trace.out("home owner check msg: " + msg.getType() + " " + msg.getMessage());
                            getMessageHandler().showMessage(msg.getMessage());
                            if(msg.getType().equals("Error"))
                            {
                                ret = false;
                            }
                        }
                    }
                }
                
                ASMUpgradeFeasibleCheck asmUpgFeasibleChk = new ASMUpgradeFeasibleCheck();
                ValidationResultSet asmUpgFeasibleRs = asmUpgFeasibleChk.validate(context);
                if(asmUpgFeasibleRs != null)
                {
                    ArrayList ls = asmUpgFeasibleRs.getValidationMsgs();
                    if((ls != null) && (ls.size() != 0))
                    {
                        for(int i = 0; i < ls.size(); i++)
                        {
                            ValidationMessage msg = (ValidationMessage)ls.get(i);
                            Trace.out("asm upgrade feasible check msg: " + msg.getType() + " " + msg.getMessage());
                            getMessageHandler().showMessage(msg.getMessage());
                            if(msg.getType().equals("Error"))
                            {
                                ret = false;
                            }
                        }
                    }
                }
            }


			// check ADR globally

			// do ADR validations
			parameters = new HashMap();

			// The diag dest and audit checks run for every non-move, non-in-place run, even after
			// the supported versions check failed, so all problems are shown in one run.
			parameters.put("ADR",getDiagDest());

			context.setParameters(parameters);

			ValidationResultSet diagDestRs = null;

			DiagDestCheck diagDestChk = new DiagDestCheck();

			diagDestRs = diagDestChk.validate(context);



			if (diagDestRs != null)

			{

				ArrayList ls = diagDestRs.getValidationMsgs();

				if ((ls != null) && (ls.size() != 0))

				{

					for (int i = 0; i < ls.size(); i++)

					{

						ValidationMessage msg = (ValidationMessage) ls.get(i);

						Trace.out("diag dest check msg: " + msg.getType() + " " + msg.getMessage());

						getMessageHandler().showMessage(msg.getMessage());

						if(msg.getType().equals("Error"))

						{

							ret = false;

						} 
                   }

				}

			}



			// check AUDIT globally



			parameters = new HashMap();

			parameters.put("AUDIT",getNewAuditLocation());

			context.setParameters(parameters);

			ValidationResultSet auditDestRs = null;

			AuditDestCheck auditDestChk = new AuditDestCheck();

			auditDestRs = auditDestChk.validate(context);



			if (auditDestRs != null)

			{

				ArrayList ls = auditDestRs.getValidationMsgs();

				if ((ls != null) && (ls.size() != 0))

				{

					for (int i = 0; i < ls.size(); i++)

					{

						ValidationMessage msg = (ValidationMessage) ls.get(i);

						Trace.out("audit dest check msg: " + msg.getType() + " " + msg.getMessage());

						getMessageHandler().showMessage(msg.getMessage());

						if(msg.getType().equals("Error"))

						{

							ret = false;

						} 
                   }

				}

			}



            // The pre-upgrade and post-upgrade script lists are passed together to one check.
            parameters = new HashMap();
            parameters.put("PRE_UPG_SCRIPTS", getPreUpgCustomScripts());
            parameters.put("POST_UPG_SCRIPTS", getCustomScripts());
    
            context.setParameters(parameters);

            ValidationResultSet customScriptsRs = null;
            CustomScriptsCheck customScriptsChk = new CustomScriptsCheck();
            customScriptsRs = customScriptsChk.validate(context);
            
            if (customScriptsRs != null)
            {
                ArrayList ls = customScriptsRs.getValidationMsgs();
                if ((ls != null) && (ls.size() != 0))
                {
                    for (int i = 0; i < ls.size(); i++)
                    {
                        ValidationMessage msg = (ValidationMessage) ls.get(i);
                        Trace.out("custom scripts check msg: " + msg.getType() + " " + msg.getMessage());
                        getMessageHandler().showMessage(msg.getMessage());
                        if (msg.getType().equals("Error"))
                        {
                           ret = false;

                        }
                    }
                }
            }
		// The new listener check runs only when -createListener was parsed; on any non-SUCCESS
		// status all its messages are joined into one, one per line, and validation fails.
		if(getLsnrParamsToCreate() != null && getLsnrParamsToCreate().length == 2)
		{

			HashMap paramsLsnr = new HashMap();
			paramsLsnr.put(ListenerSelectionCheck.NEW_LISTENER_NAME, getLsnrParamsToCreate()[0]);
			paramsLsnr.put(ListenerSelectionCheck.NEW_LISTENER_PORT,getLsnrParamsToCreate()[1]);
			context.setParameters(paramsLsnr);
			ValidationResultSet rs = new ListenerSelectionCheck().validate(context);
			if(!rs.getStatus().equals("SUCCESS"))
			{
			    ArrayList<ValidationMessage> vms = rs.getValidationMsgs();
			    String vMsg = "";
			    for(ValidationMessage vm : vms)
				vMsg += vm.getMessage() + "\n";
			    getMessageHandler().showMessage(vMsg);
			    ret = false;
			}
		}


            // The storage check gets the tablespace, archive log and flashback log data from the
            // pre-upgrade loader plus the backup location; the logging directory is added only
            // with detailed SQL script logging.
            HashMap params = new HashMap();
            params.put("TABLESPACE", getPreUpgradeLoader().getTablespaceDOs());
            params.put("BACKUP_LOCATION", m_cmdArgs.m_backupLocation);

            if( getCmdLineArgs().isDetailedSqlScriptLogging() )
            {
                params.put("LOGGING_DIRECTORY", getLoggingFolder());
            }

            params.put("ARCHIVELOGS", getPreUpgradeLoader().getArchiveLogsDOs());
            params.put("FLASHBACKLOGS", getPreUpgradeLoader().getFlashbackLogsDOs());
            
            params.put("SKIP_PREUPGRADE_TOOL_RUN", Boolean.TRUE);
            context.setParameters(params);

            UpgradeStorageCheck storageCheck = new UpgradeStorageCheck();
            ValidationResultSet  upgradeStorageRS = storageCheck.validate(context);

            if(upgradeStorageRS != null)
            {
                ArrayList ls = upgradeStorageRS.getValidationMsgs();

                if( (ls != null) && (ls.size() > 0) )
                {
                    // Only the message at index 1 is shown, with <br> turned into line breaks.
                    // Only FAILED_FATAL fails validation; other statuses are shown but let the run
                    // continue.
                    ValidationMessage msg = (ValidationMessage)ls.get(1);

                    getMessageHandler().showMessage(msg.getMessage().replace("<br>", "\n"));

                    if(upgradeStorageRS.getStatus().equals("FAILED_FATAL"))
                    {
                        ret = false;
                    }
                }
            }
        } // if mode is not move
        return ret;
    }
    
    

    /**
     * Joins the directory from getSystemTbsLocation with sysaux01.dbf; for example
     * /u01/oradata/orcl gives /u01/oradata/orcl/sysaux01.dbf on Unix.
     */
    private String getDefaultDatafileLocation()
    {
        String baseDir = getDatabase().getSystemTbsLocation();
        String dfLocation = baseDir + CompManager.FILE_SEPARATOR + "sysaux01.dbf"; 
        return dfLocation;
    }
       
       
    /**
     * Runs the base cleanup, prints where the silent log is, then ends the JVM with m_exitStatus,
     * so no caller regains control.
     */
    public void cleanup()
    {
        super.cleanup();

        ResourceBundle rbundle = BackendResource.getBackendResource().getMessageResource();

        Object[] values = new String[1];
        values[0] = m_messageHandler.getLogfileName();

        Trace.traceToStdOut(MessageFormat.format(rbundle.getString("SILENT_LOG_FILE"), values));

        System.exit( m_exitStatus );
    }

    public MessageHandler getMessageHandler()
    {
        return m_messageHandler;
    }

    /**
     * Performs the Upgrade operation
     * @return void
     */



   protected void performOperation()
   {
       // check if only a request to generate a map file

       if(m_cmdArgs.m_generateMapFile)
       {
           // A map-file request skips validation and steps: without a location it fails, otherwise
           // it reports GENERATE_MAP_FILE_DONE with the location and succeeds.
           if(m_cmdArgs.m_mapFileLocation == null || m_cmdArgs.m_mapFileLocation.equals(""))
           {
               m_exitStatus = FAILED;
           }
           else
           {
                ResourceBundle strBundle = BackendResource.getBackendResource().getStringResource();   
                Object[] msgs = new String[1];
                msgs[0] = m_cmdArgs.m_mapFileLocation;      

                getMessageHandler().showMessage( MessageFormat.format( strBundle.getString("GENERATE_MAP_FILE_DONE"), msgs ) );
                m_exitStatus = SUCCEEDED;
           }
           return;
       }

       boolean bJobStatus = false;
       // The steps run only after validate and setUpForOperation succeed. Passing this to
       // executeSteps makes the run report through this class's StepProgressor methods.
       if(validate())
       {
           if(setUpForOperation())
           {
                bJobStatus = executeSteps(this); 
                Trace.out("*****Status of step execution:="+bJobStatus);
                
                if(bJobStatus)
                {
                    setExitStatus(SUCCEEDED);
                    ResourceBundle strBundle = BackendResource.getBackendResource().getStringResource();
                    getMessageHandler().showMessage(strBundle.getString("DB_UP_MSG_SUCC"));
                    // The documentation path keeps the literal <NLS_LANG> text in its file name,
                    // under the new home's doc directory.
                    String url = getNewOracleHome() + FILE_SEPARATOR + DBUA_DOC_DIR + FILE_SEPARATOR + "DefaultBehaviorChanges_<NLS_LANG>.html";
                    Object[] params =  new String[1];
                    params[0] = url;
                    getMessageHandler().showMessage( MessageFormat.format( strBundle.getString("VIEW_10G_DOC"),  params) );
                }
                else
                {
                    setExitStatus(FAILED);     
                }
           }

           Trace.out("***** Exit Status of step execution:="+m_exitStatus);

           // A restore runs when the exit status is not SUCCEEDED and toRestore() agrees; this
           // includes a failed setUpForOperation, after which the status was never set to
           // SUCCEEDED. Step exceptions are shown and leave m_restoreDone false.
           if(m_exitStatus != SUCCEEDED && toRestore())
           {
               try{
                   Trace.out("Restoring the original settings of the database.");
                 BasicStep restoreStep = StepFactory.getBasicStep(DBMAStepID.RESTORE_DATABASE_STEP);
                restoreStep.callStep(restoreStep, this, 10);                      
                m_restoreDone=true;                    
               }catch(StepExecutionException exp){
                   getMessageHandler().showMessage(exp.getMessage());
               }
               catch(InterruptedException exp){
                   getMessageHandler().showMessage(exp.getMessage());
               }                  
           }
           else if(m_exitStatus == SUCCEEDED)
           {
               // The final step runs only on success, and any exception from it is traced and shown.
               try{
                   Trace.out("Removing the old settings, calling FinalStep");
                   BasicStep finalStep = StepFactory.getBasicStep(DBMAStepID.FINAL_STEP);
                   finalStep.callStep(finalStep, this, 10);                      
               }
                
               catch(Exception exp){
                   Trace.out(exp);
                   getMessageHandler().showMessage(exp.getMessage());
               }                  
           }
        }
       else
       {
           // A failed validate shows where the logs are and sets FAILED, and no restore is tried.
           ResourceBundle strBundle = BackendResource.getBackendResource().getStringResource();
           Object[] msgs = new String[1];
           msgs[0] = getLoggingFolder();
           getMessageHandler().showMessage( MessageFormat.format(strBundle.getString("DB_UP_MSG_FAILURE_CONSOLE") , msgs) );
           m_exitStatus = FAILED;
       }
 
   }
    
    /**
     * Records the EM central and DB Express flags, and does more only in central mode. There an
     * empty dbsnmp password is prompted for, the OMS inputs are checked with this host's name, and
     * the dbsnmp password is checked unless the account is locked. Any exception shows a message
     * and returns false, which makes startOperation stop; otherwise true is returned.
     */
    private boolean setEMConfigurationParameters() throws InvalidCmdLineArgException
    {
        CommonAttributes comnAtr= getCommonAttributes();
        
        // Set the EM-related properties here
        comnAtr.setEMCentralMode(m_cmdArgs.m_emCentral);
        comnAtr.setDBExpressConfigSelected(m_cmdArgs.m_emDBExpress);
        
        if (comnAtr.isEMCentralMode())
        {
            String omsHost =m_cmdArgs.m_omsHost;
            String omsPort =  m_cmdArgs.m_omsPort;
            String omsUserName= m_cmdArgs.m_omsUserName;
            String omsPassword =  m_cmdArgs.m_omsPassword;

            try
            {
                if((m_cmdArgs.m_dbsnmpPassword == null ) || m_cmdArgs.m_dbsnmpPassword.equals(""))
                {
                    Trace.out("Missing password for dbsnmp prompt for it");
                    m_cmdArgs.m_dbsnmpPassword = m_cmdArgs.promptForPassword("DBSNMP_PASSWORD_PROMPT", m_cmdArgs.m_dbsnmpPassword);
                }
                ManagementOptionBean managementOptionBean = new ManagementOptionBean( omsHost, omsPort, omsUserName, omsPassword);
                
                setManagementOptionBean(managementOptionBean);

                DbTargetManager targetManager = DbTargetManagerObjectFactory .createDbTargetManager();
                targetManager.validateOMSInputs( managementOptionBean.getOmsHost(),
                                                 managementOptionBean.getOmsPort(),
                                                 managementOptionBean.getOmsUserName(),
                                                 managementOptionBean.getOmsPassword(),
                                                 getNetworkUtil().getHostName());
                // validate the dbsnmp password
                try
                {
                    PasswordConfiguration pwdSettings = new PasswordConfiguration(this);
                    Trace.out("checking whether dbsnmp accound locked or not");
                    // A locked account gets no password check. For an open account a correct
                    // password is stored in common attributes, and a false result from
                    // checkPassword stores nothing and shows no message.
                    if(pwdSettings.isLocked(CommonAttributes.DBSNMP_USER_NAME))
                    {
                        Trace.out("account is locked, we will set dbsnmp password given.");
                    }
                    else
                    {
                        //we will validate the password given.
			            Trace.out("account is not locked, checking the given password correctness");
                        if(pwdSettings.checkPassword( CommonAttributes.DBSNMP_USER_NAME,m_cmdArgs.m_dbsnmpPassword,null))
                        {
                            Trace.out("Validated successfully dbsnmp password");
                            comnAtr.setPassword(CommonAttributes.DBSNMP_USER_NAME,m_cmdArgs.m_dbsnmpPassword);
                        }
                        // After the password check, the step SQL interface is connected as SYSDBA
                        // with the stored SYSDBA password, whatever the check returned.
                        getStepSQLInterface().connect(CommonAttributes.SYSDBA_USER_NAME, getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
                    }
				}
				catch (SQLFatalErrorException e)
				{
					Trace.out("Failed to verify dbsnmp password"+e.getMessage());
			        getMessageHandler().showMessage(UtilResource.getUtilResource().getStringResource().getString("INVALID_DBSNMP_PASSWORD")+ "\n"+ e.getMessage());
			        return false;
				} catch (InterruptedException e) {
					Trace.out("Failed to verify dbsnmp password"+e.getMessage());
			        getMessageHandler().showMessage(UtilResource.getUtilResource().getStringResource().getString("INVALID_DBSNMP_PASSWORD")+ "\n"+ e.getMessage());
			        return false;
				}
            }
            catch (OMSValidationException omse)
            {
                Trace.out("OMS Validation failed" + omse);
                getMessageHandler().showMessage(omse.getMessage());
                return false;
            }
            catch (Exception e)
            {
                Trace.out(e);
                getMessageHandler().showMessage(e.getMessage());
                return false;
            }

        }
        Trace.out("returning from setEMConfigurationParameters");
        return true;
    }

    /**
     * Runs only when a recovery area destination or a non-blank size was given, and the
     * destination is set from the argument even when it is null. An explicit size is in MB: 2048
     * sets db_recovery_file_dest_size to 2048 MB and the clone size to 2147483648 bytes. Otherwise
     * the size is three times getDatabaseSize in MB: 1000 gives 3000 MB and 3145728000 bytes. A
     * non-numeric size throws NumberFormatException from Long.parseLong.
     */
    private void setRecoveryAreaParameters()
    {
        if((m_cmdArgs.m_recoveryAreaDest != null) || (m_cmdArgs.m_newRecoveryAreaSize != null && !m_cmdArgs.m_newRecoveryAreaSize.equals("")))
        {
            DBParameter param = getInitParamAttributes().getDBParameter("db_recovery_file_dest");
            param.setValue(m_cmdArgs.m_recoveryAreaDest, true);
            param = getInitParamAttributes().getDBParameter("db_recovery_file_dest_size");
            long longValue = 0;
            if((m_cmdArgs.m_newRecoveryAreaSize != null) && (!m_cmdArgs.m_newRecoveryAreaSize.equals("")))
            {
                param.setValue(Long.parseLong(m_cmdArgs.m_newRecoveryAreaSize.trim()), true);
                param.setUnit(StorageEntity.MBYTES.intValue()); 
                longValue = Long.parseLong(m_cmdArgs.m_newRecoveryAreaSize.trim())*1024*1024;
            }
            else
            {
                long databaseSize = getDatabase().getDatabaseSize();
                longValue = databaseSize*1024*1024*3;
                Trace.out("Database Size="+databaseSize);
                param.setValue(databaseSize*3, true);
                param.setUnit(StorageEntity.MBYTES.intValue());
                Trace.out("Recovery area size"+param.getStringValue());
            }
            Trace.out("set the value for db_recovery_file_dest_size:=" + param.getLongValue());
            
            getCloneAttributes().setRecoveryArea(m_cmdArgs.m_recoveryAreaDest);
            String recAreaSize = longValue + "";
            getCloneAttributes().setRecoveryAreaSize(recAreaSize);
            getCloneAttributes().setRecoveryAreaSet(true);
        }
       }
    

     /**
      * Applies the utlrp choice and, only when given, the CPU count; unlike setCmdLineOptions it
      * computes no default.
      */
     private void setRecompilationParameters()
    {
        getDatabase().setStateUltrp(m_cmdArgs.m_runUtlrp);
        if(m_cmdArgs.m_CpuCount != null)
        {
           setCpuCount(m_cmdArgs.m_CpuCount);
        }
    }

   /**
    * Sets parallelism only when given; unlike setCmdLineOptions it applies no default of 4.
    */
   private void setUpgradeParallelism()
    {
        if(m_cmdArgs.m_parallelism != null)
        {
           setParallelism(m_cmdArgs.m_parallelism);
        } 
    }

    /**
     * Checks on every node of a cluster database that the Oracle base is writable and the ADR path
     * verifies. Nodes come from the HA utilities for a TB database and from the cluster utilities
     * otherwise. If no node list is obtained, the exceptions are only traced and the
     * NODES_CHK_OBASE_ADR message is shown.
     */
    private boolean checkADRAndBasePathForOPS( String oracleBasePath, String adrDestPath )
    {
       Trace.out("In SilentCompManager.checkADRAndBasePathForOPS");
       ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
       //check oracle base and adr dir on the database nodes
       CommonAttributes comnAtr= getCommonAttributes();
       CommonOPSAttributes opsAtr= comnAtr.getOPSAttributes();
       ClusterDatabaseUtils cdbutil = opsAtr.getClustdbUtils();
       String [] dbNodes = null;
       String dbName = getDatabase().getDBUniqueName();
       boolean isTBDB = getDatabase().isTBDB();
       HADatabaseUtils haDBUtils = null;
       if (isTBDB)
	       haDBUtils = opsAtr.getHAdbUtils();
       if (isTBDB)
       {
       	try {
       		dbNodes = haDBUtils.getNodeNames();
       	} catch (DatabaseException e) {
       		Trace.out("cannot get nodes of the tb db "+dbName);
       		Trace.out(e.getMessage());
       		Trace.out(e);
       	} catch (NotExistsException e) {
       		Trace.out("cannot get nodes of the tb db "+dbName);
       		Trace.out(e.getMessage());
       		Trace.out(e);
       	} catch (NodeException e) {
       		Trace.out("cannot get nodes of the tb db "+dbName);
       		Trace.out(e.getMessage());
       		Trace.out(e);
       	}
       }
       else
       {
           try {
               dbNodes = cdbutil.getNodes();
           }
           catch(ConfigurationException e1) {
               Trace.out("cannot get nodes of the db");
           }       	 
       }
       if (dbNodes == null || dbNodes.length == 0)
       {
           getMessageHandler().showMessage(msgBundle.getString("NODES_CHK_OBASE_ADR"));
           return false;
       }
       else {
           ClusterUtils cUtils = ClusterUtils.getInstance();
           if( !cUtils.isOracleBaseWritable( dbNodes, oracleBasePath ))
           {
               getMessageHandler().showMessage(msgBundle.getString("ORA_BASE_IS_NOT_WRITABLE"));
               return false;
           }
     
           // verifyADRPath returns a map whose return entry is the text false on failure, with the
           // message under Error; on success a Warning entry asks the user to confirm.
           HashMap resultMap = cUtils.verifyADRPath( dbNodes, adrDestPath, true );
           String returnResult = (String)resultMap.get("return");
                
           if(returnResult.equals("false"))
           {
               String msg = (String)resultMap.get("Error");
               getMessageHandler().showMessage(msg);
               return false;           
           }
           else
           {
                  if(resultMap.containsKey("Warning"))
                  {
                      String msg = (String)resultMap.get("Warning");
                      // confirmation, yes/no; answer 5 means no
                      if( getMessageHandler().showMessage(msg, 1, 3, 5) == 5 )
                      {
                          return false;   
                      }
                  }
              return true;
           }
                    
       }  
    }


   /**
     * Sets the oracle base, diag destination
     *
     * @return boolean true if properties are set, false otherwise.
     */
    private boolean setADRSilentParameters()
    {
        // Works out the Oracle base and diag destination, checks them and stores them only if
        // every check passes. The base comes from -oracleBase or, failing that, from the new home,
        // and the diag dest defaults to the trimmed base. With neither argument and a base of
        // /u01/app/oracle, both become /u01/app/oracle.
        Trace.out("In SilentCompManager.setADRSilentParameters ...");
        boolean retVal = true;
        ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
        String oraBase = m_cmdArgs.m_oracleBase;
        String diagDest = m_cmdArgs.m_diagDest;

        if (oraBase == null)
        {
            oraBase = OsUtilsBase.getOsUtils().getOracleBase(getNewOracleHome(), true);
        }

        if(oraBase!=null && diagDest == null)
        {
            diagDest = oraBase.trim();
        }

        if (oraBase == null)
        {
            retVal = false;
            getMessageHandler().showMessage(msgBundle.getString("ORA_BASE_DOES_NOT_EXIST"));
            return retVal;
        }
        
        if (diagDest == null || diagDest.trim().equals(""))
        {  
            retVal = false;
            getMessageHandler().showMessage(msgBundle.getString("DIAG_DEST_DOES_NOT_EXIST"));
            return retVal;
        }
        else
        {
            // Cluster databases are checked on each node; others are checked on this machine,
            // where a missing diag dest directory is created first.
            if(getDatabase().isOPS())
            {
               retVal = checkADRAndBasePathForOPS( oraBase, diagDest );
            }
            else
            {

                File dir1 = new File(oraBase);
                File dir2 = new File(diagDest);

                // A bad base marks failure, but the diag dest is still checked, so both messages
                // can appear.
                if(dir1 == null || !dir1.isDirectory() || !dir1.canWrite())
                {
                    retVal = false;
                    getMessageHandler().showMessage(msgBundle.getString("ORA_BASE_DOES_NOT_EXIST"));
                }

                if(dir2 == null || !dir2.isDirectory() || !dir2.canWrite())
                {
                    // mkdirs also returns false when the directory already exists, so an existing
                    // but unwritable diag dest gets both the create error and the not-exist
                    // message.
                    if (dir2.mkdirs() == false) 
                    {
                        Object[] values = new String[1];
                        values[0] = dir2.getPath();

                        getMessageHandler().showMessage(MessageFormat.format(
                            msgBundle.getString("DIR_CREATE_ERROR"), values));

                        retVal = false;
                    }
                    if(dir2 == null || !dir2.isDirectory() || !dir2.canWrite())
                    {
                        retVal = false;
                        getMessageHandler().showMessage(msgBundle.getString("DIAG_DEST_DOES_NOT_EXIST"));
                    }
                }
            }
            if (retVal)
            {
                Trace.out("ORACLE_BASE = " + oraBase);
                Trace.out("DIAG_DEST = " + diagDest);

                // ORACLE_BASE is also set as a JVM system property, so any later code in the same
                // process can read it.
                System.setProperty("ORACLE_BASE",oraBase);
                setOracleBase(oraBase);
                setDiagDest(diagDest);       
            }
        }
        return retVal;
    }
    
    /**
     * Parses the size and normalizes the unit by its first letter, case-sensitively: Kilobytes
     * becomes KB, M-units become MB and G-units become GB. Any other unit goes to
     * PreUpgradeTags.getInternalUnit unchanged, and the result is what PreUpgradeTags.applyUnit
     * makes of the size and unit. A non-numeric size throws NumberFormatException.
     */
    private long applyUnit(String s_datafileSize,String displayUnit)
    {
        long size = Long.valueOf(s_datafileSize).longValue();
        if (displayUnit.startsWith("K"))
            displayUnit = "KB";
        else if (displayUnit.startsWith("M"))
                displayUnit = "MB";
            else if (displayUnit.startsWith("G"))
                    displayUnit = "GB";
        short unit = PreUpgradeTags.getInternalUnit(displayUnit);
        size = PreUpgradeTags.applyUnit(size,unit);
        Trace.out("size = " + size);
        return size;
    }

    /**
     * Adds unit to the running total and prints the integer percentage to standard output and the
     * log, but only while the total is strictly between 0 and m_total. For example, 50 of 200
     * shows 25% and 1 of 3 shows 33%. Reaching or passing m_total prints nothing, because
     * endProgressor prints the 100%.
     */
    public void progress(int unit)
    {
        m_currentTotal += unit;

        if(m_total > 0 && m_currentTotal > 0 && m_currentTotal < m_total)
        {
            ResourceBundle rbundle = BackendResource.getBackendResource().getMessageResource();

            Object[] values = new String[1];
            values[0] = ((m_currentTotal*100)/m_total) + "%";
            Trace.traceToStdOut(MessageFormat.format(rbundle.getString("PERCENT_PROGRESS"), values));
            getMessageHandler().showMessage("UPGRADE_PROGRESS : " + ((m_currentTotal*100)/m_total) + "%");
        }
    }

    /**
     * These progress callbacks keep no state and print nothing.
     */
    public void setOperationName( String name )
    {
    }

    /**
     * Keeps the array reference itself; labels are shown from the current m_currentStep onward.
     */
    public void setSteps(String[] steps)
    {
        m_steps = steps;    
    }

    public void setProgressItems(Vector progressItems)
    {
    }

    /**
     * Only a total above 0 lets progress print percentages.
     */
    public void setTotal(int total)
    {
        m_total = total;
    }

    public void progressToNextStep(String progressItem, String status)
    {
    }


    /**
     * Shows the next label on each call whether or not the step was skipped, and does nothing once
     * all labels are shown or when none were set.
     */
    public void progressToNextStep(boolean bSkipped)
    {
        if(m_steps != null && m_steps.length > 0)
        {
            if(m_currentStep < m_steps.length )
            {
                getMessageHandler().showMessage(m_steps[m_currentStep]);
                Trace.traceToStdOut(m_steps[m_currentStep]+"\n");
                m_currentStep++;
            }
        }
    }

    public void startProgressor()
    {
    }

    /**
     * Always reports 100%, whatever m_currentTotal has reached.
     */
    public void endProgressor()
    {
        Object[] values = new String[1];
        values[0] = "100%";
        Trace.traceToStdOut(MessageFormat.format(BackendResource.getBackendResource().getMessageResource().getString("PERCENT_PROGRESS"), values));
        getMessageHandler().showMessage("UPGRADE_PROGRESS : 100%");
    }

    public void setOperationMessage( String msg )
    {        
    }

    public void setProgressDone( boolean progressDone )
    {
    }

    public void setActivityLogFile( String logFile )
    {
    }
    
    public void setAlertLogFile( String logFile )
    {
    }


    /**
     * Builds the pfile path from the database directory of the current home plus init<SID>.ora;
     * for example, SID orcl gives a file named initorcl.ora there.
     */
    protected String getInitfileName()
    {
        InstanceEntryManipulator instanceEntryObj =  
            InstanceEntryManager.getInstanceEntryManipulator(getCommonAttributes().getOracleHome());

        String pfile = instanceEntryObj.getDatabaseDirectory() + FILE_SEPARATOR + "init" +
                       getCommonAttributes().getSID() + ".ora";
        return pfile;
    }

    /**
     * Runs the base validation, then the clone validator checks in a fixed order; the first
     * failing check stops the rest and returns false.
     */
    public boolean validate()
    {
        if(!super.validate())
        {
            return false;
        }

        CloneValidator validator = getValidator();
        if(!validator.isDatabaseNameSidValidated())
        {
            return false;
        }
        if(!validator.isASMInstanceValidated())                 
        {                
            return false;               
        }
        if(!validator.isDatabaseFileLocationsValidated())
        {
            return false;
        } 
        if(!validator.isDiskSpaceValidated())
        {
            return false;
        }    
        if(!validator.isListenerValidatedforEMConfig())    
        {
            return false;
        }        
         
        if(!validator.isRecoveryAreaValidated())            
        {                
            return false;               
        }
        if (!validator.isXERenameMoveValidated())
        {
            return false;
        }

        if (!validator.isEMAutoBackupValidated())
        {
            return false;
        }
        

        return true;
    }

    /**
     * Returns null, so no Perl engine is created here.
     */
    @Override
    public PerlEngine createPerlEngine() throws IOException {
        return null;
    }

}
