/*
 * Stand-in for the assistants library's NetAPIException (outside code that no
 * registry serves): a failure while reading or writing the Oracle Net
 * configuration files. Unchecked, as the callers catch it around code that
 * declares nothing (RDBMSUpgradeStep, Database.isOSAuthentication).
 */
package oracle.sysman.assistants.util;

public class NetAPIException extends RuntimeException
{
    public NetAPIException(String message)
    {
        super(message);
    }
}
