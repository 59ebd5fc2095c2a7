/*
 * Runs the AutoUpgrade tool in analyze mode against the source database and turns the prechecks in
 * the upgrade.xml it writes into validation results. validate opens a SYSDBA SQL session, picks
 * the output directory (the PREUPGRADE_DIR path for a read-only standby), runs the job, reads the
 * source time-zone file version, then hands the job's upgrade.xml to parseAndValidateXML. That
 * method loads and schema-checks the XML, maps each precheck of container 1 to a result set, sends
 * three special check IDs through fixSplPreUpgradeChecks, and rolls the statuses up into the group
 * status. fixSplPreUpgradeChecks relies on m_context and m_oldHomeTZVersion, which validate sets
 * first; parseAndValidateXML leaves the loader and file path for the two getters.
 */
package oracle.sysman.assistants.dbma.dbux.validation;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.dbua.prereq.PreUpgradeXMLManager;
import oracle.assistants.dbua.prereq.xmlbean.DetailType;
import oracle.assistants.dbua.prereq.xmlbean.FixAtStageType;
import oracle.assistants.dbua.prereq.xmlbean.FixUpType;
import oracle.assistants.dbua.prereq.xmlbean.MessageType;
import oracle.assistants.dbua.prereq.xmlbean.StatusType;
import oracle.assistants.dbua.prereq.xmlbean.Upgrade;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.common.validationfwk.ValidationMessage;
import oracle.sysman.assistants.common.validationfwk.ValidationResultSet;
import oracle.sysman.assistants.common.validationfwk.ValidationTaskGroup;
import oracle.sysman.assistants.common.validationfwk.ValidationTaskGroupResult;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.preupgrade.PreUpgradeLoader;
import oracle.sysman.assistants.dbma.dbux.DBUpgradeOptions;
import oracle.sysman.assistants.dbma.dbux.DbuxConstants;
import oracle.sysman.assistants.dbma.dbux.DbuxResource;
import oracle.sysman.assistants.dbma.dbux.DbuxUtils;
import oracle.sysman.assistants.rconfig.engine.InvalidConfigurationException;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLPlusEngine;
import oracle.upgrade.autoupgrade.boot.DBUAAdapter;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.commons.pojos.DeployMode;

import org.xml.sax.SAXException;

public class AutoUpgradeCheck extends ValidationTaskGroup
{
  /**
   * Task ID given to the single fatal result built when connecting, running the job or parsing its
   * XML fails.
   */
  public static final String TASKID_RDBMS_UTILITY_AVAIL_CHECK = "RDBMS_UTILITY_AVAIL_CHECK";
  /**
   * Task ID of the single SUCCESS result added when no precheck ends up reported.
   */
  public static final String TASKID_RDBMS_UTILITY_CHECK = "RDBMS_UTILITY_CHECKS";

  /**
   * Set at the start of validate; fixSplPreUpgradeChecks reads the target home from it, so that
   * method must run after validate has started.
   */
  private ConfigContext m_context = null;
  /**
   * Starts true and is only ever set true again (by getStandbyLogDir), so validate always
   * initialises trace logging.
   */
  private boolean m_enableDebugLog = true;
  /**
   * Collects the Oracle base, old and new time-zone versions and the upgrade-timezone flag; its
   * extractInformation output ends up in infoData.
   */
  private DBUpgradeOptions m_upgradeOptions = new DBUpgradeOptions();
  /**
   * First row of v$timezone_file on the source database, set by validate before the XML is parsed;
   * stays null if the query returns no rows.
   */
  private String m_oldHomeTZVersion = null;
  private String m_newHomeTZVersion = null;

  /**
   * Set, together with m_upgradeXMLFile, only after the XML manager reports the XML as loaded.
   */
  private PreUpgradeLoader preUpgLoader = null;
  private String m_upgradeXMLFile = null;
  /**
   * Check IDs that are not reported directly but routed through fixSplPreUpgradeChecks, which may
   * drop them.
   */
  private String[] splPreUpgradeChecksArray = { "CLUSTER_DATABASE", "OLD_TIME_ZONES_EXIST",
      "NEW_TIME_ZONES_EXIST" };
  /**
   * Fixed-size list view over the array; contains matches IDs exactly, with case, though
   * fixSplPreUpgradeChecks compares ignoring case.
   */
  private List<String> splPreUpgradeChecks = Arrays.asList(splPreUpgradeChecksArray);

  /**
   * Set true by getStandbyLogDir when the source is a standby opened read only.
   */
  private boolean isStandby = false;

  public static final String XML_AUTO = "AUTO";
  public static final String XML_MANUAL = "MANUAL";
  public static final String XML_ERROR = "ERROR";
  public static final String XML_WARNING = "WARNING";
  public static final String XML_INFO = "INFO";
  public static final String XML_SUCCESS = "SUCCESS";
  public static final String XML_SQL = "SQL";

