/*
 * Supplies the Italian text for the database upgrade and move assistant: step and operation names,
 * summary and result page labels, status words, confirmation prompts and console messages. The
 * only behaviour is a key-to-string table handed to ListResourceBundle, which builds its lookup
 * map from that table the first time a key is asked for. Callers fetch a string by key through the
 * usual ResourceBundle calls. Entries that contain {0} or {1} are patterns to be filled with
 * values such as a log path, a version or a restore point name.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the "_it" locale suffix to the base
 * bundle name and creates it by reflection, so the class must stay public and keep its implicit
 * no-argument constructor. A key missing here is looked up in the parent bundle, if getBundle
 * found one. Otherwise the lookup throws MissingResourceException.
 */
public class StringList_it extends ListResourceBundle
{
  /**
   * Each row is a two-element {key, value} pair, and keys are matched exactly, so "NAME:" and
   * "NAME" are separate entries. A null key or value makes the lookup map build fail with a
   * NullPointerException on first use. A key listed twice, such as "STATUS", keeps the value of
   * its later row. Rows holding {0} and meant for MessageFormat write an apostrophe as two quotes,
   * as in "dall''Assistente", because a lone quote starts quoted text and would swallow the
   * placeholder that follows. Rows without placeholders use one apostrophe, since formatting them
   * is not required.
   */
  static final Object[][] contents =
  {
   
    { "OP_NAME", "Aggiornamento di {0}"},
    { "BACKUP_NAME", "Backup del database"},
    { "BACKUP_OP_NAME", "Esecuzione del backup del database"},

    { "PRE_MIG_NAME", "Operazioni precedenti all'aggiornamento"},
    { "CDB_ROOT_PRE_MIG_NAME", "Operazioni precedenti all'aggiornamento della radice CDB"},
    { "PDB_SEED_PRE_MIG_NAME", "Operazioni precedenti all'aggiornamento del PDB iniziale"},
    { "PDBS_PRE_MIG_NAME", "Operazioni precedenti all'aggiornamento PDBS"},

    { "CDB_ROOT_PRE_MIG_OP_NAME","Esecuzione delle operazioni precedenti all'aggiornamento della radice CDB"},
    { "PDB_SEED_PRE_MIG_OP_NAME","Esecuzione delle operazioni precedenti all'aggiornamento del PDB iniziale"},
    { "PDBS_PRE_MIG_OP_NAME", "Esecuzione delle operazioni precedenti all'aggiornamento PDBS"},

    { "PRE_MIG_OP_NAME", "Esecuzione delle operazioni precedenti all'aggiornamento"},

    { "RDBMS_UPG_NAME", "Aggiornamento RDBMS"},
    { "CDB_ROOT_RDBMS_UPG_NAME", "Aggiornamento RDBMS della radice CDB"},
    { "PDB_SEED_RDBMS_UPG_NAME", "Aggiornamento RDBMS del PDB iniziale"},
    { "PDBS_RDBMS_UPG_NAME", "Aggiornamento RDBMS PDBS"},

    { "RDBMS_UPG_OP_NAME", "Esecuzione dell'aggiornamento RDBMS"},
    { "CDB_ROOT_RDBMS_UPG_OP_NAME", "Esecuzione dell'aggiornamento RDBMS della radice CDB"},
    { "PDB_SEED_RDBMS_UPG_OP_NAME", "Esecuzione dell'aggiornamento RDBMS del PDB iniziale"},
    { "PDBS_RDBMS_UPG_OP_NAME", "Esecuzione dell'aggiornamento RDBMS PDBS"},

    { "POST_MIG_OP_NAME","Esecuzione delle operazioni successive all'aggiornamento"},
    { "CDB_ROOT_POST_MIG_OP_NAME", "Esecuzione delle operazioni successive all'aggiornamento della radice CDB"},
    { "PDB_SEED_POST_MIG_OP_NAME", "Esecuzione delle operazioni successive all'aggiornamento del PDB iniziale"},
    { "PDBS_POST_MIG_OP_NAME", "Esecuzione delle operazioni successive all'aggiornamento PDBS"},

    { "POST_MIG_NAME", "Operazioni successive all'aggiornamento"},
    { "CDB_ROOT_POST_MIG_NAME", "Operazioni successive all'aggiornamento della radice CDB"},
    { "PDB_SEED_POST_MIG_NAME", "Operazioni successive all'aggiornamento del PDB iniziale"},
    { "PDBS_POST_MIG_NAME", "Operazioni successive all'aggiornamento PDBS"},

    { "EM_CONFIGURATION_NAME", "Repository di Enterprise Manager"},
    {"EM_CONFIGURATION_LABEL","Enterprise Manager"},
    { "EM_CONFIGURATION_OP_NAME", "Creazione del repository di Enterprise Manager"},

    { "TZ_UPGRADE_LABEL", "Aggiornamento fuso orario"},
    { "CUSTOM_SCRIPT_NAME", "Script personalizzato"},

    { "CUSTOM_SCRIPT_OP_NAME", "Esecuzione di script personalizzati"},
    { "PRE_CUSTOM_SCRIPT_NAME", "Script personalizzato precedente all'aggiornamento"},
    { "PRE_CUSTOM_SCRIPT_OP_NAME", "Esecuzione di script personalizzati precedenti all'aggiornamento"},
    { "POST_CUSTOM_SCRIPT_NAME", "Script personalizzato successivo all'aggiornamento"},
    { "POST_CUSTOM_SCRIPT_OP_NAME", "Esecuzione di script personalizzati successivi all'aggiornamento"},

    { "UPGRADE_ASM_NAME", "Aggiornamento ASM"},
    { "UPGRADE_ASM_OP_NAME", "Aggiornamento di ASM"},

    { "UPGRADE_TZ_NAME", "Aggiornamento fuso orario"},
    { "CDB_ROOT_UPGRADE_TZ_NAME", "Aggiornamento fuso orario radice CDB"},
    { "PDB_SEED_UPGRADE_TZ_NAME", "Aggiornamento fuso orario PDB iniziale"},
    { "PDBS_UPGRADE_TZ_NAME", "Aggiornamento fuso orario PDBS"},
    { "UPGRADE_TZ_OP_NAME", "Aggiornamento fuso orario in corso"},
    { "CDB_ROOT_UPGRADE_TZ_OP_NAME", "Aggiornamento del fuso orario della radice CDB"},
    { "PDB_SEED_UPGRADE_TZ_OP_NAME", " Aggiornamento del fuso orario del PDB iniziale"},
    { "PDBS_UPGRADE_TZ_OP_NAME", "Aggiornamento del fuso orario PDBS"},

    { "EM_CONFIG_UPGRADE_NAME" , "Configurazione di Enterprise Manager"},
    { "EM_CONFIG_UPGRADE_OP_NAME" , "Configurazione del database con Enterprise Manager"},

    { "GENERATE_SUMMARY_OP_NAME" , "Generazione riepilogo"},
    { "GENERATE_SUMMARY_NAME" , "Genera riepilogo"},

    { "MOVE_DATABASE_FILES_NAME", "Sposta i file del database"},
    { "RENAME_DATABASE_NAME", "Rinomina il database"},
    { "STEP_PRE_UPG_STEPS", "Passi precedenti all'aggiornamento"},
    { "STEP_CDB_ROOT_PRE_UPG_STEPS", "Passi precedenti all'aggiornamento della radice CDB"},
    { "STEP_CDB_ROOT_PRE_UPG_STEPS_DESC", "Passi precedenti all'aggiornamento (radice CDB)"},

    { "STEP_PDB_SEED_PRE_UPG_STEPS", "Passi precedenti all'aggiornamento del PDB iniziale"},
    { "STEP_PDB_SEED_PRE_UPG_STEPS_DESC", "Passi precedenti all'aggiornamento (PDB iniziale)"},

    { "STEP_PDBS_PRE_UPG_STEPS", "Passi precedenti all'aggiornamento PDBS"},
    { "STEP_PDBS_PRE_UPG_STEPS_DESC", "Passi precedenti all'aggiornamento (PDBS)"},

    { "STEP_PRE_UPG_SCRIPT", "Passo Script personalizzati precedenti all'aggiornamento"},
    { "STEP_PRE_UPG", "Passo Operazioni precedenti all'aggiornamento"},
    { "STEP_CDB_ROOT_PRE_UPG", "Passo Operazioni precedenti all'aggiornamento della radice CDB"},
    { "STEP_CDB_ROOT_PRE_UPG_DESC", "Esecuzione dei task precedenti all'aggiornamento"},

    { "STEP_PDB_SEED_PRE_UPG", "Passo Operazioni precedenti all'aggiornamento del PDB iniziale"},

    { "STEP_PDBS_PRE_UPG", "Passo Operazioni precedenti all'aggiornamento PDBS"},
    { "STEP_DB_UPG_STEPS", "Passi Aggiornamento database"},

    { "STEP_CDB_ROOT_DB_UPG_STEPS", "Passi Aggiornamento database della radice CDB"},
    { "STEP_CDB_ROOT_DB_UPG_STEPS_DESC", "Aggiornamento database (radice CDB)"},

    { "STEP_PDB_SEED_DB_UPG_STEPS", "Passi Aggiornamento database del PDB iniziale"},
    { "STEP_PDB_SEED_DB_UPG_STEPS_DESC", "Aggiornamento database (PDB iniziale)"},

    { "STEP_PDBS_DB_UPG_STEPS", "Passi Aggiornamento database PDBS"},
    { "STEP_PDBS_DB_UPG_STEPS_DESC", "Aggiornamento database (PDBS)"},

    { "STEP_CFG_DB_IN_NEW_HOME", "Configura database in una nuova Oracle home"},
    { "STEP_PDB_SEED_CFG_DB_IN_NEW_HOME", "Passo Configura PDB iniziale in una nuova Oracle home"},
    { "STEP_PDBS_CFG_DB_IN_NEW_HOME", "Passo Configura PDBS in una nuova Oracle home"},

    { "STEP_DB_COMP_UPG", "Aggiornamento database e componenti"},
    { "STEP_CDB_ROOT_DB_COMP_UPG", "Aggiornamento componenti della radice CDB"},
    { "STEP_PDB_SEED_DB_COMP_UPG", "Aggiornamento componenti del PDB iniziale"},
    { "STEP_PDBS_DB_COMP_UPG", "Aggiornamento componenti PDBS"},

    { "STEP_POST_DB_UPG_SCRIPTS", "Esecuzione degli script successivi all'aggiornamento del database"},
    { "STEP_PDB_SEED_POST_DB_UPG_SCRIPTS","Passo Script successivi all'aggiornamento del database del PDB iniziale"},
    { "STEP_PDBS_POST_DB_UPG_SCRIPTS","Passo Script successivi all'aggiornamento del database PDBS"},

    { "STEP_POST_UPG_STEPS", "Passi successivi all'aggiornamento"},
    { "STEP_CDB_ROOT_POST_UPG_STEPS", "Passi successivi all'aggiornamento della radice CDB"},
    { "STEP_CDB_ROOT_POST_UPG_STEPS_DESC", "Passi successivi all'aggiornamento (radice CDB)"},

    { "STEP_PDB_SEED_POST_UPG_STEPS", "Passi successivi all'aggiornamento del PDB iniziale"},
    { "STEP_PDB_SEED_POST_UPG_STEPS_DESC", "Passi successivi all'aggiornamento (PDB iniziale)"},

    { "STEP_PDBS_POST_UPG_STEPS", "Passi successivi all'aggiornamento PDBS"},
    { "STEP_PDBS_POST_UPG_STEPS_DESC", "Passi successivi all'aggiornamento (PDBS)"},

    { "STEP_POST_UPG", "Esecuzione dei task successivi all'aggiornamento"},
    { "STEP_CDB_ROOT_POST_UPG", "Passo successivo all'aggiornamento della radice CDB"},

    { "STEP_PDB_SEED_POST_UPG", "Passo successivo all'aggiornamento del PDB iniziale"},

    { "STEP_PDBS_POST_UPG", "Passo successivo all'aggiornamento PDBS"},

    { "STEP_POST_UPG_SCRIPT", "Passo Script personalizzati successivi all'aggiornamento"},
    { "STEP_TZ_UPG", "Aggiornamento fuso orario"},
    { "STEP_CDB_ROOT_TZ_UPG", "Passo Aggiornamento fuso orario radice CDB"},
    { "STEP_PDB_SEED_TZ_UPG", "Passo Aggiornamento fuso orario PDB iniziale"},
    { "STEP_PDBS_TZ_UPG", "Passo Aggiornamento fuso orario PDBS"},
    { "STEP_GEN_SUMMARY", "Genera riepilogo"},

    { "STEP_MOVE_DATABASE_FILES", "Passo Sposta i file del database"},
    {"DATABASE_NAME_LABEL", "Nome database"},
    {"CURR_OHOME_LABEL", "Oracle home di origine"},
    {"CURR_DB_VER_LABEL", "Versione del database di origine"},
    {"TARG_OHOME_LABEL", "Oracle home di destinazione"},
    {"TARG_DB_VER_LABEL", "Versione del database di destinazione"},
    {"BKUP_LOC_LABEL", "Posizione del backup"},
    {"BKUP_AVAIL_SPACE_LABEL", "Spazio disponibile (MB)"},
    {"BKUP_SPACE_NEEDED_LABEL", "Spazio richiesto (MB)"},
    {"BKUP_SUMMARY_LABEL", "È possibile ripristinare il database eseguendo lo script \"{0}\" dalla posizione del backup.\n" +
                                        "NOTA: questa operazione rimuoverà tutte le modifiche di aggiornamento apportate dall''Assistente all''aggiornamento del database."},

    {"UPGRADE_TZ_SUMMARY_LABEL","Aggiornamento della versione del fuso orario e dei dati TIMESTAMP WITH TIME ZONE del database dalla versione {0} alla versione {1} riuscito."},

    {"NEW_DBNAME_LABEL", "Nuovo nome database"},
    {"MIGRATION_COMPONENTS", "Componenti del database da aggiornare"},
    {"DATABASE_COMPONENTS", "Componenti del database"}, 
    {"MANUAL_MIGRATION", "Componenti del database che necessitano dell'aggiornamento manuale:"},
    {"DEFAULT_MIGRATION_MANUAL_DOC", "Oracle Database Upgrade Guide"},
    { "INIT_CHANGES_TITLE", "Modifiche parametri di inizializzazione"},
    { "INIT_CHANGES", "Le seguenti modifiche saranno apportate nei parametri di inizializzazione:"},
    { "INIT_CHANGES_DONE", "Le seguenti modifiche sono state apportate nei parametri di inizializzazione:"},
    { "ADD_PARAMS", "Parametri da aggiungere:"},
    { "ADD_PARAMS_DONE", "Parametri aggiunti:"},
    { "UPDATE_PARAMS", "Parametri da aggiornare:"},
    { "UPDATE_PARAMS_DONE", "Parametri aggiornati:"},
    { "RENAME_PARAMS", "Parametri da rinominare:"},
    { "RENAME_PARAMS_DONE", "Parametri rinominati:"},
    { "OBSOLETE_PARAMS", "Parametri da rimuovere:"},
    { "OBSOLETE_PARAMS_DONE", "Parametri rimossi:"},
    { "UNHANDLED_PARAMS", "Parametri da commentare:"},
    { "UNHANDLED_PARAMS_DONE", "Parametri commentati:"},
    { "DEPRECATED_PARAMS", "Parametri da considerare non più validi:"},
    { "DEPRECATED_PARAMS_DONE", "Parametri non più validi:"},
    {"DATABASE_AREA_OPTION", "Utilizzare la posizione comune per tutti i file di database"},
    {"DATABASE_FILE_LOCATION", "Posizione dei file di database"},
    {"USE_OMF", "Utilizzare Oracle Managed Files"},
    { "DB_CREATE_FILE_DEST_LABEL", "Area del database"},
    { "MAP_FILE_OPTION", "Utilizzare un file di mapping per specificare la posizione dei file di database"},
    { "MAP_FILE_LOCATION", "File di mapping"},

    { "DATABASE_IDENTIFICATION", "Identificazione database"},
    { "GDB_NAME_LABEL", "Nome database globale"},
    { "RESTORE_CONFIRMATION_DATABASE", "Si è certi di voler ripristinare il vecchio database?\nNota: verranno rimosse tutte le modifiche di aggiornamento apportate dall'Assistente all'aggiornamento del database."},
    
    { "RESTORE_CONFIRMATION_SETTINGS_ONLY", "Si è certi di voler annullare le modifiche apportate alla Oracle home dall'Assistente all'aggiornamento del database?\n\n" +
                                        "Nota: il database non sarà ripristinato poiché il backup non è stato eseguito dall'Assistente all'aggiornamento del database. Ripristinare il vecchio database dal backup eseguito."},

    { "NAME", "Nome"},
    { "VALUE", "Valore"},
    { "OLD_VALUE", "Vecchio valore"},
    { "OLD_VALUE_CONTENT", "[Nessun vecchio valore]"},
    { "NEW_VALUE", "Nuovo valore"},
    { "MANUAL_UPG_DETAIL", "Dettagli per l'aggiornamento manuale"},
    { "MANUAL_COMP_STATUS", "È necessario l''aggiornamento manuale. Per i dettagli, vedere \"{0}\"."},
    { "SOURCE_DB_NAME", "Nome database"},
    { "TARGET_DB_NAME", "Nome del database di destinazione"},
    { "OLD_NAME", "Vecchio nome"},
    { "NEW_NAME", "Nuovo nome"},
    { "RESULT_PAGE_TITLE", "Risultati dell'aggiornamento"},
    { "DB_DETAIL_TITLE", "Dettagli del database"},
    { "UPGRADE_DETAIL_TITLE", "Dettagli di aggiornamento"},
    { "UPGRADE_STEPS_PERF_TITLE", "Informazioni sull'esecuzione del passo:"},
    { "STEP_NAME", "Nome passo"},
    { "LOG_FILE_NAME", "Nome file di log"},
    { "STATUS", "Stato"},
    { "STEP_TIME", "Ora"},
    { "STATUS_SKIPPED", "Saltato"},
    { "STATUS_SUCC", "Riuscito"},
    { "STATUS_FAILED", "Non riuscito"},
    { "SOME_DETAIL", "Sono disponibili alcune informazioni sul passo."},
    { "GRAND_TOTAL_UPG_TIME", "Tempo totale di aggiornamento"},
    { "GO_TOP", "Vai in alto"},
    { "MIG_COMPLETION", "Di seguito viene riportato un riepilogo dei passi eseguiti durante il processo di aggiornamento. "+
                          "I file di log per tutti i passi, così come questo riepilogo, sono disponibili in \"{0}\"."
    },
    { "UPG_SUMMARY_LOG_MSG", "Il riepilogo dettagliato dell''aggiornamento dei componenti del database è disponibile in \"{0}\"."},
    { "SOURCE_DB", "Database di origine"},
    { "TARGET_DB", "Database di destinazione"},
    { "VERSION", "Release:"},
    { "VERSION_HEADER", "Versione"},
    { "NAME:", "Nome:"},
    { "ORACLE_HOME", "Oracle home:"},
    { "UPGRADE_SUMMARY_TITLE", "Riepilogo aggiornamento database"},
    { "DB_UP_MSG_SUCC", "Aggiornamento del database completato; il database è pronto per l'uso.\n"},
    { "DB_UP_MSG_SUCC_WITH_SKIP", "Aggiornamento del database Oracle completato, ma alcuni dei componenti non sono stati aggiornati. Vedere {0}."},
    { "DB_UP_MSG_SUCC_WITH_SKIP_CONSOLE", "Aggiornamento del database Oracle completato, ma alcuni dei componenti non sono stati aggiornati. Per ulteriori dettagli, vedere {0}."},
    { "DB_UP_MSG_FAILURE", "Aggiornamento del database o di alcuni dei relativi componenti non riuscito da parte di DBUA. Vedere {0}." },
    { "DB_UP_MSG_FAILURE_CONSOLE", "Aggiornamento del database o di alcuni dei relativi componenti non riuscito da parte di DBUA. Per ulteriori dettagli, vedere {0}." },
    { "GENERATE_MAP_FILE_DONE", "Il file di mappa del database {0} è stato generato."},

    { "ASM_MSG_FAILURE", "Aggiornamento di ASM da parte di DBUA non riuscito. Vedere {0}."},
    { "ASM_MSG_FAILURE_CONSOLE", "Aggiornamento di ASM da parte di DBUA non riuscito. Per ulteriori dettagli, vedere {0}."},
    { "UPGRADE_DETAIL_TITLE_LINK", "dettagli di aggiornamento"},
    { "POST_MIG_SQLLOG_TITLE", "#Eseguire il seguente set di comandi SQL una volta completato l'aggiornamento del database."},
    { "POST_MIG_DEL_DATAFILE", "#Eliminare il file di dati in \"{0}\"." },
    { "PDB_NAME", "Pluggable database" },
    { "PDB_STRING", "Pluggable database" },
    { "POST_MIG_STARTUPDB", "#Avviare il database con l''opzione \"{0}\"." },
    { "POST_MIG_NEWUSER_LOCK" , "#Utilizzare il seguente comando SQL per bloccare l'account di qualsiasi nuovo utente aggiunto al database."},

    { "PRE_MIGRATION_CHECKS", "Avvertenze ignorate"},
    { "POST_MIGRATION_CHECKS", "Avvertenze"},
    { "INSTANCE_LIST_SUMMARY", "Verranno aggiornate le seguenti istanze di database cluster:"},
    { "INSTANCE_LIST_RESULT", "Lo stato dell'istanza o delle istanze del database dopo l'aggiornamento è il seguente:"},
    { "VIRTUAL_IP_FOR_DBCLUA", "Indirizzo IP virtuale immesso per l'alias del cluster di database"},
    {"VIRTUAL_IP_FOR_NODES", "Indirizzi IP virtuali immessi per i nodi"},
    { "VIRTUAL_IP_DETAILS", "Indirizzi IP virtuali immessi"},
    { "IP_ADDRESS", "Indirizzo IP"},
    { "IP_NETMASK", "Maschera di rete IP"},
    { "CONFIG_TYPE", "Tipo di configurazione:"},
    { "RAC", "Real Application Clusters"},
    { "PRIMARY_SECONDARY", "Primario/Secondario"},
    { "RAC_GUARD_ONE", "Oracle Real Application Clusters Guard"},
    { "INSTANCE_DETAILS", "Istanze di database"},
    {"STATUS", "Stato"},
    {"ACTIVE", "Attivo"},
    {"INACTIVE", "Inattivo"},
    {"SERVICES_DETAILS", "Servizi di database"},
    {"SERVICES_CONFIGURED", "Servizi configurati"},
    { "INSTANCE_NAME", "Nome istanza"},
    { "NODE_NAME", "Nome nodo"},
    { "SERVICE_NAME", "Nome servizio"},
    { "PREFERRED_INSTANCE", "Istanze preferite"},
    { "AVAILABLE_INSTANCE", "Istanze disponibili"},
    { "INSTANCE_NOT_USED", "Istanze non utilizzate"},
    { "TAF_POLICY", "Criteri TAF"},
    { "NONE", "None"},
    { "BASIC", "Base"},
    { "PRECONNECT", "Pre-connect"},
    { "PRE_CONVERSION_NAME"  , "Passo precedente alla conversione"},
    { "PRE_CONVERSION_OP_NAME", "Esecuzione delle operazioni precedenti alla conversione"},
    { "POST_CONVERSION_NAME", "Passo successivo alla conversione"},
    { "POST_CONVERSION_OP_NAME" , "Esecuzione delle operazioni successive alla conversione"},
    {"LOCK_USERS_STEP_NAME", "Passo per impostare la modalità di funzionamento esclusivo per il database"},
    { "LOCK_USERS_STEP_OP_NAME", "Impostazione del funzionamento esclusivo per il database"},
    {"UNLOCK_USERS_STEP_NAME", "Passo per impostare la modalità di funzionamento normale per il database"},
    { "UNLOCK_USERS_STEP_OP_NAME", "Impostazione del funzionamento normale per il database"},
    {"CREATE_DBAPPS_NAME", "Crea le risorse del database delle estensioni di RAC High Availability"},
    { "CREATE_DBAPPS_OP_NAME", "Creazione delle risorse del database"},
    {"UPDATE_NETCONFIG_NAME", "Aggiorna la configurazione di rete"},
    { "UPDATE_NETCONFIG_OP_NAME" , "Aggiornamento della configurazione di rete"},
    { "HA_HALT_PACKS_STEP_NAME", "Elimina i pacchetti PFS"},
    { "HA_BOOT_PACKS_STEP_NAME", "Crea i pacchetti PFS"},
    { "HA_HALT_PACKS_STEP_OP_NAME", "Eliminazione dei pacchetti PFS"},
    { "HA_BOOT_PACKS_STEP_OP_NAME", "Creazione dei pacchetti PFS"},
    { "RESTART_DB_NAME", "Riavvio del database"},
    { "RESTART_DB_OP_NAME", "Riavvio del database"},
    { "CUSTOM_SCRIPT_NAME_LABEL", "Nome script"},
    { "CUSTOM_SCRIPTS", "I seguenti script SQL verranno eseguiti al termine dell'aggiornamento:"},
    { "POST_CUSTOM_SCRIPTS", "I seguenti script SQL sono stati eseguiti dopo l'aggiornamento:"},
    { "PRE_CUSTOM_SCRIPTS", "I seguenti script SQL verranno eseguiti prima dell'aggiornamento:"},
    { "PRE_UPG_CUSTOM_SCRIPTS", "I seguenti script SQL sono stati eseguiti prima dell'aggiornamento:"},
    { "EM_CONFIG_GRID_CONTROL", "Il database verrà gestito centralmente tramite Oracle Enterprise Manager Grid Control."},
    { "EM_CONFIG_CLOUD_CONTROL", "Il database verrà gestito centralmente tramite Oracle Enterprise Manager Cloud Control."},
    { "EM_CONFIG_DB_CONTROL", "Il database verrà gestito localmente tramite Oracle Enterprise Manager Database Control."},
    { "EM_CONFIG_EM_EXPRESS", "Il database verrà gestito tramite Oracle Enterprise Manager Database Express."},
    { "EM_CONFIG_UPGRADED", "La configurazione di Oracle Enterprise Manager viene aggiornata."},
    { "EM_CONFIG_EM_EXPRESS_PORT", "Porta Enterprise Manager Database Express: {0}"},
    { "SUMMARY_CONFIG_SETTING", "Impostazione"},
    { "TZ_UPGRADE_SUMMARY", "La versione del fuso orario e i dati TIMESTAMP WITH TIME ZONE del database verranno aggiornati dalla versione {0} alla versione {1}."},
    { "VIEW_10G_DOC" , "Il documento riportato di seguito descrive importanti modifiche alle funzionalità rispetto alle release precedenti del database:\n{0}\n"},


    { "UPGRADE_ASM_SUMMARY_TITLE", "Riepilogo aggiornamento ASM"},
    { "SOURCE", "Origine"},
    { "TARGET", "Destinazione"},
    { "ASM_UPG_MSG_SUCC", "Aggiornamento di ASM completato. ASM pronto per l'uso.\n"},
    { "LISTENER_REGISTRATION_NAME","Registrazione listener" },
    { "LISTENER_REGISTRATION_NAME_LABEL", "Nome listener" },
    { "LISTENER_REGISTRATION", "I seguenti listener verranno registrati con il database:" },
    { "POST_LISTENER_REGISTRATION", "I seguenti listener sono stati registrati con il database:" },
    { "TABLESPACE_CREATION_LABEL", "Tablespace da creare" },
    { "DATAFILE", "File di dati" },
    { "SIZE", "Dimensione" },
    { "TABLESPACE_CREATION_DESC", "La seguente tablespace verrà creata:" },

    { "POST_TABLESPACE_CREATION_DESC", "La seguente tablespace è stata creata:" },

    {"CLONE_DATA_GATHERING","Raccolta delle informazioni dal database"},
    {"CLONE_INSTANCE","Modifica e avvio dell'istanza Oracle"},
    {"CLONE_RMAN_COPY","Copia dei file di database" },

    {"CLONE_DB_SWITCH","Cambio dei file di database"},
    {"CLONE_POST_CLONING","Cleanup del database"},
    { "STEP_DBMOVE_STEPS", "Passi Spostamento database"},

    { "STEP_DB_MOVE", "Avvio del database dalla nuova home"},
    { "STEP_POST_DB_MOVE", "Esecuzione dell'operazione di spostamento del database successiva all'aggiornamento"},
    { "DB_MOVE_NAME", "Avvio del database dalla nuova home"},
    { "DB_MOVE_OP_NAME", "Avvio del database dalla nuova home"},
    { "POST_DB_MOVE_OP_NAME", "Esecuzione dell'operazione di spostamento del database successiva all'aggiornamento"},
    { "STEP_CUSTOM_SCRIPTS", "Passo Script personalizzati"},
    { "MOVE_DATABASE_SUMMARY_TITLE", "Riepilogo spostamento database"},
    { "STEP_BACKUP_DATABASE", "Passo Backup del database"},
    { "STEP_LSNR_CONFIG", "Passo Configurazione listener"},
    { "CANCEL", "Annulla"},
    { "DIAGNOSTIC_DEST_WARNING", "Il valore di ORACLE_BASE nell''ambiente \"{0}\" è diverso da quello specificato durante l''installazione di \"{1}\". DBUA utilizza ORACLE_BASE per derivare le posizioni dei file predefiniti ai fini dell''aggiornamento. Si è certi di voler utilizzare la nuova impostazione di ORACLE_BASE?"},
    { "DBMA_TITLE" , "Assistente all'aggiornamento del database"},
    { "RESTORE_DB_INFO_MSG" , "Ripristino del database. Attendere..."},
    { "MOVE_DATABASE_RESULT_TITLE", "Sposta risultati database" },
    { "MOVE_DB_DETAIL_TITLE_LINK", "sposta dettagli database" },
    { "DB_MOVE_MSG_SUCC_WITH_SKIP", "Spostamento del database Oracle completato, ma alcuni passi non sono riusciti. Per ulteriori dettagli, vedere {0}."},
    { "DB_MOVE_MSG_FAILURE_CONSOLE", "Spostamento del database da parte di DBUA non riuscito o alcuni passi non sono riusciti. Per ulteriori dettagli, vedere {0}."},
    { "DB_MOVE_MSG_SUCC", "Spostamento del database completato; il database è pronto per l'uso.\n" },
    { "MOVE_DATABASE_DETAIL_TITLE", "Sposta dettagli database" },
    { "MOVE_DB_OPERATION_COMPLETION", "Di seguito viene riportato un riepilogo dei passi eseguiti durante il processo di spostamento del database. "+
                          "<b>I file di log per tutti i passi, così come questo riepilogo, sono disponibili in \"{0}\"</b>."
    },
    { "MOVE_DB_CUSTOM_SCRIPTS", "I seguenti script SQL verranno eseguiti al termine dello spostamento del database:"},
    { "MOVE_DB_POST_CUSTOM_SCRIPTS", "I seguenti script SQL sono stati eseguiti dopo lo spostamento del database:"},
    { "WINDOWS_SECURITY_PASSOWRD_STORE_FAILURE", "Impossibile memorizzare le credenziali utente della Oracle home nel wallet. Problema di base: {0}" },
    { "STEP_EM_CONFIG", "Passo di configurazione di Enterprise Manager" },
    { "RECOVERY_OPTIONS", "Opzioni di recupero "},
    { "NEW_BACKUP_RESTORE_OPTION", "Creare un nuovo database di backup e ripristino RMAN non in linea usando tale backup in caso di errori di aggiornamento." },
    { "EXISTING_BACKUP_RESTORE_OPTION", "Usare il backup RMAN esistente per ripristinare il database in caso di errori di aggiornamento." },
    { "CREATE_GRP_RESTORE_OPTION", "Creare un nuovo punto di ripristino garantito prima di eseguire aggiornamento e flashback del database in caso di eventuali errori di aggiornamento." },
    { "EXISTING_GRP_RESTORE_OPTION", "Utilizzare un punto di ripristino garantito esistente \"{0}\" per eseguire il flashback del database in caso di eventuali errori di aggiornamento." },
    { "RMAN_BACKUP", "Backup RMAN" },
    { "GUARANTEED_RESTORE_POINT", "Punto di ripristino garantito" },
    { "PREUPGRADE_WARNINGS_IGNORED", "Controlli precedenti all'aggiornamento" },
    { "RESTORE_DB_WITH_OPTION_INFO_MSG", "Ripristino del database: verrà usato {0}. Attendere..." },
    { "RESTORE_SETTINGS", "Ripristina impostazioni" },


  };

  /**
   * ListResourceBundle calls this lazily, on the first key lookup or key enumeration, and caches
   * the result in its own map. Edits made to the array after that point are not seen by this
   * bundle instance.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. Every instance of this bundle
    // therefore reads the same rows, and anything in the package can change them through the
    // package-private field.
    return contents;
  }
}
