/*
 * Stand-in for the assistants library's SQLFatalErrorException (outside code
 * that no registry serves): a SQL error that stops the statement run, with the
 * ORA- text (one line per error) as its message.
 */
package oracle.sysman.assistants.util.sqlEngine;

public class SQLFatalErrorException extends Exception
{
    public SQLFatalErrorException(String message)
    {
        super(message);
    }

    public SQLFatalErrorException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
