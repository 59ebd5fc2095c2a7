/*
 * Runs silent upgrades against a StandIn built in a JUnit temporary folder and checks their
 * effects. These are rows written by custom scripts, the time zone file version, a dry run leaving
 * the database as it was, init parameters written to the new home, and settings changed only while
 * catupgrd.sql runs. Step outcomes come from the UpgradeResults.html table through stepStatus.
 * Database state comes from s.query, whose rows are columns joined with '|'.
 */
package oracle.sysman.assistants.dbma.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The options of the silent upgrade (scripts, time zone, dry run, parameters, settings), through the start. */
class UpgradeOptionsTest
{
    @TempDir
    Path tmp;

    /** The status of a step in the table of UpgradeResults.html. */
    private static String stepStatus(StandIn s, String step, String log) throws Exception
    {
        // Strips every tag and collapses whitespace so the table reads as plain words, e.g. cells
        // "Custom Script", "CustomScript.log", "Failed" become " Custom Script CustomScript.log
        // Failed ".
        String summary = s.read(s.logs().resolve("UpgradeResults.html")).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
        // Step and log are matched together because "Custom Script" also ends "Pre Upgrade Custom
        // Script". That row reads "Custom Script PreUpgradeCustomScript.log", so only the pair
        // finds the right row.
        String row = summary.substring(summary.indexOf(step + " " + log) + (step + " " + log).length()).trim();
        // The status is the first word after the matched pair.
        return row.substring(0, row.indexOf(' '));
    }

    @Test
    void customScriptsRunInOrderAndAFailingOneFailsItsStepUnlessIgnored() throws Exception
    {
        StandIn s = new StandIn(tmp.resolve("a"));
        Path a = Files.writeString(tmp.resolve("a.sql"), "create table t (n number, msg varchar2(9));\ninsert into t values (1, 'a');\n");
        Path b = Files.writeString(tmp.resolve("b.sql"), "insert into t select count(*) + 1, 'b' from t;\n");
        Path post = Files.writeString(tmp.resolve("post.sql"), "insert into t select count(*) + 1, 'post' from t;\n"
                                      + "insert into nosuch values (1);\n");
        // The two pre scripts go as one comma-separated list; the second statement of post.sql
        // names a table that does not exist.
        Run run = s.upgrade("-emConfiguration", "NONE", "-preUpgradeScripts", a + "," + b, "-postUpgradeScripts", post.toString());

        // Status 0 even though a post script statement fails: the failure shows only in its step's
        // status.
        assertEquals(0, run.status, run.out);
        // Each later insert numbers its row as count(*)+1. Rows 1|a, 2|b, 3|post therefore prove a
        // ran before b, and post after both.
        assertEquals(List.of("1|a", "2|b", "3|post"), s.query("select n, msg from t order by n"));
        assertEquals("Successful", stepStatus(s, "Pre Upgrade Custom Script", "PreUpgradeCustomScript.log"));
        assertEquals("Failed", stepStatus(s, "Custom Script", "CustomScript.log"));
        // ORA-00942 is the error for a missing table or view.
        assertTrue(s.read(s.logs().resolve("CustomScript.log")).contains("ORA-00942"));

        StandIn s2 = new StandIn(tmp.resolve("b"));
        s2.upgrade("-emConfiguration", "NONE", "-postUpgradeScripts", post.toString(), "-ignoreScriptErrors");
        assertEquals("Successful", stepStatus(s2, "Custom Script", "CustomScript.log"));
    }

    @Test
    void theTimeZoneIsUpgradedToTheNewHomesVersion() throws Exception
    {
        StandIn s = new StandIn(tmp);
        Run run = s.upgrade("-emConfiguration", "NONE", "-upgradeTimezone");

        assertEquals(0, run.status, run.out);
        // home19 holds timezone_18.dat and timezone_32.dat, the database is at 18
        assertEquals(List.of("32"), s.query("select version from v$timezone_file"));
        // The DST properties must report the new version too, not only v$timezone_file.
        assertEquals(List.of("32"), s.query("select property_value from database_properties where property_name like 'DST%'"));
        assertEquals("Successful", stepStatus(s, "Timezone Upgrade", "UpgradeTimezone.log"));
        assertTrue(s.read(s.logs().resolve("UpgradeResults.html")).contains("upgraded from version 18 to version 32"));
    }

