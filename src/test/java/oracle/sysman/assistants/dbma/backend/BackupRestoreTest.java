package oracle.sysman.assistants.dbma.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The backup before the upgrade and the restore after a failed upgrade, through the start. */
class BackupRestoreTest
{
    @TempDir
    Path tmp;

    /** The test data with a new home whose catupgrd.sql ends with ORA-01722, which the upgrade treats as fatal. */
    private StandIn failingUpgrade() throws Exception
    {
        StandIn s = new StandIn(tmp);
        Files.writeString(s.newHome.resolve("rdbms/admin/catupgrd.sql"),
                          "whenever sqlerror exit\nselect cast('BROKEN' as number) from dual;\n",
                          StandardOpenOption.APPEND);
        return s;
    }

    /** The run failed and ORCL is at 12.1 again, open in the old home that oratab names. */
    private static void assertRestored(StandIn s, Run run) throws Exception
    {
        assertEquals(1, run.status, run.out);
        assertEquals(List.of("12.1.0.2.0|VALID"), s.query("select distinct version, status from dba_registry"));
        assertEquals(List.of("OPEN|12.1.0.2.0"), s.query("select status, version from v$instance"));
        assertEquals("ORCL:" + s.oldHome + ":N", s.read(s.oratab).trim());
    }

    private static List<String> names(Path dir) throws Exception
    {
        try (Stream<Path> files = Files.list(dir))
        {
            return files.map(p -> p.getFileName().toString()).sorted().collect(Collectors.toList());
        }
    }

    @Test
    void backsTheDatabaseUpBeforeTheUpgrade() throws Exception
    {
        StandIn s = new StandIn(tmp);
        Path bk = tmp.resolve("bk");
        Run run = s.upgrade("-emConfiguration", "NONE", "-backupLocation", bk.toString());

        assertEquals(0, run.status, run.out);
        assertTrue(run.out.contains("Database upgrade has been completed successfully"), run.out);
        List<String> files = names(bk);
        assertTrue(files.contains("init.ora") && files.contains("ORCL_restore.sh"), files.toString());
        assertTrue(files.stream().anyMatch(f -> f.startsWith("df_backup_")), files.toString());
        assertTrue(files.stream().anyMatch(f -> f.startsWith("ctl_backup_")), files.toString());
        assertEquals(List.of("19.0.0.0.0|VALID"), s.query("select distinct version, status from dba_registry"));
    }

    @Test
    void aFailedUpgradeIsRestoredFromTheBackupWithTheUsersOrTheDefaultScript() throws Exception
    {
        StandIn s = failingUpgrade();
        Path bk = tmp.resolve("bk");
        assertRestored(s, s.upgrade("-emConfiguration", "NONE", "-backupLocation", bk.toString(), "-restore"));

        // that backup as the user's own, restored by their RMAN script
        String ctl = bk.resolve(names(bk).stream().filter(f -> f.startsWith("ctl_backup_")).findFirst().get()).toString();
        Path script = tmp.resolve("restore.rman");
        Files.writeString(script, "startup force nomount;\nrestore controlfile from '" + ctl
                                  + "';\nalter database mount;\nrestore database;\nalter database open resetlogs;\n");
        assertRestored(s, s.upgrade("-emConfiguration", "NONE", "-useExistingBackup", "true",
                                    "-existingBackupRestoreScript", script.toString(), "-restore"));
        Path logs = s.logs().resolveSibling("upgrade1");
        assertTrue(s.read(logs.resolve("RMANUtility.log")).contains("restore controlfile from '" + ctl + "'"));

        // without a script, the default one restores the backup listed in the run's own controlfile backup
        assertRestored(s, s.upgrade("-emConfiguration", "NONE", "-useExistingBackup", "true", "-restore"));
    }

    @Test
    void aFailedUpgradeIsFlashedBackToTheRestorePoint() throws Exception
    {
        StandIn s = failingUpgrade();
        assertRestored(s, s.upgrade("-emConfiguration", "NONE", "-createGRP", "true", "-restore"));

        // the restore point of that run, named with -useGRP
        List<String> grp = s.query("select name from v$restore_point");
        assertEquals(1, grp.size(), grp.toString());
        assertRestored(s, s.upgrade("-emConfiguration", "NONE", "-useGRP", grp.get(0), "-restore"));
        Path logs = s.logs().resolveSibling("upgrade1");
        assertTrue(s.read(logs.resolve("grpOpen_ORCL.sql")).contains("flashback database to restore point " + grp.get(0)));
    }
}
