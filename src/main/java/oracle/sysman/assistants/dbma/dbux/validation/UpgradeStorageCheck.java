/*
 * Checks whether a database has enough storage for an upgrade. It combines per-container needs
 * from an already loaded pre-upgrade XML bean with live queries over a SYSDBA SQL*Plus session on
 * the source database. validate opens that session and sizes each tablespace need against the file
 * with the most room to grow. It then adds needs for the backup location, the logging directory
 * and the recovery area, closes the session, and hands the mandatory and optional path-to-MB maps
 * to StorageSpaceCheck. That check's status and messages are merged into this task's result, and
 * its maps are kept for the getters; the status only ever rises from SUCCESS to FAILED_WARNING to
 * FAILED_FATAL.
 */
package oracle.sysman.assistants.dbma.dbux.validation;

import java.io.IOException;
import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.assistants.dbua.prereq.PreUpgradeXMLManager;
import oracle.assistants.dbua.prereq.xmlbean.MessageType;
import oracle.assistants.dbua.prereq.xmlbean.Upgrade;
import oracle.assistants.dbua.prereq.xmlbean.Upgrade.RDBMSUP;
import oracle.assistants.dbua.prereq.xmlbean.Upgrade.RDBMSUP.SystemResource.ArchiveLogs;
import oracle.assistants.dbua.prereq.xmlbean.Upgrade.RDBMSUP.SystemResource.FlashbackLogs;
import oracle.assistants.dbua.prereq.xmlbean.Upgrade.RDBMSUP.SystemResource.Tablespace;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.common.validation.StorageDataParser;
import oracle.sysman.assistants.common.validation.StorageSpaceCheck;
import oracle.sysman.assistants.common.validationfwk.ValidationMessage;
import oracle.sysman.assistants.common.validationfwk.ValidationResultSet;
import oracle.sysman.assistants.common.validationfwk.ValidationTask;
import oracle.sysman.assistants.dbma.dbux.DbuxResource;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLPlusEngine;

/**
 * Validation task whose validate call also leaves the consolidated disk requirement maps on the
 * instance for later reads.
 */
public class UpgradeStorageCheck extends ValidationTask
{
  /**
   * Rebuilt on every validate call and returned to the caller, so two calls on one instance share
   * and replace it.
   */
  private ValidationResultSet rs = null;
  public static final String PARAM_TABLESPACE = "TABLESPACE";

  public static final String BACKUP_LOCATION = "BACKUP_LOCATION";
  public static final String LOGGING_DIRECTORY = "LOGGING_DIRECTORY";
  public static final String ARCHIVELOGS = "ARCHIVELOGS";
  public static final String FLASHBACKLOGS = "FLASHBACKLOGS";
  /**
   * Context parameter key whose value, when present, must be a Boolean because validate casts it
   * directly.
   */
  public static final String SKIP_PREUPGRADE_TOOL_RUN = "SKIP_PREUPGRADE_TOOL_RUN";


  /**
   * Every user-visible heading, label and unit string in the summaries is looked up from this
   * bundle by key.
   */
  ResourceBundle msgBundle = DbuxResource.getDbuxResource().getMessageResource(); 
    
  /**
   * Both maps stay null until validate has run StorageSpaceCheck, then hold whatever that check
   * returned.
   */
  private HashMap mandatoryMap = null;
  private HashMap optionalMap = null;

