/*
 * Stand-in for the assistants library's StepSQLPlusEngine (outside code that no
 * registry serves): a SQL*Plus session on the instance <Oracle home, SID>. The
 * database server is an H2 database per SID, <STANDIN_DB_DIR>/<SID>.mv.db
 * (Oracle mode), created on first use from the seed script <SID>.sql of that
 * folder (run with &1 = the folder). Without either there is no database: a
 * SYSDBA connection reaches an idle instance, everything else fails - unless
 * the instance (a renamed one) starts with control files that a database's
 * V$CONTROLFILE names: it then uses that database (kept in <SID>.link).
 *
 * The dictionary views are tables of that database. The instance state (DOWN,
 * STARTED = nomount, MOUNTED, OPEN, OPEN MIGRATE) and the home it runs from are
 * kept in its table STANDIN_INSTANCE and shown in V$INSTANCE.STATUS and
 * V$DATABASE.OPEN_MODE. startup sets V$PARAMETER(NAME, VALUE, ISDEFAULT) to the
 * seed's rows (kept in STANDIN_PARAMETER; instance_name the SID, db_unique_name
 * db_name), then reads the parameter file (pfile=, else
 * <home>/dbs/spfile<SID>.ora, else init<SID>.ora: name=value text, "?" = the
 * home, $NAME = a setting, ifile= read too) into it and sets
 * V$INSTANCE.VERSION to the home's release; a seed created running holds
 * the parameters of that home's file. startup, shutdown, alter database /
 * pluggable database / system / tablespace / user, create pfile/spfile, create
 * controlfile (names of the database and its files), restore points and
 * flashback are carried out on these tables and files; other SQL runs
 * on H2. Scripts run statement by statement with SQL*Plus's @/@@, &n arguments,
 * SET ECHO/DEFINE, SPOOL, PROMPT, WHENEVER SQLERROR, CONNECT; PL/SQL blocks are
 * logged and skipped (DBMS_DST's time zone upgrade window is carried out on the
 * time zone version data). Errors are ORA- texts handed to the SQLErrorHandler.
 */
package oracle.sysman.assistants.util.step;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLErrorHandler;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

public class StepSQLPlusEngine extends SQLEngine implements StepSQLInterface
{
    public static final String DOWN = "DOWN";
    public static final String STARTED = "STARTED";
    public static final String MOUNTED = "MOUNTED";
    public static final String OPEN = "OPEN";
    public static final String OPEN_MIGRATE = "OPEN MIGRATE";

    private static final String IDLE =
        "ORA-01034: ORACLE not available\nORA-27101: shared memory realm does not exist";

    private static final List<String> SQLPLUS_COMMANDS = Arrays.asList(
        "START", "SET", "SPOOL", "PROMPT", "REM", "REMARK", "DEFINE", "DEF", "UNDEFINE", "WHENEVER",
        "EXIT", "QUIT", "CONNECT", "CONN", "DISCONNECT", "DISC", "STARTUP", "SHUTDOWN", "EXEC",
        "EXECUTE", "COLUMN", "COL", "TTITLE", "BTITLE", "BREAK", "COMPUTE", "CLEAR", "PAUSE",
        "ACCEPT", "VARIABLE", "VAR", "PRINT", "SHOW", "TIMING", "DESC", "DESCRIBE", "HOST", "!",
        "PASSWORD", "ARCHIVE", "RECOVER");

    /** Views answered from the control file: not in nomount. */
    private static final List<String> CONTROLFILE_VIEWS = Arrays.asList(
        "V$DATABASE", "V$DATAFILE", "V$TEMPFILE", "V$LOG", "V$LOGFILE", "V$TABLESPACE",
        "V$RESTORE_POINT", "V$BACKUP_SET", "V$BACKUP_PIECE");

    /** Instance and control file tables: a restore of the data leaves them as they are. */
    private static final List<String> INSTANCE_TABLES = Arrays.asList(
        "STANDIN_INSTANCE", "V$INSTANCE", "V$PARAMETER", "V$SPPARAMETER", "V$RESTORE_POINT",
        "V$BACKUP_SET", "V$BACKUP_PIECE");

    private static final Pattern BLOCK_START = Pattern.compile(
        "(?is)^(BEGIN|DECLARE)\\b.*|^CREATE\\s+(OR\\s+REPLACE\\s+)?((NON)?EDITIONABLE\\s+)?"
        + "(PROCEDURE|FUNCTION|PACKAGE|TRIGGER|TYPE|LIBRARY|JAVA)\\b.*");

    private final OracleHome m_home;
    private final String m_sid;
    private final File m_dbDir;
    private Connection m_conn;
    private boolean m_connected;
    private boolean m_seeding;
    private SQLErrorHandler m_handler;
    private String m_spool;
    private final Deque<String> m_outerSpools = new ArrayDeque<String>();
    private boolean m_echo;
    private boolean m_define = true;
    private boolean m_exitOnError;
    private final Map<String, String> m_defines = new HashMap<String, String>();
    private String m_container;

    /** A thrown ORA- error (one line per error), before the error handler sees it. */
    private static class OraError extends Exception
    {
        OraError(String text)
        {
            super(text);
        }
    }

    /** EXIT, or an error under WHENEVER SQLERROR EXIT: ends the script run. */
    private static class ScriptExit extends RuntimeException
    {
    }

    /** Where a command comes from: the script's folder (for @@) and its arguments. */
    private static class ScriptCtx
    {
        final File m_dir;
        final String[] m_args;
        final int m_depth;

        ScriptCtx(File dir, String[] args, int depth)
        {
            m_dir = dir;
            m_args = args;
            m_depth = depth;
        }
    }

    private static final ScriptCtx TOP = new ScriptCtx(null, new String[0], 0);

    public StepSQLPlusEngine(OracleHome home, String sid) throws IOException
    {
        String dir = getSetting("STANDIN_DB_DIR");
        if (dir == null)
        {
            throw new IOException("STANDIN_DB_DIR is not set: no folder of stand-in databases");
        }
        m_home = home;
        m_sid = sid;
        m_dbDir = new File(dir).getAbsoluteFile();
    }

    /** A setting: the Java system property, else the environment variable of that name. */
    private static String getSetting(String name)
    {
        String value = System.getProperty(name);
        return value != null ? value : System.getenv(name);
    }

    // ------------------------------------------------------------------ session

    public void connect(String user, String password) throws SQLFatalErrorException, InterruptedException
    {
        connect(user, password, null);
    }

    public void connect(String user, String password, String role)
        throws SQLFatalErrorException, InterruptedException
    {
        if (Thread.interrupted())
        {
            throw new InterruptedException();
        }
        m_connected = false;
        m_container = null;
        openDatabase();
        boolean sysdba = role != null && role.trim().toUpperCase().startsWith("SYS");
        try
        {
            if (!sysdba)
            {
                checkLogin(user, password);
            }
            m_connected = true;
            spool(m_conn == null || DOWN.equals(getStatus()) ? "Connected to an idle instance." : "Connected.");
        }
        catch (OraError e)
        {
            spool(e.getMessage());
            throw new SQLFatalErrorException(e.getMessage());
        }
    }

    public void done() throws IOException
    {
        m_connected = false;
        m_container = null;
        closeConnection();
        spoolOff();
    }

    public void setSQLErrorHandler(SQLErrorHandler handler)
    {
        m_handler = handler;
    }

    public void setSqlStepLogging(String stepLogName)
    {
        Trace.out("SQL step logging for " + stepLogName);
    }

    public void setSpool(String file)
    {
        setSpool(file, true);
    }

    public void setSpool(String file, boolean append)
    {
        m_outerSpools.clear();
        m_spool = file;
        if (!append && file != null)
        {
            writeFile(file, "", false);
        }
    }

    public String getSpoolFileName()
    {
        String spool = m_outerSpools.isEmpty() ? m_spool : m_outerSpools.getLast();
        return spool == null || spool.isEmpty() ? null : spool;
    }

    public void spoolOff()
    {
        m_outerSpools.clear();
        m_spool = null;
    }

    public void setEchoOn()
    {
        m_echo = true;
    }

    // ------------------------------------------------------------------ statements

    public String[] executeQuery(String sql) throws SQLFatalErrorException, InterruptedException
    {
        List<String[]> rows = run(sql);
        String[] result = new String[rows.size()];
        for (int i = 0; i < result.length; i++)
        {
            result[i] = String.join(" ", rows.get(i)).trim();
        }
        return result;
    }

    public void executeSql(String sql) throws SQLFatalErrorException, InterruptedException
    {
        run(sql);
    }

    public String[][] getResultFromQuery(String sql) throws SQLFatalErrorException, InterruptedException
    {
        return run(sql).toArray(new String[0][]);
    }

    public String[][] getResultFromQuery(String sql, int cols) throws SQLFatalErrorException, InterruptedException
    {
        List<String[]> rows = run(sql);
        String[][] result = new String[rows.size()][];
        for (int i = 0; i < result.length; i++)
        {
            result[i] = Arrays.copyOf(rows.get(i), cols);
            for (int c = 0; c < cols; c++)
            {
                if (result[i][c] == null)
                {
                    result[i][c] = "";
                }
            }
        }
        return result;
    }

    public void executeScript(String scriptAndArgs) throws SQLFatalErrorException, InterruptedException
    {
        boolean echo = m_echo;
        String spool = getSpoolFileName();
        try
        {
            runCommands(Arrays.asList("@" + scriptAndArgs.trim()), TOP, new ArrayList<String[]>());
        }
        catch (ScriptExit e)
        {
            Trace.out("Script ended by EXIT: " + scriptAndArgs);
        }
        finally
        {
            m_echo = echo;
            m_exitOnError = false;
            m_outerSpools.clear();
            m_spool = spool;
        }
    }

    public void startup() throws SQLFatalErrorException, InterruptedException
    {
        startup("");
    }

    public void startup(String clause) throws SQLFatalErrorException, InterruptedException
    {
        run("startup " + (clause == null ? "" : clause.trim()));
    }