    @Test
    void aDryRunLeavesTheDatabaseAndOratabAsTheyWere() throws Exception
    {
        StandIn s = new StandIn(tmp);
        // One script is used as both pre and post script, so any script run would leave a table T
        // behind.
        Path script = Files.writeString(tmp.resolve("t.sql"), "create table t (n number);\n");
        Run run = s.upgrade("-emConfiguration", "NONE", "-dummyUpgrade", "-upgradeTimezone",
                            "-preUpgradeScripts", script.toString(), "-postUpgradeScripts", script.toString());

        assertEquals(0, run.status, run.out);
        // The oratab line still names the old home.
        assertEquals("ORCL:" + s.oldHome + ":N", s.read(s.oratab).trim());
        // The instance stays open at 12.1.0.2.0 and the registry keeps that version, so no upgrade
        // step ran.
        assertEquals(List.of("OPEN|12.1.0.2.0"), s.query("select status, version from v$instance"));
        assertEquals(List.of("12.1.0.2.0|VALID"), s.query("select distinct version, status from dba_registry"));
        assertEquals(List.of("18"), s.query("select version from v$timezone_file"));
        // A count of 0 shows neither script ran.
        assertEquals(List.of("0"), s.query("select count(*) from information_schema.tables where table_name = 'T'"));
        // No init file is written into the new home.
        assertFalse(Files.exists(s.newHome.resolve("dbs/initORCL.ora")));
    }

    @Test
    void initParametersAndParallelismReachTheNewHome() throws Exception
    {
        StandIn s = new StandIn(tmp);
        // A hidden parameter (leading underscore) added to the old spfile, expected in the new
        // init file with -keepHiddenParams.
        Files.writeString(s.oldHome.resolve("dbs/spfileORCL.ora"), "*._hidden_x=TRUE\n", StandardOpenOption.APPEND);
        Path xml = tmp.resolve("upgrade.xml");
        // Marks sga_target as deprecated in upgrade.xml ahead of PreUpgradeChecks; with
        // -keepDeperecatedParams it is still expected in the new init file.
        Files.writeString(xml, s.read(xml).replace("<PreUpgradeChecks/>",
            "<InitParameters><Deprecated name=\"sga_target\"/></InitParameters><PreUpgradeChecks/>"));
        // an entry without '=' is skipped
        Run run = s.upgrade("-emConfiguration", "NONE", "-initParam", "processes=500,open_cursors=400,nosuchvalue",
                            "-keepHiddenParams", "-keepDeperecatedParams", "-upgrade_parallelism", "2",
                            "-degree_of_parallelism", "3");

        assertEquals(0, run.status, run.out);
        List<String> init = Files.readAllLines(s.newHome.resolve("dbs/initORCL.ora"));
        // Each expected entry is matched as a whole line of the new initORCL.ora.
        for (String p : new String[] {"processes=500", "open_cursors=400", "_hidden_x=TRUE", "sga_target=1610612736"})
            assertTrue(init.contains(p), p + " in " + init);
        // An -upgrade_parallelism of 2 is checked through the log names: catupgrd1.log must exist
        // and catupgrd2.log must not.
        assertTrue(Files.exists(s.logs().resolve("catupgrd1.log")));
        assertFalse(Files.exists(s.logs().resolve("catupgrd2.log")));
        // The -degree_of_parallelism value 3 must reach utlprp.sql as its argument, as logged in
        // Utlprp0.log.
        assertTrue(s.read(s.logs().resolve("Utlprp0.log")).contains("utlprp.sql 3"));
    }

    @Test
    void databaseSettingsAreChangedForTheUpgradeAndRevertedAfter() throws Exception
    {
        StandIn s = new StandIn(tmp);
        // catupgrd.sql records what it sees and creates a new user
        Files.writeString(s.newHome.resolve("rdbms/admin/catupgrd.sql"),
            "create table seen as select d.log_mode, t.status from v$database d, dba_tablespaces t"
            + " where t.tablespace_name = 'APPDATA';\n"
            + "insert into dba_users (username, user_id, account_status) values ('NEWU', 200, 'OPEN');\n",
            StandardOpenOption.APPEND);
        // The statements appended to catupgrd.sql snapshot the log mode and the APPDATA status
        // into table seen while the upgrade runs.
        Run run = s.upgrade("-emConfiguration", "NONE", "-disableArchiveLogMode", "-changeUserTablespacesReadOnly",
                            "-gatheringStatistics", "-unlockNewUsers");

        assertEquals(0, run.status, run.out);
        // During the upgrade, archive logging was off and the user tablespace was read only.
        assertEquals(List.of("NOARCHIVELOG|READ ONLY"), s.query("select * from seen"));
        // After the upgrade, both settings are back to ARCHIVELOG and ONLINE.
        assertEquals(List.of("ARCHIVELOG"), s.query("select log_mode from v$database"));
        assertEquals(List.of("ONLINE"), s.query("select status from dba_tablespaces where tablespace_name = 'APPDATA'"));
        // NEWU was inserted OPEN by the upgrade script and must still be OPEN at the end.
        assertEquals(List.of("OPEN"), s.query("select account_status from dba_users where username = 'NEWU'"));
        // -gatheringStatistics shows as a dictionary statistics call in PreUpgrade.log.
        assertTrue(s.read(s.logs().resolve("PreUpgrade.log")).contains("DBMS_STATS.GATHER_DICTIONARY_STATS"));
    }
}