  /**
   * This tool's own message bundle, fetched once per instance; getString throws
   * MissingResourceException for a key it lacks.
   */
  ResourceBundle msgBundle =  DbuxResource.getDbuxResource().getMessageResource();

  /**
   * @see oracle.sysman.assistants.common.validationfwk.ValidationTaskGroup#validate(ConfigContext)
   * 
   * Runs the AutoUpgrade analyze job for the source database and turns the
   * generated upgrade.xml into validation results.
   */
  public ValidationTaskGroupResult validate(ConfigContext context)
  {

    ValidationTaskGroupResult groupResult = new ValidationTaskGroupResult();
    // Filled by parseAndValidateXML and attached to groupResult; each early failure path below
    // adds one fatal entry instead.
    ArrayList<ValidationResultSet> taskResults = new ArrayList<ValidationResultSet>();
    // Kept null until a connection succeeds so the finally block closes only an engine that
    // exists.
    SQLEngine sqlEngine = null;
    try
    {
      Trace.out("Entered validate of AutoUpgradeCheck");
      m_context = context;
      String baseLogDir = "";
      String validationLogDir = "";
      String newOracleHome = context.getTargetHome();
      // The version is discarded; an exception from reading it reaches the outer catch and becomes
      // a fatal result.
      new OracleHome(newOracleHome).getVersion();
      // Provisional; parseAndValidateXML resets it and then rolls the check statuses up into it.
      groupResult.setStatus("SUCCESS");

      if (m_enableDebugLog)
      {
        baseLogDir = CompManager.getBaseLogDir(newOracleHome);
        Trace.out("baseLogDir " + baseLogDir);
        DbuxUtils.initTraceLogging(baseLogDir, m_enableDebugLog);
        // A per-database directory keyed by the DB unique name; it becomes AutoUpgrade's output
        // directory unless getStandbyLogDir returns another one.
        validationLogDir = DbuxUtils.getUniqueValidationLogDir(newOracleHome,
                                                               context.getSourceDbInfo()
                                                                      .getDbUniqueName());
        Trace.out("validationLogDir " + validationLogDir);
        DbuxUtils.initTraceLogging(validationLogDir, m_enableDebugLog);

      }

      String oracleBase = DbuxUtils.getOracleBase(newOracleHome);
      m_upgradeOptions.setOracleBase(oracleBase);

      String upgradeXMLFile = null;

      try
      {
        // The passed engine is ignored and a new SYSDBA connection to the source database is
        // returned; if this throws, sqlEngine stays null here.
        sqlEngine = getSQLEngine(sqlEngine, context);
        // Returns the context's log directory when it is non-blank, so that directory, not the
        // per-database one, is where AutoUpgrade writes; a read-only standby with PREUPGRADE_DIR
        // overrides both.
        validationLogDir = getStandbyLogDir(sqlEngine, context, validationLogDir);
      }
      catch (Exception sqle)
      {
        Trace.out("Failed to connect to sqlEngine.");
        Trace.out(sqle);
        groupResult.setStatus("FAILED_FATAL");
        ValidationResultSet resultSet = new ValidationResultSet();
        resultSet.setTaskID(TASKID_RDBMS_UTILITY_AVAIL_CHECK);
        resultSet.setValidationDescription(msgBundle.getString("RDBMS_UTILITY_CHECK_SHORT"));
        resultSet.setStatus("FAILED_FATAL");
        resultSet.addValidationMsg("Error",
                                   msgBundle.getString("RDBMS_UTILITY_RUN_ERROR"));
        resultSet.addValidationMsg("Error", sqle.getMessage());
        taskResults.add(resultSet);
        groupResult.setTaskResults(taskResults);
        return groupResult;

      }

      int jobNum;
      try
      {
        // executeAutoupgrade turns AutoUpgrade failures and a -1 job number into
        // InvalidConfigurationException, which is not caught here but by the outer catch.
        jobNum = executeAutoupgrade(context, validationLogDir, DeployMode.ANALYZE);
      }
      catch (AutoUpgException e)
      {
        Trace.out("Failed running autoupgrade tool for preupgrade check");
        groupResult.setStatus("FAILED_FATAL");
        ValidationResultSet resultSet = new ValidationResultSet();
        resultSet.setTaskID(TASKID_RDBMS_UTILITY_AVAIL_CHECK);
        resultSet.setValidationDescription(msgBundle.getString("RDBMS_UTILITY_CHECK_SHORT"));
        resultSet.setStatus("FAILED_FATAL");
        resultSet.addValidationMsg("Error",
                                   msgBundle.getString("RDBMS_UTILITY_RUN_ERROR"));
        resultSet.addValidationMsg("Error", e.getMessage());
        taskResults.add(resultSet);
        groupResult.setTaskResults(taskResults);
        return groupResult;
      }

      // AutoUpgrade's layout is dir/sid/job/prechecks/upgrade.xml; for example dir D, SID ORCL and
      // job 101 give D/ORCL/101/prechecks/upgrade.xml.
      upgradeXMLFile =
          validationLogDir + DbuxConstants.FILE_SEPARATOR +
              context.getSourceDbInfo().getDbSid() + DbuxConstants.FILE_SEPARATOR + jobNum +
              DbuxConstants.FILE_SEPARATOR + "prechecks" + DbuxConstants.FILE_SEPARATOR +
              "upgrade.xml";

      Trace.out("upgradeXML " + upgradeXMLFile);
      // Read before parsing because the NEW_TIME_ZONES_EXIST handling compares the target home's
      // version with this one; only the first row is used.
      String[] tzQuery = sqlEngine.executeQuery("select  version from v$timezone_file");
      if (tzQuery.length > 0)
      {
        m_oldHomeTZVersion = tzQuery[0];
        m_upgradeOptions.setOldTimezoneVersion(m_oldHomeTZVersion);
      }

      try
      {
        // Any failure here, including the SAXException raised for a schema failure, becomes one
        // FAILED_FATAL result.
        parseAndValidateXML(upgradeXMLFile, groupResult, sqlEngine, taskResults);
      }
      catch (Exception sqle)
      {
        Trace.out("Failed to parse and validate xml");
        Trace.out(sqle);

        groupResult.setStatus("FAILED_FATAL");
        ValidationResultSet resultSet = new ValidationResultSet();
        resultSet.setTaskID(TASKID_RDBMS_UTILITY_AVAIL_CHECK);
        resultSet.setValidationDescription(msgBundle.getString("RDBMS_UTILITY_CHECK_SHORT"));
        resultSet.setStatus("FAILED_FATAL");
        resultSet.addValidationMsg("Error",
                                   msgBundle.getString("RDBMS_UTILITY_RUN_ERROR"));
        resultSet.addValidationMsg("Error", sqle.getMessage());
        taskResults.add(resultSet);
        groupResult.setTaskResults(taskResults);
        return groupResult;

      }

    }
    catch (Exception e)
    {
      // Any other exception replaces groupResult entirely, dropping results gathered so far, with
      // one FAILED_FATAL entry that has no task ID.
      Trace.out("Exception while executing autoupgrade tool");
      Trace.out(e);
      groupResult = new ValidationTaskGroupResult();
      groupResult.setStatus("FAILED_FATAL");
      ArrayList taskResults1 = new ArrayList();
      ValidationResultSet rs = new ValidationResultSet();
      rs.setStatus("FAILED_FATAL");
      rs.setValidationDescription("Error while running Autoupgrade job");
      rs.addValidationMsg("FAILED_FATAL", e.getMessage());
      taskResults1.add(rs);
      groupResult.setTaskResults(taskResults1);
      return groupResult;
    }
    finally
    {
      // Runs on every path, including the early returns, so the SQL*Plus session is always ended
      // once opened.
      if (sqlEngine != null)
      {
        try
        {
          sqlEngine.done();
        }
        catch (IOException e)
        {
          Trace.out("Error closing sqlEngine");
        }
      }
    }

    return groupResult;
  }

