package oracle.sysman.assistants.dbma.dbux.validation;

import java.io.Console;
import java.util.ArrayList;

import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.common.cfgdata.DatabaseInfo;
import oracle.sysman.assistants.common.validationfwk.ValidationMessage;
import oracle.sysman.assistants.common.validationfwk.ValidationResultSet;
import oracle.sysman.assistants.common.validationfwk.ValidationTaskGroupResult;

/**
 * The caller's part of AutoUpgradeCheck: builds the ConfigContext of a running source database
 * (its home, SID and SYSDBA credentials), the target home (the ORACLE_HOME system property) and
 * the log folder, runs the check group and prints each result's task id, status and messages,
 * then the group's status.
 * <p>
 * Usage: {@code java -DORACLE_HOME=<new home> -cp dbma.jar
 * oracle.sysman.assistants.dbma.dbux.validation.AutoUpgradeCheckExample <SID> <old home>
 * <log folder>}. The SYSDBA password of SYS is asked on the console when there is one; an empty
 * password is enough when the database allows OS authentication.
 */
public class AutoUpgradeCheckExample
{
    public static void main(String[] args)
    {
        if (args.length != 3)
        {
            System.err.println("Usage: java -DORACLE_HOME=<new home> " + AutoUpgradeCheckExample.class.getName() +
                               " <SID> <old home> <log folder>");
            System.exit(2);
        }
        Console console = System.console();
        char[] password = console == null ? new char[0] : console.readPassword("SYSDBA password of SYS: ");

        DatabaseInfo source = new DatabaseInfo(args[1], 0, null);
        source.setDbSid(args[0]);
        source.setDbUniqueName(args[0]);
        source.setDBType("SI");
        source.addCredentials("SYS", new String(password), "SYSDBA");
        ConfigContext context = new ConfigContext();
        context.setSourceHome(args[1]);
        context.setSourceDbInfo(source);
        context.setTargetHome(System.getProperty("ORACLE_HOME"));
        context.setLogDir(args[2]);

        ValidationTaskGroupResult group = new AutoUpgradeCheck().validate(context);
        for (ValidationResultSet result : (ArrayList<ValidationResultSet>) group.getTaskResults())
        {
            System.out.println(result.getTaskID() + " " + result.getStatus());
            for (ValidationMessage message : result.getValidationMsgs())
            {
                System.out.println("    " + message.getMessage());
            }
        }
        System.out.println("Group status: " + group.getStatus());
    }
}
