/*
 * Collects the rename and move options once from the command line, then works out a new path for
 * every data, temp, online log and control file of the database. setDatabaseFileAttributes fills
 * the shared CloneDatabaseFileAttributes lists from the v$ views and calls computeNewNames, which
 * initCloneAttributes and addDatafile also call. Each run recomputes every name from scratch with
 * one set of used names, so clashing names get numbered suffixes in a fixed order. The place is
 * taken, in this order, from the common location, the OMF location or the map file, and otherwise
 * the file keeps its current name. generateMapfile writes current and new names in the format
 * readMapFile parses, and map file problems are left in m_mapFileError rather than thrown.
 */
package oracle.sysman.assistants.dbma.backend;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CloneControlfileAttributes;
import oracle.sysman.assistants.util.attributes.CloneDatabaseAttributes;
import oracle.sysman.assistants.util.attributes.CloneDatabaseFileAttributes;
import oracle.sysman.assistants.util.attributes.CloneDatafileAttributes;
import oracle.sysman.assistants.util.attributes.CloneRedoLogGr;
import oracle.sysman.assistants.util.attributes.CloneTempfileAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;

/**
 * The rename and move options of the upgrade (-newSid, -newGlobalDbName, -commonFileLocation,
 * -omfLocation, -databaseMapFile, -useASM, the recovery area) and the files of the database with
 * the names they get at their new place.
 * <p>
 * New places: a common location puts every file in that folder ("+DG/&lt;db name&gt;/" on ASM);
 * an OMF location puts them under &lt;location&gt;/&lt;DB NAME&gt;/datafile, onlinelog or
 * controlfile; a map file names each place. Clashing names get a "_2", "_3"... suffix.
 * <p>
 * Map file: one line per file, <code>&lt;kind&gt;:&lt;current name&gt;=&lt;new name&gt;</code>,
 * kind being datafile, tempfile, logfile or controlfile; lines starting with '#' are comments.
 */
public class CloneAttributes
{
    /** A user that every Application Express installation creates. */
    public static final String APEX_ADMIN_USER = "APEX_PUBLIC_USER";

    /**
     * Shared with the caller; the constructor sets the ASM and OMF flags on this object.
     */
    public CloneDatabaseAttributes m_databaseAttr;
    /**
     * The file lists whose entries receive their new names. They are filled by
     * setDatabaseFileAttributes or addDatafile.
     */
    public CloneDatabaseFileAttributes m_cloneDbFileAttr;
    /** The map file written by generateMapfile, null when none. */
    public String m_generatedMapfile;

    /**
     * These option fields are null when the option was absent or blank, because value() maps both
     * cases to null.
     */
    private String m_newSid;
    private String m_newGlobalDbName;
    private String m_commonFileLocation;
    private String m_omfFileLocation;
    private String m_mapFileLocation;
    /**
     * When true, the map file location is where generateMapfile writes rather than a file to read,
     * so getUseMapFile returns false.
     */
    private boolean m_generateMapFile;
    private String m_recoveryArea;
    private String m_recoveryAreaSize;
    private boolean m_recoveryAreaSet;
    private boolean m_isXE;
    private boolean m_apexExist;
    private boolean m_asmSrcDB;
    /**
     * The current database name, set by setDatabaseFileAttributes and used to build new paths when
     * the database is not renamed; it is null before that call.
     */
    private String m_dbName;
    /**
     * The last problem found with the map file; it is reset each time the map file is read.
     */
    private String m_mapFileError;

    /**
     * Keeps the given attribute objects (the context's own) and reads the clone options.
     */
    public CloneAttributes(CmdLineArgs cmdArgs, CloneDatabaseAttributes databaseAttr,
                           CloneDatabaseFileAttributes cloneDbFileAttr)
    {
        m_databaseAttr = databaseAttr;
        m_cloneDbFileAttr = cloneDbFileAttr;
        m_newSid = value(cmdArgs.m_newSid);
        m_newGlobalDbName = value(cmdArgs.m_newGlobalDbName);
        m_commonFileLocation = value(cmdArgs.m_commonFileLocation);
        m_omfFileLocation = value(cmdArgs.m_omfFileLocation);
        m_mapFileLocation = value(cmdArgs.m_mapFileLocation);
        m_generateMapFile = cmdArgs.m_generateMapFile;
        // OMF is flagged only when no common location is given, which matches newName, where the
        // common location takes precedence when both are set.
        m_databaseAttr.setUseASM(cmdArgs.m_useASM);
        m_databaseAttr.setUseOMF(m_commonFileLocation == null && m_omfFileLocation != null);
    }

