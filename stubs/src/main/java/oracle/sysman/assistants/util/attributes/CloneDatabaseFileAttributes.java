/*
 * Stand-in for the assistants library's CloneDatabaseFileAttributes (outside
 * code that no registry serves): the files of the database being cloned or
 * moved, and the control file limits for CREATE CONTROLFILE.
 */
package oracle.sysman.assistants.util.attributes;

import java.util.Vector;

public class CloneDatabaseFileAttributes
{
    /** CloneDatafileAttributes elements. */
    public Vector m_datafiles = new Vector();
    /** CloneRedoLogGr elements. */
    public Vector m_redoLogGrps = new Vector();
    /** CloneControlfileAttributes elements. */
    public Vector m_controlfiles = new Vector();
    /** CloneTempfileAttributes elements. */
    public Vector m_tempfiles = new Vector();

    public String m_maxinstances;
    public String m_maxloghistory;
    public String m_maxlogfiles;
    public String m_maxlogmembers;
    public String m_maxdatafiles;
}