    public void shutdown(int mode) throws SQLFatalErrorException, InterruptedException
    {
        String[] modes = { "immediate", "abort", "normal", "transactional" };
        run("shutdown " + (mode >= 0 && mode < modes.length ? modes[mode] : "immediate"));
    }

    /** The instance state: DOWN, STARTED, MOUNTED, OPEN or OPEN MIGRATE (DOWN when there is no database). */
    public String getInstanceStatus() throws SQLFatalErrorException
    {
        openDatabase();
        try
        {
            return m_conn == null ? DOWN : getStatus();
        }
        catch (OraError e)
        {
            throw new SQLFatalErrorException(e.getMessage());
        }
    }

    /** Writes the whole database (H2 SCRIPT) to the file: an RMAN backup piece or a restore point. */
    public void saveDatabase(File file) throws SQLFatalErrorException
    {
        openDatabase();
        try
        {
            if (m_conn == null)
            {
                throw new OraError(IDLE);
            }
            file.getAbsoluteFile().getParentFile().mkdirs();
            execute("SCRIPT DROP TO " + literal(file.getAbsolutePath()));
        }
        catch (OraError e)
        {
            throw new SQLFatalErrorException(e.getMessage());
        }
    }

    /**
     * Reads the database back from a file written by saveDatabase. The rows of the instance and
     * control file tables (STANDIN_INSTANCE, V$INSTANCE, V$PARAMETER, ...) stay as they are now.
     */
    public void loadDatabase(File file) throws SQLFatalErrorException
    {
        openDatabase();
        try
        {
            if (m_conn == null)
            {
                throw new OraError(IDLE);
            }
            if (!file.isFile())
            {
                throw new OraError("ORA-19505: failed to identify file \"" + file + "\"\n"
                                   + "ORA-27037: unable to obtain file status");
            }
            Map<String, List<Object[]>> kept = new LinkedHashMap<String, List<Object[]>>();
            for (String table : getTables())
            {
                if (INSTANCE_TABLES.contains(table))
                {
                    kept.put(table, tableRows(table));
                }
            }
            execute("DROP ALL OBJECTS");
            execute("RUNSCRIPT FROM " + literal(file.getAbsolutePath()));
            execute("CREATE TABLE IF NOT EXISTS STANDIN_INSTANCE(STATUS VARCHAR(20), HOME VARCHAR(4000))");
            for (Map.Entry<String, List<Object[]>> table : kept.entrySet())
            {
                putTableRows(table.getKey(), table.getValue());
            }
            Trace.out("Database " + m_sid + " read back from " + file);
        }
        catch (OraError e)
        {
            throw new SQLFatalErrorException(e.getMessage());
        }
    }

    /** The table's rows; the first entry holds the column names. */
    private List<Object[]> tableRows(String table) throws OraError
    {
        List<Object[]> rows = new ArrayList<Object[]>();
        try (Statement st = m_conn.createStatement();
             ResultSet rs = st.executeQuery("select * from \"" + table + "\""))
        {
            int cols = rs.getMetaData().getColumnCount();
            Object[] names = new Object[cols];
            for (int c = 0; c < cols; c++)
            {
                names[c] = rs.getMetaData().getColumnName(c + 1);
            }
            rows.add(names);
            while (rs.next())
            {
                Object[] row = new Object[cols];
                for (int c = 0; c < cols; c++)
                {
                    row[c] = rs.getObject(c + 1);
                }
                rows.add(row);
            }
            return rows;
        }
        catch (SQLException e)
        {
            throw new OraError(oraText(e));
        }
    }

    private void putTableRows(String table, List<Object[]> rows) throws OraError
    {
        StringBuilder cols = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (Object name : rows.get(0))
        {
            cols.append(cols.length() == 0 ? "" : ", ").append('"').append(name).append('"');
            marks.append(marks.length() == 0 ? "?" : ", ?");
        }
        if (update("delete from \"" + table + "\"") < 0)
        {
            return;
        }
        for (Object[] row : rows.subList(1, rows.size()))
        {
            update("insert into \"" + table + "\"(" + cols + ") values(" + marks + ")", row);
        }
    }

    // ------------------------------------------------------------------ command runner

    private List<String[]> run(String text) throws SQLFatalErrorException, InterruptedException
    {
        List<String[]> rows = new ArrayList<String[]>();
        try
        {
            runCommands(split(text), TOP, rows);
        }
        catch (ScriptExit e)
        {
            Trace.out("EXIT in: " + text);
        }
        return rows;
    }

    private void runCommands(List<String> commands, ScriptCtx ctx, List<String[]> rows)
        throws SQLFatalErrorException, InterruptedException
    {
        for (String command : commands)
        {
            if (Thread.interrupted())
            {
                throw new InterruptedException();
            }
            String cmd = substitute(command, ctx.m_args);
            if (m_echo && !m_seeding)
            {
                spool("SQL> " + cmd);
            }
            try
            {
                runCommand(cmd, ctx, rows);
            }
            catch (OraError e)
            {
                if (m_seeding)
                {
                    throw new SQLFatalErrorException(e.getMessage() + "\n" + cmd);
                }
                reportError(e.getMessage());
                // WHENEVER SQLERROR EXIT takes effect here only inside a script (depth above 0). A
                // failing statement given directly goes on to the next command, while SQL*Plus
                // would exit on it as well.
                if (m_exitOnError && ctx.m_depth > 0)
                {
                    throw new ScriptExit();
                }
            }
        }
    }

    private void reportError(String text) throws SQLFatalErrorException
    {
        String[] error = text.split("\n");
        for (String line : error)
        {
            spool(line);
        }
        Trace.out("SQL error on " + m_sid + ": " + text.replace('\n', ' '));
        if (m_handler == null || !m_handler.handleError(error))
        {
            throw new SQLFatalErrorException(text);
        }
    }

    private void runCommand(String cmd, ScriptCtx ctx, List<String[]> rows)
        throws OraError, SQLFatalErrorException, InterruptedException
    {
        if (cmd.startsWith("@"))
        {
            runNested(cmd, ctx);
            return;
        }
        String[] words = cmd.split("\\s+", 2);
        String first = stripSemicolon(words[0]).toUpperCase();
        String rest = words.length > 1 ? stripSemicolon(words[1]).trim() : "";
        switch (first)
        {
            case "START":
                runNested("@" + rest, ctx);
                return;
            case "SET":
                set(rest);
                return;
            case "SPOOL":
                spoolCommand(rest);
                return;
            case "PROMPT":
                spool(rest);
                return;
            case "DEFINE":
            case "DEF":
                define(rest);
                return;
            case "UNDEFINE":
                m_defines.remove(rest.toUpperCase());
                return;
            case "WHENEVER":
                if (rest.toUpperCase().startsWith("SQLERROR"))
                {
                    m_exitOnError = rest.toUpperCase().matches("SQLERROR\\s+EXIT.*");
                }
                return;
            case "EXIT":
            case "QUIT":
                throw new ScriptExit();
            case "CONNECT":
            case "CONN":
                connectCommand(rest);
                return;
            case "DISCONNECT":
            case "DISC":
                // Only the flag drops; the H2 connection stays open. The next statement therefore
                // connects again as SYSDBA through ensureSession, where SQL*Plus would answer
                // SP2-0640 Not connected.
                m_connected = false;
                return;
            case "STARTUP":
                startupCommand(rest);
                return;
            case "SHUTDOWN":
                shutdownCommand(rest);
                return;
            case "EXEC":
            case "EXECUTE":
                plsql(cmd);
                return;
            default:
                // The other SQL*Plus commands listed, such as COLUMN, VARIABLE, PRINT, SHOW, HOST,
                // ACCEPT and RECOVER, are silently ignored here. SQL*Plus carries them out: for
                // example, VARIABLE creates a bind variable and RECOVER performs media recovery.
                if (SQLPLUS_COMMANDS.contains(first))
                {
                    return;
                }
        }
        runStatement(cmd, rows);
    }

