/*
 * Stand-in for the assistants library's StepContext (outside code that no
 * registry serves): the state that the steps of a run share (the attributes of
 * the database, the error handler, listeners, cluster and network helpers) and
 * the runner that executes the steps in order (runMode). The upgrade's
 * CompManager extends it and supplies the steps, the SQL interface, the
 * message handler and the logging folder.
 */
package oracle.sysman.assistants.util.step;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import oracle.net.ca.cx.backend.Listener;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.attributes.CloneDatabaseAttributes;
import oracle.sysman.assistants.util.attributes.CloneDatabaseFileAttributes;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.em.ManagementOptionBean;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.ha.HAVirtualIP;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.wizard.ProgressControl;

public abstract class StepContext
{
    /** Storage types (getStorageType): file system, ASM, raw devices. */
    public static final int STORAGE_FS = 0;
    public static final int STORAGE_ASM = 1;
    public static final int STORAGE_RAW = 2;

    protected CommonAttributes m_commonAttr;
    protected InitParamAttributes m_initParamAttributes;
    protected ClusterUtils m_clusterUtils;
    protected int m_storageType = STORAGE_FS;

    /** Names of the listeners whose network entries the upgrade updates. */
    protected String[] m_updateListeners = new String[0];

    protected ArrayList<Listener> m_listenersToRegister = new ArrayList<Listener>();
    protected ArrayList<Listener> m_listenersToMigrate = new ArrayList<Listener>();

    /** Name and port of a listener to create, or null when none is to be created. */
    protected String[] m_lsnrParamsToCreate = null;

    /** The Oracle home the tool runs from (the target home of the upgrade). */
    private final String m_oracleHome;

    /** NLS_LANG as it was when the context was made; steps that change it put it back. */
    private final String m_origNLSLang;

    private StepErrorHandler m_stepErrorHandler;
    private ConfigContext m_configContext;
    private NetworkUtils m_networkUtil;
    private CloneDatabaseAttributes m_cloneDbAttr;
    private CloneDatabaseFileAttributes m_cloneDbFileAttr;
    private HAVirtualIP m_haVirtualIP;
    private ManagementOptionBean m_managementOptionBean;
    private HashMap<StepID, ProgressControl> m_progressControls;
    private boolean m_haRegistrationRequired = false;
    private boolean m_dsRegistered = false;
    private int m_contextOperation = 0;
    private String m_alertLogLocation;
    private String[] m_nodeList = new String[0];
    private String[] m_instanceList = new String[0];

    public StepContext(String oracleHome)
    {
        m_oracleHome = oracleHome;
        m_origNLSLang = System.getProperty("NLS_LANG");
        m_commonAttr = new CommonAttributes();
        m_initParamAttributes = new InitParamAttributes();
    }

    // What the subclass supplies

    /** The steps of the run, in the order they run. */
    public abstract Step[] getSteps() throws StepCreationException;

    public abstract StepSQLInterface getStepSQLInterface() throws IOException;

    public abstract void resetStepSQLInterface() throws IOException;

    public abstract MessageHandler getMessageHandler();

    /** The folder of the step logs. */
    public abstract String getLoggingFolder();

    /** A Perl engine for the scripts the context runs through catctl.pl, or null. */
    public abstract PerlEngine createPerlEngine() throws IOException;

    // The runner

    /**
     * Runs the steps of getSteps() in order. The progressor gets the step names and the
     * sum of their units, then each step in turn; the units of a step not reported by the
     * step itself are reported when it ends. Each step starts with a cleared error
     * handler and is timed (getProgressControlMapping). A step that fails (throws) is
     * reported through the message handler; a required one stops the run, another one
     * does not. An interrupt always stops the run.
     *
     * @param bSkipDone skip the steps whose done() says their work is there already
     * @return true when every step ran without failure
     */
    public boolean runMode(StepProgressor progressor, boolean bSkipDone)
    {
        Step[] steps;
        try
        {
            steps = getSteps();
        }
        catch (StepCreationException e)
        {
            Trace.out(e);
            getMessageHandler().showMessage(e.getMessage(), 1);
            return false;
        }

        String[] names = new String[steps.length];
        Vector items = new Vector(steps.length);
        int total = 0;
        for (int i = 0; i < steps.length; i++)
        {
            names[i] = steps[i].getName();
            items.addElement(names[i]);
            total += steps[i].getProgressUnits();
        }
        progressor.setSteps(names);
        progressor.setProgressItems(items);
        progressor.setTotal(total);

        HashMap<StepID, ProgressControl> times = new HashMap<StepID, ProgressControl>();
        setProgressControlMapping(times);
        progressor.startProgressor();

        boolean allSucceeded = true;
        boolean stopped = false;
        for (int i = 0; i < steps.length && !stopped; i++)
        {
            Step step = steps[i];
            step.setProgressor(progressor);
            if (bSkipDone && step.done())
            {
                Trace.out("Step " + step.getID() + " already done; skipped");
                progressor.progressToNextStep(true);
                step.setStepSkipped();
                step.progressRemaining();
                continue;
            }

            progressor.progressToNextStep(false);
            getStepErrorHandler().clearErrors();
            ProgressControl timer = new ProgressControl();
            times.put(step.getID(), timer);
            timer.start();
            try
            {
                step.execute(this);
            }
            catch (StepExecutionException e)
            {
                allSucceeded = false;
                stopped = stepFailed(step, e);
            }
            catch (RuntimeException e)
            {
                allSucceeded = false;
                stopped = stepFailed(step, e);
            }
            catch (InterruptedException e)
            {
                Trace.out("Step " + step.getID() + " interrupted");
                Trace.out(e);
                allSucceeded = false;
                stopped = true;
            }
            finally
            {
                timer.stop();
                step.progressRemaining();
            }
        }

        progressor.setProgressDone(allSucceeded);
        if (!stopped)
        {
            progressor.endProgressor();
        }
        Trace.out("Steps run; all succeeded: " + allSucceeded);
        return allSucceeded;
    }

