package oracle.sysman.assistants.dbma.dbux.validation;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.common.validationfwk.ValidationResultSet;
import oracle.sysman.assistants.common.validationfwk.ValidationTask;
import oracle.sysman.assistants.dbma.dbux.DbuxResource;
import oracle.sysman.assistants.util.OracleHome;

/**
 * Checks that the release of the source database's home is one the upgrade supports. Parameter
 * SUPPORTED_VERSIONS (String[]): the supported releases, such as 12.1.0.2 or 18; a release
 * matches every version that starts with its numbers (18 matches 18.3.0.0.0). An empty list
 * restricts nothing.
 */
public class SupportedOracleVersionsCheck extends ValidationTask
{
    public ValidationResultSet validate(ConfigContext context)
    {
        ResourceBundle bundle = DbuxResource.getDbuxResource().getMessageResource();
        ValidationResultSet rs = new ValidationResultSet(this);
        rs.setValidationDescription(bundle.getString("SUPPORTED_VERSION_CHECK_SHORT"));
        String[] supported = (String[]) context.getParameters().get("SUPPORTED_VERSIONS");
        String version = new OracleHome(context.getSourceDbInfo().getHome()).getVersion();
        Trace.out("Source version " + version);
        boolean ok = supported == null || supported.length == 0;
        for (int i = 0; !ok && i < supported.length; i++)
        {
            ok = version != null && (version + ".").startsWith(supported[i].trim() + ".");
        }
        if (ok)
        {
            rs.addValidationMsg("Info", bundle.getString("SUPPORTED_VERSION_CHECK_SUCCEED"));
        }
        else
        {
            rs.setStatus("FAILED_ERROR");
            rs.addValidationMsg("Error", MessageFormat.format(bundle.getString("ERROR_UNSUPPORTED_SOURCE_VERSION"),
                                                              version));
        }
        return rs;
    }
}
