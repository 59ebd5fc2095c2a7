/*
 * Asks the source database, over a SYSDBA SQL*Plus session, how many data files have names
 * starting with "+", then reports one of three outcomes: not an ASM database, ASM with a running
 * grid, or an error. The session is always closed in the finally block. Any failure to build the
 * engine, connect, run the query, parse the count or ask the grid is only traced, so the result
 * set keeps its description and carries no message.
 */
package oracle.sysman.assistants.dbma.dbux.validation;

import java.util.ResourceBundle;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.common.cfgdata.DatabaseInfo;
import oracle.sysman.assistants.common.validationfwk.ValidationResultSet;
import oracle.sysman.assistants.common.validationfwk.ValidationTask;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.dbux.DbuxResource;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.step.StepSQLPlusEngine;

/**
 * Checks that a database on ASM storage (data files named +DISKGROUP/...) can be upgraded: its ASM
 * must run from the grid infrastructure (HAS or CRS running). When the database can't be asked,
 * nothing is reported.
 */
public class ASMUpgradeFeasibleCheck extends ValidationTask
{
    public ValidationResultSet validate(ConfigContext context)
    {
        ResourceBundle bundle = DbuxResource.getDbuxResource().getMessageResource();
        ValidationResultSet rs = new ValidationResultSet(this);
        rs.setValidationDescription(bundle.getString("ASM_UPG_FEASIBLE_CHK_SHORT"));
        DatabaseInfo db = context.getSourceDbInfo();
        SQLEngine engine = null;
        try
        {
            engine = new StepSQLPlusEngine(new OracleHome(db.getHome()), db.getDbSid());
            String user = db.getUserForRole("SYSDBA");
            // When no user holds the SYSDBA role, an empty user and password are passed and no
            // password is looked up; otherwise the password of that user is used.
            engine.connect(user == null ? "" : user, user == null ? "" : db.getPassword(user), "SYSDBA");
            // The query's rows come back as strings, so the count is the first element: "0" means
            // no ASM data files, and "3" means three files live in disk groups.
            String[] asmFiles = engine.executeQuery("select count(*) from v$datafile where name like '+%'");
            if (Integer.parseInt(asmFiles[0]) == 0)
            {
                rs.addValidationMsg("Info", bundle.getString("NOT_ASM_DB"));
            }
            else if (isGridRunning())
            {
                rs.addValidationMsg("Info", bundle.getString("ASM_UPG_FEASIBLE_CHK_SUCCEED"));
            }
            else
            {
                // Only this branch changes the status, and its message comes from the backend
                // bundle rather than from the dbux bundle used for the other messages.
                rs.setStatus("FAILED_ERROR");
                rs.addValidationMsg("Error",
                                    BackendResource.getBackendResource().getMessageResource().getString("ASM_NOT_IN_HA"));
            }
        }
        catch (Exception e)
        {
            Trace.out("ASM check could not ask the database: " + e.getMessage());
        }
        finally
        {
            // The engine is still null when its constructor threw, and there is nothing to close
            // then; a failure in done is traced so that it cannot replace the result.
            if (engine != null)
            {
                try
                {
                    engine.done();
                }
                catch (Exception e)
                {
                    Trace.out(e);
                }
            }
        }
        return rs;
    }

    private static boolean isGridRunning() throws Exception
    {
        // Either stack passes on its own when it is both configured and running, so a configured
        // but stopped HAS with a running CRS still counts as a running grid.
        HAUtils haUtils = HAUtils.getInstance();
        return (haUtils.isHASConfigured() && haUtils.isHASRunning()) ||
               (haUtils.isCRSConfigured() && haUtils.isCRSRunning());
    }
}
