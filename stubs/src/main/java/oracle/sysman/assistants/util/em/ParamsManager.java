/*
 * Stand-in for the assistants library's ParamsManager (outside code that no
 * registry serves): the parameters and flags of the next EMConfig.perform()
 * request, process-wide.
 */
package oracle.sysman.assistants.util.em;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParamsManager
{
    static final Map<String, String> s_params = new LinkedHashMap<String, String>();
    static final Map<String, Boolean> s_flags = new LinkedHashMap<String, Boolean>();

    public static void setParam(String name, String value)
    {
        s_params.put(name, value);
    }

    public static void setFlag(String name, boolean value)
    {
        s_flags.put(name, value);
    }

    public static String getParam(String name)
    {
        return s_params.get(name);
    }

    public static boolean getFlag(String name)
    {
        return Boolean.TRUE.equals(s_flags.get(name));
    }
}
