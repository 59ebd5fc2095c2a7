/*
 * Stand-in for the assistants library's EMConfig (outside code that no registry
 * serves): Enterprise Manager configuration of a database. EM is a host this
 * machine has no server for, so a configuration request is recorded where DB
 * Control keeps a database's configuration, the folder <home>/<host>_<db>, in
 * the file sysman/config/emca.properties (the request's parameters and flags
 * from ParamsManager, passwords left out). isEMConfigured and
 * isDBConsoleConfigured look for that folder; stopping DB Control records
 * STATE=STOPPED in the file.
 */
package oracle.sysman.assistants.util.em;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Date;
import java.util.Map;
import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;

public class EMConfig
{
    private boolean m_clusterConfig;

    public void setIsClusterConfig(boolean clusterConfig)
    {
        m_clusterConfig = clusterConfig;
    }

    public boolean isEMConfigured(String oracleHome, String db)
    {
        return isDBConsoleConfigured(db, localHost(), null, oracleHome);
    }

    public static boolean isDBConsoleConfigured(String db, String hostName, String node, String oracleHome)
    {
        return getConfigDir(oracleHome, node != null ? node : hostName, db).isDirectory();
    }

    public static void stopDBControl(String oracleHome, String sid, String hostName, String dbName, boolean bySid,
                                     String dbUniqueName)
    {
        setState(getConfigDir(oracleHome, hostName, bySid ? sid : dbUniqueName), "STOPPED");
    }

    public static void stopRACDBControl(String oracleHome, String dbUniqueName, String[] nodes, String[] sids,
                                        boolean bySid)
    {
        String[] hosts = (nodes != null) ? nodes : new String[] {localHost()};
        for (int i = 0; i < hosts.length; i++)
        {
            String db = (bySid && sids != null && i < sids.length) ? sids[i] : dbUniqueName;
            setState(getConfigDir(oracleHome, hosts[i], db), "STOPPED");
        }
    }

    /**
     * Records the request of the ParamsManager settings for the database (DB_UNIQUE_NAME, else
     * REP_DB_SID) of the home (ORACLE_HOME, else SRC_OH), or removes that record when the
     * RESTORE_MODE or DECONFIG flag is set. A LOG_FILE parameter gets a line about it.
     */
    public void perform() throws EMConfigException
    {
        String home = ParamsManager.getParam("ORACLE_HOME") != null ? ParamsManager.getParam("ORACLE_HOME")
                                                                     : ParamsManager.getParam("SRC_OH");
        String db = ParamsManager.getParam("DB_UNIQUE_NAME") != null ? ParamsManager.getParam("DB_UNIQUE_NAME")
                                                                      : ParamsManager.getParam("REP_DB_SID");
        if (home == null || db == null)
        {
            throw new EMConfigException("The Oracle home and the database to configure are not given.");
        }
        File dir = getConfigDir(home, localHost(), db);
        File record = new File(dir, "sysman" + File.separator + "config" + File.separator + "emca.properties");
        boolean remove = ParamsManager.getFlag("RESTORE_MODE") || ParamsManager.getFlag("DECONFIG");
        try
        {
            if (remove)
            {
                record.delete();
                record.getParentFile().delete();
                record.getParentFile().getParentFile().delete();
                dir.delete();
            }
            else
            {
                Properties props = new Properties();
                for (Map.Entry<String, String> p : ParamsManager.s_params.entrySet())
                {
                    if (p.getValue() != null && !p.getKey().toUpperCase().matches(".*(PASSWORD|PWD).*"))
                    {
                        props.setProperty(p.getKey(), p.getValue());
                    }
                }
                for (Map.Entry<String, Boolean> f : ParamsManager.s_flags.entrySet())
                {
                    props.setProperty(f.getKey(), String.valueOf(f.getValue()));
                }
                props.setProperty("CLUSTER_CONFIG", String.valueOf(m_clusterConfig || ParamsManager.getFlag("CLUSTER_CONFIG")));
                record.getParentFile().mkdirs();
                try (FileWriter out = new FileWriter(record))
                {
                    props.store(out, "Enterprise Manager configuration of " + db);
                }
            }
            String log = ParamsManager.getParam("LOG_FILE");
            if (log != null)
            {
                try (FileWriter out = new FileWriter(log, true))
                {
                    out.write(new Date() + ": " + (remove ? "removed " : "recorded ") + record + "\n");
                }
            }
        }
        catch (IOException e)
        {
            throw new EMConfigException("Could not record the Enterprise Manager configuration in " + record + ": "
                                        + e.getMessage());
        }
        Trace.out("EM configuration " + (remove ? "removed: " : "recorded: ") + record);
    }

    private static File getConfigDir(String oracleHome, String hostName, String db)
    {
        return new File(oracleHome, hostName + "_" + db);
    }

    private static void setState(File dir, String state)
    {
        File record = new File(dir, "sysman" + File.separator + "config" + File.separator + "emca.properties");
        Properties props = new Properties();
        try
        {
            if (record.exists())
            {
                try (FileReader in = new FileReader(record))
                {
                    props.load(in);
                }
            }
            props.setProperty("STATE", state);
            record.getParentFile().mkdirs();
            try (FileWriter out = new FileWriter(record))
            {
                props.store(out, null);
            }
            Trace.out("DB Control of " + dir + ": " + state);
        }
        catch (IOException e)
        {
            Trace.out(e);
        }
    }

    private static String localHost()
    {
        try
        {
            return InetAddress.getLocalHost().getHostName();
        }
        catch (IOException e)
        {
            return "localhost";
        }
    }
}
