/*
 * Stand-in for the assistants library's HAVirtualIP (outside code that no registry serves): the
 * virtual IPs a user types into the interactive screens for nodes (or a database cluster alias)
 * that have none registered. Only the silent mode exists here, where nobody enters one, so
 * nothing is known: the lookups answer null.
 */
package oracle.sysman.assistants.util.ha;

public class HAVirtualIP
{
    /** The address entered for the node or alias; null when none was entered. */
    public String getIPAddress(String name)
    {
        return null;
    }

    /** The netmask entered with the address; null when none was entered. */
    public String getIPNetmask(String ipAddress)
    {
        return null;
    }
}