  /**
   * Returns a result set holding exactly two messages, an HTML disk summary and the full space
   * summary. Most SQL and parsing failures are traced and swallowed, so a failed query drops that
   * requirement from the totals instead of failing the whole check.
   */
  public ValidationResultSet validate(ConfigContext context)
  {
    boolean skipRunningPreUpgTool = false;
    // Keyed by container name, one entry per RDBMSUP element of the XML bean; a repeated container
    // name keeps only the last element's data.
    HashMap<String, List<Tablespace>> tablespaceDOs = new HashMap<>();
    String backupLocation = null;
    String loggingDir = null;
    HashMap<String, FlashbackLogs> flashbackLogsDO = new HashMap<>();
    HashMap<String, ArchiveLogs> archiveLogsDO = new HashMap<>();
    ArrayList<String> datafiles = new ArrayList<String>();

    if((context != null) && (context.getParameters() != null))
    {
      backupLocation = (String) context.getParameters().get(BACKUP_LOCATION);
      loggingDir = (String) context.getParameters().get(LOGGING_DIRECTORY);

      if(context.getParameters()
                .get(SKIP_PREUPGRADE_TOOL_RUN) != null)
      {
        // Only the Boolean value is read; a missing key leaves the flag false.
        skipRunningPreUpgTool = ((Boolean)context.getParameters()
                                                 .get(SKIP_PREUPGRADE_TOOL_RUN)).booleanValue();
      }
    }
      
    SQLEngine sqlEngine = null;
    HashMap<String, BigInteger> mountPointSpaceRequirement = new HashMap<>();
    String spaceUsageSummary = "";
    String diskSpaceUsageSummary = "";

    String additionalSizeMoreMaxAllowed = "";
    String autoExtensibleNotON = "";
    HashMap<String, BigInteger> optionalMtPtRequirement = new HashMap<String, BigInteger>();
    String dbRecoveryFileDestSizeWarningMsg = "";

    // Status starts at SUCCESS and later steps only raise it, never lower it.
    rs = new ValidationResultSet(this);
    rs.setValidationDescription(msgBundle.getString("NEW_UPGRADE_STORAGE_CHECK_SHORT"));
    rs.setStatus("SUCCESS");
    rs.setMessageBundle(msgBundle);

    try
    {
      // Session is opened against the source database's Oracle home and SID, and all later queries
      // in validate go through it.
      sqlEngine = new StepSQLPlusEngine(new OracleHome(context.getSourceDbInfo()
                                                              .getHome()), context.getSourceDbInfo()
                                                                                  .getDbSid());
      String dbaUser = null;
      String dbaPassword = null;
      String dbaRole = "SYSDBA";



      // A NullPointerException here means the source info has no SYSDBA user or password, so empty
      // credentials are passed to connect instead.
      try
      {
        dbaUser = context.getSourceDbInfo()
                         .getUserForRole(dbaRole);
        Trace.out("validateConnectionToDB using user:=" + dbaUser);
        dbaPassword = context.getSourceDbInfo()
                             .getPassword(dbaUser);
      }

      catch(NullPointerException npe)
      {
        Trace.out("sysdba credentials required.");
        dbaUser = "";
        dbaPassword = "";
      }

      sqlEngine.connect(dbaUser, dbaPassword, dbaRole);
    }

    catch(Exception e)
    {
      // A failure to create or connect the engine is only traced, and validate carries on to the
      // XML and disk steps.
      Trace.out(e);
    }

    // Shared manager instance; the bean must already have been loaded elsewhere, as nothing here
    // loads it.
    PreUpgradeXMLManager xmlManager = PreUpgradeXMLManager.INSTANCE;
    Trace.out("Loading pre-existing Preupgrade XML bean");

    // Without a loaded bean all three per-container maps stay empty, so the tablespace and
    // recovery-area sections below are skipped.
    if(xmlManager.isXMLLoaded())
    {
      Upgrade upgradeBean = xmlManager.getPreUpgradeBean();
      List<RDBMSUP> rdbmsupDOs = upgradeBean.getRDBMSUP();

      if(rdbmsupDOs != null)
      {
        for(int i = 0; i < rdbmsupDOs.size(); i++)
        {
          // Container name becomes the key in all three maps so the tablespace, archive and
          // flashback data of one container stay matched.
          String currentContainerName = rdbmsupDOs.get(i).getDatabase().getContainerName();
          
          tablespaceDOs.put(currentContainerName, rdbmsupDOs.get(i).getSystemResource().getTablespace());
          archiveLogsDO.put(currentContainerName, rdbmsupDOs.get(i).getSystemResource().getArchiveLogs());
          flashbackLogsDO.put(currentContainerName, rdbmsupDOs.get(i).getSystemResource().getFlashbackLogs());
        }
      }
    }
    else 
    {
      Trace.out("There is no pre-existing Preupgrade XML bean, so skipping DB locations for storage validation");
    }

    Trace.out("done preparing validation status results");
    spaceUsageSummary = msgBundle.getString("SPACE_USAGE_SUMMARY") + "\n\n";
    spaceUsageSummary = spaceUsageSummary + msgBundle.getString("SPACE_USAGE_REASON_UPGRADE") + "\n";

    if((tablespaceDOs != null) && (tablespaceDOs.size() > 0))
    {
      // More than one container means a multitenant database, so queries must switch container; a
      // single entry runs every query in the session's current container.
      boolean isCDB = tablespaceDOs.size() > 1;

      Trace.out("Starting processing the XML tablespaces...");

      for(Map.Entry<String, List<Tablespace>> tablespaceEntry : tablespaceDOs.entrySet())
      {
        String currentContainerName = tablespaceEntry.getKey();
        Iterator tablespaces = tablespaceEntry.getValue().iterator();
        Trace.out("Processing tablespaces from container: " + currentContainerName);

        if(isCDB)
        {
          try
          {
            // Switches so the dba_data_files and dba_temp_files queries below see this container's
            // files; the name is upper-cased before use.
            sqlEngine.executeQuery("alter session set container=" + currentContainerName.toUpperCase());
            Trace.out("SQL session switched to the following container: " + currentContainerName);
          }
          catch(SQLFatalErrorException | InterruptedException e)
          {
            // On failure the loop still runs its queries, in whatever container the session is
            // already in.
            Trace.out("An error ocurred when switching the containers for the tablespace queries: " + e.getMessage());
          }
        }

        spaceUsageSummary = spaceUsageSummary + "\n";
        spaceUsageSummary = spaceUsageSummary + currentContainerName + "\n";

        while(tablespaces.hasNext())
        {
          Tablespace tablespace = ((Tablespace)tablespaces.next());
          String tablespaceName = tablespace.getName();

          Trace.out("tablespace Name = " + tablespaceName + " tablespace size= " + tablespace.getAdditionalSize() + " unit = " + tablespace.getUnit());
          spaceUsageSummary = spaceUsageSummary + "\n";
          spaceUsageSummary = spaceUsageSummary + msgBundle.getString("SPACE_USAGE_TABLESPACE_NAME") + tablespaceName + "\n" + msgBundle.getString("SPACE_USAGE_ADDITIONAL_SPACE") + tablespace.getAdditionalSize() + tablespace.getUnit() + "\n";

          // Stays 0 if conversion throws, so that tablespace then adds nothing to the
          // requirements.
          long additionalSize = 0;

          try
          {
            Trace.out("is tablespace null " + String.valueOf(tablespace == null));
            // Normalises the XML size to MB, for example 2 with unit GB becomes 2048.
            additionalSize = convertSizeToMB(tablespace.getAdditionalSize(), tablespace.getUnit());

          }
          catch(NumberFormatException nfe)
          {
            Trace.out(nfe);
          }



          // Row 0 of this result is taken as the tablespace file with the most room left, because
          // the query orders by free space descending.
          String[][] maxAllowedSpaceDatafile = null;

          try
          {
            // Quotes doubled so the name stays inside the SQL string literal
            String tablespaceLiteral = String.valueOf(tablespaceName).replace("'", "''");

            ArrayList surpassedTablespaceFiles = null;
            // Lists autoextensible files whose current size already exceeds their maximum size,
            // which have no headroom left.
            String[] surpassedTablespaceFilesResult = sqlEngine.executeQuery("select file_name from dba_data_files where autoextensible='YES' and maxbytes < bytes and tablespace_name='" + tablespaceLiteral + "'"
                                                                             + " union " + "select file_name from dba_temp_files" + " where autoextensible='YES' and maxbytes < bytes"
                                                                             + " and tablespace_name='" + tablespaceLiteral + "'");
            if((surpassedTablespaceFilesResult != null) && (surpassedTablespaceFilesResult.length > 0))
            {
              surpassedTablespaceFiles = new ArrayList(Arrays.asList(surpassedTablespaceFilesResult));
            }

            // Free space per file is (maxbytes - bytes) rounded to MB, for example a 32768 MB cap
            // on a 1024 MB file gives 31744; the 2 is the column count.
            maxAllowedSpaceDatafile =
              sqlEngine.getResultFromQuery("select file_name, free_space from " + "( " + "select file_name, round((maxbytes-bytes)/1024/1024) free_space from dba_data_files " + " where tablespace_name =  '" + tablespaceLiteral + "'" + " union all " + "select file_name, round((maxbytes-bytes)/1024/1024) free_space from dba_temp_files  " + " where tablespace_name = '" + tablespaceLiteral + "'"
                                           + ") " + "order by 2 desc", 2);

            // Any autoextensible file in the tablespace means its top file may grow; none means no
            // file can grow at all.
            String[] autoExtn = sqlEngine.executeQuery("(select file_name from dba_data_files where tablespace_name= '" + tablespaceLiteral + "' and autoextensible='YES')" + " union all " + "(select file_name from dba_temp_files where tablespace_name= '" + tablespaceLiteral + "' and autoextensible='YES')");
            if((autoExtn != null) && (autoExtn.length > 0))
            {
              // A file already beyond its max size has no room left to grow
              if((surpassedTablespaceFiles != null) &&
                 surpassedTablespaceFiles.contains(maxAllowedSpaceDatafile[0][0]))
              {
                maxAllowedSpaceDatafile[0][1] = "0";
                Trace.out("Surpassed file detected: " + maxAllowedSpaceDatafile[0][0] + " correcting allowed size to 0");
              }
            }
            else
            {
              // With no autoextensible file the tablespace cannot grow, so any positive
              // requirement will exceed this 0.
              maxAllowedSpaceDatafile[0][1] = "0";
            }

            // Indexing row 0 throws when the query returned no rows, and the catch below then
            // skips the datafile line for this tablespace.
            spaceUsageSummary = spaceUsageSummary + msgBundle.getString("SPACE_USAGE_DATAFILE") + maxAllowedSpaceDatafile[0][0] + "\n";
          }
          catch(Exception e)
          {
            Trace.out(e);
          }

          try
          {
            // Single quotes are doubled the same way as for the tablespace name, keeping the file
            // path inside the SQL literal.
            String datafileLiteral = String.valueOf(maxAllowedSpaceDatafile[0][0]).replace("'", "''");
            String[] autoExtensibleDbfiles = sqlEngine.executeQuery("(select autoextensible from dba_data_files where file_name='" + datafileLiteral + "' ) union all " + "(select autoextensible from dba_temp_files where file_name='" + datafileLiteral + "')");

            if((autoExtensibleDbfiles != null) && (autoExtensibleDbfiles.length > 0))
            {
              // Only the first returned row decides which autoextensible line is written to the
              // summary.
              if(autoExtensibleDbfiles[0].equalsIgnoreCase("YES"))
              {
                spaceUsageSummary = spaceUsageSummary + msgBundle.getString("SPACE_USAGE_AUTOEXTENSIBLE_YES") + "\n";
              }
              else
              {
                spaceUsageSummary = spaceUsageSummary + msgBundle.getString("SPACE_USAGE_AUTOEXTENSIBLE_NO") + "\n";
              }
            }

            if((maxAllowedSpaceDatafile != null) && (maxAllowedSpaceDatafile.length > 0))
            {
              Trace.out(maxAllowedSpaceDatafile[0][0] + maxAllowedSpaceDatafile[0][1]);

              String datafile = maxAllowedSpaceDatafile[0][0];
              String datafileSize = maxAllowedSpaceDatafile[0][1];
              // A non-numeric free-space value throws here, and the tablespace is then left out of
              // the mount point totals.
              long datafileSizeLong = Long.parseLong(datafileSize);

              // Strictly greater fails, for example 500 MB needed against 300 MB room fails, while
              // 300 against 300 passes.
              if(additionalSize > datafileSizeLong)
              {
                Trace.out("Required additional space = " + tablespace.getAdditionalSize() + tablespace.getUnit() + " for container " + currentContainerName);

                additionalSizeMoreMaxAllowed = additionalSizeMoreMaxAllowed + "\n";
                additionalSizeMoreMaxAllowed = additionalSizeMoreMaxAllowed + currentContainerName;
                additionalSizeMoreMaxAllowed = additionalSizeMoreMaxAllowed + "\n";
                additionalSizeMoreMaxAllowed = additionalSizeMoreMaxAllowed + msgBundle.getString("SPACE_USAGE_TABLESPACE_NAME") + tablespace.getName() + "\n";
                additionalSizeMoreMaxAllowed = additionalSizeMoreMaxAllowed + msgBundle.getString("SPACE_USAGE_DATAFILE") + maxAllowedSpaceDatafile[0][0] + "\n";
                additionalSizeMoreMaxAllowed = additionalSizeMoreMaxAllowed + msgBundle.getString("SPACE_USAGE_ADDITIONAL_SPACE") + additionalSize + msgBundle.getString("SPACE_USAGE_UNIT_MB") + "\n";
                additionalSizeMoreMaxAllowed = additionalSizeMoreMaxAllowed + msgBundle.getString("SPACE_USAGE_DATAFILE_SIZE") + Long.toString(datafileSizeLong) + msgBundle.getString("SPACE_USAGE_UNIT_MB") + "\n";

                // A tablespace that cannot grow enough fails the whole check, whatever the disk
                // check later reports.
                rs.setStatus("FAILED_FATAL");
              }

              // Keyed by the datafile path so the disk check can charge the need to that file's
              // location; a path seen again has its needs added, for example 100 then 250 gives
              // 350.
              if(!mountPointSpaceRequirement.containsKey(datafile))
                mountPointSpaceRequirement.put(datafile, new BigInteger(Long.toString(additionalSize)));
              else
              {
                BigInteger currentStorageRequirement = mountPointSpaceRequirement.get(datafile);
                mountPointSpaceRequirement.put(datafile, currentStorageRequirement.add(new BigInteger(Long.toString(additionalSize))));

                Trace.out("Storage requirements for datafile " + datafile + " incremented by " + String.valueOf(additionalSize));
              }
            }
          }
          catch(Exception e)
          {
            Trace.out(e);
          }
      }

         // Returns the session to the root container so the v$ queries that follow run from the
         // root.
         if(isCDB)
         {
            try
            {
                sqlEngine.executeQuery("alter session set container=CDB$ROOT");
            }
            catch(SQLFatalErrorException | InterruptedException e)
            {
                Trace.out("An error ocurred when restoring the container session to root: " + e.getMessage());
            }
    }
      }
    }

    // Backup space is only added when a non-empty backup location was passed in the context.
    if(((backupLocation != null) && (backupLocation.length() > 0)))
    {
      try
      {
         
        Trace.out("sqlEngine " + sqlEngine);
        // Rounds MAX and SUM up to the next 10 MB boundary, counting each control file as 10 MB;
        // for example 1234.5 MB gives 1234.5 + 10 - 4.5 = 1240, and an exact 1230 still becomes
        // 1240.
        String dbSizeQuery = "\nSELECT    NVL(MAX(bytes)/1024/1024+10 - MOD(MAX(bytes)/1024/1024,10), 0) \"MAX_FILE_SIZE\", \n" +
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
 
        String[][] dbSize = sqlEngine.getResultFromQuery(dbSizeQuery);

        BigInteger dbSizeLong = BigInteger.ZERO;

        if((dbSize != null) && (dbSize.length > 0))
        {
          // Uses column 1, TOTAL_FILE_SIZE, the whole rounded database size; its value is always a
          // whole multiple of 10, so it parses as a BigInteger.
          dbSizeLong = new BigInteger(dbSize[0][1]);

          Trace.out("dbSize" + dbSizeLong.toString());
        }

        spaceUsageSummary = spaceUsageSummary + "\n";
        spaceUsageSummary = spaceUsageSummary + msgBundle.getString("SPACE_USAGE_BACKUP_LOCATION") + "\n\n";
        spaceUsageSummary = spaceUsageSummary + msgBundle.getString("SPACE_USAGE_DIRECTORY") + backupLocation + "\n";
        spaceUsageSummary = spaceUsageSummary + msgBundle.getString("SPACE_USAGE_REQUIRED_SPACE") + dbSizeLong.toString() + msgBundle.getString("SPACE_USAGE_UNIT_MB") + "\n";

        HashMap map = new HashMap();
        map.put(backupLocation, dbSizeLong);
        // Resolves the backup path to its mount point, and only a result with exactly one mount
        // point is used for the lookup below.
        HashMap mountPoint = new StorageSpaceCheck().getConsolidatedMap(map);
        // Requirements passed in under MANDATORY_MAP, keyed by mount point.
        HashMap mandatory = (HashMap) context.getParameters().get("MANDATORY_MAP");

        String mountPointString = "";

        if((mountPoint != null) && (mountPoint.size() == 1))
        {
          mountPointString = (String) (mountPoint.keySet().toArray())[0];
        }

        if(mandatory != null)
        {
          Iterator iterator = mandatory.keySet().iterator();
          Object location;
          String locationStr;

          while(iterator.hasNext())
          {
            location = iterator.next();
            locationStr = (String) location;

            // Stops at the first key that matches the backup mount point and copies that earlier
            // requirement into this run's mandatory map.
            if(locationStr.equals(mountPointString))
            {
              mountPointSpaceRequirement.put(locationStr, (BigInteger) mandatory.get(location));

              break;
            }
          }
        }

        // The backup's own need is recorded under the backup path itself, in addition to any mount
        // point entry copied above.
        mountPointSpaceRequirement.put(backupLocation, dbSizeLong);
      }
      catch(Exception e)
      {
        Trace.out(e);
      }
    }

    if((loggingDir != null) && (loggingDir.length() > 0))
    {
      try
      {
        // The logging directory needs a fixed 160 MB; the summary line below writes the same
        // number as text, so both must change together.
        BigInteger loggingDirSize = new BigInteger("160");

        spaceUsageSummary = spaceUsageSummary + "\n";
        spaceUsageSummary = spaceUsageSummary + msgBundle.getString("SPACE_USAGE_LOG_DIRECTORY") + "\n\n";
        spaceUsageSummary = spaceUsageSummary + msgBundle.getString("SPACE_USAGE_DIRECTORY") + loggingDir + "\n";
        spaceUsageSummary = spaceUsageSummary + msgBundle.getString("SPACE_USAGE_REQUIRED_SPACE") + "160"+msgBundle.getString("SPACE_USAGE_UNIT_MB") + "\n";

        mountPointSpaceRequirement.put(loggingDir, loggingDirSize);
      }
      catch(Exception e)
      {
        Trace.out(e);
      }
    }

    // The archive and flashback maps are filled together from the XML, so in practice this runs
    // whenever RDBMSUP data was loaded.
    if((archiveLogsDO != null && archiveLogsDO.size() > 0) || (flashbackLogsDO != null && flashbackLogsDO.size() > 0))
    {
      long fraSizeLong=0;
      String fraLocation=null;
      try
      {
        // Reads the fast recovery area location; an empty result leaves it null and sends control
        // to the archive destination branch below.
        String fraLoc[] = sqlEngine.executeQuery("select value from v$parameter where name='db_recovery_file_dest' ");
        fraLocation = (fraLoc!=null && fraLoc.length>0 ? fraLoc[0]:null);
        Trace.out("Fast recovery area "+fraLocation);
        String fraSize[] = sqlEngine.executeQuery("select value from v$parameter where name='db_recovery_file_dest_size'");

        if((fraSize != null) && (fraSize.length > 0))
        {
          int divisionFactor = 1024;
          // Converts bytes to MB by two integer divisions, for example 10737418240 becomes 10240.
          fraSizeLong = Long.parseLong(fraSize[0]);
          fraSizeLong =fraSizeLong/divisionFactor;
          fraSizeLong =fraSizeLong/divisionFactor;
        }

        long reqArchive = 0;
        long reqFlashback = 0;
        long totalRequirement = 0;
    
        if((archiveLogsDO != null) && (archiveLogsDO.size() > 0))
        {
            // Archive log needs from every container are summed into one total.
            for(Map.Entry<String, ArchiveLogs> archiveLogEntry : archiveLogsDO.entrySet())
            {
                 Trace.out("Loading Archive Log size requirement from container: " + archiveLogEntry.getKey());
                long currentlReqArchive = 0;
                ArchiveLogs currentArchiveLogMetadata = archiveLogEntry.getValue();

                currentlReqArchive = convertSizeToMB(currentArchiveLogMetadata.getAdditionalSize(),
                                                     currentArchiveLogMetadata.getUnit());

                Trace.out("Archive log size requirement " + String.valueOf(currentlReqArchive));
                reqArchive += currentlReqArchive;
              }
        }

        // When a recovery area is set, archive and flashback needs are both charged to it;
        // otherwise only the archive need is charged to a local archive destination.
        if((fraLocation !=null) && !fraLocation.equals(""))
        {
            if((flashbackLogsDO != null) && (flashbackLogsDO.size() > 0))
            {
              for(Map.Entry<String, FlashbackLogs> flashbackEntry : flashbackLogsDO.entrySet())
              {
                Trace.out("Loading Flashback size requirements from container: " + flashbackEntry.getKey());
                long currentFlashbackReq = 0;
                FlashbackLogs currentFlashbackMetadata = flashbackEntry.getValue();

                currentFlashbackReq =
                  convertSizeToMB(currentFlashbackMetadata.getAdditionalSize(),
                                  currentFlashbackMetadata.getUnit());
                Trace.out("Flashback size requirement :" + String.valueOf(currentFlashbackReq));

                reqFlashback += currentFlashbackReq;
              }
            }

          totalRequirement = reqArchive + reqFlashback;
          Trace.out("Total requirement fra+archive"+Long.toString(totalRequirement));

          // For example 12000 MB needed against a 10240 MB recovery area size raises a warning
          // message.
          if(totalRequirement > fraSizeLong)
          {
            Trace.out("db_recovery_file_dest_size is lower than required fra size. Required size "+ Long.toString(totalRequirement) + " actual size " + Long.toString(fraSizeLong));
            dbRecoveryFileDestSizeWarningMsg = MessageFormat.format(msgBundle.getString("SPACE_USAGE_FRA_SIZE_MESSAGE"),
                                                                    new String[]{Long.toString(totalRequirement)+ " " + msgBundle.getString("SPACE_USAGE_UNIT_MB"),
                                                                                 Long.toString(fraSizeLong)+ " " + msgBundle.getString("SPACE_USAGE_UNIT_MB")});

            // Only raises SUCCESS to a warning, so an earlier FAILED_FATAL is kept.
            if(rs.getStatus().equals("SUCCESS"))
            {
              rs.setStatus("FAILED_WARNING");
            }
          }

          spaceUsageSummary = spaceUsageSummary + "\n";
          spaceUsageSummary = spaceUsageSummary + msgBundle.getString("SPACE_USAGE_FRA") + "\n\n";
          spaceUsageSummary = spaceUsageSummary + msgBundle.getString("SPACE_USAGE_FRA_DEST") + fraLocation + "\n";
          spaceUsageSummary = spaceUsageSummary + msgBundle.getString("SPACE_USAGE_REQUIRED_SPACE2") + Long.toString(totalRequirement) + msgBundle.getString("SPACE_USAGE_UNIT_MB") + "\n";
    
          // Recovery area need goes into the optional map, kept apart from the mandatory
          // requirements.
          optionalMtPtRequirement.put(fraLocation, new BigInteger(Long.toString(totalRequirement)));
    }
    else
        {
          // Ordering by destination makes the first valid local destination, in text order, the
          // one that gets charged.
          String query = " select destination from v$archive_dest_status where status='VALID' and type='LOCAL' order by destination";
          Trace.out(query);
          String[] logArchiveDest = sqlEngine.executeQuery(query);
    if((logArchiveDest != null) && (logArchiveDest.length > 0))
        {
          String logArchiveDestLocation = logArchiveDest[0];

          Trace.out("log Archive dest" + logArchiveDestLocation);

          if((logArchiveDestLocation != null) && !logArchiveDestLocation.equals(""))
          {
            spaceUsageSummary = spaceUsageSummary + "\n";
            spaceUsageSummary = spaceUsageSummary + msgBundle.getString("SPACE_USAGE_FRA") + "\n\n";
            spaceUsageSummary = spaceUsageSummary + msgBundle.getString("SPACE_USAGE_FRA_DEST") + logArchiveDestLocation + "\n";
            spaceUsageSummary = spaceUsageSummary + msgBundle.getString("SPACE_USAGE_REQUIRED_SPACE2") + reqArchive + msgBundle.getString("SPACE_USAGE_UNIT_MB") + "\n";
    
            // Only the archive total is charged here; flashback needs are not counted without a
            // recovery area.
            optionalMtPtRequirement.put(logArchiveDestLocation, new BigInteger(Long.toString(reqArchive)));
          }

              }
        }
      }
      catch(SQLFatalErrorException e)
      {
        Trace.out(e);
      }
      catch(InterruptedException e)
      {
        Trace.out(e);
      }
    }

    // The queries are done, so the session ends here.
    if(sqlEngine != null)
    {
      try
      {
        sqlEngine.done();
      }
      catch(IOException e)
      {
        Trace.out(e);
      }
    }

    // The two requirement maps reach StorageSpaceCheck through this parser, set as custom data on
    // a fresh context.
    StorageDataParser storageDataParser = new StorageDataParser();
    storageDataParser.setMandatoryMap(mountPointSpaceRequirement);
    storageDataParser.setoptionalMap(optionalMtPtRequirement);

    ConfigContext contextStorage = new ConfigContext();
    contextStorage.setCustomData(storageDataParser);

    StorageSpaceCheck storageCheck = new StorageSpaceCheck();

    ValidationResultSet storageRS = storageCheck.validate(contextStorage);

    // The maps are taken from the check after it runs, so the getters return the check's
    // consolidated view, not the raw maps built above.
    setMandatoryMap(storageCheck.getMandatoryMap());
    setOptionalMap(storageCheck.getOptionalMap());
    
    // Disk check status is merged with the same rule as above: fatal always wins, and a warning
    // only replaces SUCCESS.
    if(storageRS.getStatus()
                .equalsIgnoreCase("FAILED_FATAL"))
    {
      rs.setStatus("FAILED_FATAL");
    }
    else if(storageRS.getStatus()
                     .equalsIgnoreCase("FAILED_WARNING") && rs.getStatus().equals("SUCCESS"))
    {
      rs.setStatus("FAILED_WARNING");
    }

    // Each disk check message becomes one line of the disk usage summary.
    ArrayList valMessages = storageRS.getValidationMsgs();

    if((valMessages != null) && (valMessages.size() > 0))
    {
      Iterator i = valMessages.iterator();

      while(i.hasNext())
      {
        ValidationMessage vm = ((ValidationMessage)i.next());

        diskSpaceUsageSummary = diskSpaceUsageSummary + vm.getMessage() + "\n";
      }
    }

    String htmlDiskSpaceUsage = "";
    ValidationMessage usageSummary = new ValidationMessage();
    spaceUsageSummary = spaceUsageSummary + "\n";
    spaceUsageSummary = spaceUsageSummary + msgBundle.getString("SPACE_USAGE_DISK_SUMMARY") + " \n \n";
    // HTML variant of the disk summary, with newlines turned into line breaks, used as the first
    // result message.
    htmlDiskSpaceUsage = htmlDiskSpaceUsage + msgBundle.getString("SPACE_USAGE_DISK_SUMMARY") + "<br><br>";
    htmlDiskSpaceUsage = htmlDiskSpaceUsage + diskSpaceUsageSummary.replace("\n", "<br>");
    // A warning status appends the common advice text to the HTML disk summary.
    if(rs.getStatus().equals("FAILED_WARNING"))
        htmlDiskSpaceUsage = htmlDiskSpaceUsage + msgBundle.getString("SPACE_USAGE_ERROR_MESSAGE_COMMON2") + "<br><br>";
    spaceUsageSummary = spaceUsageSummary + diskSpaceUsageSummary;
    Trace.out(spaceUsageSummary);
    
    // Tablespace shortfalls get a heading and are appended only when at least one was found.
    if(!additionalSizeMoreMaxAllowed.equals(""))
    {
      additionalSizeMoreMaxAllowed = msgBundle.getString("SPACE_USAGE_ADDITIONAL_SPACE_MSG") + "\n" + additionalSizeMoreMaxAllowed;
      spaceUsageSummary = spaceUsageSummary + "\n" + additionalSizeMoreMaxAllowed + "\n";
    }

    // The recovery area section is written for any warning status, even one caused only by the
    // disk check, and the size message is added only if one was built.
    if(rs.getStatus().equals("FAILED_WARNING") || (dbRecoveryFileDestSizeWarningMsg!= null && !dbRecoveryFileDestSizeWarningMsg.equals("")))
    {
      spaceUsageSummary = spaceUsageSummary + "\n" + msgBundle.getString("SPACE_USAGE_FRA_SUMMARY") + "\n";
      
      if(dbRecoveryFileDestSizeWarningMsg!= null && !dbRecoveryFileDestSizeWarningMsg.equals(""))
      {
        spaceUsageSummary = spaceUsageSummary + "\n" + dbRecoveryFileDestSizeWarningMsg + "\n";
      }

      spaceUsageSummary = spaceUsageSummary + "\n" + msgBundle.getString("SPACE_USAGE_ERROR_MESSAGE_COMMON2") + "\n";
    }

    ValidationMessage firstMessage = new ValidationMessage();
    firstMessage.setMessage(htmlDiskSpaceUsage);

    // The full plain-text summary is sent as HTML by turning each newline into a line break.
    String usageSummaryHtmlFormat = spaceUsageSummary.replace("\n", "<br>");

    usageSummary.setMessage(usageSummaryHtmlFormat);

    // An actual value is set only on failure; a SUCCESS result leaves it unset.
    if(rs.getStatus().equals("FAILED_FATAL"))
    {
      usageSummary.setActualValue(msgBundle.getString("SPACE_USAGE_ERROR_MESSAGE_COMMON"));
    }
    else if(rs.getStatus().equals("FAILED_WARNING"))
    {
      usageSummary.setActualValue(msgBundle.getString("SPACE_USAGE_ERROR_MESSAGE_COMMON2"));
    }

    // Message order is fixed: the disk summary first, then the full summary.
    ArrayList vms = new ArrayList();
    vms.add(firstMessage);
    vms.add(usageSummary);

    rs.setValidationMsgs(vms);

    return rs;
  }

