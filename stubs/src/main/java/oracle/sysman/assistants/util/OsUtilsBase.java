/*
 * Stand-in for the assistants library's OsUtilsBase (outside code that no
 * registry serves): picks the OsUtils of this operating system.
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.nio.charset.Charset;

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
}