    /** Reports a failed step; true when the run must stop. */
    private boolean stepFailed(Step step, Exception e)
    {
        Trace.out("Step " + step.getID() + " failed");
        Trace.out(e);
        if (e.getMessage() != null)
        {
            getMessageHandler().showMessage(e.getMessage(), 1);
        }
        return step.isRequiredStep();
    }

    /** StepID to the timer of each step of the last run. */
    public HashMap<StepID, ProgressControl> getProgressControlMapping()
    {
        return m_progressControls;
    }

    public void setProgressControlMapping(HashMap<StepID, ProgressControl> progressControls)
    {
        m_progressControls = progressControls;
    }

    // Shared state

    public String getOracleHome()
    {
        return m_oracleHome;
    }

    public CommonAttributes getCommonAttributes()
    {
        return m_commonAttr;
    }

    public InitParamAttributes getInitParamAttributes()
    {
        return m_initParamAttributes;
    }

    /** The clusterware of this machine; looked up on first use. */
    public ClusterUtils getClusterUtils()
    {
        if (m_clusterUtils == null)
        {
            m_clusterUtils = ClusterUtils.getInstance();
        }
        return m_clusterUtils;
    }

    /** The one error handler of the context: the SQL interface and the steps use it. */
    public StepErrorHandler getStepErrorHandler()
    {
        if (m_stepErrorHandler == null)
        {
            m_stepErrorHandler = new StepErrorHandler();
        }
        return m_stepErrorHandler;
    }

    public ConfigContext getConfigContext()
    {
        if (m_configContext == null)
        {
            m_configContext = new ConfigContext();
        }
        return m_configContext;
    }

    /** Network configuration of the context's Oracle home. */
    public NetworkUtils getNetworkUtil()
    {
        if (m_networkUtil == null)
        {
            m_networkUtil = new NetworkUtils(m_oracleHome);
        }
        return m_networkUtil;
    }

    public CloneDatabaseAttributes getCloneDatabaseAttributes()
    {
        if (m_cloneDbAttr == null)
        {
            m_cloneDbAttr = new CloneDatabaseAttributes();
        }
        return m_cloneDbAttr;
    }

    public CloneDatabaseFileAttributes getCloneDatabaseFileAttributes()
    {
        if (m_cloneDbFileAttr == null)
        {
            m_cloneDbFileAttr = new CloneDatabaseFileAttributes();
        }
        return m_cloneDbFileAttr;
    }

    public String getOrigNLSLangProperty()
    {
        return m_origNLSLang;
    }

    /** STORAGE_FS, STORAGE_ASM or STORAGE_RAW. */
    public int getStorageType()
    {
        return m_storageType;
    }

    public void setStorageType(int storageType)
    {
        m_storageType = storageType;
    }

    public String getAlertLogLocation()
    {
        return m_alertLogLocation;
    }

    public void setAlertLogLocation(String alertLogLocation)
    {
        m_alertLogLocation = alertLogLocation;
    }

    public boolean isHARegistrationRequired()
    {
        return m_haRegistrationRequired;
    }

    public void setHARegistrationRequired(boolean haRegistrationRequired)
    {
        m_haRegistrationRequired = haRegistrationRequired;
    }

    /** What the context is doing now; CompManager reads 3 as a restore. */
    public int getContextOperation()
    {
        return m_contextOperation;
    }

    public void setContextOperation(int contextOperation)
    {
        m_contextOperation = contextOperation;
    }

    public ManagementOptionBean getManagementOptionBean()
    {
        return m_managementOptionBean;
    }

