package oracle.sysman.assistants.dbma.backend;

/**
 * Compares Oracle release strings such as 11.2.0.4.0 and 19.0.0.0.0.
 */
public class OracleDBVersion
{
    /**
     * Compares two releases number by number; missing numbers count as 0, so "11.2" equals
     * "11.2.0.0.0". A null or empty version is lower than any other.
     *
     * @return a negative number, 0 or a positive number as version1 is lower than, equal to or
     *         higher than version2
     */
    public static int compareVersion(String version1, String version2)
    {
        boolean none1 = (version1 == null || version1.trim().equals(""));
        boolean none2 = (version2 == null || version2.trim().equals(""));
        if (none1 || none2)
        {
            return (none1 ? 0 : 1) - (none2 ? 0 : 1);
        }
        String[] parts1 = version1.trim().split("\\.");
        String[] parts2 = version2.trim().split("\\.");
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++)
        {
            int diff = Long.compare(number(parts1, i), number(parts2, i));
            if (diff != 0)
            {
                return diff;
            }
        }
        return 0;
    }

    /** The leading digits of part i, 0 when there are none. */
    private static long number(String[] parts, int i)
    {
        String digits = (i < parts.length) ? parts[i].trim().replaceAll("^(\\d*).*$", "$1") : "";
        return digits.equals("") ? 0 : Long.parseLong(digits);
    }
}
