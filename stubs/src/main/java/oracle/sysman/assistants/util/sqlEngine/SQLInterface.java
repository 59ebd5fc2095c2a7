/*
 * Stand-in for the assistants library's SQLInterface (outside code that no
 * registry serves): a SQL*Plus session on one instance (Oracle home + SID).
 * Queries answer one String per row (columns joined with a space, values
 * trimmed, an empty array when there are no rows); errors go through the
 * SQLErrorHandler that is set (none set: every error throws).
 */
package oracle.sysman.assistants.util.sqlEngine;

import java.io.IOException;

public interface SQLInterface
{
    void connect(String user, String password) throws SQLFatalErrorException, InterruptedException;

    /** role "SYSDBA" (or another SYS role) logs in with administrative rights, also to an idle instance. */
    void connect(String user, String password, String role) throws SQLFatalErrorException, InterruptedException;

    String[] executeQuery(String sql) throws SQLFatalErrorException, InterruptedException;

    void executeSql(String sql) throws SQLFatalErrorException, InterruptedException;

    /** Rows by columns. */
    String[][] getResultFromQuery(String sql) throws SQLFatalErrorException, InterruptedException;

    /** Rows by exactly cols columns. */
    String[][] getResultFromQuery(String sql, int cols) throws SQLFatalErrorException, InterruptedException;

    /** The script's path, optionally followed by its arguments (&1, &2, ...), as with SQL*Plus's @. */
    void executeScript(String scriptAndArgs) throws SQLFatalErrorException, InterruptedException;

    /** startup (open). */
    void startup() throws SQLFatalErrorException, InterruptedException;

    /** The startup clause: "", "nomount", "mount", "open", "upgrade", "force ...", optionally pfile="...". */
    void startup(String clause) throws SQLFatalErrorException, InterruptedException;

    /** 0 immediate, 1 abort, 2 normal, 3 transactional. */
    void shutdown(int mode) throws SQLFatalErrorException, InterruptedException;

    void setSQLErrorHandler(SQLErrorHandler handler);

    /** Spools to the file, appending. */
    void setSpool(String file);

    void setSpool(String file, boolean append);

    String getSpoolFileName();

    void spoolOff();

    void setEchoOn();

    /** Ends the session (disconnect, spool off); the object can connect again. */
    void done() throws IOException;
}
