package oracle.sysman.assistants.dbma.backend;

/**
 * An initialization parameter that the new release knows under another name. A null new value
 * means the parameter keeps its current value under the new name.
 */
public class RenameParameter
{
    private String m_oldName;
    private String m_newName;
    private String m_newValue;

    public RenameParameter(String oldName, String newName, String newValue)
    {
        m_oldName = oldName;
        m_newName = newName;
        m_newValue = newValue;
    }

    public String getOldName()
    {
        return m_oldName;
    }

    public String getNewName()
    {
        return m_newName;
    }

    public String getNewValue()
    {
        return m_newValue;
    }
}
