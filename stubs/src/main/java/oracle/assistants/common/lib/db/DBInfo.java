/*
 * Stand-in for the assistants common library's DBInfo (outside code that no
 * registry serves): facts about a database. OS authentication is enabled when
 * a SYSDBA connection with no user and password succeeds (the database
 * stand-in, StepSQLPlusEngine on the SID).
 */
package oracle.assistants.common.lib.db;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.step.StepSQLPlusEngine;

public class DBInfo
{
    public static boolean isOSAuthenticationEnabled(String sid, String oracleHome)
    {
        SQLEngine engine = null;
        try
        {
            engine = new StepSQLPlusEngine(new OracleHome(oracleHome), sid);
            engine.connect("", "", "SYSDBA");
            return true;
        }
        catch (Exception e)
        {
            Trace.out("No OS authentication for " + sid + ": " + e.getMessage());
            return false;
        }
        finally
        {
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
    }
}
