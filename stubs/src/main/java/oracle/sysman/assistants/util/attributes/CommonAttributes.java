/*
 * Stand-in for the assistants library's CommonAttributes (outside code that no
 * registry serves): the state of the database being upgraded that every step
 * shares - its homes, SID and names, the passwords given for its users, the
 * cluster flag with its cluster attributes, and the EM and Windows service
 * settings. Template paths such as {ORACLE_HOME}/dbs/spfile{SID}.ora are
 * resolved against this state by replaceVariables.
 */
package oracle.sysman.assistants.util.attributes;

import java.io.File;
import java.util.HashMap;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtilsBase;

public class CommonAttributes
{
    /** The user that connects AS SYSDBA; "" is OS authentication. The back end changes it. */
    public static String SYSDBA_USER_NAME = "";
    public static final String DBSNMP_USER_NAME = "DBSNMP";
    public static final String FILE_SEPARATOR = File.separator;
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private String m_oracleHome;
    private String m_sourceOracleHome;
    private String m_sid;
    private String m_gdbName;
    private String m_dbUniqueName;
    private boolean m_ops;
    private CommonOPSAttributes m_opsAttributes;
    private HashMap m_passwords = new HashMap();

    private boolean m_emCentralMode;
    private boolean m_dbExpressConfigSelected;
    private boolean m_emRepAlreadyPresent;
    private boolean m_oldEMConfigured;
    private boolean m_automaticBackupSelected;
    private String m_emExpressPort;
    private String m_emCompletionMessage;
    private String m_osServiceUserName;
    private String m_osServicePassword;

    public CommonAttributes()
    {
    }

    /**
     * Forgets the database: homes, SID, names, cluster flag and passwords. The cluster attributes
     * object (its node list is known before a database is chosen) and the EM and service settings
     * of the session stay.
     */
    public void initialize()
    {
        m_oracleHome = null;
        m_sourceOracleHome = null;
        m_sid = null;
        m_gdbName = null;
        m_dbUniqueName = null;
        m_ops = false;
        initPasswords();
    }

    public void initPasswords()
    {
        m_passwords.clear();
    }

    public String getPassword(String user)
    {
        String pwd = (String)m_passwords.get(userKey(user));
        return pwd == null ? "" : pwd;
    }

    public void setPassword(String user, String password)
    {
        m_passwords.put(userKey(user), password);
    }

    private static String userKey(String user)
    {
        return user == null ? "" : user.toUpperCase();
    }

    public String getOracleHome()
    {
        return m_oracleHome;
    }

    public void setOracleHome(String oracleHome)
    {
        m_oracleHome = oracleHome;
    }

    public OracleHome getOracleHomeObject()
    {
        return new OracleHome(m_oracleHome);
    }

    public String getSourceOracleHome()
    {
        return m_sourceOracleHome;
    }

    public void setSourceOracleHome(String oracleHome)
    {
        m_sourceOracleHome = oracleHome;
    }

    /** The Oracle base of the current home. */
    public String getOracleBase()
    {
        return OsUtilsBase.getOsUtils().getOracleBase(m_oracleHome, true);
    }

    public String getSID()
    {
        return m_sid;
    }

    public void setSID(String sid)
    {
        m_sid = sid;
    }

    /** The global database name, db_name[.db_domain]; the SID while none is set. */
    public String getGDBName()
    {
        return m_gdbName != null ? m_gdbName : m_sid;
    }

    public void setGDBName(String gdbName)
    {
        m_gdbName = gdbName;
    }

    /** The global database name up to its first dot. */
    public String getDBName()
    {
        String gdbName = getGDBName();
        if (gdbName == null)
        {
            return null;
        }
        int dot = gdbName.indexOf('.');
        return dot < 0 ? gdbName : gdbName.substring(0, dot);
    }

    /** The global database name after its first dot; "" without a domain. */
    public String getDBDomain()
    {
        String gdbName = getGDBName();
        int dot = gdbName == null ? -1 : gdbName.indexOf('.');
        return dot < 0 ? "" : gdbName.substring(dot + 1);
    }

    /** db_unique_name; the database name while none is set. */
    public String getDBUniqueName()
    {
        return (m_dbUniqueName != null && m_dbUniqueName.length() > 0) ? m_dbUniqueName : getDBName();
    }

    public void setDBUniqueName(String dbUniqueName)
    {
        m_dbUniqueName = dbUniqueName;
    }

    /** The unique name with the domain appended when there is one. */
    public String getGlobalDBUniqueName()
    {
        String uniqueName = getDBUniqueName();
        String domain = getDBDomain();
        return (uniqueName == null || domain.length() == 0) ? uniqueName : uniqueName + "." + domain;
    }

