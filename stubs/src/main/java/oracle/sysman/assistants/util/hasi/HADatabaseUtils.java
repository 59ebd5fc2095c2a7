/*
 * Stand-in for the assistants library's HADatabaseUtils (outside code that no registry serves):
 * the clusterware resource of a database of release 11.2 or later (RAC, RAC One Node, or a single
 * instance under Oracle Restart), read from and written to the clusterware stand-in's registry
 * (see oracle.cluster.registry.ClusterRegistry). Starting and stopping the database or an instance
 * starts and stops its stand-in database instance. Without the STANDIN_CLUSTER setting the
 * constructor fails as it does where clusterware cannot be contacted.
 */
package oracle.sysman.assistants.util.hasi;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.Service;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.registry.ClusterRegistry;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyDowngradedException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.AlreadyUpgradedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.ha.HAService;

public class HADatabaseUtils
{
    private final String m_name;
    private final Version m_version;

    public HADatabaseUtils(String dbName)
        throws SoftwareModuleException
    {
        this(dbName, null);
    }

    /** version: the release the caller knows the database is registered with. */
    public HADatabaseUtils(String dbName, Version version)
        throws SoftwareModuleException
    {
        if (!ClusterRegistry.isConfigured())
        {
            throw new SoftwareModuleException("CRS-4639: Could not contact Oracle High Availability Services");
        }
        m_name = dbName;
        m_version = version;
    }

    private ClusterRegistry registry()
    {
        return ClusterRegistry.open();
    }

    /** The registered name of this database. */
    private String db(ClusterRegistry reg)
        throws NotExistsException
    {
        String db = reg.findDatabase(m_name);
        if (db == null)
        {
            throw new NotExistsException("PRCD-1120 : The resource for database " + m_name + " could not be found.");
        }
        return db;
    }

    // ---- the registration

    public boolean isDataBaseExist()
    {
        return registry().findDatabase(m_name) != null;
    }

    /** RAC, RACONENODE, RACGUARD or SINGLE. */
    public String getDatabaseType()
        throws NotExistsException
    {
        ClusterRegistry reg = registry();
        return reg.get("db." + db(reg) + ".type", "RAC").toUpperCase();
    }

    /** A cluster database (not a single instance under Oracle Restart or CRS). */
    public boolean isClusteDB()
        throws NotExistsException, DatabaseException
    {
        return !"SINGLE".equals(getDatabaseType());
    }

    public boolean isRACOneDatabase()
        throws NotExistsException
    {
        return "RACONENODE".equals(getDatabaseType());
    }

    /** Administrator managed (instances bound to nodes), not policy managed. */
    public boolean isDBCentricDatabase()
        throws NotExistsException, SoftwareModuleException, ServerGroupException
    {
        ClusterRegistry reg = registry();
        return !"POLICY".equalsIgnoreCase(reg.get("db." + db(reg) + ".policy", "ADMINISTRATOR"));
    }

    public String getOracleHome()
        throws NotExistsException, DatabaseException
    {
        ClusterRegistry reg = registry();
        return reg.dbGet(db(reg), "home");
    }

    /** The release given to the constructor, else the registered one. */
    public Version getVersion()
        throws NotExistsException
    {
        if (m_version != null)
        {
            return m_version;
        }
        ClusterRegistry reg = registry();
        return new Version(reg.dbGet(db(reg), "version"));
    }

    public String getSPFileName()
        throws NotExistsException, DatabaseException
    {
        ClusterRegistry reg = registry();
        String spfile = reg.dbGet(db(reg), "spfile");
        return (spfile == null) ? "" : spfile;
    }

    /** The nodes that have an instance of the database. */
    public String[] getNodeNames()
        throws NotExistsException, DatabaseException, NodeException
    {
        ClusterRegistry reg = registry();
        List<String> nodes = new ArrayList<String>(new LinkedHashMap<String, String>(reg.instances(db(reg))).values());
        return nodes.toArray(new String[nodes.size()]);
    }

    /** The instance on this node; null when the database has none here (or is not registered). */
    public String getLocalInstanceName()
    {
        ClusterRegistry reg = registry();
        String db = reg.findDatabase(m_name);
        return (db == null) ? null : reg.instanceOnNode(db, reg.localNode());
    }

    /** The nodes a RAC One Node database may run on (candidates), else every node of the cluster. */
    public String[] getCandidateServer()
    {
        ClusterRegistry reg = registry();
        String db = reg.findDatabase(m_name);
        List<String> nodes = (db == null) ? new ArrayList<String>() : reg.list("db." + db + ".candidates");
        if (nodes.isEmpty())
        {
            nodes = reg.nodes();
        }
        return nodes.toArray(new String[nodes.size()]);
    }

