/*
 * Stand-in for the assistants library's CloneRedoLogGr (outside code that no
 * registry serves): an online redo log group of the database, its size and
 * members, each with the name it gets at its new place.
 */
package oracle.sysman.assistants.util.attributes;

import java.util.Vector;

public class CloneRedoLogGr
{
    private String m_name;
    private String m_size;
    private String m_sizeUnit;
    private Vector<String> m_members = new Vector<String>();
    private Vector<String> m_newMembers = new Vector<String>();

    /**
     * @param name the group number
     * @param size the size of each member, in sizeUnit ("K", "M" or "G")
     */
    public CloneRedoLogGr(String name, String size, String sizeUnit)
    {
        m_name = name;
        m_size = size;
        m_sizeUnit = sizeUnit;
    }

    public String getName()
    {
        return m_name;
    }

    public String getSize()
    {
        return m_size;
    }

    public String getSizeUnit()
    {
        return m_sizeUnit;
    }

    public void addMember(String member)
    {
        m_members.addElement(member);
        m_newMembers.addElement(member);
    }

    public int countMembers()
    {
        return m_members.size();
    }

    public String memberAt(int i)
    {
        return m_members.elementAt(i);
    }

    public String newMemberAt(int i)
    {
        return m_newMembers.elementAt(i);
    }

    public void setNewMemberAt(int i, String newMember)
    {
        m_newMembers.setElementAt(newMember, i);
    }
}
