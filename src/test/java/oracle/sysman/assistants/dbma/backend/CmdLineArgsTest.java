/*
 * Checks CmdLineArgs in the test JVM itself rather than through Run: parse builds the object and
 * calls process(null), and error expects an InvalidCmdLineArgException and returns its message.
 * The messages are compared as exact English text, so the default locale is set once before any
 * test runs.
 */
package oracle.sysman.assistants.dbma.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.Locale;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The parsing rules the command line rests on. */
class CmdLineArgsTest
{
    @BeforeAll
    static void english()
    {
        // This sets the locale for the whole JVM, not only for this class.
        Locale.setDefault(Locale.ENGLISH);
    }

    private static CmdLineArgs parse(String... args) throws InvalidCmdLineArgException
    {
        CmdLineArgs a = new CmdLineArgs(args);
        a.process(null);
        return a;
    }

    private static String error(String... args)
    {
        return assertThrows(InvalidCmdLineArgException.class, () -> parse(args)).getMessage();
    }

    @Test
    void valueOptionsTakeTheNextTokenAndEveryOptionStartsWithDash() throws Exception
    {
        // A value option takes the next token even when it begins with a dash, so "-oracleHome"
        // becomes the SID.
        assertEquals("-oracleHome", parse("-silent", "-SID", "-oracleHome").m_sid);
        // A bare token that no option consumed is rejected, and so is "-help" after -silent.
        assertEquals("yes is an invalid command line argument.", error("-silent", "yes"));
        assertEquals("-help is an invalid command line argument.", error("-silent", "-help"));
    }

    @Test
    void booleanOptionsAcceptOnlyTrueOrFalse() throws Exception
    {
        assertTrue(parse("-silent", "-createGRP", "TRUE").m_createGRP);
        // Surrounding spaces and letter case are accepted. Note that -recompile_invalid_objects
        // sets the field m_runUtlrp.
        assertFalse(parse("-silent", "-recompile_invalid_objects", " false ").m_runUtlrp);
        // The message has no space after the period and is matched exactly as written.
        assertEquals("\"maybe\" is an invalid value for the option \"-createGRP\".Please refer to the manual for details.",
                     error("-silent", "-createGRP", "maybe"));
    }

    @Test
    void storageTypeStoresCfsAsFsAndRejectsOthers() throws Exception
    {
        // cfs is stored as FS, while asm is stored upper-cased as ASM.
        assertEquals("FS", parse("-silent", "-storageType", "cfs").m_storageType);
        assertEquals("ASM", parse("-silent", "-storageType", "asm").m_storageType);
        assertTrue(error("-silent", "-storageType", "NFS").startsWith("\"NFS\" is an invalid value"));
    }

    @Test
    void backupLocationIsCreatedAndMustBeADirectory(@TempDir Path tmp) throws Exception
    {
        File dir = tmp.resolve("a/b").toFile();
        // The parser stores the absolute path and creates both missing levels, a and b.
        assertEquals(dir.getAbsolutePath(), parse("-silent", "-backupLocation", dir.getPath()).m_backupLocation);
        assertTrue(dir.isDirectory());
        File plain = tmp.resolve("f").toFile();
        assertTrue(plain.createNewFile());
        // A path that exists as a regular file is refused.
        assertThrows(InvalidCmdLineArgException.class, () -> parse("-silent", "-backupLocation", plain.getPath()));
    }
}
