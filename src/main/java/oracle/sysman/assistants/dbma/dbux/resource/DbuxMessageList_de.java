/*
 * Supplies the German text for the upgrade assistant's checks as a fixed table of key/value pairs.
 * The standard ResourceBundle lookup selects this class for the German language and reads the
 * table through getContents. Many checks own a family of keys that share one stem plus a suffix
 * such as _SHORT, _CAUSE, _ACTION or _DETAIL, so a check's title, cause, remedy and detail are
 * fetched separately under the same stem. Values that contain {0} or {1} leave argument slots for
 * the caller to fill. The other values are finished sentences or labels that are used as they
 * stand.
 */
package oracle.sysman.assistants.dbma.dbux.resource;

import java.util.ListResourceBundle;

/**
 * German messages for the database upgrade checks.
 */
public class DbuxMessageList_de extends ListResourceBundle
{

  /**
   * Hands the raw pairs to ListResourceBundle, which builds its key-to-value table from them the
   * first time a key is requested. Later getString or getObject calls are answered from that
   * table, so callers normally go through those methods rather than this one; for example,
   * getString("CDC_CHANGE_SOURCE_SHORT") yields "CDC-Quelle ändern". A key missing here is looked
   * up in any parent bundle of the chain. getString throws MissingResourceException when no bundle
   * in the chain has the key, so renaming a key here without also changing the code that asks for
   * it breaks that lookup.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance hands back the same
    // object. Anything written into the returned rows would change the pairs seen by any bundle
    // whose table is built afterwards.
    return contents;
  }

  static final Object[][] contents =
  {
    {"TIMEZONE_MISMATCH", "Die Zeitzonen-Dateiversion im Ziel-Oracle Home ist "
    + "niedriger als die Zeitzonen-Dateiversion in der zu aktualisierenden "
    + "Datenbank. Patchen Sie vor der Aktualisierung der Datenbank das "
    + "Ziel-Oracle Home mit einer Zeitzonen-Datendatei mit derselben Version "
    + "wie der im Quell-Oracle Home verwendeten."},

    {"RDBMS_UTILITY_NOT_PRESENT", "Pre-Upgradevalidierungen k\u00f6nnen nicht ausgef\u00fchrt werden. Die "
    + "erforderliche Datei {0} fehlt. Stellen Sie sicher, dass die "
    + "angegebene Datei vorhanden ist, und f\u00fchren Sie die "
    + "Validierungen erneut aus."},

    {"RDBMS_UTILITY_NOT_PRESENT_SHORT", "Tool zur Pre-Upgradevalidierung fehlt"},

    {"RDBMS_UTILITY_XSD_ERROR", "Schemavalidierung f\u00fcr upgrade.xml, die vom"
    + " Pre-Upgradeutility generiert wurde, kann nicht ausgef\u00fchrt "
    + "werden: {0}. Stellen Sie sicher, dass das verwendete Pre-Upgradeutility "
    + "die richtige Version hat, und f\u00fchren Sie die Validierungen erneut aus."},

    {"RDBMS_UTILITY_XSD_ERROR_SHORT", "Schemavalidierung von upgrade.xml nicht erfolgreich"},

    {"APEX_UPGRADE_MSG", "F\u00fcr Oracle Application Express (APEX) kann vor dem "
    + "Datenbankupgrade ein manuelles Upgrade durchgef\u00fchrt werden."},

    {"APEX_UPGRADE_MSG_CAUSE", "APEX befindet sich derzeit auf Version 4.1.0. Ein "
    + "Upgrade muss durchgef\u00fchrt werden."},

    {"APEX_UPGRADE_MSG_ACTION", "Hinweis 1: Um die Zeit f\u00fcr das "
    + "Datenbankupgrade zu verringern, kann f\u00fcr APEX vor dem Datenbankupgrade "
    + "ein unabh\u00e4ngiges, manuelles Upgrade durchgef\u00fchrt werden."
    + "\nHinweis 2: Informationen zu APEX-Installationsupgrades "
    + "finden Sie im My Oracle Support-Hinweis 1088970.1."},

    {"APEX_UPGRADE_MSG_SHORT", "F\u00fcr Oracle Application Express (APEX) kann vor dem "
    + "Datenbankupgrade ein manuelles Upgrade durchgef\u00fchrt werden."},

    {"NOT_UPG_BY_STD_UPGRD", "Die Datenbank enth\u00e4lt Komponenten, die nicht upgegradet werden."},

    {"NOT_UPG_BY_STD_UPGRD_CAUSE", "Die Datenbank enth\u00e4lt Komponenten, die nicht upgegradet werden."},

    {"NOT_UPG_BY_STD_UPGRD_ACTION", "Keine Ma\u00dfnahme erforderlich. Sie k\u00f6nnen f\u00fcr "
    + "diese Komponenten jedoch bei Bedarf \u00fcber eine andere f\u00fcr die jeweilige "
    + "Komponente geeignete Vorgehensweise ein Upgrade durchf\u00fchren"},

    {"NOT_UPG_BY_STD_UPGRD_SHORT", "Die Datenbank enth\u00e4lt Komponenten, die nicht upgegradet werden."},

    {"COMPONENT_SCRIPT_MISSING", "F\u00fcr die folgenden Komponenten kann kein "
    + "Upgrade vorgenommen werden, weil die entsprechenden Upgradeskripte fehlen:"},

    {"COMPONENT_SCRIPT_MISSING_SHORT", "Skripte f\u00fcr Komponentenupgrade fehlen"},

    {"COMPONENT_TOBE_SKIPPED", "Wenn Sie diese Komponenten upgraden m\u00f6chten, "
    + "m\u00fcssen Sie sie zuerst mit OUI installieren und dann den "
    + "Upgradeassistenten erneut ausf\u00fchren."},

    {"COMPONENT_TOBE_SKIPPED_NOTE", "Hinweis: Wenn Sie dies ignorieren, werden "
    + "die obigen Komponenten nicht als Bestandteil des Upgradeprozesses betrachtet."},

    {"DIP_USER_PRESENT", "Der DIP-Benutzername ist nicht mit einem obligatorischen "
    + "Datenbankbenutzer mit demselben Namen vereinbar. Um diesen Konflikt zu "
    + "l\u00f6sen, l\u00f6schen Sie den Benutzer und erstellen ihn mit einem "
    + "anderen Namen neu. Danach fahren Sie mit dem Upgrade fort. "},
    {"DIP_USER_PRESENT_SHORT", "DIP-Benutzerkonflikt"},

    {"CLUSTER_DATABASE", "Der Parameter 'cluster_database' ist aktuell auf 'TRUE' festgelegt "
    + "und muss auf 'FALSE' festgelegt werden, bevor das Upgrade ausgef\u00fchrt wird."},

    {"CLUSTER_DATABASE_SHORT", "Parameter 'cluster_database' ist TRUE"},

    {"DBLINKS_WITH_PASSWORDS", "Die Dblinks enthalten Kennw\u00f6rter. Die "
    + "Kennw\u00f6rter werden w\u00e4hrend des Upgrades verschl\u00fcsselt. Ein"
    + " Downgrade von Datenbanklinks mit Kennw\u00f6rtern wird nicht unterst\u00fctzt."},

    {"DBLINKS_WITH_PASSWORDS_SHORT", "Dblinks mit Kennwort"},

    {"CDC_CHANGE_SOURCE", "\u00c4ndern Sie die Quelle f\u00fcr CDC vor dem Upgrade. "},
    {"CDC_CHANGE_SOURCE_SHORT", "CDC-Quelle \u00e4ndern"},

    {"DESUPPORTED_CHARSET_AL24UTFFSS", "Der AL24UTFFSS Unicode-Zeichensatz wird nicht mehr "
    + "unterst\u00fctzt. Vor dem Upgrade muss die Datenbank zu einem "
    + "unterst\u00fctzten Zeichensatz konvertiert werden."},

    {"DESUPPORTED_CHARSET_AL24UTFFSS_SHORT", "AL24UTFFSS Unicode-Zeichensatz wird nicht mehr unterst\u00fctzt"},

    {"DESUPPORTED_CHARSET_AL24UTFFSS_CAUSE", "AL24UTFFSS Unicode-Zeichensatz wird nicht mehr unterst\u00fctzt, "
    + "aber noch verwendet"},

    {"DESUPPORTED_CHARSET_AL24UTFFSS_ACTION", "Vor dem Upgrade muss die Datenbank zu einem unterst\u00fctzten "
    + "Zeichensatz konvertiert werden"},

    {"NCHAR_TYPE_NOT_SUPP", "Die Datenbank verwendet einen ung\u00fcltigen NCHAR-Typ. "
    + "NCHAR-Datentypen (NCHAR, NVARCHAR2 und NCLOB) sind nur auf die "
    + "Unicode-Zeichensatzcodierung (UTF8 und AL16UTF16) beschr\u00e4nkt. In "
    + "\"Oracle Database Upgrade Guide\" wird beschrieben, wie NCHAR-Spalten "
    + "in Benutzertabellen in einen der unterst\u00fctzten Typen ge\u00e4ndert werden."},

    {"NCHAR_TYPE_NOT_SUPP_SHORT", "Ung\u00fcltiger NCHAR-Typ verwendet"},

    {"NCHAR_TYPE_NOT_SUPP_CAUSE", "Es wird ein ung\u00fcltiger NCHAR-Datentyp verwendet."},

    {"NCHAR_TYPE_NOT_SUPP_ACTION", "Vor dem Upgrade muss die Datenbank zu einem unterst\u00fctzten "
    + "NCHAR-Datentyp konvertiert werden"},

    {"WMSYS_REPLICATION_PRESENT", "Eine wmsys.wm$replication_table ist in der Datenbank vorhanden. L\u00f6schen "
    + "Sie die Replikationsstruktur, bevor Sie das Upgrade auf die neuere Version vornehmen. "
    + "F\u00fchren Sie den folgenden Befehl aus: EXECUTE dbms_wm.DropReplicationSupport;"},

    {"WMSYS_REPLICATION_PRESENT_SHORT", "\"wmsys.wm$replication_table\" vorhanden"},

    {"CONNECT_ROLE_IN_USE", "Standardberechtigungen, die der Rolle CONNECT erteilt "
    + "wurden, wurden aus Sicherheitsgr\u00fcnden reduziert. Deshalb haben "
    + "Benutzer, denen die CONNECT-Rolle erteilt wurde, nur die "
    + "\"CREATE SESSION\"-Berechtigung nach dem Upgrade. Wenn Sie sicherstellen "
    + "m\u00f6chten, dass Benutzer keine Berechtigungen verlieren, die ihnen vorher "
    + "\u00fcber die Connect-Rolle erteilt wurden, m\u00fcssen Sie diese nach dem "
    + "Upgrade manuell erteilen"},

    {"CONNECT_ROLE_IN_USE_SHORT", "\"CONNECT\"-Rolle wird verwendet"},

    {"INVALID_OBJECTS_EXIST", "Vor dem Upgrade enth\u00e4lt die Datenbank UNG\u00dcLTIGE "
    + "Objekte. Die Liste der ung\u00fcltigen SYS-/SYSTEM-Objekte wurde in "
    + "registry$sys_inv_objs geschrieben. Die Liste der Nicht-SYS-/SYSTEM-Objekte "
    + "wurde in registry$nonsys_inv_objs geschrieben, es sei denn, dort waren mehr "
    + "als 5000 vorhanden. Verwenden Sie nach dem Upgrade utluiobj.sql, um neue "
    + "ung\u00fcltige Objekte aufgrund des Upgrades aufzusp\u00fcren."},

    {"INVALID_OBJECTS_EXIST_1", "Die Liste der ung\u00fcltigen SYS-/SYSTEM-Objekte wurde "
    + "in registry$sys_inv_objs geschrieben. Die Liste der Nicht-SYS-/SYSTEM-Objekte "
    + "wurde in registry$nonsys_inv_objs geschrieben."},

    {"INVALID_OBJECTS_EXIST_2", "Verwenden Sie utluiobj.sql nach dem Upgrade, um "
    + "neue ung\u00fcltige Objekte zu identifizieren, die auf das Upgrade zur\u00fcckzuf\u00fchren sind."},

    {"INVALID_OBJECTS_EXIST_SHORT", "Ung\u00fcltige Objekte sind vorhanden"},

    {"INVALID_OBJECTS_EXIST_CAUSE", "Ung\u00fcltiges Objekt in Datenbank gefunden."},

    {"INVALID_OBJECTS_EXIST_ACTION", "Vorzugsweise sollte utlprp.sql ausgef\u00fchrt werden, um Objekte validieren zu k\u00f6nnen"},

    {"SSL_USERS_EXIST", "Datenbank enth\u00e4lt global authentifizierte Benutzer. In "
    + "Oracle Database Upgrade Guide wird beschrieben, wie ein Upgrade von SSL-Benutzern "
    + "durchgef\u00fchrt wird."},

    {"SSL_USERS_EXIST_SHORT", "SSL-Benutzer sind in dieser Datenbank vorhanden"},

    {"WITH_TIME_ZONES_EXIST", "Datenbank enth\u00e4lt TIMESTAMP WITH TIME ZONE"
    + "-Datentypen, die von den aktualisierten Zeitzoneninformationen betroffen "
    + "sind. Im Upgrade Guide wird beschrieben, wie betroffene Spalten "
    + "identifiziert werden, bevor ein Upgrade der Datenbank durchgef\u00fchrt "
    + "wird."},

    {"STALE_STATISTICS", "Datenbank enth\u00e4lt veraltete Optimizer-Statistiken. Im Upgrade Guide wird "
    + "beschrieben, wie Statistiken vor dem Upgrade der Datenbank aktualisiert werden."},

    {"STALE_STATISTICS_SHORT", "Veraltete Statistiken"},

    {"ULTRASEARCH_DATA", "Ultra Search wird nicht unterst\u00fctzt und wird "
    + "vor dem Upgrade durch Ausf\u00fchren des Skripts rdbms/admin/wkremov.sql"
    + " entfernt. Wenn Sie Ultra Search-Daten beibehalten m\u00fcssen, f\u00fchren "
    + "Sie ein manuelles Coldbackup vor dem Upgrade durch."},

    {"ULTRASEARCH_DATA_SHORT", "Ultra Search wird nicht unterst\u00fctzt"},

    {"ULTRASEARCH_DATA_CAUSE", "Ultra Search-Daten in Datenbank vorhanden"},

    {"ULTRASEARCH_DATA_ACTION", "Optionales Backup von Ultra Search durchf\u00fchren"},

    {"ULTRASEARCH_DATA_DETAIL", "Zur \u00dcberpr\u00fcfung, dass Ultra Search-Daten vorhanden sind, f\u00fchren "
    + "Sie die folgende Abfrage aus: SELECT COUNT(*) FROM wksys.wk$instance"},

    {"VERSION_MISMATCH", "Die Instanzversion stimmt nicht mit der Dictionary-Version \u00fcberein. Dies "
    + "kann geschehen, wenn f\u00fcr die Datenbank kein Patch auf das Release eingespielt wurde. F\u00fchren "
    + "Sie catpatch.sql aus dem Quellverzeichnis OracleHome/rdbms/admin aus, bevor Sie den Upgradeprozess "
    + "starten, um diesen Konflikt zu l\u00f6sen."},

    {"VERSION_MISMATCH_SHORT", "Instanzversion stimmt nicht mit Dictionary-Version \u00fcberein"},

    {"OCM_USER_PRESENT", "Der Benutzer \"ORACLE_OCM\" ist in der Datenbank vorhanden. "
    + "Dies ist ein interner Account, der von Oracle Configuration Manager verwendet "
    + "wird. Oracle empfiehlt, dass dieser Benutzer vor dem Upgrade der Datenbank gel\u00f6scht wird."},

    {"OCM_USER_PRESENT_SHORT", "\"ORACLE_OCM\"-Benutzer vorhanden"},

    {"OCM_USER_PRESENT_CAUSE", "Benutzer OCM in Datenbank vorhanden"},

    {"OCM_USER_PRESENT_ACTION", "OCM-Benutzer vor Upgrade aus Datenbank entfernen"},

    {"OCM_USER_PRESENT_DETAIL", "Interner OCM-Account ist in Ihrer Datenbank vorhanden und sollte vor dem Upgrade gel\u00f6scht werden"},

    {"INVALID_WARNING_ID", "Der Assistent f\u00fcr das Datenbankupgrade konnte einige "
    + "der Pre-Upgrade-Pr\u00fcfungen nicht identifizieren. F\u00fchren Sie "
    + "preupgrd.sql aus dem Quellverzeichnis OracleHome/rdbms/admin aus, "
    + "bevor Sie den Upgradeprozess starten, um diese Pr\u00fcfungen zu "
    + "identifizieren."},

    {"PERCENT_PROGRESS", "{0} abgeschlossen \n"},

    {"EM_PRESENT", "Enterprise Manager Database Control Repository ist in der Datenbank "
    + "vorhanden. In Release 12.1 wird Enterprise Manager Database Control Repository w\u00e4hrend des "
    + "Upgrades entfernt. Um w\u00e4hrend des Upgrades Zeit zu sparen, kann diese Aktion vor dem Upgrade "
    + "wie folgt ausgef\u00fchrt werden: Kopieren Sie rdbms/admin/emremove.sql aus dem neuen "
    + "Oracle Home, und f\u00fchren Sie diese Abfrage aus dem SYS-Account heraus aus, w\u00e4hrend Sie mit AS DBA "
    + "verbunden sind."},

    {"EM_PRESENT_SHORT", "EM-Repository vorhanden"},

    {"EM_PRESENT_CAUSE", "Enterprise Manager Database Control Repository wird entfernt"},

    {"EM_PRESENT_ACTION", "Enterprise Manager-Daten k\u00f6nnen migriert werden"},

    {"EM_PRESENT_DETAIL", "Die EM Database-Daten k\u00f6nnen vor dem Upgrade migriert/entfernt werden"},

    {"NACL_OBJECTS_EXIST", "Die Datenbank enth\u00e4lt Schemas mit Objekten, die von Netzwerkpackages "
    + "abh\u00e4ngig sind. Im Oracle Database Upgrade Guide wird beschrieben, wie Netzwerk-ACLs konfiguriert werden. "
    + "USER ORACLE_OCM hat abh\u00e4ngige Objekte."},

    {"NACL_OBJECTS_EXIST_SHORT", "Abh\u00e4ngige Netzwerk-ACLs sind vorhanden"},

    {"NACL_OBJECTS_EXIST_CAUSE", "Datenbank enth\u00e4lt Schemas mit Objekten, die von "
    + "Netzwerkpackages abh\u00e4ngig sind"},

    {"NACL_OBJECTS_EXIST_ACTION", "Im Upgrade Guide wird beschrieben, wie Netzwerk-ACLs konfiguriert werden"},

    {"NACL_OBJECTS_EXIST_DETAIL", "Im Upgrade Guide wird beschrieben, wie Netzwerk-ACLs neu konfiguriert werden"},

    {"PURGE_RECYCLEBIN", "Der Papierkorb enth\u00e4lt Objekte. Der Papierkorb muss vor dem Upgrade der "
    + "Datenbank leer sein. F\u00fchren Sie den Befehl \"PURGE DBA_RECYCLEBIN\" aus, bevor Sie mit dem Upgrade "
    + "fortfahren."},

    {"PURGE_RECYCLEBIN_CAUSE", "Der Papierkorb enth\u00e4lt Objekte."},

    {"PURGE_RECYCLEBIN_ACTION", "F\u00fchren Sie den Befehl \"PURGE DBA_RECYCLEBIN\" aus, bevor Sie mit dem Upgrade fortfahren."},

    {"PURGE_RECYCLEBIN_SHORT", "Papierkorb nicht leer"},

    {"OLD_TIME_ZONES_EXIST", "Die Datenbank verwendet eine alte Zeitzonendateiversion. Patchen Sie die "
    + "Datenbank-Zeitzonendateiversion nach der Aktualisierung mit dem Package DBMS_DST, um die letzte "
    + "Zeitzonendateiversion aufzuzeichnen."},

    {"OLD_TIME_ZONES_EXIST_SHORT", "\u00c4ltere Zeitzonenversion"},

    {"OLD_TIME_ZONES_EXIST_CAUSE", "Sie m\u00fcssen Ihre Zeitzonendatei aktualisieren; dies kann nach "
    + "dem Upgrade erfolgen"},

    {"OLD_TIME_ZONES_EXIST_ACTION", "F\u00fchren Sie das dbms_dst-Package nach dem Upgrade der Datenbank aus"},

    {"OLD_TIME_ZONES_EXIST_DETAIL", "F\u00fchren Sie das dbms_dst-Package nach dem Upgrade der Datenbank aus"},

    {"NEW_TIME_ZONES_EXIST", "Die Datenbank verwendet eine neuere Version der Zeitzonendatei als das Oracle "
    + "Home. Patchen Sie die Zeitzonendatei von Oracle Home, damit sie mit der Version der Datenbank "
    + "\u00fcbereinstimmt, f\u00fcr die ein Upgrade ausgef\u00fchrt wird. Das Upgrade wird abgebrochen, wenn Oracle Home "
    + "nicht gepatcht ist."},

    {"NEW_TIME_ZONES_EXIST_SHORT", "Neuere Zeitzonenversion"},

    {"NEW_TIME_ZONES_EXIST_CAUSE", "Die Datenbank enth\u00e4lt eine neuere Zeitzonendatei als jene der "
    + "neuen Oracle-Software"},

    {"NEW_TIME_ZONES_EXIST_ACTION", "Patchen Sie das neue Oracle Home mit einer Zeitzonendatei "
    + "entsprechend der vorhandenen Oracle-Datenbank"},

    {"NEW_TIME_ZONES_EXIST_DETAIL", "Version aus v$timezone_file ausw\u00e4hlen"},

    {"REFRESHES_EXIST", "Materialized View Refreshes werden ausgef\u00fchrt. Vor dem Upgrade m\u00fcssen "
    + "alle Materialized View Refreshes abgeschlossen sein."},

    {"REFRESHES_EXIST_SHORT", "Materialized View Refreshes sind vorhanden"},

    {"REFRESHES_EXIST_CAUSE", "Aktualisierung der Materialized View wird ausgef\u00fchrt"},

    {"REFRESHES_EXIST_ACTION", "Stellen Sie sicher, dass alle Aktualisierungsvorg\u00e4nge vor Beginn des Upgrades abgeschlossen sind"},

    {"FILES_NEED_RECOVERY", "F\u00fcr einige Dateien ist ein Media Recovery erforderlich. Vor dem Upgrade darf kein "
    + "Media Recovery f\u00fcr Dateien erforderlich sein."},

    {"FILES_NEED_RECOVERY_SHORT", "F\u00fcr Dateien ist ein Media Recovery erforderlich"},

    {"FILES_NEED_RECOVERY_CAUSE", "F\u00fcr einige Dateien ist ein Media Recovery erforderlich"},

    {"FILES_NEED_RECOVERY_ACTION", "Stellen Sie sicher, dass keine Datei ein Recovery ben\u00f6tigt"},

    {"FILES_BACKUP_MODE", "Einige Dateien befinden sich im Backupmodus. Vor dem Upgrade d\u00fcrfen sich keine Dateien im Backupmodus befinden."},

    {"FILES_BACKUP_MODE_SHORT", "Dateien im Backupmodus"},

    {"FILES_BACKUP_MODE_CAUSE", "Vor dem Upgrade d\u00fcrfen sich keine Dateien im Backupmodus befinden."},

    {"FILES_BACKUP_MODE_ACTION", "Vor dem Upgrade d\u00fcrfen sich keine Dateien im Backupmodus befinden"},

    {"2PC_TXN_EXIST", "Ungel\u00f6ste verteilte Transaktionen stehen aus. Vor dem Upgrade m\u00fcssen "
    + "ausstehende verteilte Transaktionen gel\u00f6st werden."},

    {"2PC_TXN_EXIST_SHORT", "Ungel\u00f6ste verteilte Transaktionen sind vorhanden"},

    {"2PC_TXN_EXIST_CAUSE", "Vor dem Upgrade m\u00fcssen ausstehende verteilte Transaktionen aufgel\u00f6st werden"},

    {"2PC_TXN_EXIST_ACTION", "Vor dem Upgrade m\u00fcssen ausstehende verteilte Transaktionen aufgel\u00f6st werden"},

    {"SYNC_STANDBY_DB", "Standbydatenbank vor Upgrade synchronisieren. Sie m\u00fcssen Ihre Standbydatenbanken "
    + "vor dem Upgrade synchronisieren."},

    {"SYNC_STANDBY_DB_SHORT", "Standbydatenbank synchronisieren"},

    {"SYNC_STANDBY_DB_CAUSE", "Standbydatenbank vor dem Upgrade synchronisieren"},

    {"SYNC_STANDBY_DB_ACTION", "Standbydatenbank vor dem Upgrade synchronisieren"},

    {"HIDDEN_PARAMS", "F\u00fcr Ihre Datenbank sind ausgeblendete Initialisierungsparameter definiert. Oracle empfiehlt, dass Sie alle "
    + "ausgeblendeten Initialisierungsparameter vor dem Upgrade entfernen. Diese Parameter werden automatisch im Rahmen dieses Upgrades entfernt."},

    {"HIDDEN_PARAMS_SHORT", "Ausgeblendete Parameter"},

    {"NON_DEFAULT_EVENTS", "F\u00fcr Ihre Datenbank sind EVENT- oder _TRACE_EVENT-Initialisierungsparameter festgelegt. "
    + "Oracle empfiehlt, dass Sie eventuell definierte Ereignisse vor dem Upgrade pr\u00fcfen. "
    + "Diese Parameter werden w\u00e4hrend des Upgrades beibehalten."},

    {"NON_DEFAULT_EVENTS_SHORT", "Keine Standardereignisse"},

    {"GATHER_STATS", "Oracle empfiehlt, dass Sie Dictionary-Statistiken vor dem Upgrade der Datenbank erfassen. Im Upgrade Guide wird beschrieben, "
    + "wie Statistiken vor dem Upgrade der Datenbank erfasst werden."},

    {"GATHER_STATS_SHORT", "Statistiken erfassen"},

    {"DV_ENABLED_ERROR", "Database Vault-Option ist in Oracle Home \"{0}\" aktiviert. Diese Option muss vor dem Upgrade "
    + "deaktiviert werden."},

    {"OLS_DISABLED_ERROR", "Die Datenbank enth\u00e4lt Oracle Label Security, die Option \"Oracle Label Security\" ist jedoch im "
    + "neuen Oracle Home nicht aktiviert. Sie m\u00fcssen die Oracle-Bin\u00e4rdatei erneut mit der Option \"Oracle Label Security\" "
    + "verkn\u00fcpfen. Sonst wird die Oracle Label Security-Komponente beim Upgrade \u00fcbersprungen."},

    {"UNDOTBS2_SPACE", "Der Speicherplatz in UNDOTBS2-Tablespace ( {0} Byte ) reicht m\u00f6glicherweise f\u00fcr das Upgrade nicht aus. "
    + "Es wird empfohlen, den Speicherplatz der UNDOTBS-Tablespaces zu erweitern, bevor DBUA aufgerufen wird. M\u00f6chten Sie fortfahren?"},

    {"REMOVE_DMSYS", "Das DMSYS-Schema ist in der Datenbank vorhanden. Vor der Ausf\u00fchrung eines Upgrades empfiehlt Oracle, "
    + "dass das DMSYS-Schema und die zugeh\u00f6rigen Objekte aus der Datenbank entfernt werden. Im Oracle Data Mining "
    + "Administration Guide wird beschrieben, wie diese Aufgabe ausgef\u00fchrt wird."},

    {"REMOVE_DMSYS_SHORT", "DMSYS-Schema ist vorhanden"},

    {"REMOVE_DMSYS_CAUSE", "Das DMSYS-Schema ist in der Datenbank vorhanden."},

    {"REMOVE_DMSYS_ACTION", "Im Oracle Data Mining Administration Guide wird beschrieben, wie diese Aufgabe ausgef\u00fchrt wird"},

    {"DBMS_LDAP_DEPENDENCIES_EXIST", "Die Datenbank enth\u00e4lt Schemas mit Objekten, die von dem DBMS_LDAP-Package abh\u00e4ngig "
    + "sind. Im Oracle Database Upgrade Guide wird beschrieben, wie Netzwerk-ACLs konfiguriert werden."},

    {"DBMS_LDAP_DEPENDENCIES_EXIST_SHORT", "DBMS-LDAP-Abh\u00e4ngigkeiten sind vorhanden"},

    {"DBMS_LDAP_DEPENDENCIES_EXIST_CAUSE", "Datenbank enth\u00e4lt Schemas mit Objekten, die vom DBMS_LDAP-Package abh\u00e4ngig sind"},

    {"DBMS_LDAP_DEPENDENCIES_EXIST_ACTION", "Im Upgrade Guide wird beschrieben, wie Netzwerk-ACLs konfiguriert werden"},

    {"APPQOSSYS_USER_PRESENT", "Benutzer APPQOSSYS in Datenbank vorhanden. Dies ist ein interner, von Oracle Application Quality of Service Management "
    + "verwendeter Account. L\u00f6schen Sie den Benutzer vor dem Upgrade."},

    {"APPQOSSYS_USER_PRESENT_SHORT", "Benutzer APPQOSSYS in Datenbank vorhanden"},

    {"APPQOSSYS_USER_PRESENT_CAUSE", "Benutzer APPQOSSYS in Datenbank vorhanden"},

    {"APPQOSSYS_USER_PRESENT_ACTION", "APPQOSYS-Benutzer aus Datenbank entfernen"},

    {"APPQOSSYS_USER_PRESENT_DETAIL", "Der APPQOSSYS-Benutzer ist in der Datenbank vorhanden. "
    + "Dies ist ein interner Account, der vor dem Datenbankupgrade entfernt werden muss"},

    {"AUDSYS_USER_PRESENT", "AUDSYS-Benutzer in Datenbank gefunden. Dies ist ein interner, von Oracle Database Auditing verwendeter Account. "
    + "L\u00f6schen Sie den Benutzer vor dem Upgrade."},

    {"AUDSYS_USER_PRESENT_SHORT", "AUDSYS-Benutzer in Datenbank gefunden."},

    {"AUDSYS_USER_PRESENT_CAUSE", "\"AUDSYS\"-Benutzer in Datenbank gefunden."},

    {"AUDSYS_USER_PRESENT_ACTION", "BEGIN dbms_preup.AUDSYS_USER_PRESENT_fixup; END;"},

    {"AUDIT_ADMIN_ROLE_PRESENT", "\"AUDIT_ADMIN\"-Rolle in Datenbank gefunden. Dies ist eine von Oracle definierte Rolle. "
    + "L\u00f6schen Sie diese Rolle vor dem Upgrade."},

    {"AUDSYS_USER_PRESENT_DETAIL", "Um Benutzer \"AUDSYS\" zu l\u00f6schen, verwenden Sie den Befehl DROP USER AUDSYS CASCADE, "
    + "und um die Rolle \"AUDSYS\" zu l\u00f6schen, verwenden Sie den Befehl DROP ROLE AUDSYS"},

    {"AUDIT_ADMIN_ROLE_PRESENT_SHORT", "AUDIT_ADMIN-Rolle in Datenbank gefunden"},

    {"AUDIT_ADMIN_ROLE_PRESENT_CAUSE", "\"AUDIT_ADMIN\"-Rolle in Datenbank gefunden."},

    {"AUDIT_ADMIN_ROLE_PRESENT_ACTION", "BEGIN dbms_preup.AAR_PRESENT_fixup; END;"},

    {"AUDIT_ADMIN_ROLE_PRESENT_DETAIL", "Um die Rolle \"AUDIT_ADMIN\" zu l\u00f6schen, verwenden Sie den Befehl DROP ROLE AUDIT_ADMIN, "
    + "und um den Benutzer \"AUDIT_ADMIN\" zu l\u00f6schen, verwenden Sie den Befehl DROP USER AUDIT_ADMIN CASCADE"},

    {"AUDIT_VIEWER", "\"AUDIT_VIEWER\"-Rolle in Datenbank gefunden. Dies ist eine von Oracle definierte Rolle. "
    + "L\u00f6schen Sie diese Rolle vor dem Upgrade."},

    {"AUDIT_VIEWER_SHORT", "AUDIT_VIEWER-Rolle in Datenbank gefunden."},

    {"AUDIT_VIEWER_CAUSE", "\"AUDIT_VIEWER\"-Rolle in Datenbank."},

    {"AUDIT_VIEWER_ACTION", "BEGIN dbms_preup.AUDIT_VIEWER_fixup; END;"},

    {"AUDIT_VIEWER_DETAIL", "Um die Rolle \"AUDIT_VIEWER\" zu l\u00f6schen, verwenden Sie den Befehl DROP ROLE AUDIT_VIEWER, "
    + "und um den Benutzer \"AUDIT_VIEWER\" zu l\u00f6schen, verwenden Sie den Befehl DROP USER AUDIT_VIEWER CASCADE"},

    {"DV_ENABLED", "Oracle Database Vault ist in dieser Datenbank aktiviert. Ab Release 12.1, MUSS Database Vault vor einem Datenbankupgrade deaktiviert sein. "
    + "Um Database Vault zu deaktivieren, melden Sie sich als Database Vault-Administrator an und f\u00fchren den folgenden Vorgang aus: "
    + "DVSYS.DBMS_MACAMD.DISABLE_DV()"},

    {"DV_ENABLED_SHORT", "Database Vault ist aktiviert"},

    {"DV_ENABLED_CAUSE", "Database Vault-Option ist aktiviert"},

    {"DV_ENABLED_ACTION", "Database Vault-Option vor Upgrade deaktivieren"},

    {"REMOTE_REDO", "REDO-Konfiguration nicht unterst\u00fctzt. Ihre REDO-Konfiguration verwendet standardm\u00e4\u00dfig LOG_ARCHIVE_DEST_10 f\u00fcr die lokale Archivierung "
    + "von Redo-Daten im Recovery-Bereich; LOG_ARCHIVE_DEST_1 ist ebenfalls f\u00fcr eine Remoteverwendung festgelegt. LOG_ARCHIVE_DEST_1 wird f\u00fcr eine "
    + "standardm\u00e4\u00dfige lokale Archivierung von Redo-Daten verwendet. Sie m\u00fcssen ein Ziel f\u00fcr die lokale Archivierung angeben, da LOG_ARCHIVE_DEST_1 "
    + "nicht zur Verf\u00fcgung steht."},

    {"REMOTE_REDO_SHORT", "Ziel f\u00fcr lokale Archivierung angeben"},

    {"REMOTE_REDO_CAUSE", "Sie m\u00fcssen ein Ziel f\u00fcr die lokale Archivierung angeben, da LOG_ARCHIVE_DEST_1 nicht zur Verf\u00fcgung steht"},

    {"REMOTE_REDO_ACTION", "BEGIN dbms_preup.REMOTE_REDO_fixup; END;"},

    {"REMOTE_REDO_DETAIL", "Sie m\u00fcssen ein Ziel f\u00fcr die lokale Archivierung angeben, da LOG_ARCHIVE_DEST_1 nicht zur Verf\u00fcgung steht"},

    {"ORDIMAGEINDEX_SHORT", "Ordsys.OrdImageIndiex wird verwendet"},

    {"ORDIMAGEINDEX", "Ordsys.OrdImageIndiex wird verwendet. Der zuvor verworfene Oracle Multimedia-Bilddomainindex, ORDSYS.OrdImageIndex, "
    + "wird nicht mehr unterst\u00fctzt und ist in Oracle Database 12c nicht mehr vorhanden"},

    {"ORDIMAGEINDEX_CAUSE", "Ordsys.OrdImageIndex wird verwendet"},

    {"ORDIMAGEINDEX_ACTION", "Bilder werden als Teil des Upgradeprozesses bereinigt"},

    {"ENABLED_INDEXES_TBL", "Tabelle sys.enabled$indexes ist in Datenbank vorhanden. L\u00d6SCHEN Sie TABELLE sys.enabled$indexes vor dem Datenbankupgrade."},

    {"ENABLED_INDEXES_TBL_SHORT", "Die Tabelle sys.enabled$indexes ist in der Datenbank vorhanden"},

    {"ENABLED_INDEXES_TBL_CAUSE", "Die Tabelle sys.enabled$indexes ist in der Datenbank vorhanden"},

    {"ENABLED_INDEXES_TBL_ACTION", "Tabelle vor Upgrade l\u00f6schen"},

    {"ENABLED_INDEXES_TBL_DETAIL", "Um anzuzeigen, ob die Indizes ausgef\u00fchrt werden, f\u00fchren Sie die folgende Abfrage aus: "
    + "SELECT COUNT(1) FROM SYS.ENABLED$INDEXES"},

    {"INVALID_LOG_ARCHIVE_FORMAT", "log_archive_format muss aktualisiert werden. log_archive_format erfordert den Formatbezeichner %r, um in der "
    + "Formatzeichenfolge vorhanden zu sein. Die aktuelle Einstellung lautet: log_archive_format='%t_%s_%r.dbf'. Die Archivierung ist aktuell "
    + "DEAKTIVIERT, aber da %r nicht der Formatzeichenfolge hinzugef\u00fcgt wurde, wird das Hochfahren der upgegradeten Datenbank verhindert."},

    {"INVALID_LOG_ARCHIVE_FORMAT_SHORT", "Ung\u00fcltiges Archivierungsformat"},

    {"INVALID_LOG_ARCHIVE_FORMAT_CAUSE", "log_archive_format ist ung\u00fcltig"},

    {"INVALID_LOG_ARCHIVE_FORMAT_ACTION", "Aktualisieren Sie die Initialisierungsparameter auf einen g\u00fcltigen Wert."},

    {"SYS_DEFAULT_TABLESPACE", "Schema-Default-Tablespaces SYS und SYSTEM wurden ge\u00e4ndert. Stellen Sie vor dem Datenbankupgrade sicher, dass beide "
    + "Schema-Tablespaces SYS und SYSTEM auf SYSTEM eingestellt sind. Verwenden Sie dazu: "
    + "BEGIN dbms_preup.SYS_DEF_TABLESPACE_fixup;END;"},

    {"SYS_DEFAULT_TABLESPACE_SHORT", "SYSTEM-Tablespace ist jetzt nicht mehr der Standard-Tablespace"},

    {"SYS_DEFAULT_TABLESPACE_CAUSE", "Das SYSTEM- bzw. SYS-Schema wurde in den jeweiligen Default Tablespace ge\u00e4ndert"},

    {"SYS_DEFAULT_TABLESPACE_ACTION", "BEGIN dbms_preup.SYS_DEF_TABLESPACE_fixup; END;"},

    {"OLS_SYS_MOVE", "Um die Ausfallszeiten w\u00e4hrend des Upgrades zu minimieren, m\u00fcssen Sie das obligatorische OLS-Vorverarbeitungsskript "
    + "\"rdbms/admin/olspreupgrade.sql\" vor dem Upgrade aus dem neuen Oracle Home ausf\u00fchren."},

    {"OLS_SYS_MOVE_SHORT", "OLS-Vorverarbeitungsskript ausf\u00fchren"},

    {"OLS_SYS_MOVE_CAUSE", "In Release 12c werden OLS-bezogene Auditdaten in aud$ vom SYSTEM-Schema in das SYS-Schema verschoben. Dieser "
    + "Vorverarbeitungsschritt muss vor dem Upgrade ausgef\u00fchrt werden, um die eigentliche Upgradezeit zu minimieren."},

    {"OLS_SYS_MOVE_ACTION", "Kopieren Sie rdbms/admin/olspreupgrade.sql aus dem neuen Oracle Home, und f\u00fchren Sie das Skript \u00fcber den SYS-Account aus."},

    {"OLS_SYS_MOVE_DETAIL", "Das olspreupgrade.sql-Skript erstellt im SYS-Schema die tempor\u00e4re Tabelle PREUPG_AUD$ und verschiebt die "
    + "SYSTEM.aud$-Datens\u00e4tze in SYS.PREUPG_AUD$. Weitere Informationen zur Ausf\u00fchrung des Skripts f\u00fcr Database Vault-aktivierte "
    + "Datenbanken finden Sie im Oracle Database Upgrade Guide."},

    {"AWR_DBIDS_PRESENT", "Inaktive DBIDs in AWR ermittelt. Die inaktiven DBIDs in AWR k\u00f6nnen ein zus\u00e4tzliches Update nach dem Upgrade erforderlich machen."},

    {"AWR_DBIDS_PRESENT_SHORT", "Inaktive DBIDs in AWR ermittelt."},

    {"AWR_DBIDS_PRESENT_CAUSE", "Inaktive DBIDs in AWR ermittelt."},

    {"AWR_DBIDS_PRESENT_ACTION", "Inaktive DBIDs in AWR k\u00f6nnen ein zus\u00e4tzliches Update nach dem Upgrade erforderlich machen."},

    {"AWR_DBIDS_PRESENT_DETAIL", "Um die inaktiven DBIDs in AWR zu aktualisieren, f\u00fchren Sie das Skript awrupd12.sql als SYSDBA aus."},

    {"INVALID_USR_TABLEDATA", "Die Datenbank enth\u00e4lt Benutzertabellendaten, die nicht upgegradet wurden. "
    + "Wenn mit einem Upgrade der Datenbank fortgefahren wird, ohne die Tabellendaten zu upgraden, kann es zu einem Datenverlust kommen."},

    {"INVALID_USR_TABLEDATA_SHORT", "Die Datenbank enth\u00e4lt Benutzertabellendaten, die nicht upgegradet wurden."},

    {"INVALID_USR_TABLEDATA_CAUSE", "Ung\u00fcltige Benutzertabellendaten in Datenbank ermittelt."},

    {"INVALID_USR_TABLEDATA_ACTION", "Pr\u00fcfen Sie die vorhandenen Daten, und verwenden Sie \"ALTER TABLE .. UPGRADE INCLUDING DATA\" vor dem Upgrade."},

    {"INVALID_USR_TABLEDATA_DETAIL", "Verwenden Sie \"ALTER TABLE ... UPGRADE INCLUDING DATA\" vor dem Upgrade."},

    {"INVALID_SYS_TABLEDATA", "Die Datenbank enth\u00e4lt Tabellendaten, die nicht upgegradet wurden. Wenn mit einem Upgrade fortgefahren wird, "
    + "ohne die Tabellendaten zu upgraden, kann es zu einem Datenverlust kommen."},

    {"INVALID_SYS_TABLEDATA_SHORT", "Ung\u00fcltige Tabellendaten in Datenbank ermittelt"},

    {"INVALID_SYS_TABLEDATA_CAUSE", "Ung\u00fcltige Tabellendaten in Datenbank ermittelt"},

    {"INVALID_SYS_TABLEDATA_ACTION", "Pr\u00fcfen Sie die vorhandenen Daten, und verwenden Sie \"ALTER TABLE .. UPGRADE INCLUDING DATA\" vor dem Upgrade."},

    {"INVALID_SYS_TABLEDATA_DETAIL", "Verwenden Sie \"ALTER TABLE ... UPGRADE INCLUDING DATA\" vor dem Upgrade."},

    {"EXF_RUL_EXIST", "Expression Filter (EXF) oder Rules Manager (RUL) ist in Datenbank vorhanden. "
    + "Expression Filter (EXF) und Rules Manager (RUL) werden in 12.1 nicht mehr unterst\u00fctzt. "
    + "Expression Filter (EXF) und Rules Manager (RUL) werden w\u00e4hrend des Upgrades entfernt."},

    {"EXF_RUL_EXIST_SHORT", "Expression Filter (EXF) oder Rules Manager (RUL) ist in Datenbank vorhanden."},

    {"EXF_RUL_EXIST_CAUSE", "Expression Filter (EXF) oder Rules Manager (RUL) ist in Datenbank vorhanden. "
    + "Expression Filter (EXF) und Rules Manager (RUL) werden in 12.1 nicht mehr unterst\u00fctzt. "
    + "Expression Filter (EXF) und Rules Manager (RUL) werden w\u00e4hrend des Upgrades entfernt."},

    {"EXF_RUL_EXIST_ACTION", "Um EXF und RUL vor dem Upgrade zu l\u00f6schen, f\u00fchren Sie die Skripte rdbms/admin/catnoexf.sql und rdbms/admin/catnorul.sql aus."},

    {"EXF_RUL_EXIST_DETAIL", "Um EXF und RUL vor dem Upgrade zu l\u00f6schen, f\u00fchren Sie die Skripte rdbms/admin/catnoexf.sql und rdbms/admin/catnorul.sql aus."},

    {"JOB_QUEUE_PROCESS", "JOB_QUEUE_PROCESSES-Wert muss auf den Standardwert gesetzt oder auf einen Wert gr\u00f6\u00dfer als 64 aktualisiert "
    + "werden, sonst wirkt sich dies auf die Ausf\u00fchrung von utlrp.sql nach dem Upgrade aus."},

    {"JOB_QUEUE_PROCESS_SHORT", "JOB_QUEUE_PROCESSES-Wert muss aktualisiert werden."},

    {"JOB_QUEUE_PROCESS_CAUSE", "JOB_QUEUE_PROCESSES-Parameter ist festgelegt. Dies kann sich auf die Ausf\u00fchrung von utlrp.sql auswirken."},

    {"JOB_QUEUE_PROCESS_ACTION", "Entfernen Sie die Einstellung des JOB_QUEUE_PROCESSES-Parameters, oder legen Sie ihn auf einen Wert gr\u00f6\u00dfer als 64 fest."},

    {"JOB_QUEUE_PROCESS_DETAIL", "JOB_QUEUE_PROCESSES muss entfernt oder auf einen Wert gr\u00f6\u00dfer als 64 festgelegt werden."},

    {"RDBMS_UTILITY_CHECK_SHORT", "Pr\u00fcfungen des Pre-Upgradetools"},

    {"RDBMS_UTILITY_CHECK_SUCCESS", "Keine Warnungen oder Fehler gefunden."},

    {"COMPONENT_SCRIPTS_AVAIL_CHECK_SHORT", "Verf\u00fcgbarkeit von Komponentenskripten"},

    {"COMPONENT_SCRIPTS_AVAIL_CHECK_SUCCESS", "Alle Skripte f\u00fcr das Komponentenupgrade sind vorhanden."},

    {"RDBMS_UTILITY_RUN_ERROR", "Fehler bei der Ausf\u00fchrung des Pre-Upgradetools."},

    {"RDBMS_UPGRADE_SCRIPT_NOT_PRESENT", "Upgrade-SQL-Skript {0} fehlt."},

    {"RDBMS_UPGRADE_SCRIPT_NOT_PRESENT_SHORT", "Verf\u00fcgbarkeit des Upgrade-SQL-Skripts"},

    {"DATABASE_READ_ONLY_SHORT", "Schreibgesch\u00fctzter Modus"},

    {"DATABASE_READ_ONLY", "Datenbank ist im schreibgesch\u00fctzten Modus ge\u00f6ffnet. Stellen Sie sicher, dass die Datenbank im Schreibzugriffsmodus "
    + "erneut ge\u00f6ffnet werden kann, bevor Sie mit dem eigentlichen Upgrade fortfahren."},

    {"RAC_UPGRADE_CHECK_VER_NOT_MATCH", "Die Datenbankressourcenversion {0} stimmt nicht mit der Version des Quelll-Oracle Home {1} \u00fcberein."},

    {"RAC_UPGRADE_CHECK_VER_SUCCEED", "Pr\u00fcfung der Datenbankressourcenversion erfolgreich."},

    {"RAC_UPGRADE_CHECK_NO_RSC", "Es ist keine CRS-Ressource mit der Datenbank verkn\u00fcpft."},

    {"RAC_UPGRADE_CHECK_NOT_SUPPORTED_VER", "Upgrade von Version {0} wird nicht unterst\u00fctzt."},

    {"RAC_UPGRADE_CHECK_NODE_ERROR", "Fehler beim Validieren der Knoten der RAC-Datenbank."},

    {"RAC_UPGRADE_CHECK_NODE_SUCCEED", "Die Knotenvalidierung der RAC-Datenbank war erfolgreich."},

    {"RAC_UPGRADE_CHECK_NO_LOCAL_SID", "Die RAC-Datenbank hat keine lokale Instanz."},

    {"RAC_UPGRADE_CHECK_LOCAL_SID_SUCCEED", "Konfiguration der lokalen Instanz der RAC-Datenbank gepr\u00fcft."},

    {"RAC_UPGRADE_CHECK_USER_EQUIV_ERR", "Benutzer\u00e4quivalenzfehler: {0}"},

    {"RAC_UPGRADE_CHECK_USER_EQUIV_SUCCEED", "Validierung der Benutzer\u00e4quivalenz erfolgreich."},

    {"RAC_UPGRADE_CHECK_CANNOT_START_RACDB", "RAC-Datenbank oder ihre Instanzen konnten nicht gestartet werden: {0}"},

    {"RAC_UPGRADE_CHECK_RACDB_STARTED", "RAC-Datenbank und ihre Instanzen sind gestartet."},

    {"RAC_UPGRADE_CHECK_SHORT", "Pr\u00fcfung des RAC-Datenbankupgrades"},

    {"UNEXPECTED_ERROR", "Der Vorgang kann wegen eines unerwarteten Fehlers nicht ausgef\u00fchrt werden: {0}"},

    {"DB_UPGRADABLE_STATUS_CHECK_SHORT", "Pr\u00fcfung des upgradef\u00e4higen Status der Datenbank"},

    {"DB_UPGRADABLE_STATUS_CHECK_PASSED", "Pr\u00fcfung des upgradef\u00e4higen Status der Datenbank erfolgreich verlaufen."},

    {"ERROR_UNSUPPORTED_SOURCE_VERSION", "Upgrade von Datenbankversion {0} wird nicht unterst\u00fctzt. Die unterst\u00fctzten Versionen sind 10.2.0.5, "
    + "11.1.0.7, 11.2.0.2, 11.2.0.3 oder h\u00f6her."},

    {"ERROR_BACKUP_RUNNING", "Datenbank kann nicht upgegradet werden, weil ein Datenbankbackup erfolgt oder aussteht."},

    {"ERROR_UPGRADE_RUNNING", "Datenbank kann nicht upgegradet werden, weil sie sich im Status \"Offene Migration\" befindet. M\u00f6glicherweise erfolgt "
    + "gerade ein Datenbankupgrade oder -downgrade."},

    {"UPGRADE_STORAGE_CHECK_SHORT", "Upgradespeicherungsinformationen"},

    {"UPGRADE_STORAGE_CHECK_SELECT_DB_ERROR", "Ausgew\u00e4hlte Datenbank kann nicht festgelegt werden."},

    {"UPGRADE_STORAGE_CHECK_INIT_ERROR", "CompManager kann nicht initialisiert werden."},

    {"UPGRADE_STORAGE_CHECK_XML_ERROR", "Es ist keine upgrade.xml-Datei vorhanden."},

    {"UPGRADE_STORAGE_CHECK_SPACEUSAGE_ERROR", "Es wurde keine SpaceUsage.txt-Datei generiert."},

    {"DB_OPTION_CHECK_SHORT", "Pr\u00fcfung der Datenbankoptionen"},

    {"DB_OPTION_CHECK_OLS_DISABLED_ERROR", "Die Datenbank enth\u00e4lt Oracle Label Security, die Option \"Oracle Label Security\" ist jedoch im "
    + "neuen Oracle Home nicht aktiviert. Sie m\u00fcssen die Oracle-Bin\u00e4rdatei erneut mit der Option \"Oracle Label Security\" "
    + "verkn\u00fcpfen. Sonst wird die Oracle Label Security-Komponente beim Upgrade \u00fcbersprungen."},

    {"DB_OPTION_CHECK_OLS_SUCCEED", "Oracle Label Security-Pr\u00fcfung erfolgreich."},

    {"DB_OPTION_CHECK_OLS_FOR_DV_ERROR", "F\u00fcr diese Datenbank ist Database Vault konfiguriert. F\u00fcr das Upgrade dieser Datenbank muss "
    + "Oracle Label Security im neuen Oracle Home aktiviert sein. Aktivieren Sie Label Security im neuen Oracle Home, bevor Sie die Datenbank upgraden."},

    {"DB_OPTION_CHECK_DV_ENABLED_ERROR", "Database Vault-Option ist in Oracle Home: \"{0}\" aktiviert. Diese Option muss vor dem Upgrade deaktiviert werden. "
    + "Sie k\u00f6nnen die Database Vault-Option nach dem Upgrade aktivieren."},

    {"DB_OPTION_CHECK_DV_SUCCEED", "Database Vault-Pr\u00fcfung erfolgreich."},

    {"DIAG_DEST_CHECK_SHORT", "Pr\u00fcfung des Diagnoseziels"},

    {"DEFAULT_ADR_INFO_SHORT", "Information zu Standarddiagnoseziel"},

    {"AUDIT_DEST_CHECK_SHORT", "Pr\u00fcfung des Auditziels"},

    {"DEFAULT_AUDIT_INFO_SHORT", "Information zu Standardauditziel"},

    {"LABEL_AUDITDEST", "Auditdateiziel"},

    {"LABEL_DIAGDEST", "Diagnoseziel"},

    {"SPECIFY_ABSOLUTE_PATH", "Der angegebene Pfad \"{0}\" ist relativ. Geben Sie einen absoluten Pfad an"},

    {"DIRECTORY_DATAFILELOC_NOT_WRITABLE", "\"{0}\" ist schreibgesch\u00fctzt"},

    {"DATAFILELOC_NOT_DIRECTORY", "\"{0}\" ist kein Verzeichnis."},

    {"CUSTOM_SCRIPTS_CHECK_SHORT", "Pr\u00fcfung von benutzerdefinierten Skripten"},

    {"SCRIPTS_DO_NOT_EXIST", "Benutzerdefiniertes Skript \"{0}\" ist nicht vorhanden oder ist keine Datei."},

    {"ORACLE_HOME_OWNER_CHECK_SHORT", "Oracle Home-Eigent\u00fcmerpr\u00fcfung"},

    {"ORACLE_HOME_OWNER_CHECK_SUCCEED", "Oracle Home-Eigent\u00fcmerpr\u00fcfung war erfolgreich."},

    {"ASM_UPG_FEASIBLE_CHK_SHORT", "Pr\u00fcfung, ob ASM-Upgrade m\u00f6glich ist"},

    {"ASM_UPG_FEASIBLE_CHK_SUCCEED", "Pr\u00fcfung, ob ASM-Upgrade m\u00f6glich ist, war erfolgreich."},

    {"NOT_ASM_DB", "Datenbank verwendet ASM-Speicherung nicht."},

    {"SUPPORTED_VERSION_CHECK_SHORT", "Pr\u00fcfung der unterst\u00fctzten Upgradeversion"},

    {"SUPPORTED_VERSION_CHECK_SUCCEED", "Pr\u00fcfung der unterst\u00fctzten Upgradeversion war erfolgreich."},

    {"DB_RESTORE_BACKUP_START", "Datenbankupgrade war nicht erfolgreich. Die Datenbank wird mit dem Backup wiederhergestellt, das vor dem Upgrade "
    + "erstellt wurde. Die Konfigurations\u00e4nderungen werden zur\u00fcckgesetzt."},

    {"DB_RESTORE_BACKUP_END", "Die Datenbank wurde anhand des Backups erfolgreich wiederhergestellt. Die Konfigurations\u00e4nderungen "
    + "wurden zur\u00fcckgesetzt."},

    {"DB_RESTORE_SETTINGS_START", "Datenbankupgrade war nicht erfolgreich. Die w\u00e4hrend des Upgradeversuchs vorgenommenen "
    + "Konfigurations\u00e4nderungen werden zur\u00fcckgesetzt."},

    {"DB_RESTORE_SETTINGS_END", "Konfigurations\u00e4nderungen wurden erfolgreich zur\u00fcckgesetzt."},

    {"DB_RESTORE_FAILED", "Restore-Vorgang war nicht erfolgreich."},

    {"SPACE_USAGE_SUMMARY", "Zusammenfassung der Speicherplatznutzung"},

    {"SPACE_USAGE_REASON_UPGRADE", "Grund f\u00fcr Speicherplatznutzung: Upgrade"},

    {"SPACE_USAGE_TABLESPACE_NAME", "Tablespace-Name:  "},

    {"SPACE_USAGE_ADDITIONAL_SPACE", "Zus\u00e4tzlicher Speicherplatz erforderlich:  "},

    {"SPACE_USAGE_DATAFILE", "Datendatei:  "},

    {"SPACE_USAGE_DATAFILE_SIZE", "Maximal zul\u00e4ssiger Speicherplatz in Datendatei:  "},

    {"SPACE_USAGE_BACKUP_LOCATION", "Grund f\u00fcr Speicherplatznutzung: Backup "},

    {"SPACE_USAGE_DIRECTORY", "Verzeichnis:  "},

    {"SPACE_USAGE_REQUIRED_SPACE", "Erforderlicher Speicherplatz:  "},

    {"SPACE_USAGE_DISK_SUMMARY", "\u00dcbersicht \u00fcber Datentr\u00e4gernutzung"},

    {"SPACE_USAGE_UNIT_MB", " MB"},

    {"SPACE_USAGE_AUTOEXTENSIBLE_ON_MSG", "\"Automatisch erweiterbar\" muss f\u00fcr diese Datendateien AKTIVIERT sein"},

    {"SPACE_USAGE_ADDITIONAL_SPACE_MSG", "Der zus\u00e4tzlich erforderliche Speicherplatz ist gr\u00f6\u00dfer als der maximal zul\u00e4ssige "
    + "Speicherplatz f\u00fcr diese Datendateien"},

    {"SPACE_USAGE_ERROR_MESSAGE_COMMON", "Sie haben nicht gen\u00fcgend freien Speicherplatz in Tablespace beziehungsweise "
    + "Datentr\u00e4gerplatz, um das Upgrade abzuschlie\u00dfen."},

    {"SPACE_USAGE_LOG_DIRECTORY", "Grund f\u00fcr Speicherplatznutzung: Log- und Tracedateien"},

    {"SPACE_USAGE_AUTOEXTENSIBLE_YES", "Automatisch erweiterbar: Ja"},

    {"SPACE_USAGE_AUTOEXTENSIBLE_NO", "Automatisch erweiterbar: Nein"},

    {"SPACE_USAGE_FRA", "Grund f\u00fcr Speicherplatznutzung: Archive-Logs und Flashback-Logs"},

    {"SPACE_USAGE_FRA_DEST", "Fast Recovery-Bereich:"},

    {"SPACE_USAGE_ARCHIVE_DEST", "Archive-Logziel:"},

    {"SPACE_USAGE_ERROR_MESSAGE_COMMON2", "Sie haben nicht gen\u00fcgend freien Speicherplatz f\u00fcr die beim Upgrade generierten "
    + "Archive-Logs und Flashback-Logs."},

    {"SPACE_USAGE_REQUIRED_SPACE2", "Gesch\u00e4tzter erforderlicher Speicherplatz:"},

    {"SPACE_USAGE_FRA_SIZE_MESSAGE", "Der Recovery-Bereich ist kleiner als f\u00fcr die beim Upgrade generierten "
    + "Archive-Logs und Flashback-Logs erforderlich. Erforderliche Gr\u00f6\u00dfe ist {0}, tats\u00e4chliche Gr\u00f6\u00dfe ist {1}"},

    {"SPACE_USAGE_FRA_SUMMARY", "Zusammenfassung der Speicherplatznutzung von Archive- und Flashback-Logs"},

    {"NEW_UPGRADE_STORAGE_CHECK_SHORT", "Pr\u00fcfung von Upgradespeicherung"}
  };
}
