/*
 * Stand-in for the assistants library's ControlFileBean (outside code that no
 * registry serves): the limits the database's control file was created with,
 * read from v$controlfile_record_section (records per section) and v$log.
 */
package oracle.sysman.assistants.util.storage;

import java.util.HashMap;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;

public class ControlFileBean
{
    /** Record section type -> map key. */
    private static final String[][] SECTIONS = {
        {"REDO THREAD", "l_minst"}, {"LOG HISTORY", "l_mlogh"}, {"REDO LOG", "l_mlogf"}, {"DATAFILE", "l_mdatf"}};

    /**
     * MAXINSTANCES (l_minst), MAXLOGHISTORY (l_mlogh), MAXLOGFILES (l_mlogf), MAXLOGMEMBERS
     * (l_mlogm) and MAXDATAFILES (l_mdatf) as text; empty when the database does not give them all.
     */
    public static HashMap getMaxInfo(SQLEngine engine)
    {
        HashMap info = new HashMap();
        try
        {
            String[][] rows = engine.getResultFromQuery("select type, records_total from v$controlfile_record_section");
            for (int i = 0; i < rows.length; i++)
            {
                for (int s = 0; s < SECTIONS.length; s++)
                {
                    if (rows[i][0].trim().equalsIgnoreCase(SECTIONS[s][0]))
                    {
                        info.put(SECTIONS[s][1], rows[i][1].trim());
                    }
                }
            }
            String[] members = engine.executeQuery("select max(members) from v$log");
            if (members.length > 0 && members[0].trim().length() > 0)
            {
                info.put("l_mlogm", members[0].trim());
            }
        }
        catch (Exception e)
        {
            Trace.out("Control file limits not read: " + e.getMessage());
        }
        if (info.size() < SECTIONS.length + 1)
        {
            info.clear();
        }
        return info;
    }
}
