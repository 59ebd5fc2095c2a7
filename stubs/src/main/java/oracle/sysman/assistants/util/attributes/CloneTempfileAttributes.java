/*
 * Stand-in for the assistants library's CloneTempfileAttributes (outside code
 * that no registry serves): a temporary file of the database, its tablespace
 * and size as given, and the name it gets at its new place.
 */
package oracle.sysman.assistants.util.attributes;

public class CloneTempfileAttributes
{
    private String m_name;
    private String m_tableSpace;
    private String m_fileId;
    private String m_size;
    private String m_fileType;
    private String m_newName;

    public CloneTempfileAttributes(String name, String tableSpace, String fileId, String size, String fileType)
    {
        m_name = name;
        m_tableSpace = tableSpace;
        m_fileId = fileId;
        m_size = size;
        m_fileType = fileType;
        m_newName = name;
    }

    public String getName()
    {
        return m_name;
    }

    public String getTableSpace()
    {
        return m_tableSpace;
    }

    public String getFileId()
    {
        return m_fileId;
    }

    /** The size as the creator gave it (the clone's file lists use KB). */
    public String getSize()
    {
        return m_size;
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
