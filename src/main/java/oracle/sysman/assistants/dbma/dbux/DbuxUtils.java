package oracle.sysman.assistants.dbma.dbux;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.util.OsUtilsBase;

/**
 * File and log helpers of the validation checks.
 */
public class DbuxUtils
{
    /** The name of the first element of an XML text, after its declaration, comments and instructions. */
    private static final Pattern FIRST_ELEMENT = Pattern.compile("<([A-Za-z_][\\w.:-]*)");

    /**
     * Sends the trace to trace.log in dir (created when missing) when enabled; a later call moves
     * the trace to its folder.
     */
    public static void initTraceLogging(String dir, boolean enable)
    {
        if (enable)
        {
            new File(dir).mkdirs();
            Trace.traceEnabled(true);
            Trace.enableLogging(dir + File.separator + "trace.log");
        }
    }

    /**
     * A new folder for one validation run of a database: <base log dir of the home>/<unique
     * name>/validation_<time>, created here.
     */
    public static String getUniqueValidationLogDir(String oracleHome, String dbUniqueName)
    {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File dir = new File(CompManager.getBaseLogDir(oracleHome) + File.separator + dbUniqueName,
                            "validation_" + stamp);
        for (int i = 1; dir.exists(); i++)
        {
            dir = new File(dir.getParentFile(), "validation_" + stamp + "_" + i);
        }
        dir.mkdirs();
        return dir.getPath();
    }

    public static String getOracleBase(String oracleHome)
    {
        return OsUtilsBase.getOsUtils().getOracleBase(oracleHome, true);
    }

    public static String getFileContents(String file) throws IOException
    {
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
    }

    /**
     * Gives the upgrade file its root element: a file whose first element is not Upgrade (the
     * RDBMSUP elements of the containers one after the other) is rewritten as one Upgrade element
     * holding them. A file that already has the root is left as it is.
     */
    public static void writeRootElementForUpgradeXML(String mepFile)
    {
        try
        {
            Path path = Paths.get(mepFile);
            String text = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
            String body = text.replaceAll("<\\?xml[^>]*\\?>", "").trim();
            Matcher m = FIRST_ELEMENT.matcher(body.replaceAll("(?s)<!--.*?-->", ""));
            if (m.find() && m.group(1).equals("Upgrade"))
            {
                return;
            }
            Trace.out("Adding the root element Upgrade to " + mepFile);
            Files.write(path, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Upgrade>\n" + body +
                               "\n</Upgrade>\n").getBytes(StandardCharsets.UTF_8));
        }
        catch (IOException e)
        {
            Trace.out("Could not add the root element to " + mepFile + ": " + e.getMessage());
        }
    }

    /** Writes a SQL*Plus script: one line per entry. */
    public static void createSqlFileForCatcon(String file, String[] lines) throws IOException
    {
        Files.write(Paths.get(file), Arrays.asList(lines), StandardCharsets.UTF_8);
    }
}
