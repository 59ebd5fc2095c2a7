/*
 * Supplies a fixed table of display strings for the database upgrade assistant as a
 * ListResourceBundle, where each row of the static contents array pairs a lookup key with the text
 * shown for it. The keys cover operation and step names, summary and result-page text,
 * initialization-parameter change headings, cluster and service details, database move text and
 * recovery options. Many keys come in parallel variants for the whole database, the CDB root, the
 * PDB seed and PDBS. ResourceBundle lookups such as getString reach the table through getContents,
 * which the base class calls to build its key map.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * This class contains the strings that will be put into the resource bundle.
 *
 * String Name Hierachy
 * <br>
 * Name-Value pairing is used for string lookups :
 *    NAME - Used to display the string
 *    VALUE - The resource string to lookup
 * <p>
 * 
 * Conventions for strings are as follows :
 * <br>
 * <ul>
 *    <li><b>XXX_OP_NAME</b> is a value for a particular operation</li>
 *    <li><b>XXX_NAME</b> is a display name for a particular operation</li>
 *    <li><b>XXX_LABEL</b> is a label</li>
 * </ul>
 *
 */
public class StringList extends ListResourceBundle
{

  // BEGIN: STATIC VARIABLES
  
  static final Object[][] contents = 
  {
    
    // OPERATION STRINGS
    {"OP_NAME", "Upgrading {0}"},
    {"BACKUP_NAME", "Database Backup"},
    {"BACKUP_OP_NAME", "Performing Database Backup"},
    {"PRE_MIG_NAME", "Pre Upgrade"},
    {"CDB_ROOT_PRE_MIG_NAME", "CDB Root Pre Upgrade"},
    {"PDB_SEED_PRE_MIG_NAME", "PDB Seed Pre Upgrade"},
    {"PDBS_PRE_MIG_NAME", "PDBS Pre Upgrade"},
    {"CDB_ROOT_PRE_MIG_OP_NAME", "Performing CDB Root Pre Upgrade"}, 
    {"PDB_SEED_PRE_MIG_OP_NAME", "Performing PDB Seed Pre Upgrade"}, 
    {"PDBS_PRE_MIG_OP_NAME", "Performing PDBS Pre Upgrade"},
    {"PRE_MIG_OP_NAME", "Performing Pre Upgrade"},
    {"RDBMS_UPG_NAME", "RDBMS Upgrade"},
    {"CDB_ROOT_RDBMS_UPG_NAME","CDB Root RDBMS Upgrade"}, 
    {"PDB_SEED_RDBMS_UPG_NAME","PDB Seed RDBMS Upgrade"},  
    {"PDBS_RDBMS_UPG_NAME","PDBS RDBMS Upgrade"},     
    {"RDBMS_UPG_OP_NAME", "Performing RDBMS Upgrade"},
    {"CDB_ROOT_RDBMS_UPG_OP_NAME","Performing CDB Root RDBMS Upgrade"},  
    {"PDB_SEED_RDBMS_UPG_OP_NAME","Performing PDB Seed RDBMS Upgrade"},
    {"PDBS_RDBMS_UPG_OP_NAME","Performing PDBS RDBMS Upgrade"},
    {"POST_MIG_OP_NAME", "Performing Post Upgrade"},
    {"CDB_ROOT_POST_MIG_OP_NAME", "Performing CDB Root Post Upgrade"},
    {"PDB_SEED_POST_MIG_OP_NAME", "Performing PDB Seed Post Upgrade"},
    {"PDBS_POST_MIG_OP_NAME", "Performing PDBS Post Upgrade"},
    {"POST_MIG_NAME", "Post Upgrade"},
    {"CDB_ROOT_POST_MIG_NAME", "CDB Root Post Upgrade"},
    {"PDB_SEED_POST_MIG_NAME", "PDB Seed Post Upgrade"},
    {"PDBS_POST_MIG_NAME", "PDBS Post Upgrade"},
    {"EM_CONFIGURATION_NAME","Enterprise Manager Repository"},
    {"EM_CONFIGURATION_LABEL","Enterprise Manager"},  
    {"EM_CONFIGURATION_OP_NAME","Creating Enterprise Manager Repository"},
    {"TZ_UPGRADE_LABEL","Timezone Upgrade"},
    {"CUSTOM_SCRIPT_NAME","Custom Script"},
    {"CUSTOM_SCRIPT_OP_NAME","Running Custom Scripts"},
    {"PRE_CUSTOM_SCRIPT_NAME","Pre Upgrade Custom Script"},
    {"PRE_CUSTOM_SCRIPT_OP_NAME","Running Pre Upgrade Custom Scripts"},
    {"POST_CUSTOM_SCRIPT_NAME","Post Upgrade Custom Script"},
    {"POST_CUSTOM_SCRIPT_OP_NAME","Running Post Upgrade Custom Scripts"},
    {"UPGRADE_ASM_NAME","ASM Upgrade"},
    {"UPGRADE_ASM_OP_NAME","Upgrading ASM"},
    {"UPGRADE_TZ_NAME","Timezone Upgrade"},
    {"CDB_ROOT_UPGRADE_TZ_NAME","CDB Root Timezone Upgrade"},
    {"PDB_SEED_UPGRADE_TZ_NAME","PDB Seed Timezone Upgrade"},
    {"PDBS_UPGRADE_TZ_NAME","PDBS Timezone Upgrade"},
    {"UPGRADE_TZ_OP_NAME","Upgrading Timezone"},
    {"CDB_ROOT_UPGRADE_TZ_OP_NAME","Upgrading CDB Root Timezone"},
    {"PDB_SEED_UPGRADE_TZ_OP_NAME"," Upgrading PDB Seed Timezone"},    
    {"PDBS_UPGRADE_TZ_OP_NAME","Upgrading PDBS Timezone"},
    {"EM_CONFIG_UPGRADE_NAME","Enterprise Manager Configuration"},
    {"EM_CONFIG_UPGRADE_OP_NAME","Configuring Database with Enterprise Manager"},    
    {"GENERATE_SUMMARY_OP_NAME","Generating Summary"},
    {"GENERATE_SUMMARY_NAME","Generate Summary"},
    {"MOVE_DATABASE_FILES_NAME","Move Database Files"},
    {"RENAME_DATABASE_NAME","Rename Database"},
 
    // STEP RELATED STRINGS
    
    {"STEP_PRE_UPG_STEPS","Pre Upgrade Steps"},
    {"STEP_CDB_ROOT_PRE_UPG_STEPS","CDB Root Pre Upgrade Steps"},
    {"STEP_CDB_ROOT_PRE_UPG_STEPS_DESC","Pre Upgrade (CDB Root)"},
    {"STEP_PDB_SEED_PRE_UPG_STEPS","PDB Seed Pre Upgrade Steps"},
    {"STEP_PDB_SEED_PRE_UPG_STEPS_DESC","Pre Upgrade (PDB Seed)"},
    {"STEP_PDBS_PRE_UPG_STEPS","PDBS Pre Upgrade Steps"},
    {"STEP_PDBS_PRE_UPG_STEPS_DESC","Pre Upgrade (PDBS)"},
    {"STEP_PRE_UPG_SCRIPT","Pre Upgrade Custom Scripts Step"},
    {"STEP_PRE_UPG","Pre Upgrade Step"},
    {"STEP_CDB_ROOT_PRE_UPG","CDB Root Pre Upgrade Step"},
    {"STEP_CDB_ROOT_PRE_UPG_DESC", "Performing Pre Upgrade Tasks"},
    {"STEP_PDB_SEED_PRE_UPG","PDB Seed Pre Upgrade Step"},    
    {"STEP_PDBS_PRE_UPG","PDBSPre Upgrade Step"},    
    {"STEP_DB_UPG_STEPS","Database Upgrade Steps"}, 
    {"STEP_CDB_ROOT_DB_UPG_STEPS","CDB Root Database Upgrade Steps"}, 
    {"STEP_CDB_ROOT_DB_UPG_STEPS_DESC","Database Upgrade (CDB Root)"},
    {"STEP_PDB_SEED_DB_UPG_STEPS","PDB Seed Database Upgrade Steps"}, 
    {"STEP_PDB_SEED_DB_UPG_STEPS_DESC","Database Upgrade (PDB Seed)"},
    {"STEP_PDBS_DB_UPG_STEPS","PDBS Database Upgrade Steps"}, 
    {"STEP_PDBS_DB_UPG_STEPS_DESC","Database Upgrade (PDBS)"},
    {"STEP_CFG_DB_IN_NEW_HOME", "Configure Database in New Oracle Home" },
    {"STEP_PDB_SEED_CFG_DB_IN_NEW_HOME","Configure PDB Seed in New Oracle Home Step"},
    {"STEP_PDBS_CFG_DB_IN_NEW_HOME","Configure PDBS in New Oracle Home Step"},
    {"STEP_DB_COMP_UPG", "Database and Components Upgrade" },
    {"STEP_CDB_ROOT_DB_COMP_UPG", "CDB Root Components Upgrade" },
    {"STEP_PDB_SEED_DB_COMP_UPG", "PDB Seed Components Upgrade" },
    {"STEP_PDBS_DB_COMP_UPG", "PDBS Components Upgrade" },

    {"STEP_POST_DB_UPG_SCRIPTS", "Executing Post Database Upgrade Scripts" },
    {"STEP_PDB_SEED_POST_DB_UPG_SCRIPTS","PDB Seed Post Database Upgrade Scripts Step"},
    {"STEP_PDBS_POST_DB_UPG_SCRIPTS","PDBS Post Database Upgrade Scripts Step"},
    {"STEP_POST_UPG_STEPS","Post Upgrade Steps"},
    {"STEP_CDB_ROOT_POST_UPG_STEPS","CDB Root Post Upgrade Steps"},
    {"STEP_CDB_ROOT_POST_UPG_STEPS_DESC","Post Upgrade (CDB Root)"},
    {"STEP_PDB_SEED_POST_UPG_STEPS","PDB Seed Post Upgrade Steps"},
    {"STEP_PDB_SEED_POST_UPG_STEPS_DESC","Post Upgrade (PDB Seed)"},
    {"STEP_PDBS_POST_UPG_STEPS","PDBS Post Upgrade Steps"},
    {"STEP_PDBS_POST_UPG_STEPS_DESC","Post Upgrade (PDBS)"},
    {"STEP_POST_UPG", "Executing Post Upgrade Tasks" },
    {"STEP_CDB_ROOT_POST_UPG", "CDB Root Post Upgrade Step" },
    {"STEP_PDB_SEED_POST_UPG", "PDB Seed Post Upgrade Step" },
    {"STEP_PDBS_POST_UPG", "PDBS Post Upgrade Step" },
    {"STEP_POST_UPG_SCRIPT","Post Upgrade Custom Scripts Step"},
    {"STEP_TZ_UPG", "Timezone Upgrade" },
    {"STEP_CDB_ROOT_TZ_UPG", "CDB Root Timezone Upgrade Step" },
    {"STEP_PDB_SEED_TZ_UPG", "PDB Seed Timezone Upgrade Step" },
    {"STEP_PDBS_TZ_UPG", "PDBS Timezone Upgrade Step" },
    {"STEP_GEN_SUMMARY","Generate Summary"},
    {"STEP_MOVE_DATABASE_FILES","Move Database Files Step"},    
    // All Step Names should go here

    // DBD STRINGS
    {"DATABASE_NAME_LABEL","Database Name"},
    {"CURR_OHOME_LABEL","Source Oracle Home"},          
    {"CURR_DB_VER_LABEL","Source Database Version"},
    {"TARG_OHOME_LABEL","Target Oracle Home"},
    {"TARG_DB_VER_LABEL","Target Database Version"},
    {"BKUP_LOC_LABEL","Backup Location"},
    {"BKUP_AVAIL_SPACE_LABEL","Available Space (MB)"},  
    {"BKUP_SPACE_NEEDED_LABEL","Required Space (MB)"},
    {"BKUP_SUMMARY_LABEL", "The Database can be restored by running the following script \"{0}\" from the backup location.\nNOTE: This operation will remove all the upgrade changes made by the Database Upgrade Assistant."},
    {"UPGRADE_TZ_SUMMARY_LABEL","The time zone version and TIMESTAMP WITH TIME ZONE data of the Database has been successfully upgraded from version {0} to version {1}."},

    {"NEW_DBNAME_LABEL","New Database Name"},

    {"MIGRATION_COMPONENTS","Database Components to be Upgraded"},
    {"DATABASE_COMPONENTS","Database Components"},
    {"MANUAL_MIGRATION","Database Components that need manual upgrade:"},
    {"DEFAULT_MIGRATION_MANUAL_DOC","Oracle Database Upgrade Guide"},
    {"INIT_CHANGES_TITLE","Initialization Parameter changes"},
    {"INIT_CHANGES","The following changes will be made in the initialization parameters:"},
    {"INIT_CHANGES_DONE","The following changes have been made in the initialization parameters:"},
    {"ADD_PARAMS","Parameters to be added:"},
    {"ADD_PARAMS_DONE","Parameters Added:"},
    {"UPDATE_PARAMS","Parameters to be updated:"},
    {"UPDATE_PARAMS_DONE","Parameters Updated:"},
    {"RENAME_PARAMS","Parameters to be renamed:"},
    {"RENAME_PARAMS_DONE","Parameters Renamed:"},
    {"OBSOLETE_PARAMS","Parameters to be removed:"},
    {"OBSOLETE_PARAMS_DONE","Parameters Removed:"},
    {"UNHANDLED_PARAMS","Parameters to be commented:"},
    {"UNHANDLED_PARAMS_DONE","Parameters Commented:"},
    {"DEPRECATED_PARAMS","Parameters to be deprecated:"},
    {"DEPRECATED_PARAMS_DONE","Parameters Deprecated:"},

    {"DATABASE_AREA_OPTION","Use Common Location for All Database Files"},

    {"DATABASE_FILE_LOCATION","Database Files Location"},
    {"USE_OMF","Use Oracle-Managed Files"},
    {"DB_CREATE_FILE_DEST_LABEL","Database Area"},

    {"MAP_FILE_OPTION","Use a Mapping File to Specify Location of Database Files"},
    {"MAP_FILE_LOCATION","Mapping File"},

    {"DATABASE_IDENTIFICATION","Database Identification"},

    {"GDB_NAME_LABEL","Global Database Name"},

    {"RESTORE_CONFIRMATION_DATABASE",
     "Are you sure you want to restore the old database? \nNote: This will remove all the upgrade changes made by the Database Upgrade Assistant."},
    {"RESTORE_CONFIRMATION_SETTINGS_ONLY",
     "Are you sure you want to revert any Oracle Home changes made by the Database Upgrade Assistant? \n\nNote: The database will not be restored because the backup was not performed by the Database Upgrade Assistant. Restore the old database from the backup you have taken."},

    {"NAME","Name"},
    {"VALUE","Value"},
    {"OLD_VALUE","Old Value"},
    {"OLD_VALUE_CONTENT","[No old value]"},
    {"NEW_VALUE","New Value"},
    {"MANUAL_UPG_DETAIL","Detail for manual upgrade"},
    {"MANUAL_COMP_STATUS","Manual upgrade is required. See \"{0}\" for details."},

    {"SOURCE_DB_NAME","Database Name"},  
    {"TARGET_DB_NAME", "Target Database Name" },    
    {"OLD_NAME","Old Name"},
    {"NEW_NAME","New Name"},

    {"RESULT_PAGE_TITLE","Upgrade Results"},
    {"DB_DETAIL_TITLE","Database Details"},
    {"UPGRADE_DETAIL_TITLE","Upgrade Details"},
    {"UPGRADE_STEPS_PERF_TITLE","Step Execution Information:"},
    
    {"STEP_NAME","Step Name"},
    {"LOG_FILE_NAME","Log File Name"},
    {"STATUS","Status"},
    {"STEP_TIME","Time"},
    
    {"STATUS_SKIPPED","Skipped"},
    {"STATUS_SUCC","Successful"},
    {"STATUS_FAILED","Failed"},

    {"SOME_DETAIL","Some information about the step is available."},
    {"GRAND_TOTAL_UPG_TIME","Total Upgrade Time"},
    
    {"GO_TOP","Go to top"},

    {"MIG_COMPLETION", "The following summary lists the steps performed during the upgrade process. Log files for all the steps, as well as this summary, are available at \"{0}\"."},
    {"UPG_SUMMARY_LOG_MSG", "A detailed summary of the upgrade of the Database components is available at \"{0}\"."},

    {"SOURCE_DB", "Source Database" }, 
    {"TARGET_DB", "Target Database" },     
    {"VERSION","Release:"},
    {"VERSION_HEADER","Version"},
    {"NAME:","Name:"},
    {"ORACLE_HOME","Oracle Home:"},

    {"UPGRADE_SUMMARY_TITLE","Database Upgrade Summary"},
    {"DB_UP_MSG_SUCC","Database upgrade has been completed successfully, and the database is ready to use.\n"},
    {"DB_UP_MSG_SUCC_WITH_SKIP","Oracle Database upgrade has completed but some of its components have failed. See {0}."},
    {"DB_UP_MSG_SUCC_WITH_SKIP_CONSOLE","Oracle Database upgrade has completed but some of its components have failed. See {0} for more details."},
    {"DB_UP_MSG_FAILURE","DBUA failed to upgrade the database or some of its components. See {0}."},
    {"DB_UP_MSG_FAILURE_CONSOLE","DBUA failed to upgrade the database or some of its components. See {0} for more details."},
    {"GENERATE_MAP_FILE_DONE","Database map file {0} has been generated."},
    {"ASM_MSG_FAILURE","DBUA failed to upgrade the ASM. See {0}."},
    {"ASM_MSG_FAILURE_CONSOLE","DBUA failed to upgrade the ASM. See {0} for more details."},
    {"UPGRADE_DETAIL_TITLE_LINK","upgrade detail"},

    {"POST_MIG_SQLLOG_TITLE","#Run the following set of SQL commands after the database upgrade."},
    {"POST_MIG_DEL_DATAFILE","#Delete the datafile located at \"{0}\"."},
    {"PDB_NAME", "Pluggable Database" }, 
    {"PDB_STRING", "Pluggable Databases" },     
    {"POST_MIG_STARTUPDB","#Start the database with \"{0}\" option."},
    {"POST_MIG_NEWUSER_LOCK","#Use the following SQL command to lock the account for any new user added to the database."},

    {"PRE_MIGRATION_CHECKS","Warnings Ignored"},
    {"POST_MIGRATION_CHECKS","Warnings"},

    {"INSTANCE_LIST_SUMMARY","The following cluster database instances will be upgraded:"},
    {"INSTANCE_LIST_RESULT","The database instance(s) status after the upgrade is as it follows:"},
    {"VIRTUAL_IP_FOR_DBCLUA","Virtual IP address entered for database cluster alias"}, 
    {"VIRTUAL_IP_FOR_NODES","Virtual IP addresses entered for nodes"}, 
    {"VIRTUAL_IP_DETAILS","Virtual IP Addresses entered"},
    {"IP_ADDRESS","IP Address"},
    {"IP_NETMASK","IP Netmask"},
    {"CONFIG_TYPE","Configuration Type:"},
    {"RAC", "Real Application Clusters" },             
    {"PRIMARY_SECONDARY", "Primary/Secondary" },
    {"RAC_GUARD_ONE", "Oracle Real Application Clusters Guard" },     
    {"INSTANCE_DETAILS","Database Instances"},
    {"STATUS","Status"},
    {"ACTIVE","Active"},
    {"INACTIVE","Inactive"},

    {"SERVICES_DETAILS", "Database Services"},
    {"SERVICES_CONFIGURED", "Services Configured"},
    {"INSTANCE_NAME", "Instance Name"},
    {"NODE_NAME", "Node Name"},
    
    {"SERVICE_NAME", "Service Name"},
    {"PREFERRED_INSTANCE", "Preferred Instances"},
    {"AVAILABLE_INSTANCE", "Available Instances"},
    {"INSTANCE_NOT_USED", "Instances Not Used"},
    {"TAF_POLICY", "TAF Policy"},
    
    {"NONE", "None"},
    {"BASIC", "Basic"},
    {"PRECONNECT", "Pre-connect"},

    {"PRE_CONVERSION_NAME", "Pre-conversion step"},
    {"PRE_CONVERSION_OP_NAME", "Performing pre-conversion"},

    {"POST_CONVERSION_NAME", "Post-conversion step"},
    {"POST_CONVERSION_OP_NAME", "Performing post-conversion"}, 

    {"LOCK_USERS_STEP_NAME", "Set database for exclusive operation step"},
    {"LOCK_USERS_STEP_OP_NAME", "Setting database for exclusive operation"},

    {"UNLOCK_USERS_STEP_NAME", "Set databases for normal operation"},
    {"UNLOCK_USERS_STEP_OP_NAME", "Setting database for normal operation"},
    
    {"CREATE_DBAPPS_NAME", "Create RAC high availability extensions database resources"},
    {"CREATE_DBAPPS_OP_NAME", "Creating database resources"},
    
    {"UPDATE_NETCONFIG_NAME", "Update network configuration"}, 
    {"UPDATE_NETCONFIG_OP_NAME", "Updating network configuration"}, 
    
    {"HA_HALT_PACKS_STEP_NAME", "Delete PFS packs"}, 
    {"HA_BOOT_PACKS_STEP_NAME", "Create PFS packs"},
    {"HA_HALT_PACKS_STEP_OP_NAME", "Deleting PFS packs"}, 
    {"HA_BOOT_PACKS_STEP_OP_NAME", "Creating PFS packs"},
    
    {"RESTART_DB_NAME", "Restarting the database"},
    {"RESTART_DB_OP_NAME", "Restarting the database"}, 
    {"CUSTOM_SCRIPT_NAME_LABEL","Script Name"},
    {"CUSTOM_SCRIPTS","The following SQL scripts will be run at the end of upgrade:"},
    {"POST_CUSTOM_SCRIPTS","The following SQL scripts were executed after the upgrade:"},
    {"PRE_CUSTOM_SCRIPTS","The following SQL scripts will be run before upgrade:"},
    {"PRE_UPG_CUSTOM_SCRIPTS","The following SQL scripts were executed before upgrade:"},
    {"EM_CONFIG_GRID_CONTROL","The Database will be managed centrally using the Oracle Enterprise Manager Grid Control."},
    {"EM_CONFIG_CLOUD_CONTROL","The Database will be managed centrally using the Oracle Enterprise Manager Cloud Control."},
    {"EM_CONFIG_DB_CONTROL","The Database will be managed locally using the Oracle Enterprise Manager Database Control."},
    {"EM_CONFIG_EM_EXPRESS","The Database will be managed by Enterprise Manager Database Express."},
    {"EM_CONFIG_UPGRADED","Oracle Enterprise Manager configuration is upgraded."},
    {"EM_CONFIG_EM_EXPRESS_PORT","Enterprise Manager Database Express Port: {0}"},    
    {"SUMMARY_CONFIG_SETTING","Setting"},
    {"TZ_UPGRADE_SUMMARY","The time zone version and TIMESTAMP WITH TIME ZONE data of the Database will be upgraded from version {0} to version {1}."},
    {"VIEW_10G_DOC","The following document describes important behavioral changes from previous database releases:\n{0}\n"},
    {"UPGRADE_ASM_SUMMARY_TITLE","ASM Upgrade Summary"},
    {"SOURCE","Source"},
    {"TARGET","Target"},
    {"ASM_UPG_MSG_SUCC", "ASM upgrade has been completed successfully, and it is ready to use.\n"},
    { "LISTENER_REGISTRATION_NAME","Listener Registration" },          
    { "LISTENER_REGISTRATION_NAME_LABEL", "Listener Name" }, 
    { "LISTENER_REGISTRATION","The following listeners will be registered with the database:" },
    { "POST_LISTENER_REGISTRATION","The following listeners are registered with the database:" },
    {"TABLESPACE_CREATION_LABEL", "Tablespaces to be created"},
    {"DATAFILE","Datafile"},
    {"SIZE","Size"},
    {"TABLESPACE_CREATION_DESC","The following tablespace will be created:"},
    {"POST_TABLESPACE_CREATION_DESC","The following tablespace is created:"},


    {"CLONE_DATA_GATHERING", "Collecting information from database"},
    {"CLONE_INSTANCE", "Modifying and starting Oracle instance"},
    {"CLONE_RMAN_COPY", "Copying database files"},
    {"CLONE_DB_SWITCH", "Switching database files"},
    {"CLONE_POST_CLONING", "Cleaning up database"},

    {"STEP_DBMOVE_STEPS","Database Move Steps"},    
    {"STEP_DB_MOVE","Starting Database From New Home"},    
    {"STEP_POST_DB_MOVE","Performing Post Database Move Operation"},    
    {"DB_MOVE_NAME","Starting Database From New Home"},    
    {"DB_MOVE_OP_NAME","Starting Database From New Home"},    
    {"POST_DB_MOVE_OP_NAME","Performing Post Database Move Operation"},
    
    {"STEP_CUSTOM_SCRIPTS","Custom scripts step"},

    {"MOVE_DATABASE_SUMMARY_TITLE","Database Move Summary"},

    {"STEP_BACKUP_DATABASE","Database backup step"},

    {"STEP_LSNR_CONFIG","Listener Configuration Step"},

    {"CANCEL","Cancel"},

    
    {"DIAGNOSTIC_DEST_WARNING","The ORACLE_BASE value in your environment \"{0}\" is different from the one specified during installation \"{1}\".  DBUA uses ORACLE_BASE to derive default file locations for upgrade. Are you sure you want to use the new ORACLE_BASE setting ?"},
    {"DBMA_TITLE", "Database Upgrade Assistant"},
    {"RESTORE_DB_INFO_MSG", "Restoring database. Please wait..."},
    {"MOVE_DATABASE_RESULT_TITLE","Move Database Results"},
    {"MOVE_DB_DETAIL_TITLE_LINK","move database detail"},
    {"DB_MOVE_MSG_SUCC_WITH_SKIP","Moving Oracle database has completed but some of its steps have failed. See {0} for more details"},
    {"DB_MOVE_MSG_FAILURE_CONSOLE","DBUA failed to move the database or some of its steps failed. See {0} for more details."},
    {"DB_MOVE_MSG_SUCC", "Database move has been completed successfully, and the database is ready to use.\n"},
    {"MOVE_DATABASE_DETAIL_TITLE","Move database Details"},
    {"MOVE_DB_OPERATION_COMPLETION","The following summary lists the steps performed during the move database process. <b>Log files for all the steps, as well as this summary, are available at \"{0}\".</b>"},
    {"MOVE_DB_CUSTOM_SCRIPTS","The following SQL scripts will be run at the end of moving database:"},
    {"MOVE_DB_POST_CUSTOM_SCRIPTS","The following SQL scripts were executed after  moving the database:"},
    {"WINDOWS_SECURITY_PASSOWRD_STORE_FAILURE","Failed to store Oracle Home User credentials in wallet. Underlying issue : {0}"},
    
    // Upgrade options
    {"STEP_EM_CONFIG","Enterprise manager configuration step"},
    {"RECOVERY_OPTIONS","Recovery options "},  
    {"NEW_BACKUP_RESTORE_OPTION","Create a new offline RMAN backup and restore database using that backup in case of upgrade failure."},  
    {"EXISTING_BACKUP_RESTORE_OPTION","Use existing RMAN backup to restore the database in case of upgrade failure."},  
    {"CREATE_GRP_RESTORE_OPTION","Create a new guaranteed restore point before upgrade and flashback the database in case of any upgrade failure."},
    {"EXISTING_GRP_RESTORE_OPTION","Use existing guaranteed restore point \"{0}\" to flashback the database in case of any upgrade failure."},  
    {"RMAN_BACKUP","RMAN Backup"}, 
    {"GUARANTEED_RESTORE_POINT","Guaranteed restore point"},    
    {"PREUPGRADE_WARNINGS_IGNORED","Pre-Upgrade Checks"},
    {"RESTORE_DB_WITH_OPTION_INFO_MSG", "Restoring database: Using {0}. Please wait..."},
    {"RESTORE_SETTINGS", "Restore settings"}
                           
  };
  
  // END: STATIC VARIABLES

  // BEGIN: PUBLIC METHODS

  /**
   * Get the contents.
   * 
   * @return The contents
   */
  @Override
  public Object[][] getContents()
  {
    // ListResourceBundle calls getContents when it first needs a lookup and copies each pair into
    // its own map, so the one static array is handed over as is. Each row must hold exactly a
    // String key followed by its value. A later row with the same key replaces an earlier one;
    // this is harmless for the two STATUS rows, since both read "Status". Values come back
    // unchanged, including their {0}/{1} placeholders, newlines and tags, so filling in
    // placeholders is up to the caller. Asking getString for a key not listed here throws
    // MissingResourceException unless a parent bundle supplies that key.
    return contents;
  }
  
  // END: PUBLIC METHODS

}
