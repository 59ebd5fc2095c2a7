/*
 * Stand-in for the assistants library's PluggableDatabaseUtils (outside code
 * that no registry serves): the pluggable databases of a container database, read
 * through the step context's SQL session (V$PDBS; versions from CDB_REGISTRY).
 */
package oracle.sysman.assistants.util;

import java.io.IOException;
import java.util.HashMap;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class PluggableDatabaseUtils
{
    private final StepContext m_context;

    public PluggableDatabaseUtils(StepContext context)
    {
        m_context = context;
    }

    /** The PDBs (not the seed), in container order; none when they can't be read. */
    public String[] getAllPDBs(String sid)
    {
        String[] pdbs = query("select name from v$pdbs where name <> 'PDB$SEED' order by con_id");
        return pdbs == null ? new String[0] : pdbs;
    }

    /** PDB name to the version of its CATPROC component; null when the versions can't be read. */
    public HashMap<String, String> getPDBVersions()
    {
        String[] rows = query("select p.name || '|' || r.version from v$pdbs p, cdb_registry r "
                              + "where r.con_id = p.con_id and r.comp_id = 'CATPROC' and p.name <> 'PDB$SEED'");
        if (rows == null)
        {
            return null;
        }
        HashMap<String, String> versions = new HashMap<String, String>();
        for (String row : rows)
        {
            String[] nameVersion = row.split("\\|", 2);
            versions.put(nameVersion[0], nameVersion.length > 1 ? nameVersion[1] : null);
        }
        return versions;
    }

    /** The open mode of the PDB (READ WRITE, MOUNTED, MIGRATE, ...); null when unknown. */
    public String getPDBStatus(String pdbName)
    {
        String[] rows = query("select open_mode from v$pdbs where name = '" + pdbName.replace("'", "''") + "'");
        return rows == null || rows.length == 0 ? null : rows[0];
    }

    /** The rows; null when the query fails (it is not reported as a step error). */
    private String[] query(String sql)
    {
        StepErrorHandler handler = m_context.getStepErrorHandler();
        boolean fatal = handler != null && handler.isAnyErrorFatal();
        try
        {
            StepSQLInterface engine = m_context.getStepSQLInterface();
            if (engine == null)
            {
                return null;
            }
            if (handler != null)
            {
                handler.setAnyErrorFatal(true);
            }
            return engine.executeQuery(sql);
        }
        catch (SQLFatalErrorException | IOException e)
        {
            Trace.out("PDB query failed: " + e.getMessage());
            return null;
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            return null;
        }
        finally
        {
            if (handler != null)
            {
                handler.setAnyErrorFatal(fatal);
            }
        }
    }
}
