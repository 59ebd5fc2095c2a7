package oracle.sysman.assistants.dbma.dbux;

import oracle.sysman.assistants.common.cfgdata.ConfigContext;

/**
 * Upgrade options that the validations found out (Oracle base, time zone versions, whether the
 * time zone is to be upgraded), handed to the caller as an information element.
 */
public class DBUpgradeOptions
{
    private String m_oracleBase;
    private String m_oldTimezoneVersion;
    private String m_newTimezoneVersion;
    private boolean m_upgradeTimezone;

    public void setOracleBase(String oracleBase)
    {
        m_oracleBase = oracleBase;
    }

    public void setOldTimezoneVersion(String version)
    {
        m_oldTimezoneVersion = version;
    }

    public void setNewTimezoneVersion(String version)
    {
        m_newTimezoneVersion = version;
    }

    public void setUpgradeTimezone(boolean upgradeTimezone)
    {
        m_upgradeTimezone = upgradeTimezone;
    }

    /** The name of the information element these options go into. */
    public String getInfoTaskID()
    {
        return "DBUpgradeOptions";
    }

    /**
     * The options as the content of the information element, one element per option that is
     * known. The context is not needed: the options were set by the validations.
     */
    public String extractInformation(ConfigContext context)
    {
        return element("OracleBase", m_oracleBase) +
               element("OldTimezoneVersion", m_oldTimezoneVersion) +
               element("NewTimezoneVersion", m_newTimezoneVersion) +
               element("UpgradeTimezone", String.valueOf(m_upgradeTimezone));
    }

    private static String element(String name, String value)
    {
        if (value == null)
        {
            return "";
        }
        return "<" + name + ">" + value.replace("&", "&amp;").replace("<", "&lt;") + "</" + name + ">";
    }
}
