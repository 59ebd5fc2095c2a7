package oracle.sysman.assistants.dbma.backend;

/**
 * Starts the back end of the command-line database upgrade tool:
 * java -DORACLE_HOME=&lt;new home&gt; -jar dbma.jar -silent -sid &lt;SID&gt; -oracleHome &lt;old home&gt; [options]
 */
public class Main
{
    public static void main(String[] args)
    {
        CmdLineArgs cmdArgs = new CmdLineArgs(args);
        // Only the silent mode has a manager in this code.
        if (!cmdArgs.isSilent())
        {
            cmdArgs.displayUsage(BackendResource.getBackendResource().getMessageResource());
            System.exit(1);
        }
        try
        {
            cmdArgs.process(null);
        }
        catch (InvalidCmdLineArgException e)
        {
            System.out.println(e.getMessage());
            System.exit(1);
        }
        SilentCompManager manager = new SilentCompManager(System.getProperty("ORACLE_HOME"), cmdArgs);
        CompManager.setInstance(manager);
        if (manager.initialize())
        {
            try
            {
                manager.startOperation();
            }
            catch (InvalidCmdLineArgException e)
            {
                System.out.println(e.getMessage());
            }
        }
        // prints the log location and ends with the run's status
        manager.cleanup();
    }
}