    private static String value(String s)
    {
        // Example: " orcl " gives "orcl", while "   " or null gives null.
        return (s == null || s.trim().equals("")) ? null : s.trim();
    }

    /**
     * Works out the new name of every file again, from the options or the map file.
     */
    public void initCloneAttributes()
    {
        // Renames every listed file again, so call it after the options or the map file change.
        computeNewNames();
    }

    public boolean getRenameDatabase()
    {
        // Either name option counts as a rename.
        return m_newSid != null || m_newGlobalDbName != null;
    }

    public boolean getMoveDatabaseFiles()
    {
        // The map file counts only when it is read, not when it is generated.
        return getUseCommonFileLocation() || m_omfFileLocation != null || getUseMapFile();
    }

    /** True when an online log member gets a new place (before the files are known: when files move). */
    public boolean getMoveOnlineLogs()
    {
        // Before any log groups have been read, the answer follows the options alone.
        if (m_cloneDbFileAttr.m_redoLogGrps.isEmpty())
        {
            return getMoveDatabaseFiles();
        }
        for (int i = 0; i < m_cloneDbFileAttr.m_redoLogGrps.size(); i++)
        {
            CloneRedoLogGr group = (CloneRedoLogGr) m_cloneDbFileAttr.m_redoLogGrps.elementAt(i);
            for (int j = 0; j < group.countMembers(); j++)
            {
                // Any member whose new name differs from its current name makes the result true;
                // the first difference found ends the search.
                if (!group.memberAt(j).equals(group.newMemberAt(j)))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /** -newGlobalDbName, else -newSid. */
    public String getNewGlobalDatabaseName()
    {
        return (m_newGlobalDbName != null) ? m_newGlobalDbName : m_newSid;
    }

    /** The new global name up to its domain. */
    public String getNewDBName()
    {
        String gdbName = getNewGlobalDatabaseName();
        // Example: "prod.world" gives "prod"; a name without a dot is returned whole.
        return (gdbName == null) ? null : gdbName.split("\\.")[0];
    }

    /** -newSid, else the new database name. */
    public String getNewSid()
    {
        // Example: with only -newGlobalDbName "prod.world" the SID is "prod"; with neither option
        // the result is null.
        return (m_newSid != null) ? m_newSid : getNewDBName();
    }

    public String getCommonFileLocation()
    {
        return m_commonFileLocation;
    }

    public String getOMFFileLocation()
    {
        return m_omfFileLocation;
    }

    public String getMapFileLocation()
    {
        return m_mapFileLocation;
    }

    public boolean getUseCommonFileLocation()
    {
        return m_commonFileLocation != null;
    }

    /** A map file names the new places (with -generateMapFile it is written instead). */
    public boolean getUseMapFile()
    {
        return m_mapFileLocation != null && !m_generateMapFile;
    }

    /** Why the map file cannot be used, null when it can. */
    public String getMapFileError()
    {
        return m_mapFileError;
    }

    /**
     * Adds a data file (as CREATE CONTROLFILE must name it) unless it is already listed.
     */
    public void addDatafile(String name, String fileId)
    {
        for (int i = 0; i < m_cloneDbFileAttr.m_datafiles.size(); i++)
        {
            // Matching is on the exact name string.
            if (((CloneDatafileAttributes) m_cloneDbFileAttr.m_datafiles.elementAt(i)).getName().equals(name))
            {
                return;
            }
        }
        m_cloneDbFileAttr.m_datafiles.addElement(new CloneDatafileAttributes(name, fileId));
        // All names are recomputed, because the suffixes taken from the shared used set depend on
        // every file and on its position.
        computeNewNames();
    }

    /**
     * Reads the files of the database (v$datafile, v$tempfile, v$log with v$logfile,
     * v$controlfile) and the control file limits, and works out their new names.
     */
    public void setDatabaseFileAttributes(CompManager mgr) throws Exception
    {
        m_dbName = mgr.getDatabase().getDBName();
        if (m_dbName == null)
        {
            // Falls back to the SID when the database name is unknown; this name goes into OMF and
            // ASM paths and into the map file header.
            m_dbName = mgr.getCommonAttributes().getSID();
        }
        SQLEngine engine = mgr.getDatabase().getSQLEngine();
        CloneDatabaseFileAttributes files = m_cloneDbFileAttr;
        // The lists are emptied first so that a second call does not add the files twice.
        files.m_datafiles.removeAllElements();
        files.m_tempfiles.removeAllElements();
        files.m_redoLogGrps.removeAllElements();
        files.m_controlfiles.removeAllElements();

        // Rows are ordered by file#, so each run lists the files in the same order and clashing
        // names receive the same suffixes.
        for (String[] row : engine.getResultFromQuery("select name, file#, bytes from v$datafile order by file#"))
        {
            CloneDatafileAttributes datafile = new CloneDatafileAttributes(row[0], row[1]);
            datafile.setSize(toLong(row[2]));
            files.m_datafiles.addElement(datafile);
        }
        for (String[] row : engine.getResultFromQuery("select t.name, ts.name, t.file#, t.bytes from v$tempfile t, "
                                                      + "v$tablespace ts where t.ts# = ts.ts# order by t.file#"))
        {
            // The size is passed in KB using integer division: 1048576 bytes gives "1024", and a
            // value toLong cannot parse gives "0".
            files.m_tempfiles.addElement(new CloneTempfileAttributes(row[0], row[1], row[2],
                                                                     String.valueOf(toLong(row[3]) / 1024), "temp"));
        }
        // Rows come sorted by group#, so a new group starts whenever group# changes: rows (1,a),
        // (1,b), (2,c) give group 1 with members a and b, and group 2 with c.
        CloneRedoLogGr group = null;
        for (String[] row : engine.getResultFromQuery("select l.group#, l.bytes, f.member from v$log l, v$logfile f "
                                                      + "where l.group# = f.group# order by l.group#, f.member"))
        {
            if (group == null || !group.getName().equals(row[0]))
            {
                group = new CloneRedoLogGr(row[0], String.valueOf(toLong(row[1]) / 1024), "K");
                files.m_redoLogGrps.addElement(group);
            }
            group.addMember(row[2]);
        }
        for (String name : engine.executeQuery("select name from v$controlfile"))
        {
            files.m_controlfiles.addElement(new CloneControlfileAttributes(name));
        }
        // When no limits are available, the max fields keep whatever values they already had.
        HashMap limits = mgr.getCtrlFileAttr();
        if (limits != null)
        {
            files.m_maxinstances = (String) limits.get("l_minst");
            files.m_maxloghistory = (String) limits.get("l_mlogh");
            files.m_maxlogfiles = (String) limits.get("l_mlogf");
            files.m_maxlogmembers = (String) limits.get("l_mlogm");
            files.m_maxdatafiles = (String) limits.get("l_mdatf");
        }
        // Names are worked out only after all four lists are full, so the used set sees every
        // file.
        computeNewNames();
        Trace.out("Clone files: " + files.m_datafiles.size() + " data, " + files.m_tempfiles.size() + " temp, "
                  + files.m_redoLogGrps.size() + " log groups, " + files.m_controlfiles.size() + " control");
    }

    private static long toLong(String s)
    {
        // Any runtime failure, including a null or non-numeric string, gives 0 instead of an
        // exception.
        try
        {
            return Long.parseLong(s.trim());
        }
        catch (RuntimeException e)
        {
            return 0;
        }
    }

    /**
     * Writes the map file (the -databaseMapFile name, else &lt;logging folder&gt;/&lt;SID&gt;_mapfile.txt):
     * each data, temp, log and control file with its new place.
     *
     * @return the map file written
     */
    public String generateMapfile(CompManager mgr) throws Exception
    {
        // Loads the file list on demand when no data files are known yet.
        if (m_cloneDbFileAttr.m_datafiles.isEmpty())
        {
            setDatabaseFileAttributes(mgr);
        }
        // Example: with no -databaseMapFile, logging folder /logs and SID orcl, the file is
        // /logs/orcl_mapfile.txt.
        String mapFile = (m_mapFileLocation != null) ? m_mapFileLocation
            : mgr.getLoggingFolder() + File.separator + mgr.getCommonAttributes().getSID() + "_mapfile.txt";
        CloneDatabaseFileAttributes files = m_cloneDbFileAttr;
        // try-with-resources closes the writer even on failure. readMapFile skips the '#' header
        // lines, and although each line carries a kind prefix, the reader keys only on the current
        // name.
        try (PrintWriter out = new PrintWriter(new FileWriter(mapFile)))
        {
            out.println("# Database map file of " + m_dbName + ": one line per file, <kind>:<current name>=<new name>.");
            out.println("# Change the new names and give this file to -databaseMapFile to move the files there.");
            for (int i = 0; i < files.m_datafiles.size(); i++)
            {
                CloneDatafileAttributes f = (CloneDatafileAttributes) files.m_datafiles.elementAt(i);
                out.println("datafile:" + f.getName() + "=" + f.getNewName());
            }
            for (int i = 0; i < files.m_tempfiles.size(); i++)
            {
                CloneTempfileAttributes f = (CloneTempfileAttributes) files.m_tempfiles.elementAt(i);
                out.println("tempfile:" + f.getName() + "=" + f.getNewName());
            }
            for (int i = 0; i < files.m_redoLogGrps.size(); i++)
            {
                CloneRedoLogGr group = (CloneRedoLogGr) files.m_redoLogGrps.elementAt(i);
                for (int j = 0; j < group.countMembers(); j++)
                {
                    out.println("logfile:" + group.memberAt(j) + "=" + group.newMemberAt(j));
                }
            }
            for (int i = 0; i < files.m_controlfiles.size(); i++)
            {
                CloneControlfileAttributes f = (CloneControlfileAttributes) files.m_controlfiles.elementAt(i);
                out.println("controlfile:" + f.getName() + "=" + f.getNewName());
            }
        }
        catch (IOException e)
        {
            // Wraps the failure with the file name and keeps the original exception as its cause.
            throw new IOException("Could not write the database map file " + mapFile + ": " + e.getMessage(), e);
        }
        Trace.out("Map file written: " + mapFile);
        return mapFile;
    }

    private void computeNewNames()
    {
        // The map is read again on every run. One used set spans every kind of file, so a data
        // file and a log file never receive the same new name.
        Map<String, String> map = getUseMapFile() ? readMapFile() : null;
        Set<String> used = new HashSet<String>();
        CloneDatabaseFileAttributes files = m_cloneDbFileAttr;
        for (int i = 0; i < files.m_datafiles.size(); i++)
        {
            CloneDatafileAttributes f = (CloneDatafileAttributes) files.m_datafiles.elementAt(i);
            f.setNewName(newName(f.getName(), "datafile", map, used));
        }
        for (int i = 0; i < files.m_tempfiles.size(); i++)
        {
            CloneTempfileAttributes f = (CloneTempfileAttributes) files.m_tempfiles.elementAt(i);
            // Temp files also go into the OMF datafile folder.
            f.setNewName(newName(f.getName(), "datafile", map, used));
        }
        for (int i = 0; i < files.m_redoLogGrps.size(); i++)
        {
            CloneRedoLogGr group = (CloneRedoLogGr) files.m_redoLogGrps.elementAt(i);
            for (int j = 0; j < group.countMembers(); j++)
            {
                group.setNewMemberAt(j, newName(group.memberAt(j), "onlinelog", map, used));
            }
        }
        for (int i = 0; i < files.m_controlfiles.size(); i++)
        {
            CloneControlfileAttributes f = (CloneControlfileAttributes) files.m_controlfiles.elementAt(i);
            f.setNewName(newName(f.getName(), "controlfile", map, used));
        }
    }

    private String newName(String name, String omfFolder, Map<String, String> map, Set<String> used)
    {
        // Takes the base name after the last / or \: "/u01/oradata/system01.dbf" gives
        // "system01.dbf"; with no separator the index is -1 and the whole name is kept.
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        String dbName = getRenameDatabase() ? getNewDBName() : m_dbName;
        String newName;
        if (getUseCommonFileLocation())
        {
            // A location starting with '+' is treated as an ASM disk group and gets a database
            // folder, so "+DATA" with database orcl gives "+DATA/orcl/system01.dbf"; a plain
            // folder takes the base name directly.
            newName = m_commonFileLocation.startsWith("+")
                ? m_commonFileLocation + "/" + dbName + "/" + base
                : m_commonFileLocation + File.separator + base;
        }
        else if (m_omfFileLocation != null)
        {
            String sep = m_omfFileLocation.startsWith("+") ? "/" : File.separator;
            // Example: "/u02" with database orcl gives "/u02/ORCL/datafile/system01.dbf".
            newName = m_omfFileLocation + sep + String.valueOf(dbName).toUpperCase() + sep + omfFolder + sep + base;
        }
        else if (map != null)
        {
            // The map is keyed by the full current name. A file the map misses keeps its name and
            // records an error, and only the last such error is kept.
            newName = map.get(name);
            if (newName == null)
            {
                m_mapFileError = "The map file names no new place for " + name + ".";
                newName = name;
            }
        }
        else
        {
            newName = name;
        }
        // The suffix goes before the extension, and a dot counts only when it comes after the last
        // separator: a second "/d/users01.dbf" becomes "/d/users01_2.dbf", a third becomes
        // "/d/users01_3.dbf", and "/d.x/ctl" becomes "/d.x/ctl_2".
        int start = Math.max(newName.lastIndexOf('/'), newName.lastIndexOf('\\')) + 1;
        int dot = (newName.lastIndexOf('.') > start) ? newName.lastIndexOf('.') : newName.length();
        String unique = newName;
        // A new name equal to the file's current name is never suffixed, even when it is already
        // in the used set.
        for (int n = 2; !unique.equals(name) && used.contains(unique); n++)
        {
            unique = newName.substring(0, dot) + "_" + n + newName.substring(dot);
        }
        used.add(unique);
        return unique;
    }

    private Map<String, String> readMapFile()
    {
        Map<String, String> map = new HashMap<String, String>();
        // Each read starts with no error; newName may set one afterwards for files the map misses.
        m_mapFileError = null;
        try (BufferedReader in = new BufferedReader(new FileReader(m_mapFileLocation)))
        {
            for (String line = in.readLine(); line != null; line = in.readLine())
            {
                // The key is the trimmed text between the first ':' and the next '='. The kind
                // before the colon is not checked, and a later line for the same name overrides an
                // earlier one.
                int colon = line.indexOf(':');
                int eq = line.indexOf('=', colon + 1);
                if (line.trim().equals("") || line.trim().startsWith("#"))
                {
                    continue;
                }
                // A malformed line is skipped and recorded as an error; only the last such line is
                // kept.
                if (colon < 0 || eq < 0)
                {
                    m_mapFileError = "Line \"" + line + "\" of the map file is not <kind>:<current name>=<new name>.";
                    continue;
                }
                map.put(line.substring(colon + 1, eq).trim(), line.substring(eq + 1).trim());
            }
        }
        catch (IOException e)
        {
            // A file that cannot be opened or read leaves its message here and an empty map. Every
            // file then keeps its name, and newName replaces this message with its own.
            m_mapFileError = e.getMessage();
        }
        return map;
    }

    public boolean isXE()
    {
        return m_isXE;
    }

    public void setXE(boolean isXE)
    {
        m_isXE = isXE;
    }

    public boolean isApexExist()
    {
        return m_apexExist;
    }

    public void setApexExist(boolean apexExist)
    {
        m_apexExist = apexExist;
    }

    public void setASMSrcDB(boolean asmSrcDB)
    {
        m_asmSrcDB = asmSrcDB;
    }

    public String getRecoveryArea()
    {
        return m_recoveryArea;
    }

    /**
     * The recovery area is only stored here; the naming of files in this class does not use it.
     */
    public void setRecoveryArea(String recoveryArea)
    {
        m_recoveryArea = recoveryArea;
    }

    /** In bytes. */
    public String getRecoveryAreaSize()
    {
        return m_recoveryAreaSize;
    }

    public void setRecoveryAreaSize(String recoveryAreaSize)
    {
        m_recoveryAreaSize = recoveryAreaSize;
    }

    public boolean isRecoveryAreaSet()
    {
        return m_recoveryAreaSet;
    }

    /**
     * This flag is kept apart from the area value, and nothing in this class sets it from the
     * options.
     */
    public void setRecoveryAreaSet(boolean recoveryAreaSet)
    {
        m_recoveryAreaSet = recoveryAreaSet;
    }
}
