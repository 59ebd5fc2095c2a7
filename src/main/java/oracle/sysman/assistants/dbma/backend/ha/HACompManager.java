package oracle.sysman.assistants.dbma.backend.ha;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.install.InstallException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.DatabaseException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;

/**
 * The cluster side of a CompManager: the kind of cluster database the selected database is, its
 * instance on this node, its registration with the clusterware, and the state of the HA check
 * that CompManager.setHADatabaseInformation runs once per selected database.
 */
public class HACompManager
{
    /** The database is not registered with the clusterware. */
    public static final int SINGLE_INSTANCE = 1;
    /** A RAC database. */
    public static final int RAC = 2;
    /** A RAC One Node database (RAC Guard One). */
    public static final int RAC_GUARD_ONE = 3;
    /** A RAC Guard (primary/secondary) database, which cannot be upgraded here. */
    public static final int RAC_GUARD = 4;

    private final CompManager m_compManager;
    private boolean m_haCheckDone;
    private String m_haCheckDbName;
    private boolean m_configExistsInOCR = true;
    private boolean m_localSidRequired;
    private boolean m_newSPFile;

    public HACompManager(CompManager compManager)
    {
        m_compManager = compManager;
    }

    /** The unique name of the selected database, else its name, else its SID. */
    private String getDbName()
    {
        CommonAttributes commonAttr = m_compManager.getCommonAttributes();
        String name = commonAttr.getDBUniqueName();
        if (name == null || name.length() == 0)
        {
            name = commonAttr.getDBName();
        }
        return (name == null || name.length() == 0) ? commonAttr.getSID() : name;
    }

    /**
     * The kind of the selected database as the clusterware has it registered: SINGLE_INSTANCE,
     * RAC, RAC_GUARD_ONE or RAC_GUARD.
     */
    public int getDatabaseType()
    {
        String dbName = getDbName();
        try
        {
            if (!HAUtils.getInstance().isDatabaseExists(dbName))
            {
                return SINGLE_INSTANCE;
            }
            String type = new HADatabaseUtils(dbName).getDatabaseType();
            Trace.out("Database " + dbName + " is registered as " + type);
            if ("RACGUARD".equals(type))
            {
                return RAC_GUARD;
            }
            if ("RACONENODE".equals(type))
            {
                return RAC_GUARD_ONE;
            }
            return "SINGLE".equals(type) ? SINGLE_INSTANCE : RAC;
        }
        catch (SoftwareModuleException e)
        {
            Trace.out(e);
        }
        catch (NotExistsException e)
        {
            Trace.out(e);
        }
        return SINGLE_INSTANCE;
    }

    /**
     * The instance of the cluster database on this node; null when the clusterware does not know
     * the database or it has no instance here.
     */
    public String getLocalSid(String dbName)
    {
        try
        {
            if (HAUtils.getInstance().isDatabaseExists(dbName))
            {
                String localSid = new HADatabaseUtils(dbName).getLocalInstanceName();
                Trace.out("Local instance of " + dbName + ": " + localSid);
                return localSid;
            }
        }
        catch (SoftwareModuleException e)
        {
            Trace.out(e);
        }
        return null;
    }

    /** A new selection of a database needs a new HA check; the same database keeps its result. */
    public void setHACheckFlag(String dbName)
    {
        if (m_haCheckDbName == null || !m_haCheckDbName.equalsIgnoreCase(dbName))
        {
            m_haCheckDbName = dbName;
            m_haCheckDone = false;
        }
    }

    public boolean isHACheckDone()
    {
        return m_haCheckDone;
    }

    public void setHACheckDone(boolean haCheckDone)
    {
        m_haCheckDone = haCheckDone;
    }

    /** Whether the clusterware holds a configuration of the database. */
    public void setConfigExistsInOCR(boolean configExistsInOCR)
    {
        m_configExistsInOCR = configExistsInOCR;
    }

    /** Whether the local instance name must be given (it could not be found). */
    public void setLocalSidRequired(boolean localSidRequired)
    {
        m_localSidRequired = localSidRequired;
        Trace.out("Local instance name required: " + m_localSidRequired);
    }

    /**
     * Makes sure the clusterware knows the database: a database of release 11.2 or later must be
     * registered already; an older one is registered with its instances when it is not.
     */
    public boolean addDatabaseToOCR()
    {
        CommonAttributes commonAttr = m_compManager.getCommonAttributes();
        try
        {
            if (m_compManager.getDatabase().isTBDB())
            {
                return HAUtils.getInstance().isDatabaseExists(commonAttr.getDBUniqueName());
            }
            ClusterDatabaseUtils cdbUtils = new ClusterDatabaseUtils(commonAttr.getGlobalDBUniqueName());
            if (m_configExistsInOCR && cdbUtils.isExists())
            {
                return true;
            }
            Trace.out("Registering " + commonAttr.getGlobalDBUniqueName() + " with the clusterware");
            InitParamAttributes initAttr = m_compManager.getInitParamAttributes();
            cdbUtils.create(commonAttr.getOracleHome(), initAttr.useSPFile() ? initAttr.getSPFile() : null);
            CommonOPSAttributes opsAttr = commonAttr.getOPSAttributes();
            String[] instances = opsAttr.getInstanceNames();
            String[] nodes = opsAttr.getNodeNames();
            for (int i = 0; i < instances.length && i < nodes.length; i++)
            {
                cdbUtils.addInstance(instances[i], nodes[i]);
            }
            m_configExistsInOCR = true;
            return true;
        }
        catch (SoftwareModuleException e)
        {
            Trace.out(e);
        }
        catch (ConfigurationException e)
        {
            Trace.out(e);
        }
        catch (DatabaseException e)
        {
            Trace.out(e);
        }
        return false;
    }

    /**
     * Fills the cluster attributes from the database's clusterware configuration, and notes
     * whether the upgrade creates the spfile that the configuration names while the instances
     * still run from a parameter file.
     */
    public void setDatabaseAttributes()
    {
        CommonAttributes commonAttr = m_compManager.getCommonAttributes();
        CommonOPSAttributes opsAttr = commonAttr.getOPSAttributes();
        String spfile = null;
        try
        {
            if (m_compManager.getDatabase().isTBDB())
            {
                String dbName = commonAttr.getDBUniqueName();
                opsAttr.setConfiguredAttributes(HAUtils.getInstance().getDatabaseVersion(dbName), dbName);
                spfile = opsAttr.getHAdbUtils().getSPFileName();
            }
            else
            {
                ClusterDatabaseUtils cdbUtils = new ClusterDatabaseUtils(commonAttr.getGlobalDBUniqueName(),
                                                                         m_compManager.getClusterUtils());
                cdbUtils.setVersion();
                cdbUtils.load();
                opsAttr.setConfiguredAttributes(cdbUtils);
                spfile = cdbUtils.getSPFile();
            }
        }
        catch (SoftwareModuleException e)
        {
            Trace.out(e);
        }
        catch (NotExistsException e)
        {
            Trace.out(e);
        }
        catch (InstallException e)
        {
            Trace.out(e);
        }
        catch (oracle.cluster.database.DatabaseException e)
        {
            Trace.out(e);
        }
        catch (ConfigurationException e)
        {
            Trace.out(e);
        }
        m_newSPFile = !m_compManager.getInitParamAttributes().useSPFile() && spfile != null && spfile.length() > 0;
        Trace.out("New spfile for the cluster database: " + m_newSPFile);
    }

    /** Whether the upgrade creates an spfile for a cluster database that ran from a parameter file. */
    public boolean isNewSPFile()
    {
        return m_newSPFile;
    }
}