  public void setMandatoryMap(HashMap mandatoryMap)
  {
    this.mandatoryMap = mandatoryMap;
  }

  /**
   * Null until validate has run; afterwards holds the map returned by the last storage check.
   */
  public HashMap getMandatoryMap()
  {
    return mandatoryMap;
  }

  public void setOptionalMap(HashMap optionalMap)
  {
    this.optionalMap = optionalMap;
  }

  /**
   * Null until validate has run; afterwards holds the optional map returned by the last storage
   * check.
   */
  public HashMap getOptionalMap()
  {
    return optionalMap;
  }

  /**
   * KB divides with truncation, for example 1500 KB gives 1 MB; GB multiplies, for example 3 GB
   * gives 3072 MB; a null or any other unit returns the size unchanged as MB.
   */
  private long convertSizeToMB(long targetSize, String sourceUnit)
  {
    long convertFactor = 1024;

    if(sourceUnit == null)
    {
      sourceUnit = "MB";
    }

    if(sourceUnit.equalsIgnoreCase("KB"))
    {
      return (targetSize / convertFactor);
    }
    else if(sourceUnit.equalsIgnoreCase("GB"))
    {
      return (targetSize * convertFactor);
    }
    return targetSize;
  }

  /**
   * Builds a localized string by using the message ID as the bundle key and the message values as
   * its format arguments.
   */
  private String getFormattedMessage(MessageType.Message message, ResourceBundle msgBundle)
  {
    String formattedMessage = "";

    List<MessageType.Message.MessageValue> paramsList = message.getMessageValue();
    // Slot 0 is left null so value i fills placeholder {i}, for example values A and B fill {1}
    // and {2}; a null list formats with no arguments.
    Object[] ruleParams = ((paramsList == null) ? new String[0] : new String[paramsList.size() + 1]);

    for(int i = 1; i < ruleParams.length; i++)
    {
      ruleParams[i] = paramsList.get(i - 1)
                                .getValue();
    }

    formattedMessage = MessageFormat.format(msgBundle.getString(message.getID()), ruleParams);

    return formattedMessage;
  }
}
