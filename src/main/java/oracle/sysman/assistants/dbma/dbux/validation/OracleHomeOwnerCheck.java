/*
 * Compares the name of the file-system owner of the target home with the JVM's user.name property.
 * An exact match adds an info message; anything else sets FAILED_ERROR with the backend bundle's
 * message.
 */
package oracle.sysman.assistants.dbma.dbux.validation;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ResourceBundle;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.common.validationfwk.ValidationResultSet;
import oracle.sysman.assistants.common.validationfwk.ValidationTask;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.dbux.DbuxResource;

/**
 * Checks that the user running the upgrade owns the target Oracle home.
 */
public class OracleHomeOwnerCheck extends ValidationTask
{
    public ValidationResultSet validate(ConfigContext context)
    {
        ResourceBundle bundle = DbuxResource.getDbuxResource().getMessageResource();
        ValidationResultSet rs = new ValidationResultSet(this);
        rs.setValidationDescription(bundle.getString("ORACLE_HOME_OWNER_CHECK_SHORT"));
        String owner = null;
        try
        {
            // Files.getOwner follows symbolic links. When the owner can't be read, for example
            // because the home is missing, the IOException is traced and owner stays null, so the
            // check ends in the error branch.
            owner = Files.getOwner(Paths.get(context.getTargetHome())).getName();
        }
        catch (IOException e)
        {
            Trace.out(e);
        }
        String user = System.getProperty("user.name");
        Trace.out("Owner of " + context.getTargetHome() + ": " + owner + ", user: " + user);
        // The match is exact and case-sensitive, and because user is on the left, a null owner
        // simply compares unequal.
        if (user.equals(owner))
        {
            rs.addValidationMsg("Info", bundle.getString("ORACLE_HOME_OWNER_CHECK_SUCCEED"));
        }
        else
        {
            rs.setStatus("FAILED_ERROR");
            rs.addValidationMsg("Error",
                                BackendResource.getBackendResource().getMessageResource().getString("ORACLE_USER_ERROR1"));
        }
        return rs;
    }
}
