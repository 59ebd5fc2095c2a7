package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.io.IOException;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.WaitDialogAlertHelper;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.em.EMConfig;
import oracle.sysman.assistants.util.em.ParamsManager;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.StorageEntity;

/**
 * Holds the state of one database upgrade: the source database, command line arguments, the oracle
 * base and diagnostic paths, and the parameters to remove or update. Subclasses supply the init
 * file name.
 */
public abstract class CompManager extends StepContext
{
    //~ Instance fields --------------------------------------------------------

    /** The command line arguments */
    protected CmdLineArgs   m_cmdArgs;

    /**
     * oracle base
     */
    private String          m_oracleBase;

    /**
     * diagnostic destination
     */
    private String          m_diagDest;

    /**
     * the new audit location
     */
    private String          newAuditLocation = null;

    /** The source database to be upgraded. */
    private Database        m_database;

    /** Obsolete parameters removed from new init file. */
    private String          m_removeParams[];

    /**
     * Read once from the JVM property and used to add trailing separators to paths.
     */
    public static final String FILE_SEPARATOR = System.getProperty(
                                                        "file.separator");

    private ResourceBundle  m_msgBundle;

    /** all the volumes of the m/c on which ASST is running */
    private String[]        m_allDrives;

    /** ASM Helper class object */
    private ASMUtils        m_asmInstance;

    /** Full path of the welcome screen */
    private String          m_welcomeTo10gR2Path = null;

    private String[]        m_postUpgradeScripts;

    /**
     * Set by displayCSSIncompatibleMessage as "home::sid::true".
     */
    String                  m_localResetToken = null;


    /**
     * Filled only by a successful SYSAUX space check; the size is in MB.
     */
    private String          m_sysauxFile;
    private long            m_sysauxSize;


