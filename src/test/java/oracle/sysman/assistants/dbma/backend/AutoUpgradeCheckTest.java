package oracle.sysman.assistants.dbma.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import oracle.sysman.assistants.common.validationfwk.ValidationResultSet;
import oracle.sysman.assistants.common.validationfwk.ValidationTaskGroupResult;
import oracle.sysman.assistants.dbma.dbux.validation.AutoUpgradeCheck;
import oracle.sysman.assistants.dbma.dbux.validation.AutoUpgradeCheckExample;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.step.StepSQLPlusEngine;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.SAXException;

/** AutoUpgradeCheck, the validation group a caller runs, through its example in a JVM of its own. */
class AutoUpgradeCheckTest
{
    @TempDir
    Path tmp;

    @Test
    void reportsTheChecksOfTheAnalyzeJob() throws Exception
    {
        StandIn s = new StandIn(tmp);
        sysdba(s, "startup");
        String logs = tmp.resolve("logs").toString();
        Run run = s.run(AutoUpgradeCheckExample.class, "ORCL", s.oldHome.toString(), logs);

        // The job wrote both checks of ORCL; the old time zone file is dropped, as the upgrade to 19 upgrades it.
        String report = s.read(tmp.resolve("logs/ORCL/1/prechecks/upgrade.xml"));
        assertTrue(report.contains("ID=\"INVALID_OBJECTS_EXIST\"") && report.contains("ID=\"OLD_TIME_ZONES_EXIST\""));
        assertEquals("INVALID_OBJECTS_EXIST FAILED_WARNING\n"
                     + "    Invalid objects should be recompiled before the upgrade.\n"
                     + "Group status: FAILED_WARNING\n", run.out);

        // A time zone file newer than the new home's is an error, and the group's status is the error.
        sysdba(s, "update v$timezone_file set version = 40", "commit");
        run = s.run(AutoUpgradeCheckExample.class, "ORCL", s.oldHome.toString(), logs);
        assertEquals("INVALID_OBJECTS_EXIST FAILED_WARNING\n"
                     + "    Invalid objects should be recompiled before the upgrade.\n"
                     + "NEW_TIME_ZONES_EXIST FAILED_ERROR\n"
                     + "    The target Oracle home must have the time zone file version of the database.\n"
                     + "Group status: FAILED_ERROR\n", run.out);
    }

    @Test
    void failuresAreFatal() throws Exception
    {
        // No database for the SID: the SYSDBA connection reaches an idle instance, the job fails (-1).
        StandIn s = new StandIn(tmp);
        Run run = s.run(AutoUpgradeCheckExample.class, "NODB", s.oldHome.toString(), tmp.resolve("logs").toString());
        assertEquals("null FAILED_FATAL\n    Error running pre-upgrade tool.\nGroup status: FAILED_FATAL\n", run.out);

        // The job's upgrade.xml missing
        ValidationTaskGroupResult group = new ValidationTaskGroupResult();
        ArrayList<ValidationResultSet> results = new ArrayList<>();
        Path report = tmp.resolve("logs/NODB/1/prechecks/upgrade.xml");
        new AutoUpgradeCheck().parseAndValidateXML(report.toString(), group, null, results);
        assertEquals("FAILED_FATAL", group.getStatus());
        assertEquals(1, results.size());
        assertEquals("FAILED_FATAL", results.get(0).getStatus());
        assertEquals(report + " not found", results.get(0).getValidationMsgs().get(1).getMessage());

        // An upgrade.xml that the schema rejects is a failure, not an empty report.
        Files.createDirectories(report.getParent());
        Files.writeString(report, "<Upgrade><RDBMSUP/></Upgrade>");
        assertThrows(SAXException.class,
                     () -> new AutoUpgradeCheck().parseAndValidateXML(report.toString(), group, null, results));
    }

    /** A SYSDBA session on ORCL in the old home (sqlplus / as sysdba) that runs the statements. */
    private static void sysdba(StandIn s, String... sql) throws Exception
    {
        System.setProperty("STANDIN_DB_DIR", s.dir.resolve("db").toString());
        StepSQLPlusEngine engine = new StepSQLPlusEngine(new OracleHome(s.oldHome.toString()), "ORCL");
        try
        {
            engine.connect("", "", "SYSDBA");
            for (String statement : sql)
                engine.executeSql(statement);
        }
        finally
        {
            engine.done();
            System.clearProperty("STANDIN_DB_DIR");
        }
    }
}