  /*
   * This method formats the message of the rule using the execution parameter
   */
  private String getFormattedMessage(MessageType.Message message, ResourceBundle msgBundle)
  {
    String formattedMessage = "";
    List<MessageType.Message.MessageValue> paramsList = message.getMessageValue();
    // Slot 0 is left null, so message value k fills placeholder {k+1}: values [A, B] give [null,
    // A, B], and "{1} to {2}" becomes "A to B"; with no value list the array is empty.
    Object[] ruleParams =
      paramsList == null ? new String[0]
                         : new String[paramsList.size() + 1];
    for (int i = 1; i < ruleParams.length; i++)
    {
      ruleParams[i] = paramsList.get(i - 1).getValue();
    }
    // A message ID missing from the bundle throws MissingResourceException, which every caller
    // catches to fall back to raw text or IDs.
    formattedMessage = MessageFormat.format(msgBundle.getString(message.getID()), ruleParams);
    return formattedMessage;
  }

  /**
   * Builds AutoUpgrade's comma-separated option string, for example
   * "dir=D,oh=S,sid=ORCL,target_version=V,target_home=T", and runs the job in the given mode
   * through DBUAAdapter, returning its job number. Credentials are passed as null when OS
   * authentication is enabled for the SID and source home, otherwise as the bytes of the stored
   * SYSDBA user and password. Any AutoUpgException or a -1 job number is rethrown as
   * InvalidConfigurationException carrying only the generic run-error message.
   */
  public int executeAutoupgrade(ConfigContext context, String validationLogDir, DeployMode mode)
      throws AutoUpgException, InvalidConfigurationException
  {

    Trace.out("Executing autoupgrade.jar");

    String srcOH = context.getSourceDbInfo().getHome();
    String dbSid = context.getSourceDbInfo().getDbSid();
    // The target version comes from the target Oracle home itself, not from the context.
    String tgtVersion = (new OracleHome(context.getTargetHome())).getVersion();
    String tgtOH = context.getTargetHome();
    String dbaRole = "SYSDBA";
    String dbaUser = context.getSourceDbInfo().getUserForRole(dbaRole);
    Trace.out("validateConnectionToDB using user:=" + dbaUser);
    // Read on both paths but passed to the adapter only when OS authentication is off.
    String dbaPassword = context.getSourceDbInfo().getPassword(dbaUser);

    StringBuffer preupgradeOptions = new StringBuffer();

    preupgradeOptions.append("dir=").append(validationLogDir).append(",");
    preupgradeOptions.append("oh=").append(srcOH).append(",");
    preupgradeOptions.append("sid=").append(dbSid).append(",");
    preupgradeOptions.append("target_version=").append(tgtVersion).append(",");
    preupgradeOptions.append("target_home=").append(tgtOH);

    int jobNo;

    try
    {
      if (DBInfo.isOSAuthenticationEnabled(dbSid, srcOH))
      {
        jobNo = DBUAAdapter.runPreUpgradeWithPassword(null, null, preupgradeOptions.toString(),
                                              mode);
      }
      else
      {
        jobNo =
            DBUAAdapter.runPreUpgradeWithPassword(dbaUser.getBytes(), dbaPassword.getBytes(),
                                          preupgradeOptions.toString(), mode);
      }

      Trace.out("JobNo " + jobNo);
    }
    catch (AutoUpgException e)
    {
      // The AutoUpgrade message is only traced; callers see the generic bundle text.
      Trace.out(e.getMessage());
      throw new InvalidConfigurationException(msgBundle.getString("RDBMS_UTILITY_RUN_ERROR"));
    }

    // A job number of -1 is treated as a failed job even though no exception was thrown.
    if (jobNo == -1)
    {
      Trace.out("Autoupgrade job failure");
      throw new InvalidConfigurationException(msgBundle.getString("RDBMS_UTILITY_RUN_ERROR"));
    }

    return jobNo;
  }

