/*
 * Stand-in for the assistants library's Windows OsUtilsOPS (outside code that no registry
 * serves). Windows (its ACLs and registry) is not on this machine: the calls answer as a machine
 * without them would.
 */
package oracle.sysman.assistants.util;

import oracle.ops.mgmt.trace.Trace;

public class OsUtilsWindowsOPS extends OsUtilsBaseOPS
{
    /** No ACLs to set here. */
    public void addACLs(String oracleHome, String[] files, String[] nodes)
    {
        Trace.out("No Windows ACLs on this machine");
    }

    /** No Windows registry: the home has no key. */
    public String getOracleHomeKey(String node, String oracleHome)
    {
        return null;
    }
}
