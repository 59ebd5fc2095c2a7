/*
 * Stand-in for the assistants library's StorageEntity (outside code that no
 * registry serves): the size units that storage sizes are given in.
 */
package oracle.sysman.assistants.util.storage;

public class StorageEntity
{
    public static final Integer BYTES = Integer.valueOf(0);
    public static final Integer KBYTES = Integer.valueOf(1);
    public static final Integer MBYTES = Integer.valueOf(2);
    public static final Integer GBYTES = Integer.valueOf(3);

    /** The multiplier of a unit in bytes; BYTES for an unknown unit. */
    public static long toBytes(int unit)
    {
        long factor = 1;
        for (int i = BYTES.intValue(); i < unit && i < GBYTES.intValue(); i++)
        {
            factor *= 1024;
        }
        return factor;
    }
}
