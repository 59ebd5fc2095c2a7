package oracle.sysman.assistants.dbma.backend;

/**
 * Runs the user's SQL scripts given for before the upgrade (-preUpgradeScripts,
 * PRE_UPG_CUSTOM_SCRIPT) on the database still open in its old home, before the pre-upgrade step,
 * in the same way as CustomScriptStep.
 */
public class PreUpgradeCustomScriptStep extends CustomScriptStep
{
    public static final String PRE_UPG_LOG_FILENAME = "PreUpgradeCustomScript.log";

    public PreUpgradeCustomScriptStep()
    {
        super(DBMAStepID.PRE_UPG_CUSTOM_SCRIPT, DBMAStepID.getString("PRE_CUSTOM_SCRIPT_NAME"),
              DBMAStepID.getString("PRE_CUSTOM_SCRIPT_OP_NAME"));
    }

    public String getStepLogFileName()
    {
        return PRE_UPG_LOG_FILENAME;
    }

    protected String[] getScripts(CompManager compManager)
    {
        return compManager.getPreUpgCustomScripts();
    }
}