  /**
   * Loads upgrade.xml against AutoUpgrade's bundled XSD and message properties, then builds one
   * result set per precheck of the database entry whose container id is "1", appending them to
   * taskResults and rolling their statuses into groupResult. Failures while loading are told apart
   * by the message of the exception's cause: an unreadable file gives a FAILED_FATAL result and an
   * early return, a schema failure is rethrown as SAXException, the IO and SAX markers are
   * rethrown as those types, and anything else is rethrown as is. On success infoData is replaced
   * by the raw XML plus the upgrade options' information.
   */
  public void parseAndValidateXML(String upgradeXMLFile, ValidationTaskGroupResult groupResult,
                                  SQLEngine sqlEngine, ArrayList<ValidationResultSet> taskResults)
      throws IOException, SAXException, Exception
  {
    boolean fileFound = true;
    boolean xsdValidationFail = false;
    String xsdFailureMsg = "";

    List<Upgrade.RDBMSUP.PreUpgradeChecks.PreUpgradeCheck> preUpgrdResults =
      new ArrayList<Upgrade.RDBMSUP.PreUpgradeChecks.PreUpgradeCheck>();
    ResourceBundle preUpgMsgBundle = null;
    try
    {
      // canRead is false both for a missing file and for an unreadable one; the cause message is
      // the marker the catch below matches.
      File upgradeFile = new File(upgradeXMLFile);
      if (!upgradeFile.canRead())
        throw new Exception("Upgrade xml does not exist", new Throwable("PREUPG_XML_NOT_EXIST"));

      // A shared singleton; isXMLLoaded below reports on the load just made with it.
      PreUpgradeXMLManager xmlManager = PreUpgradeXMLManager.INSTANCE;
      Trace.out("Loading Preupgrade XML.");

      SchemaFactory schemaFactory = SchemaFactory
                                                 .newInstance("http://www.w3.org/2001/XMLSchema");
      StreamSource sSource =
        new StreamSource(oracle.upgrade.autoupgrade.boot.DBUAAdapter.class
                                                  .getResourceAsStream("/resources/preupgrade/upgrade.xsd"));
      Trace.out("Fetched XSD source: " + sSource);
      Schema upgradeXSD = schemaFactory.newSchema(sSource);
      // The stream is consumed while the bundle is constructed, so closing it right afterwards is
      // fine.
      InputStream in =
        oracle.upgrade.autoupgrade.boot.DBUAAdapter.class
                                           .getResourceAsStream("/resources/preupgrade/config/preupgrade_messages.properties");
      try
      {
        preUpgMsgBundle = new PropertyResourceBundle(in);
      }
      finally
      {
        if (in != null)
          in.close();
      }
      // The catch below matches the cause messages XSD_FAILURE, LOAD_IO_EXCEPTION and
      // LOAD_SAX_EXCEPTION on exceptions thrown from here.
      Upgrade upgradeBean = xmlManager.loadXML(upgradeFile, upgradeXSD, preUpgMsgBundle);

      // If the manager does not report the XML as loaded, preUpgrdResults stays empty and only the
      // no-check SUCCESS result is produced later.
      if (xmlManager.isXMLLoaded())
      {
        Trace.out("Upgrade xml loaded.");
        preUpgLoader = new PreUpgradeLoader(upgradeXMLFile);
        m_upgradeXMLFile = upgradeXMLFile;

        List<Upgrade.RDBMSUP> rdbmsupDOs = upgradeBean.getRDBMSUP();
        if (rdbmsupDOs != null)
        {
          for (int i = 0; i < rdbmsupDOs.size(); ++i)
          {
            // Only the first entry with container id "1" is used; checks listed for any other
            // container are ignored.
            if (rdbmsupDOs.get(i).getDatabase().getContainerId().equals("1"))
            {
              preUpgrdResults = rdbmsupDOs.get(i).getPreUpgradeChecks()
                                          .getPreUpgradeCheck();
              break;
            }
          }
        }

      }

    }
    catch (Exception e)
    {
      Trace.out("Error loading upgrade xml " + e.getMessage());
      Throwable cause = e.getCause();
      String causeMsg = (cause == null) ? null : cause.getMessage();
      // A missing file is not rethrown: fileFound turns false and a fatal result is built after
      // the catch.
      if ("PREUPG_XML_NOT_EXIST".equals(causeMsg))
      {
        Trace.out("upgrade.xml is not generated ");
        fileFound = false;
      }
      // A schema failure is also held back and thrown as SAXException just after the catch,
      // keeping the loader's message.
      if ("XSD_FAILURE".equals(causeMsg))
      {
        Trace.out("XSD Validation failed ");
        xsdValidationFail = true;
        xsdFailureMsg = e.getMessage();
      }
      if ("LOAD_IO_EXCEPTION".equals(causeMsg))
      {
        Trace.out("Parsing upgrade.xml failed.." + e.getMessage());
        throw new IOException(e.getMessage());
      }
      if ("LOAD_SAX_EXCEPTION".equals(causeMsg))
      {
        Trace.out("Parsing upgrade.xml failed .." + e.getMessage());
        throw new SAXException(e.getMessage());
      }
      // Exceptions with no recognised marker reach the caller unchanged.
      if (fileFound && !xsdValidationFail)
        throw e;
    }

    // This result carries no task ID, and infoData is not touched on this path.
    if (!fileFound)
    {
      groupResult.setStatus("FAILED_FATAL");
      ValidationResultSet rs = new ValidationResultSet();
      rs.setStatus("FAILED_FATAL");
      rs.setValidationDescription("upgrade.xml does not exist");
      rs.addValidationMsg("FAILED_FATAL", "Error in running autoupgrade.jar.");
      rs.addValidationMsg("FAILED_FATAL", upgradeXMLFile + " not found");
      taskResults.add(rs);
      groupResult.setTaskResults(taskResults);
      return;
    }
    if (xsdValidationFail)
      throw new SAXException(xsdFailureMsg);
    // Check messages come from AutoUpgrade's bundled properties, read once above for loading the
    // XML. msgBundle holds this tool's own messages and is used only for utility-level results.
    ResourceBundle messagBundle = preUpgMsgBundle;
    ValidationResultSet rs = null;

    //Preparing the Preupgrade Checks results

    if (preUpgrdResults != null)
    {
      // Reset so the roll-up below starts from SUCCESS.
      groupResult.setStatus("SUCCESS");
      for (int i = 0; i < preUpgrdResults.size(); i++)
      {
        Trace.out("Preupgrade Check: " + preUpgrdResults.get(i).getID());
        rs = new ValidationResultSet();
        rs.setTaskID(preUpgrdResults.get(i).getID());

        StatusType status = preUpgrdResults.get(i).getStatus();
        String type = "";
        // Mapping: ERROR to FAILED_ERROR, WARNING to FAILED_WARNING, SUCCESS to SUCCESS, INFO to
        // ALERT; any other status leaves the result's status unset.
        if (status.equals(StatusType.ERROR))
        {
          type = "Error";
          rs.setStatus("FAILED_ERROR");

        }
        else if (status.equals(StatusType.WARNING))
        {
          type = "Warning";
          rs.setStatus("FAILED_WARNING");

        }
        else if (status.equals(StatusType.SUCCESS))
        {
          type = "Info";
          rs.setStatus("SUCCESS");

        }
        else if (status.equals(StatusType.INFO))
        {
          type = "Info";
          rs.setStatus("ALERT");
        }

        rs.setMessageBundle(messagBundle);
        try
        {
          // If the rule's message ID is not in AutoUpgrade's bundle, the check ID itself becomes
          // the description.
          rs.setValidationDescription(getFormattedMessage(preUpgrdResults.get(i).getRule()
                                                                         .getMessage(),
                                                          messagBundle));
        }
        catch (MissingResourceException e)
        {
          Trace.out("message is not in resource bundle, use message text in upgrade.xml");
          Trace.out(e.getMessage());
          Trace.out(e);

          rs.setValidationDescription(preUpgrdResults.get(i).getID());
        }
        String[] msgDetail = null;
        String msgDetailText = null;

        String sqlDetail = preUpgrdResults.get(i).getDetail().getValue();

        // SQL-type details are queries run on the source database; if the query throws, msgDetail
        // stays null and temp ends up empty.
        if (preUpgrdResults.get(i).getDetail().getType().equals(DetailType.SQL) &&
            sqlEngine != null)
        {
          try
          {
            msgDetail = sqlEngine.executeQuery(sqlDetail.trim());

          }
          catch (Exception e)
          {
            Trace.out("Exception executing sqlquery " + sqlDetail);
          }
        }
        else
        {
          msgDetailText = preUpgrdResults.get(i).getDetail().getValue();

        }
        String temp = "";

        if (msgDetail != null && msgDetail.length != 0)
        {
          if (preUpgrdResults.get(i).getDetail().getType().equals(DetailType.SQL))
          {
            // Joins the returned rows with commas and no trailing comma: rows a, b, c give
            // "a,b,c".
            for (int j = 0; j < msgDetail.length; j++)
            {
              if (j == msgDetail.length - 1)
              {
                temp = temp.concat(msgDetail[j]);
              }
              else
              {
                temp = temp.concat(msgDetail[j]) + ",";
              }
            }
          }
        }
        else
        {
          if (msgDetailText != null && msgDetailText.length() != 0)
          {
            temp = msgDetailText;
          }

        }

        // AUTOMATIC fix-ups are marked fixable, MANUAL ones not; any other type leaves the flag as
        // it was.
        if (preUpgrdResults.get(i).getFixUp().getType().equals(FixUpType.AUTOMATIC))
          rs.setFixable(true);

        if (preUpgrdResults.get(i).getFixUp().getType().equals(FixUpType.MANUAL))
          rs.setFixable(false);
        ValidationMessage vm = new ValidationMessage();

        try
        {
          // Falls back to the raw detail text when the rule message's key is missing.
          vm.setMessage(getFormattedMessage(preUpgrdResults.get(i).getRule().getMessage(),
                                         messagBundle));
        }
        catch (MissingResourceException mre)
        {
          vm.setMessage(preUpgrdResults.get(i).getDetail().getValue());
        }

        try
        {
          // Falls back to the action message's ID, not formatted text.
          vm.setAction(getFormattedMessage(preUpgrdResults.get(i).getAction().getMessage(),
                                         messagBundle));
        }
        catch (MissingResourceException mre)
        {
          vm.setAction(preUpgrdResults.get(i).getAction().getMessage().getID());
        }

        try
        {
          // The cause comes from the broken-rule message, falling back to its ID.
          vm.setCause(getFormattedMessage(preUpgrdResults.get(i).getBrokenRule()
                                                        .getMessage(), messagBundle));
        }
        catch (MissingResourceException mre)
        {
          vm.setCause(preUpgrdResults.get(i).getBrokenRule().getMessage().getID());
        }

        try
        {
          // Non-SQL details are shown as written in the XML; SQL details show the joined query
          // rows.
          if (!preUpgrdResults.get(i).getDetail().getType().equals(DetailType.SQL))
          {
            vm.setDetail(preUpgrdResults.get(i).getDetail().getValue());
          }
          else
            vm.setDetail(temp);
        }
        catch (MissingResourceException mre)
        {
          Trace.out("Key not found in Resource Bundle, texts in upgrade.xml used..");
          if (!preUpgrdResults.get(i).getDetail().getType().equals(DetailType.SQL))
          {
            vm.setDetail(temp);
          }
        }
        vm.setMessageID(preUpgrdResults.get(i).getID());
        // Each result set carries exactly this one message, replacing any list it had.
        ArrayList vms = new ArrayList();
        vms.add(vm);
        rs.setValidationMsgs(vms);
        // PRE maps to PRE_CONFIG and POST to POST_CONFIG; every other stage value becomes
        // IMMEDIATE.
        if (preUpgrdResults.get(i).getFixUp().getFixAtStage().equals(FixAtStageType.PRE))
        {
          rs.setFixupStage("PRE_CONFIG");

        }
        else if (preUpgrdResults.get(i).getFixUp().getFixAtStage()
                                 .equals(FixAtStageType.POST))
        {
          rs.setFixupStage("POST_CONFIG");

        }
        else
        {
          rs.setFixupStage("IMMEDIATE");
        }
        try
        {
          // Special checks are added only when fixSplPreUpgradeChecks returns true; either way the
          // loop moves on without the plain add.
          if (splPreUpgradeChecks.contains(preUpgrdResults.get(i).getID()))
          {
            if (fixSplPreUpgradeChecks(rs, preUpgrdResults.get(i)))
            {
              taskResults.add(rs);
              continue;
            }
            continue;
          }
          taskResults.add(rs);
        }
        catch (Exception e)
        {
          Trace.out("error");
        }
      }
    }

    Trace.out("done preparing validation status results");

    // The first FAILED_ERROR wins and stops the scan; FAILED_WARNING overrides ALERT and is never
    // replaced by it. For example ALERT, FAILED_WARNING, SUCCESS gives FAILED_WARNING.
    Iterator iterTaskResults = taskResults.iterator();
    while (iterTaskResults.hasNext())
    {
      ValidationResultSet resultSet = (ValidationResultSet) iterTaskResults.next();
      if (resultSet.getStatus().equals("FAILED_ERROR"))
      {
        groupResult.setStatus("FAILED_ERROR");
        break;
      }
      else if (resultSet.getStatus().equals("FAILED_WARNING"))
        groupResult.setStatus("FAILED_WARNING");
      else if (resultSet.getStatus().equals("ALERT") &&
               (!groupResult.getStatus().equals("FAILED_WARNING")))
        groupResult.setStatus("ALERT");
    }

    // No reported checks at all, for example when every entry was dropped, still yields one
    // SUCCESS result so the group is never empty.
    if (taskResults.size() == 0)
    {
      ValidationResultSet resultSet = new ValidationResultSet();
      resultSet.setMessageBundle(msgBundle);
      resultSet.setTaskID(TASKID_RDBMS_UTILITY_CHECK);
      resultSet.setValidationDescription(msgBundle.getString("RDBMS_UTILITY_CHECK_SHORT"));
      resultSet.setStatus("SUCCESS");
      // The key itself is passed as the message text, with msgBundle set on the result set.
      resultSet.addValidationMsg("Info", "RDBMS_UTILITY_CHECK_SUCCESS");
      taskResults.add(resultSet);
    }

    groupResult.setTaskResults(taskResults);

    String upgradeXML = DbuxUtils.getFileContents(upgradeXMLFile);

    // This overwrites infoData rather than adding to it: an Information element named
    // PreUpgradeXml holding the raw XML, followed by one named by the options' info task ID.
    infoData = (infoData = "<Information name=\"" + "PreUpgradeXml" + "\">") + upgradeXML +
               "</Information>";
    infoData =
        infoData + "<Information name=\"" + m_upgradeOptions.getInfoTaskID() + "\">" +
        m_upgradeOptions.extractInformation(null) +
        "</Information>";

    Trace.out("end of creating validationtask results");
  }

