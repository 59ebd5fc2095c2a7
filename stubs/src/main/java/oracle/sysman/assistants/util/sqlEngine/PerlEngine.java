/*
 * Stand-in for the assistants library's PerlEngine (outside code that no
 * registry serves): runs the home's catctl.pl or catcon.pl. The stand-in does
 * their work itself: the Perl script (args[0]) must exist; the SQL script its
 * arguments name (in the -d folder, "--p" arguments passed on) runs on the
 * database stand-in of <home, SID> in each container asked for (-c list,
 * -C exclusions, all containers of a CDB upgrade), spooled to the log files
 * given; catctl.pl then writes upg_summary.log (from dba_registry) into the -l
 * folder. The engine's own spool gets the argument list and the progress lines.
 */
package oracle.sysman.assistants.util.sqlEngine;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.step.StepSQLPlusEngine;

/**
 * Runs the SQL script named by the arguments through a StepSQLPlusEngine session on this instance,
 * one container after another, and never starts a Perl process. The real catctl.pl and catcon.pl
 * spread that work over several SQL*Plus sessions running in parallel. Here, options such as -n,
 * -t and -p are only written to the spool; only -u, -c, -C, -d, -l and -b change what runs and
 * where the logs go.
 */
public class PerlEngine
{
    /** Options of catctl.pl / catcon.pl that take a value. */
    private static final List<String> VALUE_OPTIONS = Arrays.asList(
        "-u", "-n", "-N", "-t", "-i", "-c", "-C", "-d", "-l", "-b", "-p", "-P", "-z", "-Z", "-L", "-w", "-W");

    private final String m_sid;
    private final OracleHome m_home;
    private boolean m_cdbUpgrade;
    private String m_catupgrdContainer;
    private SQLErrorHandler m_handler;
    private String m_spool;

    public PerlEngine(String sid, OracleHome home)
    {
        m_sid = sid;
        m_home = home;
    }

    public void setCDBUpgrade(boolean cdbUpgrade)
    {
        m_cdbUpgrade = cdbUpgrade;
    }

    /** The container the upgrade is for (CDB$ROOT, PDB$SEED, NONCDB; null: several), named in upg_summary.log. */
    public void setCatupgrdContainer(String container)
    {
        m_catupgrdContainer = container;
    }

    public void setSQLErrorHandler(SQLErrorHandler handler)
    {
        m_handler = handler;
    }

    public void setSpool(String file)
    {
        m_spool = file;
    }

    public void spoolOff()
    {
        m_spool = null;
    }

    public void execute(String[] args, String[] logFiles)
        throws SQLFatalErrorException, InterruptedException, IOException
    {
        execute(args, logFiles, new String[0]);
    }

    /** args[0] is the Perl script; secretArgs hold the password (never written to a log). */
    public void execute(String[] args, String[] logFiles, String[] secretArgs)
        throws SQLFatalErrorException, InterruptedException, IOException
    {
        File perlScript = new File(args[0]);
        if (!perlScript.isFile())
        {
            throw new IOException("Can't open perl script \"" + args[0] + "\": No such file or directory");
        }
        boolean catctl = perlScript.getName().startsWith("catctl");
        Map<String, String> options = new HashMap<String, String>();
        List<String> positional = new ArrayList<String>();
        for (int i = 1; i < args.length; i++)
        {
            if (VALUE_OPTIONS.contains(args[i]) && i + 1 < args.length)
            {
                options.put(args[i], args[++i]);
            }
            else if (args[i].startsWith("-") && !args[i].startsWith("--"))
            {
                options.put(args[i], "");
            }
            else if (!args[i].isEmpty())
            {
                positional.add(args[i].startsWith("--p") ? args[i].substring(3) : args[i]);
            }
        }
        if (positional.isEmpty())
        {
            throw new IOException(perlScript.getName() + ": no SQL script given");
        }
        String dir = options.containsKey("-d") ? options.get("-d") : perlScript.getParent();
        File script = new File(positional.get(0));
        if (!script.isAbsolute())
        {
            script = new File(dir, positional.get(0));
        }
        StringBuilder scriptArgs = new StringBuilder();
        for (String a : positional.subList(1, positional.size()))
        {
            scriptArgs.append(' ').append(a.contains(" ") ? "'" + a + "'" : a);
        }

        spool("Argument list for [" + args[0] + "]");
        for (Map.Entry<String, String> o : options.entrySet())
        {
            spool("  " + o.getKey() + " " + o.getValue());
        }
        spool("  script " + script + scriptArgs);
        long start = System.currentTimeMillis();

        String user = options.get("-u");
        String password = secretArgs != null && secretArgs.length > 0 && secretArgs[0] != null ? secretArgs[0] : "";
        StepSQLPlusEngine engine = new StepSQLPlusEngine(m_home, m_sid);
        try
        {
            engine.setSQLErrorHandler(m_handler);
            engine.connect(user == null ? "" : user, password, "SYSDBA");
            List<String> containers = getContainers(engine, options.get("-c"), options.get("-C"), catctl);
            for (String container : containers.isEmpty() ? Arrays.asList((String) null) : containers)
            {
                String log = getLogFile(logFiles, container, options);
                spool("Start processing of " + (container == null ? m_sid : container) + " (log " + log + ")");
                engine.setSpool(log);
                engine.setEchoOn();
                if (container != null)
                {
                    engine.executeSql("alter session set container=" + container);
                }
                engine.executeScript(script.getPath() + scriptArgs);
                engine.spoolOff();
                spool("End processing of " + (container == null ? m_sid : container));
            }
            if (catctl && options.containsKey("-l"))
            {
                writeUpgradeSummary(engine, new File(options.get("-l"), "upg_summary.log"), start);
            }
        }
        finally
        {
            engine.done();
        }
        spool("Grand Total Time: " + (System.currentTimeMillis() - start) / 1000 + "s");
    }

