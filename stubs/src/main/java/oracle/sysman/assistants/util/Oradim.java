/*
 * Stand-in for the assistants library's Oradim (outside code that no registry
 * serves): the Windows instance entries (OracleService<SID> services) of a home,
 * edited by running the home's bin\oradim.exe. The script methods give the
 * oradim command lines. On a machine without oradim every edit fails with an
 * InstanceAccessException and no service is present.
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;

public class Oradim extends InstanceEntryManipulator
{
    private String m_oradimHome;

    public Oradim(String oracleHome)
    {
        super(oracleHome);
        m_oradimHome = oracleHome;
    }

    /** The home whose oradim runs the commands (the entries stay this home's). */
    public void setOradimHome(String oracleHome)
    {
        m_oradimHome = oracleHome;
    }

    private String getOradim()
    {
        return m_oradimHome + File.separator + "bin" + File.separator + "oradim.exe";
    }

    private String[] command(String[] args)
    {
        String[] cmd = new String[args.length + 1];
        cmd[0] = getOradim();
        System.arraycopy(args, 0, cmd, 1, args.length);
        return cmd;
    }

    private static String join(String[] cmd)
    {
        StringBuffer line = new StringBuffer();
        for (int i = 0; i < cmd.length; i++)
        {
            line.append(i > 0 ? " " : "").append(cmd[i]);
        }
        return line.toString();
    }

    /** Runs oradim with the arguments; true when it ends with status 0. */
    private boolean run(String[] args) throws InstanceAccessException
    {
        String[] cmd = command(args);
        if (!new File(cmd[0]).isFile())
        {
            throw new InstanceAccessException(MessageFormat.format(
                UtilResource.getUtilResource().getMessageResource().getString("ORADIM_NOT_AVAILABLE"),
                new Object[] {cmd[0]}));
        }
        try
        {
            Trace.out("Running " + join(cmd));
            return OsUtilsBase.getOsUtils().execProg(cmd) == 0;
        }
        catch (IOException e)
        {
            throw new InstanceAccessException(e.getMessage());
        }
    }

    private String[] newArgs(String sid, boolean useSPFile, boolean autoStart)
    {
        Vector args = new Vector();
        args.addElement("-NEW");
        args.addElement("-SID");
        args.addElement(sid);
        args.addElement("-STARTMODE");
        args.addElement(autoStart ? "auto" : "manual");
        if (useSPFile)
        {
            args.addElement("-SPFILE");
        }
        String[] list = new String[args.size()];
        args.copyInto(list);
        return list;
    }

    public String checkWritePermission() throws InstanceAccessException
    {
        return new File(getOradim()).isFile() ? null
               : MessageFormat.format(UtilResource.getUtilResource().getMessageResource().getString("ORADIM_NOT_AVAILABLE"),
                                      new Object[] {getOradim()});
    }

    public boolean addEntry(String sid, boolean useSPFile, boolean autoStart) throws InstanceAccessException
    {
        return run(newArgs(sid, useSPFile, autoStart));
    }

    public boolean addEntry(String sid, boolean useSPFile) throws InstanceAccessException
    {
        return addEntry(sid, useSPFile, false);
    }

    /** The service runs as its home's service user: the user is oradim's to apply. */
    public boolean addEntry(String sid, boolean useSPFile, String serviceUser, String servicePassword)
        throws InstanceAccessException
    {
        return addEntry(sid, useSPFile);
    }

    public boolean removeEntry(String sid) throws InstanceAccessException
    {
        return run(new String[] {"-DELETE", "-SID", sid});
    }

    public boolean renameEntry(String oldSid, String newSid, boolean useSPFile, boolean moveToHome,
                               boolean before10g, boolean autoStart, String serviceUser, String servicePassword)
        throws InstanceAccessException
    {
        return removeEntry(oldSid) && addEntry(newSid, useSPFile, autoStart);
    }

    /** The SID's service: none without Windows services. */
    public boolean isSIDPresent(String sid) throws InstanceAccessException
    {
        return false;
    }

    public boolean editStartmodeEntry(String sid, boolean autoStart) throws InstanceAccessException
    {
        return run(new String[] {"-EDIT", "-SID", sid, "-STARTMODE", autoStart ? "auto" : "manual"});
    }

    public String getEntryToScript(String sid, boolean useSPFile, boolean before10g)
    {
        return join(command(newArgs(sid, useSPFile, false)));
    }

    public String getRemoveEntryToScript(String sid)
    {
        return join(command(new String[] {"-DELETE", "-SID", sid}));
    }

    public String getRenameEntryToScript(String oldSid, String newSid, boolean useSPFile, boolean moveToHome,
                                         boolean before10g, boolean autoStart)
    {
        return getRemoveEntryToScript(oldSid) + " && " + join(command(newArgs(newSid, useSPFile, autoStart)));
    }
}
