/*
 * Stand-in for the assistants library's RmanCopy (outside code that no registry
 * serves): the files RMAN copied for a database whose files move during the
 * upgrade (the new names of the clone's data, temp, redo log and control files).
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.CloneAttributes;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.util.attributes.CloneControlfileAttributes;
import oracle.sysman.assistants.util.attributes.CloneDatafileAttributes;
import oracle.sysman.assistants.util.attributes.CloneRedoLogGr;
import oracle.sysman.assistants.util.attributes.CloneTempfileAttributes;

public class RmanCopy
{
    /** Deletes the copies (never a file that is also the original). */
    public static void deleteDatabaseFiles(CompManager compManager) throws InterruptedException
    {
        CloneAttributes cloneAttr = compManager.getCloneAttributes();
        Vector datafiles = cloneAttr.m_cloneDbFileAttr.m_datafiles;
        for (int i = 0; i < datafiles.size(); i++)
        {
            CloneDatafileAttributes file = (CloneDatafileAttributes) datafiles.elementAt(i);
            delete(file.getName(), file.getNewName());
        }
        Vector tempfiles = cloneAttr.m_cloneDbFileAttr.m_tempfiles;
        for (int i = 0; i < tempfiles.size(); i++)
        {
            CloneTempfileAttributes file = (CloneTempfileAttributes) tempfiles.elementAt(i);
            delete(file.getName(), file.getNewName());
        }
        Vector redoLogGroups = cloneAttr.m_cloneDbFileAttr.m_redoLogGrps;
        for (int i = 0; i < redoLogGroups.size(); i++)
        {
            CloneRedoLogGr group = (CloneRedoLogGr) redoLogGroups.elementAt(i);
            for (int j = 0; j < group.countMembers(); j++)
            {
                delete(group.memberAt(j), group.newMemberAt(j));
            }
        }
        Vector controlfiles = cloneAttr.m_cloneDbFileAttr.m_controlfiles;
        for (int i = 0; i < controlfiles.size(); i++)
        {
            CloneControlfileAttributes file = (CloneControlfileAttributes) controlfiles.elementAt(i);
            delete(file.getName(), file.getNewName());
        }
    }

    private static void delete(String original, String copy) throws InterruptedException
    {
        if (Thread.interrupted())
        {
            throw new InterruptedException();
        }
        if (copy != null && !new File(copy).getAbsoluteFile().equals(new File(String.valueOf(original)).getAbsoluteFile()))
        {
            Trace.out("Deleting the copy " + copy + (new File(copy).delete() ? "" : ": not there"));
        }
    }
}
