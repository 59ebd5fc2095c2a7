package oracle.sysman.assistants.dbma.dbux.validation;

import java.io.File;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.dbma.dbux.DbuxUtils;

/**
 * Works out the default audit file destination of the upgraded database:
 * <Oracle base of the target home>/admin/<db unique name>/adump.
 */
public class DefaultAuditDestInfoTask
{
    private String m_newAuditLocation;

    public void extractInformation(ConfigContext context)
    {
        m_newAuditLocation = DbuxUtils.getOracleBase(context.getTargetHome()) + File.separator + "admin" +
                             File.separator + context.getSourceDbInfo().getDbUniqueName() + File.separator + "adump";
        Trace.out("Default audit location " + m_newAuditLocation);
    }

    public String getNewAuditLocation()
    {
        return m_newAuditLocation;
    }
}
