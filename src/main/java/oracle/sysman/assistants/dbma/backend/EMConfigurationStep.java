package oracle.sysman.assistants.dbma.backend;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.em.EMConfig;
import oracle.sysman.assistants.util.em.EMConfigException;
import oracle.sysman.assistants.util.em.ManagementOptionBean;
import oracle.sysman.assistants.util.em.ParamsManager;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

/**
 * Configures Enterprise Manager for the upgraded database as -emConfiguration chose it:
 * EM Database Express, central management by Cloud Control (the OMS settings that
 * SilentCompManager validated), or both. The request goes to EMConfig through the
 * ParamsManager settings: the database (its SID, or its unique name on a cluster), the
 * new Oracle home it runs from, the selected options and the upgrade settings of
 * CompManager.setAdditionaEMParameters. Serves EM_CONFIGURATION and EM_REPOSITORY
 * (the same request under the repository step's names). Nothing is done in a dry run.
 */
public class EMConfigurationStep extends SummarizableStep
{
    public EMConfigurationStep()
    {
        super(DBMAStepID.EM_CONFIGURATION, DBMAStepID.getString("EM_CONFIG_UPGRADE_NAME"),
              DBMAStepID.getString("EM_CONFIG_UPGRADE_OP_NAME"), 10);
    }

    public String getName()
    {
        return DBMAStepID.getString(isRepositoryStep() ? "EM_CONFIGURATION_NAME" : "EM_CONFIG_UPGRADE_NAME");
    }

    public String getOperationName()
    {
        return DBMAStepID.getString(isRepositoryStep() ? "EM_CONFIGURATION_OP_NAME" : "EM_CONFIG_UPGRADE_OP_NAME");
    }

    protected void executeStepImpl(StepContext stepContext) throws StepExecutionException, InterruptedException
    {
        CompManager compManager = (CompManager)stepContext;
        if (compManager.isModeSet(CompManager.UPGRADE_DEMO_MODE))
        {
            Trace.out("EMConfigurationStep: dry run, nothing configured");
            return;
        }
        CommonAttributes comnAttr = compManager.getCommonAttributes();
        boolean bOPS = compManager.getDatabase().isOPS();

        // the configuration type is always DB
        ParamsManager.setFlag("DB", true);
        if (bOPS)
        {
            ParamsManager.setParam("DB_UNIQUE_NAME", comnAttr.getDBUniqueName());
        }
        else
        {
            ParamsManager.setParam("REP_DB_SID", comnAttr.getSID());
        }
        ParamsManager.setParam("ORACLE_HOME", compManager.getNewOracleHome());
        ParamsManager.setParam("LOG_FILE", getStepLogFile());
        ParamsManager.setFlag("EM_EXPRESS", comnAttr.isDBExpressConfigSelected());
        ParamsManager.setFlag("CENTRAL", comnAttr.isEMCentralMode());
        if (comnAttr.isEMCentralMode())
        {
            ManagementOptionBean oms = compManager.getManagementOptionBean();
            ParamsManager.setParam("OMS_HOST", oms.getOmsHost());
            ParamsManager.setParam("OMS_PORT", oms.getOmsPort());
            ParamsManager.setParam("EM_USER", oms.getOmsUserName());
            ParamsManager.setParam("EM_PASSWORD", oms.getOmsPassword());
            ParamsManager.setParam("DBSNMP_PASSWORD", compManager.getCmdLineArgs().m_dbsnmpPassword);
        }
        compManager.setAdditionaEMParameters();

        EMConfig emConfig = new EMConfig();
        emConfig.setIsClusterConfig(bOPS);
        try
        {
            Trace.out("EMConfigurationStep: central " + comnAttr.isEMCentralMode() + ", EM Express "
                      + comnAttr.isDBExpressConfigSelected());
            emConfig.perform();
        }
        catch (EMConfigException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
    }

    private boolean isRepositoryStep()
    {
        return DBMAStepID.EM_REPOSITORY.toString().equals(getID().toString());
    }
}
