/*
 * Stand-in for the rconfig engine's InvalidConfigurationException (outside
 * code that no registry serves): a configuration that an operation can't be
 * run with.
 */
package oracle.sysman.assistants.rconfig.engine;

public class InvalidConfigurationException extends Exception
{
    public InvalidConfigurationException(String message)
    {
        super(message);
    }
}
