package oracle.sysman.assistants.dbma.backend.preupgrade;

/**
 * Size units of the pre-upgrade information. The internal unit is the power of 1024 of the unit:
 * 0 bytes, 1 KB, 2 MB, 3 GB, 4 TB.
 */
public class PreUpgradeTags
{
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /** The internal unit of a display unit such as "MB"; 0 (bytes) for any other text. */
    public static short getInternalUnit(String displayUnit)
    {
        for (short i = 1; i < UNITS.length; i++)
        {
            if (UNITS[i].equalsIgnoreCase(displayUnit))
            {
                return i;
            }
        }
        return 0;
    }

    /** The size in bytes of size units of the given internal unit: applyUnit(2, 2) is 2097152. */
    public static long applyUnit(long size, short unit)
    {
        return size << (10 * unit);
    }
}
