/*
 * Stand-in for the assistants library's InitParamAttributes (outside code that
 * no registry serves): the initialization parameters of the database being
 * upgraded. loadInitParams reads the running instance's non-default parameters
 * (v$parameter) through the SQL interface into a text parameter file;
 * getDBParameter gives the assistant's model of one parameter (from that file
 * until it is changed); the server parameter file in use and the listener
 * entries are kept here too.
 */
package oracle.sysman.assistants.util.attributes;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.initParam.Parameter;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class InitParamAttributes
{
    /** Parameters whose v$parameter value is a comma-separated list of values. */
    private static final List LIST_PARAMS = Arrays.asList(new String[] {
        "control_files", "db_file_name_convert", "log_file_name_convert", "utl_file_dir", "rollback_segments"});

    /** Parameters set per instance in a cluster database's parameter file (sid.name). */
    private static final List INSTANCE_PARAMS = Arrays.asList(new String[] {
        "instance_number", "instance_name", "thread", "undo_tablespace", "local_listener"});

    /** The basic initialization parameters. */
    private static final List BASIC_PARAMS = Arrays.asList(new String[] {
        "cluster_database", "compatible", "control_files", "db_block_size", "db_create_file_dest",
        "db_domain", "db_name", "db_recovery_file_dest", "db_recovery_file_dest_size", "db_unique_name",
        "instance_number", "ldap_directory_sysauth", "nls_language", "nls_territory", "open_cursors",
        "pga_aggregate_target", "processes", "remote_listener", "remote_login_passwordfile",
        "rollback_segments", "sessions", "sga_target", "shared_servers", "star_transformation_enabled",
        "undo_tablespace"});

    /** The parameters set for the instance (not left at their defaults). */
    private static final String V_PARAMETER = "select name||'|'||value from v$parameter where isdefault='FALSE'";

    private final CommonAttributes m_commonAttr;
    private InitParameterFile m_initFile;
    private HashMap m_params;
    private String m_spfile;
    private boolean m_useSPFile;

    public InitParamAttributes()
    {
        this(null);
    }

    /** Attributes that keep commonAttr's unique name in step with their own. */
    public InitParamAttributes(CommonAttributes commonAttr)
    {
        m_commonAttr = commonAttr;
        initialize();
    }

    public void initialize()
    {
        m_initFile = new InitParameterFile();
        m_params = new HashMap();
        m_spfile = null;
        m_useSPFile = false;
    }

    public InitParameterFile getInitParameterFile()
    {
        return m_initFile;
    }

    /**
     * Reads the instance's parameters into a new parameter file named fileName (not written yet),
     * leaving out the names in ignore and those without a value. The spfile parameter tells whether
     * the instance runs on a server parameter file.
     */
    public void loadInitParams(StepSQLInterface engine, String[] ignore, String fileName)
        throws SQLFatalErrorException, InterruptedException
    {
        load(engine.executeQuery(V_PARAMETER), ignore, fileName, null);
    }

    /**
     * As loadInitParams for a cluster database: instance parameters are written for this instance
     * (sid.name), the others for every instance (*.name); the other instances' own entries
     * (sid.name) are kept from the server parameter file in use.
     */
    public void loadOPSInitParams(StepSQLInterface engine, String[] ignore, String fileName)
        throws SQLFatalErrorException, InterruptedException
    {
        String[] instance = engine.executeQuery("select instance_name from v$instance");
        String sid = instance.length > 0 ? instance[0].trim() : null;
        if (sid == null && m_commonAttr != null)
        {
            sid = m_commonAttr.getSID();
        }
        load(engine.executeQuery(V_PARAMETER), ignore, fileName, sid);
        List ignored = Arrays.asList(ignore == null ? new String[0] : ignore);
        Enumeration params = new InitParameterFile(m_useSPFile ? m_spfile : null).getParameters();
        while (params.hasMoreElements())
        {
            Parameter param = (Parameter)params.nextElement();
            String owner = param.getSid() == null ? "*" : param.getSid();
            if (!owner.equals("*") && !owner.equalsIgnoreCase(sid) && !ignored.contains(param.getName().toLowerCase()))
            {
                m_initFile.addParameter(owner, param.getName(), param.getValue());
            }
        }
    }

    private void load(String[] rows, String[] ignore, String fileName, String opsSid)
    {
        initialize();
        m_initFile.setName(fileName);
        List ignored = Arrays.asList(ignore == null ? new String[0] : ignore);
        String spfile = null;
        for (int i = 0; i < rows.length; i++)
        {
            int bar = rows[i].indexOf('|');
            if (bar <= 0)
            {
                continue;
            }
            String name = rows[i].substring(0, bar).trim().toLowerCase();
            String value = rows[i].substring(bar + 1).trim();
            if (name.equals("spfile"))
            {
                spfile = value;
            }
            if (value.length() == 0 || ignored.contains(name))
            {
                continue;
            }
            String sid = null;
            if (opsSid != null)
            {
                sid = INSTANCE_PARAMS.contains(name) ? opsSid : "*";
            }
            m_initFile.addParameter(sid, name, toFileValue(name, value));
        }
        if (spfile != null && spfile.length() > 0)
        {
            m_spfile = spfile;
            m_useSPFile = true;
        }
        else if (m_commonAttr != null && m_commonAttr.getOracleHome() != null)
        {
            try
            {
                m_spfile = m_commonAttr.replaceVariables(getSPFile());
            }
            catch (Exception e)
            {
                Trace.out(e);
            }
        }
        Trace.out("Loaded " + rows.length + " parameters for " + fileName + "; spfile in use: " + m_useSPFile);
    }

    /** A v$parameter value as a parameter file writes it: text that needs it quoted, lists per item. */
    private static String toFileValue(String name, String value)
    {
        if (value.startsWith("'") || value.startsWith("\""))
        {
            return value;
        }
        if (!LIST_PARAMS.contains(name))
        {
            return quoteIfNeeded(value);
        }
        String[] items = value.split(",");
        StringBuffer list = new StringBuffer();
        for (int i = 0; i < items.length; i++)
        {
            list.append(i > 0 ? ", " : "").append(quoteIfNeeded(items[i].trim()));
        }
        return list.toString();
    }

    private static String quoteIfNeeded(String value)
    {
        if (value.matches("[A-Za-z0-9_$./:+?@%*\\\\-]+"))
        {
            return value;
        }
        return "'" + value.replace("'", "''") + "'";
    }

    /** Reads one parameter of the running instance (v$parameter) into its DBParameter. */
    public void loadDBParam(SQLEngine engine, String name) throws SQLFatalErrorException, InterruptedException
    {
        String[] value = engine.executeQuery("select value from v$parameter where name='" + name.toLowerCase() + "'");
        DBParameter param = getDBParameter(name);
        if (value.length > 0 && value[0] != null && value[0].trim().length() > 0)
        {
            param.parseNsetValue(value[0]);
            param.setInclude(true);
        }
        else
        {
            param.setValue("", false);
        }
    }

    /**
     * The parameter for every instance. Until something changes it, it holds the parameter file's
     * value (included) or no value (not included).
     */
    public DBParameter getDBParameter(String name)
    {
        String key = name.toLowerCase();
        DBParameter param = (DBParameter)m_params.get(key);
        if (param == null)
        {
            String value = m_initFile.getValue(name);
            param = new DBParameter(name, value, value != null);
            m_params.put(key, param);
        }
        return param;
    }

    /** The parameter set for one instance (sid.name); null when none is set. */
    public DBParameter getDBParameter(String sid, String name)
    {
        String key = sid + "." + name.toLowerCase();
        DBParameter param = (DBParameter)m_params.get(key);
        if (param == null)
        {
            String value = m_initFile.getValue(sid, name);
            if (value == null)
            {
                return null;
            }
            param = new DBParameter(sid, name, value, true);
            m_params.put(key, param);
        }
        return param;
    }

    private String getParamValue(String name)
    {
        String value = getDBParameter(name).getStringValue();
        return value.length() == 0 ? null : value;
    }

    /** db_name; the common attributes' database name while the parameter has no value. */
    public String getDBName()
    {
        String value = getParamValue("db_name");
        return (value == null && m_commonAttr != null) ? m_commonAttr.getDBName() : value;
    }

    public void setDBName(String dbName)
    {
        getDBParameter("db_name").setValue(dbName, true);
    }

    /** db_domain; "" without a domain. */
    public String getDBDomain()
    {
        String value = getParamValue("db_domain");
        return value == null ? "" : value;
    }

    public void setDBDomain(String dbDomain)
    {
        getDBParameter("db_domain").setValue(dbDomain, dbDomain != null && dbDomain.length() > 0);
    }

    /** db_unique_name; the database name while the parameter has no value. */
    public String getDBUniqueName()
    {
        String value = getParamValue("db_unique_name");
        return value == null ? getDBName() : value;
    }

    public void setDBUniqueName(String dbUniqueName)
    {
        getDBParameter("db_unique_name").setValue(dbUniqueName, true);
        if (m_commonAttr != null)
        {
            m_commonAttr.setDBUniqueName(dbUniqueName);
        }
    }

    /** db_name.db_domain, or db_name without a domain. */
    public String getGlobalDBName()
    {
        String dbName = getDBName();
        String domain = getDBDomain();
        return (dbName == null || domain.length() == 0) ? dbName : dbName + "." + domain;
    }

    /**
     * The server parameter file: the instance's (after loadInitParams) or the one set; the default
     * is {ORACLE_HOME}/dbs/spfile{SID}.ora ({ORACLE_HOME}\database\... on Windows).
     */
    public String getSPFile()
    {
        if (m_spfile != null)
        {
            return m_spfile;
        }
        String sep = CommonAttributes.FILE_SEPARATOR;
        return "{ORACLE_HOME}" + sep + (OsUtilsBase.isWindows() ? "database" : "dbs") + sep + "spfile{SID}.ora";
    }

    public void setSPFile(String spfile)
    {
        m_spfile = spfile;
    }

    public boolean useSPFile()
    {
        return m_useSPFile;
    }

    public void setUseSPFile(boolean useSPFile)
    {
        m_useSPFile = useSPFile;
    }

    /** Oracle-managed files: db_create_file_dest has a value. */
    public boolean isOMFMode()
    {
        return getParamValue("db_create_file_dest") != null;
    }

    /** Shared servers: dispatchers (mts_dispatchers before 9i) has a value. */
    public boolean isMTSConfigured()
    {
        return getParamValue("dispatchers") != null || getParamValue("mts_dispatchers") != null;
    }

    public boolean isBasicParameter(String name)
    {
        String key = name.toLowerCase();
        return BASIC_PARAMS.contains(key) || key.matches("(db_create_online_log_dest|log_archive_dest|log_archive_dest_state)_[0-9]+");
    }

    /** The net service alias of the database's listeners: LISTENERS_<DB NAME>. */
    public String getMtsServerAlias()
    {
        String dbName = getDBName();
        return "LISTENERS_" + (dbName == null ? "" : dbName.toUpperCase());
    }

    /** remote_listener set to the database's listeners alias. */
    public void configureRemoteListener(String dbName)
    {
        String alias = "LISTENERS_" + (dbName == null ? "" : dbName.toUpperCase());
        DBParameter param = getDBParameter("remote_listener");
        param.setValue(alias, true);
        param.setBasic(true);
    }

    /**
     * A local_listener parameter for each instance: the one the parameter file sets, else the
     * alias LISTENER_<SID>; included or not as asked.
     */
    public void setLocalListenerEntry(boolean include, String[] sids)
    {
        if (sids == null)
        {
            return;
        }
        for (int i = 0; i < sids.length; i++)
        {
            DBParameter param = getDBParameter(sids[i], "local_listener");
            if (param == null)
            {
                param = new DBParameter(sids[i], "local_listener", "LISTENER_" + sids[i].toUpperCase(), include);
                m_params.put(sids[i] + ".local_listener", param);
            }
            param.setInclude(include);
        }
    }

    /** The local listener alias of each instance (LISTENER_<SID> when none is set). */
    public String[] getListenerAliases(String[] sids)
    {
        String[] aliases = new String[sids == null ? 0 : sids.length];
        for (int i = 0; i < aliases.length; i++)
        {
            DBParameter param = getDBParameter(sids[i], "local_listener");
            String alias = param == null ? "" : param.getStringValue();
            aliases[i] = alias.length() > 0 ? alias : "LISTENER_" + sids[i].toUpperCase();
        }
        return aliases;
    }

    /** The name of archive destination number index + 1: log_archive_dest_1 for 0. */
    public static String getArchiveDestName(int index)
    {
        return "log_archive_dest_" + (index + 1);
    }

    /** The directory of an archive destination value: '/u01/arch' from 'LOCATION=/u01/arch MANDATORY'. */
    public static String getArchDestinationFromParam(String value)
    {
        String dest = value.trim();
        if (dest.length() > 1 && (dest.charAt(0) == '\'' || dest.charAt(0) == '"'))
        {
            dest = dest.substring(1, dest.length() - (dest.charAt(dest.length() - 1) == dest.charAt(0) ? 1 : 0));
        }
        int loc = dest.toUpperCase().indexOf("LOCATION=");
        if (loc >= 0)
        {
            dest = dest.substring(loc + "LOCATION=".length()).trim();
            int end = 0;
            while (end < dest.length() && !Character.isWhitespace(dest.charAt(end)) && dest.charAt(end) != ',')
            {
                end++;
            }
            dest = dest.substring(0, end);
        }
        return dest;
    }
}
