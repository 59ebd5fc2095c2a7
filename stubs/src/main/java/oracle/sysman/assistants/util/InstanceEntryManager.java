/*
 * Stand-in for the assistants library's InstanceEntryManager (outside code that
 * no registry serves): gives the object that edits the instance entries of a
 * home - the oratab file on Unix, oradim on Windows.
 */
package oracle.sysman.assistants.util;

public class InstanceEntryManager
{
    public static InstanceEntryManipulator getInstanceEntryManipulator(String oracleHome)
    {
        return OsUtilsBase.isWindows() ? (InstanceEntryManipulator)new Oradim(oracleHome)
                                       : (InstanceEntryManipulator)new Oratab(oracleHome);
    }
}
