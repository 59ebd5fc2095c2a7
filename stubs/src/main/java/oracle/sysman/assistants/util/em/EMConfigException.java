/*
 * Stand-in for the assistants library's EMConfigException (outside code that no
 * registry serves): the Enterprise Manager configuration failed.
 */
package oracle.sysman.assistants.util.em;

public class EMConfigException extends Exception
{
    public EMConfigException(String message)
    {
        super(message);
    }
}
