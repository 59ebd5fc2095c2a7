/*
 * Checks the command-line front end by calling Run.main with -D locale options and arguments, then
 * asserting on the exit status and the text in out. The help case expects status 0 and the usage
 * heading in English and German. Each error case expects a non-zero status and its message.
 */
package oracle.sysman.assistants.dbma.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The usage and the command-line errors, through the start. */
class StartTest
{
    @Test
    void helpPrintsUsageInTheLocaleLanguage() throws Exception
    {
        Run en = Run.main(List.of("-Duser.language=en"), "-help");
        assertEquals(0, en.status);
        assertTrue(en.out.contains("Following are the possible commands:"), en.out);

        // Both language and country are set, so the German usage text is expected rather than the
        // English heading.
        Run de = Run.main(List.of("-Duser.language=de", "-Duser.country=DE"), "-help");
        assertEquals(0, de.status);
        assertTrue(de.out.contains("Als Nächstes werden die möglichen Befehle aufgeführt"), de.out);
    }

    @Test
    void commandLineErrorsEndNonZero() throws Exception
    {
        List<String> en = List.of("-Duser.language=en");
        Run unknown = Run.main(en, "-silent", "-foo");
        assertNotEquals(0, unknown.status);
        assertTrue(unknown.out.contains("-foo is an invalid command line argument."), unknown.out);

        Run missing = Run.main(en, "-silent", "-sid");
        assertNotEquals(0, missing.status);
        assertTrue(missing.out.contains("A value for the command line argument \"-sid\" is not provided."), missing.out);

        // Only the fixed part of the message is matched, because -createGRP and -useGRP together
        // are the conflict being tested.
        Run both = Run.main(en, "-silent", "-sid", "X", "-createGRP", "true", "-useGRP", "g1");
        assertNotEquals(0, both.status);
        assertTrue(both.out.contains("cannot be set"), both.out);

        // Without -silent the arguments are not run: the usage text is printed and the status is
        // still non-zero.
        Run notSilent = Run.main(en, "-sid", "X");
        assertNotEquals(0, notSilent.status);
        assertTrue(notSilent.out.contains("Following are the possible commands:"), notSilent.out);
    }
}