  /*
   * Handles the checks that need extra evaluation; returns whether the check
   * should still be reported.
   */
  public boolean fixSplPreUpgradeChecks(ValidationResultSet resultSet,
                                        Upgrade.RDBMSUP.PreUpgradeChecks.PreUpgradeCheck preUpgradeCheck)
      throws IOException, SQLFatalErrorException, InterruptedException
  {
    // Defaults to true, so any ID that none of the branches matches is still reported.
    boolean addMessage = true;
    if ("CLUSTER_DATABASE".equalsIgnoreCase(preUpgradeCheck.getID()))
    {
      Trace.out("CLUSTER_DATABASE warning found for the cluster database, ignored");

      addMessage = false;
    }
    else if ("NEW_TIME_ZONES_EXIST".equalsIgnoreCase(preUpgradeCheck.getID()))
    {
      Trace.out("checking new tz ");
      // Cleared so a version from an earlier call is not reused when the target home is null.
      m_newHomeTZVersion = null;
      if (m_context.getTargetHome() != null)
      {
        OracleHome newHome = new OracleHome(m_context.getTargetHome());
        newHome.initOptions();
        m_newHomeTZVersion = newHome.getTZVersion();
        m_upgradeOptions.setNewTimezoneVersion(m_newHomeTZVersion);
        Trace.out("new oracle home TZ file version " + m_newHomeTZVersion +
                   " and source oracle home TZ file version " + m_oldHomeTZVersion);
      }
      // Suppressed when the target home's version is non-blank and equals or is numerically above
      // the source version: source "32" and target "35" drop the check, source "35" and target
      // "32" keep it.
      if ((m_newHomeTZVersion != null) &&
          (!m_newHomeTZVersion.trim().equals("")) &&
          ((m_oldHomeTZVersion.equals(m_newHomeTZVersion)) ||
           (Integer.parseInt(m_oldHomeTZVersion) < Integer.parseInt(m_newHomeTZVersion))))
      {
        addMessage = false;
      }
    }
    else if (("OLD_TIME_ZONES_EXIST".equalsIgnoreCase(preUpgradeCheck.getID())) &&
             (this.m_context.getTargetHome() != null))
    {
      OracleHome newHome = new OracleHome(this.m_context.getTargetHome());
      newHome.initOptions();
      this.m_newHomeTZVersion = newHome.getTZVersion();
      this.m_upgradeOptions.setNewTimezoneVersion(this.m_newHomeTZVersion);
      Trace.out("new oracle home TZ file version " + this.m_newHomeTZVersion +
                      " and source oracle home TZ file version " + this.m_oldHomeTZVersion);
      // The time zone is marked for upgrade whether or not the check is then suppressed.
      this.m_upgradeOptions.setUpgradeTimezone(true);
      boolean is11202OrHigher = InstallUtils.compareVersion("11.2.0.2", newHome.getVersion()) <= 0;
      Trace.out("is112020rHigher=" + is11202OrHigher);
      if (is11202OrHigher)
        addMessage = false;
   }
    Trace.out("return addMessage=" + addMessage);
    return addMessage;
  }
  