    public List<String> getConfiguredNodesRACOne()
        throws NotExistsException, DatabaseException, ServerGroupException, SoftwareModuleException
    {
        db(registry());
        return Arrays.asList(getCandidateServer());
    }

    /** The environment of the resource (env: NAME=value|...). */
    public Map getEnv()
        throws NotExistsException
    {
        ClusterRegistry reg = registry();
        Map<String, String> env = new LinkedHashMap<String, String>();
        String value = reg.dbGet(db(reg), "env");
        if (value != null)
        {
            for (String pair : value.split("\\|"))
            {
                if (pair.indexOf('=') > 0)
                {
                    env.put(pair.substring(0, pair.indexOf('=')).trim(), pair.substring(pair.indexOf('=') + 1).trim());
                }
            }
        }
        return env;
    }

    /** Adds the variables to the environment of the resource (quotes around names and values are dropped). */
    public void setEnv(Map vars)
        throws SoftwareModuleException, NotExistsException
    {
        Map env = getEnv();
        for (Object key : vars.keySet())
        {
            env.put(unquote(String.valueOf(key)), unquote(String.valueOf(vars.get(key))));
        }
        List<String> pairs = new ArrayList<String>();
        for (Object key : env.keySet())
        {
            pairs.add(key + "=" + env.get(key));
        }
        ClusterRegistry reg = registry();
        reg.dbSet(db(reg), "env", String.join("|", pairs));
    }

    private static String unquote(String s)
    {
        s = s.trim();
        return (s.length() > 1 && s.startsWith("\"") && s.endsWith("\"")) ? s.substring(1, s.length() - 1) : s;
    }

    public boolean isEnabled()
        throws NotExistsException
    {
        ClusterRegistry reg = registry();
        return !"false".equalsIgnoreCase(reg.dbGet(db(reg), "enabled"));
    }

    public void enable()
        throws NotExistsException, SoftwareModuleException, AlreadyEnabledException
    {
        if (isEnabled())
        {
            throw new AlreadyEnabledException("PRKC-1142 : database " + m_name + " is already enabled");
        }
        ClusterRegistry reg = registry();
        reg.dbSet(db(reg), "enabled", "true");
    }

    public void disable()
        throws NotExistsException, AlreadyDisabledException
    {
        if (!isEnabled())
        {
            throw new AlreadyDisabledException("PRKC-1141 : database " + m_name + " is already disabled");
        }
        ClusterRegistry reg = registry();
        reg.dbSet(db(reg), "enabled", "false");
    }

    /** Points the registration at the spfile. */
    public void modify(String spfile)
        throws NotExistsException
    {
        ClusterRegistry reg = registry();
        reg.dbSet(db(reg), "spfile", (spfile == null) ? "" : spfile);
    }

    public void modifyOracleHome(String oracleHome)
        throws NotExistsException
    {
        ClusterRegistry reg = registry();
        reg.dbSet(db(reg), "home", oracleHome);
    }

    /** Moves the registration to the new home and its release (a registration of a newer release fails). */
    public void upgrade(String oracleHome)
        throws NotExistsException, DatabaseException, ServerException, AlreadyUpgradedException, CompositeOperationException
    {
        ClusterRegistry reg = registry();
        String db = db(reg);
        String version = new OracleHome(oracleHome).getVersion();
        if (version == null)
        {
            throw new DatabaseException("PRCD-1229 : " + oracleHome + " is not an Oracle home");
        }
        if (Version.compare(reg.dbGet(db, "version"), version) > 0)
        {
            throw new AlreadyUpgradedException("PRCD-1231 : database " + db + " is already of a release newer than "
                                               + version);
        }
        reg.dbSet(db, "home", oracleHome);
        reg.dbSet(db, "version", version);
    }

    /** Moves the registration back to the old home and release (a registration of an older release fails). */
    public void downgrade(String oracleHome, Version version)
        throws NotExistsException, AlreadyDowngradedException
    {
        ClusterRegistry reg = registry();
        String db = db(reg);
        if (Version.compare(reg.dbGet(db, "version"), version.toString()) < 0)
        {
            throw new AlreadyDowngradedException("PRCD-1232 : database " + db + " is already of a release older than "
                                                 + version);
        }
        reg.dbSet(db, "home", oracleHome);
        reg.dbSet(db, "version", version.toString());
    }

