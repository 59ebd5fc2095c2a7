/*
 * Stand-in for the assistants library's SQLEngine (outside code that no
 * registry serves): the base of the SQL*Plus engines (StepSQLPlusEngine).
 */
package oracle.sysman.assistants.util.sqlEngine;

public abstract class SQLEngine implements SQLInterface
{
    /** Fills each %s of the template with the next binding, in order. */
    public static String doSQLSubstitution(String template, String[] bindings)
    {
        StringBuilder sql = new StringBuilder();
        int from = 0;
        int i = 0;
        int at;
        while (bindings != null && i < bindings.length && (at = template.indexOf("%s", from)) >= 0)
        {
            sql.append(template, from, at).append(bindings[i++]);
            from = at + 2;
        }
        return sql.append(template.substring(from)).toString();
    }

    /** Runs the script spooling to the given file. */
    public void executeScript(String scriptAndArgs, String spoolFile)
        throws SQLFatalErrorException, InterruptedException
    {
        setSpool(spoolFile);
        executeScript(scriptAndArgs);
    }
}
