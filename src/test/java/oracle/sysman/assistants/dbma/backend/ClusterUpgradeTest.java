/*
 * Runs Main in its own JVM against a two-node cluster that racdb builds on top of StandIn's
 * single-instance copy of the data. After each run the tests check the clusterware registry file,
 * the database of instance RACDB1, the oratab and the password file. racdb writes the data and
 * adds a -DSTANDIN_CLUSTER setting that points at the registry. upgrade names the database by
 * -dbName, not -sid. registry reads the properties back line by line, so a test can compare the
 * file before and after a run.
 */
package oracle.sysman.assistants.dbma.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The upgrade of a cluster (RAC) database through the clusterware stand-in, from the start. */
class ClusterUpgradeTest
{
    /**
     * JUnit injects a new folder for each test method, so every racdb call starts from a fresh
     * copy and the tests share no files.
     */
    @TempDir
    Path tmp;

    /**
     * The test data with RACDB at 12.1 in a two-node cluster: its instance RACDB1 on this node
     * (node1) has a stand-in database seeded like ORCL, RACDB2 runs on node2; a shared spfile,
     * the service SALES, and the registry that STANDIN_CLUSTER names.
     */
    private StandIn racdb() throws Exception
    {
        StandIn s = new StandIn(tmp);
        Path db = s.dir.resolve("db");
        // The order of the replacements matters: the first turns every ORCL into RACDB, and only
        // then do the two narrower patterns find 'RACDB' in the instance row and the instance_name
        // parameter and change them to RACDB1. The last replacement swaps the two values of the
        // cluster_database row and appends a parallel_server row. A pattern that no longer matches
        // the seed changes nothing, and no error is raised.
        Files.writeString(db.resolve("RACDB1.sql"), s.read(db.resolve("ORCL.sql")).replace("ORCL", "RACDB")
            .replace("(1, 'RACDB', null", "(1, 'RACDB1', null").replace("('instance_name', 'RACDB'", "('instance_name', 'RACDB1'")
            .replace("('cluster_database', 'FALSE', 'TRUE');", "('cluster_database', 'TRUE', 'FALSE');\n"
                     + "insert into v$parameter values ('parallel_server', 'TRUE', 'FALSE');"));
        // The spfile sits under db/RACDB, outside either home, and the registry lists it as the
        // database's spfile.
        Path spfile = Files.createDirectories(db.resolve("RACDB")).resolve("spfileRACDB.ora");
        Files.writeString(spfile, s.read(s.oldHome.resolve("dbs/spfileORCL.ora")).replace("ORCL", "RACDB"));
        // The old home's init file for instance RACDB1 holds only a pointer to the spfile, so both
        // read the same parameters.
        Files.writeString(s.oldHome.resolve("dbs/initRACDB1.ora"), "spfile='" + spfile + "'\n");
        Files.writeString(s.oldHome.resolve("dbs/orapwRACDB1"), "RACDB1\n");
        // The oratab is overwritten, so it names RACDB and not ORCL.
        Files.writeString(s.oratab, "RACDB:" + s.oldHome + ":N\n");
        Path registry = s.dir.resolve("crs/registry.properties");
        Files.createDirectories(registry.getParent());
        // node1 is local, and only RACDB2 on node2 is marked running. SALES prefers both
        // instances. The first test expects home and version to change while running and services
        // keep these values.
        Files.write(registry, List.of("crs.version=19.0.0.0.0", "nodes=node1,node2", "local.node=node1",
            "listeners=LISTENER", "listener.LISTENER.running=true", "vip.node1=node1-vip/192.168.10.11/255.255.255.0",
            "vip.node2=node2-vip/192.168.10.12/255.255.255.0", "databases=RACDB", "db.RACDB.home=" + s.oldHome,
            "db.RACDB.version=12.1.0.2.0", "db.RACDB.type=RAC", "db.RACDB.enabled=true", "db.RACDB.spfile=" + spfile,
            "db.RACDB.instances=node1:RACDB1,node2:RACDB2", "db.RACDB.running=RACDB2", "db.RACDB.services=SALES",
            "db.RACDB.service.SALES.preferred=RACDB1,RACDB2"));
        // The run sees the cluster only through this setting;
        // withoutClusterwareTheNameIsLookedUpAsASingleInstance clears it.
        s.settings.add("-DSTANDIN_CLUSTER=" + registry);
        return s;
    }

