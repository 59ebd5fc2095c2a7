package oracle.sysman.assistants.dbma.backend;

import java.util.ResourceBundle;

/**
 * Gives the resource bundles of the backend: MessageList for messages and
 * StringList for labels. ResourceBundle picks the language from the default
 * locale and falls back to the bundles without a locale suffix.
 */
public class BackendResource
{
    private static final BackendResource s_instance = new BackendResource();

    private BackendResource()
    {
    }

    public static BackendResource getBackendResource()
    {
        return s_instance;
    }

    public ResourceBundle getMessageResource()
    {
        return ResourceBundle.getBundle(MessageList.class.getName());
    }

    public ResourceBundle getStringResource()
    {
        return ResourceBundle.getBundle(StringList.class.getName());
    }
}
