/*
 * Upgrades ORCL with options that rename the database, move its files, or only write a map file of
 * where each file would go. The tests check the map file text, the contents of moved files and
 * their absence at the old place, the names in the v$ file views, and the renamed instance. They
 * also check that a map-only run or invalid options leave the database at 12.1.
 */
package oracle.sysman.assistants.dbma.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Rename the database or move its files during the upgrade; the map file. */
class RenameMoveTest
{
    /**
     * Each file is written with its own name as its content, so after the move the content shows
     * which file landed where.
     */
    private static final String[] DATAFILES = {"system01.dbf", "sysaux01.dbf", "undotbs01.dbf", "users01.dbf",
                                               "appdata01.dbf"};

    @TempDir
    Path tmp;

    @Test
    void theMapFileNamesTheNewPlaceOfEachFile() throws Exception
    {
        StandIn s = new StandIn(tmp);
        Path map = tmp.resolve("m.txt");
        // With -generateMapFile the run only writes the map; the version check at the end shows
        // the database was not upgraded.
        Run run = s.upgrade("-generateMapFile", "-databaseMapFile", map.toString(),
                            "-commonFileLocation", tmp.resolve("new").toString());

        assertEquals(0, run.status, run.out);
        assertTrue(run.out.contains("Database map file " + map + " has been generated."), run.out);
        String text = s.read(map);
        for (String kind : new String[] {"datafile", "tempfile", "logfile", "controlfile"})
            assertTrue(text.contains(kind + ":" + s.dir.resolve("db/ORCL")), kind);
        // Exactly 11 lines must map a file directly into the new folder; the count follows the
        // number of files the data records for ORCL.
        assertEquals(11, text.lines().filter(l -> l.contains("=" + tmp.resolve("new") + "/")).count(), text);
        assertEquals(List.of("12.1.0.2.0"), s.query("select distinct version from dba_registry"));
    }

    @Test
    void theFilesMoveToTheCommonLocation() throws Exception
    {
        StandIn s = new StandIn(tmp);
        // The five data files are written where the data records them, so the move has real files
        // to carry.
        Files.createDirectories(s.dir.resolve("db/ORCL"));
        for (String f : DATAFILES)
            Files.writeString(s.dir.resolve("db/ORCL").resolve(f), f);
        Path to = tmp.resolve("new");
        Run run = s.upgrade("-emConfiguration", "NONE", "-commonFileLocation", to.toString());

        assertEquals(0, run.status, run.out);
        for (String f : DATAFILES)
        {
            assertEquals(f, s.read(to.resolve(f)));
            assertFalse(Files.exists(s.dir.resolve("db/ORCL").resolve(f)), f);
        }
        // The trailing "/" makes sure every name lies inside the new folder, not in a sibling
        // whose name merely starts the same.
        for (String view : new String[] {"name from v$datafile", "member from v$logfile", "name from v$controlfile",
                                          "name from v$tempfile"})
            for (String file : s.query("select " + view))
                assertTrue(file.startsWith(to + "/"), view + ": " + file);
        String summary = s.read(s.logs().resolve("UpgradeResults.html"));
        assertTrue(summary.contains("Move Database Files") && summary.contains(to.toString()), summary);
        assertFalse(summary.contains("Failed"), summary);
    }

    @Test
    void theDatabaseGetsItsNewNameAndSid() throws Exception
    {
        StandIn s = new StandIn(tmp);
        // A redo log written at the old place must still exist after the rename.
        Path redo = s.dir.resolve("db/ORCL/redo01.log");
        Files.createDirectories(redo.getParent());
        Files.writeString(redo, "redo");
        Run run = s.upgrade("-emConfiguration", "NONE", "-newSid", "NEWSID", "-newGlobalDbName", "NEWDB");

        assertEquals(0, run.status, run.out);
        assertEquals("NEWSID:" + s.newHome + ":N", s.read(s.oratab).trim());
        String summary = s.read(s.logs().resolve("UpgradeResults.html"));
        assertTrue(summary.contains("Rename Database") && summary.contains("NEWDB") && summary.contains("NEWSID"));
        assertFalse(summary.contains("Failed"), summary);
        assertEquals(List.of("NEWDB|NEWSID|OPEN"), s.query("select d.name, i.instance_name, i.status "
                                                           + "from v$database d, v$instance i"));
        assertEquals(List.of("NEWDB"), s.query("select property_value from database_properties "
                                               + "where property_name = 'GLOBAL_DB_NAME'"));
        // The password file takes the new SID's name, and the old one is gone.
        assertTrue(Files.exists(s.newHome.resolve("dbs/orapwNEWSID")));
        assertFalse(Files.exists(s.newHome.resolve("dbs/orapwORCL")));
        assertTrue(Files.exists(redo), "the renamed database's own log");
    }

    @Test
    void optionsThatCannotBeUsedStopBeforeAnyStep() throws Exception
    {
        // Both runs use the same copy; since each must stop before any step, the second sees the
        // same data as the first.
        StandIn s = new StandIn(tmp);
        Path map = tmp.resolve("other.txt");
        // The map names a file under /other that ORCL does not have.
        Files.writeString(map, "datafile:/other/system01.dbf=/new/system01.dbf\n");
        // A name that begins with a digit is refused.
        Run badName = s.upgrade("-newGlobalDbName", "1DB");
        Run otherMap = s.upgrade("-databaseMapFile", map.toString());

        assertNotEquals(0, badName.status);
        assertTrue(badName.out.contains("must start with an alphabetical character"), badName.out);
        assertNotEquals(0, otherMap.status);
        assertTrue(otherMap.out.contains("Could not map the specified map file"), otherMap.out);
        assertEquals(List.of("12.1.0.2.0"), s.query("select distinct version from dba_registry"));
    }
}
