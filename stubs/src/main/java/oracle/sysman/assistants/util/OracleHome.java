/*
 * Stand-in for the assistants library's OracleHome (outside code that no
 * registry serves). An Oracle home is a directory; its release is read from the
 * home's own inventory, inventory/ContentsXML/comps.xml (the VER of the
 * oracle.server component), its time zone file versions from the
 * oracore/zoneinfo/timezone_<n>.dat files it holds, and its programs are the
 * files under bin.
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ops.mgmt.trace.Trace;

public class OracleHome
{
    private static final Pattern SERVER_VERSION =
        Pattern.compile("NAME=\"oracle\\.server\"[^>]*?VER=\"([0-9.]+)\"");

    private static final Pattern COMPONENT = Pattern.compile("<COMP\\s+NAME=\"([^\"]+)\"");
    private static final Pattern TIMEZONE_FILE = Pattern.compile("timezone_([0-9]+)\\.dat");

    private final String m_home;
    private TreeSet m_options;

    public OracleHome(String home)
    {
        m_home = home;
    }

    public String getHome()
    {
        return m_home;
    }

    /** The release of the software in this home, such as 19.0.0.0.0; null when the home has no inventory. */
    public String getVersion()
    {
        try
        {
            String comps = new String(Files.readAllBytes(new File(m_home, "inventory/ContentsXML/comps.xml").toPath()),
                                      StandardCharsets.UTF_8);
            Matcher m = SERVER_VERSION.matcher(comps);
            return m.find() ? m.group(1) : null;
        }
        catch (IOException e)
        {
            return null;
        }
    }

    /** True when clusterware is configured on this machine: the clusterware stand-in's setting names its registry. */
    public boolean isClusterInstalled(String[] nodes)
    {
        return System.getProperty("STANDIN_CLUSTER", System.getenv("STANDIN_CLUSTER")) != null;
    }

    /** The components installed in the home (its inventory), read once; a home without one has none. */
    public void initOptions()
    {
        try
        {
            initOptionsStopOnError();
        }
        catch (IOException e)
        {
            Trace.out(e);
            m_options = new TreeSet();
        }
    }

    /** As initOptions, but a home whose inventory cannot be read is an error. */
    public void initOptionsStopOnError() throws IOException
    {
        File comps = new File(m_home, "inventory/ContentsXML/comps.xml");
        if (!comps.isFile())
        {
            throw new IOException("The Oracle home " + m_home + " has no inventory (" + comps + ")");
        }
        Matcher m = COMPONENT.matcher(new String(Files.readAllBytes(comps.toPath()), StandardCharsets.UTF_8));
        m_options = new TreeSet();
        while (m.find())
        {
            m_options.add(m.group(1));
        }
        Trace.out("Components of " + m_home + ": " + m_options);
    }

    /** The newest time zone file version of the home (highest n of oracore/zoneinfo/timezone_<n>.dat); null without one. */
    public String getTZVersion()
    {
        String[] files = new File(m_home, "oracore" + File.separator + "zoneinfo").list();
        int newest = -1;
        for (int i = 0; files != null && i < files.length; i++)
        {
            Matcher m = TIMEZONE_FILE.matcher(files[i]);
            if (m.matches())
            {
                newest = Math.max(newest, Integer.parseInt(m.group(1)));
            }
        }
        return newest < 0 ? null : String.valueOf(newest);
    }

    /** True when the home's release is 23 or later. */
    public boolean isVersion23OrHigher()
    {
        String version = getVersion();
        return version != null && InstallUtils.compareVersion(version, "23") >= 0;
    }

    public String getSqlplus()
    {
        return getProgram("sqlplus");
    }

    /** The database server program of the home. */
    public String getOracle()
    {
        return getProgram("oracle");
    }

    /** The program that reports a raw device's size (rawutl -s <device>). */
    public String getRawUtlCmd()
    {
        return getProgram("rawutl");
    }

    /** The command that resets the local Cluster Synchronization Services configuration to this home. */
    public String getCSSResetCommand()
    {
        return getProgram("localconfig") + " reset " + m_home;
    }

    private String getProgram(String name)
    {
        return m_home + File.separator + "bin" + File.separator + name + (OsUtilsBase.isWindows() ? ".exe" : "");
    }

    /** The nodes the home serves: the cluster's nodes, or this host without clusterware. */
    public String[] getNodeNames()
    {
        if (isClusterInstalled(null))
        {
            try
            {
                return ClusterUtils.getInstance().getNodes();
            }
            catch (Exception e)
            {
                Trace.out(e);
            }
        }
        try
        {
            String host = InetAddress.getLocalHost().getHostName();
            return new String[] {host.indexOf('.') > 0 ? host.substring(0, host.indexOf('.')) : host};
        }
        catch (IOException e)
        {
            return new String[] {"localhost"};
        }
    }
}
