/*
 * Stand-in for the assistants library's listener configuration step
 * (LISTENER_CONFIGURATION; outside code that no registry serves): moves the
 * listeners chosen for migration (StepContext.getListenersToMigrate) from their
 * home's listener.ora to the new home's, and adds there the listener that
 * -createListener names (StepContext.getLsnrParamsToCreate: name, port) on TCP
 * at this host. The files are the real ones (see NetworkUtils); no listener
 * process is started or stopped.
 */
package oracle.sysman.assistants.util.step;

import java.util.ArrayList;

import oracle.net.ca.cx.backend.Listener;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;

public class ListenerConfigurationStep extends Step
{
    public ListenerConfigurationStep()
    {
        super(StepID.LISTENER_CONFIGURATION, "Listener Configuration", 10);
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        NetworkUtils target = new NetworkUtils(context.getConfigContext().getTargetHome());
        try
        {
            ArrayList<Listener> toMigrate = context.getListenersToMigrate();
            for (int i = 0; toMigrate != null && i < toMigrate.size(); i++)
            {
                Listener lsnr = toMigrate.get(i);
                NetworkUtils source = new NetworkUtils(lsnr.getHome());
                if (!source.getNetworkAdminDir().equals(target.getNetworkAdminDir()))
                {
                    Trace.out("Migrating listener " + lsnr.getName() + " from " + lsnr.getHome());
                    source.moveListener(lsnr.getName(), target);
                }
            }
            String[] create = context.getLsnrParamsToCreate();
            if (create != null && create.length == 2 && create[0] != null)
            {
                Trace.out("Creating listener " + create[0] + " on port " + create[1]);
                target.putEntry(NetworkUtils.LISTENER, create[0], create[0] + " =\n"
                                + "  (DESCRIPTION_LIST =\n"
                                + "    (DESCRIPTION =\n"
                                + "      (ADDRESS = (PROTOCOL = TCP)(HOST = " + target.getHostName() + ")(PORT = " + create[1] + "))\n"
                                + "    )\n"
                                + "  )\n\n");
            }
        }
        catch (NetAPIException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
    }
}
