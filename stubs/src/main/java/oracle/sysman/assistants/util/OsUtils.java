/*
 * Stand-in for the assistants library's OsUtils (outside code that no registry
 * serves): the operating system services the back end calls, on this machine.
 * Files, free space, mount points and programs are handled here for every
 * system; what depends on the system (oratab, Oracle base, raw devices, volumes)
 * is left to OsUtilsBase (Unix) and OsUtilsWindows. Windows services and ACLs
 * exist on no system this code runs on: their calls answer as such a machine.
 */
package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import oracle.ops.mgmt.trace.Trace;

public abstract class OsUtils
{
    /** The home of the SID's instance entry; null when there is none. */
    public abstract String getOracleHome(String sid);

    /** The Oracle base of the home; with useDefault, the home itself when none is configured. */
    public abstract String getOracleBase(String oracleHome, boolean useDefault);

    /** True when the SID's instance accepts connections authenticated by the operating system. */
    public abstract boolean isOSAuthentication(String sid);

    /** The size in bytes of a raw device, read with the given size utility when it exists. */
    public abstract long getRawDeviceSize(String rawUtlCmd, String device) throws RawDeviceException;

    /** The mounted volumes (mount points, or drive roots). */
    public abstract String[] getVolumeList();

    /** True when both name the same file or directory. */
    public boolean isSamePath(String path1, String path2)
    {
        if (path1 == null || path2 == null)
        {
            return false;
        }
        File f1 = new File(path1.trim());
        File f2 = new File(path2.trim());
        try
        {
            return f1.getCanonicalFile().equals(f2.getCanonicalFile());
        }
        catch (IOException e)
        {
            return f1.getAbsoluteFile().toPath().normalize().equals(f2.getAbsoluteFile().toPath().normalize());
        }
    }

    /** The nearest existing directory at or above path (the path itself when it exists). */
    private static File existingAncestor(String path)
    {
        File file = new File(path).getAbsoluteFile();
        while (file != null && !file.exists())
        {
            file = file.getParentFile();
        }
        return file;
    }

    /** The mount point of the file system that holds path (or would hold it). */
    public String getMountPoint(String path) throws IOException
    {
        File existing = existingAncestor(path);
        if (existing == null)
        {
            throw new IOException("No existing directory above " + path);
        }
        Path mount = existing.getCanonicalFile().toPath();
        FileStore store = Files.getFileStore(mount);
        while (mount.getParent() != null && Files.getFileStore(mount.getParent()).equals(store))
        {
            mount = mount.getParent();
        }
        return mount.toString();
    }

    /** Free space in KB on the file system of path (or of its nearest existing directory). */
    public long getFreeDiskSpace(String path)
    {
        File existing = existingAncestor(path);
        return existing == null ? 0 : existing.getUsableSpace() / 1024;
    }

    public long getFreeDiskSpaceInKB(String path)
    {
        return getFreeDiskSpace(path);
    }

    /** As getFreeDiskSpaceInKB(path); a file's space is its directory's. */
    public long getFreeDiskSpaceInKB(String path, boolean isFile)
    {
        return getFreeDiskSpace(path);
    }

    /** Writes the text to the file, replacing it. */
    public void writeCommandIntoFile(String fileName, String text) throws IOException
    {
        writeCommandIntoFile(fileName, new String[] {text});
    }

    /** Writes the lines to the file, replacing it; a shell script (.sh) is made executable. */
    public void writeCommandIntoFile(String fileName, String[] lines) throws IOException
    {
        PrintWriter out = new PrintWriter(new FileWriter(fileName));
        try
        {
            for (int i = 0; i < lines.length; i++)
            {
                out.println(lines[i]);
            }
        }
        finally
        {
            out.close();
        }
        if (out.checkError())
        {
            throw new IOException("Could not write " + fileName);
        }
        if (fileName.endsWith(".sh"))
        {
            new File(fileName).setExecutable(true);
        }
    }

    /** Copies src over dest; false when it could not. */
    public boolean copyFile(String src, String dest)
    {
        try
        {
            Files.copy(new File(src).toPath(), new File(dest).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        }
        catch (IOException e)
        {
            Trace.out("Could not copy " + src + " to " + dest + ": " + e);
            return false;
        }
    }

    /** Deletes the file; false when it could not (or it did not exist). */
    public boolean deleteFile(String path)
    {
        boolean deleted = path != null && new File(path).delete();
        Trace.out("Delete " + path + ": " + deleted);
        return deleted;
    }

    /** Runs a command line through the system's shell; returns its exit status. */
    public int execProg(String command) throws IOException
    {
        return execProg(OsUtilsBase.isWindows() ? new String[] {"cmd", "/c", command}
                                                : new String[] {"/bin/sh", "-c", command});
    }

    /** Runs a program with its arguments and waits for it; its output goes to the trace. */
    public int execProg(String[] command) throws IOException
    {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        try
        {
            String line;
            while ((line = out.readLine()) != null)
            {
                Trace.out(command[0] + ": " + line);
            }
            int status = process.waitFor();
            Trace.out(command[0] + " ended with status " + status);
            return status;
        }
        catch (InterruptedException e)
        {
            process.destroy();
            throw new IOException(command[0] + " was interrupted");
        }
        finally
        {
            out.close();
        }
    }

    public String getEnvironmentValue(String name)
    {
        return System.getenv(name);
    }

    /** name when no such file exists, else the first name<n> (n = 1, 2, ...) that does not. */
    public String getUniqueFileName(String name)
    {
        return OsUtilsBase.getUniqueFile(name, 1, false).getPath();
    }

    /** Windows service users exist on no machine this runs on. */
    public boolean isServiceUserPasswordRequired(String oracleHome)
    {
        return false;
    }

    /** The SID's Windows service: there is none here, so it is not started. */
    public boolean isSidServiceStarted(String sid)
    {
        return false;
    }

    /** The SID's Windows service: there is none here, so nothing runs. */
    public boolean isSidServiceStopped(String sid)
    {
        return true;
    }

    /** There is no Windows service to start: false. */
    public boolean startSidService(String sid)
    {
        Trace.out("No Windows service OracleService" + sid + " on this machine");
        return false;
    }

    /** There is no Windows service to stop: false. */
    public boolean stopSidService(String sid)
    {
        Trace.out("No Windows service OracleService" + sid + " on this machine");
        return false;
    }

    /** Windows ACLs: none to set on this machine (0 = done, 1 = error). */
    public int setACLs(String oracleHome, String[] paths)
    {
        return 0;
    }

    public int setACLs(String oracleHome, String[] paths, boolean recursive)
    {
        return 0;
    }

    public int setACLs(String oracleHome, String[] paths, String sid)
    {
        return 0;
    }

    public int addACLs(String oracleHome, String[] paths)
    {
        return 0;
    }

    public int addACLs(String oracleHome, String[] paths, String sid)
    {
        return 0;
    }

    public int setACLsFilesAndParentDirs(String oracleHome, String[] paths, boolean recursive)
    {
        return 0;
    }

    /** Windows administrator permissions on a directory: none to set on this machine. */
    public void setAdminPermissions(String path)
    {
    }
}
