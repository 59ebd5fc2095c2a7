/*
 * Stand-in for the assistants library's OratabCheck (outside code that no
 * registry serves): checks the real oratab (system property ORATAB_FILE, else
 * the environment variable, else /etc/oratab) before the upgrade changes the
 * database's entry in it: the file (or, when it doesn't exist yet, its folder)
 * must be writable - an Error - and an entry of the SID should name the
 * database's Oracle home - a Warning.
 */
package oracle.sysman.assistants.common.validation;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.common.validationfwk.ValidationResultSet;
import oracle.sysman.assistants.common.validationfwk.ValidationTask;

public class OratabCheck extends ValidationTask
{
    public ValidationResultSet validate(ConfigContext context)
    {
        ValidationResultSet rs = new ValidationResultSet(this);
        String name = System.getProperty("ORATAB_FILE", System.getenv("ORATAB_FILE"));
        File oratab = new File(name == null ? "/etc/oratab" : name);
        File target = oratab.exists() ? oratab : oratab.getAbsoluteFile().getParentFile();
        if (target == null || !target.canWrite())
        {
            rs.setStatus("FAILED_ERROR");
            rs.addValidationMsg("Error", "The oratab file " + oratab + " can't be written.");
            return rs;
        }
        if (!oratab.exists())
        {
            return rs;
        }
        String sid = context.getSourceDbInfo().getDbSid();
        String home = context.getSourceDbInfo().getHome();
        try
        {
            for (String line : Files.readAllLines(oratab.toPath()))
            {
                String[] fields = line.trim().split(":");
                if (fields.length >= 2 && fields[0].equals(sid) &&
                    !Paths.get(fields[1]).normalize().equals(Paths.get(home).normalize()))
                {
                    rs.setStatus("FAILED_WARNING");
                    rs.addValidationMsg("Warning", "The oratab entry of " + sid + " names the Oracle home " +
                                                   fields[1] + ", not " + home + ".");
                }
            }
        }
        catch (IOException e)
        {
            rs.setStatus("FAILED_ERROR");
            rs.addValidationMsg("Error", "The oratab file " + oratab + " can't be read: " + e.getMessage());
        }
        return rs;
    }
}
