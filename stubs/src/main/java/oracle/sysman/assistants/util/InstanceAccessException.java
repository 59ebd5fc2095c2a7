/*
 * Stand-in for the assistants library's InstanceAccessException (outside code
 * that no registry serves): an instance entry (oratab line, Windows service)
 * that could not be read or changed.
 */
package oracle.sysman.assistants.util;

public class InstanceAccessException extends Exception
{
    public InstanceAccessException(String message)
    {
        super(message);
    }
}
