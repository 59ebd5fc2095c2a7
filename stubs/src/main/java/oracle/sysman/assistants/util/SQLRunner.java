/*
 * Stand-in for the assistants library's SQLRunner (outside code that no
 * registry serves): set-up statements run on a step's SQL session, their errors
 * going to the step's error handler.
 */
package oracle.sysman.assistants.util;

import java.io.IOException;

import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class SQLRunner
{
    private final String[] m_statements;

    public SQLRunner(String... statements)
    {
        m_statements = statements;
    }

    public void runSQL(StepSQLInterface engine, StepErrorHandler handler)
        throws SQLFatalErrorException, InterruptedException, IOException
    {
        engine.setSQLErrorHandler(handler);
        for (String statement : m_statements)
        {
            engine.executeSql(statement);
        }
    }
}
