/*
 * Stand-in for the assistants library's OracleHome (outside code that no
 * registry serves). An Oracle home is a directory; its release is read from the
 * home's own inventory, inventory/ContentsXML/comps.xml (the VER of the
 * oracle.server component).
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OracleHome
{
    private static final Pattern SERVER_VERSION =
        Pattern.compile("NAME=\"oracle\\.server\"[^>]*?VER=\"([0-9.]+)\"");

    private final String m_home;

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
        return System.getProperty("STANDIN_CLUSTER") != null;
    }
}