    /**
     * Give message to the user displaying error condition.
     *
     * @return returns true , If the user wants to continue on error
     * or returns false , if the user wants to abort DB Upgrade.
     */
    public boolean showContinueAbortMessage(String msgID)
    {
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

            // An open instance is not shut down; the user gets SELECT_UPGRADED_DB and the method
            // returns false.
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

        // A failed shutdown above is only traced; this check on the real instance state decides
        // whether a startup is tried.
        if(!m_database.isDBStarted((StepSQLInterface) sqlEngine, getStepErrorHandler()))
        {
            Trace.out("Database not up. Starting the database....");

            // This only traces; no storage is started on either branch.
            if(getStorageType() != 1)
            {
                Trace.out("no need to start the ASM ");
            }

            try
            {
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

                // startup() may throw even though the instance came up, so false is returned only
                // if the database is still down.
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
        boolean b_retVal    = false;

        String  dbSelected  = m_database.getSID();

        EMConfig emConfig = new EMConfig();

        // Cluster and TB databases are looked up by unique name, others by SID.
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

        // Configured EM turns central mode off. If EM is not configured, the SYSMAN repository
        // decides the result: CENTRAL mode gives true, any other mode gives false. Both of those
        // cases still mark the repository as present.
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
                String[] statusQuery = new String[]{};

                statusQuery = engine.executeQuery(MessageFormat.format(
                        "SELECT count(*) FROM dba_registry WHERE " +
                        "schema = {0}", params));

                if( (null != statusQuery)
                    &&
                    (null != statusQuery) && (statusQuery.length > 0))
                {
                    statusQuery = null;

                    Trace.out("EM is NOT configured but EM repository exists ");

                    // Get the MODE.
                    statusQuery = engine.executeQuery("select component_mode from sysman.mgmt_versions");

                    if( (null != statusQuery) && (statusQuery.length > 0))
                    {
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

        // The result is stored on every path, including the exception path.
        getCommonAttributes().setOldEMConfigured(b_retVal);

        return b_retVal;
    }

    /**
     * Gets the ASM Helper Object
     */
    public ASMUtils getASMInstance()
    {
        // The helper is fetched again on every call and replaces the stored one.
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
    	ParamsManager.setFlag("UPGRADE_MODE", true);
    	ParamsManager.setParam("SRC_OH", getCommonAttributes().getSourceOracleHome());

		ParamsManager.setParam("REP_DB_OH", getNewOracleHome());

		// Restore mode clears the upgrade flag set above, so UPGRADE_MODE must stay set before
		// this override.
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
        // A leading '+' marks an ASM path; null is never on ASM.
        if (file != null)
            return (file.startsWith("+"));
        else
            return false;
    }

    public static boolean isFileOnVault(String file)
    {
        // A leading '@' marks a vault path; null gives false.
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
        OracleHome orahome = null;
        Object[]   args    = new String[1];
        orahome = new OracleHome(getNewOracleHome());
        args[0] = orahome.getCSSResetCommand();

        String dbName = getCommonAttributes().getSID();
        String ohName = getCommonAttributes().getOracleHome();

        // The token has the form "home::sid::true"; wasLocalConfigRun reads its first two parts
        // back.
        m_localResetToken = ohName + "::" + dbName + "::true";

        StringBuffer message = new StringBuffer(m_msgBundle.getString("CSS_VERSION_INVALID"));
        message.append(UtilResource.getUtilResource().getMessageResource().getString("LOCALCONIFG_NOTE_1"));

        // Windows gets an extra note. The reset command goes into NOTE_4 on Unix and into NOTE_5
        // everywhere else.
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
        Trace.out("Stop the CSS, AS, Database Services");
    }

    /**
     * Returns true if local-config is run for home and sid given.
     *
     */
    private boolean wasLocalConfigRun()
    {
        // Only the home and SID parts of the token are compared, both case-insensitively, against
        // the current attributes.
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
        // A value that is only whitespace counts as not specified.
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
    	ClusterUtils cUtils = getClusterUtils();
        // A raw device gets no free-space check and always returns true.
        if(!cUtils.isRaw(datafile))
        {
        	if(!checkRequiredFileSpace(datafile, dataFileSize))
			{
		        Object []msgs = new String[1];
		        msgs[0] = "SYSAUX datafile";

		        String errorMessg = MessageFormat.format(m_msgBundle.getString("INSUFFICEINT_SPACE_FOR_FILES"), msgs);

		        int result = getMessageHandler().showMessage(errorMessg , 2, 2, 3);

		        // Only a dialog result of 3 stops the caller; any other answer continues despite
		        // the shortage.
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
        OsUtils osUtil  = OsUtilsBase.getOsUtils();
        long    freeDiskSpace = 0;

        Trace.out("Check for disk space to create the SYSAUX datafile of size in (KB):="+ dataFileSize);

        try
        {
            freeDiskSpace = osUtil.getFreeDiskSpaceInKB(dataFile, true);

            // Free space arrives in KB and becomes MB; dataFileSize is divided by 1024*1024, so a
            // size of 524288000 gives 500. Both divisions truncate, so 1023 KB of free space
            // counts as 0 MB.
            freeDiskSpace = freeDiskSpace / 1024L;
            dataFileSize  = dataFileSize / (1024L * 1024L);

            Trace.out("FreeDiskSpace:="+freeDiskSpace + " :: dataFileSize:="+dataFileSize);

            if(freeDiskSpace < dataFileSize)
            {
                Trace.out("User does not have enough free disk space for SYSAUX datafile");

                return false;
            }

			// The SYSAUX file and its size, now in MB, are recorded only when the space check
			// passes.
			m_sysauxFile = dataFile;
			m_sysauxSize = dataFileSize;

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

        // A non-zero row count in v$spparameter is taken to mean the instance runs from an spfile;
        // with a count of "0" nothing is recorded.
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
        // The list is cached after the first non-empty fetch. An empty volume list leaves the
        // cache empty, so the next call queries again.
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

        // Drives are sorted with the default locale collator before normalising. Unix entries get
        // a trailing separator, e.g. "/u01" becomes "/u01/", and Windows entries are uppercased,
        // e.g. "c:\" becomes "C:\".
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
        CommonOPSAttributes opsAtr = comnAtr.getOPSAttributes();
        ClusterDatabaseUtils cdbutil = opsAtr.getClustdbUtils();

        String[] dbNodes = null;
        String dbName = getDatabase().getDBUniqueName();
        boolean isTBDB = m_database.isTBDB();
        HADatabaseUtils haDBUtils = null;

        // A TB database takes its node list from the HA utilities, any other from the cluster
        // utilities. Any lookup failure leaves dbNodes null and ends in the error below.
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

        // Only a "return" value of "false" fails; a "Warning" entry is traced and the check still
        // passes.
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
        String sidOracleHome = m_database.getOldOracleHome();

        // The trailing separator keeps a sibling home from matching the prefix: with "/u01/db" the
        // value "/u01/db2/cdump" would match, but with "/u01/db/" it does not.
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
        // The parameter is dropped only when it lies under the old home. An empty or missing
        // value, or one elsewhere, is kept. Unix compares case-sensitively and Windows
        // case-insensitively.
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
            // This grows the removal list by exactly one slot and appends at the end. Calling it
            // again adds "core_dump_dest" a second time, both here and in obsoleteParamNeeded.
            if( m_removeParams == null || m_removeParams.length == 0)
                m_removeParams = new String[1];
            else
            {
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
        OsUtils osUtls = OsUtilsBase.getOsUtils();


        String audit_dest = null;

        try
        {
            SQLEngine sqlEngine = null;
            sqlEngine = m_database.getSQLEngine();
            String[] params = (String[])sqlEngine.executeQuery("select value from v$parameter where name='audit_file_dest';");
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
                                                1,
                                                1);
            m_database.setUpdateParameter(auditParam);
        }

        return true;
    }
}
