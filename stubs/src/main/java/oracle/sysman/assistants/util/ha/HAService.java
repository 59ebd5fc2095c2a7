/*
 * Stand-in for the assistants library's HAService (outside code that no registry serves): a
 * database service of a cluster database with its preferred and available instances, its TAF
 * policy and the attributes read from DBA_SERVICES.
 */
package oracle.sysman.assistants.util.ha;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HAService
{
    public static final int PREFERRED = 1;
    public static final int AVAILABLE = 2;
    public static final int TAF_NONE = 10;
    public static final int TAF_BASIC = 20;
    public static final int TAF_PRECONNECT = 30;

    private final String m_name;
    private final String[] m_preferred;
    private final String[] m_available;
    private final String m_taf;
    private final String m_pdb;
    private String m_aqHANotification;
    private String m_clbGoal;
    private String m_goal;
    private String m_dtp;
    private String m_failoverDelay;
    private String m_failoverMethod;
    private String m_failoverRetry;
    private String m_failoverType;

    /** taf: NONE, BASIC or PRECONNECT; pdb: the pluggable database the service belongs to, or null. */
    public HAService(String name, String[] preferred, String[] available, String taf, String pdb)
    {
        m_name = name;
        m_preferred = (preferred == null) ? new String[0] : preferred;
        m_available = (available == null) ? new String[0] : available;
        m_taf = (taf == null || taf.length() == 0) ? "NONE" : taf.toUpperCase();
        m_pdb = pdb;
    }

    public String getName()
    {
        return m_name;
    }

    /** 1: the preferred instances, 2: the available ones. */
    public String[] getInstances(int status)
    {
        return (status == PREFERRED) ? m_preferred : (status == AVAILABLE) ? m_available : new String[0];
    }

    /** The preferred, then the available instances. */
    public String[] getDBInstances()
    {
        List<String> all = new ArrayList<String>(Arrays.asList(m_preferred));
        all.addAll(Arrays.asList(m_available));
        return all.toArray(new String[all.size()]);
    }

    /** 1 for a preferred instance, 2 for an available one, 0 otherwise. */
    public int getInstanceStatus(String instance)
    {
        if (Arrays.asList(m_preferred).contains(instance))
        {
            return PREFERRED;
        }
        return Arrays.asList(m_available).contains(instance) ? AVAILABLE : 0;
    }

    /** 10 NONE, 20 BASIC, 30 PRECONNECT. */
    public int getTAF()
    {
        return "PRECONNECT".equals(m_taf) ? TAF_PRECONNECT : "BASIC".equals(m_taf) ? TAF_BASIC : TAF_NONE;
    }

    public String getTAFString()
    {
        return m_taf;
    }

    public String getPdb()
    {
        return m_pdb;
    }

    /** A one-line description for the trace. */
    public String getString()
    {
        return m_name + " preferred=" + String.join(",", m_preferred) + " available=" + String.join(",", m_available)
               + " taf=" + m_taf + (m_pdb == null ? "" : " pdb=" + m_pdb)
               + (m_goal == null ? "" : " goal=" + m_goal + " clb_goal=" + m_clbGoal + " failover_type=" + m_failoverType
                                        + " failover_method=" + m_failoverMethod + " failover_retries=" + m_failoverRetry
                                        + " failover_delay=" + m_failoverDelay + " aq_ha_notifications=" + m_aqHANotification
                                        + " dtp=" + m_dtp);
    }

    public void setAQHANotification(String value)
    {
        m_aqHANotification = value;
    }

    public void setCLBGoal(String value)
    {
        m_clbGoal = value;
    }

    public void setGoal(String value)
    {
        m_goal = value;
    }

    public void setdtp(String value)
    {
        m_dtp = value;
    }

    public void setFailoverDelay(String value)
    {
        m_failoverDelay = value;
    }

    public void setFailoverMethod(String value)
    {
        m_failoverMethod = value;
    }

    public void setFailoverRetry(String value)
    {
        m_failoverRetry = value;
    }

    public void setFailoverType(String value)
    {
        m_failoverType = value;
    }
}
