/*
 * German strings for the upgrade and database-move assistant's backend, kept as key-value pairs
 * that the standard ListResourceBundle machinery turns into a lookup table. The class only
 * supplies the static array through getContents; key lookup, caching and fallback happen in the
 * JDK base class. Callers ask for a key such as STEP_NAME and get back German text. Some values
 * are patterns with {0} or {1} placeholders that the caller must fill in. Others hold newlines,
 * quoted names or HTML markup for whichever view shows them.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * By ResourceBundle naming rules, the _de suffix ties this class to the German locale of its base
 * name. A getBundle lookup for a German locale can therefore land here. A key missing from this
 * table is looked up in the parent bundle, if one exists, and otherwise getString throws
 * MissingResourceException. Keys are matched exactly and are case-sensitive, so NAME and NAME:
 * below are two separate entries. Any key added here should use the same spelling as the key the
 * code passes in.
 */
public class StringList_de extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this on the first lookup and builds a HashMap from it. Each row's
	 * first element must be a String key and its second a non-null value. A null key or value
	 * makes that build throw NullPointerException. When a key appears twice, the later row
	 * replaces the earlier one. STATUS is listed twice below, both times as "Status", so the
	 * result is the same whichever row wins.
	 */
	public Object[][] getContents()
	  {
	    // Returns the static array itself rather than a copy, so every instance hands out the same
	    // rows. Anything that changed this array before the first lookup would change what the
	    // bundle serves.
	    return contents;
	  }

	@SuppressWarnings("nls")
	static final Object[][] contents =
	{
			// Operation Name
			{"OP_NAME", "Upgrading von {0} "},
			{"BACKUP_NAME", "Datenbank-Backup"},
			{"BACKUP_OP_NAME", "Datenbank-Backup wird ausgef\u00fchrt"},

			{"PRE_MIG_NAME", "Pre-Upgrade"},
			{"CDB_ROOT_PRE_MIG_NAME", "CDB-Root - Pre-Upgrade"},
			{"PDB_SEED_PRE_MIG_NAME", "PDB-Seed - Pre-Upgrade"},
			{"PDBS_PRE_MIG_NAME", "PDBS - Pre-Upgrade"},
			{"CDB_ROOT_PRE_MIG_OP_NAME", "Pre-Upgrade von CDB-Root wird ausgef\u00fchrt"},
			{"PDB_SEED_PRE_MIG_OP_NAME", "Pre-Upgrade von PDB-Seed wird ausgef\u00fchrt"},
			{"PDBS_PRE_MIG_OP_NAME", "Pre-Upgrade von PDBS wird ausgef\u00fchrt"},
			{"PRE_MIG_OP_NAME", "Pre-Upgrade wird ausgef\u00fchrt"},

			{"RDBMS_UPG_NAME", "RDBMS-Upgrade"},
			{"CDB_ROOT_RDBMS_UPG_NAME", "CDB-Root - RDBMS-Upgrade"},
			{"PDB_SEED_RDBMS_UPG_NAME", "PDB-Seed - RDBMS-Upgrade"},
			{"PDBS_RDBMS_UPG_NAME", "PDBS - RDBMS-Upgrade"},
			{"RDBMS_UPG_OP_NAME", "RDBMS-Upgrade wird ausgef\u00fchrt"},
			{"CDB_ROOT_RDBMS_UPG_OP_NAME", "RDBMS-Upgrade von CDB-Root wird ausgef\u00fchrt"},
			{"PDB_SEED_RDBMS_UPG_OP_NAME", "RDBMS-Upgrade von PDB-Seed wird ausgef\u00fchrt"},
			{"PDBS_RDBMS_UPG_OP_NAME", "RDBMS-Upgrade von PDBS wird ausgef\u00fchrt"},

			{"POST_MIG_OP_NAME", "Post-Upgrade wird ausgef\u00fchrt"},
			{"CDB_ROOT_POST_MIG_OP_NAME", "Post-Upgrade von CDB-Root wird ausgef\u00fchrt"},
			{"PDB_SEED_POST_MIG_OP_NAME", "Post-Upgrade von PDB-Seed wird ausgef\u00fchrt"},
			{"PDBS_POST_MIG_OP_NAME", "Post-Upgrade von PDBS wird ausgef\u00fchrt"},
			{"POST_MIG_NAME", "Post-Upgrade"},
			{"CDB_ROOT_POST_MIG_NAME", "CDB-Root - Post-Upgrade"},
			{"PDB_SEED_POST_MIG_NAME", "PDB-Seed - Post-Upgrade"},
			{"PDBS_POST_MIG_NAME", "PDBS - Post-Upgrade"},

			{"EM_CONFIGURATION_NAME", "Enterprise Manager Repository"},
			{"EM_CONFIGURATION_LABEL", "Enterprise Manager"},
			{"EM_CONFIGURATION_OP_NAME", "Enterprise Manager Repository wird erstellt"},

			{"TZ_UPGRADE_LABEL", "Zeitzonenupgrade"},
			{"CUSTOM_SCRIPT_NAME", "Benutzerdefiniertes Skript"},
			{"CUSTOM_SCRIPT_OP_NAME", "Benutzerdefinierte Skripte werden ausgef\u00fchrt"},
			{"PRE_CUSTOM_SCRIPT_NAME", "Benutzerdefiniertes Pre-Upgradeskript"},
			{"PRE_CUSTOM_SCRIPT_OP_NAME", "Benutzerdefinierte Pre-Upgradeskripte werden ausgef\u00fchrt"},
			{"POST_CUSTOM_SCRIPT_NAME", "Benutzerdefiniertes Post-Upgradeskript"},
			{"POST_CUSTOM_SCRIPT_OP_NAME", "Benutzerdefinierte Post-Upgradeskripte werden ausgef\u00fchrt"},
			{"UPGRADE_ASM_NAME", "ASM Upgrade"},
			{"UPGRADE_ASM_OP_NAME", "Upgrade von ASM erfolgt"},
			{"UPGRADE_TZ_NAME", "Zeitzonenupgrade"},
			{"CDB_ROOT_UPGRADE_TZ_NAME", "CDB-Root - Zeitzonenupgrade"},
			{"PDB_SEED_UPGRADE_TZ_NAME", "PDB-Seed - Zeitzonenupgrade"},
			{"PDBS_UPGRADE_TZ_NAME", "PDBS - Zeitzonenupgrade"},
			{"UPGRADE_TZ_OP_NAME", "Upgrade der Zeitzone erfolgt"},
			{"CDB_ROOT_UPGRADE_TZ_OP_NAME", "Zeitzone von CDB-Root wird upgegradet"},
			{"PDB_SEED_UPGRADE_TZ_OP_NAME", "Zeitzone von PDB-Seed wird upgegradet"},
			{"PDBS_UPGRADE_TZ_OP_NAME", "PDBS-Zeitzone wird upgegradet"},
			{"EM_CONFIG_UPGRADE_NAME", "Enterprise Manager-Konfiguration"},
			{"EM_CONFIG_UPGRADE_OP_NAME", "Datenbank mit Enterprise Manager konfigurieren"},

			{"GENERATE_SUMMARY_OP_NAME", "Zusammenfassung wird generiert"},
			{"GENERATE_SUMMARY_NAME", "Zusammenfassung generieren"},
			{"MOVE_DATABASE_FILES_NAME", "Datenbankdateien verschieben"},
			{"RENAME_DATABASE_NAME", "Datenbank umbenennen"},

			// Operation Step Name
			{"STEP_PRE_UPG_STEPS", "Pre-Upgradeschritte"},
			{"STEP_CDB_ROOT_PRE_UPG_STEPS", "CDB-Root - Pre-Upgradeschritte" },
			{"STEP_CDB_ROOT_PRE_UPG_STEPS_DESC", "Pre-Upgrade (CDB-Root)" },
			{"STEP_PDB_SEED_PRE_UPG_STEPS", "PDB-Seed - Pre-Upgradeschritte" },
			{"STEP_PDB_SEED_PRE_UPG_STEPS_DESC", "Pre-Upgrade (PDB-Seed)" },
			{"STEP_PDBS_PRE_UPG_STEPS", "PDBS - Pre-Upgradeschritte" },
			{"STEP_PDBS_PRE_UPG_STEPS_DESC", "Pre-Upgrade (PDBS)" },
			{"STEP_PRE_UPG_SCRIPT", "Schritt \"Benutzerdefinierte Pre-Upgradeskripte\""},
			{"STEP_PRE_UPG", "Pre-Upgradeschritt"},
			{"STEP_CDB_ROOT_PRE_UPG", "CDB-Root - Pre-Upgradeschritt" },
			{"STEP_CDB_ROOT_PRE_UPG_DESC", "Pre-Upgradeaufgaben werden durchgef\u00fchrt" },
			{"STEP_PDB_SEED_PRE_UPG", "PDB-Seed - Pre-Upgradeschritt" },
			{"STEP_PDBS_PRE_UPG", "PDBS - Pre-Upgradeschritt" },
			{"STEP_DB_UPG_STEPS", "Datenbankupgradeschritte"},
			{"STEP_CDB_ROOT_DB_UPG_STEPS", "CDB-Root - Datenbankupgradeschritte" },
			{"STEP_CDB_ROOT_DB_UPG_STEPS_DESC", "Datenbankupgrade (CDB-Root)" },
			{"STEP_PDB_SEED_DB_UPG_STEPS", "PDB-Seed - Datenbankupgradeschritte" },
			{"STEP_PDB_SEED_DB_UPG_STEPS_DESC", "Datenbankupgrade (PDB-Seed)" },
			{"STEP_PDBS_DB_UPG_STEPS", "PDBS - Datenbankupgradeschritte" },
			{"STEP_PDBS_DB_UPG_STEPS_DESC", "Datenbankupgrade (PDBS)" },
			{"STEP_CFG_DB_IN_NEW_HOME", "Datenbank in neuem Oracle Home konfigurieren"},
			{"STEP_PDB_SEED_CFG_DB_IN_NEW_HOME", "Schritt \"PDB-Seed in neuem Oracle Home konfigurieren\""},
			{"STEP_PDBS_CFG_DB_IN_NEW_HOME", "Schritt \"PDBS in neuem Oracle Home konfigurieren\""},
			{"STEP_DB_COMP_UPG", "Datenbank- und Komponentenupgrade"},
			{"STEP_CDB_ROOT_DB_COMP_UPG", "CDB-Root - Komponentenupgrade"},
			{"STEP_PDB_SEED_DB_COMP_UPG", "PDB-Seed - Komponentenupgrade"},
			{"STEP_PDBS_DB_COMP_UPG", "PDBS - Komponentenupgrade"},
			{"STEP_POST_DB_UPG_SCRIPTS", "Schritte der Post-Upgradeskripte f\u00fcr Datenbank werden ausgef\u00fchrt"},
			{"STEP_PDB_SEED_POST_DB_UPG_SCRIPTS", "Schritte der Post-Upgradeskripte f\u00fcr PDB-Seed-Datenbank "},
			{"STEP_PDBS_POST_DB_UPG_SCRIPTS", "Schritte der Post-Upgradeskripte f\u00fcr PDBS-Datenbank"},
			{"STEP_POST_UPG_STEPS", "Post-Upgradeschritte"},
			{"STEP_CDB_ROOT_POST_UPG_STEPS", "CDB-Root - Post-Upgradeschritte" },
			{"STEP_CDB_ROOT_POST_UPG_STEPS_DESC", "Post-Upgrade (CDB-Root)" },
			{"STEP_PDB_SEED_POST_UPG_STEPS", "PDB-Seed - Post-Upgradeschritte" },
			{"STEP_PDB_SEED_POST_UPG_STEPS_DESC", "Post-Upgrade (PDB-Seed)" },
			{"STEP_PDBS_POST_UPG_STEPS", "PDBS - Post-Upgradeschritte" },
			{"STEP_PDBS_POST_UPG_STEPS_DESC", "Post-Upgrade (PDBS)" },
			{"STEP_POST_UPG", "Post-Upgradeaufgaben werden ausgef\u00fchrt" },
			{"STEP_CDB_ROOT_POST_UPG", "CDB-Root - Post-Upgradeschritt" },
			{"STEP_PDB_SEED_POST_UPG", "PDB-Seed - Post-Upgradeschritt" },
			{"STEP_PDBS_POST_UPG", "PDBS - Post-Upgradeschritt" },
			{"STEP_POST_UPG_SCRIPT", "Schritt \"Benutzerdefinierte Post-Upgradeskripte\""},
			{"STEP_TZ_UPG", "Zeitzonenupgrade"},
			{"STEP_CDB_ROOT_TZ_UPG", "CDB-Root - Zeitzonenupgradeschritt" },
			{"STEP_PDB_SEED_TZ_UPG", "PDB-Seed - Zeitzonenupgradeschritt" },
			{"STEP_PDBS_TZ_UPG", "PDBS - Zeitzonenupgradeschritt" },
			{"STEP_GEN_SUMMARY", "Zusammenfassung generieren"},
			{"STEP_MOVE_DATABASE_FILES", "Schritt \"Datenbankdateien verschieben\""},

			// Upgrade Attributes
			{"DATABASE_NAME_LABEL", "Datenbankname"},
			{"CURR_OHOME_LABEL", "Source Oracle Home"},
			{"CURR_DB_VER_LABEL", "Quelldatenbankversion"},
			{"TARG_OHOME_LABEL", "Ziel-Oracle Home"},
			{"TARG_DB_VER_LABEL", "Zieldatenbankversion"},
			{"BKUP_LOC_LABEL", "Backupspeicherort"},
			{"BKUP_AVAIL_SPACE_LABEL", "Verf\u00fcgbarer Speicherplatz (MB)"},
			{"BKUP_SPACE_NEEDED_LABEL", "Erforderlicher Speicherplatz (MB)"},
			{"BKUP_SUMMARY_LABEL", "Die Datenbank kann durch Ausf\u00fchrung des folgenden Skripts \"{0}\" aus dem Backupspeicherort zur\u00fcckgeschrieben werden.\nHINWEIS: Bei diesem Vorgang werden alle Upgrade-\u00c4nderungen entfernt, die von dem Assistenten f\u00fcr das Datenbank-Upgrade vorgenommen wurden."},
			{"UPGRADE_TZ_SUMMARY_LABEL", "Die Zeitzonenversion und die TIMESTAMP WITH TIME ZONE-Daten der Datenbank wurden erfolgreich von Version {0} auf Version {1} upgegradet."},
			{"NEW_DBNAME_LABEL", "Neuer Datenbankname"},
			{"MIGRATION_COMPONENTS", "Datenbankkomponenten f\u00fcr Upgrade"},
			{"DATABASE_COMPONENTS", "Datenbankkomponenten"},

			// Some comments about Manual Migration
			{"MANUAL_MIGRATION", "Datenbankkomponenten, die ein manuelles Upgrade erfordern:"},
			{"DEFAULT_MIGRATION_MANUAL_DOC", "Oracle Database Upgrade Guide"},

			// Pre-Migration Corrections Summary
			{"INIT_CHANGES_TITLE", "\u00c4nderungen bei Initialisierungsparametern"},
			{"INIT_CHANGES", "Folgende \u00c4nderungen werden bei den Initialisierungsparametern vorgenommen:"},
			{"INIT_CHANGES_DONE", "Folgende \u00c4nderungen wurden an den Initialisierungsparametern vorgenommen:"},
			{"ADD_PARAMS", "Hinzuzuf\u00fcgende Parameter:"},
			{"ADD_PARAMS_DONE", "Hinzugef\u00fcgte Parameter"},
			{"UPDATE_PARAMS", "Zu aktualisierende Parameter:"},
			{"UPDATE_PARAMS_DONE", "Aktualisierte Parameter:"},
			{"RENAME_PARAMS", "Umzubenennende Parameter:"},
			{"RENAME_PARAMS_DONE", "Umbenannte Parameter:"},
			{"OBSOLETE_PARAMS", "Zu entfernende Parameter:"},
			{"OBSOLETE_PARAMS_DONE", "Entfernte Parameter:"},
			{"UNHANDLED_PARAMS", "Zu kommentierende Parameter:"},
			{"UNHANDLED_PARAMS_DONE", "Kommentierte Parameter:"},
			{"DEPRECATED_PARAMS", "Zu verwerfende Parameter:"},
			{"DEPRECATED_PARAMS_DONE", "Veraltete Parameter:"},

			// Database File location options
			{"DATABASE_AREA_OPTION", "Gemeinsamen Speicherort f\u00fcr alle Datenbankdateien verwenden"},
			{"DATABASE_FILE_LOCATION", "Speicherort der Datenbankdateien"},
			{"USE_OMF", "Oracle Managed Files verwenden"},
			{"DB_CREATE_FILE_DEST_LABEL", "Datenbankbereich"},
			{"MAP_FILE_OPTION", "Mappingdatei zur Angabe des Speicherorts der Datenbankdateien verwenden"},
			{"MAP_FILE_LOCATION", "Mappingdatei"},

			// Other constants
			{"DATABASE_IDENTIFICATION", "Datenbank-ID"},
			{"GDB_NAME_LABEL", "Globaler Datenbankname"},

			// Backup restore confirmation message
			{"RESTORE_CONFIRMATION_DATABASE", "M\u00f6chten Sie die alte Datenbank wirklich zur\u00fcckschreiben?\nHinweis: Durch diesen Vorgang werden alle Upgrade-\u00c4nderungen entfernt, die vom Assistenten f\u00fcr das Datenbank-Upgrade vorgenommen wurden."},
			{"RESTORE_CONFIRMATION_SETTINGS_ONLY", "M\u00f6chten Sie \u00c4nderungen an dem Oracle Home, die von dem Assistenten f\u00fcr das Datenbank-Upgrade vorgenommen wurden, wirklich zur\u00fccksetzen?\n\nHinweis: Die Datenbank wird nicht zur\u00fcckgeschrieben, weil das Backup nicht von dem Assistenten f\u00fcr das Datenbank-Upgrade vorgenommen wurde. Schreiben Sie die alte Datenbank aus dem Backup zur\u00fcck, das Sie angefertigt haben." },

			// Column Labels
			{"NAME", "Name"},
			{"VALUE", "Wert"},
			{"OLD_VALUE", "Alter Wert"},
			{"OLD_VALUE_CONTENT", "[Kein alter Wert]"},  // For old values that are blank
			{"NEW_VALUE", "Neuer Wert"},

			// Manual Migration of Component Details
			{"MANUAL_UPG_DETAIL", "Detail f\u00fcr manuelles Upgrade"},
			{"MANUAL_COMP_STATUS", "Manuelles Upgrade ist erforderlich. In \"{0}\" finden Sie weitere Einzelheiten."},

			// Backup restore result page
			{"SOURCE_DB_NAME", "Datenbankname"},
			{"TARGET_DB_NAME", "Zieldatenbankname"},
			{"OLD_NAME", "Alter Name"},
			{"NEW_NAME", "Neuer Name"},

			// Upgrade results
			{"RESULT_PAGE_TITLE", "Upgradeergebnisse"},
			{"DB_DETAIL_TITLE", "Datenbankdetails"},
			{"UPGRADE_DETAIL_TITLE", "Upgradedetails"},
			{"UPGRADE_STEPS_PERF_TITLE", "Informationen \u00fcber die Ausf\u00fchrung der einzelnen Schritte:"},
			{"STEP_NAME", "Schrittname"},
			{"LOG_FILE_NAME", "Name der Logdatei"},
			{"STATUS", "Status"},
			{"STEP_TIME", "Zeit"},
			{"STATUS_SKIPPED", "\u00dcbersprungen"},
			{"STATUS_SUCC", "Erfolgreich"},
			{"STATUS_FAILED", "Nicht erfolgreich"},
			{"SOME_DETAIL", "Einige Informationen \u00fcber den Schritt sind verf\u00fcgbar."},
			{"GRAND_TOTAL_UPG_TIME", "Gesamtdauer f\u00fcr das Upgrade"},
			{"GO_TOP", "Zum Anfang gehen"},
			{"MIG_COMPLETION", "Die folgende Zusammenfassung f\u00fchrt die Schritte auf, die w\u00e4hrend des Upgradeprozesses ausgef\u00fchrt wurden. Logdateien f\u00fcr alle Schritte sowie diese Zusammenfassung sind in \"{0}\" verf\u00fcgbar."},
			{"UPG_SUMMARY_LOG_MSG", "Eine detaillierte \u00dcbersicht \u00fcber das Upgrade der Datenbankkomponenten finden Sie unter \"{0}\"."},



			// Upgrade details page
			{"SOURCE_DB", "Quelldatenbank"},
			{"TARGET_DB", "Zieldatenbank"},
			{"VERSION", "Release:"},
			{"VERSION_HEADER", "Version"},
			{"NAME:", "Name:"},
			{"ORACLE_HOME", "Oracle Home:"},
			{"UPGRADE_SUMMARY_TITLE", "Zusammenfassung des Datenbank-Upgrades"},

			// Completion messages
			{"DB_UP_MSG_SUCC", "Datenbank-Upgrade wurde erfolgreich abgeschlossen, und die Datenbank ist einsatzbereit.\n"},
			{"DB_UP_MSG_SUCC_WITH_SKIP", "Oracle Database-Upgrade ist abgeschlossen, war jedoch bei einigen der Komponenten nicht erfolgreich. Siehe {0}."},
                        {"DB_UP_MSG_SUCC_WITH_SKIP_CONSOLE","Oracle Database-Upgrade wurde abgeschlossen, war jedoch bei einigen Komponenten nicht erfolgreich. Weitere Einzelheiten finden Sie in {0}."},
			{"DB_UP_MSG_FAILURE","DBUA konnte die Datenbank oder einige ihrer Komponenten nicht upgraden. Pr\u00fcfen Sie {0}."},
			{"DB_UP_MSG_FAILURE_CONSOLE","DBUA konnte die Datenbank oder einige ihrer Komponenten nicht upgraden. Weitere Einzelheiten finden Sie in {0}."},
			{"GENERATE_MAP_FILE_DONE", "Datenbank-Map-Datei {0} wurde generiert."},
			{"ASM_MSG_FAILURE", "DBUA konnte ASM nicht upgraden. Pr\u00fcfen Sie {0}."},
			{"ASM_MSG_FAILURE_CONSOLE", "DBUA konnte ASM nicht upgraden. Weitere Einzelheiten finden Sie in {0}."},

			// Misc
			{"UPGRADE_DETAIL_TITLE_LINK", "Upgradedetail"},

			// Post-Migration SQL Log
			{"POST_MIG_SQLLOG_TITLE", "#F\u00fchren Sie die folgende Gruppe von SQL-Befehlen nach dem Datenbank-Upgrade aus. "},
			{"POST_MIG_DEL_DATAFILE", "#L\u00f6schen Sie die Datendatei in \"{0}\"."},
			{"PDB_NAME", "Integrierbare Datenbank"},
			{"PDB_STRING", "Integrierbare Datenbanken"},
			{"POST_MIG_STARTUPDB", "#Starten Sie die Datenbank mit der Option \"{0}\"."},
			{"POST_MIG_NEWUSER_LOCK", "#Mit dem folgenden SQL-Befehl sperren Sie den Account f\u00fcr neue Benutzer, die zu der Datenbank hinzugef\u00fcgt wurden."},

			// Pre-Migration Checks
			{"PRE_MIGRATION_CHECKS", "Warnungen ignoriert"},
			{"POST_MIGRATION_CHECKS", "Warnungen"},

			// Clustered Database Section
			{"INSTANCE_LIST_SUMMARY", "Die folgenden Instanzen der Clusterdatenbank werden aktualisiert:"},
			{"INSTANCE_LIST_RESULT", "Der Datenbankinstanzstatus nach dem Upgrade lautet wie folgt:"},

			// Virtual IP Assignment Section
			{"VIRTUAL_IP_FOR_DBCLUA", "Virtuelle IP-Adresse f\u00fcr Datenbankcluster-Alias eingegeben"},
			{"VIRTUAL_IP_FOR_NODES", "Virtuelle IP-Adressen f\u00fcr Knoten eingegeben"},
			{"VIRTUAL_IP_DETAILS", "Virtuelle IP-Adressen eingegeben"},
			{"IP_ADDRESS", "IP-Adresse"},
			{"IP_NETMASK", "IP-Netzmaske"},

			// RAC Section
			// Configuration Type
			{"CONFIG_TYPE","Konfigurationstyp:"},
			{"RAC","Real Application Clusters"},
			{"PRIMARY_SECONDARY","Prim\u00e4r/Sekund\u00e4r"},
			{"RAC_GUARD_ONE","Oracle Real Application Clusters Guard"},
			// Instance
			{"INSTANCE_DETAILS","Datenbankinstanzen"},
			{"STATUS","Status"},
			{"ACTIVE","Aktiv"},
			{"INACTIVE","Inaktiv"},
			// Services
			{"SERVICES_DETAILS","Datenbankservices"},
			{"SERVICES_CONFIGURED","Konfigurierte Services"},
			{"INSTANCE_NAME","Instanzname"},
			{"NODE_NAME","Knotenname"},
			{"SERVICE_NAME","Service-Name"},
			{"PREFERRED_INSTANCE", "Bevorzugte Instanzen"},
			{"AVAILABLE_INSTANCE", "Verf\u00fcgbare Instanzen"},
			{"INSTANCE_NOT_USED", "Nicht verwendete Instanzen"},
			// Policy
			{"TAF_POLICY","TAF Policy"},
			{"NONE","None"},
			{"BASIC","Basic"},
			{"PRECONNECT","Pre-connect"},
			{"PRE_CONVERSION_NAME", "Pre-Konvertierungsschritt"},
			{"PRE_CONVERSION_OP_NAME", "Pre-Konvertierung wird ausgef\u00fchrt"},
			{"POST_CONVERSION_NAME", "Post-Konvertierungsschritt"},
			{"POST_CONVERSION_OP_NAME", "Post-Konvertierung wird ausgef\u00fchrt"},

			// HA Upgrade steps
			{"LOCK_USERS_STEP_NAME","Datenbank f\u00fcr Vorgang im Exclusive-Modus festlegen"},
			{"LOCK_USERS_STEP_OP_NAME","Datenbank wird f\u00fcr Vorgang im Exclusive-Modus festgelegt"},
			{"UNLOCK_USERS_STEP_NAME","Datenbanken f\u00fcr normalen Vorgang festlegen"},
			{"UNLOCK_USERS_STEP_OP_NAME","Datenbank wird f\u00fcr normalen Vorgang festgelegt"},
			{"CREATE_DBAPPS_NAME","Datenbankressourcen f\u00fcr RAC High Availability Extensions erstellen"},
			{"CREATE_DBAPPS_OP_NAME","Datenbankressourcen werden erstellt"},
			{"UPDATE_NETCONFIG_NAME","Netzwerkkonfiguration aktualisieren"},
			{"UPDATE_NETCONFIG_OP_NAME","Netzwerkkonfiguration wird aktualisiert"},
			{"HA_HALT_PACKS_STEP_NAME","PFS-Packs l\u00f6schen"},
			{"HA_BOOT_PACKS_STEP_NAME","PFS-Packs erstellen"},
			{"HA_HALT_PACKS_STEP_OP_NAME","PFS-Packs werden gel\u00f6scht"},
			{"HA_BOOT_PACKS_STEP_OP_NAME","PFS-Packs werden erstellt"},
			{"RESTART_DB_NAME","Datenbank wird neu gestartet"},
			{"RESTART_DB_OP_NAME","Datenbank wird neu gestartet"},

			{"CUSTOM_SCRIPT_NAME_LABEL", "Skriptname"},
			{"CUSTOM_SCRIPTS", "Die folgenden SQL-Skripts werden am Ende des Upgrades ausgef\u00fchrt:"},
			{"POST_CUSTOM_SCRIPTS", "Die folgenden SQL-Skripts wurden nach dem Upgrade ausgef\u00fchrt:"},
			{"PRE_CUSTOM_SCRIPTS", "Die folgenden SQL-Skripte werden vor dem Upgrade ausgef\u00fchrt:"},
			{"PRE_UPG_CUSTOM_SCRIPTS", "Die folgenden SQL-Skripts wurden vor dem Upgrade ausgef\u00fchrt:"},

			// Enterprise Manager Configuration
			{"EM_CONFIG_GRID_CONTROL", "Die Datenbank wird zentral mit Oracle Enterprise Manager Grid Control verwaltet."},
			{"EM_CONFIG_CLOUD_CONTROL", "Die Datenbank wird zentral mit Oracle Enterprise Manager Cloud Control verwaltet."},
			{"EM_CONFIG_DB_CONTROL", "Die Datenbank wird lokal mit Oracle Enterprise Manager Database Control verwaltet."},
			{"EM_CONFIG_EM_EXPRESS", "Die Datenbank wird von Enterprise Manager Database Express verwaltet."},
			{"EM_CONFIG_UPGRADED", "Upgrade der Oracle Enterprise Manager-Konfiguration wird vorgenommen."},
			{"EM_CONFIG_EM_EXPRESS_PORT", "Enterprise Manager Database Express-Port: {0}"},
			{"SUMMARY_CONFIG_SETTING", "Einstellung"},

			// TimeZone Upgrade
			{"TZ_UPGRADE_SUMMARY","Die Zeitzonenversion und die TIMESTAMP WITH TIME ZONE-Daten der Datenbank werden von Version {0} auf Version {1} upgegradet."},

			// Doc
			{"VIEW_10G_DOC","In dem folgenden Dokument werden wichtige \u00c4nderungen im Verhalten gegen\u00fcber fr\u00fcheren Datenbank-Releases beschrieben:\n{0}\n"},

			// ASM Upgrade
			{"UPGRADE_ASM_SUMMARY_TITLE", "Zusammenfassung von ASM Upgrade"},
			{"SOURCE","Quelle"},
			{"TARGET","Ziel"},
			{"ASM_UPG_MSG_SUCC","ASM Upgrade wurde erfolgreich abgeschlossen, und ist einsatzbereit.\n"},

			// Listener Registration
			{"LISTENER_REGISTRATION_NAME", "Listener-Registrierung"},
			{"LISTENER_REGISTRATION_NAME_LABEL", "Listener-Name"},
			{"LISTENER_REGISTRATION", "Die folgenden Listener werden mit der Datenbank registriert:"},
			{"POST_LISTENER_REGISTRATION", "Die folgenden Listener sind mit der Datenbank registriert:"},

			// Tablespace Creation
			{"TABLESPACE_CREATION_LABEL", "Zu erstellende Tablespaces"},
			{"DATAFILE", "Datendatei"},
			{"SIZE", "Gr\u00f6\u00dfe"},
			{"TABLESPACE_CREATION_DESC", "Der folgende Tablespace wird erstellt:"},
			{"POST_TABLESPACE_CREATION_DESC", "Der folgende Tablespace ist erstellt:"},

			// Clone
			{"CLONE_DATA_GATHERING", "Informationen aus der Datenbank werden erfasst"},
			{"CLONE_INSTANCE", "Oracle-Instanz wird ge\u00e4ndert und gestartet"},
			{"CLONE_RMAN_COPY", "Datenbankdateien werden kopiert"},
			{"CLONE_DB_SWITCH", "Datenbankdateien werden gewechselt"},
			{"CLONE_POST_CLONING", "Datenbank wird aufger\u00e4umt"},

			// Move Database Files
			{"STEP_DBMOVE_STEPS", "Schritte \"Datenbank verschieben\""},
			{"STEP_DB_MOVE", "Datenbank aus neuem Home starten"},
			{"STEP_POST_DB_MOVE", "Post-Datenbankverschiebungsvorgang ausf\u00fchren"},
			{"DB_MOVE_NAME", "Datenbank aus neuem Home starten"},
			{"DB_MOVE_OP_NAME", "Datenbank aus neuem Home starten"},
			{"POST_DB_MOVE_OP_NAME", "Post-Datenbankverschiebungsvorgang ausf\u00fchren"},

			//Custom scripts
			{"STEP_CUSTOM_SCRIPTS", "Schritt \"Benutzerdefinierte Skripte\""},

			{"MOVE_DATABASE_SUMMARY_TITLE", "Zusammenfassung von Datenbankverschiebung"},

			//Flashback
			{"STEP_BACKUP_DATABASE", "Schritt \"Datenbankbackup\""},

			// Listener Configuration
			{"STEP_LSNR_CONFIG", "Schritt \"Listener-Konfiguration\""},
			{"CANCEL", "Abbrechen"},
			//  DB message warning for Diagnostic_dest
			{"DIAGNOSTIC_DEST_WARNING", "Der ORACLE_BASE-Wert in Ihrer Umgebung \"{0}\" unterscheidet sich von dem bei der Installation angegebenen Wert \"{1}\".  DBUA verwendet ORACLE_BASE, um Standarddateispeicherorte f\u00fcr das Upgrade abzuleiten. M\u00f6chten Sie die neue ORACLE_BASE-Einstellung wirklich verwenden?"},

			//db move
			{"DBMA_TITLE", "Assistent f\u00fcr das Datenbankupgrade"},
			// Database Restore Message
			{"RESTORE_DB_INFO_MSG", "Datenbank wird zur\u00fcckgeschrieben. Bitte warten..."},
			{"MOVE_DATABASE_RESULT_TITLE", "Ergebnisse der Datenbankverschiebung"},
			{"MOVE_DB_DETAIL_TITLE_LINK", "Datenbankdetail verschieben"},
			{"DB_MOVE_MSG_SUCC_WITH_SKIP", "Verschieben der Oracle-Datenbank wurde abgeschlossen, jedoch waren einige Schritte nicht erfolgreich. Weitere Einzelheiten finden Sie in {0}"},
			{"DB_MOVE_MSG_FAILURE_CONSOLE", "Verschieben der Datenbank durch DBUA oder einige ihrer Schritte waren nicht erfolgreich. Weitere Einzelheiten finden Sie in {0}."},
			{"DB_MOVE_MSG_SUCC", "Datenbankverschiebung wurde erfolgreich abgeschlossen, und die Datenbank ist einsatzbereit.\n"},
			{"MOVE_DATABASE_DETAIL_TITLE", "Datenbankdetails verschieben"},
			{"MOVE_DB_OPERATION_COMPLETION", "Die folgende Zusammenfassung f\u00fchrt die Schritte auf, die w\u00e4hrend des Datenbank-Verschiebungsprozesses ausgef\u00fchrt wurden. <b>Logdateien f\u00fcr alle Schritte sowie diese Zusammenfassung sind in \"{0}\" verf\u00fcgbar.</b>"},
			{"MOVE_DB_CUSTOM_SCRIPTS", "Die folgenden SQL-Skripte werden am Ende der Datenbankverschiebung ausgef\u00fchrt:"},
			{"MOVE_DB_POST_CUSTOM_SCRIPTS", "Die folgenden SQL-Skripte wurden nach der Datenbankverschiebung ausgef\u00fchrt:"},
			{"WINDOWS_SECURITY_PASSOWRD_STORE_FAILURE", "Die Benutzerzugangsdaten f\u00fcr das Oracle Home konnten nicht im Wallet gespeichert werden. Zugrunde liegendes Problem: {0}" },

			{"STEP_EM_CONFIG", "Konfigurationsschritt f\u00fcr Enterprise Manager"},

			// Flashback
			// Flashback Restore Options
			{"RECOVERY_OPTIONS", "Recovery-Optionen"},
			{"NEW_BACKUP_RESTORE_OPTION", "Erstellt ein neues Offline-RMAN-Backup und stellt die Datenbank im Falle eines Upgradefehlers mit diesem Backup wieder her."},
			{"EXISTING_BACKUP_RESTORE_OPTION", "Nutzt das vorhandene RMAN-Backup, um die Datenbank bei einem Upgradefehler wiederherzustellen."},
			{"CREATE_GRP_RESTORE_OPTION", "Erstellt einen neuen garantierten Restore Point vor dem Upgrade und f\u00fchrt f\u00fcr die Datenbank bei Upgradefehlern ein Flashback durch."},
			{"EXISTING_GRP_RESTORE_OPTION", "Nutzt vorhandenen garantierten Restore Point \"{0}\", um f\u00fcr die Datenbank bei Upgradefehlern ein Flashback durchzuf\u00fchren."},
			{"RMAN_BACKUP", "RMAN-Backup"},
			{"GUARANTEED_RESTORE_POINT", "Garantierter Restore Point"},
			{"PREUPGRADE_WARNINGS_IGNORED", "Pre-Upgrade-Pr\u00fcfungen"},
			{"RESTORE_DB_WITH_OPTION_INFO_MSG", "Datenbank wird mithilfe von {0} wiederhergestellt. Bitte warten..."},
			//Flashback
			{"RESTORE_SETTINGS","Einstellungen wiederherstellen"}
	};


}
