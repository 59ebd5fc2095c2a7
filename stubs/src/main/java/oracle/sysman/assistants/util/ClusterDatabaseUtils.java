/*
 * Stand-in for the assistants library's ClusterDatabaseUtils (outside code that no registry
 * serves): the cluster configuration of a database as the clusterware keeps it for releases
 * before 11.2, read from and written to the clusterware stand-in's registry (see
 * oracle.cluster.registry.ClusterRegistry). A database that is not registered (and every database
 * when there is no clusterware) fails to load with ConfigurationException.
 */
package oracle.sysman.assistants.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.cluster.registry.ClusterRegistry;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.DatabaseException;
import oracle.ops.mgmt.database.ServiceException;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ha.HAService;

/**
 * Keeps a database's cluster configuration in the shared ClusterRegistry, which each method opens
 * afresh, so the only state of its own is the name, the cached version and the RACHA flag. Most
 * methods resolve the name through db(reg), which throws when there is no registry or the name is
 * unregistered; the running-state methods rethrow that as DatabaseException. The version is filled
 * in lazily by load() or setVersion() and is written by create(), which falls back to the home's
 * version when none is set. Instances are a map from instance to node, the environment is stored
 * as "|"-joined name=value pairs, and start() stops at the first failing instance while stop()
 * collects every error before throwing.
 */
public class ClusterDatabaseUtils
{
    private final String m_name;
    private Version m_version;
    private boolean m_racHA = true;

    public ClusterDatabaseUtils(String dbName)
    {
        m_name = dbName;
    }

    public ClusterDatabaseUtils(String dbName, ClusterUtils clusterUtils)
    {
        this(dbName);
    }

    /** The registered name; ConfigurationException when the database is not registered. */
    private String db(ClusterRegistry reg)
        throws ConfigurationException
    {
        String db = (reg == null) ? null : reg.findDatabase(m_name);
        if (db == null)
        {
            throw new ConfigurationException("PRKR-1001 : cluster database " + m_name + " does not exist");
        }
        return db;
    }

    private String db()
        throws ConfigurationException
    {
        return db(ClusterRegistry.open());
    }

    /** The configuration version: the database's registered release, else the clusterware's. */
    public void setVersion()
    {
        ClusterRegistry reg = ClusterRegistry.open();
        String db = (reg == null) ? null : reg.findDatabase(m_name);
        m_version = (db == null) ? new Version() : new Version(reg.dbGet(db, "version"));
    }

    public void setVersion(Version version)
    {
        m_version = version;
    }

    public Version getVersion()
    {
        return m_version;
    }

    public boolean isPre10i()
    {
        return m_version != null && Version.compare(m_version.toString(), "10.1") < 0;
    }

    /** Reads the configuration; fails when the database is not registered. */
    public void load()
        throws ConfigurationException
    {
        db();
        if (m_version == null)
        {
            setVersion();
        }
    }

    public boolean isExists()
    {
        ClusterRegistry reg = ClusterRegistry.open();
        return reg != null && reg.findDatabase(m_name) != null;
    }

    /** Whether the instances are made highly available (RACHA); kept for the configurations created here. */
    public void setRACHA(boolean racHA)
    {
        m_racHA = racHA;
    }

    /** The credentials for start and stop; the stand-in instances are started as SYSDBA without them. */
    public void setCredentials(String user, String password, String role)
    {
    }

