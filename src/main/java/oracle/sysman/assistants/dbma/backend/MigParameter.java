package oracle.sysman.assistants.dbma.backend;

/**
 * An initialization parameter name with a value, such as the value a parameter had before the
 * upgrade changed it.
 */
public class MigParameter
{
    private String m_name;
    private String m_value;

    public MigParameter(String name, String value)
    {
        m_name = name;
        m_value = value;
    }

    public String getName()
    {
        return m_name;
    }

    public String getValue()
    {
        return m_value;
    }
}
