/*
 * Stand-in for the AutoUpgrade tool's AutoUpgException (outside code that no
 * registry serves): a job the tool can't start.
 */
package oracle.upgrade.autoupgrade.utils.errors;

public class AutoUpgException extends Exception
{
    public AutoUpgException(String message)
    {
        super(message);
    }
}
