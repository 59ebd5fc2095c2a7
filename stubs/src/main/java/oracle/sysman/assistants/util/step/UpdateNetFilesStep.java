/*
 * Stand-in for the assistants library's network files step (UPDATE_NET_FILES,
 * UPDATE_NET_FILES_OPS; outside code that no registry serves). It brings the
 * database's Oracle Net entries to the home the database now runs from (its
 * oratab entry: the new home after the upgrade, the old one after a restore)
 * from the other home of the upgrade: the listeners chosen for migration that
 * the other home still defines, the tnsnames.ora entries that name the
 * database (SID or service name, and LISTENER_<SID>), and the ORACLE_HOME of
 * its static registrations (SID_DESC) in listener.ora. The files are the real
 * ones (see NetworkUtils).
 */
package oracle.sysman.assistants.util.step;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.regex.Matcher;

import oracle.net.ca.cx.backend.Listener;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;

public class UpdateNetFilesStep extends BasicStep
{
    public UpdateNetFilesStep()
    {
        super(StepID.UPDATE_NET_FILES);
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        CommonAttributes attrs = context.getCommonAttributes();
        String sid = attrs.getSID();
        String sourceHome = (context.getConfigContext().getSourceDbInfo() == null) ? null
                            : context.getConfigContext().getSourceDbInfo().getHome();
        String targetHome = context.getConfigContext().getTargetHome();
        if (sourceHome == null || targetHome == null)
        {
            Trace.out("The homes of the upgrade are not known: network files left as they are");
            return;
        }
        String dbHome = same(OsUtilsBase.getOsUtils().getOracleHome(sid), sourceHome) ? sourceHome : targetHome;
        NetworkUtils to = new NetworkUtils(dbHome);
        NetworkUtils from = new NetworkUtils(dbHome == targetHome ? sourceHome : targetHome);
        Trace.out("Updating the network files of " + sid + " for the home " + dbHome);
        try
        {
            if (!same(to.getNetworkAdminDir(), from.getNetworkAdminDir()))
            {
                ArrayList<Listener> listeners = context.getListenersToMigrate();
                for (int i = 0; listeners != null && i < listeners.size(); i++)
                {
                    from.moveListener(listeners.get(i).getName(), to);
                }
                for (String[] entry : from.getEntries(NetworkUtils.TNSNAMES))
                {
                    if (isDatabaseEntry(entry, attrs))
                    {
                        Trace.out("Moving net service name " + entry[0] + " to " + to.getFilename(NetworkUtils.TNSNAMES));
                        to.putEntry(NetworkUtils.TNSNAMES, entry[0], entry[2]);
                        from.putEntry(NetworkUtils.TNSNAMES, entry[0], null);
                    }
                }
            }
            for (String[] entry : to.getEntries(NetworkUtils.LISTENER))
            {
                String text = entry[2];
                for (String desc : NetworkUtils.getNVBlocks(text, "SID_DESC"))
                {
                    if (sid.equalsIgnoreCase(NetworkUtils.getNVValue(desc, "SID_NAME")))
                    {
                        text = text.replace(desc, desc.replaceFirst("(?i)(\\(\\s*ORACLE_HOME\\s*=\\s*)[^()]*?(\\s*\\))",
                                                                    "$1" + Matcher.quoteReplacement(dbHome) + "$2"));
                    }
                }
                if (!text.equals(entry[2]))
                {
                    to.putEntry(NetworkUtils.LISTENER, entry[0], text);
                }
            }
        }
        catch (NetAPIException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
    }

    /** A net service name of the database: LISTENER_<SID>, or its CONNECT_DATA names its SID or service. */
    private static boolean isDatabaseEntry(String[] entry, CommonAttributes attrs)
    {
        String sid = attrs.getSID();
        String service = NetworkUtils.getNVValue(entry[1], "SERVICE_NAME");
        service = (service == null) ? null : service.split("\\.")[0];
        return entry[0].equalsIgnoreCase("LISTENER_" + sid)
               || sid.equalsIgnoreCase(NetworkUtils.getNVValue(entry[1], "SID"))
               || (service != null && (service.equalsIgnoreCase(sid) || service.equalsIgnoreCase(attrs.getDBUniqueName())
                                       || service.equalsIgnoreCase(attrs.getDBName())));
    }

    private static boolean same(String path1, String path2)
    {
        return path1 != null && path2 != null
               && Paths.get(path1).toAbsolutePath().normalize().equals(Paths.get(path2).toAbsolutePath().normalize());
    }
}
