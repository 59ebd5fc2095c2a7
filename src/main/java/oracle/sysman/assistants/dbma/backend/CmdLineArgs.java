package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.ops.mgmt.trace.Trace;
import oracle.security.misc.Checksum;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsWindows;
import oracle.sysman.assistants.util.UtilResource;

/**
 * CmdLine class is used to process and store the command line
 * arguments of DB Migration assistant
 *
 */

public class CmdLineArgs
{

    // modes of operation
    private final static short SILENT = 0;
    private final static short INTERACTIVE = 1;

    /**
     * Raw argument array as received. process() indexes into it directly, and getLength() reports
     * its size, which counts option names and their values alike.
     */
    private String[] m_cmdArgs;
    /**
     * Starts INTERACTIVE and is switched to SILENT only by the constructor's pre-scan. process()
     * merely steps over -silent, so the mode is fixed before process() runs, and isSilent() and
     * isInteractive() are always complements of each other.
     */
    private short m_mode = INTERACTIVE;

    /**
     * Set by -sid, or by -dbName when no non-blank SID is held yet. The -dbName branch of
     * process() shows how the order of the two options decides which field gets which value.
     */
    String m_sid;
    /**
     * Only filled when -dbName comes after a non-blank -sid. Otherwise the -dbName value lands in
     * m_sid and this field stays null.
     */
    String m_dbName;
    String m_oracleHome;
    public String m_oracleBase;
    public String m_diagDest;
    public String m_auditDest;
    /**
     * Raised by the valueless -noOratabEntry option. Nothing in this class sets it back to false.
     */
    boolean m_noOratabEntry = false;
    public boolean m_bDummyUpgrade = false;
    public boolean m_runRegressions = false;
    String m_storageType = null;
    public boolean m_runUtlrp = true;     // do recompilaton by default
    public String m_CpuCount = null;           // value for the degree of parllelism during compilation
    public String m_parallelism = null;           // value for the no. of parallel process during upgrade
    public String m_backupLocation;
    public boolean m_upgradeTimezone = false;  // do not upgrade timezone by default.

    /**
     * Holds the canonical path of the -upgradeFile value. The path is kept only after the file is
     * confirmed to exist and to be a regular file, because any failure throws before the loop
     * advances.
     */
    String m_mep = null;

    boolean m_obfuscated = false;
    String m_dirServiceUserName;
    String m_dirServicePassword;
    boolean m_regWithdirService = false;
    public String[] m_scripts;
    public String[] m_preUpgScripts;
    /**
     * Comma-split values of -initParam, each expected in name=value form and read back by
     * getCmdLineInitParameter. It stays null when the option is absent, and a repeated -initParam
     * replaces the earlier list rather than adding to it.
     */
    String[] m_initParams;
    /**
     * All three logging switches start true. They can only be turned off, by their matching
     * -disable options, and nothing here turns them back on.
     */
    boolean m_SQLLogging = true;
    boolean m_traceLogging = true;
    boolean m_detailedSqlScriptLogging = true;

    /**
     * Both start as empty strings. NO_VALUE for either option sets that field to null, and after
     * the parse loop a null in either one resets both to empty strings.
     */
    public String m_sysDBAUserName = "";
    public String m_sysDBAPassword = "";
    /**
     * Kept in step with m_newRecoveryArea. Both -recoveryAreaDestination and -newRecoveryArea
     * write the same value into both fields, so whichever of the two options comes last on the
     * line wins.
     */
    public String m_recoveryAreaDest;
    /**
     * Defaults to true and is cleared by -unlockNewUsers. No option sets it back to true.
     */
    boolean m_bLockNewUsers = true;
    public boolean m_disableArchiveLogMode = false;
    public boolean m_turnOffUserTablespaces = false;
    public boolean m_gatheringStatistics = false;
    /**
     * Raised whenever -sid or -dbName is parsed, whichever of the two fields ends up holding the
     * value.
     */
    boolean m_bshowUpgradeInfoPage = false;
    boolean m_bToRestore = false;
    public boolean m_autoextend = false;
    String m_sourceDBVersion = null;       // Version of the source database. This is optional command line argument.
    String m_localRacSid = null;
    /**
     * Read by getPassword to decide whether to start a MaskingThread. -maskPasswords TRUE or FALSE
     * changes it, and any other value leaves it as it was.
     */
    private boolean m_maskPasswords = true;    // by default we will mask passwords.
    public boolean m_skipAutoExtendChecks = false;
    public String m_commonFileLocation = null;
    public String m_mapFileLocation = null;
    public String m_omfFileLocation = null;
    public String m_newGlobalDbName = null;
    public String m_newSid = null;
    public String m_newRecoveryArea = null;
    public String m_newRecoveryAreaSize = null;
    public String m_apexAdminPassword = null;

    public boolean m_generateMapFile = false;
    public boolean m_useASM = false;
    /**
     * Starts empty. In silent mode on Windows an empty or blank value triggers a console prompt
     * when the service user needs a password.
     */
    public String m_serviceUserPassword = "";
    
    /**
     * These five private flags are raised only by their valueless options in process(). They are
     * read through the accessors below and stay false until process() has run.
     */
    private boolean m_bSkipHARegistration  = false;    
    private boolean m_bKeepHiddenParams    = false;
    private boolean m_bKeepDeprecatedParams    = false;
    private boolean m_bIgnorePreReqs      = false;
    private boolean m_bSetFileAdminPermission = false;

    /**
     * Raw text of the -createListener value, stored without any check on its content.
     */
    public String m_createListener;
    public String[] m_selectListeners;
    /**
     * Set by the constructor's pre-scan, not by process(), which only steps over the -moveDatabase
     * token.
     */
    public boolean m_moveDatabase;
    /**
     * A -createGRP TRUE together with a non-empty -useGRP is rejected after the parse loop,
     * whatever order the two options were given in.
     */
    public boolean m_createGRP = false;
    public String m_useGRP = null;
    public boolean m_useExistingBackup = false;
    public String m_logDir = null;
    /**
     * By default Database Express is on and central is off. -emConfiguration changes these two
     * flags, and values other than CENTRAL, DBEXPRESS, BOTH and NONE are consumed without changing
     * either one.
     */
    public boolean m_emCentral = false;
    public boolean m_emDBExpress = true;
    public String m_omsHost = null;
    public String m_omsPort = null;
    public String m_omsUserName = null;
    public String m_omsPassword = null;
    public String m_dbsnmpPassword = null;
    public boolean m_ignoreScriptErrors = false;
    public String m_existingBackupRestoreScript = null;

    // list of commands
    private static final String SID_COMMAND         = "-sid";
    /**
     * Shares storage with -sid. The -dbName branch in process() fills m_sid or m_dbName depending
     * on whether a non-blank SID was already parsed.
     */
    private static final String SID_COMMAND_RAC     = "-dbName";
    private static final String ORACLE_HOME         = "-oracleHome";
    private static final String ORACLE_BASE         = "-oracleBase";
    private static final String DIAG_DEST           = "-diagnosticDest";
    private static final String AUDIT_DEST          = "-auditFileDest";
    private static final String OBFUSCATED_PASSWORDS= "-obfuscatedPasswords";
    private static final String SYS_DBA_USER_NAME   = "-sysDBAUserName";
    private static final String SYS_DBA_USER_PASSWORD = "-sysDBAPassword";
    private static final String DUMMY_UPGRADE = "-dummyUpgrade";
    private static final String UPGRADE_ASM = "-upgradeASM";
    private static final String RESTORE_DB = "-restore";
    private static final String SOURCE_DB_VERSION = "-sourceDBVersion";
    private static final String AUTOEXTEND_FILES = "-autoextendFiles";
    private static final String DISABLE_SQL_LOG_COMMAND = "-disableSQLLogging";
    private static final String DISABLE_TRACE_LOG_COMMAND = "-disableTraceLogging";
    private static final String DISABLE_DETAILED_SCRIPT_LOG_COMMAND = "-disableUpgradeScriptLogging";
    private static final String ENABLE_RACHA_CMD    = "-enableRACGuardII";
    private static final String DISABLE_RACHA_CMD   = "-disableRACGuardII";
    private static final String MEP_FILE     = "-upgradeFile";
    private static final String BACKUP_LOCATION = "-backupLocation";
    private static final String UPGRADE_TIMEZONE = "-upgradeTimezone";
    private static final String SCRIPTS     = "-postUpgradeScripts";
    private static final String PRE_UPG_SCRIPTS    = "-preUpgradeScripts";
    private static final String INIT_PARAM  = "-initParam";
    private static final String CUSTOM_ORATAB  = "-oratabLocation";
    private static final String NO_ORATAB_ENTRY = "-noOratabEntry";
    private static final String UNLOCK_NEW_USERS = "-unlockNewUsers";
    private static final String DISABLE_ARCHIVE_LOG_MODE = "-disableArchiveLogMode";
    private static final String TURN_OFF_USER_TABLESPACES = "-changeUserTablespacesReadOnly";
    private static final String GATHERING_STATISTICS = "-gatheringStatistics";
    /**
     * Like every option, these names are matched case-insensitively. Several branches in process()
     * compare against string literals rather than these constants, so changing a constant's text
     * does not change those options.
     */
    private static final String RECOMPILE_INVALID_OBJECTS    = "-recompile_invalid_objects";
    private static final String DEGREE_OF_PARALLELISM    = "-degree_of_parallelism";
    private static final String UPGRADE_PARALLELISM    = "-upgrade_parallelism";
    private static final String RECOVERY_AREA_DESTINATION    = "-recoveryAreaDestination";
    private static final String RUN_REGRESSIONS = "-runRegressions";
    private static final String STORAGE_TYPE = "-storageType";
    private static final String LOCAL_RAC_SID = "-localRacSid";
	private static final String SKIP_AUTOEXTEND_CHECKS = "-skipAutoExtendChecks";
	