    public String getOracleHome()
        throws ConfigurationException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        return reg.dbGet(db(reg), "home");
    }

    public String getSPFile()
    {
        ClusterRegistry reg = ClusterRegistry.open();
        String db = (reg == null) ? null : reg.findDatabase(m_name);
        return (db == null) ? null : reg.dbGet(db, "spfile");
    }

    public String getDatabaseDomain()
        throws ConfigurationException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        return reg.get("db." + db(reg) + ".domain", "");
    }

    /** The instance on the node. */
    public String getInstance(String node)
        throws ConfigurationException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        String inst = reg.instanceOnNode(db(reg), node);
        if (inst == null)
        {
            throw new ConfigurationException("PRKP-1029 : database " + m_name + " has no instance on node " + node);
        }
        return inst;
    }

    public String[] getInstances()
        throws ConfigurationException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        List<String> instances = new ArrayList<String>(reg.instances(db(reg)).keySet());
        return instances.toArray(new String[instances.size()]);
    }

    /** bRunning: only the instances that are up. */
    public String[] getInstances(boolean bRunning)
        throws ConfigurationException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        String db = db(reg);
        List<String> instances = new ArrayList<String>();
        for (String inst : reg.instances(db).keySet())
        {
            if (!bRunning || reg.isInstanceRunning(db, inst))
            {
                instances.add(inst);
            }
        }
        return instances.toArray(new String[instances.size()]);
    }

    /** The node of each instance, in the order of getInstances(). */
    public String[] getNodes()
        throws ConfigurationException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        List<String> nodes = new ArrayList<String>(reg.instances(db(reg)).values());
        return nodes.toArray(new String[nodes.size()]);
    }

    /** The values of an environment variable of the configuration. */
    public String[] getEnv(String name)
        throws ConfigurationException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        String env = reg.dbGet(db(reg), "env");
        List<String> values = new ArrayList<String>();
        if (env != null)
        {
            for (String pair : env.split("\\|"))
            {
                if (pair.startsWith(name + "="))
                {
                    values.add(pair.substring(name.length() + 1));
                }
            }
        }
        return values.toArray(new String[values.size()]);
    }

    public void setEnv(String name, String value)
        throws ConfigurationException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        String db = db(reg);
        List<String> pairs = new ArrayList<String>();
        String env = reg.dbGet(db, "env");
        if (env != null)
        {
            for (String pair : env.split("\\|"))
            {
                if (!pair.startsWith(name + "=") && pair.length() > 0)
                {
                    pairs.add(pair);
                }
            }
        }
        pairs.add(name + "=" + value);
        reg.dbSet(db, "env", String.join("|", pairs));
    }

    public void enable()
        throws ConfigurationException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        reg.dbSet(db(reg), "enabled", "true");
    }

    public void disable()
        throws ConfigurationException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        reg.dbSet(db(reg), "enabled", "false");
    }

    // ---- configuration changes

    public void create(String oracleHome)
        throws ConfigurationException
    {
        create(oracleHome, null, null);
    }

    public void create(String oracleHome, String spfile)
        throws ConfigurationException
    {
        create(oracleHome, spfile, null);
    }

    /** Registers the database without instances; dbClusterAlias: the VIP of its cluster alias, or null. */
    public void create(String oracleHome, String spfile, VIPAddress dbClusterAlias)
        throws ConfigurationException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        if (reg == null || reg.findDatabase(m_name) != null)
        {
            throw new ConfigurationException("PRKR-1002 : cluster database " + m_name + " already exists");
        }
        Trace.out("Creating the configuration of " + m_name + " in " + oracleHome);
        reg.addDatabase(m_name);
        reg.dbSet(m_name, "home", oracleHome);
        reg.dbSet(m_name, "version", (m_version == null) ? new OracleHome(oracleHome).getVersion() : m_version.toString());
        reg.dbSet(m_name, "type", "RAC");
        reg.dbSet(m_name, "spfile", spfile);
        reg.dbSet(m_name, "enabled", "true");
        reg.dbSet(m_name, "racha", String.valueOf(m_racHA));
        if (dbClusterAlias != null)
        {
            reg.set("vip." + m_name, dbClusterAlias.toString());
        }
    }

    public void addInstance(String instance, String node)
        throws ConfigurationException, DatabaseException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        String db = db(reg);
        Map<String, String> instances = reg.instances(db);
        if (instances.containsKey(instance))
        {
            throw new ConfigurationException("PRKP-1032 : instance " + instance + " already exists");
        }
        if (reg.findNode(node) == null)
        {
            throw new DatabaseException("PRKC-1004 : " + node + " is not a node of the cluster");
        }
        instances.put(instance, node);
        reg.setInstances(db, instances);
    }

    public void delete()
        throws ConfigurationException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        reg.removeDatabase(db(reg));
    }

    // ---- services

    public HAService[] getHAServices()
        throws ServiceException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        String db = (reg == null) ? null : reg.findDatabase(m_name);
        if (db == null)
        {
            throw new ServiceException("PRKO-2002 : cluster database " + m_name + " does not exist");
        }
        return reg.getServices(db);
    }

    public void createHAServices(HAService[] services)
        throws ConfigurationException, ServiceException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        String db = db(reg);
        List<String> names = reg.list("db." + db + ".services");
        for (HAService svc : services)
        {
            if (!names.contains(svc.getName()))
            {
                names.add(svc.getName());
            }
            String key = "db." + db + ".service." + svc.getName() + ".";
            reg.set(key + "preferred", String.join(",", svc.getInstances(HAService.PREFERRED)));
            reg.set(key + "available", String.join(",", svc.getInstances(HAService.AVAILABLE)));
            reg.set(key + "taf", svc.getTAFString());
            reg.set(key + "pdb", svc.getPdb());
        }
        reg.setList("db." + db + ".services", names);
    }

    /** Removes the services; true when there were some. */
    public boolean deleteHAServices()
        throws ServiceException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        String db = (reg == null) ? null : reg.findDatabase(m_name);
        if (db == null || reg.list("db." + db + ".services").isEmpty())
        {
            return false;
        }
        reg.set("db." + db + ".services", null);
        reg.removePrefix("db." + db + ".service.");
        return true;
    }

    /** Service attractors belong to clusterware releases before 10g; none are kept here. */
    public void removeServiceAttractors()
    {
    }

    // ---- virtual IPs

    /** The cluster alias VIP of the database; null when it has none. */
    public VIPAddress getDBClusterAliasAddress()
        throws ConfigurationException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        return VIPAddress.parse(reg.get("vip." + db(reg)));
    }

    /** The address of the VIP of a node (or cluster alias). */
    public String getVipName(String name)
        throws VirtualIPException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        VIPAddress vip = (reg == null) ? null : VIPAddress.parse(reg.get("vip." + name));
        if (vip == null)
        {
            throw new VirtualIPException("PRKV-1013 : no VIP is configured for " + name);
        }
        return vip.getAddressAsString();
    }

    /** The netmask of the VIP with that address. */
    public String getIPNetmask(String address)
        throws VirtualIPException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        List<String> names = new ArrayList<String>();
        if (reg != null)
        {
            names.addAll(reg.nodes());
            names.addAll(reg.databases());
        }
        for (String key : names)
        {
            VIPAddress vip = VIPAddress.parse(reg.get("vip." + key));
            if (vip != null && vip.getAddressAsString().equals(address))
            {
                return vip.getNetmask();
            }
        }
        throw new VirtualIPException("PRKV-1014 : no VIP has the address " + address);
    }

    /** Registers the VIP of a node; nothing without an address. */
    public void setVipName(String name, String address, String netmask)
    {
        ClusterRegistry reg = ClusterRegistry.open();
        if (reg != null && address != null && netmask != null)
        {
            reg.set("vip." + name, name + "-vip/" + address + "/" + netmask);
        }
    }

    // ---- running state

    public boolean isRunning()
        throws DatabaseException
    {
        for (String inst : instanceNames())
        {
            if (isRunning(inst))
            {
                return true;
            }
        }
        return false;
    }

    public boolean isRunning(String instance)
        throws DatabaseException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        try
        {
            return reg.isInstanceRunning(db(reg), instance);
        }
        catch (ConfigurationException e)
        {
            throw new DatabaseException(e.getMessage());
        }
    }

    private List<String> instanceNames()
        throws DatabaseException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        try
        {
            return new ArrayList<String>(reg.instances(db(reg)).keySet());
        }
        catch (ConfigurationException e)
        {
            throw new DatabaseException(e.getMessage());
        }
    }

    public boolean start()
        throws DatabaseException
    {
        return start("");
    }

    /** option: the startup mode, e.g. "mount". */
    public boolean start(String option)
        throws DatabaseException
    {
        for (String inst : instanceNames())
        {
            if (!isRunning(inst))
            {
                startInstance(inst, option);
            }
        }
        return true;
    }

    /** bEnabled: start only an enabled database. */
    public boolean start(boolean bEnabled)
        throws DatabaseException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        try
        {
            if (bEnabled && "false".equalsIgnoreCase(reg.dbGet(db(reg), "enabled")))
            {
                throw new DatabaseException("PRKP-1022 : database " + m_name + " is disabled");
            }
        }
        catch (ConfigurationException e)
        {
            throw new DatabaseException(e.getMessage());
        }
        return start();
    }

    public boolean startInstance(String instance)
        throws DatabaseException
    {
        return startInstance(instance, "");
    }

    public boolean startInstance(String instance, String option)
        throws DatabaseException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        String error;
        try
        {
            error = reg.startInstance(db(reg), instance, (option == null) ? "" : option);
        }
        catch (ConfigurationException e)
        {
            error = e.getMessage();
        }
        if (error != null)
        {
            throw new DatabaseException("PRKP-1001 : Error starting instance " + instance + "\n" + error);
        }
        return true;
    }

    public boolean stop()
        throws DatabaseException
    {
        return stop("normal");
    }

    /** option: the shutdown mode, e.g. "immediate"; the stand-in instances stop alike. */
    public boolean stop(String option)
        throws DatabaseException
    {
        ClusterRegistry reg = ClusterRegistry.open();
        List<String> errors = new ArrayList<String>();
        for (String inst : instanceNames())
        {
            if (isRunning(inst))
            {
                try
                {
                    String error = reg.stopInstance(db(reg), inst);
                    if (error != null)
                    {
                        errors.add(inst + ": " + error);
                    }
                }
                catch (ConfigurationException e)
                {
                    errors.add(e.getMessage());
                }
            }
        }
        if (!errors.isEmpty())
        {
            throw new DatabaseException("PRKP-1002 : Error stopping " + m_name + "\n" + String.join("\n", errors));
        }
        return true;
    }

    /** bForce: also stop the services; the instances stop alike. */
    public boolean stop(boolean bForce)
        throws DatabaseException
    {
        return stop();
    }
}
