/*
 * Stand-in for the assistants library's InstanceEntryManipulator (outside code
 * that no registry serves): the instance entries (SID -> home, start mode) of
 * one Oracle home on this machine, and the home's database directory. Oratab
 * (Unix) and Oradim (Windows) do the work; a subclass that does not override an
 * entry operation gets the one of this machine's kind for its home. There is no
 * Windows registry here: the registry calls have nothing to do.
 */
package oracle.sysman.assistants.util;

import java.io.File;

public abstract class InstanceEntryManipulator
{
    protected String m_oracleHome;

    protected InstanceEntryManipulator(String oracleHome)
    {
        m_oracleHome = oracleHome;
    }

    /** The entry editor of this machine's kind (Oratab or Oradim) for the same home. */
    protected InstanceEntryManipulator getLocalManipulator()
    {
        return InstanceEntryManager.getInstanceEntryManipulator(m_oracleHome);
    }

    /** The directory of parameter and password files: <home>/dbs, or <home>\database on Windows. */
    public String getDatabaseDirectory()
    {
        return m_oracleHome + File.separator + (OsUtilsBase.isWindows() ? "database" : "dbs");
    }

    /** The SID's password file: <home>/dbs/orapw<SID>, or <home>\database\PWD<SID>.ora on Windows. */
    public String getPasswordFile(String sid)
    {
        return getDatabaseDirectory() + File.separator + (OsUtilsBase.isWindows() ? "PWD" + sid + ".ora" : "orapw" + sid);
    }

    /** null when the entries can be changed, else the reason. */
    public String checkWritePermission() throws InstanceAccessException
    {
        return getLocalManipulator().checkWritePermission();
    }

    public boolean addEntry(String sid, boolean useSPFile) throws InstanceAccessException
    {
        return getLocalManipulator().addEntry(sid, useSPFile);
    }

    public boolean addEntry(String sid, boolean useSPFile, boolean autoStart) throws InstanceAccessException
    {
        return getLocalManipulator().addEntry(sid, useSPFile, autoStart);
    }

    public boolean addEntry(String sid, boolean useSPFile, String serviceUser, String servicePassword)
        throws InstanceAccessException
    {
        return getLocalManipulator().addEntry(sid, useSPFile, serviceUser, servicePassword);
    }

    public boolean removeEntry(String sid) throws InstanceAccessException
    {
        return getLocalManipulator().removeEntry(sid);
    }

    public boolean renameEntry(String oldSid, String newSid, boolean useSPFile, boolean moveToHome,
                               boolean before10g, boolean autoStart, String serviceUser, String servicePassword)
        throws InstanceAccessException
    {
        return getLocalManipulator().renameEntry(oldSid, newSid, useSPFile, moveToHome, before10g, autoStart,
                                                 serviceUser, servicePassword);
    }

    public boolean isSIDPresent(String sid) throws InstanceAccessException
    {
        return getLocalManipulator().isSIDPresent(sid);
    }

    public boolean editStartmodeEntry(String sid, boolean autoStart) throws InstanceAccessException
    {
        return getLocalManipulator().editStartmodeEntry(sid, autoStart);
    }

    /** The command that adds the SID's entry for this home. */
    public String getEntryToScript(String sid, boolean useSPFile, boolean before10g)
    {
        return getLocalManipulator().getEntryToScript(sid, useSPFile, before10g);
    }

    /** The command that removes the SID's entry. */
    public String getRemoveEntryToScript(String sid)
    {
        return getLocalManipulator().getRemoveEntryToScript(sid);
    }

    /** The command that turns the oldSid entry into a newSid entry for this home. */
    public String getRenameEntryToScript(String oldSid, String newSid, boolean useSPFile, boolean moveToHome,
                                         boolean before10g, boolean autoStart)
    {
        return getLocalManipulator().getRenameEntryToScript(oldSid, newSid, useSPFile, moveToHome, before10g,
                                                            autoStart);
    }

    /** The Windows registry entry of the SID: no registry here. */
    public void addSidToRegistry(String sid) throws InstanceAccessException
    {
    }

    public void deleteSidFromRegistry(String sid) throws InstanceAccessException
    {
    }
}
