package oracle.sysman.assistants.dbma.backend;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.preupgrade.PreUpgradeCheckDO;
import oracle.sysman.assistants.dbma.backend.preupgrade.PreUpgradeLoader;
import oracle.sysman.assistants.dbma.dbux.DbuxResource;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * Builds the HTML summary shown before and after an upgrade; each append method writes into the
 * buffer passed by the caller and, when it writes a section, opens and closes its own table,
 * except appendPDBSummary.
 */
public abstract class CompManager extends StepContext {

  private PreUpgradeLoader m_preUpgradeLoader;
  private Database m_database;
  private boolean m_tz_upgrade = false;
  private boolean m_tzupgrdChoice = false;
  private ResourceBundle m_strBundle;

  /**
   * Target version shown when mode flag 16 is not set.
   */
  private String m_currOracleVersion = "12.1.0.0";
  private CloneAttributes m_cloneAttr;

  /**
   * Shared HTML fragments; tableBdEnd closes tables opened with either tableNoBd or tableBd.
   */
  String EOF = "\n";
  String titleH3 = "<H3> ";
  String titleH3End = "</H3>";
  String TDStyle = "<TD ><FONT FACE=\"ARIAL\" SIZE=\"2\">" + EOF;
  String TDStyleEnd = "</FONT></TD>" + EOF;
  String THStyle = "<TH ALIGN=\"LEFT\" BGCOLOR=\"#C0C0C0\" >" +
      "<FONT FACE=\"ARIAL\" COLOR=\"#000000\"  SIZE=\"2\">";
  String THStyleEnd = "</FONT></TH>" + EOF;
  String tableNoBd = "<table BORDER=\"0\" WIDTH=\"100%\" NOSAVE>" + EOF;
  String tableBd = "<table BORDER=\"1\" WIDTH=\"100%\" NOSAVE>" + EOF;
  String tableBdEnd = "</table>" + EOF;

  // Builds the HTML upgrade summary
  public String getSummaryText(int status) {
    StringBuffer sbuf = new StringBuffer();

    // Without mode flag 1 nothing is built and the caller gets an empty string, never null.
    if (isModeSet(1) == false) {
	return sbuf.toString();
    }

    // Status 0 builds the pre-upgrade summary with title and configuration sections; any other
    // value uses the result wording and stops after the precheck list.
    if (status == 0) {
	sbuf.append("<center><b><font size=+2>" + m_strBundle.getString("UPGRADE_SUMMARY_TITLE") + "</b></font></center>");
    }

    // Append Database Name and Version
    appendTittleSummary(sbuf);

    sbuf.append("<br>");

    if (m_database.isSourceDBHavingPDBs()) {
	if (status == 1) {
	  // PDBs are reloaded only for the result view (status 1); for status 0 the table shows
	  // whatever list the Database already holds, so the reload must come before appendPDBSummary
	  // reads it.
	  m_database.loadPDBs(this);
	}

      appendPDBSummary(sbuf);
      sbuf.append("<br>");
    
      // appendPDBSummary leaves its table open, so it is closed here; appending it again inside
      // appendPDBSummary would emit a second closing tag.
      sbuf.append(tableBdEnd);

      sbuf.append("<br>");
    }

    // Append Instances info
    if (getCommonAttributes().isOPS()) {
      sbuf.append(titleH3);
      sbuf.append(m_strBundle.getString("INSTANCE_DETAILS"));
      sbuf.append(titleH3End);
      sbuf.append("<br>");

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
      // The instance list and the service list below are both looked up by database name, not by
      // unique name.
      sbuf.append(getInstancesSummary(m_database.getDBName(), status));
      sbuf.append("<br>");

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

    // With no loader the array stays empty, so no precheck section is written.
    PreUpgradeCheckDO[] prechks = new PreUpgradeCheckDO[0];

    if (m_preUpgradeLoader != null) {
	prechks = m_preUpgradeLoader.getPreUpgradeCheckDOs();
    }

    Vector preUpgChks = new Vector();
    PreUpgradeCheckDO[] prechecksIgnored;

    boolean skip = false;

    for (int i = 0; i < prechks.length; i++) {
      Trace.out(("OLD_TIME_ZONES_EXIST".equals(prechks[i].getId()) + " " + m_tzupgrdChoice));

      // A check is kept unless its status is SUCCESS or Info and its fixup type is AUTO; both
      // comparisons ignore case.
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

        if (! ("OLD_TIME_ZONES_EXIST".equals(prechk.getId()) && m_tzupgrdChoice)) {
          sbuf.append("<tr>\n");
          sbuf.append(TDStyle);
          try {
            sbuf.append(msgBundle.getString(prechk.getId()));
          }
          catch (MissingResourceException mre) {
            // Checks with no entry in the message bundle fall back to the check's own message
            // text.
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

      // Keep the three parameter updates before getParameterSummary(0), since that summary is
      // built after them.
      updateEMrelatedParams();

      updateRecoveryAreaParams();
      updateMultiplexingParams();
      sbuf.append(getParameterSummary(0));

      appendRenameDatabaseSummary(sbuf);

      // appendTZUpgradeSummary re-checks both flags itself, so this guard only avoids the call.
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
    ArrayList databases = new ArrayList(0);

    databases = m_database.getPDBArray();
    for(Iterator it = databases.iterator(); it.hasNext();)
    {
      // Every element of the PDB list must be a PDBInfoBean, otherwise the cast throws
      // ClassCastException.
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

    // Cluster databases are named by their unique name, single instances by SID; the same value is
    // used for source and target unless the database is being renamed.
    if (getCommonAttributes().isOPS()) {
      dbNameOrSid = m_database.getDBUniqueName();
    }
    else {
      dbNameOrSid = m_database.getSID();
    }

    String sourceDbName = dbNameOrSid;
    String destDbName = dbNameOrSid;

    if (m_cloneAttr.getRenameDatabase()) {
      // A rename shows the recorded source name when one is set, otherwise the current name,
      // against the new name.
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

    // Only with mode flag 16 is the target version read from the Oracle home; otherwise the fixed
    // m_currOracleVersion is shown.
    if (isModeSet(16) == true) {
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
    sbuf.append(m_database.getOldOracleHome());
    sbuf.append(TDStyleEnd);
    sbuf.append(TDStyle);
    sbuf.append(getNewOracleHome());
    sbuf.append(TDStyleEnd);
    sbuf.append("</tr>\n");

    sbuf.append(tableBdEnd);
  }

  private void appendbackupDetails(StringBuffer sbuf) {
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
    if (m_cloneAttr.getMoveDatabaseFiles()) {

      String dfManagement = "";
      String dfLoclabel = "";
      String dfLocation = "";

      // A common file location takes precedence, then OMF, then a map file; if none applies, the
      // section still prints with empty header and row cells.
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
    // The section appears when either EM option is selected, and each option then adds its own
    // row.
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

        // The port row is written only when a port is set; the port is passed as the single format
        // argument of the bundle text.
        if (portNumber != null) {
          sbuf.append("<tr>\n");
          sbuf.append(TDStyle);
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
    // Both the detected need and the user's choice are required; either one alone writes nothing.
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

      // The versions are turned into strings before formatting, so MessageFormat inserts them as
      // plain text; an Integer 1234 would instead come out grouped as "1,234".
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

}
