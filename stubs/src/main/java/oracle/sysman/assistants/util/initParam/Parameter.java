/*
 * Stand-in for the assistants library's init.ora Parameter (outside code that
 * no registry serves): one name=value entry of a parameter file, optionally
 * scoped to an instance as sid.name=value ("*" is every instance). The value is
 * the text right of '=' as the file has it (quotes included).
 */
package oracle.sysman.assistants.util.initParam;

public class Parameter implements Cloneable
{
    private final String m_sid;
    private final String m_name;
    private String m_value;

    public Parameter(String sid, String name, String value)
    {
        m_sid = sid;
        m_name = name;
        m_value = value;
    }

    /** The instance of the entry: null or "*" for every instance. */
    public String getSid()
    {
        return m_sid;
    }

    public String getName()
    {
        return m_name;
    }

    public String getValue()
    {
        return m_value;
    }

    void setValue(String value)
    {
        m_value = value;
    }

    /** For the named instance only (sid != null), or for every instance (sid == null). */
    boolean matches(String sid, String name)
    {
        if (!m_name.equalsIgnoreCase(name))
        {
            return false;
        }
        if (sid == null)
        {
            return m_sid == null || m_sid.equals("*");
        }
        return sid.equals(m_sid);
    }

    /** The line of the parameter file. */
    public String toString()
    {
        return (m_sid != null ? m_sid + "." : "") + m_name + "=" + m_value;
    }

    public Object clone()
    {
        return new Parameter(m_sid, m_name, m_value);
    }
}