    private static final String COMMON_FILE_LOCATION = "-commonFileLocation";
    private static final String MAP_FILE_LOCATION = "-databaseMapFile";
    private static final String OMF_FILE_LOCATION = "-omfLocation";
    private static final String NEW_GLOBAL_DB_NAME = "-newGlobalDbName";
    private static final String NEW_SID = "-newSid";
    private static final String GENERATE_MAP_FILE = "-generateMapFile";
    private static final String USE_ASM_STORAGE = "-useASM";
    private static final String NEW_RECOVERY_AREA = "-newRecoveryArea";
    private static final String NEW_RECOVERY_AREA_SIZE = "-newRecoveryAreaSize";
    private static final String APEX_ADMIN_PASSWORD = "-apexAdminPassword";
    
    private static final String SKIP_HA_REGISTRATION = "-skipHARegistration";
    
    private static final String KEEP_HIDDEN_PARAMS = "-keepHiddenParams";
    private static final String KEEP_DEPRECATED_PARAMS = "-keepDeperecatedParams";
    private static final String IGNORE_PREREQS       = "-ignorePreReqs";
    private static final String SET_FILE_ADMIN_PERMISSION = "-setFileAdminPermission";
    private static final String SERVICE_USER_PASSWORD     = "-serviceUserPassword";
    private static final String SELECT_LISTENERS  = "-listeners";
    private static final String CREATE_LISTENER = "-createListener";
    private static final String MOVE_DATABASE = "-moveDatabase";
    private static final String CREATE_GRP    = "-createGRP";
    private static final String USE_GRP       = "-useGRP";
    private static final String USE_EXISTING_BACKUP = "-useExistingBackup";
    private static final String EXISTING_BACKUP_RESTORE_SCRIPT = "-existingBackupRestoreScript";
    private static final String LOG_DIR_LOCATION = "-logDir";    
    private static final String EM_CONFIGURATION = "-emConfiguration";
    private static final String OMS_HOST = "-omsHost";
    private static final String OMS_PORT = "-omsPort";
    private static final String OMS_USER_NAME = "-emUser";
    private static final String OMS_PASSWORD = "-emPassword";
    private static final String DBSNMP_PASSWORD = "-dbsnmpPassword";
    private static final String IGNORE_SCRIPT_ERROR = "-ignoreScriptErrors";
    
    /**
     * Command line arguments are passed
     */
    public CmdLineArgs(String[] cmdLine)
    {
       
        // The array is kept as given, and process() later walks this same array.
        m_cmdArgs = cmdLine;
        // The bundle is only used here to print help text.
        ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();

        // Help is honoured only when it is the sole argument. A -help mixed with other options
        // falls through to process(), which rejects it as INVALID_COMMAND.
        if (m_cmdArgs != null && m_cmdArgs.length == 1)
        {
            if (m_cmdArgs[0].equalsIgnoreCase("-help") || m_cmdArgs[0].equalsIgnoreCase("-h"))
            {
                displayUsage(msgBundle);
                // Exits the JVM with status 0 right after printing the usage text, so the
                // constructor never returns in this case.
                System.exit(0);
            }
        }
        // Check for silent mode
        for (int i = 0; i < m_cmdArgs.length; i++)
        {
            // The scan looks at every token, including option values. A value spelled -silent, for
            // example right after -sysDBAPassword, therefore also switches the mode to silent.
            if (m_cmdArgs[i].equalsIgnoreCase("-silent"))
            {
                m_mode = SILENT;
                break;
            }
        }
        // check for the move database option
        for (int i = 0; i < m_cmdArgs.length; i++)
        {
    	    // Like the silent scan, this matches the flag at any position. This loop does not stop
    	    // at the first hit, but the result is the same.
    	    if (m_cmdArgs[i].equalsIgnoreCase("-moveDatabase"))
    	    {
    	    	m_moveDatabase = true;
            }
        }
    }

    // is this a silent mode
    public boolean isSilent()
    {      
        // Valid right after construction, because the constructor's pre-scan sets the mode.
        return m_mode == SILENT;
    }
    
    /**
     * True only after process() has seen -skipHARegistration, and false before process() runs.
     */
    public boolean skipHARegistration()
    {      
        return m_bSkipHARegistration;
    }
    
    /**
     * Reports the valueless -keepHiddenParams option once process() has parsed it.
     */
    public boolean keepHiddenParams()
    {      
        return m_bKeepHiddenParams;
    }
    
    /**
     * Reports the -keepDeperecatedParams flag, using the same spelling as the option constant and
     * the usage text.
     */
    public boolean keepDeperecatedParams()
    {      
        return m_bKeepDeprecatedParams;
    }

    /**
     * Reports the -ignorePreReqs flag parsed by process().
     */
    public boolean ignorePrePreReqs()
    {      
        return m_bIgnorePreReqs;
    }
    
    /**
     * Reports -setFileAdminPermission, which displayUsage lists only on Windows but process()
     * accepts on every platform.
     */
    public boolean setFileAdminPermission()
    {      
         return m_bSetFileAdminPermission;
    }

  // is this a interactive mode
    public boolean isInteractive()
    {
        // INTERACTIVE unless the constructor found -silent anywhere among the tokens.
        return m_mode == INTERACTIVE;
    }
    
    /**
     * @param promptMessage
     * @param promptPassword
     * @return String password
     * @throws InvalidCmdLineArgException
     */
    public String promptForPassword(String promptMessage, String promptPassword) throws InvalidCmdLineArgException
    {
        // promptMessage is a resource key printed as the prompt. promptPassword is only the option
        // name placed into the error message when every attempt is blank.
        ResourceBundle msgBundle =     BackendResource.getBackendResource().getMessageResource();
        String password = null;
        char passwordArray[] = null;
        
        try
        {
            System.out.println(msgBundle.getString(promptMessage));
            // First attempt. String.valueOf on the returned array never yields null, so the null
            // tests below only matter in the blank case.
            passwordArray = getPassword(System.in);
            password = String.valueOf(passwordArray);
            int promptCount = 1;
            // Allows three attempts in all, since promptCount already counts the first one, and a
            // reply made only of whitespace counts as empty. Example: two blank replies followed
            // by x returns x, while three blank replies throw VALUE_OF_ARG_NOT_SUPPLIED.
            while ((password == null || password.trim().length() == 0) && (promptCount < 3))
            {
                promptCount++;
                System.out.println(msgBundle.getString(promptMessage));
                password = String.valueOf(getPassword(System.in));
            }
            // A non-blank reply is returned untrimmed, so leading or trailing spaces become part
            // of the password.
            if (password != null && password.trim().length() != 0)
                return password;
            else
            {
                Object args[] = new Object[1];
                args[0] = promptPassword;
                throw new InvalidCmdLineArgException(MessageFormat.format(msgBundle.getString("VALUE_OF_ARG_NOT_SUPPLIED"), args));
            }
        }catch(IOException ioe)
        {
            // I/O errors and any other exception are traced, then rethrown as
            // InvalidCmdLineArgException carrying only the original message text.
            Trace.out(ioe);
            throw new InvalidCmdLineArgException(ioe.getMessage());
        }catch(Exception ie)
        {
            Trace.out(ie);
            throw new InvalidCmdLineArgException(ie.getMessage());
        }
    }
    