    /** Registers a single instance database on this node. */
    public void create(String oracleHome, String instanceName, String spfile, String[] serverGroups)
        throws AlreadyExistsException, ServerException, NodeException
    {
        Map<String, String> instances = new LinkedHashMap<String, String>();
        instances.put(instanceName, registry().localNode());
        register(oracleHome, "SINGLE", null, null, spfile, instances, serverGroups);
    }

    /** Registers a cluster database; bAdminManaged: its instances are bound to their nodes. */
    public void create(String oracleHome, DatabaseOptionalArgs args, String[] serverGroups, boolean bAdminManaged)
        throws AlreadyExistsException, ServerException, NotExistsException, NodeException
    {
        Map<String, String> instances = new LinkedHashMap<String, String>();
        if (args.getInstanceNodeMap() != null)
        {
            for (Object inst : args.getInstanceNodeMap().keySet())
            {
                instances.put(String.valueOf(inst), String.valueOf(args.getInstanceNodeMap().get(inst)));
            }
        }
        register(oracleHome, "RAC", args.getDBName(), args.getDBDomain(), args.getSPFile(), instances, serverGroups);
        ClusterRegistry reg = registry();
        reg.dbSet(db(reg), "policy", bAdminManaged ? "ADMINISTRATOR" : "POLICY");
        if (args.getDiskGroupList() != null)
        {
            reg.dbSet(db(reg), "diskgroups", String.join(",", (List<String>)args.getDiskGroupList()));
        }
    }

    private void register(String oracleHome, String type, String dbName, String domain, String spfile,
                          Map<String, String> instances, String[] serverGroups)
        throws AlreadyExistsException
    {
        ClusterRegistry reg = registry();
        if (reg.findDatabase(m_name) != null)
        {
            throw new AlreadyExistsException("PRCD-1126 : database " + m_name + " already exists");
        }
        Trace.out("Registering " + m_name + " (" + type + ") in " + oracleHome);
        reg.addDatabase(m_name);
        reg.dbSet(m_name, "home", oracleHome);
        reg.dbSet(m_name, "version", new OracleHome(oracleHome).getVersion());
        reg.dbSet(m_name, "type", type);
        reg.dbSet(m_name, "name", dbName);
        reg.dbSet(m_name, "domain", domain);
        reg.dbSet(m_name, "spfile", spfile);
        reg.dbSet(m_name, "enabled", "true");
        reg.setInstances(m_name, instances);
        if (serverGroups != null)
        {
            reg.dbSet(m_name, "serverpools", String.join(",", serverGroups));
        }
    }

    /** Removes the registration; a running database only when forced. */
    public void delete(boolean force)
        throws NotExistsException, SoftwareModuleException, AlreadyRunningException, CompositeOperationException
    {
        ClusterRegistry reg = registry();
        String db = db(reg);
        if (!force && isRunning())
        {
            throw new AlreadyRunningException("PRCD-1149 : database " + db + " is running");
        }
        reg.removeDatabase(db);
    }

    public void deleteForce()
        throws NotExistsException, SoftwareModuleException, AlreadyRunningException, CompositeOperationException
    {
        delete(true);
    }

    // ---- instances

    public boolean isInstanceRunning(String instance)
        throws NotExistsException, SoftwareModuleException
    {
        ClusterRegistry reg = registry();
        return reg.isInstanceRunning(db(reg), instance);
    }

    /** Some instance of the database is up. */
    public boolean isRunning()
        throws NotExistsException
    {
        ClusterRegistry reg = registry();
        String db = db(reg);
        for (String inst : reg.instances(db).keySet())
        {
            if (reg.isInstanceRunning(db, inst))
            {
                return true;
            }
        }
        return false;
    }

    public boolean start()
        throws NotExistsException, SoftwareModuleException, AlreadyRunningException
    {
        try
        {
            return startInstances(null, "");
        }
        catch (CompositeOperationException e)
        {
            throw new SoftwareModuleException(e.getMessage());
        }
    }

    /** bEnabled: start only an enabled database. */
    public boolean start(boolean bEnabled)
        throws NotExistsException, SoftwareModuleException, AlreadyRunningException, CompositeOperationException
    {
        if (bEnabled && !isEnabled())
        {
            throw new CompositeOperationException("CRS-2501: Resource 'ora." + m_name.toLowerCase() + ".db' is disabled");
        }
        return start();
    }