    public boolean isOPS()
    {
        return m_ops;
    }

    public void setOPS(boolean ops)
    {
        m_ops = ops;
    }

    public CommonOPSAttributes getOPSAttributes()
    {
        if (m_opsAttributes == null)
        {
            m_opsAttributes = new CommonOPSAttributes();
        }
        return m_opsAttributes;
    }

    /** The Data Pump dump folder: <oracle base>/admin/<db unique name>/dpdump. */
    public String getDPDumpFolder()
    {
        return getAdminFolder("dpdump");
    }

    /** The HA dump folder of a cluster database: <oracle base>/admin/<db unique name>/hdump. */
    public String getHADumpFolder()
    {
        return getAdminFolder("hdump");
    }

    private String getAdminFolder(String name)
    {
        return getOracleBase() + FILE_SEPARATOR + "admin" + FILE_SEPARATOR + getDBUniqueName()
               + FILE_SEPARATOR + name;
    }

    /**
     * Replaces each {NAME} in the text: ORACLE_HOME, ORACLE_BASE, SID, DB_NAME, DB_UNIQUE_NAME,
     * GDB_NAME, DB_DOMAIN, else an environment variable of that name.
     */
    public String replaceVariables(String text) throws VariableNotFoundException, VariableFormatException
    {
        if (text == null)
        {
            return null;
        }
        StringBuffer result = new StringBuffer();
        int pos = 0;
        int open;
        while ((open = text.indexOf('{', pos)) >= 0)
        {
            int close = text.indexOf('}', open);
            if (close < 0 || text.indexOf('{', open + 1) >= 0 && text.indexOf('{', open + 1) < close)
            {
                throw new VariableFormatException("Unbalanced braces in \"" + text + "\"");
            }
            String name = text.substring(open + 1, close).trim();
            if (name.length() == 0)
            {
                throw new VariableFormatException("Empty variable name in \"" + text + "\"");
            }
            String value = getVariable(name);
            if (value == null)
            {
                throw new VariableNotFoundException("Variable " + name + " has no value");
            }
            result.append(text, pos, open).append(value);
            pos = close + 1;
        }
        if (text.indexOf('}', pos) >= 0)
        {
            throw new VariableFormatException("Unbalanced braces in \"" + text + "\"");
        }
        return result.append(text.substring(pos)).toString();
    }

    private String getVariable(String name)
    {
        String key = name.toUpperCase();
        if (key.equals("ORACLE_HOME"))
        {
            return m_oracleHome;
        }
        if (key.equals("ORACLE_BASE"))
        {
            return m_oracleHome == null ? null : getOracleBase();
        }
        if (key.equals("SID"))
        {
            return m_sid;
        }
        if (key.equals("DB_NAME"))
        {
            return getDBName();
        }
        if (key.equals("DB_UNIQUE_NAME"))
        {
            return getDBUniqueName();
        }
        if (key.equals("GDB_NAME"))
        {
            return getGDBName();
        }
        if (key.equals("DB_DOMAIN"))
        {
            return getDBDomain();
        }
        return System.getenv(name);
    }

    public boolean isEMCentralMode()
    {
        return m_emCentralMode;
    }

    public void setEMCentralMode(boolean central)
    {
        m_emCentralMode = central;
    }

    public boolean isDBExpressConfigSelected()
    {
        return m_dbExpressConfigSelected;
    }

    public void setDBExpressConfigSelected(boolean selected)
    {
        m_dbExpressConfigSelected = selected;
    }

    public boolean isEMRepAlreadyPresent()
    {
        return m_emRepAlreadyPresent;
    }

    public void setEMRepAlreadyPresent(boolean present)
    {
        m_emRepAlreadyPresent = present;
    }

    public boolean isOldEMConfigured()
    {
        return m_oldEMConfigured;
    }

    public void setOldEMConfigured(boolean configured)
    {
        m_oldEMConfigured = configured;
    }

    public boolean isAutomaticBackupSelected()
    {
        return m_automaticBackupSelected;
    }

    /** The EM Express port; null, as nothing here configures EM Express. */
    public String getEmExpressPort()
    {
        return m_emExpressPort;
    }

    /** The message the EM configuration left for the summary; null when there is none. */
    public String getEMCompletionMessage()
    {
        return m_emCompletionMessage;
    }

    public void setOsServiceUserName(String user)
    {
        m_osServiceUserName = user;
    }

    public void setOsServicePassword(String password)
    {
        m_osServicePassword = password;
    }
}