    /**
     * This method reads a password line from the given stream and
     * returns it as a char array, masking the echo if enabled
     * @param in
     * @return
     * @throws IOException
     */
    public char[] getPassword(InputStream in) throws IOException
    {
        // When masking is enabled, the thread runs while the reads below block. It keeps erasing
        // the console echo until it is stopped after the line ends.
        MaskingThread maskingThread = null;
        if(isMaskPasswords())
        {
            maskingThread = new MaskingThread();
            // Maximum priority lets the erasing output keep up with the echo of typed characters.
            maskingThread.setPriority(Thread.MAX_PRIORITY);
            maskingThread.start();
        }
         
        char[] lineBuffer;
        char[] buf;
        // Starts with room for 128 characters. lineBuffer tracks the array being replaced so that
        // its contents can be overwritten once they are copied.
        buf = lineBuffer = new char[128];
        int room = buf.length;
        int offset = 0;
        int c;
    
        // Reads one byte at a time and casts it to char, so each byte becomes one char and
        // multi-byte input is not decoded.
        loop: while(true) 
        {
    	   switch (c = in.read()) 
    	   {
    		   // End of stream and a newline both end the line without being stored. Reading stops
    		   // at the first of them.
    		   case -1: 
    		   case '\n':
    		      break loop;
    		   // A carriage return followed by a newline or by end of stream ends the line. Any
    		   // other following byte is pushed back for the next pass, and because this case only
    		   // leaves the switch, the carriage return itself is then stored.
    		   case '\r':
    		      int c2 = in.read();
    		      if((c2 == '\n') || (c2 == -1)) 
    		    	  break loop;
    		      // The stream is wrapped at most once, since after the first wrap in is already a
    		      // PushbackInputStream. The wrapper lives only in this call, so a pushed-back
    		      // byte is seen only by this method's later reads.
    		      if(!(in instanceof PushbackInputStream)) 
    		      {
    		          in = new PushbackInputStream(in);
    		      }
    		      ((PushbackInputStream)in).unread(c2);
    		      break;
    		    default:
    		        break;
    	   }
	   
    	   // Growth check. Example: after 128 stored chars room is 0, and the 129th char drives it
    	   // to -1. A 256-char array is then made, room becomes 256 - 128 - 1 = 127 (the -1 covers
    	   // the char about to be stored), the 128 chars are copied, and the old array is
    	   // overwritten with spaces.
    	   if(--room < 0) 
    	   {
    	      buf = new char[offset + 128];
    	      room = buf.length - offset - 1;
    	      System.arraycopy(lineBuffer, 0, buf, 0, offset);
    	      Arrays.fill(lineBuffer, ' ');
    	      lineBuffer = buf;
    	   }
	   
    	   // Stores the char at the next free slot, including a lone carriage return that reached
    	   // this point.
    	   buf[offset++] = (char) c;
    	}
        // Stops the thread with both the flag and an interrupt, then joins it. The join keeps
        // further backspace output from mixing with whatever the caller prints next.
        if(isMaskPasswords())
        {
	        Trace.out("stopping the masking thread");
	        if (maskingThread != null)
	        {
	            maskingThread.stopMasking();
				maskingThread.interrupt();
	        	try
	        	{
	        		Trace.out("Waiting for masking thread to complete");
	        		// An interrupt while waiting is only traced, and the method still returns the
	        		// line that was read.
	        		maskingThread.join();
	        		Trace.out("Masking thread completed");
	        	}catch(InterruptedException e)
	        	{
	        		Trace.out("Exception while joining masking thread");
	        	}
	        }
        }
        // Returns a copy cut to the exact length and overwrites the working buffer with spaces. Of
        // this method's own buffers, only the returned array still holds the typed characters.
        char[] ret = new char[offset];
        System.arraycopy(buf, 0, ret, 0, offset);
        Arrays.fill(buf, ' ');

        return ret;
    }
    
    /**
     * Background thread that prints backspace, space, backspace about every millisecond. This
     * erases the most recently echoed character while the user types.
     */
    class MaskingThread  extends Thread
    {
        /**
         * Volatile so that a stopMasking call from the reading thread is seen by the loop in
         * run().
         */
        private volatile boolean m_stopMasking = false;
        public void run() 
        {
            // Keeps looping while the stop flag is clear. An interrupt during the sleep returns
            // from run() at once, which is how getPassword's interrupt ends the thread promptly.
            while(isInterrupted() || !m_stopMasking)
            {
                // Flushing right away makes each erase reach the console without waiting for more
                // output.
                System.out.print("\b \b");

                System.out.flush();
                try {
                    // attempt masking at this rate
                    Thread.sleep(1);
                }catch (InterruptedException iex) {
        			return;
                }
            }
        }
        /**
         * Sets the flag only; getPassword also interrupts and joins the thread after calling this.
         */
        public void stopMasking() 
        {
            this.m_stopMasking = true;
        }
    }

    public boolean isMaskPasswords() 
    {
		return m_maskPasswords;
	}

    
    /**
     * This method looks for initialization parameter name in the 
     * arguments provided via command line
     * @param name
     * @return String parameter value
     */
    public String getCmdLineInitParameter(String name)
	{
		// Looks up name case-insensitively among the -initParam entries. Returns the text after
		// the first '=' of the first matching entry, or null when nothing matches or -initParam
		// was not given. Entries without '=' are skipped. Example: with entries {"processes=300",
		// "db_name=a=b"}, the name "DB_NAME" gives "a=b".
		String cmdInitParam = null;

		// With no -initParam the array is null, and the lookup returns null without tracing
		// anything.
		if (m_initParams != null)
		{
			Trace.out("searching for " + name + "in init Params provided thru command line");
			String cmdLineUpdateParams[] = m_initParams;
			for (int i = 0; i < cmdLineUpdateParams.length; i++)
			{
				int index = cmdLineUpdateParams[i].indexOf("=");
				if (index < 0)
				{
					continue;
				}
				String param = cmdLineUpdateParams[i].substring(0, index);
				String paramValue = cmdLineUpdateParams[i].substring(index + 1);
				// The name side is compared untrimmed, so an entry such as processes =300 does not
				// match the name processes.
				if (param.equalsIgnoreCase(name))
				{
					cmdInitParam = paramValue;
					// Stopping at the first match means a parameter listed twice resolves to its
					// earlier value.
					break;
				}
			}
		}
		return cmdInitParam;
	}