    /** Starts the instances on the nodes. */
    public boolean start(String[] nodes)
        throws NotExistsException, AlreadyRunningException, CompositeOperationException, NodeException
    {
        ClusterRegistry reg = registry();
        List<String> instances = new ArrayList<String>();
        for (Map.Entry<String, String> e : reg.instances(db(reg)).entrySet())
        {
            for (int i = 0; nodes != null && i < nodes.length; i++)
            {
                if (e.getValue().equalsIgnoreCase(nodes[i]))
                {
                    instances.add(e.getKey());
                }
            }
        }
        return startInstances(instances, "");
    }

    public boolean start(StartOptions[] options)
        throws NotExistsException, AlreadyRunningException, CompositeOperationException
    {
        return startInstances(null, clause(options));
    }

    /** Starts the instance unless it is up already. */
    public boolean startInstance(String instance)
        throws NotExistsException, SoftwareModuleException, CompositeOperationException
    {
        return startInstance(instance, new Vector());
    }

    /** options: StartOptions. */
    public boolean startInstance(String instance, Vector options)
        throws NotExistsException, CompositeOperationException
    {
        try
        {
            return startInstances(Arrays.asList(instance),
                                  clause((StartOptions[])options.toArray(new StartOptions[options.size()])));
        }
        catch (AlreadyRunningException e)
        {
            return true;
        }
    }

    private static String clause(StartOptions[] options)
    {
        return (options == null || options.length == 0) ? "" : options[0].getStartupClause();
    }

    /** Starts the instances (all when null) that are down. */
    private boolean startInstances(List<String> instances, String clause)
        throws NotExistsException, AlreadyRunningException, CompositeOperationException
    {
        ClusterRegistry reg = registry();
        String db = db(reg);
        List<String> down = new ArrayList<String>();
        for (String inst : reg.instances(db).keySet())
        {
            if ((instances == null || instances.contains(inst)) && !reg.isInstanceRunning(db, inst))
            {
                down.add(inst);
            }
        }
        if (down.isEmpty())
        {
            throw new AlreadyRunningException("PRCC-1014 : " + db + " was already running");
        }
        List<String> errors = new ArrayList<String>();
        for (String inst : down)
        {
            String error = reg.startInstance(db, inst, clause);
            if (error != null)
            {
                errors.add(inst + ": " + error);
            }
        }
        if (!errors.isEmpty())
        {
            throw new CompositeOperationException("PRCR-1079 : Failed to start resource ora." + db.toLowerCase() + ".db\n"
                                                  + String.join("\n", errors));
        }
        return true;
    }

    public boolean stop()
        throws NotExistsException, SoftwareModuleException, AlreadyStoppedException
    {
        ClusterRegistry reg = registry();
        String db = db(reg);
        List<String> errors = new ArrayList<String>();
        boolean any = false;
        for (String inst : reg.instances(db).keySet())
        {
            if (reg.isInstanceRunning(db, inst))
            {
                any = true;
                String error = reg.stopInstance(db, inst);
                if (error != null)
                {
                    errors.add(inst + ": " + error);
                }
            }
        }
        if (!any)
        {
            throw new AlreadyStoppedException("PRCC-1016 : " + db + " was already stopped");
        }
        if (!errors.isEmpty())
        {
            throw new SoftwareModuleException("PRCR-1133 : Failed to stop resource ora." + db.toLowerCase() + ".db\n"
                                              + String.join("\n", errors));
        }
        return true;
    }

    /** bForce: also stop what depends on the database; the instances stop alike. */
    public boolean stop(boolean bForce)
        throws NotExistsException, SoftwareModuleException, AlreadyStoppedException
    {
        return stop();
    }

    /** The instances stop alike whatever the shutdown option. */
    public boolean stop(StopOptions[] options, boolean bForce)
        throws NotExistsException, SoftwareModuleException, AlreadyStoppedException, CompositeOperationException
    {
        return stop();
    }

    /** Moves the instance of a RAC One Node database to the node. */
    public void relocateTo(String node)
        throws NotExistsException, CompositeOperationException
    {
        ClusterRegistry reg = registry();
        String db = db(reg);
        Map<String, String> instances = reg.instances(db);
        for (Map.Entry<String, String> e : instances.entrySet())
        {
            boolean running = reg.isInstanceRunning(db, e.getKey());
            if (running)
            {
                reg.stopInstance(db, e.getKey());
            }
            e.setValue(node);
            reg.setInstances(db, instances);
            if (running && reg.startInstance(db, e.getKey(), "") != null)
            {
                throw new CompositeOperationException("PRCD-1222 : relocation of " + db + " to " + node + " failed");
            }
        }
    }

    // ---- services

    public HAService[] getServices()
        throws NotExistsException, DatabaseException, ServiceException
    {
        ClusterRegistry reg = registry();
        String db = db(reg);
        return reg.getServices(db);
    }