  /**
   * Opens a SQL*Plus engine on the source home and SID and connects with the stored SYSDBA user
   * and password; the sqlEngine argument is overwritten and never used. On any failure the partly
   * built engine is ended and the error is wrapped in a new Exception. The caller owns the
   * returned engine and must call done on it, as validate does in its finally block.
   */
  public SQLEngine getSQLEngine(SQLEngine sqlEngine, ConfigContext context) throws Exception
  {
    try
    {
      // Creating SQL Engine for system connection
      sqlEngine = null;
      sqlEngine =
          new StepSQLPlusEngine(new OracleHome(context.getSourceDbInfo().getHome()),
                                context.getSourceDbInfo().getDbSid());

      String dbaUser = null;
      String dbaPassword = null;
      String dbaRole = "SYSDBA";

      dbaUser = context.getSourceDbInfo().getUserForRole(dbaRole);
      Trace.out("validateConnectionToDB using user:=" + dbaUser);

      dbaPassword = context.getSourceDbInfo().getPassword(dbaUser);
      sqlEngine.connect(dbaUser, dbaPassword, dbaRole);

    }
    catch (Exception e)
    {
      Trace.out("Exception creating sqlEngine" + e);
      if (sqlEngine != null)
      {
        try
        {
          sqlEngine.done();
        }
        catch (IOException ioe)
        {
          Trace.out("Error closing sqlEngine");
        }
      }
      throw new Exception("Exception creating sqlEngine", e);
    }

    return sqlEngine;
  }
  
