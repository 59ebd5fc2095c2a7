package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.net.ca.cx.GetListenerInfo;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.attributes.CloneDatafileAttributes;
import oracle.sysman.assistants.util.attributes.CloneRedoLogGr;
import oracle.sysman.assistants.util.attributes.CloneTempfileAttributes;

/**
 * Checks the rename, move and related options before the upgrade starts. Each check shows its
 * message through the manager's message handler and returns false when the option cannot be used.
 */
public class CloneValidator
{
    private CompManager m_compManager;

    public CloneValidator(CompManager compManager)
    {
        m_compManager = compManager;
    }

    private CloneAttributes cloneAttr()
    {
        return m_compManager.getCloneAttributes();
    }

    private boolean fail(String key, Object... args)
    {
        ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
        String msg = MessageFormat.format(msgBundle.getString(key), args);
        Trace.out("CloneValidator: " + msg);
        m_compManager.getMessageHandler().showMessage(msg);
        return false;
    }

    /**
     * New database name: 1 to 8 characters, a letter first, then letters, digits, '_', '#' or '$'.
     * New SID: a letter first, then letters, digits or '_'.
     */
    public boolean isDatabaseNameSidValidated()
    {
        if (!cloneAttr().getRenameDatabase())
        {
            return true;
        }
        String dbName = cloneAttr().getNewDBName();
        if (dbName.length() < 1 || dbName.length() > 8)
        {
            return fail("DB_NAME_LENGTH");
        }
        if (!Character.isLetter(dbName.charAt(0)))
        {
            return fail("DB_NAME_START_ALPHA");
        }
        if (!dbName.matches("[A-Za-z0-9_#$]+"))
        {
            return fail("DB_NAME_VALID_CHARS");
        }
        if (!cloneAttr().getNewSid().matches("[A-Za-z][A-Za-z0-9_]*"))
        {
            return fail("INVALID_VALUE", "-newSid");
        }
        return true;
    }

    /**
     * Files moved to ASM need a location "+&lt;disk group&gt;..." whose disk group the ASM
     * instance has.
     */
    public boolean isASMInstanceValidated()
    {
        if (!cloneAttr().getMoveDatabaseFiles() || !cloneAttr().m_databaseAttr.getUseASM())
        {
            return true;
        }
        String location = cloneAttr().getUseCommonFileLocation() ? cloneAttr().getCommonFileLocation()
                                                              : cloneAttr().getOMFFileLocation();
        if (location == null || !location.startsWith("+"))
        {
            return fail("INVALID_PATH_NAME", location);
        }
        String diskGroup = location.substring(1).split("/")[0];
        try
        {
            ASMUtils asm = ASMUtils.getASMUtils();
            asm.validateASMInstance();
            for (Object name : asm.getDGMap().keySet())
            {
                if (diskGroup.equalsIgnoreCase(String.valueOf(name)))
                {
                    return true;
                }
            }
        }
        catch (Exception e)
        {
            Trace.out(e);
            return fail("ASM_NOT_RUNNING");
        }
        return fail("DISKGROUP_NOT_EXIST", diskGroup);
    }

    /**
     * A common or OMF location must be an absolute path where files can be written (or a disk
     * group); a map file must be readable and name a new place for every file.
     */
    public boolean isDatabaseFileLocationsValidated()
    {
        CloneAttributes clone = cloneAttr();
        if (!clone.getMoveDatabaseFiles())
        {
            return true;
        }
        if (clone.getUseMapFile())
        {
            if (!new File(clone.getMapFileLocation()).canRead())
            {
                return fail("NO_READ_PERMISSION", clone.getMapFileLocation());
            }
            clone.initCloneAttributes();
            if (clone.getMapFileError() != null)
            {
                Trace.out(clone.getMapFileError());
                return fail("MAPFILE_INVALID");
            }
            return true;
        }
        String location = clone.getUseCommonFileLocation() ? clone.getCommonFileLocation() : clone.getOMFFileLocation();
        return isWritableLocation(location);
    }

    private boolean isWritableLocation(String location)
    {
        if (location.startsWith("+"))
        {
            return true;
        }
        if (!new File(location).isAbsolute())
        {
            return fail("INVALID_PATH_NAME", location);
        }
        File existing = existingAncestor(new File(location));
        if (existing == null || !existing.isDirectory() || !existing.canWrite())
        {
            return fail("NO_WRITE_PERMISSION", location);
        }
        return true;
    }

    private static File existingAncestor(File file)
    {
        File f = file.getAbsoluteFile();
        while (f != null && !f.exists())
        {
            f = f.getParentFile();
        }
        return f;
    }

