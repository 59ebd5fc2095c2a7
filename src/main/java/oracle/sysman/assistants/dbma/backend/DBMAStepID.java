/*
 * Defines the upgrade tool's step ids as shared constants, each pairing a step name with the fully
 * qualified name of the class that runs it. It also offers one lookup of localized step texts,
 * which the step constructors use for their names and operation names.
 */
package oracle.sysman.assistants.dbma.backend;

import oracle.sysman.assistants.util.step.StepID;

/**
 * The ids of the upgrade tool's steps. Each id names the backend class that
 * serves it; StepFactory creates that class and gives it the id, so one class serves
 * several ids (RDBMSUpgradeStep the RDBMS upgrade of a non-CDB, the CDB root, the PDB
 * seed and the PDBs; PostMigration the matching post-upgrade steps and the post move
 * step).
 */
public class DBMAStepID extends StepID
{
    /**
     * Prefixed to a simple class name to form each fully qualified name; the compiler does not
     * check these strings, so renaming or moving a step class means updating its entry here.
     */
    private static final String BACKEND = "oracle.sysman.assistants.dbma.backend.";

    public static final DBMAStepID BACKUP = new DBMAStepID("BACKUP", BACKEND + "BackupStep");
    public static final DBMAStepID PRE_UPG_CUSTOM_SCRIPT =
        new DBMAStepID("PRE_UPG_CUSTOM_SCRIPT", BACKEND + "PreUpgradeCustomScriptStep");
    public static final DBMAStepID PRE_MIG = new DBMAStepID("PRE_MIG", BACKEND + "PreMigration");

    /**
     * These four ids share one class, so any behaviour that differs between them has to be chosen
     * inside that class by looking at the id it was given.
     */
    public static final DBMAStepID RDBMS_UPG =
        new DBMAStepID("RDBMS_UPG", BACKEND + "RDBMSUpgradeStep");
    public static final DBMAStepID CDB_ROOT_RDBMS_UPG =
        new DBMAStepID("CDB_ROOT_RDBMS_UPG", BACKEND + "RDBMSUpgradeStep");
    public static final DBMAStepID PDB_SEED_RDBMS_UPG =
        new DBMAStepID("PDB_SEED_RDBMS_UPG", BACKEND + "RDBMSUpgradeStep");
    public static final DBMAStepID PDBS_RDBMS_UPG =
        new DBMAStepID("PDBS_RDBMS_UPG", BACKEND + "RDBMSUpgradeStep");

    public static final DBMAStepID CLONE_DATA_GATHERING =
        new DBMAStepID("CLONE_DATA_GATHERING", BACKEND + "CloneDataGatheringStep");
    public static final DBMAStepID CLONE_INSTANCE =
        new DBMAStepID("CLONE_INSTANCE", BACKEND + "CloneInstanceStep");
    public static final DBMAStepID CLONE_RMAN_COPY =
        new DBMAStepID("CLONE_RMAN_COPY", BACKEND + "CloneRmanCopyStep");
    public static final DBMAStepID CLONE_DB_SWITCH =
        new DBMAStepID("CLONE_DB_SWITCH", BACKEND + "CloneDatabaseSwitchStep");
    public static final DBMAStepID CLONE_POST_CLONING =
        new DBMAStepID("CLONE_POST_CLONING", BACKEND + "ClonePostCloningStep");

    public static final DBMAStepID POST_MIG = new DBMAStepID("POST_MIG", BACKEND + "PostMigration");
    public static final DBMAStepID CDB_ROOT_POST_MIG =
        new DBMAStepID("CDB_ROOT_POST_MIG", BACKEND + "PostMigration");
    public static final DBMAStepID PDB_SEED_POST_MIG =
        new DBMAStepID("PDB_SEED_POST_MIG", BACKEND + "PostMigration");
    public static final DBMAStepID PDBS_POST_MIG =
        new DBMAStepID("PDBS_POST_MIG", BACKEND + "PostMigration");

    /**
     * EMConfigurationStep compares its own id's string form with EM_REPOSITORY's to decide which
     * display names to return, so both ids must stay distinct.
     */
    public static final DBMAStepID EM_REPOSITORY =
        new DBMAStepID("EM_REPOSITORY", BACKEND + "EMConfigurationStep");
    public static final DBMAStepID EM_CONFIGURATION =
        new DBMAStepID("EM_CONFIGURATION", BACKEND + "EMConfigurationStep");

    public static final DBMAStepID CUSTOM_SCRIPT =
        new DBMAStepID("CUSTOM_SCRIPT", BACKEND + "CustomScriptStep");

    /**
     * UpgradeTimezoneStep matches its id's string form against the literals "CDB_ROOT_UPGRADE_TZ"
     * and "PDBS_UPGRADE_TZ" to pick its log file and branch, and appends "_NAME" and "_OP_NAME" to
     * build resource keys, so these names must agree with those literals and bundle keys.
     */
    public static final DBMAStepID UPGRADE_TZ =
        new DBMAStepID("UPGRADE_TZ", BACKEND + "UpgradeTimezoneStep");
    public static final DBMAStepID CDB_ROOT_UPGRADE_TZ =
        new DBMAStepID("CDB_ROOT_UPGRADE_TZ", BACKEND + "UpgradeTimezoneStep");
    public static final DBMAStepID PDBS_UPGRADE_TZ =
        new DBMAStepID("PDBS_UPGRADE_TZ", BACKEND + "UpgradeTimezoneStep");

    public static final DBMAStepID DB_MOVE_STEP = new DBMAStepID("DB_MOVE_STEP", BACKEND + "DBMoveStep");
    public static final DBMAStepID POST_DB_MOVE_STEP =
        new DBMAStepID("POST_DB_MOVE_STEP", BACKEND + "PostMigration");
    /**
     * Reuses CustomScriptStep, the same class as CUSTOM_SCRIPT, to run the custom scripts after a
     * database move.
     */
    public static final DBMAStepID POST_DB_MOVE_CUSTOM_SCRIPTS_STEP =
        new DBMAStepID("POST_DB_MOVE_CUSTOM_SCRIPTS_STEP", BACKEND + "CustomScriptStep");

    public static final DBMAStepID GENERATE_SUMMARY =
        new DBMAStepID("GENERATE_SUMMARY", BACKEND + "GenerateSummaryStep");
    public static final DBMAStepID FINAL_STEP = new DBMAStepID("FINAL_STEP", BACKEND + "FinalStep");
    public static final DBMAStepID RESTORE_DATABASE_STEP =
        new DBMAStepID("RESTORE_DATABASE_STEP", BACKEND + "RestoreDatabaseStep");

    public DBMAStepID(String name, String stepClassName)
    {
        super(name, stepClassName);
    }

    /** A text of the backend's StringList bundle, e.g. the name of a step ("PRE_MIG_NAME"). */
    public static String getString(String key)
    {
        // Looks the key up in the backend bundle on every call; because the bundle is a
        // ResourceBundle, an unknown key throws MissingResourceException rather than returning
        // null.
        return BackendResource.getBackendResource().getStringResource().getString(key);
    }
}
