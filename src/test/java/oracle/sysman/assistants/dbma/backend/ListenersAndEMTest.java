/*
 * Runs the silent upgrade of ORCL with listener and EM options and reads what the run leaves
 * behind: listener.ora in both homes, emca.properties in the new home, and PreUpgradeResults.html.
 * The last test checks that invalid inputs end the run before the first step, by requiring that
 * "Pre Upgrade" is absent from the output.
 */
package oracle.sysman.assistants.dbma.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Reader;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Listeners (-listeners, -createListener) and EM configuration (-emConfiguration) of the upgrade. */
class ListenersAndEMTest
{
    @TempDir
    Path tmp;

    @Test
    void listenersMoveToTheNewHomeAndANewOneIsCreated() throws Exception
    {
        StandIn s = new StandIn(tmp);
        // LISTENER moves from the old home and LSNR2 is created on port 1599; port 1521 is
        // expected to come from the old home's listener.ora.
        Run run = s.upgrade("-emConfiguration", "NONE", "-listeners", "LISTENER", "-createListener", "LSNR2:1599");

        assertEquals(0, run.status, run.out);
        String lsnrs = s.read(s.newHome.resolve("network/admin/listener.ora"));
        assertTrue(lsnrs.contains("LISTENER =") && lsnrs.contains("(PORT = 1521)"), lsnrs);
        assertTrue(lsnrs.contains("LSNR2 =") && lsnrs.contains("(PORT = 1599)"), lsnrs);
        // Moving a listener also takes it out of the old home's listener.ora.
        assertFalse(s.read(s.oldHome.resolve("network/admin/listener.ora")).contains("LISTENER"));
    }

    @Test
    void centralManagementIsConfiguredAndListedInTheSummary() throws Exception
    {
        StandIn s = new StandIn(tmp);
        Run run = s.upgrade("-emConfiguration", "CENTRAL", "-omsHost", "oms1", "-omsPort", "4903",
                            "-emUser", "sysman", "-emPassword", "pw", "-dbsnmpPassword", "pw2");

        assertEquals(0, run.status, run.out);
        Properties request = new Properties();
        // The folder in the new home ending in _ORCL is read. If there is none, next() throws, and
        // the test fails.
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(s.newHome, "*_ORCL");
             Reader in = Files.newBufferedReader(dirs.iterator().next().resolve("sysman/config/emca.properties")))
        {
            request.load(in);
        }
        assertEquals("oms1", request.getProperty("OMS_HOST"));
        assertEquals("true", request.getProperty("CENTRAL"));
        // EM_EXPRESS is expected to be true even though only CENTRAL was requested.
        assertEquals("true", request.getProperty("EM_EXPRESS"));
        String summary = s.read(s.logs().resolve("PreUpgradeResults.html"));
        assertTrue(summary.contains("Cloud Control") && summary.contains("Database Express"), summary);
    }

    @Test
    void aListenerThatExistsOrMissingOMSInputsStopBeforeAnyStep() throws Exception
    {
        // Each run gets its own folder, a or b, so the two StandIn copies do not overlap.
        Run run = new StandIn(tmp.resolve("a")).upgrade("-emConfiguration", "NONE", "-createListener", "LISTENER:1599");
        assertNotEquals(0, run.status);
        assertTrue(run.out.contains("A listener named LISTENER already exists"), run.out);
        assertFalse(run.out.contains("Pre Upgrade"), run.out);

        // -omsHost is left out, which must stop the run.
        run = new StandIn(tmp.resolve("b")).upgrade("-emConfiguration", "CENTRAL", "-dbsnmpPassword", "pw2");
        assertNotEquals(0, run.status);
        assertTrue(run.out.contains("(-omsHost) is not specified"), run.out);
        assertFalse(run.out.contains("Pre Upgrade"), run.out);
    }
}
