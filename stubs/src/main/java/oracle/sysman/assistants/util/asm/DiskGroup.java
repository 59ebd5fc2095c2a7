/*
 * Stand-in for the assistants library's DiskGroup (outside code that no
 * registry serves): one ASM disk group with its sizes in MB.
 */
package oracle.sysman.assistants.util.asm;

public class DiskGroup
{
    private final String m_name;
    private final long m_totalSize;
    private final long m_freeSize;

    public DiskGroup(String name, long totalSizeMB, long freeSizeMB)
    {
        m_name = name;
        m_totalSize = totalSizeMB;
        m_freeSize = freeSizeMB;
    }

    /** Free space in MB. */
    public long getFreeSize()
    {
        return m_freeSize;
    }

    public String toString()
    {
        return m_name + " (" + m_freeSize + " of " + m_totalSize + " MB free)";
    }
}
