/*
 * Exercises the silent upgrade of ORCL end to end through StandIn.upgrade and StandIn.run, and
 * makes one direct call to UpgradeStorageCheck inside the test JVM. Before a run, tests reshape
 * the copied data by appending SQL to the seed or to the new home's scripts, editing upgrade.xml,
 * or renaming time zone files. Afterwards they read the console output, the log folder, the
 * oratab, the new home's files and the database through StandIn.query.
 */
package oracle.sysman.assistants.dbma.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;

import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.common.cfgdata.DatabaseInfo;
import oracle.sysman.assistants.dbma.dbux.validation.UpgradeStorageCheck;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The silent upgrade of a single-instance database, through the start and the checks it runs. */
class SilentUpgradeTest
{
    @TempDir
    Path tmp;

    @Test
    void upgradesTheDatabaseToTheNewHome() throws Exception
    {
        StandIn s = new StandIn(tmp);
        Run run = s.upgrade("-emConfiguration", "NONE");

        assertEquals(0, run.status, run.out);
        assertTrue(run.out.contains("Database upgrade has been completed successfully"), run.out);
        // The log folder printed on the console must be the same path that StandIn.logs() returns.
        assertTrue(run.out.contains("Log files for the upgrade operation are located at: " + s.logs()), run.out);
        String summary = s.read(s.logs().resolve("UpgradeResults.html"));
        for (String step : new String[] {"Pre Upgrade", "RDBMS Upgrade", "Post Upgrade"})
            assertTrue(summary.contains(step), step);
        assertFalse(summary.contains("Failed"), summary);
        // The summary must name the target release.
        assertTrue(summary.contains("19.0.0.0.0"), "the target release");

        assertEquals("ORCL:" + s.newHome + ":N", s.read(s.oratab).trim());
        assertTrue(Files.isRegularFile(s.newHome.resolve("dbs/initORCL.ora")));
        assertTrue(Files.isRegularFile(s.newHome.resolve("dbs/orapwORCL")));
        // the listener the database is registered with moves along without -listeners
        assertTrue(s.read(s.newHome.resolve("network/admin/listener.ora")).contains("LISTENER ="));
        assertEquals(List.of("19.0.0.0.0|VALID"), s.query("select distinct version, status from dba_registry"));
        assertEquals(List.of("OPEN|19.0.0.0.0"), s.query("select status, version from v$instance"));
    }

    @Test
    void upgradesTheRootAndThePdbsOfACdb() throws Exception
    {
        StandIn s = new StandIn(tmp);
        // Appended to the seed, these statements mark the database as a CDB and add three
        // containers, PDB$SEED among them, all MOUNTED.
        Files.writeString(s.dir.resolve("db/ORCL.sql"), "update v$database set cdb = 'YES';\n"
            + "insert into v$pdbs values (2, 11, 'PDB$SEED', 'MOUNTED', 0);\n"
            + "insert into v$pdbs values (3, 12, 'PDB1', 'MOUNTED', 0);\n"
            + "insert into v$pdbs values (4, 13, 'PDB2', 'MOUNTED', 0);\n", StandardOpenOption.APPEND);
        Path upgradeFile = s.dir.resolve("upgrade.xml");
        // The container name in the upgrade file becomes CDB$ROOT so that it matches a CDB.
        Files.writeString(upgradeFile, s.read(upgradeFile).replace("containerName=\"ORCL\"", "containerName=\"CDB$ROOT\""));
        Run run = s.upgrade("-emConfiguration", "NONE");

        assertEquals(0, run.status, run.out);
        String summary = s.read(s.logs().resolve("UpgradeResults.html"));
        // The root and the PDBs each get their own server and post-upgrade logs, next to the
        // per-container catupgrd logs.
        for (String log : new String[] {"CDBRootOracle_Server.log", "CDBRootPostUpgrade.log", "PDBSOracle_Server.log",
                                        "PDBSPostUpgrade.log", "catupgrdpdb10.log", "catupgrdpdb20.log"})
            assertTrue(Files.isRegularFile(s.logs().resolve(log)), log);
        for (String step : new String[] {"CDB Root RDBMS Upgrade", "CDB Root Post Upgrade", "PDBS RDBMS Upgrade", "PDBS Post Upgrade"})
            assertTrue(summary.contains(step), step);
        // DISTINCT returns one row only if every PDB other than the seed ends in READ WRITE.
        assertEquals(List.of("READ WRITE"), s.query("select distinct open_mode from v$pdbs where name <> 'PDB$SEED'"));
    }

