/*
 * Stand-in for the clusterware library's Version (outside code that no registry serves): a
 * release such as 12.1.0.2.0. The no-argument form is the clusterware's own release (crs.version
 * of the clusterware stand-in's registry; 0 when there is no clusterware). Two versions are equal
 * when their release (the first two numbers) is, as for configuration versions.
 */
package oracle.ops.mgmt.cluster;

import oracle.cluster.registry.ClusterRegistry;

public class Version
{
    private final String m_version;

    public Version()
    {
        ClusterRegistry reg = ClusterRegistry.open();
        m_version = (reg == null) ? "0.0.0.0.0" : reg.get("crs.version", "0.0.0.0.0");
    }

    public Version(String version)
    {
        m_version = version.trim();
    }

    public static Version get92Version()
    {
        return new Version("9.2.0.0.0");
    }

    public static Version get101Version()
    {
        return new Version("10.1.0.0.0");
    }

    public static Version get102Version()
    {
        return new Version("10.2.0.0.0");
    }

    public static Version get111Version()
    {
        return new Version("11.1.0.0.0");
    }

    public static boolean isPre112(Version version)
    {
        return compare(version.m_version, "11.2") < 0;
    }

    /** Compares dotted releases number by number (missing numbers count as 0). */
    public static int compare(String v1, String v2)
    {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++)
        {
            int x = (i < a.length) ? number(a[i]) : 0;
            int y = (i < b.length) ? number(b[i]) : 0;
            if (x != y)
            {
                return (x < y) ? -1 : 1;
            }
        }
        return 0;
    }

    private static int number(String s)
    {
        try
        {
            return Integer.parseInt(s.trim());
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }

    private String release()
    {
        String[] parts = m_version.split("\\.");
        return number(parts[0]) + "." + ((parts.length > 1) ? number(parts[1]) : 0);
    }

    @Override
    public boolean equals(Object other)
    {
        return (other instanceof Version) && release().equals(((Version)other).release());
    }

    @Override
    public int hashCode()
    {
        return release().hashCode();
    }

    @Override
    public String toString()
    {
        return m_version;
    }
}
