/*
 * Stand-in for the assistants library's NetworkUtils (outside code that no
 * registry serves): the Oracle Net configuration of one Oracle home, read from
 * and written to the real files tnsnames.ora, listener.ora and sqlnet.ora in
 * <home>/network/admin, or in the folder that the TNS_ADMIN setting names
 * (system property, then environment variable).
 *
 * A file is kept as a list of segments {name, value, text}: an entry
 * "NAME = value" (the value a parenthesized list that may span lines, or the
 * rest of the line) or, with a null name, the comments and blank lines between
 * entries. Writing joins the texts again, so untouched entries keep their form.
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.net.ca.cx.GetListenerInfo;
import oracle.net.ca.cx.backend.Listener;
import oracle.ops.mgmt.trace.Trace;

public class NetworkUtils
{
    public static final int TNSNAMES = 0;
    public static final int LISTENER = 1;
    public static final int SQLNET = 2;

    private static final String[] FILES = {"tnsnames.ora", "listener.ora", "sqlnet.ora"};

    protected String m_oracleHome;

    public NetworkUtils(String oracleHome)
    {
        m_oracleHome = oracleHome;
    }

    /**
     * The network/admin folder of the home, or the TNS_ADMIN folder when set.
     */
    public String getNetworkAdminDir()
    {
        String tnsAdmin = System.getProperty("TNS_ADMIN", System.getenv("TNS_ADMIN"));
        if (tnsAdmin != null && !tnsAdmin.trim().equals(""))
        {
            return tnsAdmin.trim();
        }
        return m_oracleHome + File.separator + "network" + File.separator + "admin";
    }

    /**
     * Full path of a configuration file: 0 tnsnames.ora, 1 listener.ora, 2 sqlnet.ora.
     */
    public String getFilename(int kind)
    {
        return getNetworkAdminDir() + File.separator + FILES[kind];
    }

    /**
     * The raw value of SQLNET.AUTHENTICATION_SERVICES in sqlnet.ora, such as "(NTS)"; null when not set.
     */
    public String getSQLNetAuthenticationServices()
    {
        return getValue(SQLNET, "SQLNET.AUTHENTICATION_SERVICES");
    }

    public String getHostName()
    {
        try
        {
            return InetAddress.getLocalHost().getHostName();
        }
        catch (IOException e)
        {
            Trace.out(e);
            return "localhost";
        }
    }

    /**
     * Whether the database is registered in the directory service. The directory is configured by
     * ldap.ora in the network folder; without it nothing is registered. This stand-in has no
     * directory server to ask, so a configured directory is treated as unreachable.
     */
    public boolean isDBRegistered(String dbUniqueName, String user, String password)
    {
        if (!new File(getNetworkAdminDir(), "ldap.ora").exists())
        {
            Trace.out("No directory service configured: " + dbUniqueName + " is not registered");
            return false;
        }
        Trace.out("Directory service configured in ldap.ora but not reachable: " + dbUniqueName + " not found");
        return false;
    }

    /**
     * A LOCAL_LISTENER parameter is needed when one of the named listeners of this home does not
     * listen on the default address, TCP port 1521, where the instance registers by itself.
     */
    public boolean needLocalListener(String[] listenerNames)
    {
        if (listenerNames == null)
        {
            return false;
        }
        for (Listener lsnr : GetListenerInfo.getListeners(m_oracleHome))
        {
            for (String name : listenerNames)
            {
                if (lsnr.getName().equalsIgnoreCase(name) && !lsnr.getEndpoints().hasTCPPort("1521"))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writes the tnsnames.ora alias that a LOCAL_LISTENER parameter names: an address list of the
     * TCP addresses of the given listeners.
     */
    public void addLocalListenerEntry(ArrayList listeners, String alias)
    {
        if (alias == null || alias.trim().equals(""))
        {
            throw new NetAPIException("No local listener alias given.");
        }
        StringBuilder text = new StringBuilder(alias + " =\n  (ADDRESS_LIST =\n");
        boolean found = false;
        for (int i = 0; listeners != null && i < listeners.size(); i++)
        {
            for (String[] addr : ((Listener) listeners.get(i)).getEndpoints().getAddresses())
            {
                if (addr[0].equalsIgnoreCase("TCP"))
                {
                    text.append("    (ADDRESS = (PROTOCOL = TCP)(HOST = " + addr[1] + ")(PORT = " + addr[2] + "))\n");
                    found = true;
                }
            }
        }
        if (!found)
        {
            throw new NetAPIException("The listeners " + listeners + " have no TCP address for the alias " + alias + ".");
        }
        putEntry(TNSNAMES, alias, text.append("  )\n\n").toString());
    }

    /**
     * Moves a listener, with its parameters (SID_LIST_<name>, ADR_BASE_<name>, ...), from this
     * home's listener.ora to the other home's. Returns false when this home does not define it.
     */
    public boolean moveListener(String name, NetworkUtils target)
    {
        List<String[]> entries = getEntries(LISTENER);
        List<String> listenerNames = new ArrayList<String>();
        for (String[] e : entries)
        {
            if (isListenerValue(e[1]))
            {
                listenerNames.add(e[0].toUpperCase());
            }
        }
        if (!listenerNames.contains(name.toUpperCase()))
        {
            return false;
        }
        for (String[] e : entries)
        {
            if (e[0].toUpperCase().equals(name.toUpperCase()) || name.equalsIgnoreCase(ownerListener(e, listenerNames)))
            {
                Trace.out("Moving " + e[0] + " from " + getFilename(LISTENER) + " to " + target.getFilename(LISTENER));
                target.putEntry(LISTENER, e[0], e[2]);
                putEntry(LISTENER, e[0], null);
            }
        }
        return true;
    }

    /** The listener a parameter entry such as SID_LIST_LISTENER belongs to: the longest matching name. */
    private static String ownerListener(String[] entry, List<String> listenerNames)
    {
        String owner = null;
        if (!isListenerValue(entry[1]))
        {
            for (String lsnr : listenerNames)
            {
                if (entry[0].toUpperCase().endsWith("_" + lsnr) && (owner == null || lsnr.length() > owner.length()))
                {
                    owner = lsnr;
                }
            }
        }
        return owner;
    }

    /** A listener definition: its value is a description or address (list). */
    public static boolean isListenerValue(String value)
    {
        String v = value.replaceAll("\\s", "").toUpperCase();
        return v.startsWith("(DESCRIPTION") || v.startsWith("(ADDRESS");
    }

    /**
     * The entries of a file in file order, each {name, value, text}; none when the file does not exist.
     */
    public List<String[]> getEntries(int kind)
    {
        List<String[]> entries = new ArrayList<String[]>();
        for (String[] seg : read(kind))
        {
            if (seg[0] != null)
            {
                entries.add(seg);
            }
        }
        return entries;
    }

    /** The value of an entry (names compare without case); null when absent. */
    public String getValue(int kind, String name)
    {
        for (String[] e : getEntries(kind))
        {
            if (e[0].equalsIgnoreCase(name))
            {
                return e[1];
            }
        }
        return null;
    }

    /**
     * Replaces the entry of that name in place, appends it when absent, or removes it when text is
     * null. text is the whole entry, "NAME = value" with its line ends.
     */
    public void putEntry(int kind, String name, String text)
    {
        List<String[]> segs = read(kind);
        boolean done = false;
        for (int i = 0; i < segs.size(); i++)
        {
            if (segs.get(i)[0] != null && segs.get(i)[0].equalsIgnoreCase(name))
            {
                if (text == null || done)
                {
                    segs.remove(i);
                    if (i < segs.size() && segs.get(i)[0] == null && segs.get(i)[2].trim().equals(""))
                    {
                        segs.remove(i);
                    }
                    i--;
                }
                else
                {
                    segs.set(i, new String[] {name, null, text});
                    done = true;
                }
            }
        }
        if (text != null && !done)
        {
            String last = segs.isEmpty() ? "\n\n" : segs.get(segs.size() - 1)[2];
            segs.add(new String[] {null, null, last.endsWith("\n\n") ? "" : last.endsWith("\n") ? "\n" : "\n\n"});
            segs.add(new String[] {name, null, text.endsWith("\n") ? text : text + "\n"});
        }
        StringBuilder out = new StringBuilder();
        for (String[] seg : segs)
        {
            out.append(seg[2]);
        }
        File file = new File(getFilename(kind));
        try
        {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        }
        catch (IOException e)
        {
            throw new NetAPIException("Could not write " + file + ": " + e.getMessage());
        }
    }

    private List<String[]> read(int kind)
    {
        List<String[]> segs = new ArrayList<String[]>();
        File file = new File(getFilename(kind));
        if (!file.exists())
        {
            return segs;
        }
        String s;
        try
        {
            s = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            throw new NetAPIException("Could not read " + file + ": " + e.getMessage());
        }
        int n = s.length();
        int i = 0;
        StringBuilder filler = new StringBuilder();
        while (i < n)
        {
            int lineEnd = s.indexOf('\n', i) < 0 ? n : s.indexOf('\n', i) + 1;
            int eq = s.indexOf('=', i);
            char c = s.charAt(i);
            if ((Character.isLetterOrDigit(c) || c == '_') && eq >= 0 && eq < lineEnd)
            {
                if (filler.length() > 0)
                {
                    segs.add(new String[] {null, null, filler.toString()});
                    filler.setLength(0);
                }
                int j = eq + 1;
                while (j < n && Character.isWhitespace(s.charAt(j)))
                {
                    j++;
                }
                int end;
                if (j < n && s.charAt(j) == '(')
                {
                    end = closingParen(s, j);
                }
                else
                {
                    end = lineEnd;
                }
                String value = s.substring(eq + 1, end).trim();
                int after = s.indexOf('\n', end);
                end = after < 0 ? n : after + 1;
                segs.add(new String[] {s.substring(i, eq).trim(), value, s.substring(i, end)});
                i = end;
            }
            else
            {
                filler.append(s, i, lineEnd);
                i = lineEnd;
            }
        }
        if (filler.length() > 0)
        {
            segs.add(new String[] {null, null, filler.toString()});
        }
        return segs;
    }

    /** Index just after the parenthesis that closes the one at start ('#' comments skipped). */
    private static int closingParen(String s, int start)
    {
        int depth = 0;
        for (int k = start; k < s.length(); k++)
        {
            char c = s.charAt(k);
            if (c == '#')
            {
                k = s.indexOf('\n', k) < 0 ? s.length() : s.indexOf('\n', k);
            }
            else if (c == '(')
            {
                depth++;
            }
            else if (c == ')' && --depth == 0)
            {
                return k + 1;
            }
        }
        return s.length();
    }

    /** The first value of "(KEYWORD = value)" in a name-value list; null when absent. */
    public static String getNVValue(String nv, String keyword)
    {
        Matcher m = Pattern.compile("(?i)\\(\\s*" + Pattern.quote(keyword) + "\\s*=\\s*([^()]*?)\\s*\\)").matcher(nv);
        return m.find() ? m.group(1) : null;
    }

    /** Every "(KEYWORD = ...)" block of a name-value list, with its parentheses. */
    public static List<String> getNVBlocks(String nv, String keyword)
    {
        List<String> blocks = new ArrayList<String>();
        Matcher m = Pattern.compile("(?i)\\(\\s*" + Pattern.quote(keyword) + "\\s*=").matcher(nv);
        while (m.find())
        {
            blocks.add(nv.substring(m.start(), closingParen(nv, m.start())));
        }
        return blocks;
    }
}
