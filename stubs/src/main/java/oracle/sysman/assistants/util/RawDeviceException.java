/*
 * Stand-in for the assistants library's RawDeviceException (outside code that
 * no registry serves): a path that is not a raw device, or whose size cannot be
 * read.
 */
package oracle.sysman.assistants.util;

public class RawDeviceException extends Exception
{
    public RawDeviceException(String message)
    {
        super(message);
    }
}
