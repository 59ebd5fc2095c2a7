/*
 * Stand-in for EMCA's DbTargetManagerObjectFactory (outside code that no
 * registry serves).
 */
package oracle.sysman.assistants.emca.sdk;

public class DbTargetManagerObjectFactory
{
    public static DbTargetManager createDbTargetManager()
    {
        return new DbTargetManager();
    }
}