    /**
     * This will process the command line arguments of the DB Migration Assistant
     */
    public boolean process(MessageHandler errHandler) 
      throws InvalidCmdLineArgException
    {
        Trace.out("CmdLineArgs->process: In the function");
        ResourceBundle msgBundle        = BackendResource.getBackendResource().getMessageResource();
        int loop = 0;
        // Counts every token, option names and values alike.
        int _numArgs = m_cmdArgs.length;

        // With no arguments every field keeps its default. The password prompts, the Windows
        // service user check and the password decoding after the loop are all skipped.
        if (_numArgs == 0)
        {
            return true;
        }
        Trace.out("CmdLineArgs->process: number of arguments = " + _numArgs);
        
        // Reusable arrays for message arguments. _clineParams holds {value, option} for
        // INVALID_VALUE_FOR_COMMAND, and _clineArg holds the single offending token.
        Object[] _clineParams   = new String[2];
        Object[] _clineArg      = new String[1];
        
        // Each branch advances loop by 1 for a flag or by 2 for an option with a value, so every
        // pass lands on what should be an option name. Example: {-sid, orcl, -silent} visits index
        // 0, jumps to 2 and ends at 3.
        while (loop < _numArgs)
        {
            // A token in option position without a leading dash is rejected. Values never reach
            // this test, because their option consumes them with loop + 2, even when a value
            // itself starts with a dash.
            if (!(m_cmdArgs[loop].startsWith("-")))
            {
                Trace.out("CmdLineArgs->process: Error at invalid command");
                _clineArg[0] = m_cmdArgs[loop];
                throw new InvalidCmdLineArgException(
                     MessageFormat.format(msgBundle.getString("INVALID_COMMAND"), _clineArg));
            }
            // -silent and -moveDatabase were already recorded by the constructor, so here they are
            // only stepped over.
            if(m_cmdArgs[loop].equalsIgnoreCase("-silent"))
            {
                loop++;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase("-moveDatabase"))
            {
                // Do Nothing
            	loop++;
            }
            else if(m_cmdArgs[loop].equalsIgnoreCase("-skipAutoExtendChecks"))
            {
                m_skipAutoExtendChecks = true;
                Trace.out("CmdLineArgs->process -> skip autoextend checks argument specified.");
                // Besides setting the field, this calls the static
                // DatabaseSQLList.dontUseDbaViews() immediately, during parsing and before any
                // later option is examined.
                DatabaseSQLList.dontUseDbaViews();
                loop++;
            }
            else if(m_cmdArgs[loop].equalsIgnoreCase("-skipHARegistration"))
            {
                m_bSkipHARegistration = true;
                Trace.out("CmdLineArgs->process: skip registration of upgraded DB with HA.");
                loop++;
            }
            else if(m_cmdArgs[loop].equalsIgnoreCase("-keepHiddenParams"))
            {
                m_bKeepHiddenParams = true;
                Trace.out("CmdLineArgs->process: keep hidden parameters.");
                loop++;
            }
            else if(m_cmdArgs[loop].equalsIgnoreCase("-keepDeperecatedParams"))
            {
                m_bKeepDeprecatedParams = true;
                Trace.out("CmdLineArgs->process: keep deprecated parameters.");
                loop++;
            }
            else if(m_cmdArgs[loop].equalsIgnoreCase("-ignorePreReqs"))
            {
                m_bIgnorePreReqs = true;
                Trace.out("CmdLineArgs->process: SKIP  PREREQ.");
                loop++;
            }
            else if(m_cmdArgs[loop].equalsIgnoreCase(IGNORE_SCRIPT_ERROR))
            {
            	m_ignoreScriptErrors = true;
                Trace.out("CmdLineArgs->process: Ignoring ora errors during post upgrade custom sql script.");
                loop++;
            }

            else if(m_cmdArgs[loop].equalsIgnoreCase("-setFileAdminPermission"))
            {
                m_bSetFileAdminPermission = true;
                Trace.out("CmdLineArgs->process: set file admin permission.");
                loop++;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(DISABLE_SQL_LOG_COMMAND))
            {
                // The logging flags are only ever cleared, so repeating a -disable option has no
                // further effect.
                m_SQLLogging = false;
                loop++;
            }
            
            else if (m_cmdArgs[loop].equalsIgnoreCase(DISABLE_TRACE_LOG_COMMAND))
            {
                m_traceLogging = false;
                loop++;
            }
            
            else if (m_cmdArgs[loop].equalsIgnoreCase(DISABLE_DETAILED_SCRIPT_LOG_COMMAND))
            {
                m_detailedSqlScriptLogging = false;
                loop++;
            }
            
            else if (m_cmdArgs[loop].equalsIgnoreCase(SID_COMMAND))
            {
                // SID commands
                Trace.out("CmdLineArgs->process: SID argument is specified");
                // An option that needs a value has nothing to consume when it is the last token.
                // Example: {-sid} has length 1 and loop 0, so 1 == 0 + 1 throws
                // VALUE_OF_ARG_NOT_SUPPLIED naming -sid. The same check guards every value-taking
                // option below.
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                // Stored as given, with no trimming, and a later -sid overwrites it.
                m_sid = m_cmdArgs[loop+1];
                loop = loop + 2;
                m_bshowUpgradeInfoPage = true;

            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(SID_COMMAND_RAC))
            {
                // SID commands
                Trace.out("CmdLineArgs->process: dbName argument is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                // Check if we have already SID argument specified
                // if SID argument is specified then we want to assign
                // db name argument to it
                if (m_sid != null && ((m_sid.trim()).length() != 0))
                {
                    m_dbName = m_cmdArgs[loop+1];
                    loop = loop + 2;

                }
                else
                {
                    m_sid = m_cmdArgs[loop+1];
                    loop = loop + 2;
                }
                m_bshowUpgradeInfoPage = true;

            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(ORACLE_HOME))
            {
                Trace.out("CmdLineArgs->process: Oracle_Home argument is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                // The path is stored as typed, without checking that it exists.
                m_oracleHome = m_cmdArgs[loop+1];
                loop = loop + 2;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(ORACLE_BASE))
            {
                Trace.out("CmdLineArgs->process: Oracle_Base argument is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                m_oracleBase = m_cmdArgs[loop+1];
                loop = loop + 2;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(DIAG_DEST))
            {
                Trace.out("CmdLineArgs->process: Diagnostic_dest argument is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                m_diagDest = m_cmdArgs[loop+1];
                loop = loop + 2;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(AUDIT_DEST))
            {
                Trace.out("CmdLineArgs->process: audit_file_dest argument is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                m_auditDest = m_cmdArgs[loop+1];
                loop = loop + 2;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(RECOMPILE_INVALID_OBJECTS))
            {
                Trace.out("CmdLineArgs->process:-recompile_invalid_objects argument is specified");
                if ((m_cmdArgs.length) == (loop+1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(MessageFormat.format(
                        msgBundle.getString("VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                // The value is trimmed before the true/false test, and Boolean.valueOf accepts it
                // in any letter case.
                String cmdValue = (m_cmdArgs[loop+1]).trim();
                if (cmdValue.equalsIgnoreCase("true") || 
                    cmdValue.equalsIgnoreCase("false"))
                {
                    m_runUtlrp = Boolean.valueOf(cmdValue);
                    Trace.out("CmdLineArgs->process:-recompile_invalid_objects:=" + m_runUtlrp);
                }
                else
                {
                    // The invalid value goes first and the option name second, matching the
                    // argument order the INVALID_VALUE_FOR_COMMAND message is formatted with.
                    _clineParams[0] = m_cmdArgs[loop+1];
                    _clineParams[1] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(msgBundle.getString("INVALID_VALUE_FOR_COMMAND"), _clineParams) +
                       msgBundle.getString("REFER_MANUAL"));
                }
                loop = loop + 2;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(DEGREE_OF_PARALLELISM))
            {    
                if ((m_cmdArgs.length) == (loop+1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(MessageFormat.format(
                        msgBundle.getString("VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                // Kept as raw text with no numeric check, so an empty or non-numeric value is
                // accepted here.
                m_CpuCount = m_cmdArgs[loop+1];
                Trace.out("CmdLineArgs->process:-degree_of_parallelism:=" + m_CpuCount);
                loop = loop + 2;
            }

            else if (m_cmdArgs[loop].equalsIgnoreCase(UPGRADE_PARALLELISM))
            {    
                if ((m_cmdArgs.length) == (loop+1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(MessageFormat.format(
                        msgBundle.getString("VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                // Like m_CpuCount, this is kept as unchecked text.
                m_parallelism = m_cmdArgs[loop+1];
                Trace.out("CmdLineArgs->process:-upgrade_parallelism:=" + m_parallelism);
                loop = loop + 2;
            }

            else if (m_cmdArgs[loop].equalsIgnoreCase(DUMMY_UPGRADE))
            {
                Trace.out("CmdLineArgs->process:-dummyUpgrade argument is specified");
                m_bDummyUpgrade = true;
                loop = loop + 1;
            }
            
            else if (m_cmdArgs[loop].equalsIgnoreCase(CUSTOM_ORATAB))
            {
                Trace.out("CmdLineArgs->process:-oratabLocation argument is specified");
                if ((m_cmdArgs.length) == (loop+1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(MessageFormat.format(
                        msgBundle.getString("VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                // NO_VALUE is compared case-sensitively, and with it the ORATAB_FILE system
                // property is left untouched. Any other value is published JVM-wide as that
                // property.
                if (m_cmdArgs[loop+1].compareTo("NO_VALUE") != 0)
                {
                    Trace.out("ORATAB_FILE:" + m_cmdArgs[loop+1]);
                    System.setProperty("ORATAB_FILE", m_cmdArgs[loop+1]); 
                }
                loop = loop + 2;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(NO_ORATAB_ENTRY))
            {
                Trace.out("CmdLineArgs->process:-noOratabEntry argument is specified");
                // Valueless flag, so loop moves by one.
                m_noOratabEntry = true; 
                loop = loop + 1;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(UNLOCK_NEW_USERS))
            {
                Trace.out("CmdLineArgs->process:-unlockNewUsers argument is specified");
                // Clears m_bLockNewUsers, which defaults to true.
                m_bLockNewUsers = false; 
                loop = loop + 1;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(DISABLE_ARCHIVE_LOG_MODE))
            {
                Trace.out("CmdLineArgs->process:-disableArchiveLogMode argument is specified");
                m_disableArchiveLogMode = true;
                loop = loop + 1;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(TURN_OFF_USER_TABLESPACES))
            {
                Trace.out("CmdLineArgs->process:-changeUserTablespacesReadOnly argument is specified");
                m_turnOffUserTablespaces = true; 
                loop = loop + 1;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(GATHERING_STATISTICS))
            {
                Trace.out("CmdLineArgs->process:-gatheringStatistics argument is specified");
                m_gatheringStatistics = true; 
                loop = loop + 1;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(MEP_FILE))
            {
                Trace.out("CmdLineArgs->process: MEP argument is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                // getCanonicalPath resolves relative parts against the working directory. An
                // IOException there is reported as a missing file, quoting the text the user
                // typed.
                m_mep = m_cmdArgs[loop+1];
                File mepFile = null;
                try
                {
                	mepFile = new File(m_mep);
                	m_mep = mepFile.getCanonicalPath();
                }catch(IOException e)
                {
     				_clineArg[0] = m_cmdArgs[loop + 1];
    				throw new InvalidCmdLineArgException(
    						MessageFormat
    								.format(msgBundle
    										.getString("MEP_FILE_DOESNOT_EXIST"),
    										_clineArg));                	
                }
            	mepFile = new File(m_mep);
    			// Checked in order: a path that does not exist reports MEP_FILE_DOESNOT_EXIST, and
    			// an existing directory or other non-regular file reports UPGRADE_FILE_NOT_VALID.
    			if (!mepFile.exists()) 
    			{
    				_clineArg[0] = m_cmdArgs[loop + 1];
    				throw new InvalidCmdLineArgException(
    						MessageFormat.format(msgBundle
    								.getString("MEP_FILE_DOESNOT_EXIST"),
    								_clineArg));
    			}
    			if (!mepFile.isFile()) 
    			{
    				_clineArg[0] = m_cmdArgs[loop + 1];
    				throw new InvalidCmdLineArgException(
    						MessageFormat.format(msgBundle
    								.getString("UPGRADE_FILE_NOT_VALID"),
    								_clineArg));
    			}
    			loop = loop + 2;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(BACKUP_LOCATION))
            {
                Trace.out("CmdLineArgs->process: BACKUP argument is specified");
                if ((m_cmdArgs.length) == (loop+1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(MessageFormat.format(msgBundle.getString("VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                // Stored first as typed and replaced by the absolute path only after the checks
                // below pass.
                m_backupLocation = m_cmdArgs[loop+1];
                File backupLoc = new File(m_backupLocation);
                if (backupLoc != null)
                {
                    // A missing location is created with all its parent directories and must then
                    // be writable. An existing path must be a directory and writable. The error
                    // messages reuse the log-directory keys.
                    if (!backupLoc.exists())
                    {
                        if (backupLoc.mkdirs() == false || backupLoc.canWrite() == false)
                        {
                            _clineArg[0] =  m_backupLocation;
                            throw new InvalidCmdLineArgException(MessageFormat.format(msgBundle.getString("LOG_DIR_NOT_EXIST_OR_NOT_WRITABLE"), _clineArg));
                        }
                    }
                    else if (backupLoc.isDirectory() == false)
                    {
                        _clineArg[0] = m_backupLocation;
                        throw new InvalidCmdLineArgException(MessageFormat.format(msgBundle.getString("LOG_DIR_NOT_DIRECTORY"), _clineArg));
                    }
                    else if (backupLoc.canWrite() == false)
                    {
                        _clineArg[0] = m_backupLocation;
                        throw new InvalidCmdLineArgException(MessageFormat.format(msgBundle.getString("LOG_DIR_NOT_WRITABLE"), _clineArg));
                    }
                    Trace.out("backup location validation succeeded" + backupLoc.getAbsolutePath());
                    // Replaces the typed path with its absolute form, so relative input is
                    // resolved against the working directory at parse time.
                    m_backupLocation = backupLoc.getAbsolutePath();
                }
                loop = loop + 2;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(UPGRADE_TIMEZONE))
            {
                Trace.out("CmdLineArgs->process: Upgrade Timezone argument is specified");
                // Valueless flag, and m_upgradeTimezone defaults to false.
                m_upgradeTimezone = true;
                loop = loop + 1;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(SCRIPTS))
            {
                Trace.out("CmdLineArgs->process: Script argument is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                
                // Comma-separated list, handled as loadListParams describes for empty entries and
                // spaces. A repeated option replaces the earlier list.
                m_scripts = loadListParams(m_cmdArgs[loop+1]);
                loop = loop + 2;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(PRE_UPG_SCRIPTS))
            {
                Trace.out("CmdLineArgs->process: preUpgradeScript argument is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                // Same splitting rules as -postUpgradeScripts, stored separately.
                m_preUpgScripts = loadListParams(m_cmdArgs[loop+1]);
                loop = loop + 2;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(INIT_PARAM))
            {
                Trace.out("CmdLineArgs->process: Init Param argument is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                // Entries are kept whole, and getCmdLineInitParameter splits each one at its first
                // equals sign.
                m_initParams = loadListParams(m_cmdArgs[loop+1]);
                loop = loop + 2;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(EM_CONFIGURATION))
            {
            	if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }

            	// The four known values are tested one after another in any letter case. Because
            	// m_emDBExpress starts true, CENTRAL alone leaves both flags on unless an earlier
            	// -emConfiguration NONE cleared Database Express.
            	if (m_cmdArgs[loop+1].equalsIgnoreCase("CENTRAL")){
            		m_emCentral = true;
            	}
            	if (m_cmdArgs[loop+1].equalsIgnoreCase("DBEXPRESS")){
            		m_emDBExpress = true;
            	}
            	if (m_cmdArgs[loop+1].equalsIgnoreCase("BOTH"))
            	{
            		m_emCentral = true;
            		m_emDBExpress = true;
            	}
            	if (m_cmdArgs[loop+1].equalsIgnoreCase("NONE"))
            	{
            		m_emCentral = false;
            		m_emDBExpress = false;
            	}
            	loop = loop + 2;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(OMS_HOST))
            {
            	if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
            	// The OMS host, port, user and password values are stored as raw text, and the
            	// port is not checked to be numeric.
            	m_omsHost = m_cmdArgs[loop+1];
            	loop = loop + 2;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(OMS_PORT))
            {
            	if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
            	m_omsPort = m_cmdArgs[loop+1];
            	loop = loop + 2;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(OMS_USER_NAME))
            {
            	if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
            	m_omsUserName = m_cmdArgs[loop+1];
            	loop = loop + 2;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(OMS_PASSWORD))
            {
            	if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
            	m_omsPassword = m_cmdArgs[loop+1];
            	loop = loop + 2;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(DBSNMP_PASSWORD))
            {
            	if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
            	m_dbsnmpPassword = m_cmdArgs[loop+1];
            	loop = loop + 2;
            }
        	else if(m_cmdArgs[loop].equalsIgnoreCase(RECOVERY_AREA_DESTINATION))
        	{
        		if ((m_cmdArgs.length) == (loop + 1))
        		{
        			_clineArg[0] = m_cmdArgs[loop];
        			throw new InvalidCmdLineArgException(
        					MessageFormat.format(
        							msgBundle.getString(
        							"VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
        		}
        		// NO_VALUE, compared case-sensitively, clears the destination to null. Either way
        		// the result is copied into m_newRecoveryArea.
        		if(m_cmdArgs[loop + 1].compareTo("NO_VALUE") == 0)
        		{
        			m_recoveryAreaDest = null ;
        		}
        		else
        		{
        			m_recoveryAreaDest = m_cmdArgs[loop+1]; 
        		}
        		m_newRecoveryArea = m_recoveryAreaDest;        		
        		loop = loop + 2;
        	}
        	else if (m_cmdArgs[loop].equalsIgnoreCase(UPGRADE_ASM))
            {
                // -upgradeASM is always rejected with COMMAND_NOT_SUPPORTED, so loop never moves
                // past it.
                Trace.out("CmdLineArgs->process:-upgradeASM argument is specified");
                _clineArg[0] = m_cmdArgs[loop];
                throw new InvalidCmdLineArgException(
                		MessageFormat.format(msgBundle.getString("COMMAND_NOT_SUPPORTED"), _clineArg));
            }
        	else if (m_cmdArgs[loop].equalsIgnoreCase(RESTORE_DB))
            {
                Trace.out("CmdLineArgs->process:-restore argument is specified");
                // Only sets the flag, which getRestoreValue reports.
                m_bToRestore = true;
                loop = loop + 1;
            }
        	else if (m_cmdArgs[loop].equalsIgnoreCase(SOURCE_DB_VERSION))
            {
            	Trace.out("CmdLineArgs->process: SOURCE_DB_VERSION argument is specified");
            	if ((m_cmdArgs.length) == (loop + 1))
            	{
            		_clineArg[0] = m_cmdArgs[loop];
            		throw new InvalidCmdLineArgException(
            				MessageFormat.format(
            						msgBundle.getString(
            						"VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
            	}
            	// The version is stored as free text without any format check.
            	m_sourceDBVersion = m_cmdArgs[loop+1];
            	loop = loop + 2;
            }
        	else if (m_cmdArgs[loop].equalsIgnoreCase(AUTOEXTEND_FILES))
            {
            	Trace.out("CmdLineArgs->process: SOURCE_DB_VERSION argument is specified");
            	// Valueless flag, which only sets m_autoextend.
            	m_autoextend = true;
            	loop = loop + 1;
            }
        	else if (m_cmdArgs[loop].equalsIgnoreCase(COMMON_FILE_LOCATION))
        	{
        		Trace.out("CmdLineArgs->process: -commonFileLocation argument is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                // Stored as typed with no existence check, and the same holds for the map file and
                // OMF locations below.
                m_commonFileLocation =  m_cmdArgs[loop+1];
                loop = loop + 2;
        	}
        	else if (m_cmdArgs[loop].equalsIgnoreCase(MAP_FILE_LOCATION))
        	{
        		Trace.out("CmdLineArgs->process: -databaseMapFile argument is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                m_mapFileLocation =  m_cmdArgs[loop+1];
                loop = loop + 2;
        	}
        	else if (m_cmdArgs[loop].equalsIgnoreCase(OMF_FILE_LOCATION))
        	{
        		Trace.out("CmdLineArgs->process: -omfLocation argument is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                m_omfFileLocation =  m_cmdArgs[loop+1];
                loop = loop + 2;
        	}
        	else if (m_cmdArgs[loop].equalsIgnoreCase(NEW_GLOBAL_DB_NAME))
        	{
        		Trace.out("CmdLineArgs->process: -newGlobalDbName argument is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                m_newGlobalDbName =  m_cmdArgs[loop+1];
                loop = loop + 2;
        	}
        	else if (m_cmdArgs[loop].equalsIgnoreCase(NEW_SID))
        	{
        		Trace.out("CmdLineArgs->process: -newSid argument is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                m_newSid =  m_cmdArgs[loop+1];
                loop = loop + 2;
        	}
        	else if (m_cmdArgs[loop].equalsIgnoreCase(GENERATE_MAP_FILE))
        	{
        		Trace.out("CmdLineArgs->process: -generateMapFile argument is specified");
                // Valueless flag, which only raises m_generateMapFile.
                m_generateMapFile = true;
                loop = loop + 1;
        	}
        	else if (m_cmdArgs[loop].equalsIgnoreCase(USE_ASM_STORAGE))
        	{
        		Trace.out("CmdLineArgs->process: -useASM argument is specified");
                m_useASM = true;
                loop = loop + 1;
        	}
        	else if (m_cmdArgs[loop].equalsIgnoreCase(NEW_RECOVERY_AREA))
        	{
        		Trace.out("CmdLineArgs->process: -newRecoveryArea argument is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                // Copied into m_recoveryAreaDest as well, so whichever of -newRecoveryArea and
                // -recoveryAreaDestination comes last sets both fields.
                m_newRecoveryArea =  m_cmdArgs[loop+1];
                m_recoveryAreaDest =   m_newRecoveryArea;
                loop = loop + 2;
        	}
        	else if (m_cmdArgs[loop].equalsIgnoreCase(NEW_RECOVERY_AREA_SIZE))
        	{
        		Trace.out("CmdLineArgs->process: -newRecoveryAreaSize argument is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                // The size is kept as text with no unit or numeric check.
                m_newRecoveryAreaSize =  m_cmdArgs[loop+1];
                loop = loop + 2;
        	}
        	else if (m_cmdArgs[loop].equalsIgnoreCase(APEX_ADMIN_PASSWORD))
        	{
        		Trace.out("CmdLineArgs->process: -apexAdminPassword argument is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(
                          msgBundle.getString(
                             "VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
                }
                m_apexAdminPassword =  m_cmdArgs[loop+1];
                loop = loop + 2;
        	}
        	else if (m_cmdArgs[loop].equalsIgnoreCase(RUN_REGRESSIONS))
        	{
        		Trace.out("CmdLineArgs->process:-runRegressions argument is specified");
        		m_runRegressions = true;
        		loop = loop + 1;
        	}
        	else if (m_cmdArgs[loop].equalsIgnoreCase(STORAGE_TYPE))
        	{    
        		if ((m_cmdArgs.length) == (loop+1))
        		{
        			_clineArg[0] = m_cmdArgs[loop];
        			throw new InvalidCmdLineArgException(MessageFormat.format(
        					msgBundle.getString("VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
        		}

        		String value = m_cmdArgs[loop+1];
        		// FS and CFS both map to FS, so later code cannot tell them apart. ASM and RAW map
        		// to themselves, and the stored value is always upper case.
        		if (value.equalsIgnoreCase("FS") || value.equalsIgnoreCase("CFS") )
        		{
        			m_storageType = "FS";
        		} else if (value.equalsIgnoreCase("ASM"))
        		{
        			m_storageType = "ASM";
        		}
        		else if (value.equalsIgnoreCase("RAW"))
        		{
        			m_storageType = "RAW";
        		}
        		else
        		{
        			_clineParams[0] = m_cmdArgs[loop+1];
        			_clineParams[1] = m_cmdArgs[loop];
        			throw new InvalidCmdLineArgException(
        					MessageFormat.format(msgBundle.getString("INVALID_VALUE_FOR_COMMAND"), _clineParams) +
        					msgBundle.getString("REFER_MANUAL"));
        		}
        		loop = loop + 2;
        	}
        	else if (m_cmdArgs[loop].equalsIgnoreCase(SYS_DBA_USER_NAME))
        	{
        		if ((m_cmdArgs.length) == (loop+1))
        		{
        			_clineArg[0] = m_cmdArgs[loop];
        			throw new InvalidCmdLineArgException(MessageFormat.format(
        					msgBundle.getString("VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
        		}

        		// NO_VALUE, compared case-sensitively, yields null. The normalization after the
        		// loop turns that null into empty strings for both the user name and the password.
        		if(m_cmdArgs[loop + 1].compareTo("NO_VALUE") == 0)
        		{
        			m_sysDBAUserName = null ;
        		}
        		else
        		{
        			m_sysDBAUserName = m_cmdArgs[loop+1];
        		}

        		loop = loop + 2;

        	}
        	else if (m_cmdArgs[loop].equalsIgnoreCase(SYS_DBA_USER_PASSWORD))
        	{
        		if ((m_cmdArgs.length) == (loop+1))
        		{
        			_clineArg[0] = m_cmdArgs[loop];
        			throw new InvalidCmdLineArgException(MessageFormat.format(
        					msgBundle.getString("VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
        		}

        		// NO_VALUE makes the password null. After the loop, a null password paired with a
        		// non-blank user name triggers a prompt, because null counts as blank there.
        		if(m_cmdArgs[loop + 1].compareTo("NO_VALUE") == 0)
        		{
        			m_sysDBAPassword = null ;
        		}
        		else
        		{
        			m_sysDBAPassword = m_cmdArgs[loop+1];
        		}

        		loop = loop + 2;
        	}
        	else if (m_cmdArgs[loop].equalsIgnoreCase("-maskPasswords"))
        	{
        		if ((m_cmdArgs.length) == (loop+1))
        		{
        			_clineArg[0] = m_cmdArgs[loop];
        			throw new InvalidCmdLineArgException(MessageFormat.format(
        					msgBundle.getString("VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
        		}
        		// The value is trimmed and upper-cased first. Values other than TRUE and FALSE are
        		// consumed but leave the current setting, unlike the true/false options that
        		// reject a bad value.
        		String cmdValue = (m_cmdArgs[loop+1].trim()).toUpperCase();

        		if(cmdValue.equals("TRUE"))
        		{
        			m_maskPasswords = true;
        		}else if(cmdValue.equals("FALSE"))
        		{
        			m_maskPasswords = false;
        		}
        		
        		loop = loop + 2;
        	}
        	else if(m_cmdArgs[loop].equalsIgnoreCase(LOCAL_RAC_SID))
        	{
        		if ((m_cmdArgs.length) == (loop + 1))
        		{
        			_clineArg[0] = m_cmdArgs[loop];
        			throw new InvalidCmdLineArgException(
        					MessageFormat.format(
        							msgBundle.getString(
        							"VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
        		}
        		// NO_VALUE gives null here too, and that null is kept as it is.
        		if(m_cmdArgs[loop + 1].compareTo("NO_VALUE") == 0)
        		{
        			m_localRacSid = null ;
        		}
        		else
        		{
        			m_localRacSid = m_cmdArgs[loop+1]; 
        		}
        		loop = loop + 2;
        	}
        	else if (m_cmdArgs[loop].equalsIgnoreCase(OBFUSCATED_PASSWORDS))
        	{
        		Trace.out("CmdLineArgs->process:-obfuscatedPasswords argument is specified");
        		if ((m_cmdArgs.length) == (loop+1))
        		{
        			_clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(MessageFormat.format(
                        msgBundle.getString("VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
        		}
        		// Unlike -maskPasswords, anything other than true or false in any letter case is
        		// an error here.
        		String value = m_cmdArgs[loop+1];
        		if (value.equalsIgnoreCase("true"))
        		{
        			m_obfuscated = true;
        		} else if (value.equalsIgnoreCase("false"))
        		{
        			m_obfuscated = false;
        		}
        		else
        		{
                    _clineParams[0] = m_cmdArgs[loop+1];
                    _clineParams[1] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(
                       MessageFormat.format(msgBundle.getString("INVALID_VALUE_FOR_COMMAND"), _clineParams) +
                       msgBundle.getString("REFER_MANUAL"));
        		}

        		loop = loop + 2;
        	}
        	else if (m_cmdArgs[loop].equalsIgnoreCase(SERVICE_USER_PASSWORD))
        	{
        		Trace.out("CmdLineArgs->process: Service User Password argument is specified");
        		if ((m_cmdArgs.length) == (loop + 1))
        		{
            		_clineArg[0] = m_cmdArgs[loop];
            		throw new InvalidCmdLineArgException(
	  						MessageFormat.format(
	  								msgBundle.getString(
	  										"VALUE_OF_ARG_NOT_SUPPLIED"), 
	  										_clineArg));
        		}


        		// Stored as typed. In silent mode on Windows it is validated after the loop, and a
        		// blank value there triggers a prompt.
        		m_serviceUserPassword = m_cmdArgs[loop + 1];
        		loop = loop + 2;
        	}

        	else if (m_cmdArgs[loop].equalsIgnoreCase(SELECT_LISTENERS))
        	{
        		Trace.out("CmdLineArgs->process: selectListeners is specified");
        		if ((m_cmdArgs.length) == (loop + 1))
        		{
        			_clineArg[0] = m_cmdArgs[loop];
        			throw new InvalidCmdLineArgException(
        					MessageFormat.format(
        							msgBundle.getString(
        							"VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
        		}

        		// Comma-split like the script lists, so an empty value gives a zero-length array
        		// rather than null.
        		m_selectListeners = loadListParams(m_cmdArgs[loop+1]);
        		loop = loop + 2;   
        	} 
             else if (m_cmdArgs[loop].equalsIgnoreCase(CREATE_LISTENER))
        	{
        		Trace.out("CmdLineArgs->process: createListener is specified");
        		if ((m_cmdArgs.length) == (loop + 1))
        		{
        			_clineArg[0] = m_cmdArgs[loop];
        			throw new InvalidCmdLineArgException(
        					MessageFormat.format(
        							msgBundle.getString(
        							"VALUE_OF_ARG_NOT_SUPPLIED"), _clineArg));
        		}

        		m_createListener = m_cmdArgs[loop+1];
        		loop = loop + 2;   
        	} 
            else if (m_cmdArgs[loop].equalsIgnoreCase(CREATE_GRP))
            {
                Trace.out("CmdLineArgs -> process: createGRP is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(MessageFormat.format(
                            msgBundle.getString("VALUE_OF_ARG_NOT_SUPPLIED"),
                            _clineArg));
                }

                // Only TRUE or FALSE in any letter case is accepted. The clash with -useGRP is
                // checked after the loop.
                if (m_cmdArgs[loop + 1].equalsIgnoreCase("TRUE"))
                {
                    m_createGRP = true;
                }
                else if (m_cmdArgs[loop + 1].equalsIgnoreCase("FALSE"))
                {
                    m_createGRP = false;
                }
                else
                {
                    _clineParams[0] = m_cmdArgs[loop + 1];
                    _clineParams[1] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(MessageFormat.format(
                            msgBundle.getString("INVALID_VALUE_FOR_COMMAND"),
                            _clineParams)
                            + msgBundle.getString("REFER_MANUAL"));
                }
                loop = loop + 2;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(USE_GRP))
            {
                Trace.out("CmdLineArgs -> process: useGRP is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(MessageFormat.format(
                            msgBundle.getString("VALUE_OF_ARG_NOT_SUPPLIED"),
                            _clineArg));
                }

                // The value is kept as typed, and an empty string does not count as set in the
                // clash check below.
                m_useGRP = m_cmdArgs[loop + 1];
                loop = loop + 2;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(USE_EXISTING_BACKUP))
            {
                Trace.out("CmdLineArgs -> process: useERMANBackup is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(MessageFormat.format(
                            msgBundle.getString("VALUE_OF_ARG_NOT_SUPPLIED"),
                            _clineArg));
                }

                // Strict true/false parsing, as with -createGRP.
                String param = m_cmdArgs[loop + 1];
                if (param.equalsIgnoreCase("true"))
                {
                    m_useExistingBackup = true;
                }
                else if (param.equalsIgnoreCase("false"))
                {
                    m_useExistingBackup = false;
                }
                else
                {
                    _clineParams[0] = m_cmdArgs[loop + 1];
                    _clineParams[1] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(MessageFormat.format(
                            msgBundle.getString("INVALID_VALUE_FOR_COMMAND"),
                            _clineParams)
                            + msgBundle.getString("REFER_MANUAL"));
                }
                loop = loop + 2;
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(EXISTING_BACKUP_RESTORE_SCRIPT))
            {
            	Trace.out("CmdLineArgs -> process: existingBackupRestoreScript is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(MessageFormat.format(
                            msgBundle.getString("VALUE_OF_ARG_NOT_SUPPLIED"),
                            _clineArg));
                }

                m_existingBackupRestoreScript = m_cmdArgs[loop + 1];
                loop = loop + 2;            	
            }
            else if (m_cmdArgs[loop].equalsIgnoreCase(LOG_DIR_LOCATION))
            {
                Trace.out("CmdLineArgs -> process: preupgradeLocation is specified");
                if ((m_cmdArgs.length) == (loop + 1))
                {
                    _clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(MessageFormat.format(
                            msgBundle.getString("VALUE_OF_ARG_NOT_SUPPLIED"),
                            _clineArg));
                }

                // Unlike -backupLocation, the log directory is not created and must already exist
                // and be writable. It is not checked to be a directory, and the path is stored as
                // typed rather than made absolute.
                File logdir = new File(m_cmdArgs[loop + 1]);
                if (!logdir.exists() || !logdir.canWrite())
                {
                    _clineArg[0] =  m_cmdArgs[loop + 1];
                    throw new InvalidCmdLineArgException(MessageFormat.format(
                        msgBundle.getString("LOG_DIR_NOT_EXIST_OR_NOT_WRITABLE"), _clineArg[0]));
                }

                m_logDir = m_cmdArgs[loop + 1];
                loop = loop + 2;             	
            }
            else
            {
                // Any dash-prefixed token that matched no branch ends parsing with
                // INVALID_COMMAND.
                Trace.out("CmdLineArgs->process: Error at invalid command");
                _clineArg[0] = m_cmdArgs[loop];
                throw new InvalidCmdLineArgException(
                        MessageFormat.format(
                                msgBundle.getString("INVALID_COMMAND"), _clineArg));
            }
        }

        // Checked after the whole line, so the order of the options does not matter. -createGRP
        // TRUE combined with a non-empty -useGRP is rejected.
        if (m_createGRP && m_useGRP != null && !m_useGRP.equals("")) {
            throw new InvalidCmdLineArgException(
                    msgBundle.getString("CREATEGRP_EXISTINGGRP_MUTUAL_EXCLUSIVE"));
        }

        // Prompts for the password only when a non-blank user name came without a usable password.
        // promptForPassword either returns a non-blank string or throws, so three blank replies
        // stop processing.
        if ((m_sysDBAUserName != null && !m_sysDBAUserName.trim().equals("")) &&
                (m_sysDBAPassword == null || m_sysDBAPassword.trim().equals("")))
        {
            m_sysDBAPassword = promptForPassword("SYSDBA_PASSWORD_PROMPT", "sysDBAPassword");
        }

        // A null in either field, left by NO_VALUE, resets both to empty strings so they stay
        // paired.
        if (m_sysDBAUserName == null || m_sysDBAPassword == null)
        {
            m_sysDBAUserName = "";
            m_sysDBAPassword = "";
        }

		boolean serviceUserPasswordReqd = false;
		OsUtils osUtils = OsUtilsBase.getOsUtils();
		// Reads ORACLE_HOME as a JVM system property, not as an environment variable.
		String oracleHome = System.getProperty("ORACLE_HOME");

		// Only silent runs on Windows ask whether the service user needs a password. Everywhere
		// else serviceUserPasswordReqd stays false, so the credential check below is skipped too.
		if (isSilent() && OsUtilsBase.isWindows()) {
			serviceUserPasswordReqd = ((OsUtilsWindows) osUtils)
					.isServiceUserPasswordRequired(oracleHome);
			if (serviceUserPasswordReqd
					&& (m_serviceUserPassword == null || (m_serviceUserPassword != null 
							&& m_serviceUserPassword.trim().length() == 0))) 
			{
				m_serviceUserPassword = promptForPassword("SERVICE_USER_PASSWORD_PROMPT", "serviceUserPassword");
				if (m_serviceUserPassword == null)
				{
					System.exit(1);
				}
			}
		}

		// Validation runs only when the requirement was found above and a non-blank password is
		// present. A failed check or a WindowsSecurityException prints a message and exits with
		// status 1 rather than throwing.
		if (serviceUserPasswordReqd && m_serviceUserPassword != null && 
				(m_serviceUserPassword.trim().length() != 0))
		{
			boolean validPassword = false;
			try {
				validPassword = 
					((OsUtilsWindows) osUtils).checkServiceUserCredentials(
							oracleHome, m_serviceUserPassword);
			} catch (WindowsSecurityException e)
			{
				System.out.println("Error while validating password " + e.getMessage());
				System.exit(1);
			}
			if (!validPassword)
			{
				System.out.println("Incorrect service user password");
				System.exit(1);
			}
		}

        boolean b_insuffCommands = false; // captures the instance of not providing values for necessary options
        Trace.out("CmdLineArgs->process: Check for Insufficient number of argument");

        if (b_insuffCommands)
        {
            throw new InvalidCmdLineArgException(msgBundle.getString("RQD_OPTIONS_NOT_PROVIDED_FOR_COMMAND") +
                                                 msgBundle.getString("REFER_MANUAL"));
        }
        if(m_obfuscated)
        {
            Misc misc = new Misc();
            try
            {
                if(m_dirServicePassword != null)
                    m_dirServicePassword = misc.d(m_dirServicePassword);
                // After the normalization above m_sysDBAPassword is no longer null, so an empty
                // password is also passed to Misc.d.
                if(m_sysDBAPassword != null) 
                    m_sysDBAPassword = misc.d(m_sysDBAPassword);
            }
            catch(Exception e)
            {
                Trace.out(e);
                throw new InvalidCmdLineArgException(
                    msgBundle.getString("INVALID_OBFUSCATED_PASSWORDS"));             
            }
        }
        Trace.out("CmdLineArgs->process: Successfully process command line arguments");
        return true;
    }

    /**
     * This method loads the list of comma separated parameters
     * @return
     */
    private String[] loadListParams(String list)
    {
        // StringTokenizer drops empty tokens and does not trim. Examples: a.sql,,b.sql gives
        // {a.sql, b.sql}, a, b gives {a, " b"} with a leading space, and an empty string or a lone
        // comma gives a zero-length array.
        StringTokenizer tokenizer = new StringTokenizer(list, ",");
        // countTokens sizes the array exactly, so the loop consumes every token.
        String[] params = new String[tokenizer.countTokens()];
        for (int i = 0; i < params.length; i++)
        {
            params[i] = tokenizer.nextToken();
        }

        return params;
    }

    /**
     * Returns the number of command line arguments.
     */
    public int getLength()
    {
        // Counts raw tokens, so -sid orcl counts as two.
        return m_cmdArgs.length;
    }
    public boolean getRestoreValue()
    {
        // True once process() has parsed -restore.
        return m_bToRestore;
    }
    /**
     * returns true is detailed sql script logging needs to be enabled
     */
    public boolean isDetailedSqlScriptLogging()
    {
        // Defaults to true and is cleared by -disableUpgradeScriptLogging.
        return m_detailedSqlScriptLogging;
    }

    /**
     * displays the usage of the command line
     */
    void displayUsage(ResourceBundle msgBundle)
    {
        UtilResource.getUtilResource().getMessageResource();

        // Cluster detection decides whether the first line shows -dbName or -sid. If OracleHome
        // throws, the error is traced and the -sid form is shown.
        boolean bOPS = false;
        try
        {
            // Uses the ORACLE_HOME system property, the same source that process() reads.
            bOPS = (new OracleHome(System.getProperty("ORACLE_HOME"))).isClusterInstalled(null); 
        }
        catch(Exception e)
        {
            Trace.out(e); 
        }
        StringBuffer usageMessage = new StringBuffer();

        // define the usage text
        usageMessage.append("dbua  " +
                            " [-silent] [<command> [options] ]*  \n" +
                            msgBundle.getString("USAGE_TEXT"));

        // Builds only the opening part of the bracket; the closing part is appended on the next
        // line.
        String text = bOPS ? "-dbName <" + msgBundle.getString("SID_CMD_DESC_RAC") :"-sid <" + msgBundle.getString("SID_CMD_DESC");

        usageMessage.append("\n\n" +
                            "    [" + text + "> ]");

        usageMessage.append("\n    [-oracleHome <" + msgBundle.getString("ORACLE_HOME_CMD_DESC") + "> ]");

        usageMessage.append("\n    [-oracleBase <" + msgBundle.getString("ORACLE_BASE_CMD_DESC") + "> ]");

        usageMessage.append("\n    [-diagnosticDest <" + msgBundle.getString("DIAG_DEST_CMD_DESC") + "> ]");

        usageMessage.append("\n    [-auditFileDest <" + msgBundle.getString("AUDIT_DEST_CMD_DESC") + "> ]");

        usageMessage.append("\n    [-sysDBAUserName <" + msgBundle.getString("SYS_DBA_USER_USAGE") + "> ]");

        usageMessage.append("\n    [-sysDBAPassword <" + msgBundle.getString("SYS_DBA_PSWD_USAGE") + "> ]");
        
        usageMessage.append("\n    [-newGlobalDbName <" + msgBundle.getString("NEW_GLOBAL_DB_NAME_DESC") + "> ]");
        
        usageMessage.append("\n    [-newSid <" + msgBundle.getString("NEW_SID_DESC") + "> ]");
        
        usageMessage.append("\n    [-generateMapFile <" + msgBundle.getString("GENERATE_MAP_FILE_DESC") + "> ]");
        
        usageMessage.append("\n    [-useASM <" + msgBundle.getString("USE_ASM_DESC") + "> ]");
        
        usageMessage.append("\n    [-commonFileLocation <" + msgBundle.getString("COMMON_FILE_LOCATION_DESC") + "> ]");
        
        usageMessage.append("\n    [-omfLocation <" + msgBundle.getString("OMF_FILE_LOCATION_DESC") + "> ]");
        
        usageMessage.append("\n    [-databaseMapFile <" + msgBundle.getString("MAP_FILE_LOCATION_DESC") + "> ]");
        
        usageMessage.append("\n    [-newRecoveryArea <" + msgBundle.getString("NEW_RECOVERY_AREA_DESC") + "> ]");
        
        usageMessage.append("\n    [-newRecoveryAreaSize <" + msgBundle.getString("NEW_RECOVERY_AREA_SIZE_DESC") + "> ]");
        
        usageMessage.append("\n    [-apexAdminPassword <" + msgBundle.getString("APEX_ADMIN_PASSWORD_DESC") + "> ]");
        
        usageMessage.append("\n    [-disableUpgradeScriptLogging {" + msgBundle.getString("DETAILED_SQLSCRIPT_LOG_CMD_DESC") + "}]");

        usageMessage.append("\n    [-backupLocation <" + msgBundle.getString("BACKUP_LOCATION_DESC") + "> ]");

        usageMessage.append("\n    [-preUpgradeScripts <" + msgBundle.getString("PRE_UPG_CUSTOM_SCRIPTS_DESC") + "> ]");
        
        usageMessage.append("\n    [-postUpgradeScripts <" + msgBundle.getString("CUSTOM_SCRIPTS_DESC") + "> ]");
        
        usageMessage.append("\n    [-ignoreScriptErrors <" + msgBundle.getString("IGNORE_SCRIPT_ERROR_USAGE") + "> ]");

        usageMessage.append("\n    [-initParam <" + msgBundle.getString("INITPARAM_VALUE_DESC") + "> ]");

        usageMessage.append("\n    [-disableArchiveLogMode <" + msgBundle.getString("ARCHIVE_LOG_MODE_DESC") + "> ]");

        usageMessage.append("\n    [-changeUserTablespacesReadOnly <" + msgBundle.getString("TURN_OFF_USER_TABLESPACES_DESC") + "> ]");

        usageMessage.append("\n    [-gatheringStatistics <" + msgBundle.getString("GATHERING_STATISTICS_DESC") + "> ]");

        usageMessage.append("\n    [-upgrade_parallelism <" + msgBundle.getString("UPGRADE_PARALLELISM_DESC") + "> ]");
        
        usageMessage.append("\n    [-recompile_invalid_objects <true | false> ]");

        usageMessage.append("\n" + "\t    [-degree_of_parallelism <" + msgBundle.getString("DEGREE_OF_PARALLELISM_DESC") + "> ]");

        usageMessage.append("\n    [-upgradeTimezone]");

        text = msgBundle.getString("KEEP_HIDDEN_PARAMS_USAGE");
        usageMessage.append("\n    [-keepHiddenParams <" + text + ">]");
        
        text = msgBundle.getString("KEEP_DEPRECATED_PARAMS_USAGE");
        usageMessage.append("\n    [-keepDeperecatedParams <" + text + ">]");
        
        text = msgBundle.getString("MOVEDATABASE_USAGE");
        usageMessage.append("\n    [-moveDatabase <" + text + ">]");

        //RAC DB Options
        text = msgBundle.getString("RECOVERY_DEST_USAGE");
        usageMessage.append("\n" + "\t    [-recoveryAreaDestination <" + text + ">]");
        text = msgBundle.getString("LOCAL_RAC_SID_USAGE");
        usageMessage.append("\n" + "\t    [-localRacSid <" + text + ">]");
        text = msgBundle.getString("EM_CONFIGURATION_USAGE");
        usageMessage.append("\n    [-emConfiguration <" + text + ">]");
        text = msgBundle.getString("DBSNMP_PASSWORD_USAGE");
        usageMessage.append("\n" + "\t-dbsnmpPassword < " + text + ">");
        text = msgBundle.getString("OMS_HOST_USAGE");
        usageMessage.append("\n" + "\t[-omsHost < " + text + ">");
        text = msgBundle.getString("OMS_PORT_USAGE");
        usageMessage.append("\n" + "\t -omsPort < " + text + ">");
        text = msgBundle.getString("OMS_USER_NAME_USAGE");
        usageMessage.append("\n" + "\t -emUser < " + text + ">");
        text = msgBundle.getString("OMS_PASSWORD_USAGE");
        usageMessage.append("\n" + "\t -emPassword < " + text + ">]");
        usageMessage.append("\n    [-createGRP <" + msgBundle.getString("CREATE_GRP_USAGE") + "> ]");
        usageMessage.append("\n    [-useGRP <" + msgBundle.getString("EXISTING_GRP_USAGE") + "> ]");
        usageMessage.append("\n    [-useExistingBackup <" + msgBundle.getString("USE_EXISTING_BACKUP_USAGE") + "> ]");
        
        usageMessage.append("\n    [-listeners <" + msgBundle.getString("SELECT_LISTENERS_USAGE") + "> ]");
        usageMessage.append("\n    [-createListener <" + msgBundle.getString("CREATE_LISTENER_USAGE") + "> ]");
       
        // display file admin windows only option
        if (OsUtilsBase.isWindows()) 
        {
            // These lines are added only on Windows, in line with the Windows-only service user
            // check in process().
            usageMessage.append("\n    [-setFileAdminPermission ]");
            usageMessage.append("\n    [-serviceUserPassword <" + msgBundle.getString("SERVICE_USER_PASSWORD_USAGE") + "> ]");
        }
            
        usageMessage.append("\n    [-h | -help {" + msgBundle.getString("HELP_USAGE") + "}]");

        // Both examples use the fixed SID orcl. Each message key receives the SID and the full
        // example command as its two arguments.
        Object s_args[] = new String[2];
        String SID = "orcl";
        s_args[0] = SID;
        s_args[1] = "dbua -sid " + SID;
        usageMessage.append("\n\n" + MessageFormat.format(msgBundle.getString("EXMAPLE_USAGE"), s_args));

        Object s_s_args[] = new String[2];
        s_s_args[0] = SID;
        s_s_args[1] = "dbua -silent -sid " + SID;
        usageMessage.append("\n\n" +
                            MessageFormat.format(msgBundle.getString("SILENT_EXMAPLE_USAGE"), s_s_args));

        // To Display the usage text on final console
        System.out.println(usageMessage.toString());
    }
    
    /**
     *  Class contains misc methods
     */
    private class Misc
    {
        /**
         * Filled by the constructor from a fixed literal using the platform default charset. It
         * stays null only if that conversion throws.
         */
        private byte key[] = null;  // embedded password

        public Misc()
        {
            try
            {
                // pick password
                key = "OBFUSCATION_KEY_PLACEHOLDER".getBytes();
            } catch (Exception ex) { /* ignore */ }
        }

        /**
         * Deobfuscate passwords.
         */
        public String d(String hexIn) throws Exception
        {
            // Reads the input as hex, passes the bytes and key to Checksum.SHA, and turns the
            // result into a String using the platform default charset.
            byte[] b_in = hexToByte(hexIn);
            byte[] b_out = Checksum.SHA(b_in, key);
            String  s_out = new String(b_out);
            return s_out;
        }

        /**
         * Hex digits used for string/hex and hex/string conversion.
         */
        private char HEX_DIGIT[] =
        {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'
        };

        /**
         * Convert a hex string to a byte array with binary data.
         */
        public byte[] hexToByte(String str)
        {
            // A null input gives an empty array. An odd length drops the last digit, because only
            // len / 2 bytes are built; for example, abc yields one byte, built from ab.
            if (str == null)
                return new byte[0];

            int len = str.length();
            char[] hex = str.toCharArray();
            byte[] buf = new byte[len / 2];

            for (int pos = 0; pos < len / 2; pos++)
            {
                // The high digit is shifted into the top nibble and the low digit is masked into
                // the bottom. Example: 4 and a give 0x40 and 0x0a, so 0x4a. A non-hex character
                // gives -1, which contributes 0xf after masking, so zz becomes 0xff.
                buf[pos] = (byte) (toData(hex[2 * pos]) << 4 & 0xf0 | toData(hex[2 * pos + 1]) & 0xf);
            }

            return buf;
        }
        private byte toData(char c)
        {
            // Accepts both letter cases. Example: 7 gives 7, and c and C both give 12.
            if ('0' <= c && c <= '9')
            {
                return (byte) ((byte) c - (byte) '0');
            }
            else if ('a' <= c && c <= 'f')
            {
                return (byte) ((byte) c - (byte) 'a' + 10);
            }
            else if ('A' <= c && c <= 'F')
            {
                return (byte) ((byte) c - (byte) 'A' + 10);
            }
            else
            {
                return -1;
            }
        }
    }
}
