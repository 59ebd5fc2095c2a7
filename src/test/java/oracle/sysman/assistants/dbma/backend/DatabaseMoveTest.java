/*
 * Builds a second home at release 19 that holds ORCL's files, points the oratab at it, and runs
 * Main with -moveDatabase and a post-upgrade script. The test then checks the oratab, the home
 * recorded in standin_instance, the files in the new home's dbs folder, the steps in the summary,
 * and the table the script created.
 */
package oracle.sysman.assistants.dbma.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Moving a database to a new home of the same release (-moveDatabase), through the start. */
class DatabaseMoveTest
{
    @TempDir
    Path tmp;

    @Test
    void movesTheDatabaseToTheNewHome() throws Exception
    {
        // ORCL at 19 in a second 19 home (a copy of home19 holding ORCL's files), moved to home19
        StandIn s = new StandIn(tmp);
        Path seed = tmp.resolve("db/ORCL.sql");
        Files.writeString(seed, Files.readString(seed).replace("12.1.0.2", "19.0.0.0"));
        Path oldHome = tmp.resolve("home19old");
        // Files.walk yields each directory before its contents. Copying a directory with
        // Files.copy creates an empty one, so each folder exists before its files are copied into
        // it.
        try (Stream<Path> files = Files.walk(s.newHome))
        {
            for (Path p : (Iterable<Path>) files::iterator)
                Files.copy(p, oldHome.resolve(s.newHome.relativize(p).toString()));
        }
        // The database's files in dbs come from the 12.1 home, since home19 has none for ORCL.
        for (String f : new String[] {"initORCL.ora", "spfileORCL.ora", "orapwORCL"})
            Files.copy(s.oldHome.resolve("dbs/" + f), oldHome.resolve("dbs/" + f));
        Files.writeString(s.oratab, "ORCL:" + oldHome + ":N\n");
        // The script copies the home that standin_instance holds at the moment it runs; the last
        // assertion checks that this is the new home, which proves the script ran after the move.
        Path script = Files.writeString(tmp.resolve("s.sql"), "create table moved as select home from standin_instance;\n");

        Run run = s.run("-silent", "-moveDatabase", "-sid", "ORCL", "-oracleHome", oldHome.toString(),
                        "-oratabLocation", s.oratab.toString(), "-postUpgradeScripts", script.toString());

        assertEquals(0, run.status, run.out);
        assertTrue(run.out.contains("Database move has been completed successfully"), run.out);
        assertEquals("ORCL:" + s.newHome + ":N", s.read(s.oratab).trim());
        assertEquals(List.of("OPEN|" + s.newHome), s.query("select status, home from standin_instance"));
        assertTrue(Files.isRegularFile(s.newHome.resolve("dbs/initORCL.ora")));
        assertTrue(Files.isRegularFile(s.newHome.resolve("dbs/orapwORCL")));
        String summary = s.read(s.logs().resolve("UpgradeResults.html"));
        for (String step : new String[] {"Starting Database From New Home", "Performing Post Database Move Operation"})
            assertTrue(summary.contains(step), step);
        // No step of the move may be marked Failed.
        assertFalse(summary.contains("Failed"), summary);
        assertEquals(List.of(s.newHome.toString()), s.query("select home from moved"), "the script ran after the move");
    }
}
