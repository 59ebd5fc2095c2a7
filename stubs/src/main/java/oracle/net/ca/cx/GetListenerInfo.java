/*
 * Stand-in for Oracle Net Configuration Assistant's GetListenerInfo (outside
 * code that no registry serves): the listeners that the listener.ora files of
 * Oracle homes define, read from the real files (see NetworkUtils).
 */
package oracle.net.ca.cx;

import java.util.ArrayList;
import java.util.List;

import oracle.net.ca.cx.backend.Listener;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;

public class GetListenerInfo
{
    /**
     * The listeners of a home, in listener.ora order.
     */
    public static ArrayList<Listener> getListeners(String oracleHome)
    {
        ArrayList<Listener> listeners = new ArrayList<Listener>();
        if (oracleHome == null)
        {
            return listeners;
        }
        for (String[] e : new NetworkUtils(oracleHome).getEntries(NetworkUtils.LISTENER))
        {
            if (NetworkUtils.isListenerValue(e[1]))
            {
                List<String[]> addresses = new ArrayList<String[]>();
                for (String addr : NetworkUtils.getNVBlocks(e[1], "ADDRESS"))
                {
                    addresses.add(new String[] {String.valueOf(NetworkUtils.getNVValue(addr, "PROTOCOL")),
                                                NetworkUtils.getNVValue(addr, "HOST"),
                                                NetworkUtils.getNVValue(addr, "PORT")});
                }
                listeners.add(new Listener(e[0], oracleHome, addresses));
            }
        }
        return listeners;
    }

    /**
     * The listeners of a home that the database registers with: those whose SID_LIST names it
     * (SID_NAME, or GLOBAL_DBNAME up to its domain) and those on the default address, TCP port
     * 1521, where the instance registers by itself.
     */
    public static ArrayList<Listener> getRegisteredListenersFromOracleHome(String oracleHome, String dbUniqueName)
    {
        ArrayList<Listener> registered = new ArrayList<Listener>();
        NetworkUtils netUtils = new NetworkUtils(oracleHome);
        for (Listener lsnr : getListeners(oracleHome))
        {
            boolean found = lsnr.getEndpoints().hasTCPPort("1521");
            String sidList = netUtils.getValue(NetworkUtils.LISTENER, "SID_LIST_" + lsnr.getName());
            for (String desc : sidList == null ? new ArrayList<String>() : NetworkUtils.getNVBlocks(sidList, "SID_DESC"))
            {
                String gdb = NetworkUtils.getNVValue(desc, "GLOBAL_DBNAME");
                found |= dbUniqueName.equalsIgnoreCase(NetworkUtils.getNVValue(desc, "SID_NAME"))
                         || (gdb != null && dbUniqueName.equalsIgnoreCase(gdb.split("\\.")[0]));
            }
            if (found)
            {
                registered.add(lsnr);
            }
        }
        Trace.out("Listeners of " + dbUniqueName + " in " + oracleHome + ": " + registered);
        return registered;
    }

    /**
     * The listeners that can serve the upgraded database: those of the target home, then those of
     * the source home. (A Grid Infrastructure home's listeners would come first; this machine's
     * stand-ins know no such home.)
     */
    public static ArrayList<Listener> getListenersForUpgrade(ConfigContext context)
    {
        ArrayList<Listener> listeners = getListeners(context.getTargetHome());
        String sourceHome = context.getSourceDbInfo() == null ? null : context.getSourceDbInfo().getHome();
        if (sourceHome != null && !new NetworkUtils(sourceHome).getNetworkAdminDir().equals(
                new NetworkUtils(context.getTargetHome()).getNetworkAdminDir()))
        {
            listeners.addAll(getListeners(sourceHome));
        }
        return listeners;
    }

    /**
     * The named listener of a home.
     * @throws NetAPIException when the home's listener.ora does not define it
     */
    public static Listener getListenerFromOracleHome(String name, String oracleHome)
    {
        for (Listener lsnr : getListeners(oracleHome))
        {
            if (lsnr.getName().equalsIgnoreCase(name))
            {
                return lsnr;
            }
        }
        throw new NetAPIException("The listener " + name + " is not defined in "
                                  + new NetworkUtils(oracleHome).getFilename(NetworkUtils.LISTENER) + ".");
    }
}
