/*
 * Stand-in for the assistants library's resource access (outside code that no
 * registry serves): its message and string bundles, with the keys the back end
 * reads.
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class UtilResource
{
    private static final UtilResource s_instance = new UtilResource();

    public static UtilResource getUtilResource()
    {
        return s_instance;
    }

    public ResourceBundle getMessageResource()
    {
        return ResourceBundle.getBundle(UtilMessages.class.getName());
    }

    public ResourceBundle getStringResource()
    {
        return ResourceBundle.getBundle(UtilStrings.class.getName());
    }

    public static class UtilMessages extends ListResourceBundle
    {
        protected Object[][] getContents()
        {
            return new Object[][] {
                {"COULD_NOT_CREATE_BASE_LOG_FOLDER", "Could not create the log folder \"{0}\"."},
                {"CSS_VERSION_INVALID", "The version of the Cluster Synchronization Services is not valid."},
                {"INVALID_GI_ACTIVE_VERSION", "The active version {0} of the Grid Infrastructure is lower than the version {1} of the database."},
                {"LISTENER_START_ERROR", "Could not start the listener {0}."},
                {"LISTENER_VALIDATE_ERROR", "The listener {0} is not valid."},
                {"LOCALCONIFG_NOTE_1", "The Cluster Synchronization Services must run from the new Oracle home.\n"},
                {"LOCALCONIFG_NOTE_2", "Stop the Cluster Synchronization Services service first.\n"},
                {"LOCALCONIFG_NOTE_3", "Then continue."},
                {"LOCALCONIFG_NOTE_4", "As root, run: {0}\n"},
                {"LOCALCONIFG_NOTE_5", "Run: {0}\n"},
                {"ORADIM_NOT_AVAILABLE", "The Windows service tool {0} is not available on this machine."},
                {"ORATAB_NO_ENTRY", "The oratab file {0} has no entry for {1}."},
                {"ORATAB_NOT_READABLE", "The oratab file {0} cannot be read: {1}"},
                {"ORATAB_NOT_WRITABLE", "The oratab file {0} cannot be written: {1}"},
                {"ASM_NOT_FOUND", "No ASM instance is configured on this machine (no +ASM entry in {0})."},
            };
        }
    }

    public static class UtilStrings extends ListResourceBundle
    {
        protected Object[][] getContents()
        {
            return new Object[][] {
                {"INVALID_DBSNMP_PASSWORD", "The DBSNMP password is not valid."},
            };
        }
    }
}