    /**
     * The file systems that receive moved files must have room for them (files moved to a disk
     * group are left to ASM).
     */
    public boolean isDiskSpaceValidated()
    {
        CloneAttributes clone = cloneAttr();
        if (!clone.getMoveDatabaseFiles())
        {
            return true;
        }
        Map<FileStore, Long> needed = new HashMap<FileStore, Long>();
        try
        {
            for (int i = 0; i < clone.m_cloneDbFileAttr.m_datafiles.size(); i++)
            {
                CloneDatafileAttributes f = (CloneDatafileAttributes) clone.m_cloneDbFileAttr.m_datafiles.elementAt(i);
                addNeed(needed, f.getName(), f.getNewName(), f.getSize());
            }
            for (int i = 0; i < clone.m_cloneDbFileAttr.m_tempfiles.size(); i++)
            {
                CloneTempfileAttributes f = (CloneTempfileAttributes) clone.m_cloneDbFileAttr.m_tempfiles.elementAt(i);
                addNeed(needed, f.getName(), f.getNewName(), Long.parseLong(f.getSize().trim()) * 1024);
            }
            for (int i = 0; i < clone.m_cloneDbFileAttr.m_redoLogGrps.size(); i++)
            {
                CloneRedoLogGr group = (CloneRedoLogGr) clone.m_cloneDbFileAttr.m_redoLogGrps.elementAt(i);
                for (int j = 0; j < group.countMembers(); j++)
                {
                    addNeed(needed, group.memberAt(j), group.newMemberAt(j), Long.parseLong(group.getSize().trim()) * 1024);
                }
            }
            for (Map.Entry<FileStore, Long> e : needed.entrySet())
            {
                if (e.getKey().getUsableSpace() < e.getValue())
                {
                    return fail("INSUFFICIENT_UPGRADE_SPACE", String.valueOf(e.getValue() / (1024 * 1024) + 1));
                }
            }
        }
        catch (IOException | NumberFormatException e)
        {
            Trace.out(e);
        }
        return true;
    }

    private static void addNeed(Map<FileStore, Long> needed, String name, String newName, long bytes) throws IOException
    {
        File existing = existingAncestor(new File(newName));
        if (!newName.equals(name) && !newName.startsWith("+") && existing != null)
        {
            FileStore store = Files.getFileStore(existing.toPath());
            needed.put(store, needed.getOrDefault(store, 0L) + bytes);
        }
    }

    /**
     * Configuring EM with Cloud Control, or keeping the EM configuration the database has, needs a
     * listener: one defined in the new or the old Oracle home, or one to register or create.
     */
    public boolean isListenerValidatedforEMConfig()
    {
        if (!m_compManager.getCommonAttributes().isEMCentralMode() && !m_compManager.getCommonAttributes().isOldEMConfigured())
        {
            return true;
        }
        boolean listener = !GetListenerInfo.getListeners(m_compManager.getNewOracleHome()).isEmpty()
            || !GetListenerInfo.getListeners(m_compManager.getDatabase().getOldOracleHome()).isEmpty()
            || (m_compManager.getListenersToRegister() != null && !m_compManager.getListenersToRegister().isEmpty())
            || (m_compManager.getLsnrParamsToCreate() != null && m_compManager.getLsnrParamsToCreate()[0] != null);
        return listener || fail("LISTENER_NOT_RUNNING");
    }

    /**
     * A new recovery area must be an absolute path where files can be written (or a disk group),
     * with a size above 0.
     */
    public boolean isRecoveryAreaValidated()
    {
        CloneAttributes clone = cloneAttr();
        if (!clone.isRecoveryAreaSet())
        {
            return true;
        }
        if (clone.getRecoveryArea() != null && !isWritableLocation(clone.getRecoveryArea()))
        {
            return false;
        }
        try
        {
            if (Long.parseLong(clone.getRecoveryAreaSize().trim()) > 0)
            {
                return true;
            }
        }
        catch (RuntimeException e)
        {
            Trace.out(e);
        }
        return fail("INVALID_VALUE", "-newRecoveryAreaSize");
    }

    /**
     * Renaming or moving an Express Edition database that has Application Express needs the
     * Application Express administrator password.
     */
    public boolean isXERenameMoveValidated()
    {
        CloneAttributes clone = cloneAttr();
        String apexPassword = m_compManager.getCmdLineArgs().m_apexAdminPassword;
        if (clone.isXE() && clone.isApexExist() && (clone.getRenameDatabase() || clone.getMoveDatabaseFiles())
            && (apexPassword == null || apexPassword.equals("")))
        {
            return fail("INVALID_VALUE", "-apexAdminPassword");
        }
        return true;
    }

    /**
     * EM automatic daily backups need a fast recovery area; no option of this tool asks for them,
     * so there is nothing to check.
     */
    public boolean isEMAutoBackupValidated()
    {
        return true;
    }

    /**
     * Express Edition: the source Oracle home and the audit destination it reports
     * (audit_file_dest) must exist, and the audit destination must be writable.
     */
    public boolean isSourceOracleHomeValidated(String[] dumpDest)
    {
        String sourceHome = m_compManager.getDatabase().getOldOracleHome();
        if (sourceHome == null || !new File(sourceHome).isDirectory())
        {
            return fail("INVALID_PATH_NAME", sourceHome);
        }
        if (dumpDest != null && dumpDest.length > 0 && dumpDest[0] != null)
        {
            File dest = new File(dumpDest[0].trim());
            if (!dest.isDirectory())
            {
                return fail("INVALID_PATH_NAME", dumpDest[0]);
            }
            if (!dest.canWrite())
            {
                return fail("NO_WRITE_PERMISSION", dumpDest[0]);
            }
        }
        return true;
    }
}
