/*
 * Stand-in for the assistants library's OsUtilsBase (outside code that no
 * registry serves): picks the OsUtils of this operating system, and is the Unix
 * one - instance homes from the oratab file, the Oracle base from ORACLE_BASE or
 * the home's install/orabasetab, volumes from /proc/mounts, raw device sizes
 * from the home's rawutl or /sys/class/block.
 */
package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ops.mgmt.trace.Trace;

public class OsUtilsBase extends OsUtils
{
    private static OsUtils s_osUtils;

    public static synchronized OsUtils getOsUtils()
    {
        if (s_osUtils == null)
        {
            s_osUtils = isWindows() ? new OsUtilsWindows() : new OsUtilsBase();
        }
        return s_osUtils;
    }

    public static boolean isWindows()
    {
        return File.separatorChar == '\\';
    }

    public static boolean isUnix()
    {
        return !isWindows();
    }

    /** The character set part of the locale, such as UTF-8 for en_US.UTF-8, upper case. */
    public static String getLocaleVariantUpperCase()
    {
        for (String var : new String[] {"LC_ALL", "LC_CTYPE", "LANG"})
        {
            String value = System.getenv(var);
            if (value != null && value.indexOf('.') >= 0)
            {
                return value.substring(value.indexOf('.') + 1).toUpperCase();
            }
        }
        return Charset.defaultCharset().name().toUpperCase();
    }

    /**
     * path when nothing has that name (and always is false), else the first path<n> from
     * n = start on that names nothing.
     */
    public static File getUniqueFile(String path, int start, boolean always)
    {
        if (!always && !new File(path).exists())
        {
            return new File(path);
        }
        int n = start;
        while (new File(path + n).exists())
        {
            n++;
        }
        return new File(path + n);
    }

    public String getOracleHome(String sid)
    {
        return Oratab.getOracleHomeOfSid(sid);
    }

    /**
     * The ORACLE_BASE setting (system property, then environment), else the base that the home's
     * install/orabasetab records for it; with useDefault, else the home itself.
     */
    public String getOracleBase(String oracleHome, boolean useDefault)
    {
        String base = System.getProperty("ORACLE_BASE", System.getenv("ORACLE_BASE"));
        if (base != null && base.trim().length() > 0)
        {
            return base.trim();
        }
        base = readOraBaseTab(oracleHome);
        if (base != null)
        {
            return base;
        }
        return useDefault ? oracleHome : null;
    }

    /** The base of the home's line (home:base:name:...) in <home>/install/orabasetab. */
    private String readOraBaseTab(String oracleHome)
    {
        File tab = new File(oracleHome + File.separator + "install" + File.separator + "orabasetab");
        if (oracleHome == null || !tab.isFile())
        {
            return null;
        }
        try
        {
            BufferedReader in = new BufferedReader(new FileReader(tab));
            try
            {
                String line;
                while ((line = in.readLine()) != null)
                {
                    String[] fields = line.trim().split(":");
                    if (!line.trim().startsWith("#") && fields.length > 1 && fields[1].length() > 0
                        && isSamePath(fields[0], oracleHome))
                    {
                        return fields[1];
                    }
                }
            }
            finally
            {
                in.close();
            }
        }
        catch (IOException e)
        {
            Trace.out(e);
        }
        return null;
    }

    /** On Unix a local connection is authenticated by the OS (the OSDBA group) for every SID. */
    public boolean isOSAuthentication(String sid)
    {
        return true;
    }

    /**
     * Runs "<rawUtlCmd> -s <device>" (the size in bytes is the first number it prints) when the
     * utility exists, else reads the block device's sector count from /sys/class/block.
     */
    public long getRawDeviceSize(String rawUtlCmd, String device) throws RawDeviceException
    {
        if (device == null)
        {
            throw new RawDeviceException("No device given");
        }
        try
        {
            if (rawUtlCmd != null && new File(rawUtlCmd).canExecute())
            {
                Process p = new ProcessBuilder(rawUtlCmd, "-s", device).redirectErrorStream(true).start();
                BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()));
                String line;
                Matcher number = null;
                while ((line = out.readLine()) != null)
                {
                    Matcher m = Pattern.compile("[0-9]+").matcher(line);
                    if (number == null && m.find())
                    {
                        number = m;
                    }
                }
                out.close();
                if (p.waitFor() == 0 && number != null)
                {
                    return Long.parseLong(number.group());
                }
                throw new RawDeviceException(rawUtlCmd + " could not size " + device);
            }
            File dev = new File(device).getCanonicalFile();
            File sectors = new File("/sys/class/block/" + dev.getName() + "/size");
            if (dev.getPath().startsWith("/dev/") && sectors.isFile())
            {
                return Long.parseLong(new String(Files.readAllBytes(sectors.toPath())).trim()) * 512L;
            }
        }
        catch (IOException | InterruptedException | NumberFormatException e)
        {
            throw new RawDeviceException(device + ": " + e.getMessage());
        }
        throw new RawDeviceException(device + " is not a raw device");
    }

    /** The mount points listed in /proc/mounts; the file system roots where there is none. */
    public String[] getVolumeList()
    {
        Vector volumes = new Vector();
        File mounts = new File("/proc/mounts");
        try
        {
            if (mounts.isFile())
            {
                BufferedReader in = new BufferedReader(new FileReader(mounts));
                String line;
                while ((line = in.readLine()) != null)
                {
                    String[] fields = line.split(" ");
                    if (fields.length > 1 && fields[1].startsWith("/"))
                    {
                        volumes.addElement(fields[1].replace("\\040", " "));
                    }
                }
                in.close();
            }
        }
        catch (IOException e)
        {
            Trace.out(e);
        }
        if (volumes.isEmpty())
        {
            File[] roots = File.listRoots();
            for (int i = 0; i < roots.length; i++)
            {
                volumes.addElement(roots[i].getPath());
            }
        }
        String[] list = new String[volumes.size()];
        volumes.copyInto(list);
        return list;
    }
}
