/*
 * Stand-in for the assistants library's StorageSpaceCheck (outside code that
 * no registry serves): adds up the space needs of a StorageDataParser (the
 * context's custom data) per mount point and compares them with the real free
 * space there (File.getUsableSpace). A mandatory need above the free space is
 * FAILED_FATAL; mandatory plus optional needs above it, FAILED_WARNING. One
 * message per mount point. Sizes are in MB.
 */
package oracle.sysman.assistants.common.validation;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.common.validationfwk.ValidationResultSet;
import oracle.sysman.assistants.common.validationfwk.ValidationTask;

public class StorageSpaceCheck extends ValidationTask
{
    private HashMap<String, BigInteger> m_mandatoryMap = new HashMap<String, BigInteger>();
    private HashMap<String, BigInteger> m_optionalMap = new HashMap<String, BigInteger>();

    public ValidationResultSet validate(ConfigContext context)
    {
        StorageDataParser parser = (StorageDataParser) context.getCustomData();
        m_mandatoryMap = getConsolidatedMap(parser.getMandatoryMap());
        m_optionalMap = getConsolidatedMap(parser.getOptionalMap());
        ValidationResultSet rs = new ValidationResultSet(this);
        TreeSet<String> mountPoints = new TreeSet<String>(m_mandatoryMap.keySet());
        mountPoints.addAll(m_optionalMap.keySet());
        for (String mountPoint : mountPoints)
        {
            BigInteger mandatory = m_mandatoryMap.getOrDefault(mountPoint, BigInteger.ZERO);
            BigInteger total = mandatory.add(m_optionalMap.getOrDefault(mountPoint, BigInteger.ZERO));
            BigInteger free = BigInteger.valueOf(new File(mountPoint).getUsableSpace() / (1024 * 1024));
            String type = "Info";
            if (mandatory.compareTo(free) > 0)
            {
                type = "Error";
                rs.setStatus("FAILED_FATAL");
            }
            else if (total.compareTo(free) > 0)
            {
                type = "Warning";
                if (!rs.getStatus().equals("FAILED_FATAL"))
                {
                    rs.setStatus("FAILED_WARNING");
                }
            }
            rs.addValidationMsg(type, "Mount point " + mountPoint + ": required space " + total +
                                      " MB, free space " + free + " MB");
        }
        return rs;
    }

    /** The mandatory needs per mount point of the last validate. */
    public HashMap getMandatoryMap()
    {
        return m_mandatoryMap;
    }

    /** The optional needs per mount point of the last validate. */
    public HashMap getOptionalMap()
    {
        return m_optionalMap;
    }

    /** Needs per path (MB) summed per mount point of the path; a path that doesn't exist yet counts on its nearest existing parent. */
    public HashMap getConsolidatedMap(HashMap pathSizes)
    {
        HashMap<String, BigInteger> map = new HashMap<String, BigInteger>();
        if (pathSizes != null)
        {
            Iterator it = pathSizes.entrySet().iterator();
            while (it.hasNext())
            {
                Map.Entry entry = (Map.Entry) it.next();
                map.merge(getMountPoint((String) entry.getKey()), (BigInteger) entry.getValue(), BigInteger::add);
            }
        }
        return map;
    }

    private static String getMountPoint(String path)
    {
        Path p = Paths.get(path).toAbsolutePath().normalize();
        while (!Files.exists(p))
        {
            p = p.getParent();
        }
        try
        {
            FileStore store = Files.getFileStore(p);
            while (p.getParent() != null && Files.getFileStore(p.getParent()).equals(store))
            {
                p = p.getParent();
            }
        }
        catch (IOException e)
        {
            // the nearest existing folder stands for its mount point
        }
        return p.toString();
    }
}
