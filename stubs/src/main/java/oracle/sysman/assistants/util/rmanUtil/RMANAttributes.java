/*
 * Stand-in for the assistants library's RMANAttributes (outside code that no
 * registry serves): where RMAN writes backups. RMANUtil reads them at each
 * command, so they may change between commands.
 */
package oracle.sysman.assistants.util.rmanUtil;

public class RMANAttributes
{
    private String m_backupDestination;
    private String m_format;

    public String getBackupDestination()
    {
        return m_backupDestination;
    }

    public void setBackupDestination(String backupDestination)
    {
        m_backupDestination = backupDestination;
    }

    /** The backup piece name, with RMAN's substitutions (%U, %d, %s, %t, %T, %F, ...). */
    public String getFormat()
    {
        return m_format;
    }

    public void setFormat(String format)
    {
        m_format = format;
    }
}
