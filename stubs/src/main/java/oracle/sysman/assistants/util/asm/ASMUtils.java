/*
 * Stand-in for the assistants library's ASMUtils (outside code that no registry
 * serves): the machine's ASM instance. It is the oratab entry whose SID starts
 * with +ASM; its disk groups are read from that instance's v$asm_diskgroup
 * through the same SQL engine as the databases. Without such an entry there is
 * no ASM here: no SID, no home, no disk groups, and validation fails.
 */
package oracle.sysman.assistants.util.asm;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.Oratab;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.step.StepSQLPlusEngine;

public class ASMUtils
{
    private static ASMUtils s_instance;

    private String m_sid;
    private String m_home;
    private Hashtable m_dgMap = new Hashtable();

    private ASMUtils()
    {
        findASMEntry();
    }

    public static synchronized ASMUtils getASMUtils()
    {
        if (s_instance == null)
        {
            s_instance = new ASMUtils();
        }
        return s_instance;
    }

    /** Reads the first +ASM entry (SID:HOME:...) of the oratab file. */
    private void findASMEntry()
    {
        File oratab = new File(Oratab.getOratabFile());
        if (!oratab.isFile())
        {
            return;
        }
        try
        {
            BufferedReader in = new BufferedReader(new FileReader(oratab));
            try
            {
                String line;
                while ((line = in.readLine()) != null && m_sid == null)
                {
                    String[] fields = line.trim().split(":");
                    if (fields.length > 1 && fields[0].startsWith("+ASM"))
                    {
                        m_sid = fields[0];
                        m_home = fields[1];
                    }
                }
            }
            finally
            {
                in.close();
            }
        }
        catch (IOException e)
        {
            Trace.out(e);
        }
    }

    /** The ASM instance's SID; null without ASM. */
    public String getSID()
    {
        return m_sid;
    }

    /** The ASM instance's home; null without ASM. */
    public String getASMOracleHome()
    {
        return m_home;
    }

    /** Checks that there is an ASM instance and reads its disk groups. */
    public void validateASMInstance() throws Exception
    {
        if (m_sid == null)
        {
            throw new Exception(MessageFormat.format(
                UtilResource.getUtilResource().getMessageResource().getString("ASM_NOT_FOUND"),
                new Object[] {Oratab.getOratabFile()}));
        }
        readDiskGroups();
    }

    /** Reads the disk groups again (name, free and total MB); without ASM there are none. */
    public void loadDiskGroups()
    {
        try
        {
            if (m_sid != null)
            {
                readDiskGroups();
            }
        }
        catch (Exception e)
        {
            Trace.out("Disk groups not read: " + e.getMessage());
        }
    }

    private void readDiskGroups() throws Exception
    {
        String[] rows = query("select name||'|'||free_mb||'|'||total_mb from v$asm_diskgroup");
        Hashtable map = new Hashtable();
        for (int i = 0; i < rows.length; i++)
        {
            String[] fields = rows[i].split("\\|");
            if (fields.length == 3)
            {
                String name = fields[0].trim();
                map.put(name, new DiskGroup(name, Long.parseLong(fields[2].trim()), Long.parseLong(fields[1].trim())));
            }
        }
        m_dgMap = map;
    }

    /** Disk group name -> DiskGroup, as last read. */
    public Hashtable getDGMap()
    {
        return m_dgMap;
    }

    /** The names of the disk groups the database uses (its v$asm_client rows); empty without ASM. */
    public List getDataBaseDiskGroups(String dbName)
    {
        List groups = new ArrayList();
        if (m_sid == null || dbName == null)
        {
            return groups;
        }
        try
        {
            String[] rows = query("select distinct g.name from v$asm_diskgroup g, v$asm_client c"
                                  + " where g.group_number = c.group_number and upper(c.db_name) = '"
                                  + dbName.toUpperCase() + "'");
            for (int i = 0; i < rows.length; i++)
            {
                groups.add(rows[i].trim());
            }
        }
        catch (Exception e)
        {
            Trace.out("Disk groups of " + dbName + " not read: " + e.getMessage());
        }
        return groups;
    }

    /** Drops an ASM file (such as +DATA/ORCL/spfileorcl.ora) from its disk group. */
    public void dropFileOnDiskGroup(String diskGroup, String file) throws Exception
    {
        if (m_sid == null)
        {
            throw new Exception(MessageFormat.format(
                UtilResource.getUtilResource().getMessageResource().getString("ASM_NOT_FOUND"),
                new Object[] {Oratab.getOratabFile()}));
        }
        StepSQLPlusEngine engine = connect();
        try
        {
            engine.executeSql("alter diskgroup " + diskGroup + " drop file '" + file + "'");
        }
        finally
        {
            engine.done();
        }
    }

    private StepSQLPlusEngine connect() throws Exception
    {
        StepSQLPlusEngine engine = new StepSQLPlusEngine(new OracleHome(m_home), m_sid);
        engine.connect("", "", "SYSDBA");
        return engine;
    }

    private String[] query(String sql) throws Exception
    {
        StepSQLPlusEngine engine = connect();
        try
        {
            return engine.executeQuery(sql);
        }
        finally
        {
            engine.done();
        }
    }
}
