/*
 * Stand-in for the assistants library's DBParameter (outside code that no
 * registry serves): one initialization parameter as the assistant models it -
 * its name, the instance it is set for (null: all), its value with an optional
 * size unit (500M is 500 with unit MBYTES), and whether it is included in the
 * parameter file.
 */
package oracle.sysman.assistants.util.attributes;

import oracle.sysman.assistants.util.storage.StorageEntity;

public class DBParameter
{
    private static final String UNIT_SUFFIXES = "KMG";

    private final String m_name;
    private final String m_instance;
    private String m_value = "";
    private int m_unit = StorageEntity.BYTES.intValue();
    private boolean m_include;
    private boolean m_basic;
    private String m_category;

    public DBParameter(String name, String value, boolean include)
    {
        this(null, name, value, include);
    }

    public DBParameter(String instance, String name, String value, boolean include)
    {
        m_instance = instance;
        m_name = name;
        m_include = include;
        parseNsetValue(value);
    }

    public String getName()
    {
        return m_name;
    }

    /** The SID this parameter is set for, null when it is set for all instances. */
    public String getInstance()
    {
        return m_instance;
    }

    /**
     * Sets the value from parameter text: the quotes around a single quoted value are dropped and a number with a K, M,
     * G or T suffix becomes the number with its unit.
     */
    public void parseNsetValue(String text)
    {
        String value = text == null ? "" : text.trim();
        if (value.length() > 1 && (value.charAt(0) == '\'' || value.charAt(0) == '"')
            && value.indexOf(value.charAt(0), 1) == value.length() - 1)
        {
            value = value.substring(1, value.length() - 1);
        }
        m_unit = StorageEntity.BYTES.intValue();
        if (value.matches("[0-9]+[kKmMgGtT]"))
        {
            char suffix = Character.toUpperCase(value.charAt(value.length() - 1));
            long number = Long.parseLong(value.substring(0, value.length() - 1));
            if (suffix == 'T')
            {
                number *= 1024;
                suffix = 'G';
            }
            value = Long.toString(number);
            m_unit = UNIT_SUFFIXES.indexOf(suffix) + 1;
        }
        m_value = value;
    }

    public void setValue(String value)
    {
        m_value = value == null ? "" : value;
        m_unit = StorageEntity.BYTES.intValue();
    }

    public void setValue(String value, boolean include)
    {
        setValue(value);
        m_include = include;
    }

    /** A number in the parameter's current unit (see setUnit). */
    public void setValue(long value, boolean include)
    {
        m_value = Long.toString(value);
        m_include = include;
    }

    /** One of the StorageEntity units. */
    public void setUnit(int unit)
    {
        m_unit = unit;
    }

    /** The value without its unit; "" when the parameter has no value. */
    public String getStringValue()
    {
        return m_value;
    }

    /** The value with its unit suffix, such as 1500M. */
    public String getFullValue()
    {
        if (m_unit > StorageEntity.BYTES.intValue() && m_unit <= UNIT_SUFFIXES.length() && isNumber())
        {
            return m_value + UNIT_SUFFIXES.charAt(m_unit - 1);
        }
        return m_value;
    }

    /** The value as written in a parameter file: text other than numbers and booleans quoted. */
    public String getFullQuotedValue()
    {
        String value = getFullValue();
        if (isNumber() || value.equalsIgnoreCase("TRUE") || value.equalsIgnoreCase("FALSE")
            || value.startsWith("'") || value.startsWith("\""))
        {
            return value;
        }
        return "'" + value.replace("'", "''") + "'";
    }

    /** The number in the parameter's unit; 0 when the value is not a number. */
    public long getLongValue()
    {
        return isNumber() ? Long.parseLong(m_value) : 0;
    }

    public int getIntValue()
    {
        return (int)getLongValue();
    }

    public long getValueInMB()
    {
        return getLongValue() * StorageEntity.toBytes(m_unit) / (1024L * 1024L);
    }

    public boolean getBooleanValue()
    {
        return m_value.equalsIgnoreCase("TRUE");
    }

    private boolean isNumber()
    {
        return m_value.matches("[0-9]{1,18}");
    }

    public boolean isInclude()
    {
        return m_include;
    }

    public void setInclude(boolean include)
    {
        m_include = include;
    }

    public void setBasic(boolean basic)
    {
        m_basic = basic;
    }

    public void setCategory(String category)
    {
        m_category = category;
    }

    public String toString()
    {
        return (m_instance != null ? m_instance + "." : "") + m_name + "=" + getFullValue();
    }
}
