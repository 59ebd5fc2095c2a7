/*
 * Checks one path parameter against three rules in order (absolute, an existing folder or
 * creatable, writable) and reports only the first broken rule, as a single error prefixed by the
 * label text. The constructor arguments choose the parameter and the message keys, so subclasses
 * such as AuditDestCheck reuse the same logic for another destination.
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
 * Checks the diagnostic destination (parameter ADR): an absolute path that is a writable folder,
 * or that can be created (its nearest existing parent is a writable folder). No path, no check.
 */
public class DiagDestCheck extends ValidationTask
{
    private final String m_param;
    private final String m_shortKey;
    private final String m_labelKey;

    public DiagDestCheck()
    {
        this("ADR", "DIAG_DEST_CHECK_SHORT", "LABEL_DIAGDEST");
    }

    DiagDestCheck(String param, String shortKey, String labelKey)
    {
        m_param = param;
        m_shortKey = shortKey;
        m_labelKey = labelKey;
    }

    public ValidationResultSet validate(ConfigContext context)
    {
        ResourceBundle bundle = DbuxResource.getDbuxResource().getMessageResource();
        ValidationResultSet rs = new ValidationResultSet(this);
        rs.setValidationDescription(bundle.getString(m_shortKey));
        String path = (String) context.getParameters().get(m_param);
        if (path == null || path.trim().equals(""))
        {
            return rs;
        }
        // Walks up from the absolute form of the path to the nearest existing ancestor: for
        // /u01/app/diag/new where only /u01/app exists, it stops at /u01/app, whose type and
        // permission decide. It becomes null when no ancestor exists at all.
        File dir = new File(path);
        File existing = dir.getAbsoluteFile();
        while (existing != null && !existing.exists())
        {
            existing = existing.getParentFile();
        }
        String key = null;
        // Relative paths are rejected first, even though the ancestor walk above already resolved
        // them against the working folder.
        if (!dir.isAbsolute())
        {
            key = "SPECIFY_ABSOLUTE_PATH";
        }
        else if (existing == null || !existing.isDirectory())
        {
            // An existing regular file at the path, or as its nearest existing ancestor, fails
            // here, since nothing can be created beneath it.
            key = "DATAFILELOC_NOT_DIRECTORY";
        }
        else if (!existing.canWrite())
        {
            key = "DIRECTORY_DATAFILELOC_NOT_WRITABLE";
        }
        if (key != null)
        {
            rs.setStatus("FAILED_ERROR");
            // The label text is joined to the formatted message, and the raw parameter value is
            // passed as argument {0}.
            rs.addValidationMsg("Error", bundle.getString(m_labelKey) + ": " +
                                         MessageFormat.format(bundle.getString(key), path));
        }
        return rs;
    }
}
