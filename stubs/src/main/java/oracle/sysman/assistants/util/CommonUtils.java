/*
 * Stand-in for the assistants library's CommonUtils (outside code that no
 * registry serves): running a SQL script in the containers of a database through
 * the home's catcon.pl (PerlEngine), copying password files, path separators,
 * the listener check of a cluster home, and the Windows service password wallet
 * (no Windows on this machine).
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.wallet.CLSWAccessDeniedException;
import oracle.cluster.wallet.CLSWException;
import oracle.cluster.wallet.CLSWNotExistException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.engine.InvalidConfigurationException;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLErrorHandler;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;

public class CommonUtils
{
    /** As the 15-argument form, in every container. */
    public static void executeScriptUsingPerlEngine(String sid, String oracleHome, String scriptOracleHome,
                                                    boolean overrideOH, String logDir, String logPrefix,
                                                    int cardinality, String scriptPath, int secretIndex,
                                                    int numSecretArgs, String user, String password,
                                                    String[] scriptArgs)
        throws InvalidConfigurationException, IOException, SQLFatalErrorException, InterruptedException
    {
        executeScriptUsingPerlEngine(null, null, sid, oracleHome, scriptOracleHome, overrideOH, logDir, logPrefix,
                                     cardinality, scriptPath, secretIndex, numSecretArgs, user, password, scriptArgs);
    }

    /**
     * Runs the script with <oracleHome>/rdbms/admin/catcon.pl: in the containers runOnContainers
     * names, or in all but those skipContainers names (a quoted, blank-separated list; both null:
     * all). The instance is the SID's in oracleHome, or in scriptOracleHome when overrideOH.
     * Logs: <logDir>/<logPrefix>0.log for the script, <logDir>/<logPrefix>_catcon.lst for
     * catcon. scriptArgs[secretIndex .. secretIndex + numSecretArgs - 1] are secret; SQL errors
     * are logged and the run goes on.
     */
    public static void executeScriptUsingPerlEngine(String skipContainers, String runOnContainers, String sid,
                                                    String oracleHome, String scriptOracleHome, boolean overrideOH,
                                                    String logDir, String logPrefix, int cardinality,
                                                    String scriptPath, int secretIndex, int numSecretArgs,
                                                    String user, String password, String[] scriptArgs)
        throws InvalidConfigurationException, IOException, SQLFatalErrorException, InterruptedException
    {
        if (skipContainers != null && runOnContainers != null)
        {
            throw new InvalidConfigurationException("catcon.pl: containers to run in (-c) and to skip (-C) "
                                                    + "can't both be given");
        }
        File script = new File(scriptPath);
        if (!script.isFile())
        {
            throw new InvalidConfigurationException("catcon.pl: the script " + scriptPath + " does not exist");
        }
        String instanceHome = overrideOH && scriptOracleHome != null ? scriptOracleHome : oracleHome;
        List<String> args = new ArrayList<String>();
        args.add(oracleHome + File.separator + "rdbms" + File.separator + "admin" + File.separator + "catcon.pl");
        args.add("-n");
        args.add(String.valueOf(cardinality));
        args.add("-e");
        args.add("-b");
        args.add(logPrefix);
        args.add("-l");
        args.add(logDir);
        args.add("-d");
        args.add(script.getAbsoluteFile().getParent());
        if (runOnContainers != null)
        {
            args.add("-c");
            args.add(runOnContainers);
        }
        if (skipContainers != null)
        {
            args.add("-C");
            args.add(skipContainers);
        }
        if (user != null && !user.isEmpty())
        {
            args.add("-u");
            args.add(user);
        }
        args.add(script.getName());
        List<String> secrets = new ArrayList<String>();
        secrets.add(password);
        for (int i = 0; scriptArgs != null && i < scriptArgs.length; i++)
        {
            if (scriptArgs[i] == null || scriptArgs[i].isEmpty())
            {
                continue;
            }
            if (i >= secretIndex && i < secretIndex + numSecretArgs)
            {
                secrets.add(scriptArgs[i]);
            }
            args.add("--p" + scriptArgs[i]);
        }
        Trace.out("catcon.pl for " + sid + " in " + instanceHome + ": " + args);

        PerlEngine perlEngine = new PerlEngine(sid, new OracleHome(instanceHome));
        SQLErrorHandler handler = new SQLErrorHandler();
        handler.setAnyErrorIgnorable(true);
        perlEngine.setSQLErrorHandler(handler);
        perlEngine.setSpool(logDir + File.separator + logPrefix + "_catcon.lst");
        String log = logDir + File.separator + logPrefix + "0.log";
        perlEngine.execute(args.toArray(new String[0]), new String[] { log }, secrets.toArray(new String[0]));
        perlEngine.spoolOff();
    }

    /** Copies the password file to its new place (the stand-in's files have no format to convert). */
    public static void upgradePasswordFile(OracleHome newHome, String passwordFile, String newPasswordFile,
                                           String format)
        throws IOException
    {
        File target = new File(newPasswordFile);
        if (target.getParentFile() != null)
        {
            target.getParentFile().mkdirs();
        }
        Files.copy(new File(passwordFile).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        try
        {
            Files.setPosixFilePermissions(target.toPath(), PosixFilePermissions.fromString("rw-r-----"));
        }
        catch (UnsupportedOperationException e)
        {
            Trace.out("No POSIX permissions for " + target);
        }
        Trace.out("Password file " + passwordFile + " copied to " + newPasswordFile + " (format " + format + ", "
                  + newHome.getHome() + ")");
    }

    /** The path with the separators of this system. */
    public static String updatePathWithOSSeparator(String path)
    {
        return path == null ? null : path.replace('/', File.separatorChar).replace('\\', File.separatorChar);
    }

    /**
     * Checks the listeners of a cluster database's home: true when the home's listener.ora
     * (TNS_ADMIN, else <home>/network/admin) configures at least one listener.
     */
    public static boolean handleListeners(StepContext context, ClusterDatabaseUtils clusterDbUtils,
                                          String oracleHome, String[] nodes, boolean sharedHome)
        throws NetAPIException
    {
        String tnsAdmin = System.getenv("TNS_ADMIN");
        File listenerOra = new File(tnsAdmin != null ? tnsAdmin : oracleHome + File.separator + "network"
                                    + File.separator + "admin", "listener.ora");
        List<String> listeners = new ArrayList<String>();
        try
        {
            String text = new String(Files.readAllBytes(listenerOra.toPath()), StandardCharsets.ISO_8859_1);
            Matcher m = Pattern.compile("(?m)^([A-Za-z][\\w.]*)\\s*=\\s*\\(\\s*(DESCRIPTION|ADDRESS)",
                                        Pattern.CASE_INSENSITIVE).matcher(text.replaceAll("=\\s*\\r?\\n\\s*", "= "));
            while (m.find())
            {
                listeners.add(m.group(1));
            }
        }
        catch (IOException e)
        {
            Trace.out("No listener configuration " + listenerOra + ": " + e.getMessage());
        }
        Trace.out("Listeners of " + oracleHome + " (shared " + sharedHome + ", nodes "
                  + (nodes == null ? "none" : String.join(",", nodes)) + "): " + listeners);
        return !listeners.isEmpty();
    }

    /** Stores the Windows service user's password in the home's wallet: no Windows services here, nothing to store. */
    public static void createWalletAndSaveWindowsServicePassword(String oracleHome, String password)
        throws CLSWNotExistException, CLSWAccessDeniedException, CLSWException
    {
        Trace.out("No Windows service password to store for " + oracleHome + ": not a Windows machine");
    }
}
