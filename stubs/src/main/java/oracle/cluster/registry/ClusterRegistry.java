/*
 * Stand-in for the clusterware's configuration store (the OCR) and for what its agents do on the
 * nodes (outside code that no registry serves). The store is a small properties file that the
 * STANDIN_CLUSTER setting (system property, then environment variable) names; without the setting
 * this machine has no clusterware. Every call reads the file afresh and every change is written
 * back at once, in place, so comments and the order of the lines are kept.
 *
 * Keys (lists are comma separated):
 *   clusterware=CRS|HAS            CRS: a cluster (default); HAS: Oracle Restart on one node
 *   crs.version, crs.home          release and home of the clusterware (Grid Infrastructure)
 *   crs.running=true|false         whether the stack is up (default true)
 *   nodes, local.node              the nodes; this machine's node (default: the host's short name)
 *   shared.paths                   folders every node sees alike (a shared file system)
 *   scan                           SCAN EZConnect string, e.g. rac-scan:1521
 *   listeners, listener.<L>.running   listeners of the clusterware home and their state
 *   vip.<node or name>=<vip name>/<address>/<netmask>[/<interface>|...]
 *   acfs                           mount points of ASM cluster file systems
 *   asm.<node>                     ASM instance of a node
 *   serverpool.<name>              nodes of a server pool
 *   databases                      the registered databases (by unique name)
 *   db.<db>.home, .version, .name, .domain, .spfile, .enabled, .env (NAME=value|...)
 *   db.<db>.type=RAC|RACONENODE|RACGUARD|SINGLE, db.<db>.policy=ADMINISTRATOR|POLICY
 *   db.<db>.instances=<node>:<instance>,...   db.<db>.running=<instances up without a stand-in database>
 *   db.<db>.services, db.<db>.service.<s>.preferred, .available, .taf (NONE|BASIC|PRECONNECT), .pdb, .enabled
 *   db.<db>.candidates             nodes a RAC One Node database may run on (default: all nodes)
 *   written by the calls: db.<db>.serverpools, .diskgroups, .acfs, .start_timeout, .racha
 *
 * A node other than the local one has a folder beside the registry file, named after the node;
 * a path on that node is that path inside its folder. Paths on the local node are this machine's.
 * An instance whose stand-in database exists (STANDIN_DB_DIR) is started, stopped and asked for
 * its state through the database stand-in; the others keep their state in db.<db>.running.
 */
package oracle.cluster.registry;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.Oratab;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLPlusEngine;

public final class ClusterRegistry
{
    public static final String SETTING = "STANDIN_CLUSTER";

    private final File m_file;
    private final List<String> m_lines = new ArrayList<String>();
    private final Properties m_props = new Properties();

