package oracle.sysman.assistants.dbma.backend.ha;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * The SQL that the HA check of a cluster database runs against the database (as SYSDBA): the
 * running parameters and the instances that are up.
 */
public class HASQLCommands
{
    private final CompManager m_compManager;
    private final HashMap<String, String> m_params = new HashMap<String, String>();

    public HASQLCommands(CompManager compManager)
    {
        m_compManager = compManager;
    }

    private StepSQLInterface connect()
        throws IOException, SQLFatalErrorException, InterruptedException
    {
        StepSQLInterface engine = m_compManager.getStepSQLInterface();
        engine.connect(CommonAttributes.SYSDBA_USER_NAME,
                       m_compManager.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
        return engine;
    }

    /**
     * Reads the running parameters (V$PARAMETER). bOPSDatabase: a pre-9i parallel server, whose
     * cluster parameters are named parallel_server*; all parameters are read either way.
     *
     * @return false when the database could not be asked
     */
    public boolean loadDatabaseParams(boolean bOPSDatabase)
    {
        try
        {
            String[] rows = connect().executeQuery("select name||'='||value from v$parameter");
            if (rows == null)
            {
                return false;
            }
            m_params.clear();
            for (String row : rows)
            {
                int eq = row.indexOf('=');
                if (eq > 0)
                {
                    m_params.put(row.substring(0, eq).trim().toLowerCase(), row.substring(eq + 1).trim());
                }
            }
            Trace.out("Loaded " + m_params.size() + " database parameters");
            return true;
        }
        catch (IOException e)
        {
            Trace.out(e);
        }
        catch (SQLFatalErrorException e)
        {
            Trace.out(e);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
        Trace.out("Cannot read the database parameters");
        return false;
    }

    /** The value of a parameter read by loadDatabaseParams; null when the database has none. */
    public String getParamValue(String name)
    {
        return m_params.get(name.toLowerCase());
    }

    /**
     * Takes the instances that are up (GV$INSTANCE) and their nodes as the instance and node
     * lists of the cluster attributes.
     *
     * @return false when the database could not be asked
     */
    public boolean setDatabaseInstances()
    {
        try
        {
            String[] rows = connect().executeQuery("select instance_name||'='||host_name from gv$instance order by inst_id");
            if (rows == null)
            {
                return false;
            }
            List<String> instances = new ArrayList<String>();
            List<String> nodes = new ArrayList<String>();
            for (String row : rows)
            {
                int eq = row.indexOf('=');
                if (eq > 0)
                {
                    String host = row.substring(eq + 1).trim();
                    instances.add(row.substring(0, eq).trim());
                    nodes.add(host.indexOf('.') > 0 ? host.substring(0, host.indexOf('.')) : host);
                }
            }
            CommonOPSAttributes opsAttr = m_compManager.getCommonAttributes().getOPSAttributes();
            opsAttr.setInstanceNames(instances.toArray(new String[instances.size()]));
            opsAttr.setNodeNames(nodes.toArray(new String[nodes.size()]));
            Trace.out("Instances up: " + instances + " on " + nodes);
            return true;
        }
        catch (IOException e)
        {
            Trace.out(e);
        }
        catch (SQLFatalErrorException e)
        {
            Trace.out(e);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
        Trace.out("Cannot read the instances of the database");
        return false;
    }
}
