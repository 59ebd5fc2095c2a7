package oracle.sysman.assistants.dbma.backend;

/**
 * An initialization parameter value that the upgrade sets.
 */
public class UpdateParameter
{
    /** Value types. */
    public static final int NUMBER = 0;
    public static final int STRING = 1;

    private String m_name;
    private String m_value;
    private int m_valueType;
    private int m_atLeast;

    /**
     * @param valueType NUMBER (0) or STRING (1)
     * @param atLeast 1 when the value is a minimum (a higher current number is kept), 0 when the
     *                value is to be set as it is
     */
    public UpdateParameter(String name, String value, int valueType, int atLeast)
    {
        m_name = name;
        m_value = value;
        m_valueType = valueType;
        m_atLeast = atLeast;
    }

    public String getName()
    {
        return m_name;
    }

    public String getValue()
    {
        return m_value;
    }

    public int getValueType()
    {
        return m_valueType;
    }

    /**
     * Whether the current value must change: a minimum number is compared as a number (K, M, G, T
     * suffixes count), anything else as text without regard to case.
     */
    public boolean needsUpdate(String currentValue)
    {
        if (currentValue == null)
        {
            return true;
        }
        if (m_valueType == NUMBER && m_atLeast == 1)
        {
            try
            {
                return toNumber(currentValue) < toNumber(m_value);
            }
            catch (NumberFormatException e)
            {
                // not a number: compared as text below
            }
        }
        return !currentValue.trim().equalsIgnoreCase(m_value == null ? "" : m_value.trim());
    }

    private static long toNumber(String value)
    {
        String v = value.trim().toUpperCase();
        int shift = "KMGT".indexOf(v.isEmpty() ? ' ' : v.charAt(v.length() - 1)) + 1;
        if (shift > 0)
        {
            v = v.substring(0, v.length() - 1).trim();
        }
        return Long.parseLong(v) << (10 * shift);
    }
}
