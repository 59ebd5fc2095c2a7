package oracle.sysman.assistants.dbma.dbux.validation;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.dbma.dbux.DbuxUtils;

/**
 * Works out the default diagnostic destination of the upgraded database: the new Oracle base,
 * which is the base given (parameter OBASE) or else the Oracle base of the target home.
 */
public class DefaultDiagDestInfoTask
{
    private String m_newOracleBase;

    public void extractInformation(ConfigContext context)
    {
        String base = (String) context.getParameters().get("OBASE");
        if (base == null || base.trim().equals(""))
        {
            base = DbuxUtils.getOracleBase(context.getTargetHome());
        }
        m_newOracleBase = base.trim();
        Trace.out("New Oracle base " + m_newOracleBase);
    }

    public String getNewOracleBase()
    {
        return m_newOracleBase;
    }

    public String getDefaultADR()
    {
        return m_newOracleBase;
    }
}
