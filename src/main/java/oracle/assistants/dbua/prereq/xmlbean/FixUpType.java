package oracle.assistants.dbua.prereq.xmlbean;

/**
 * Whether a check's fix-up runs automatically (XML value AUTO) or is left to the user (MANUAL).
 */
public enum FixUpType
{
    AUTOMATIC("AUTO"), MANUAL("MANUAL");

    private final String m_value;

    FixUpType(String value)
    {
        m_value = value;
    }

    /** The value written in the XML. */
    public String value()
    {
        return m_value;
    }

    static FixUpType fromValue(String value)
    {
        return value.equals(AUTOMATIC.m_value) ? AUTOMATIC : MANUAL;
    }
}
