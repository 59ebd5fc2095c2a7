/*
 * Stand-in for the assistants library's directory service step (DIR_SERVICE;
 * outside code that no registry serves): registers the database in the
 * directory service (LDAP) that ldap.ora in the new home's network folder
 * configures. Without a directory service selected and configured it does
 * nothing; this machine has no directory server, so a configured one is
 * reported as unreachable.
 */
package oracle.sysman.assistants.util.step;

import java.io.File;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.NetworkUtils;

public class DirServiceStep extends BasicStep
{
    public DirServiceStep()
    {
        super(StepID.DIR_SERVICE);
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        if (!context.isDSRegistrationSelected())
        {
            Trace.out("Directory service registration not selected");
            return;
        }
        File ldapOra = new File(new NetworkUtils(context.getConfigContext().getTargetHome()).getNetworkAdminDir(), "ldap.ora");
        if (!ldapOra.exists())
        {
            Trace.out("No directory service configured (" + ldapOra + " does not exist)");
            return;
        }
        throw new StepExecutionException("The directory server that " + ldapOra + " names cannot be reached.");
    }
}
