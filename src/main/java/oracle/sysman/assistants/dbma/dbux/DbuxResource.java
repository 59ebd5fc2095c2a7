package oracle.sysman.assistants.dbma.dbux;

import java.util.ResourceBundle;

import oracle.sysman.assistants.dbma.dbux.resource.DbuxMessageList;

/**
 * Gives the DbuxMessageList bundle of the validation checks, in the language of
 * the default locale.
 */
public class DbuxResource
{
    private static final DbuxResource s_instance = new DbuxResource();

    private DbuxResource()
    {
    }

    public static DbuxResource getDbuxResource()
    {
        return s_instance;
    }

    public ResourceBundle getMessageResource()
    {
        return ResourceBundle.getBundle(DbuxMessageList.class.getName());
    }
}