    private ClusterRegistry(File file)
    {
        m_file = file;
        try
        {
            if (file.exists())
            {
                m_lines.addAll(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
                m_props.load(new StringReader(String.join("\n", m_lines)));
            }
        }
        catch (IOException e)
        {
            Trace.out("Cannot read the cluster registry " + file + ": " + e.getMessage());
        }
    }

    /** A setting: the system property, else the environment variable; null when not set. */
    public static String setting(String name)
    {
        String value = System.getProperty(name);
        if (value == null)
        {
            value = System.getenv(name);
        }
        return (value == null || value.trim().length() == 0) ? null : value.trim();
    }

    public static boolean isConfigured()
    {
        return setting(SETTING) != null;
    }

    /** The registry as the file holds it now; null when this machine has no clusterware. */
    public static ClusterRegistry open()
    {
        String path = setting(SETTING);
        return (path == null) ? null : new ClusterRegistry(new File(path).getAbsoluteFile());
    }

    // ---- plain keys

    public String get(String key)
    {
        String value = m_props.getProperty(key);
        return (value == null) ? null : value.trim();
    }

    public String get(String key, String def)
    {
        String value = get(key);
        return (value == null || value.length() == 0) ? def : value;
    }

    public List<String> list(String key)
    {
        List<String> result = new ArrayList<String>();
        String value = get(key);
        if (value != null)
        {
            for (String item : value.split(","))
            {
                if (item.trim().length() > 0)
                {
                    result.add(item.trim());
                }
            }
        }
        return result;
    }

    /** Sets a key (null removes it) and writes the file. */
    public void set(String key, String value)
    {
        int index = indexOf(key);
        if (value == null)
        {
            m_props.remove(key);
            if (index >= 0)
            {
                m_lines.remove(index);
            }
        }
        else
        {
            m_props.setProperty(key, value);
            String line = key + "=" + value.replace("\\", "\\\\");
            if (index >= 0)
            {
                m_lines.set(index, line);
            }
            else
            {
                m_lines.add(line);
            }
        }
        save();
    }

    public void setList(String key, List<String> values)
    {
        set(key, String.join(",", values));
    }

    /** Removes every key starting with the prefix. */
    public void removePrefix(String prefix)
    {
        for (String key : m_props.stringPropertyNames())
        {
            if (key.startsWith(prefix))
            {
                m_props.remove(key);
                int index = indexOf(key);
                if (index >= 0)
                {
                    m_lines.remove(index);
                }
            }
        }
        save();
    }

    private int indexOf(String key)
    {
        for (int i = 0; i < m_lines.size(); i++)
        {
            String line = m_lines.get(i).trim();
            if (line.startsWith(key) && !line.startsWith("#") && !line.startsWith("!"))
            {
                String rest = line.substring(key.length());
                if (rest.length() == 0 || rest.charAt(0) == '=' || rest.charAt(0) == ':'
                    || Character.isWhitespace(rest.charAt(0)))
                {
                    return i;
                }
            }
        }
        return -1;
    }

    private void save()
    {
        try
        {
            if (m_file.getParentFile() != null)
            {
                m_file.getParentFile().mkdirs();
            }
            Files.write(m_file.toPath(), m_lines, StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            Trace.out("Cannot write the cluster registry " + m_file + ": " + e.getMessage());
        }
    }

    // ---- clusterware and nodes

    public boolean isCRS()
    {
        return !"HAS".equalsIgnoreCase(get("clusterware", "CRS"));
    }

    public boolean isRunning()
    {
        return !"false".equalsIgnoreCase(get("crs.running", "true"));
    }

    public List<String> nodes()
    {
        return list("nodes");
    }

    public String localNode()
    {
        return get("local.node", hostShortName());
    }

    /** This machine's node: the registry's local node, else the host's short name. */
    public static String localNodeName()
    {
        ClusterRegistry reg = open();
        return (reg == null) ? hostShortName() : reg.localNode();
    }

    public static String hostShortName()
    {
        String host;
        try
        {
            host = InetAddress.getLocalHost().getHostName();
        }
        catch (IOException e)
        {
            host = System.getenv("HOSTNAME");
            if (host == null)
            {
                host = "localhost";
            }
        }
        int dot = host.indexOf('.');
        return (dot > 0) ? host.substring(0, dot) : host;
    }

    public boolean isLocal(String node)
    {
        return node == null || node.equalsIgnoreCase(localNode()) || node.equalsIgnoreCase(hostShortName());
    }

    /** The node's name as the registry spells it; null when it is not a node of the cluster. */
    public String findNode(String node)
    {
        for (String n : nodes())
        {
            if (n.equalsIgnoreCase(node))
            {
                return n;
            }
        }
        return isLocal(node) ? localNode() : null;
    }

    /** Where a path of a node is on this machine: the path itself on the local node, else inside the node's folder. */
    public String nodePath(String node, String path)
    {
        if (isLocal(node) || isShared(path))
        {
            return path;
        }
        return new File(new File(m_file.getParentFile(), node), path).getPath();
    }

    /** Static form of nodePath; without clusterware every path is local. */
    public static String pathOnNode(String node, String path)
    {
        ClusterRegistry reg = open();
        return (reg == null) ? path : reg.nodePath(node, path);
    }

    /** A path under one of the shared folders. */
    public boolean isShared(String path)
    {
        String p = new File(path).getAbsolutePath();
        for (String shared : list("shared.paths"))
        {
            String s = new File(shared).getAbsolutePath();
            if (p.equals(s) || p.startsWith(s.endsWith(File.separator) ? s : s + File.separator))
            {
                return true;
            }
        }
        return false;
    }

    // ---- databases

    public List<String> databases()
    {
        return list("databases");
    }

    /** The registered unique name matching the name (case ignored; a name.domain also matches); null when not registered. */
    public String findDatabase(String name)
    {
        if (name == null)
        {
            return null;
        }
        for (String db : databases())
        {
            if (db.equalsIgnoreCase(name) || (name.indexOf('.') > 0 && db.equalsIgnoreCase(name.substring(0, name.indexOf('.')))))
            {
                return db;
            }
        }
        return null;
    }

    public String dbGet(String db, String attr)
    {
        return get("db." + db + "." + attr);
    }

    public void dbSet(String db, String attr, String value)
    {
        set("db." + db + "." + attr, value);
    }

    public void addDatabase(String db)
    {
        List<String> dbs = databases();
        if (findDatabase(db) == null)
        {
            dbs.add(db);
            setList("databases", dbs);
        }
    }

    public void removeDatabase(String db)
    {
        List<String> dbs = databases();
        dbs.remove(db);
        setList("databases", dbs);
        removePrefix("db." + db + ".");
    }

    /** Instance name to node name, in registry order. */
    public Map<String, String> instances(String db)
    {
        Map<String, String> result = new LinkedHashMap<String, String>();
        for (String pair : list("db." + db + ".instances"))
        {
            int colon = pair.indexOf(':');
            if (colon > 0)
            {
                result.put(pair.substring(colon + 1).trim(), pair.substring(0, colon).trim());
            }
        }
        return result;
    }

    public void setInstances(String db, Map<String, String> instances)
    {
        List<String> pairs = new ArrayList<String>();
        for (Map.Entry<String, String> e : instances.entrySet())
        {
            pairs.add(e.getValue() + ":" + e.getKey());
        }
        setList("db." + db + ".instances", pairs);
    }

    /** The instance of the database on the node; null when it has none there. */
    public String instanceOnNode(String db, String node)
    {
        for (Map.Entry<String, String> e : instances(db).entrySet())
        {
            if (e.getValue().equalsIgnoreCase(node) || (isLocal(node) && isLocal(e.getValue())))
            {
                return e.getKey();
            }
        }
        return null;
    }

    // ---- instance state

    public boolean isInstanceRunning(String db, String instance)
    {
        if (hasStandinDatabase(instance))
        {
            return isStandinUp(dbGet(db, "home"), instance);
        }
        return list("db." + db + ".running").contains(instance);
    }

    /**
     * Starts an instance with the startup clause ("", "mount", "nomount", ...): its stand-in
     * database when there is one, else its recorded state. Like the clusterware agent, it puts the
     * database into the oratab of the instance's node. Returns an error text, or null when started.
     */
    public String startInstance(String db, String instance, String clause)
    {
        String home = dbGet(db, "home");
        if (hasStandinDatabase(instance))
        {
            String spfile = dbGet(db, "spfile");
            File pfile = null;
            if (spfile != null && new File(spfile).isFile())
            {
                // a parameter file that names the registered spfile: the instance runs on that spfile
                pfile = new File(System.getProperty("java.io.tmpdir"), "init" + instance + ".ora." + System.nanoTime());
                writeLines(pfile, Arrays.asList("spfile='" + spfile + "'"));
                clause = clause + " pfile=\"" + pfile + "\"";
            }
            String error = runInstance(home, instance, clause.trim());
            if (pfile != null)
            {
                pfile.delete();
            }
            if (error == null && !isStandinUp(home, instance))
            {
                error = "instance " + instance + " did not start";
            }
            if (error != null)
            {
                return error;
            }
        }
        else
        {
            List<String> running = list("db." + db + ".running");
            if (!running.contains(instance))
            {
                running.add(instance);
                setList("db." + db + ".running", running);
            }
        }
        String node = instances(db).get(instance);
        putOratabEntry(new File(nodePath(node, oratabPath())), db, home, "N");
        return null;
    }

    /** Stops an instance (shutdown immediate of its stand-in database). Returns an error text, or null. */
    public String stopInstance(String db, String instance)
    {
        if (hasStandinDatabase(instance))
        {
            return runInstance(dbGet(db, "home"), instance, null);
        }
        List<String> running = list("db." + db + ".running");
        running.remove(instance);
        setList("db." + db + ".running", running);
        return null;
    }

    /** Whether the database stand-in has a database for the SID. */
    public static boolean hasStandinDatabase(String sid)
    {
        String dir = setting("STANDIN_DB_DIR");
        return dir != null && (new File(dir, sid + ".mv.db").exists() || new File(dir, sid + ".sql").exists());
    }

    private static boolean isStandinUp(String home, String sid)
    {
        StepSQLPlusEngine engine = null;
        try
        {
            engine = new StepSQLPlusEngine(new OracleHome(home), sid);
            return !StepSQLPlusEngine.DOWN.equals(engine.getInstanceStatus());
        }
        catch (IOException e)
        {
            Trace.out(e);
            return false;
        }
        catch (SQLFatalErrorException e)
        {
            Trace.out(e);
            return false;
        }
        finally
        {
            done(engine);
        }
    }

    /** startup with the clause, or shutdown immediate when the clause is null, as SYSDBA. */
    private static String runInstance(String home, String sid, String clause)
    {
        StepSQLPlusEngine engine = null;
        try
        {
            Trace.out((clause == null ? "shutdown " : "startup " + clause + " ") + sid + " from " + home);
            engine = new StepSQLPlusEngine(new OracleHome(home), sid);
            engine.connect("", "", "SYSDBA");
            if (clause == null)
            {
                engine.shutdown(0);
            }
            else
            {
                engine.startup(clause);
            }
            return null;
        }
        catch (IOException e)
        {
            return e.getMessage();
        }
        catch (SQLFatalErrorException e)
        {
            return e.getMessage();
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            return e.toString();
        }
        finally
        {
            done(engine);
        }
    }

    private static void done(StepSQLPlusEngine engine)
    {
        try
        {
            if (engine != null)
            {
                engine.done();
            }
        }
        catch (IOException e)
        {
            Trace.out(e);
        }
    }

    // ---- oratab files

    /** The local oratab: the ORATAB_FILE setting, else /etc/oratab. */
    public static String oratabPath()
    {
        return Oratab.getOratabFile();
    }

    /** The fields {sid, home, flag} of the SID's oratab line; null when it has none. */
    public static String[] getOratabEntry(File oratab, String sid)
    {
        for (String line : readLines(oratab))
        {
            String[] f = parseOratabLine(line);
            if (f != null && f[0].equals(sid))
            {
                return f;
            }
        }
        return null;
    }

    /** All oratab lines of the file, as {sid, home, flag}. */
    public static List<String[]> getOratabEntries(File oratab)
    {
        List<String[]> result = new ArrayList<String[]>();
        for (String line : readLines(oratab))
        {
            String[] f = parseOratabLine(line);
            if (f != null)
            {
                result.add(f);
            }
        }
        return result;
    }

    /** Replaces the SID's line or appends one. */
    public static void putOratabEntry(File oratab, String sid, String home, String flag)
    {
        List<String> lines = readLines(oratab);
        String entry = sid + ":" + home + ":" + flag;
        boolean done = false;
        for (int i = 0; i < lines.size(); i++)
        {
            String[] f = parseOratabLine(lines.get(i));
            if (f != null && f[0].equals(sid))
            {
                lines.set(i, entry);
                done = true;
                break;
            }
        }
        if (!done)
        {
            lines.add(entry);
        }
        writeLines(oratab, lines);
    }

    /** Removes the SID's line; returns its start flag (Y/N), or null when there was none. */
    public static String removeOratabEntry(File oratab, String sid)
    {
        List<String> lines = readLines(oratab);
        for (int i = 0; i < lines.size(); i++)
        {
            String[] f = parseOratabLine(lines.get(i));
            if (f != null && f[0].equals(sid))
            {
                lines.remove(i);
                writeLines(oratab, lines);
                return f[2];
            }
        }
        return null;
    }

    private static String[] parseOratabLine(String line)
    {
        String text = line.trim();
        if (text.startsWith("#") || text.indexOf(':') <= 0)
        {
            return null;
        }
        if (text.indexOf('#') > 0)
        {
            text = text.substring(0, text.indexOf('#')).trim();
        }
        String[] f = text.split(":");
        return new String[] {f[0].trim(), (f.length > 1) ? f[1].trim() : "", (f.length > 2) ? f[2].trim() : "N"};
    }

    public static List<String> readLines(File file)
    {
        try
        {
            return file.exists() ? new ArrayList<String>(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
                                 : new ArrayList<String>();
        }
        catch (IOException e)
        {
            Trace.out(e);
            return new ArrayList<String>();
        }
    }

    public static void writeLines(File file, List<String> lines)
    {
        try
        {
            if (file.getParentFile() != null)
            {
                file.getParentFile().mkdirs();
            }
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            Trace.out("Cannot write " + file + ": " + e.getMessage());
        }
    }

    /** The services of a registered database, with their preferred and available instances. */
    public HAService[] getServices(String db)
    {
        List<HAService> services = new ArrayList<HAService>();
        for (String name : list("db." + db + ".services"))
        {
            String key = "db." + db + ".service." + name + ".";
            List<String> pref = list(key + "preferred");
            List<String> avail = list(key + "available");
            services.add(new HAService(name, pref.toArray(new String[pref.size()]), avail.toArray(new String[avail.size()]),
                                       get(key + "taf"), get(key + "pdb")));
        }
        return services.toArray(new HAService[services.size()]);
    }
}