    private void runNested(String cmd, ScriptCtx ctx) throws OraError, SQLFatalErrorException, InterruptedException
    {
        boolean relative = cmd.startsWith("@@");
        List<String> words = splitWords(stripSemicolon(cmd.substring(relative ? 2 : 1)).trim());
        if (words.isEmpty())
        {
            return;
        }
        if (ctx.m_depth >= 20)
        {
            throw new OraError("SP2-0309: SQL*Plus command procedures may only be nested to a depth of 20.");
        }
        String path = words.get(0);
        if (path.startsWith("?"))
        {
            path = m_home.getHome() + path.substring(1);
        }
        if (new File(path).getName().indexOf('.') < 0)
        {
            path = path + ".sql";
        }
        File script = new File(path);
        if (!script.isAbsolute())
        {
            File inDir = ctx.m_dir != null ? new File(ctx.m_dir, path) : null;
            script = relative && inDir != null ? inDir
                   : (!script.exists() && inDir != null ? inDir : script.getAbsoluteFile());
        }
        if (!script.isFile())
        {
            throw new OraError("SP2-0310: unable to open file \"" + path + "\"");
        }
        String text;
        try
        {
            text = new String(Files.readAllBytes(script.toPath()), StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            throw new OraError("SP2-0310: unable to open file \"" + path + "\"");
        }
        Trace.out("Running script " + script + " on " + m_sid);
        String[] args = words.subList(1, words.size()).toArray(new String[0]);
        runCommands(split(text), new ScriptCtx(script.getAbsoluteFile().getParentFile(), args, ctx.m_depth + 1),
                    new ArrayList<String[]>());
    }

    private void set(String setting)
    {
        String[] words = setting.toUpperCase().split("\\s+");
        // Only ECHO and DEFINE are read. Every other SET option, such as SERVEROUTPUT, FEEDBACK or
        // HEADING, is ignored, unlike SQL*Plus.
        if (words.length > 1 && (words[0].equals("ECHO") || words[0].equals("DEFINE") || words[0].equals("DEF")))
        {
            boolean on = words[1].equals("ON");
            if (words[0].equals("ECHO"))
            {
                m_echo = on;
            }
            else
            {
                // SET DEFINE with a character (for example SET DEFINE ^) only turns substitution
                // on here, and the prefix stays '&'. In SQL*Plus that form makes the character
                // given the substitution prefix.
                m_define = on || !words[1].equals("OFF");
            }
        }
    }

    private void spoolCommand(String arg)
    {
        String[] words = arg.split("\\s+");
        if (words[0].equalsIgnoreCase("OFF") || words[0].equalsIgnoreCase("OUT"))
        {
            // SPOOL OFF or OUT here returns to the spool file that was active before the last
            // SPOOL, taken from the m_outerSpools stack, while SQL*Plus stops spooling altogether.
            m_spool = m_outerSpools.isEmpty() ? null : m_outerSpools.pop();
            return;
        }
        String file = words[0].indexOf('.') < 0 ? words[0] + ".lst" : words[0];
        // A new SPOOL keeps the current file on a stack so that SPOOL OFF can return to it,
        // whereas SQL*Plus closes the current spool file when another SPOOL starts.
        m_outerSpools.push(m_spool == null ? "" : m_spool);
        m_spool = file;
        if (!(words.length > 1 && words[1].equalsIgnoreCase("APPEND")))
        {
            writeFile(file, "", false);
        }
    }

    private void define(String arg)
    {
        int eq = arg.indexOf('=');
        if (eq > 0)
        {
            String value = arg.substring(eq + 1).trim();
            if (value.length() > 1 && (value.startsWith("'") || value.startsWith("\"")))
            {
                value = value.substring(1, value.length() - 1);
            }
            m_defines.put(arg.substring(0, eq).trim().toUpperCase(), value);
        }
    }

    private void connectCommand(String arg) throws SQLFatalErrorException, InterruptedException
    {
        String role = null;
        Matcher as = Pattern.compile("(?i)\\s+as\\s+(\\w+)\\s*$").matcher(" " + arg);
        if (as.find())
        {
            role = as.group(1);
            arg = (" " + arg).substring(0, as.start()).trim();
        }
        String user = arg;
        String password = "";
        int slash = arg.indexOf('/');
        if (slash >= 0)
        {
            user = arg.substring(0, slash);
            password = arg.substring(slash + 1);
        }
        connect(user, password, role);
    }

    /** Connects as SYSDBA when no session is there (the stand-in's OS authentication). */
    private void ensureSession() throws SQLFatalErrorException, InterruptedException
    {
        if (!m_connected)
        {
            Trace.out("Not connected to " + m_sid + ": connecting as SYSDBA");
            connect("", "", "SYSDBA");
        }
        else if (isClosed())
        {
            openDatabase();
        }
    }

    private void runStatement(String sql, List<String[]> rows)
        throws OraError, SQLFatalErrorException, InterruptedException
    {
        String norm = normalize(sql);
        if (m_seeding)
        {
            query(sql, rows, false);
            return;
        }
        if (BLOCK_START.matcher(sql.trim()).matches())
        {
            plsql(sql);
            return;
        }
        ensureSession();
        if (norm.matches("CREATE (PFILE|SPFILE)\\b.*"))
        {
            createParameterFile(sql);
            return;
        }
        if (m_conn == null)
        {
            throw new OraError(IDLE);
        }
        String status = getStatus();
        if (DOWN.equals(status))
        {
            throw new OraError(IDLE);
        }
        if (norm.startsWith("ALTER DATABASE "))
        {
            alterDatabase(norm, status);
        }
        else if (norm.startsWith("ALTER PLUGGABLE DATABASE"))
        {
            alterPluggableDatabase(norm, status);
        }
        else if (norm.startsWith("ALTER SESSION "))
        {
            alterSession(norm);
        }
        else if (norm.startsWith("ALTER SYSTEM "))
        {
            alterSystem(sql, norm);
        }
        else if (norm.startsWith("ALTER TABLESPACE "))
        {
            alterTablespace(sql, norm, status);
        }
        else if (norm.startsWith("ALTER USER "))
        {
            alterUser(sql, norm, status);
        }
        else if (norm.matches("(CREATE|DROP) RESTORE POINT .*") || norm.startsWith("FLASHBACK DATABASE "))
        {
            restorePoint(norm, status);
        }
        else if (norm.startsWith("CREATE CONTROLFILE"))
        {
            if (!STARTED.equals(status))
            {
                throw new OraError("ORA-01503: CREATE CONTROLFILE failed\nORA-01100: database already mounted");
            }
            createControlfile(sql);
            setStatus(MOUNTED);
            spool("Control file created.");
        }
        else
        {
            if (!status.startsWith(OPEN))
            {
                checkFixedTablesOnly(sql, status);
            }
            query(sql, rows, m_echo);
        }
    }

    /**
     * CREATE CONTROLFILE [REUSE] [SET] DATABASE "name" ... DATAFILE 'f1', ... LOGFILE GROUP n ('m1', ...) ...:
     * the database takes that name, the data files (in file# order) and the log groups' members
     * the names given (a group given without members gets an Oracle-managed one under
     * db_create_file_dest), the control files those of control_files; no temp file is left.
     */
    private void createControlfile(String sql) throws OraError
    {
        Matcher name = Pattern.compile("(?i)\\bDATABASE\\s+\"?([A-Za-z0-9_$#]+)").matcher(sql);
        if (name.find())
        {
            update("update v$database set name=?", name.group(1).toUpperCase());
        }
        List<String> datafiles = new ArrayList<String>();
        Map<String, List<String>> groups = new LinkedHashMap<String, List<String>>();
        String section = "";
        String group = null;
        Matcher m = Pattern.compile("(?i)'([^']*)'|\\b(DATAFILE|LOGFILE)\\b|\\bGROUP\\s+(\\d+)").matcher(sql);
        while (m.find())
        {
            if (m.group(2) != null)
            {
                section = m.group(2).toUpperCase();
            }
            else if (m.group(3) != null)
            {
                group = m.group(3);
                groups.put(group, new ArrayList<String>());
            }
            else if (section.equals("DATAFILE"))
            {
                datafiles.add(m.group(1));
            }
            else if (section.equals("LOGFILE") && group != null)
            {
                groups.get(group).add(m.group(1));
            }
        }
        List<String[]> files = rows("select file# from v$datafile order by file#");
        for (int i = 0; i < files.size() && i < datafiles.size(); i++)
        {
            update("update v$datafile set name=? where file#=?", datafiles.get(i), files.get(i)[0]);
        }
        String omf = firstValue("select value from v$parameter where name='db_create_file_dest'");
        for (Map.Entry<String, List<String>> g : groups.entrySet())
        {
            if (g.getValue().isEmpty() && omf != null && !omf.isEmpty())
            {
                g.getValue().add(new File(omf, firstValue("select name from v$database") + "/onlinelog/o1_mf_"
                                          + g.getKey() + "_" + String.format("%08x", m_sid.hashCode()) + "_.log").getPath());
            }
            if (!g.getValue().isEmpty() && update("delete from v$logfile where group#=?", g.getKey()) >= 0)
            {
                for (String member : g.getValue())
                {
                    update("insert into v$logfile(group#, type, member) values(?, 'ONLINE', ?)", g.getKey(), member);
                }
            }
        }
        update("delete from v$tempfile");
        listControlFiles();
    }

    /** Logs a PL/SQL block (the stand-in does not run PL/SQL); dbms_backup_restore.deleteFile deletes its file. */
    private void plsql(String block) throws OraError, SQLFatalErrorException, InterruptedException
    {
        ensureSession();
        if (m_conn == null || DOWN.equals(getStatus()))
        {
            throw new OraError(IDLE);
        }
        Matcher delete = Pattern.compile("(?i)dbms_backup_restore\\s*\\.\\s*deletefile\\s*\\(\\s*'([^']*)'").matcher(block);
        if (delete.find())
        {
            new File(delete.group(1)).delete();
            spool("PL/SQL procedure successfully completed.");
            return;
        }
        Matcher dst = Pattern.compile("(?i)dbms_dst\\s*\\.\\s*(begin_upgrade\\s*\\(\\s*(\\d+)|end_upgrade)").matcher(block);
        if (dst.find())
        {
            timeZoneUpgrade(dst.group(2));
            spool("PL/SQL procedure successfully completed.");
            return;
        }
        String first = block.trim().split("\\r?\\n")[0];
        spool("PL/SQL not run by the database stand-in, skipped: " + first);
        Trace.out("PL/SQL skipped on " + m_sid + ": " + first);
    }

    /**
     * DBMS_DST: BEGIN_UPGRADE(n) (version given; the database, or the current PDB, in UPGRADE
     * mode; the home has oracore/zoneinfo/timezone_n.dat) opens the upgrade window, kept as
     * DST_SECONDARY_TT_VERSION in DATABASE_PROPERTIES; END_UPGRADE (version null) makes that
     * version the database's (V$TIMEZONE_FILE, DST_PRIMARY_TT_VERSION) and closes the window.
     * The TIMESTAMP WITH TIME ZONE data stays as it is.
     */
    private void timeZoneUpgrade(String version) throws OraError
    {
        if (version != null)
        {
            boolean upgradeMode = m_container == null ? OPEN_MIGRATE.equals(getStatus())
                                  : "MIGRATE".equals(getPDBs().get(m_container));
            if (!upgradeMode)
            {
                throw new OraError("ORA-56926: database must be in UPGRADE mode in order to start an upgrade window");
            }
            if (!new File(m_home.getHome(), "oracore/zoneinfo/timezone_" + version + ".dat").isFile())
            {
                throw new OraError("ORA-30094: failed to find the time zone data file for version " + version
                                   + " in $ORACLE_HOME/oracore/zoneinfo");
            }
            update("delete from database_properties where property_name = 'DST_SECONDARY_TT_VERSION'");
            update("insert into database_properties values ('DST_SECONDARY_TT_VERSION', ?, "
                   + "'Version of secondary timezone data file')", version);
            return;
        }
        String secondary = firstValue(
            "select property_value from database_properties where property_name = 'DST_SECONDARY_TT_VERSION'");
        if (secondary == null)
        {
            throw new OraError("ORA-56924: prepare window or upgrade window does not exist");
        }
        update("update v$timezone_file set filename = ?, version = ?", "timezlrg_" + secondary + ".dat",
               new BigDecimal(secondary));
        update("update database_properties set property_value = ? where property_name = 'DST_PRIMARY_TT_VERSION'",
               secondary);
        update("delete from database_properties where property_name = 'DST_SECONDARY_TT_VERSION'");
    }

    // ------------------------------------------------------------------ instance

    private void startupCommand(String clause) throws OraError, SQLFatalErrorException, InterruptedException
    {
        String pfile = null;
        Matcher m = Pattern.compile("(?i)\\bpfile\\s*=\\s*(?:'([^']*)'|\"([^\"]*)\"|(\\S+))").matcher(clause);
        if (m.find())
        {
            pfile = m.group(1) != null ? m.group(1) : (m.group(2) != null ? m.group(2) : m.group(3));
            clause = clause.substring(0, m.start()) + clause.substring(m.end());
        }
        List<String> words = Arrays.asList(clause.toUpperCase().trim().split("\\s+"));
        ensureSession();
        if (m_conn == null)
        {
            File file = pfile != null ? new File(expand(pfile)) : defaultParameterFile();
            if (!file.isFile())
            {
                throw new OraError("ORA-01078: failure in processing system parameters\n"
                                   + "LRM-00109: could not open parameter file '" + file + "'");
            }
            if (!attach(parseParameterFile(file).get("control_files")))
            {
                throw new OraError("ORA-00205: error in identifying control file, check alert log for more info");
            }
        }
        if (!DOWN.equals(getStatus()))
        {
            if (!words.contains("FORCE"))
            {
                throw new OraError("ORA-01081: cannot start already-running ORACLE - shut it down first");
            }
            setStatus(DOWN);
        }
        Map<String, String> params = new LinkedHashMap<String, String>();
        String spfile = readParameters(pfile, params);
        applyParameters(params, spfile);
        setStatus(STARTED);
        spool("ORACLE instance started.");
        if (!words.contains("NOMOUNT"))
        {
            mount(params.get("db_name"));
            spool("Database mounted.");
            if (!words.contains("MOUNT"))
            {
                open(words.contains("UPGRADE") || words.contains("MIGRATE"));
                spool("Database opened.");
            }
        }
    }

    private void shutdownCommand(String mode) throws OraError, SQLFatalErrorException, InterruptedException
    {
        ensureSession();
        if (m_conn == null)
        {
            throw new OraError(IDLE);
        }
        String status = getStatus();
        if (DOWN.equals(status))
        {
            throw new OraError(IDLE);
        }
        setStatus(DOWN);
        if (!mode.toUpperCase().contains("ABORT"))
        {
            if (status.startsWith(OPEN))
            {
                spool("Database closed.");
                spool("Database dismounted.");
            }
            spool("ORACLE instance shut down.");
            if (STARTED.equals(status))
            {
                throw new OraError("ORA-01507: database not mounted");
            }
            if (MOUNTED.equals(status))
            {
                throw new OraError("ORA-01109: database not open");
            }
            return;
        }
        spool("ORACLE instance shut down.");
    }

    private void mount(String dbName) throws OraError
    {
        String name = firstValue("select name from v$database");
        if (dbName != null && name != null && !dbName.equalsIgnoreCase(name))
        {
            throw new OraError("ORA-01103: database name '" + name.toUpperCase()
                               + "' in control file is not '" + dbName.toUpperCase() + "'");
        }
        listControlFiles();
        setStatus(MOUNTED);
    }

    /** V$CONTROLFILE: the files of control_files. */
    private void listControlFiles() throws OraError
    {
        String controlFiles = firstValue("select value from v$parameter where name='control_files'");
        if (controlFiles != null && update("delete from v$controlfile") >= 0)
        {
            for (String file : controlFiles.split(",\\s*"))
            {
                update("insert into v$controlfile(name) values(?)", file);
            }
        }
    }

    /** Opens a mounted database; a dictionary older than the home's release needs UPGRADE. */
    private void open(boolean upgrade) throws OraError
    {
        String dictionary = firstValue("select version from dba_registry where comp_id='CATPROC'");
        String release = m_home.getVersion();
        if (!upgrade && dictionary != null && release != null && compareRelease(dictionary, release) < 0)
        {
            setStatus(DOWN);
            throw new OraError("ORA-01092: ORACLE instance terminated. Disconnection forced\n"
                               + "ORA-00704: bootstrap process failure\n"
                               + "ORA-39700: database must be opened with UPGRADE option");
        }
        setStatus(upgrade ? OPEN_MIGRATE : OPEN);
    }

    /** Reads the parameter file into params; returns the spfile used, or null. */
    private String readParameters(String pfile, Map<String, String> params) throws OraError
    {
        File file = pfile != null ? new File(expand(pfile)) : defaultParameterFile();
        String spfile = pfile == null && file.getName().startsWith("spfile") ? file.getPath() : null;
        if (!file.isFile())
        {
            throw new OraError("ORA-01078: failure in processing system parameters\n"
                               + "LRM-00109: could not open parameter file '" + file + "'");
        }
        params.putAll(parseParameterFile(file));
        if (spfile == null && params.containsKey("spfile"))
        {
            File sp = new File(params.remove("spfile"));
            if (!sp.isFile())
            {
                throw new OraError("ORA-01078: failure in processing system parameters\n"
                                   + "ORA-01565: error in identifying file '" + sp + "'\n"
                                   + "ORA-27037: unable to obtain file status");
            }
            params.putAll(parseParameterFile(sp));
            spfile = sp.getPath();
        }
        params.remove("spfile");
        Trace.out("Instance " + m_sid + " parameters from " + (spfile != null ? spfile : file));
        return spfile;
    }

    private File defaultParameterFile()
    {
        File spfile = new File(m_home.getHome(), "dbs" + File.separator + "spfile" + m_sid + ".ora");
        return spfile.isFile() ? spfile : new File(m_home.getHome(), "dbs" + File.separator + "init" + m_sid + ".ora");
    }

    /** name=value lines (# comments, "*." or "<SID>." prefixes); list values become "a, b". */
    private Map<String, String> parseParameterFile(File file) throws OraError
    {
        Map<String, String> params = new LinkedHashMap<String, String>();
        List<String> lines;
        try
        {
            lines = Files.readAllLines(file.toPath(), StandardCharsets.ISO_8859_1);
        }
        catch (IOException e)
        {
            throw new OraError("ORA-01078: failure in processing system parameters\n"
                               + "LRM-00109: could not open parameter file '" + file + "'");
        }
        for (String line : lines)
        {
            line = stripComment(line).trim();
            int eq = line.indexOf('=');
            if (eq <= 0)
            {
                continue;
            }
            String name = line.substring(0, eq).trim();
            if (name.equalsIgnoreCase("ifile"))
            {
                params.putAll(parseParameterFile(new File(parameterValue(line.substring(eq + 1)))));
                continue;
            }
            int dot = name.indexOf('.');
            if (dot > 0)
            {
                String prefix = name.substring(0, dot);
                if (!prefix.equals("*") && !prefix.equalsIgnoreCase(m_sid))
                {
                    continue;
                }
                name = name.substring(dot + 1);
            }
            params.put(name.toLowerCase(), parameterValue(line.substring(eq + 1)));
        }
        return params;
    }

    private String parameterValue(String raw)
    {
        List<String> values = new ArrayList<String>();
        for (String part : splitOutsideQuotes(raw.trim(), ','))
        {
            String v = part.trim();
            if (v.length() > 1 && (v.startsWith("'") && v.endsWith("'") || v.startsWith("\"") && v.endsWith("\"")))
            {
                v = v.substring(1, v.length() - 1);
            }
            values.add(expand(v));
        }
        return String.join(", ", values);
    }

    /** "?" at the start = the home; $NAME or ${NAME} = the setting of that name. */
    private String expand(String value)
    {
        if (value.startsWith("?"))
        {
            value = m_home.getHome() + value.substring(1);
        }
        Matcher m = Pattern.compile("\\$\\{?(\\w+)\\}?").matcher(value);
        StringBuffer out = new StringBuffer();
        while (m.find())
        {
            String setting = m.group(1).equals("ORACLE_HOME") ? m_home.getHome()
                           : m.group(1).equals("ORACLE_SID") ? m_sid : getSetting(m.group(1));
            m.appendReplacement(out, Matcher.quoteReplacement(setting != null ? setting : m.group()));
        }
        m.appendTail(out);
        return out.toString();
    }

    private void applyParameters(Map<String, String> params, String spfile) throws OraError
    {
        update("delete from v$parameter");
        update("insert into v$parameter select * from standin_parameter");
        update("update v$parameter set value=? where name='instance_name'", m_sid);
        update("update v$parameter set value=coalesce(?, value) where name='db_unique_name'", params.get("db_name"));
        for (Map.Entry<String, String> p : params.entrySet())
        {
            setParameter(p.getKey(), p.getValue());
        }
        setParameter("spfile", spfile);
        if (!params.containsKey("cpu_count"))
        {
            update("update v$parameter set value=? where name='cpu_count'",
                   String.valueOf(Runtime.getRuntime().availableProcessors()));
        }
        if (update("delete from v$spparameter") >= 0 && spfile != null)
        {
            for (Map.Entry<String, String> p : params.entrySet())
            {
                update("insert into v$spparameter(name, value) values(?, ?)", p.getKey(), p.getValue());
            }
        }
        update("update v$instance set version=?, instance_name=?", m_home.getVersion(), m_sid);
        update("update v$instance set startup_time=current_timestamp");
        try
        {
            update("update v$instance set host_name=?", InetAddress.getLocalHost().getHostName());
        }
        catch (IOException e)
        {
            Trace.out("No host name: " + e.getMessage());
        }
        // the instance's folders: its audit files and its trace folder in the ADR
        String audit = firstValue("select value from v$parameter where name='audit_file_dest'");
        String diag = firstValue("select value from v$parameter where name='diagnostic_dest'");
        String unique = firstValue("select value from v$parameter where name='db_unique_name'");
        if (audit != null)
        {
            new File(audit).mkdirs();
        }
        if (diag != null && unique != null)
        {
            new File(diag, "diag/rdbms/" + unique.toLowerCase() + "/" + m_sid + "/trace").mkdirs();
        }
    }

    private void setParameter(String name, String value) throws OraError
    {
        if (update("update v$parameter set value=?, isdefault='FALSE' where name=?", value, name) == 0)
        {
            update("insert into v$parameter(name, value, isdefault) values(?, ?, 'FALSE')", name, value);
        }
    }

    private String getStatus() throws OraError
    {
        String status = firstValue("select status from standin_instance");
        return status == null ? DOWN : status;
    }

    /** Sets the instance state and shows it in V$INSTANCE, V$DATABASE and V$PDBS. */
    private void setStatus(String status) throws OraError
    {
        update("update standin_instance set status=?, home=?", status,
               DOWN.equals(status) ? null : m_home.getHome());
        if (!DOWN.equals(status))
        {
            update("update v$instance set status=?", status);
        }
        if (!DOWN.equals(status) && !STARTED.equals(status))
        {
            update("update v$database set open_mode=?",
                   MOUNTED.equals(status) ? "MOUNTED" : (OPEN.equals(status) ? "READ WRITE" : "MIGRATE"));
        }
        update("update v$pdbs set open_mode='MOUNTED'");
        if (OPEN.equals(status))
        {
            update("update v$pdbs set open_mode='READ ONLY' where name='PDB$SEED'");
        }
        Trace.out("Instance " + m_sid + " is " + status + (DOWN.equals(status) ? "" : " from " + m_home.getHome()));
    }

    // ------------------------------------------------------------------ ALTER statements

    private void alterDatabase(String norm, String status) throws OraError
    {
        String rest = norm.substring("ALTER DATABASE ".length());
        Matcher m = Pattern.compile("^(?:\"?[A-Z0-9_$#]+\"? )?(MOUNT|OPEN|CLOSE|DISMOUNT)\\b(.*)$").matcher(rest);
        if (m.matches())
        {
            String verb = m.group(1);
            if (verb.equals("MOUNT"))
            {
                if (!STARTED.equals(status))
                {
                    throw new OraError("ORA-01100: database already mounted");
                }
                mount(null);
            }
            else if (verb.equals("OPEN"))
            {
                if (STARTED.equals(status))
                {
                    throw new OraError("ORA-01507: database not mounted");
                }
                if (status.startsWith(OPEN))
                {
                    throw new OraError("ORA-01531: a database already open by the instance");
                }
                open(m.group(2).contains("UPGRADE") || m.group(2).contains("MIGRATE"));
            }
            else if (verb.equals("CLOSE"))
            {
                if (!status.startsWith(OPEN))
                {
                    throw new OraError("ORA-01109: database not open");
                }
                setStatus(MOUNTED);
            }
            else
            {
                if (!MOUNTED.equals(status))
                {
                    throw new OraError(STARTED.equals(status) ? "ORA-01507: database not mounted"
                                       : "ORA-01106: database must be closed before dismounting");
                }
                setStatus(STARTED);
            }
        }
        else if (STARTED.equals(status))
        {
            throw new OraError("ORA-01507: database not mounted");
        }
        else if (rest.equals("ARCHIVELOG") || rest.equals("NOARCHIVELOG"))
        {
            if (!MOUNTED.equals(status))
            {
                throw new OraError("ORA-01126: database must be mounted in this instance and not open in any instance");
            }
            if (rest.equals("NOARCHIVELOG") && "YES".equals(firstValue("select flashback_on from v$database")))
            {
                throw new OraError("ORA-38774: cannot disable media recovery - flashback database is enabled");
            }
            update("update v$database set log_mode=?", rest);
        }
        else if (rest.matches("FLASHBACK (ON|OFF)"))
        {
            boolean on = rest.endsWith("ON");
            if (on && !"ARCHIVELOG".equals(firstValue("select log_mode from v$database")))
            {
                throw new OraError("ORA-38706: Cannot turn on FLASHBACK DATABASE logging.\n"
                                   + "ORA-38707: Media recovery is not enabled.");
            }
            update("update v$database set flashback_on=?", on ? "YES" : "NO");
        }
        else if (rest.startsWith("RENAME GLOBAL_NAME TO "))
        {
            update("update database_properties set property_value=? where property_name='GLOBAL_DB_NAME'",
                   rest.substring("RENAME GLOBAL_NAME TO ".length()).replace("\"", ""));
        }
        // Any other ALTER DATABASE clause, such as adding a log file, renaming or resizing a data
        // file, or OPEN RESETLOGS options beyond UPGRADE, changes nothing here, yet it still
        // reports success, unlike Oracle Database.
        spool("Database altered.");
    }

    private void alterPluggableDatabase(String norm, String status) throws OraError
    {
        if (!status.startsWith(OPEN))
        {
            throw new OraError("ORA-01109: database not open");
        }
        Map<String, String> pdbs = getPDBs();
        Matcher m = Pattern.compile("^ALTER PLUGGABLE DATABASE\\s*(.*?)\\s*\\b(OPEN|CLOSE)\\b(.*)$").matcher(norm);
        if (!m.matches())
        {
            // An ALTER PLUGGABLE DATABASE without OPEN or CLOSE (for example SAVE STATE or a
            // rename) changes nothing here, but it still reports success.
            spool("Pluggable database altered.");
            return;
        }
        boolean all = m.group(1).startsWith("ALL");
        List<String> targets = new ArrayList<String>();
        if (all)
        {
            List<String> except = names(m.group(1).replaceFirst("^ALL\\s*(EXCEPT)?", ""));
            for (String pdb : pdbs.keySet())
            {
                if (!pdb.equals("PDB$SEED") && !except.contains(pdb))
                {
                    targets.add(pdb);
                }
            }
        }
        else
        {
            targets = m.group(1).isEmpty() && m_container != null ? Arrays.asList(m_container) : names(m.group(1));
        }
        String opts = m.group(3);
        boolean open = m.group(2).equals("OPEN");
        String mode = !open ? "MOUNTED" : (opts.contains("UPGRADE") ? "MIGRATE"
                      : (opts.contains("READ ONLY") ? "READ ONLY" : "READ WRITE"));
        for (String pdb : targets)
        {
            if (!pdbs.containsKey(pdb))
            {
                throw new OraError("ORA-65011: Pluggable database " + pdb + " does not exist.");
            }
            boolean isOpen = !"MOUNTED".equals(pdbs.get(pdb));
            if (!all && !opts.contains("FORCE") && isOpen == open)
            {
                throw new OraError(open ? "ORA-65019: pluggable database " + pdb + " already open"
                                   : "ORA-65020: pluggable database " + pdb + " already closed");
            }
            if (!all || isOpen != open || opts.contains("FORCE"))
            {
                update("update v$pdbs set open_mode=? where name=?", mode, pdb);
            }
        }
        spool("Pluggable database altered.");
    }

    private void alterSession(String norm) throws OraError
    {
        Matcher m = Pattern.compile("^ALTER SESSION SET CONTAINER\\s*=\\s*\"?([A-Z0-9_$#]+)\"?").matcher(norm);
        if (m.find())
        {
            Map<String, String> pdbs = getPDBs();
            String container = m.group(1);
            if (!container.equals("CDB$ROOT") && !pdbs.containsKey(container))
            {
                throw new OraError("ORA-65011: Pluggable database " + container + " does not exist.");
            }
            m_container = container.equals("CDB$ROOT") ? null : container;
        }
        // Only SET CONTAINER is carried out. Other session settings, such as NLS or
        // CURRENT_SCHEMA, are accepted and have no effect on later statements.
        spool("Session altered.");
    }

    private void alterSystem(String sql, String norm) throws OraError
    {
        if (norm.startsWith("ALTER SYSTEM SET ") || norm.startsWith("ALTER SYSTEM RESET "))
        {
            String text = stripSemicolon(sql.trim()).replaceFirst("(?is)^alter\\s+system\\s+(re)?set\\s+", "");
            String scope = "";
            Matcher option = Pattern.compile("(?is)\\s+(scope|sid|comment|deferred)\\b(\\s*=\\s*('[^']*'|\\w+))?\\s*$").matcher(text);
            while (option.find())
            {
                if (option.group(1).equalsIgnoreCase("scope"))
                {
                    scope = option.group(3).toUpperCase();
                }
                text = text.substring(0, option.start());
                option = option.pattern().matcher(text);
            }
            boolean reset = norm.startsWith("ALTER SYSTEM RESET ");
            int eq = text.indexOf('=');
            String name = (reset || eq < 0 ? text : text.substring(0, eq)).trim().toLowerCase();
            String value = reset || eq < 0 ? null : text.substring(eq + 1).trim();
            String spfile = firstValue("select value from v$parameter where name='spfile'");
            if (spfile == null && (reset || scope.equals("SPFILE")))
            {
                throw new OraError("ORA-32001: write to SPFILE requested but no SPFILE is in use");
            }
            if (!reset && !scope.equals("SPFILE"))
            {
                setParameter(name, parameterValue(value));
            }
            if (spfile != null && !scope.equals("MEMORY"))
            {
                editSpfile(new File(spfile), name, value);
            }
        }
        else if (norm.startsWith("ALTER SYSTEM ARCHIVE LOG"))
        {
            // Only the log mode is checked. No online log is switched or archived, and no archive
            // file is written, unlike Oracle Database.
            if (!"ARCHIVELOG".equals(firstValue("select log_mode from v$database")))
            {
                throw new OraError("ORA-00258: manual archiving in NOARCHIVELOG mode must identify log");
            }
        }
        spool("System altered.");
    }

    /** Replaces (or with a null value removes) the parameter's lines in the spfile's text. */
    private void editSpfile(File spfile, String name, String value) throws OraError
    {
        try
        {
            List<String> lines = new ArrayList<String>();
            for (String line : Files.readAllLines(spfile.toPath(), StandardCharsets.ISO_8859_1))
            {
                String n = stripComment(line).split("=", 2)[0].trim().toLowerCase();
                if (!n.equals(name) && !n.endsWith("." + name))
                {
                    lines.add(line);
                }
            }
            if (value != null)
            {
                lines.add("*." + name + "=" + value);
            }
            Files.write(spfile.toPath(), lines, StandardCharsets.ISO_8859_1);
        }
        catch (IOException e)
        {
            throw new OraError("ORA-27041: unable to open file\n" + e.getMessage());
        }
    }

    private void alterTablespace(String sql, String norm, String status) throws OraError
    {
        if (!status.startsWith(OPEN))
        {
            throw new OraError("ORA-01109: database not open");
        }
        String[] words = norm.split(" ");
        String name = words[2].replace("\"", "");
        if (firstValue("select tablespace_name from dba_tablespaces where tablespace_name=?", name) == null)
        {
            throw new OraError("ORA-00959: tablespace '" + name + "' does not exist");
        }
        String rest = norm.substring(norm.indexOf(words[2]) + words[2].length()).trim();
        String newStatus = rest.startsWith("READ ONLY") ? "READ ONLY"
                         : (rest.startsWith("OFFLINE") ? "OFFLINE"
                         : (rest.startsWith("READ WRITE") || rest.startsWith("ONLINE") ? "ONLINE" : null));
        if (newStatus != null)
        {
            update("update dba_tablespaces set status=? where tablespace_name=?", newStatus, name);
        }
        // Only plain byte counts or K, M and G sizes are read. A size in T, P or E, which Oracle
        // Database also accepts, does not match, so no temp file is added.
        Matcher temp = Pattern.compile("(?i)\\bADD\\s+TEMPFILE\\s+'([^']*)'\\s+SIZE\\s+(\\d+)([KMG]?)").matcher(sql);
        if (temp.find())
        {
            String unit = temp.group(3).toUpperCase();
            long bytes = Long.parseLong(temp.group(2)) << (unit.isEmpty() ? 0 : 10 * ("KMG".indexOf(unit) + 1));
            update("insert into v$tempfile(file#, ts#, name, bytes, status) select nvl(max(t.file#), 0) + 1, "
                   + "(select ts# from v$tablespace where name=?), ?, ?, 'ONLINE' from v$tempfile t",
                   name, temp.group(1), BigDecimal.valueOf(bytes));
            // The temp file is created empty, whereas Oracle Database allocates it at the given
            // size. V$TEMPFILE.BYTES still shows the size that was asked for, for example 100M
            // gives 104857600.
            writeFile(temp.group(1), "", false);
        }
        spool("Tablespace altered.");
    }

    private void alterUser(String sql, String norm, String status) throws OraError
    {
        if (!status.startsWith(OPEN))
        {
            throw new OraError("ORA-01109: database not open");
        }
        String name = norm.split(" ")[2].replace("\"", "");
        String account = firstValue("select account_status from dba_users where username=?", name);
        if (account == null)
        {
            throw new OraError("ORA-01918: user '" + name + "' does not exist");
        }
        boolean locked = account.contains("LOCKED");
        boolean expired = account.contains("EXPIRED");
        Matcher password = Pattern.compile("(?i)\\bidentified\\s+by\\s+(\"[^\"]*\"|\\S+)").matcher(sql);
        if (password.find())
        {
            expired = false;
            update("update user$ set password=? where name=?",
                   stripSemicolon(password.group(1)).replace("\"", ""), name);
        }
        if (norm.contains("ACCOUNT LOCK"))
        {
            locked = true;
            update("update dba_users set lock_date=current_timestamp where username=?", name);
        }
        if (norm.contains("ACCOUNT UNLOCK"))
        {
            locked = false;
            update("update dba_users set lock_date=null where username=?", name);
        }
        if (norm.contains("PASSWORD EXPIRE"))
        {
            expired = true;
            update("update dba_users set expiry_date=current_timestamp where username=?", name);
        }
        String newStatus = expired ? (locked ? "EXPIRED & LOCKED" : "EXPIRED") : (locked ? "LOCKED" : "OPEN");
        update("update dba_users set account_status=? where username=?", newStatus, name);
        spool("User altered.");
    }

    private void checkLogin(String user, String password) throws OraError
    {
        if (m_conn == null)
        {
            throw new OraError(IDLE);
        }
        String status = getStatus();
        if (DOWN.equals(status))
        {
            throw new OraError(IDLE);
        }
        if (!status.equals(OPEN))
        {
            throw new OraError(status.equals(OPEN_MIGRATE)
                               ? "ORA-01035: ORACLE only available to users with RESTRICTED SESSION privilege"
                               : "ORA-01033: ORACLE initialization or shutdown in progress");
        }
        String name = user == null ? "" : user.trim().toUpperCase();
        String account = firstValue("select account_status from dba_users where username=?", name);
        String stored = firstValue("select password from user$ where name=?", name);
        if (account == null || stored != null && !stored.equals(password))
        {
            throw new OraError("ORA-01017: invalid username/password; logon denied");
        }
        if (account.contains("LOCKED"))
        {
            throw new OraError("ORA-28000: the account is locked");
        }
    }

    // ------------------------------------------------------------------ parameter files, restore points

    private void createParameterFile(String sql) throws OraError
    {
        Matcher m = Pattern.compile("(?is)^\\s*create\\s+(pfile|spfile)\\s*(?:=\\s*['\"]([^'\"]*)['\"])?\\s*from\\s+"
                                    + "(pfile|spfile|memory)\\s*(?:=\\s*['\"]([^'\"]*)['\"])?\\s*;?\\s*$").matcher(sql.trim());
        if (!m.matches())
        {
            throw new OraError("ORA-00905: missing keyword");
        }
        boolean toPfile = m.group(1).equalsIgnoreCase("pfile");
        String source = m.group(3).toLowerCase();
        String dbs = m_home.getHome() + File.separator + "dbs" + File.separator;
        String inUse = m_conn == null || DOWN.equals(getStatus()) ? null
                     : firstValue("select value from v$parameter where name='spfile'");
        File target = new File(m.group(2) != null ? expand(m.group(2))
                               : dbs + (toPfile ? "init" : "spfile") + m_sid + ".ora");
        String text = null;
        File from = null;
        if (source.equals("memory"))
        {
            if (m_conn == null || DOWN.equals(getStatus()))
            {
                throw new OraError(IDLE);
            }
            StringBuilder b = new StringBuilder();
            for (String[] p : rows("select name, value from v$parameter where isdefault='FALSE' and value is not null "
                                   + "and name<>'spfile' order by name"))
            {
                b.append("*.").append(p[0]).append('=').append(fileValue(p[1])).append('\n');
            }
            text = b.toString();
        }
        else
        {
            from = new File(m.group(4) != null ? expand(m.group(4))
                                 : (source.equals("spfile") && inUse != null ? inUse
                                    : dbs + (source.equals("spfile") ? "spfile" : "init") + m_sid + ".ora"));
            if (!from.isFile())
            {
                throw new OraError(source.equals("spfile")
                                   ? "ORA-01565: error in identifying file '" + from + "'\nORA-27037: unable to obtain file status"
                                   : "ORA-01078: failure in processing system parameters\nLRM-00109: could not open parameter file '" + from + "'");
            }
        }
        if (!toPfile && inUse != null && new File(inUse).getAbsoluteFile().equals(target.getAbsoluteFile()))
        {
            throw new OraError("ORA-32002: cannot create SPFILE already being used by the instance");
        }
        try
        {
            if (from != null)
            {
                // The file is copied byte for byte in either direction. Oracle Database converts
                // between the text pfile and the binary spfile; here both are name=value text, so
                // a copy reads back the same.
                Files.copy(from.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            else
            {
                Files.write(target.toPath(), text.getBytes(StandardCharsets.UTF_8));
            }
        }
        catch (IOException e)
        {
            throw new OraError("ORA-27040: file create error, unable to create file\n" + e.getMessage());
        }
        spool("File created.");
    }

    private static String fileValue(String value)
    {
        List<String> parts = new ArrayList<String>();
        for (String v : value.split(",\\s+"))
        {
            parts.add(v.matches("-?\\d+|TRUE|FALSE|true|false") ? v : "'" + v + "'");
        }
        return String.join(",", parts);
    }

    private void restorePoint(String norm, String status) throws OraError, SQLFatalErrorException
    {
        if (STARTED.equals(status))
        {
            throw new OraError("ORA-01507: database not mounted");
        }
        Matcher m = Pattern.compile("(?:RESTORE POINT|TO RESTORE POINT) \"?([A-Z0-9_$#]+)\"?").matcher(norm);
        if (!m.find())
        {
            throw new OraError("ORA-00905: missing keyword");
        }
        String name = m.group(1);
        File file = new File(m_dbDir, m_sid + "_restore_point_" + name + ".sql");
        boolean exists = firstValue("select name from v$restore_point where name=?", name) != null;
        if (norm.startsWith("CREATE "))
        {
            if (exists)
            {
                throw new OraError("ORA-38778: Restore point '" + name + "' already exists.");
            }
            boolean guarantee = norm.contains("GUARANTEE FLASHBACK DATABASE");
            if (guarantee && !"ARCHIVELOG".equals(firstValue("select log_mode from v$database")))
            {
                throw new OraError("ORA-38784: Cannot create restore point '" + name + "'.\n"
                                   + "ORA-38785: Media recovery must be enabled for guaranteed restore point.");
            }
            update("insert into v$restore_point(name, guarantee_flashback_database) values(?, ?)",
                   name, guarantee ? "YES" : "NO");
            update("update v$restore_point set time=current_timestamp where name=?", name);
            saveDatabase(file);
            spool("Restore point created.");
            return;
        }
        if (!exists)
        {
            throw new OraError("ORA-38780: Restore point '" + name + "' does not exist.");
        }
        if (norm.startsWith("DROP "))
        {
            update("delete from v$restore_point where name=?", name);
            file.delete();
            spool("Restore point dropped.");
            return;
        }
        if (!MOUNTED.equals(status))
        {
            throw new OraError("ORA-38757: Database must be mounted and not open to FLASHBACK.");
        }
        if (!file.isFile())
        {
            throw new OraError("ORA-38729: Not enough flashback database log data to do FLASHBACK.");
        }
        loadDatabase(file);
        spool("Flashback complete.");
    }

    // ------------------------------------------------------------------ H2

    private void openDatabase() throws SQLFatalErrorException
    {
        if (m_conn != null && !isClosed())
        {
            return;
        }
        m_conn = null;
        File db = new File(m_dbDir, m_sid + ".mv.db");
        File seed = new File(m_dbDir, m_sid + ".sql");
        String base = new File(m_dbDir, m_sid).getPath();
        File link = new File(m_dbDir, m_sid + ".link");
        if (!db.exists() && !seed.isFile() && link.isFile())
        {
            try
            {
                base = new String(Files.readAllBytes(link.toPath()), StandardCharsets.UTF_8).trim();
            }
            catch (IOException e)
            {
                throw new SQLFatalErrorException("ORA-00205: error in identifying control file\n" + e.getMessage(), e);
            }
            db = new File(base + ".mv.db");
        }
        if (!db.exists() && !seed.isFile())
        {
            Trace.out("No database for SID " + m_sid + " in " + m_dbDir + ": idle instance");
            return;
        }
        boolean create = !db.exists();
        try
        {
            org.h2.Driver.load();
            m_conn = DriverManager.getConnection("jdbc:h2:file:" + base
                                                 + ";MODE=Oracle;NON_KEYWORDS=VALUE;TRACE_LEVEL_FILE=0", "sa", "");
            if (create)
            {
                createFromSeed(seed);
                update("create table standin_parameter as select * from v$parameter");
            }
            execute("CREATE TABLE IF NOT EXISTS STANDIN_INSTANCE(STATUS VARCHAR(20), HOME VARCHAR(4000))");
            if (firstValue("select count(*) from standin_instance").equals("0"))
            {
                String status = firstValue("select status from v$instance");
                boolean running = Arrays.asList(STARTED, MOUNTED, OPEN, OPEN_MIGRATE).contains(status);
                update("insert into standin_instance(status) values(?)", running ? status : DOWN);
                if (running && defaultParameterFile().isFile())
                {
                    Map<String, String> params = new LinkedHashMap<String, String>();
                    String spfile = readParameters(null, params);
                    applyParameters(params, spfile);
                }
            }
        }
        catch (SQLException e)
        {
            m_conn = null;
            throw new SQLFatalErrorException("ORA-01034: ORACLE not available\n" + e.getMessage(), e);
        }
        catch (OraError e)
        {
            closeConnection();
            throw new SQLFatalErrorException(e.getMessage());
        }
    }

    /**
     * An instance whose SID has no database of its own (a renamed instance) mounts the database
     * whose v$controlfile names one of its control files; <SID>.link keeps the pairing.
     */
    private boolean attach(String controlFiles) throws SQLFatalErrorException
    {
        File[] dbs = m_dbDir.listFiles((d, n) -> n.endsWith(".mv.db"));
        for (int i = 0; controlFiles != null && dbs != null && i < dbs.length; i++)
        {
            String base = dbs[i].getPath().substring(0, dbs[i].getPath().length() - ".mv.db".length());
            List<String> names = new ArrayList<String>();
            try (Connection c = DriverManager.getConnection("jdbc:h2:file:" + base + ";MODE=Oracle;IFEXISTS=TRUE", "sa", "");
                 Statement st = c.createStatement(); ResultSet rs = st.executeQuery("select name from v$controlfile"))
            {
                while (rs.next())
                {
                    names.add(rs.getString(1));
                }
            }
            catch (SQLException e)
            {
                Trace.out("No control files read from " + base + ": " + e.getMessage());
            }
            for (String file : controlFiles.split(",\\s*"))
            {
                if (names.contains(file))
                {
                    writeFile(new File(m_dbDir, m_sid + ".link").getPath(), base, false);
                    Trace.out("Instance " + m_sid + " mounts the database " + base);
                    openDatabase();
                    return m_conn != null;
                }
            }
        }
        return false;
    }

    /** Runs the seed script (&1 = the databases' folder) into the new database; a failure removes it. */
    private void createFromSeed(File seed) throws SQLFatalErrorException
    {
        Trace.out("Creating the database of " + m_sid + " from " + seed);
        String spool = m_spool;
        m_spool = null;
        m_seeding = true;
        try
        {
            String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
            runCommands(split(text), new ScriptCtx(m_dbDir, new String[] { m_dbDir.getPath() }, 1),
                        new ArrayList<String[]>());
        }
        catch (ScriptExit e)
        {
            Trace.out("Seed script ended by EXIT");
        }
        catch (Exception e)
        {
            closeConnection();
            new File(m_dbDir, m_sid + ".mv.db").delete();
            new File(m_dbDir, m_sid + ".trace.db").delete();
            throw new SQLFatalErrorException("Seed script " + seed + " failed: " + e.getMessage(), e);
        }
        finally
        {
            m_seeding = false;
            m_spool = spool;
        }
    }

    private boolean isClosed()
    {
        try
        {
            return m_conn == null || m_conn.isClosed();
        }
        catch (SQLException e)
        {
            return true;
        }
    }

    private void closeConnection()
    {
        if (m_conn != null)
        {
            try
            {
                m_conn.close();
            }
            catch (SQLException e)
            {
                Trace.out(e);
            }
            m_conn = null;
        }
    }

    /** Runs SQL on H2; rows (when it returns any) are added and, when echo is on, spooled. */
    private void query(String sql, List<String[]> rows, boolean spoolRows) throws OraError
    {
        try (Statement st = m_conn.createStatement())
        {
            if (st.execute(toH2(sql)))
            {
                ResultSet rs = st.getResultSet();
                int cols = rs.getMetaData().getColumnCount();
                while (rs.next())
                {
                    String[] row = new String[cols];
                    for (int c = 0; c < cols; c++)
                    {
                        row[c] = text(rs.getObject(c + 1));
                    }
                    rows.add(row);
                    if (spoolRows)
                    {
                        spool(String.join(" ", row));
                    }
                }
            }
        }
        catch (SQLException e)
        {
            throw new OraError(oraText(e));
        }
    }

    private void execute(String sql) throws OraError
    {
        try (Statement st = m_conn.createStatement())
        {
            st.execute(sql);
        }
        catch (SQLException e)
        {
            throw new OraError(oraText(e));
        }
    }

    /** An update with parameters; a missing table or column counts as -1 (not there). */
    private int update(String sql, Object... params) throws OraError
    {
        try (PreparedStatement st = m_conn.prepareStatement(toH2(sql)))
        {
            for (int i = 0; i < params.length; i++)
            {
                st.setObject(i + 1, params[i]);
            }
            return st.executeUpdate();
        }
        catch (SQLException e)
        {
            if (isMissing(e))
            {
                return -1;
            }
            throw new OraError(oraText(e));
        }
    }

    private List<String[]> rows(String sql, Object... params) throws OraError
    {
        List<String[]> rows = new ArrayList<String[]>();
        try (PreparedStatement st = m_conn.prepareStatement(toH2(sql)))
        {
            for (int i = 0; i < params.length; i++)
            {
                st.setObject(i + 1, params[i]);
            }
            ResultSet rs = st.executeQuery();
            int cols = rs.getMetaData().getColumnCount();
            while (rs.next())
            {
                String[] row = new String[cols];
                for (int c = 0; c < cols; c++)
                {
                    row[c] = rs.getObject(c + 1) == null ? null : text(rs.getObject(c + 1));
                }
                rows.add(row);
            }
            return rows;
        }
        catch (SQLException e)
        {
            if (isMissing(e))
            {
                return rows;
            }
            throw new OraError(oraText(e));
        }
    }

    /** The first column of the first row; null when there is none (or no such table). */
    private String firstValue(String sql, Object... params) throws OraError
    {
        List<String[]> rows = rows(sql, params);
        return rows.isEmpty() ? null : rows.get(0)[0];
    }

    private Map<String, String> getPDBs() throws OraError
    {
        Map<String, String> pdbs = new LinkedHashMap<String, String>();
        for (String[] row : rows("select name, open_mode from v$pdbs order by con_id"))
        {
            pdbs.put(row[0].toUpperCase(), row[1]);
        }
        if (pdbs.isEmpty())
        {
            throw new OraError("ORA-65090: operation only allowed in a container database");
        }
        return pdbs;
    }

    private List<String> getTables() throws OraError
    {
        List<String> tables = new ArrayList<String>();
        for (String[] row : rows("select table_name from information_schema.tables where table_schema<>'INFORMATION_SCHEMA'"))
        {
            tables.add(row[0].toUpperCase());
        }
        return tables;
    }

    /** Before the database is open only the V$ views answer (in nomount not those of the control file). */
    private void checkFixedTablesOnly(String sql, String status) throws OraError
    {
        List<String> tables = getTables();
        String[] outside = { "" };
        mapOutsideQuotes(sql, s -> { outside[0] += " " + s; return s; });
        Matcher m = Pattern.compile("[A-Za-z_][A-Za-z0-9_$#]*").matcher(outside[0]);
        while (m.find())
        {
            String name = m.group().toUpperCase();
            if (!tables.contains(name))
            {
                continue;
            }
            if (!name.startsWith("V$") && !name.startsWith("GV$"))
            {
                throw new OraError("ORA-01219: database or pluggable database not open: "
                                   + "queries allowed on fixed tables or views only");
            }
            if (STARTED.equals(status) && CONTROLFILE_VIEWS.contains(name))
            {
                throw new OraError("ORA-01507: database not mounted");
            }
        }
    }

    /** Oracle text to H2: no "sys." owner, quoted names with #, SELECT UNIQUE = SELECT DISTINCT. */
    static String toH2(String sql)
    {
        return mapOutsideQuotes(stripSemicolon(sql.trim()), s -> {
            s = s.replaceAll("(?i)\\bsys\\.(?=[A-Za-z_])", "");
            s = s.replaceAll("(?i)\\bselect(\\s+)unique\\b", "select$1distinct");
            Matcher m = Pattern.compile("(?<![\\w$#\"])([A-Za-z_][A-Za-z0-9_$]*#[A-Za-z0-9_$#]*)").matcher(s);
            StringBuffer out = new StringBuffer();
            while (m.find())
            {
                m.appendReplacement(out, Matcher.quoteReplacement("\"" + m.group(1).toUpperCase() + "\""));
            }
            m.appendTail(out);
            return out.toString();
        });
    }

    /** H2's error as Oracle's text. */
    static String oraText(SQLException e)
    {
        String message = e.getMessage() == null ? "" : e.getMessage();
        Matcher ora = Pattern.compile("ORA-\\d{5}.*", Pattern.DOTALL).matcher(message);
        if (ora.find())
        {
            return ora.group().split(";\\s*SQL statement:")[0].trim();
        }
        String first = message.split(";\\s*SQL statement:")[0].split("\n")[0].trim();
        Matcher quoted = Pattern.compile("\"([^\"]*)\"").matcher(first);
        String name = quoted.find() ? quoted.group(1) : "";
        switch (e.getErrorCode())
        {
            case 42102:
            case 42103:
            case 42104:
            case 90079:
                return "ORA-00942: table or view does not exist";
            case 42122:
            case 90022:
                return "ORA-00904: \"" + name + "\": invalid identifier";
            case 42101:
                return "ORA-00955: name is already used by an existing object";
            case 22018:
                return "ORA-01722: invalid number";
            case 23505:
                return "ORA-00001: unique constraint (" + name + ") violated";
            case 22012:
                return "ORA-01476: divisor is equal to zero";
            default:
                return "ORA-00900: invalid SQL statement (" + first + ")";
        }
    }

    private static boolean isMissing(SQLException e)
    {
        int code = e.getErrorCode();
        return code == 42102 || code == 42103 || code == 42104 || code == 42122 || code == 90079;
    }

    /** A value as SQL*Plus shows it: numbers plain, dates DD-MON-YY, null empty. */
    private static String text(Object value)
    {
        if (value == null)
        {
            return "";
        }
        if (value instanceof BigDecimal || value instanceof Double || value instanceof Float)
        {
            BigDecimal d = value instanceof BigDecimal ? (BigDecimal) value
                         : BigDecimal.valueOf(((Number) value).doubleValue());
            return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
        }
        if (value instanceof java.util.Date)
        {
            return new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH).format((java.util.Date) value).toUpperCase();
        }
        if (value instanceof java.time.temporal.TemporalAccessor)
        {
            return java.time.format.DateTimeFormatter.ofPattern("dd-MMM-yy", Locale.ENGLISH)
                   .format((java.time.temporal.TemporalAccessor) value).toUpperCase();
        }
        return value.toString().trim();
    }

    private static String literal(String s)
    {
        return "'" + s.replace("'", "''") + "'";
    }

    // ------------------------------------------------------------------ text helpers

    /** Splits SQL*Plus input into commands: SQL ends with ";" or a "/" line, PL/SQL with "/". */
    static List<String> split(String text)
    {
        List<String> commands = new ArrayList<String>();
        StringBuilder buf = null;
        boolean block = false;
        boolean comment = false;
        for (String line : text.split("\\r?\\n|\\r"))
        {
            String t = line.trim();
            if (buf == null)
            {
                if (comment)
                {
                    comment = !t.contains("*/");
                    continue;
                }
                if (t.isEmpty() || t.startsWith("--") || t.equals("/"))
                {
                    continue;
                }
                if (t.startsWith("/*"))
                {
                    comment = !t.contains("*/");
                    continue;
                }
                String first = stripSemicolon(t.split("\\s+")[0]).toUpperCase();
                if (t.startsWith("@") || SQLPLUS_COMMANDS.contains(first))
                {
                    commands.add(t);
                    continue;
                }
                buf = new StringBuilder();
                block = BLOCK_START.matcher(t).matches();
            }
            if (t.equals("/"))
            {
                commands.add(buf.toString().trim());
                buf = null;
                continue;
            }
            // A blank line inside a statement is kept as part of it. SQL*Plus, with its default
            // SET SQLBLANKLINES OFF, ends the statement at a blank line without running it.
            buf.append(line).append('\n');
            if (!block && t.endsWith(";"))
            {
                commands.add(stripSemicolon(buf.toString().trim()));
                buf = null;
            }
        }
        if (buf != null && buf.toString().trim().length() > 0)
        {
            commands.add(buf.toString().trim());
        }
        return commands;
    }

    /** &n = the script's n-th argument, &name (&&name) = a DEFINE; others stay as they are. */
    private String substitute(String cmd, String[] args)
    {
        if (!m_define || cmd.indexOf('&') < 0)
        {
            return cmd;
        }
        // An undefined &name, or an &n beyond the script's argument count, stays in the text
        // unchanged, and &&name defines nothing. SQL*Plus prompts for the value in both cases, and
        // for && it keeps the answer as a DEFINE.
        Matcher m = Pattern.compile("&&?(\\w+)\\.?").matcher(cmd);
        StringBuffer out = new StringBuffer();
        while (m.find())
        {
            String name = m.group(1);
            String value = name.matches("\\d+") ? (Integer.parseInt(name) >= 1 && Integer.parseInt(name) <= args.length
                                                   ? args[Integer.parseInt(name) - 1] : null)
                         : m_defines.get(name.toUpperCase());
            m.appendReplacement(out, Matcher.quoteReplacement(value != null ? value : m.group()));
        }
        m.appendTail(out);
        return out.toString();
    }

    private static String normalize(String sql)
    {
        return stripSemicolon(sql.trim()).replaceAll("\\s+", " ").toUpperCase();
    }

    private static String stripSemicolon(String s)
    {
        String t = s.trim();
        while (t.endsWith(";"))
        {
            t = t.substring(0, t.length() - 1).trim();
        }
        return t;
    }

    private static String stripComment(String line)
    {
        int quote = 0;
        for (int i = 0; i < line.length(); i++)
        {
            char c = line.charAt(i);
            if (c == '\'' || c == '"')
            {
                quote = quote == 0 ? c : (quote == c ? 0 : quote);
            }
            else if (c == '#' && quote == 0)
            {
                return line.substring(0, i);
            }
        }
        return line;
    }

    /** Applies f to the parts of s outside '...' and "..." literals. */
    private static String mapOutsideQuotes(String s, Function<String, String> f)
    {
        StringBuilder out = new StringBuilder();
        int from = 0;
        int i = 0;
        while (i < s.length())
        {
            char c = s.charAt(i);
            if (c == '\'' || c == '"')
            {
                out.append(f.apply(s.substring(from, i)));
                int end = s.indexOf(c, i + 1);
                end = end < 0 ? s.length() : end + 1;
                out.append(s, i, end);
                from = end;
                i = end;
            }
            else
            {
                i++;
            }
        }
        return out.append(f.apply(s.substring(from))).toString();
    }

    private static List<String> splitOutsideQuotes(String s, char separator)
    {
        List<String> parts = new ArrayList<String>();
        int quote = 0;
        int from = 0;
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (c == '\'' || c == '"')
            {
                quote = quote == 0 ? c : (quote == c ? 0 : quote);
            }
            else if (c == separator && quote == 0)
            {
                parts.add(s.substring(from, i));
                from = i + 1;
            }
        }
        parts.add(s.substring(from));
        return parts;
    }

    /** Words separated by blanks; quoted words keep their blanks. */
    private static List<String> splitWords(String s)
    {
        List<String> words = new ArrayList<String>();
        Matcher m = Pattern.compile("'([^']*)'|\"([^\"]*)\"|(\\S+)").matcher(s);
        while (m.find())
        {
            words.add(m.group(1) != null ? m.group(1) : (m.group(2) != null ? m.group(2) : m.group(3)));
        }
        return words;
    }

    /** "A, B" or "'A' 'B'" as upper case names. */
    private static List<String> names(String list)
    {
        List<String> names = new ArrayList<String>();
        for (String n : list.split("[,\\s']+"))
        {
            if (!n.trim().isEmpty())
            {
                names.add(n.trim().replace("\"", "").toUpperCase());
            }
        }
        return names;
    }

    static int compareRelease(String a, String b)
    {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < 2; i++)
        {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q)
            {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    /** Writes or appends the text; false when it can't. */
    private static boolean writeFile(String file, String text, boolean append)
    {
        try
        {
            Files.write(new File(file).toPath(), text.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE,
                        append ? StandardOpenOption.APPEND : StandardOpenOption.TRUNCATE_EXISTING,
                        StandardOpenOption.WRITE);
            return true;
        }
        catch (IOException e)
        {
            Trace.out("Cannot write " + file + ": " + e.getMessage());
            return false;
        }
    }

    private void spool(String line)
    {
        if (m_spool != null && !m_spool.isEmpty())
        {
            writeFile(m_spool, line + System.lineSeparator(), true);
        }
    }
}
