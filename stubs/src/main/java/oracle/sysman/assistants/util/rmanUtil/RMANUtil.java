/*
 * Stand-in for the assistants library's RMANUtil (outside code that no registry
 * serves): an RMAN session on the database stand-in of <home, SID>. A backup of
 * the database writes the whole database (H2 SCRIPT) to the backup piece named
 * by the format and records it in V$BACKUP_SET / V$BACKUP_PIECE; a control file
 * backup is a text file listing the database's backup pieces. RESTORE
 * CONTROLFILE FROM reads that list back, RESTORE DATABASE reads the newest piece
 * of it (or of V$BACKUP_PIECE) into the database. BACKUP AS COPY DATAFILE n
 * copies the data file's file to the format; SWITCH DATAFILE n TO DATAFILECOPY
 * names that copy in V$DATAFILE. STARTUP, SHUTDOWN, ALTER
 * DATABASE and SQL go to the instance; SET, CONFIGURE, ALLOCATE/RELEASE CHANNEL,
 * RECOVER are accepted. Every command and its output go to the RMAN log
 * (RMANConnectionInfo.getSpool()).
 */
package oracle.sysman.assistants.util.rmanUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLPlusEngine;

public class RMANUtil
{
    private static final String CONTROLFILE_HEADER = "STANDIN CONTROLFILE BACKUP";

    private final RMANConnectionInfo m_connInfo;
    private final RMANAttributes m_attributes;
    private StepSQLPlusEngine m_engine;
    private List<String> m_restoredPieces;

    private RMANUtil(RMANConnectionInfo connInfo, RMANAttributes attributes)
    {
        m_connInfo = connInfo;
        m_attributes = attributes;
    }

    public static RMANUtil getRMANUtil(RMANConnectionInfo connInfo, RMANAttributes attributes)
    {
        return new RMANUtil(connInfo, attributes);
    }

    public RMANConnectionInfo getConnectionInfo()
    {
        return m_connInfo;
    }

    /** BACKUP DATABASE [PLUS ARCHIVELOG] to the format of the attributes. */
    public void backupDataFiles(boolean plusArchivelog) throws SQLFatalErrorException, InterruptedException
    {
        command("BACKUP DATABASE" + (plusArchivelog ? " PLUS ARCHIVELOG" : "") + " FORMAT '" + getFormat() + "'");
    }

    /** BACKUP CURRENT CONTROLFILE to the format of the attributes. */
    public void backupControlFile() throws SQLFatalErrorException, InterruptedException
    {
        command("BACKUP CURRENT CONTROLFILE FORMAT '" + getFormat() + "'");
    }

    public void startupDB(String options) throws SQLFatalErrorException, InterruptedException
    {
        command("STARTUP " + options);
    }

    /** RESTORE CONTROLFILE FROM the (quoted) file. */
    public void restoreControlFileFrom(String quotedFile) throws SQLFatalErrorException, InterruptedException
    {
        command("RESTORE CONTROLFILE FROM " + quotedFile);
    }

    public void forceMountDB() throws SQLFatalErrorException, InterruptedException
    {
        command("ALTER DATABASE MOUNT");
    }