    /** Registers the services with the instances of the database. */
    public void createServices(HAService[] services, String[] instanceNames, String[] nodeNames)
        throws NotExistsException, AlreadyExistsException, ServerException, NodeException, CompositeOperationException
    {
        ClusterRegistry reg = registry();
        String db = db(reg);
        List<String> names = reg.list("db." + db + ".services");
        List<String> known = Arrays.asList(instanceNames);
        for (HAService svc : services)
        {
            if (names.contains(svc.getName()))
            {
                throw new AlreadyExistsException("PRKO-3117 : service " + svc.getName() + " already exists");
            }
            names.add(svc.getName());
            String key = "db." + db + ".service." + svc.getName() + ".";
            reg.set(key + "preferred", join(svc.getInstances(HAService.PREFERRED), known));
            reg.set(key + "available", join(svc.getInstances(HAService.AVAILABLE), known));
            reg.set(key + "taf", svc.getTAFString());
            reg.set(key + "pdb", svc.getPdb());
            reg.set(key + "enabled", "true");
        }
        reg.setList("db." + db + ".services", names);
    }

    private static String join(String[] instances, List<String> known)
    {
        List<String> kept = new ArrayList<String>();
        for (String inst : instances)
        {
            if (known.contains(inst))
            {
                kept.add(inst);
            }
        }
        return String.join(",", kept);
    }

    public void deleteServices()
        throws NotExistsException
    {
        ClusterRegistry reg = registry();
        String db = db(reg);
        reg.set("db." + db + ".services", null);
        reg.removePrefix("db." + db + ".service.");
    }

    /**
     * Starts the enabled services: a service runs on the instances of the database that are up.
     * Returns the names of the services none of whose instances is up.
     */
    public Vector startServices()
        throws NotExistsException
    {
        ClusterRegistry reg = registry();
        String db = db(reg);
        Vector<String> failed = new Vector<String>();
        for (String name : reg.list("db." + db + ".services"))
        {
            String key = "db." + db + ".service." + name + ".";
            if ("false".equalsIgnoreCase(reg.get(key + "enabled")))
            {
                continue;
            }
            boolean up = false;
            List<String> instances = reg.list(key + "preferred");
            instances.addAll(reg.list(key + "available"));
            for (String inst : instances)
            {
                up = up || reg.isInstanceRunning(db, inst);
            }
            if (!up)
            {
                failed.add(name);
            }
        }
        return failed;
    }

    /** The services that belong to a pluggable database. */
    public List getPdbAssociatedServices()
        throws NotExistsException
    {
        ClusterRegistry reg = registry();
        String db = db(reg);
        List<Service> result = new ArrayList<Service>();
        for (String name : reg.list("db." + db + ".services"))
        {
            if (reg.get("db." + db + ".service." + name + ".pdb") != null)
            {
                result.add(new Service(name));
            }
        }
        return result;
    }

    public void disablePdbAssociatedServices()
        throws NotExistsException
    {
        setPdbServicesEnabled(false);
    }

    public void enablePdbAssociatedServices()
        throws NotExistsException
    {
        setPdbServicesEnabled(true);
    }

    private void setPdbServicesEnabled(boolean enabled)
        throws NotExistsException
    {
        ClusterRegistry reg = registry();
        String db = db(reg);
        for (Object svc : getPdbAssociatedServices())
        {
            reg.set("db." + db + ".service." + svc + ".enabled", String.valueOf(enabled));
        }
    }

    // ---- ASM cluster file systems

    /** The ASM cluster file systems the database's home is on. */
    public List<AsmClusterFileSystem> asmClusterFileSystem()
        throws NotExistsException, DatabaseException
    {
        String home = new File(getOracleHome()).getAbsolutePath();
        List<AsmClusterFileSystem> result = new ArrayList<AsmClusterFileSystem>();
        for (String mount : registry().list("acfs"))
        {
            if (home.equals(mount) || home.startsWith(mount.endsWith("/") ? mount : mount + "/"))
            {
                result.add(new AsmClusterFileSystem(mount));
            }
        }
        return result;
    }

    /** Makes the database resource depend on the file systems. */
    public void setAcfsDependency(List<AsmClusterFileSystem> fileSystems)
        throws NotExistsException
    {
        List<String> mounts = new ArrayList<String>();
        for (AsmClusterFileSystem fs : fileSystems)
        {
            mounts.add(fs.getMountPoint());
        }
        ClusterRegistry reg = registry();
        reg.dbSet(db(reg), "acfs", String.join(",", mounts));
    }
}
