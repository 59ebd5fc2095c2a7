/*
 * Stand-in for the assistants library's CloneDatabaseAttributes (outside code
 * that no registry serves): how the database is cloned or moved (ASM, Oracle
 * managed files, the init file of the clone instance, the RMAN copy options)
 * and what it was before (instance and database name).
 */
package oracle.sysman.assistants.util.attributes;

public class CloneDatabaseAttributes
{
    public String m_sourceInstanceName;
    public String m_sourceDBName;

    private boolean m_useASM;
    private boolean m_useOMF;
    private String m_initfile;
    private boolean m_deleteOriginalCopy;
    private boolean m_resetCtlFileSection;
    private boolean m_switchToCopy;

    public boolean getUseASM()
    {
        return m_useASM;
    }

    public void setUseASM(boolean useASM)
    {
        m_useASM = useASM;
    }

    public boolean getUseOMF()
    {
        return m_useOMF;
    }

    public void setUseOMF(boolean useOMF)
    {
        m_useOMF = useOMF;
    }

    /** The text init file the clone instance starts with. */
    public String getInitfile()
    {
        return m_initfile;
    }

    public void setInitfile(String initfile)
    {
        m_initfile = initfile;
    }

    public boolean deleteOriginalCopyAfterRMANCopy()
    {
        return m_deleteOriginalCopy;
    }

    public void setDeleteOriginalCopyAfterRMANCopy(boolean delete)
    {
        m_deleteOriginalCopy = delete;
    }

    public boolean resetCtlFileSectionBeforeCopyingDatafiles()
    {
        return m_resetCtlFileSection;
    }

    public void setResetCtlFileSectionBeforeCopyingDatafiles(boolean reset)
    {
        m_resetCtlFileSection = reset;
    }

    public boolean switchToCopyAfterRMANCopy()
    {
        return m_switchToCopy;
    }

    public void setSwitchToCopyAfterRMANCopy(boolean switchToCopy)
    {
        m_switchToCopy = switchToCopy;
    }
}