    /** Runs an RMAN command ("run { ... }" for several); false when it failed (see the RMAN log). */
    public boolean executeRmanCommand(String command)
    {
        try
        {
            command(command);
            return true;
        }
        catch (SQLFatalErrorException e)
        {
            Trace.out("RMAN command failed: " + e.getMessage());
            return false;
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /** Ends the session. */
    public void done()
    {
        endSession();
    }

    private void command(String command) throws SQLFatalErrorException, InterruptedException
    {
        log("RMAN> " + command.trim());
        try
        {
            run(command);
        }
        catch (SQLFatalErrorException e)
        {
            log("RMAN-00571: ===========================================================");
            log("RMAN-00569: =============== ERROR MESSAGE STACK FOLLOWS ===============");
            log("RMAN-03002: failure of " + command.trim().split("\\s+")[0].toLowerCase() + " command at " + now());
            log(e.getMessage());
            throw e;
        }
        finally
        {
            if (!m_connInfo.isPersistSession())
            {
                endSession();
            }
        }
    }

    private void run(String command) throws SQLFatalErrorException, InterruptedException
    {
        String cmd = command.trim();
        while (cmd.endsWith(";"))
        {
            cmd = cmd.substring(0, cmd.length() - 1).trim();
        }
        String upper = cmd.toUpperCase().replaceAll("\\s+", " ");
        if (upper.isEmpty())
        {
            return;
        }
        if (upper.equals("EXIT") || upper.equals("QUIT"))
        {
            endSession();
            log("Recovery Manager complete.");
            return;
        }
        if (upper.startsWith("RUN") && cmd.indexOf('{') > 0 && cmd.lastIndexOf('}') > cmd.indexOf('{'))
        {
            for (String inner : cmd.substring(cmd.indexOf('{') + 1, cmd.lastIndexOf('}')).split(";(?=(?:[^']*'[^']*')*[^']*$)"))
            {
                if (!inner.trim().isEmpty())
                {
                    log("  " + inner.trim() + ";");
                    run(inner);
                }
            }
            return;
        }
        StepSQLPlusEngine engine = getSession();
        String status = engine.getInstanceStatus();
        if (upper.startsWith("STARTUP"))
        {
            engine.startup(cmd.substring("STARTUP".length()));
            log("Oracle instance started");
            if (!upper.contains("NOMOUNT"))
            {
                log("database mounted");
            }
        }
        else if (upper.startsWith("SHUTDOWN"))
        {
            engine.shutdown(upper.contains("ABORT") ? 1 : 0);
            log("Oracle instance shut down");
        }
        else if (upper.startsWith("SQL "))
        {
            engine.executeSql(cmd.substring(4).trim().replaceAll("^['\"]|['\"]$", ""));
            log("sql statement: " + cmd.substring(4).trim());
        }
        else if (upper.startsWith("ALTER DATABASE"))
        {
            engine.executeSql(cmd);
            log("Statement processed");
        }
        else if (upper.startsWith("RESTORE CONTROLFILE FROM "))
        {
            restoreControlFile(cmd.substring("RESTORE CONTROLFILE FROM ".length()).trim().replaceAll("^['\"]|['\"]$", ""),
                               status);
        }
        else if (upper.startsWith("RESTORE DATABASE"))
        {
            restoreDatabase(engine, status);
        }
        else if (upper.startsWith("RECOVER DATABASE"))
        {
            requireMounted(status);
            log("starting media recovery");
            log("media recovery complete, elapsed time: 00:00:00");
        }
        else if (upper.matches("BACKUP AS COPY DATAFILE \\d+ FORMAT .*"))
        {
            requireMounted(status);
            copyDatafile(engine, upper.split(" ")[4], getFormat(cmd));
        }
        else if (upper.matches("SWITCH DATAFILE \\d+ TO DATAFILECOPY .*"))
        {
            requireMounted(status);
            Matcher copy = Pattern.compile("'([^']*)'").matcher(cmd);
            copy.find();
            engine.executeSql("update v$datafile set name = '" + copy.group(1).replace("'", "''")
                              + "' where file# = " + upper.split(" ")[2]);
            log("datafile " + upper.split(" ")[2] + " switched to datafile copy");
            log("input datafile copy RECID=" + upper.split(" ")[2] + " file name=" + copy.group(1));
        }
        else if (upper.startsWith("BACKUP") && upper.contains("CONTROLFILE"))
        {
            requireMounted(status);
            String piece = pieceName(engine, getFormat(cmd));
            writeControlFileBackup(engine, piece);
            log("channel ORA_DISK_1: starting full datafile backup set");
            log("including current control file in backup set");
            log("piece handle=" + piece + " tag=" + tag() + " comment=NONE");
            log("Finished backup at " + now());
        }
        else if (upper.startsWith("BACKUP") && upper.contains("DATABASE"))
        {
            backupDatabase(engine, status, getFormat(cmd));
        }
        else if (upper.matches("(SET|CONFIGURE|ALLOCATE|RELEASE|CROSSCHECK|CATALOG|LIST|REPORT|SHOW|DELETE)\\b.*"))
        {
            log("executing command: " + upper.split(" ")[0]);
        }
        else
        {
            throw new SQLFatalErrorException("RMAN-00558: error encountered while parsing input commands\n"
                                             + "RMAN-01009: syntax error: found \"" + cmd.split("\\s+")[0] + "\"");
        }
    }

    private void backupDatabase(StepSQLPlusEngine engine, String status, String format)
        throws SQLFatalErrorException, InterruptedException
    {
        requireMounted(status);
        if (status.startsWith(StepSQLPlusEngine.OPEN) && !"ARCHIVELOG".equals(value(engine, "select log_mode from v$database")))
        {
            throw new SQLFatalErrorException("ORA-19602: cannot backup or copy active file in NOARCHIVELOG mode");
        }
        log("Starting backup at " + now());
        log("channel ORA_DISK_1: starting full datafile backup set");
        String piece = pieceName(engine, format);
        engine.saveDatabase(new File(piece));
        String recid = value(engine, "select nvl(max(recid), 0) + 1 from v$backup_set");
        try
        {
            engine.executeSql("insert into v$backup_set(recid, set_stamp, backup_type, completion_time) values ("
                              + recid + ", " + System.currentTimeMillis() / 1000 + ", 'D', sysdate)");
            engine.executeSql("insert into v$backup_piece(recid, handle, status, completion_time) values ("
                              + recid + ", '" + piece.replace("'", "''") + "', 'A', sysdate)");
        }
        catch (SQLFatalErrorException e)
        {
            Trace.out("Backup piece not recorded: " + e.getMessage());
        }
        log("piece handle=" + piece + " tag=" + tag() + " comment=NONE");
        log("Finished backup at " + now());
        if (!m_connInfo.isNoCfau())
        {
            String autobackup = pieceName(engine, new File(new File(piece).getParentFile(), "%F").getPath());
            log("Starting Control File and SPFILE Autobackup at " + now());
            writeControlFileBackup(engine, autobackup);
            log("piece handle=" + autobackup + " comment=NONE");
            log("Finished Control File and SPFILE Autobackup at " + now());
        }
    }

    /** BACKUP AS COPY DATAFILE: a copy of the data file's file under the name given. */
    private void copyDatafile(StepSQLPlusEngine engine, String fileNo, String copy)
        throws SQLFatalErrorException, InterruptedException
    {
        String name = value(engine, "select name from v$datafile where file# = " + fileNo);
        log("Starting backup at " + now());
        log("channel ORA_DISK_1: starting datafile copy");
        log("input datafile file number=" + fileNo + " name=" + name);
        try
        {
            new File(copy).getAbsoluteFile().getParentFile().mkdirs();
            Files.copy(new File(name).toPath(), new File(copy).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        catch (IOException e)
        {
            throw new SQLFatalErrorException("ORA-01157: cannot identify/lock data file " + fileNo + "\n"
                                             + "ORA-01110: data file " + fileNo + ": '" + name + "'\n"
                                             + "ORA-27037: unable to obtain file status");
        }
        log("output file name=" + copy + " tag=" + tag());
        log("Finished backup at " + now());
    }

    /** The control file backup: a header, the database, and its backup pieces. */
    private void writeControlFileBackup(StepSQLPlusEngine engine, String file)
        throws SQLFatalErrorException, InterruptedException
    {
        StringBuilder text = new StringBuilder(CONTROLFILE_HEADER).append('\n');
        text.append("DB_NAME=").append(value(engine, "select name from v$database")).append('\n');
        text.append("DBID=").append(value(engine, "select dbid from v$database")).append('\n');
        for (String piece : engine.executeQuery("select handle from v$backup_piece where status='A' order by recid"))
        {
            text.append("PIECE=").append(piece).append('\n');
        }
        try
        {
            new File(file).getAbsoluteFile().getParentFile().mkdirs();
            Files.write(new File(file).toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        }
        catch (IOException e)
        {
            throw new SQLFatalErrorException("ORA-19504: failed to create file \"" + file + "\"\n" + e.getMessage(), e);
        }
    }

    private void restoreControlFile(String file, String status) throws SQLFatalErrorException
    {
        if (!StepSQLPlusEngine.STARTED.equals(status))
        {
            throw new SQLFatalErrorException(StepSQLPlusEngine.DOWN.equals(status)
                ? "ORA-01034: ORACLE not available\nORA-27101: shared memory realm does not exist"
                : "RMAN-06496: must use the TO clause when the database is mounted or open");
        }
        log("Starting restore at " + now());
        List<String> lines;
        try
        {
            lines = Files.readAllLines(new File(file).toPath(), StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            throw new SQLFatalErrorException("ORA-19505: failed to identify file \"" + file + "\"\n"
                                             + "ORA-27037: unable to obtain file status");
        }
        if (lines.isEmpty() || !lines.get(0).equals(CONTROLFILE_HEADER))
        {
            throw new SQLFatalErrorException("ORA-19870: error while restoring backup piece " + file + "\n"
                                             + "ORA-19608: " + file + " is not a backup piece");
        }
        m_restoredPieces = new ArrayList<String>();
        for (String line : lines)
        {
            if (line.startsWith("PIECE="))
            {
                m_restoredPieces.add(line.substring("PIECE=".length()));
            }
        }
        log("channel ORA_DISK_1: restoring control file");
        log("channel ORA_DISK_1: restore complete, elapsed time: 00:00:01");
        log("Finished restore at " + now());
    }

    private void restoreDatabase(StepSQLPlusEngine engine, String status)
        throws SQLFatalErrorException, InterruptedException
    {
        if (!StepSQLPlusEngine.MOUNTED.equals(status))
        {
            requireMounted(status);
            throw new SQLFatalErrorException("ORA-19573: cannot obtain exclusive enqueue for datafile 1");
        }
        log("Starting restore at " + now());
        List<String> pieces = m_restoredPieces;
        if (pieces == null)
        {
            pieces = new ArrayList<String>();
            for (String piece : engine.executeQuery("select handle from v$backup_piece where status='A' order by recid"))
            {
                pieces.add(piece);
            }
        }
        String newest = null;
        for (String piece : pieces)
        {
            if (new File(piece).isFile())
            {
                newest = piece;
            }
        }
        if (newest == null)
        {
            throw new SQLFatalErrorException("RMAN-06026: some targets not found - aborting restore\n"
                                             + "RMAN-06023: no backup or copy of datafile 1 found to restore");
        }
        log("channel ORA_DISK_1: starting datafile backup set restore");
        log("channel ORA_DISK_1: reading from backup piece " + newest);
        engine.loadDatabase(new File(newest));
        log("channel ORA_DISK_1: restore complete, elapsed time: 00:00:01");
        log("Finished restore at " + now());
    }

    private static void requireMounted(String status) throws SQLFatalErrorException
    {
        if (StepSQLPlusEngine.DOWN.equals(status))
        {
            throw new SQLFatalErrorException("ORA-01034: ORACLE not available\nORA-27101: shared memory realm does not exist");
        }
        if (StepSQLPlusEngine.STARTED.equals(status))
        {
            throw new SQLFatalErrorException("ORA-01507: database not mounted");
        }
    }

    private StepSQLPlusEngine getSession() throws SQLFatalErrorException, InterruptedException
    {
        if (m_engine == null)
        {
            try
            {
                m_engine = new StepSQLPlusEngine(new OracleHome(m_connInfo.getOraHome()), m_connInfo.getSid());
            }
            catch (IOException e)
            {
                throw new SQLFatalErrorException(e.getMessage(), e);
            }
            m_engine.connect(m_connInfo.getUser() == null ? "" : m_connInfo.getUser(),
                             m_connInfo.getPassword() == null ? "" : m_connInfo.getPassword(),
                             m_connInfo.getRole() == null ? "SYSDBA" : m_connInfo.getRole());
            String status = m_engine.getInstanceStatus();
            log(StepSQLPlusEngine.DOWN.equals(status) ? "connected to target database (not started)"
                : "connected to target database: " + m_connInfo.getSid()
                  + (StepSQLPlusEngine.STARTED.equals(status) ? " (not mounted)" : ""));
            if (m_connInfo.isDBIdRequired() && m_connInfo.getDBId() != null)
            {
                log("executing command: SET DBID " + m_connInfo.getDBId());
            }
        }
        return m_engine;
    }

    private void endSession()
    {
        if (m_engine != null)
        {
            try
            {
                m_engine.done();
            }
            catch (IOException e)
            {
                Trace.out(e);
            }
            m_engine = null;
        }
    }

    private String getFormat()
    {
        String format = m_attributes.getFormat();
        return format != null ? format : new File(m_attributes.getBackupDestination(), "%U").getPath();
    }

    private String getFormat(String cmd)
    {
        Matcher m = Pattern.compile("(?i)\\bFORMAT\\s+['\"]([^'\"]*)['\"]").matcher(cmd);
        return m.find() ? m.group(1) : getFormat();
    }

    /** The format with RMAN's substitutions. */
    private static String pieceName(StepSQLPlusEngine engine, String format)
        throws SQLFatalErrorException, InterruptedException
    {
        long stamp = System.currentTimeMillis() / 1000;
        String set = value(engine, "select nvl(max(recid), 0) + 1 from v$backup_set");
        String unique = String.format("%08x", (stamp ^ System.nanoTime()) & 0xffffffffL);
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        return format.replace("%U", unique + "_1_1").replace("%u", unique)
                     .replace("%d", value(engine, "select name from v$database"))
                     .replace("%s", set).replace("%p", "1").replace("%c", "1").replace("%t", String.valueOf(stamp))
                     .replace("%T", day)
                     .replace("%F", "c-" + value(engine, "select dbid from v$database") + "-" + day + "-00");
    }

    private static String value(StepSQLPlusEngine engine, String sql) throws SQLFatalErrorException, InterruptedException
    {
        String[] rows = engine.executeQuery(sql);
        return rows.length > 0 ? rows[0] : "";
    }

    private static String now()
    {
        return new SimpleDateFormat("dd-MMM-yy HH:mm:ss", Locale.ENGLISH).format(new Date()).toUpperCase();
    }

    private static String tag()
    {
        return "TAG" + new SimpleDateFormat("yyyyMMdd'T'HHmmss").format(new Date());
    }

    private void log(String text)
    {
        Trace.out("RMAN: " + text);
        if (m_connInfo.getSpool() != null)
        {
            try
            {
                Files.write(new File(m_connInfo.getSpool()).toPath(),
                            (text + System.lineSeparator()).getBytes(StandardCharsets.UTF_8),
                            StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            catch (IOException e)
            {
                Trace.out("Cannot write " + m_connInfo.getSpool() + ": " + e.getMessage());
            }
        }
    }
}
