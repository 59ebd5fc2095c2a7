/*
 * Stand-in for the assistants library's CloneDatafileAttributes (outside code
 * that no registry serves): a data file of the database being cloned or moved,
 * with the name it gets at its new place.
 */
package oracle.sysman.assistants.util.attributes;

public class CloneDatafileAttributes
{
    private String m_name;
    private String m_fileId;
    private String m_newName;
    private long m_size;

    public CloneDatafileAttributes(String name, String fileId)
    {
        m_name = name;
        m_fileId = fileId;
        m_newName = name;
    }

    public String getName()
    {
        return m_name;
    }

    public String getFileId()
    {
        return m_fileId;
    }

    public String getNewName()
    {
        return m_newName;
    }

    public void setNewName(String newName)
    {
        m_newName = newName;
    }

    /** Size in bytes, 0 when not known. */
    public long getSize()
    {
        return m_size;
    }

    public void setSize(long size)
    {
        m_size = size;
    }
}
