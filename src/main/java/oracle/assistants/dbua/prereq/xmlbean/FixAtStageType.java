package oracle.assistants.dbua.prereq.xmlbean;

/**
 * When a check's fix-up runs: before the upgrade (XML value PRE_UPGRADE), after it
 * (POST_UPGRADE) or at once (NOW).
 */
public enum FixAtStageType
{
    PRE("PRE_UPGRADE"), POST("POST_UPGRADE"), NOW("NOW");

    private final String m_value;

    FixAtStageType(String value)
    {
        m_value = value;
    }

    /** The value written in the XML. */
    public String value()
    {
        return m_value;
    }

    static FixAtStageType fromValue(String value)
    {
        for (FixAtStageType stage : values())
        {
            if (stage.m_value.equals(value))
            {
                return stage;
            }
        }
        throw new IllegalArgumentException(value);
    }
}
