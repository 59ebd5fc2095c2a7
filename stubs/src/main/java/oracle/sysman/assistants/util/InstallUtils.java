/*
 * Stand-in for the installer library's InstallUtils (outside code that no
 * registry serves): release number comparison.
 */
package oracle.sysman.assistants.util;

public class InstallUtils
{
    /**
     * Compares dotted release numbers field by field as numbers, missing fields counting as 0 (so
     * 12.1 equals 12.1.0.0): negative when v1 is older, 0 when equal, positive when newer. A null
     * version is older than any other.
     */
    public static int compareVersion(String v1, String v2)
    {
        if (v1 == null || v2 == null)
        {
            return v1 == null ? (v2 == null ? 0 : -1) : 1;
        }
        String[] f1 = v1.trim().split("\\.");
        String[] f2 = v2.trim().split("\\.");
        for (int i = 0; i < Math.max(f1.length, f2.length); i++)
        {
            long n1 = i < f1.length ? leadingNumber(f1[i]) : 0;
            long n2 = i < f2.length ? leadingNumber(f2[i]) : 0;
            if (n1 != n2)
            {
                return n1 < n2 ? -1 : 1;
            }
        }
        return 0;
    }

    private static long leadingNumber(String field)
    {
        int end = 0;
        while (end < field.length() && end < 18 && Character.isDigit(field.charAt(end)))
        {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(field.substring(0, end));
    }
}
