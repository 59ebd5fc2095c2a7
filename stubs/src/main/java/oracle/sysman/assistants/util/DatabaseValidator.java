/*
 * Stand-in for the assistants library's DatabaseValidator (outside code that no
 * registry serves): what the assistant asks of a database it validates - that
 * the given users log in with the given passwords.
 */
package oracle.sysman.assistants.util;

import java.io.IOException;

import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

public interface DatabaseValidator
{
    /** True when each users[i] connects with passwords[i]. */
    boolean validPasswords(String[] users, String[] passwords)
        throws SQLFatalErrorException, InterruptedException, IOException;
}