    private static Run upgrade(StandIn s, String... more) throws Exception
    {
        // The arguments always include -emConfiguration NONE, so callers can only add options
        // through more, never remove these.
        List<String> args = new ArrayList<>(List.of("-silent", "-dbName", "RACDB", "-oratabLocation",
            s.oratab.toString(), "-upgradeFile", s.dir.resolve("upgrade.xml").toString(), "-emConfiguration", "NONE"));
        args.addAll(List.of(more));
        return s.run(args.toArray(new String[0]));
    }

    private static List<String> registry(StandIn s) throws Exception
    {
        return Files.readAllLines(s.dir.resolve("crs/registry.properties"));
    }

    @Test
    void upgradesTheClusterDatabaseAndItsRegistration() throws Exception
    {
        StandIn s = racdb();
        Run run = upgrade(s);

        // Passing run.out as the message prints the whole console output when the assertion fails.
        assertEquals(0, run.status, run.out);
        assertTrue(run.out.contains("Database upgrade has been completed successfully"), run.out);
        List<String> reg = registry(s);
        for (String line : new String[] {"db.RACDB.home=" + s.newHome, "db.RACDB.version=19.0.0.0.0",
                                         "db.RACDB.running=RACDB2", "db.RACDB.services=SALES"})
            assertTrue(reg.contains(line), line + " in " + reg);
        // The SID argument makes query open the db/RACDB1 file rather than ORCL's.
        assertEquals(List.of("RACDB1|OPEN|19.0.0.0.0"), s.query("RACDB1", "select instance_name, status, version from v$instance"));
        assertEquals(List.of("19.0.0.0.0|VALID"), s.query("RACDB1", "select distinct version, status from dba_registry"));
        assertEquals("RACDB:" + s.newHome + ":N", s.read(s.oratab).trim());
        assertTrue(Files.isRegularFile(s.newHome.resolve("dbs/orapwRACDB1")));
    }

    @Test
    void aFailedUpgradeRestoresTheDatabaseAndItsRegistration() throws Exception
    {
        StandIn s = racdb();
        List<String> before = registry(s);
        // The appended statement casts non-numeric text to a number, so the new home's
        // catupgrd.sql fails when it reaches that line.
        Files.writeString(s.newHome.resolve("rdbms/admin/catupgrd.sql"), "select cast('BROKEN' as number) from dual;\n",
                          StandardOpenOption.APPEND);
        // -restore together with -backupLocation should return everything to its state before the
        // run; the exit status must be exactly 1.
        Run run = upgrade(s, "-backupLocation", tmp.resolve("bk").toString(), "-restore");

        assertEquals(1, run.status, run.out);
        // The whole registry must match the snapshot taken before the run, line for line and in
        // order.
        assertEquals(before, registry(s));
        assertEquals(List.of("RACDB1|OPEN|12.1.0.2.0"), s.query("RACDB1", "select instance_name, status, version from v$instance"));
        assertEquals(List.of("12.1.0.2.0|VALID"), s.query("RACDB1", "select distinct version, status from dba_registry"));
        assertEquals("RACDB:" + s.oldHome + ":N", s.read(s.oratab).trim());
    }

    @Test
    void withoutClusterwareTheNameIsLookedUpAsASingleInstance() throws Exception
    {
        StandIn s = racdb();
        // Clearing the settings removes STANDIN_CLUSTER, and the emptied oratab leaves RACDB with
        // no entry, so the lookup by name has nowhere to find a home.
        s.settings.clear();
        Files.writeString(s.oratab, "");
        Run run = upgrade(s);

        assertNotEquals(0, run.status);
        assertTrue(run.out.contains("Cannot find the ORACLE_HOME for the database \"RACDB\""), run.out);
        assertTrue(run.out.contains("Could not proceed with Upgrade due to errors."), run.out);
    }
}
