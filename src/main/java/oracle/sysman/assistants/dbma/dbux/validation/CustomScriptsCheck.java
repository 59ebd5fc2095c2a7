/*
 * Walks both script parameters and adds one error per entry that is not an existing regular file,
 * so three missing scripts give three messages and FAILED_ERROR. When every script exists, the
 * result set holds only its description.
 */
package oracle.sysman.assistants.dbma.dbux.validation;

import java.io.File;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.common.validationfwk.ValidationResultSet;
import oracle.sysman.assistants.common.validationfwk.ValidationTask;
import oracle.sysman.assistants.dbma.dbux.DbuxResource;

/**
 * Checks that every custom script to run before (parameter PRE_UPG_SCRIPTS) and after
 * (POST_UPG_SCRIPTS) the upgrade is an existing file; each String[] may be null.
 */
public class CustomScriptsCheck extends ValidationTask
{
    public ValidationResultSet validate(ConfigContext context)
    {
        ResourceBundle bundle = DbuxResource.getDbuxResource().getMessageResource();
        ValidationResultSet rs = new ValidationResultSet(this);
        rs.setValidationDescription(bundle.getString("CUSTOM_SCRIPTS_CHECK_SHORT"));
        for (String param : new String[] {"PRE_UPG_SCRIPTS", "POST_UPG_SCRIPTS"})
        {
            String[] scripts = (String[]) context.getParameters().get(param);
            // The null test sits in the loop condition, so an absent parameter skips that list
            // without a separate branch.
            for (int i = 0; scripts != null && i < scripts.length; i++)
            {
                // The entry is trimmed before the file test, so " /u01/pre.sql " checks
                // /u01/pre.sql, but the message shows the untrimmed text; a folder fails too, as
                // isFile is false for it.
                if (!new File(scripts[i].trim()).isFile())
                {
                    rs.setStatus("FAILED_ERROR");
                    rs.addValidationMsg("Error", MessageFormat.format(bundle.getString("SCRIPTS_DO_NOT_EXIST"),
                                                                      scripts[i]));
                }
            }
        }
        return rs;
    }
}