    public void setManagementOptionBean(ManagementOptionBean managementOptionBean)
    {
        m_managementOptionBean = managementOptionBean;
    }

    // Directory service: the command line has no option to register the database with
    // a directory service, so it is never selected and there is no password for it.

    public boolean isDSRegistrationSelected()
    {
        return false;
    }

    public String getDirServicePassword()
    {
        return null;
    }

    public void setDSRegistered(boolean dsRegistered)
    {
        m_dsRegistered = dsRegistered;
    }

    // Listeners

    /** The listeners to update are the ones the database is to be registered with. */
    public void setListenersToUpdate()
    {
        String[] names = new String[m_listenersToRegister.size()];
        for (int i = 0; i < names.length; i++)
        {
            names[i] = m_listenersToRegister.get(i).getName();
        }
        setListenersToUpdate(names);
    }

    public void setListenersToUpdate(String[] listeners)
    {
        m_updateListeners = (listeners == null) ? new String[0] : listeners;
    }

    public String[] getListenersToUpdate()
    {
        return m_updateListeners;
    }

    public ArrayList<Listener> getListenersToRegister()
    {
        return m_listenersToRegister;
    }

    public void setListenersToRegister(ArrayList<Listener> listeners)
    {
        m_listenersToRegister = (listeners == null) ? new ArrayList<Listener>() : listeners;
    }

    public ArrayList<Listener> getListenersToMigrate()
    {
        return m_listenersToMigrate;
    }

    public void setListenersToMigrate(ArrayList<Listener> listeners)
    {
        m_listenersToMigrate = (listeners == null) ? new ArrayList<Listener>() : listeners;
    }

    public String[] getLsnrParamsToCreate()
    {
        return m_lsnrParamsToCreate;
    }

    public void setLsnrParamsToCreate(String[] lsnrParams)
    {
        m_lsnrParamsToCreate = lsnrParams;
    }

    // Cluster

    public boolean isOPS()
    {
        return m_commonAttr.isOPS();
    }

    /** Takes the node names of the cluster database from its attributes. */
    public void updateNodeList()
    {
        String[] nodes = m_commonAttr.getOPSAttributes().getNodeNames();
        m_nodeList = (nodes == null) ? new String[0] : nodes;
        getConfigContext().setNodeListFromArray(m_nodeList);
    }

    /** Takes the instance names of the cluster database from its attributes. */
    public void updateInstanceList()
    {
        String[] instances = m_commonAttr.getOPSAttributes().getInstanceNames();
        m_instanceList = (instances == null) ? new String[0] : instances;
    }

    /** Whether the database's Oracle home is shared by the nodes of the cluster database. */
    public boolean validateShared()
    {
        return ClusterUtils.isShared(m_commonAttr.getOracleHome(),
                                     m_commonAttr.getOPSAttributes().getNodeNames());
    }

    /** The services of a cluster database; none when the cluster does not answer. */
    public HAService[] getServices(String dbName)
    {
        try
        {
            HAService[] services = new HADatabaseUtils(dbName).getServices();
            return (services == null) ? new HAService[0] : services;
        }
        catch (Exception e)
        {
            Trace.out("Cannot get the services of " + dbName);
            Trace.out(e);
            return new HAService[0];
        }
    }

    /** The virtual IPs given for the nodes and the database cluster alias. */
    public HAVirtualIP getHAVirtualIP()
    {
        if (m_haVirtualIP == null)
        {
            m_haVirtualIP = new HAVirtualIP();
        }
        return m_haVirtualIP;
    }

    /**
     * Checks that the nodes of the cluster database have a virtual IP: all its nodes,
     * or only the local node when bAllNodes is false.
     *
     * @param operationName the operation that needs the VIPs (for the trace)
     * @throws VirtualIPException for the first node without a VIP
     */
    public void validateVIPs(String operationName, boolean bAllNodes) throws VirtualIPException
    {
        CommonOPSAttributes opsAttr = m_commonAttr.getOPSAttributes();
        ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
        String[] nodes = bAllNodes ? opsAttr.getNodeNames()
                                   : new String[] { opsAttr.getLocalNodeName() };
        Trace.out("Validating VIPs for " + operationName);
        for (int i = 0; nodes != null && i < nodes.length; i++)
        {
            String vip = cdbUtils.getVipName(nodes[i]);
            Trace.out("VIP of node " + nodes[i] + ": " + vip);
        }
    }

    /** True when a node of the cluster database has no VIP, so the user must give one. */
    public boolean isIPsReqdFromUser()
    {
        if (!isOPS())
        {
            return false;
        }
        try
        {
            validateVIPs("", true);
            return false;
        }
        catch (VirtualIPException e)
        {
            Trace.out(e);
            return true;
        }
    }
}
