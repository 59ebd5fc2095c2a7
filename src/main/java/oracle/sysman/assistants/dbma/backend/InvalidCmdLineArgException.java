package oracle.sysman.assistants.dbma.backend;

/**
 * Thrown when the command line holds an unknown option, a missing value or a
 * value that is not accepted; the message is the text shown to the user.
 */
public class InvalidCmdLineArgException extends Exception
{
    public InvalidCmdLineArgException(String message)
    {
        super(message);
    }
}
