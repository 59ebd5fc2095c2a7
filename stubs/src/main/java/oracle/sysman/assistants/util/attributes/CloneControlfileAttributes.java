/*
 * Stand-in for the assistants library's CloneControlfileAttributes (outside
 * code that no registry serves): a control file of the database being cloned or
 * moved, with the name it gets at its new place.
 */
package oracle.sysman.assistants.util.attributes;

public class CloneControlfileAttributes
{
    private String m_name;
    private String m_newName;

    public CloneControlfileAttributes(String name)
    {
        m_name = name;
        m_newName = name;
    }

    public String getName()
    {
        return m_name;
    }

    public String getNewName()
    {
        return m_newName;
    }

    public void setNewName(String newName)
    {
        m_newName = newName;
    }
}