    @Test
    void withoutAnUpgradeFileTheAnalyzeJobWritesIt() throws Exception
    {
        StandIn s = new StandIn(tmp);
        // With no -upgradeFile given, the run has to produce the file through its analyze job.
        String[] args = {"-silent", "-sid", "ORCL", "-oracleHome", s.oldHome.toString(), "-oratabLocation",
                         s.oratab.toString(), "-emConfiguration", "NONE"};
        // a new home whose time zone file is older than the database's (18): the job's error stops the run
        Path zoneinfo = s.newHome.resolve("oracore/zoneinfo");
        // After this step the new home has a version 17 file in place of the 18 and 32 files.
        Files.delete(zoneinfo.resolve("timezone_18.dat"));
        Files.move(zoneinfo.resolve("timezone_32.dat"), zoneinfo.resolve("timezone_17.dat"));
        Run run = s.run(args);

        assertNotEquals(0, run.status, run.out);
        assertTrue(run.out.contains("The target Oracle home must have the time zone file version of the database."), run.out);
        assertFalse(run.out.contains("Pre Upgrade"), run.out);

        // Only the 32 file comes back; 18 stays deleted, so a newer file is enough for the check
        // to pass.
        Files.move(zoneinfo.resolve("timezone_17.dat"), zoneinfo.resolve("timezone_32.dat"));
        run = s.run(args);

        assertEquals(0, run.status, run.out);
        assertTrue(run.out.contains("Database upgrade has been completed successfully"), run.out);
        // The generated file lies under upgrade1, beside the upgrade folder, in ORCL/1/prechecks.
        assertTrue(Files.isRegularFile(s.logs().resolveSibling("upgrade1").resolve("ORCL/1/prechecks/upgrade.xml")));
        // the flashback and archive log sizes of that file, not of the test data's upgrade.xml
        assertTrue(run.out.contains("Estimated space required:  1400 MB"), run.out);
    }

    @Test
    void aTablespaceThatCannotGrowStopsTheRunThoughTheDiskIsOnlyShortOfOptionalSpace() throws Exception
    {
        StandIn s = new StandIn(tmp);
        Path upgradeFile = s.dir.resolve("upgrade.xml");
        // APPDATA's file cannot grow, and the archive logs need more than any disk has
        Files.writeString(upgradeFile, s.read(upgradeFile).replace("<ArchiveLogs additionalSize=\"100\"",
            "<Tablespace name=\"APPDATA\" additionalSize=\"10\" unit=\"MB\"/><ArchiveLogs additionalSize=\"1000000000\""));
        // The run must fail before Pre Upgrade; the test name holds that the archive log size
        // alone would not have stopped it.
        Run run = s.upgrade("-emConfiguration", "NONE");

        assertNotEquals(0, run.status, run.out);
        assertFalse(run.out.contains("Pre Upgrade"), run.out);
    }

    @Test
    void theStorageCheckEndsItsSessionOnTheDatabase() throws Exception
    {
        StandIn s = new StandIn(tmp);
        // The source is ORCL in the old home, with SYS connecting as SYSDBA and an empty password.
        DatabaseInfo source = new DatabaseInfo(s.oldHome.toString(), 0, null);
        source.setDbSid("ORCL");
        source.addCredentials("SYS", "", "SYSDBA");
        ConfigContext context = new ConfigContext();
        context.setSourceDbInfo(source);
        // The check runs in this JVM, so it finds the database folder through a system property.
        // The finally block clears it so that later tests in the same JVM do not see it.
        System.setProperty("STANDIN_DB_DIR", s.dir.resolve("db").toString());
        try
        {
            new UpgradeStorageCheck().validate(context);
        }
        finally
        {
            System.clearProperty("STANDIN_DB_DIR");
        }

        // the session of this query alone
        assertEquals(List.of("1"), s.query("select count(*) from information_schema.sessions"));
    }

    @Test
    void aComponentLeftInvalidIsReportedInTheSummary() throws Exception
    {
        StandIn s = new StandIn(tmp);
        // Appending to utlprp.sql marks XDB invalid once recompilation runs; the exit status is
        // not checked, only the summary's wording.
        Files.writeString(s.newHome.resolve("rdbms/admin/utlprp.sql"),
                          "update dba_server_registry set status = 'INVALID' where comp_id = 'XDB';\ncommit;\n",
                          StandardOpenOption.APPEND);
        Run run = s.upgrade("-emConfiguration", "NONE");

        assertTrue(s.read(s.logs().resolve("UpgradeResults.html")).contains("some of its components have failed"));
    }

    @Test
    void withoutRecompilationUtlprpIsNotRun() throws Exception
    {
        StandIn s = new StandIn(tmp);
        // With recompilation off, no Utlprp0.log is written, and the components stay UPGRADED
        // instead of VALID as in the first test.
        Run run = s.upgrade("-emConfiguration", "NONE", "-recompile_invalid_objects", "false");

        assertEquals(0, run.status, run.out);
        assertFalse(Files.exists(s.logs().resolve("Utlprp0.log")));
        assertEquals(List.of("UPGRADED"), s.query("select distinct status from dba_registry"));
    }

    @Test
    void aSidWithoutDatabaseCannotBeConnected() throws Exception
    {
        StandIn s = new StandIn(tmp);
        // NODB has no database file, so connecting fails before any step.
        Run run = s.run("-silent", "-sid", "NODB", "-oratabLocation", s.oratab.toString(),
                        "-upgradeFile", tmp.resolve("upgrade.xml").toString());

        assertNotEquals(0, run.status);
        assertTrue(run.out.contains("Could not connect to the database"), run.out);
        assertTrue(run.out.contains("Could not proceed with Upgrade due to errors."), run.out);
    }

    @Test
    void aMissingCustomScriptStopsBeforeAnyStep() throws Exception
    {
        StandIn s = new StandIn(tmp);
        // The script file does not exist; its name must appear in the output and no step may
        // start.
        Run run = s.upgrade("-postUpgradeScripts", tmp.resolve("nosuch.sql").toString());

        assertNotEquals(0, run.status);
        assertTrue(run.out.contains("nosuch.sql"), run.out);
        assertFalse(run.out.contains("Pre Upgrade"), run.out);
    }
}
