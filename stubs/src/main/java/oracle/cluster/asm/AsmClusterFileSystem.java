/*
 * Stand-in for the clusterware library's AsmClusterFileSystem (outside code that no registry
 * serves): an ASM cluster file system, known by its mount point.
 */
package oracle.cluster.asm;

public class AsmClusterFileSystem
{
    private final String m_mountPoint;

    public AsmClusterFileSystem(String mountPoint)
    {
        m_mountPoint = mountPoint;
    }

    public String getMountPoint()
    {
        return m_mountPoint;
    }
}