  /**
   * The pre-upgrade information of the upgrade.xml that the analyze job wrote, once it is loaded;
   * null before.
   */
  public PreUpgradeLoader getPreUpgradeLoader()
  {
    return preUpgLoader;
  }

  /** That upgrade.xml, once it is loaded; null before. */
  public String getUpgradeXMLFile()
  {
    return m_upgradeXMLFile;
  }

  /**
   * Picks AutoUpgrade's output directory: the context's log directory if non-blank, else the given
   * one. When the source database's role contains "standby" and its open mode contains "read only"
   * (so "READ ONLY WITH APPLY" also matches), a non-blank PREUPGRADE_DIR directory path replaces
   * it and is created on this host if absent. That standby case also sets isStandby and
   * m_enableDebugLog. Query failures are traced and the fallback directory is returned.
   */
  public String getStandbyLogDir(SQLEngine sqlEngine, ConfigContext context,
                               String validationLogDir)
  {
    String logDir = context.getLogDir();

    if ((logDir == null) || (logDir.trim().equals("")))
    {
      logDir = validationLogDir;
    }

    try
    {
      String[][] databaseMode =
        sqlEngine.getResultFromQuery("select database_role, open_mode from v$database", 2);

      if ((databaseMode != null) && (databaseMode.length > 0))
      {
        Trace.out("here j");

        // Only the first row of the v$database query is examined.
        if ((databaseMode[0][0].toLowerCase().contains("standby")) &&
            (databaseMode[0][1].toLowerCase().contains("read only")))
        {
          String[] preUpgradeDirLoc =
            sqlEngine
                     .executeQuery("select directory_path from dba_directories where directory_name='PREUPGRADE_DIR'");

          if ((preUpgradeDirLoc != null) && (preUpgradeDirLoc.length > 0) &&
              (!preUpgradeDirLoc[0].trim().equals("")))
          {
            Trace.out("PreUpgradeDirLoc already existed for standby " +
                      preUpgradeDirLoc[0]);
            logDir = preUpgradeDirLoc[0];
            validationLogDir = logDir;
            File logDirObj = new File(logDir);

            if (!logDirObj.exists())
            {
              Trace.out("creating logdir in current host" + logDir);
              logDirObj.mkdirs();
            }
          }
          // Set for any read-only standby, whether or not PREUPGRADE_DIR was found.
          this.m_enableDebugLog = true;
          this.isStandby = true;
        }
      }
    }
    catch (Exception e)
    {
      Trace.out("Failed to check isStandby" + e.getMessage());
    }
    return logDir;
  }
}