    /** The containers to run in: -c list, or (CDB) all but the -C list; empty for a non-CDB. */
    private List<String> getContainers(StepSQLPlusEngine engine, String include, String exclude, boolean catctl)
        throws SQLFatalErrorException, InterruptedException
    {
        List<String> containers = new ArrayList<String>();
        if (include != null)
        {
            containers.addAll(names(include));
            return containers;
        }
        if (exclude == null && catctl && !m_cdbUpgrade)
        {
            return containers;
        }
        SQLErrorHandler handler = new SQLErrorHandler();
        handler.setAnyErrorFatal(true);
        engine.setSQLErrorHandler(handler);
        try
        {
            for (String pdb : engine.executeQuery("select name from v$pdbs order by con_id"))
            {
                containers.add(pdb.toUpperCase());
            }
            if (!containers.isEmpty())
            {
                containers.add(0, "CDB$ROOT");
            }
        }
        catch (SQLFatalErrorException e)
        {
            Trace.out("Not a container database: " + e.getMessage());
        }
        finally
        {
            engine.setSQLErrorHandler(m_handler);
        }
        containers.removeAll(names(exclude == null ? "" : exclude));
        return containers;
    }

    /** The log given for the container (catupgrd<container>0.log), else the first; catcon: <-l>/<-b>0.log. */
    private static String getLogFile(String[] logFiles, String container, Map<String, String> options)
    {
        if (logFiles != null && logFiles.length > 0)
        {
            if (container != null)
            {
                String key = container.toLowerCase().replace('$', '_') + "0.log";
                for (String log : logFiles)
                {
                    if (log != null && new File(log).getName().endsWith(key))
                    {
                        return log;
                    }
                }
            }
            return logFiles[0];
        }
        String base = options.containsKey("-b") ? options.get("-b") : "catcon";
        return new File(options.containsKey("-l") ? options.get("-l") : ".", base + "0.log").getPath();
    }

    private void writeUpgradeSummary(StepSQLPlusEngine engine, File summary, long start)
        throws SQLFatalErrorException, InterruptedException, IOException
    {
        SQLErrorHandler handler = new SQLErrorHandler();
        handler.setAnyErrorFatal(true);
        engine.setSQLErrorHandler(handler);
        StringBuilder text = new StringBuilder();
        text.append("Oracle Database Release ").append(m_home.getVersion()).append(" Post-Upgrade Status Tool\n");
        text.append("Database: ").append(m_sid).append("  Container: ")
            .append(m_catupgrdContainer == null ? "all" : m_catupgrdContainer).append("\n\n");
        text.append(String.format("%-40s %-12s %s%n", "Component", "Status", "Version"));
        try
        {
            for (String[] row : engine.getResultFromQuery("select comp_name, status, version from dba_registry", 3))
            {
                text.append(String.format("%-40s %-12s %s%n", row[0], row[1], row[2]));
            }
        }
        catch (SQLFatalErrorException e)
        {
            text.append(e.getMessage()).append('\n');
        }
        finally
        {
            engine.setSQLErrorHandler(m_handler);
        }
        long seconds = (System.currentTimeMillis() - start) / 1000;
        text.append(String.format("%nTotal Upgrade Time: %02d:%02d:%02d%n", seconds / 3600, seconds / 60 % 60, seconds % 60));
        Files.write(summary.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        spool("Upgrade summary in " + summary);
    }

    private static List<String> names(String list)
    {
        List<String> names = new ArrayList<String>();
        for (String n : list.replace("'", " ").replace("\"", " ").split("[\\s,]+"))
        {
            if (!n.isEmpty())
            {
                names.add(n.toUpperCase());
            }
        }
        return names;
    }

    private void spool(String line)
    {
        Trace.out("PerlEngine: " + line);
        if (m_spool != null)
        {
            try
            {
                Files.write(new File(m_spool).toPath(), (line + System.lineSeparator()).getBytes(StandardCharsets.UTF_8),
                            StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            catch (IOException e)
            {
                Trace.out("Cannot write " + m_spool + ": " + e.getMessage());
            }
        }
    }
}
