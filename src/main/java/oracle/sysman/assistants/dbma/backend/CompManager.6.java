package oracle.sysman.assistants.dbma.backend;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.net.ca.cx.backend.Listener;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * Builds the HTML fragments of the upgrade summary from resource bundle strings. Throughout,
 * status 0 selects the pre-upgrade wording and any other value the post-upgrade wording.
 */
public abstract class CompManager 
	extends StepContext
{
	private Database m_database;
    private ResourceBundle m_strBundle;
    private java.util.Vector m_manualMigration = new java.util.Vector(0);

    private String m_afterParameterSumm;

	/**
	 * These fragments are shared by every section, so editing one restyles all tables. Each opened
	 * table needs a matching tableBdEnd.
	 */
	String titleH3 = "<H3> ";
	String titleH3End = "</H3>";
	String TDStyle = "<TD "+"><FONT FACE=\"ARIAL\" SIZE=\"2\">" +EOF;
	String TDStyleEnd = "</FONT></TD>"+EOF;
	String THStyle = "<TH ALIGN=\"LEFT\" BGCOLOR=\"#C0C0C0\" "+"><FONT FACE=\"ARIAL\" COLOR=\"#000000\" " +
		" SIZE=\"2\">";
	String THStyleEnd ="</FONT></TH>"+EOF;
	String tableNoBd = "<table BORDER=\"0\" WIDTH=\"" + "100%\" NOSAVE>" + EOF;
	String tableBdEnd = "</table>" +EOF;
	
    /**
     * Appends the custom script section. It appends nothing when both the pre-upgrade and the
     * regular script arrays are null or empty.
     */
    public void
        appendCustomScriptSummary (StringBuffer sbuf, int status)
    {

        if ((getCustomScripts () != null && getCustomScripts ().length > 0) ||
                      (getPreUpgCustomScripts () != null && getPreUpgCustomScripts ().length > 0)) 
        {
            sbuf.append (titleH3);
            
            sbuf.append (m_strBundle.getString ("CUSTOM_SCRIPT_NAME"));
            sbuf.append (titleH3End);
                        
            sbuf.append (tableNoBd);
            sbuf.append ("<tr>\n");
            sbuf.append (TDStyle);
            // Pre-upgrade scripts get their own caption, header and rows ahead of the regular
            // scripts.
            if (getPreUpgCustomScripts () != null && getPreUpgCustomScripts ().length > 0) 
            {
                if (status == 0)
                    sbuf.append (m_strBundle.getString ("PRE_CUSTOM_SCRIPTS"));
                else
                    sbuf.append (m_strBundle.getString ("PRE_UPG_CUSTOM_SCRIPTS"));
                sbuf.append(TDStyleEnd);
                sbuf.append ("</tr>\n");
                sbuf.append ("<br>");    
                sbuf.append ("<tr>\n");
                sbuf.append (THStyle);
                sbuf.append (m_strBundle.getString ("CUSTOM_SCRIPT_NAME_LABEL"));
                sbuf.append(THStyleEnd);
                sbuf.append ("</tr>\n");
                for (int i = 0; i < getPreUpgCustomScripts ().length; i++)
                {
                    sbuf.append ("<tr>\n");
                    sbuf.append (TDStyle);
                    sbuf.append (getPreUpgCustomScripts ()[i]);
                    sbuf.append (TDStyleEnd);
                    sbuf.append("</tr>");
                }
                sbuf.append (tableBdEnd);
                sbuf.append ("<br>");    
            }                                    

            if (getCustomScripts () != null && getCustomScripts ().length > 0) 
            {                                                
                sbuf.append (tableNoBd);
                sbuf.append ("<tr>\n");
                sbuf.append (TDStyle);
                if (status == 0)
                {
                    // Mode 16 switches both captions to the move-database wording.
                    if (!isModeSet(16))
                        sbuf.append (m_strBundle.getString ("CUSTOM_SCRIPTS"));
                    else
                        sbuf.append (m_strBundle.getString ("MOVE_DB_CUSTOM_SCRIPTS"));
                }   
                else
                {
                    if (!isModeSet(16))
                        sbuf.append (m_strBundle.getString ("POST_CUSTOM_SCRIPTS"));
                    else
                        sbuf.append (m_strBundle.getString ("MOVE_DB_POST_CUSTOM_SCRIPTS"));
                } 
                sbuf.append(TDStyleEnd);
                sbuf.append ("</tr>\n");
                sbuf.append ("<br>");   

                sbuf.append ("<tr>\n");
                sbuf.append (THStyle);
                sbuf.append (m_strBundle.getString ("CUSTOM_SCRIPT_NAME_LABEL"));
                sbuf.append(THStyleEnd);
                sbuf.append ("</tr>\n");

                for (int i = 0; i < getCustomScripts ().length; i++)
                {
                     sbuf.append ("<tr>\n");
                     sbuf.append (TDStyle);
                     sbuf.append (getCustomScripts ()[i]);
                     sbuf.append (TDStyleEnd);
                     sbuf.append("</tr>");
                }
                sbuf.append (tableBdEnd);
                sbuf.append ("<br>");    
			
            }
        }
    
    }
	    
	//Get the summary of Listeners 
	public void
		appendListenersSummary (StringBuffer sbuf, int status)
	{
	
	// For TBDB the whole listener section is left out, even when there are listeners to register.
	boolean isTBDB = m_database.isTBDB();        

    // listener registration info is hidden for TBDB
    if (!isTBDB)
    {
	    // The section is emitted when either source has entries.
	    if ((getListenersToRegister () != null && getListenersToRegister ().size() > 0) ||
	        (getLsnrParamsToCreate () != null && getLsnrParamsToCreate ().length > 0))
	    {
		sbuf.append (titleH3);
		
		sbuf.append (m_strBundle.getString ("LISTENER_REGISTRATION_NAME")); 
		sbuf.append (titleH3End);
		
		sbuf.append (tableNoBd);
		sbuf.append ("<tr>\n");
		sbuf.append (TDStyle);
		if (status == 0)
		   sbuf.append (m_strBundle.getString ("LISTENER_REGISTRATION"));
		else
		   sbuf.append (m_strBundle.getString ("POST_LISTENER_REGISTRATION"));
		sbuf.append(TDStyleEnd);
		sbuf.append ("</tr>\n");
		sbuf.append ("<br>");
		
		sbuf.append ("<tr>\n");
                sbuf.append (THStyle);
                sbuf.append (m_strBundle.getString ("LISTENER_REGISTRATION_NAME_LABEL"));
                sbuf.append(THStyleEnd);
	        sbuf.append (THStyle);
	        sbuf.append ("Port");
                sbuf.append(THStyleEnd);
                sbuf.append ("</tr>\n");
		for (int i = 0; i < getListenersToRegister ().size(); i++)
		{
		
		    Listener lsnr = (Listener) getListenersToRegister ().get(i);
		    String listenerName = lsnr.getName ();

		    sbuf.append ("<tr>\n");
		    sbuf.append (TDStyle);
		    sbuf.append (listenerName);
		    sbuf.append (TDStyleEnd);

		    // Append the listener port # to summary
		    sbuf.append (TDStyle);
		    try {

			String portNumber = "";
		
			// When the endpoints report both TCP and TCPS, the TCPS port wins because it is read
			// last. When they report neither, the cell stays empty.
			if(lsnr.getEndpoints ().isTCP ()) {
				portNumber = lsnr.getEndpoints ().getTCPPortStr ();
			}
			if(lsnr.getEndpoints ().isTCPS ()) {
				portNumber = lsnr.getEndpoints ().getTCPSPortStr ();
			}
			
			//Get the port number
			portNumber = portNumber.substring
			    (portNumber.lastIndexOf(':') + 1);
			
			Trace.out ("Listener " + listenerName + " " + "set @ Port: " +
				portNumber);
	
			sbuf.append (portNumber);
			
		    }
		    catch (Exception ide) {
			Trace.out ("An unexpected error happened while requesting "
			+ "the port number for the listener " + listenerName);
		    }
		    
		    sbuf.append (TDStyleEnd);
		    sbuf.append("</tr>");
		    
		}
		if (getLsnrParamsToCreate () != null && getLsnrParamsToCreate ().length > 0)
		{
			// Only the first entry is shown. Element 0 holds the name and element 1 the port.
			int nameIndex = 0; int portIndex = 1;
			
		       sbuf.append ("<tr>\n");
	 	       sbuf.append (TDStyle);
		       sbuf.append (getLsnrParamsToCreate ()[nameIndex]);
		       sbuf.append (TDStyleEnd);
		       sbuf.append (TDStyle);
		       sbuf.append (getLsnrParamsToCreate ()[portIndex]);
		       sbuf.append (TDStyleEnd);
		       sbuf.append ("</tr>");
		}
		sbuf.append (tableBdEnd);
		sbuf.append ("<br>");
	    } // if
        } // if
	}

	//Get the summary of the parameter changes. 
	//Different param changes for pre/post modes.
	public String getParameterSummary(int status)
	{
	    // status 0 builds the pre-upgrade summary and keeps the post-upgrade
	    // one for later calls
	    if (status == 0)
	    {
	        // The post-upgrade summary is built here, before anything is upgraded, and cached. Any
	        // non-zero status returns only this cached text, which is null until a status-0 call
	        // has run.
	        m_afterParameterSumm = getParameterSummaryImpl(1);
	        return getParameterSummaryImpl(0);
	    }
	    
	    return m_afterParameterSumm;
	}
	
    /**
     * Builds one parameter summary: a common heading, then one captioned table per non-empty
     * category.
     */
    private String getParameterSummaryImpl(int status)
	{
    	
    	StringBuffer sbuf = new StringBuffer ();
		// Each call fetches its own enumerations because an Enumeration can be walked only once.
		// getParameterSummary calls this method twice in a row.
		Enumeration addedParams = m_database.getAddedParameters ();
		Enumeration updateParams = m_database.getUpdateParameters ();
		Enumeration renameParams = m_database.getRenameParameters ();
		Enumeration obsoleteParams = m_database.getObsoleteParameters ();
		Vector vec = new Vector ();
		Enumeration e = m_database.getNonhandledParameters ();
		while (e.hasMoreElements ())
		{
			String name = (String)e.nextElement ();
			// remote_listener is always left out of the non-handled list. local_listener is left
			// out only when the attributes report OPS.
			if (("remote_listener".equals (name)) ||
			    (getCommonAttributes ().isOPS() && "local_listener".equals (name)))
				continue;
			
			vec.addElement (name);
		}
		Enumeration nonhandledParams = vec.elements ();

		// hasMoreElements does not advance an enumeration. Testing here leaves every element for
		// the per-category summaries below.
		if (nonhandledParams.hasMoreElements () ||
		    addedParams.hasMoreElements () || 
		    updateParams.hasMoreElements () || 
		    renameParams.hasMoreElements () ||
		    obsoleteParams.hasMoreElements ())
		{
			sbuf.append(titleH3 );	
		    sbuf.append(m_strBundle.getString ("INIT_CHANGES_TITLE"));
		    sbuf.append(titleH3End);
		    sbuf.append(tableNoBd); 
		    
		    sbuf.append ("<tr>\n");
		    sbuf.append (TDStyle);
			
			if (status == 0)
			    sbuf.append (m_strBundle.getString ("INIT_CHANGES"));
			else
			    sbuf.append (m_strBundle.getString ("INIT_CHANGES_DONE"));
		    sbuf.append(TDStyleEnd);
		    sbuf.append ("</tr>");
			
			sbuf.append(tableBdEnd);
		}
		
		// Added, updated, renamed, obsolete and non-handled parameters always appear in this
		// order.
		if (addedParams.hasMoreElements ())
		{
			sbuf.append(tableNoBd); 
		    sbuf.append ("<tr>\n");
		    sbuf.append (TDStyle);
		    if (status == 0)
		    	sbuf.append("<b>" + m_strBundle.getString ("ADD_PARAMS") + "</b>\n"); 
		    else
		    	sbuf.append("<b>" + m_strBundle.getString ("ADD_PARAMS_DONE") + "</b>\n");
		    sbuf.append(TDStyleEnd);
		    sbuf.append ("</tr>");
		    sbuf.append(tableBdEnd);
			getAddedParameterSummary (addedParams, sbuf);
		}

		if (updateParams.hasMoreElements ())
		{
			sbuf.append(tableNoBd);
		    sbuf.append ("<tr>\n");
		    sbuf.append (TDStyle);
			if (status == 0)	
			    sbuf.append("<b>" + m_strBundle.getString ("UPDATE_PARAMS") + "</b>\n");
		    else
		    	sbuf.append("<b>" + m_strBundle.getString ("UPDATE_PARAMS_DONE") + "</b>\n");
		    sbuf.append(TDStyleEnd);
		    sbuf.append ("</tr>");
		    sbuf.append(tableBdEnd);	
			getUpdateParameterSummary (updateParams, sbuf);
		}

		if (renameParams.hasMoreElements ())
		{
			sbuf.append(tableNoBd);
		    sbuf.append ("<tr>\n");
		    sbuf.append (TDStyle);
		    if (status == 0)	
			    sbuf.append("<b>" + m_strBundle.getString ("RENAME_PARAMS") + "</b>\n");
		    else
			    sbuf.append("<b>" + m_strBundle.getString ("RENAME_PARAMS_DONE") + "</b>\n");
		    sbuf.append(TDStyleEnd);
		    sbuf.append ("</tr>");
		    sbuf.append(tableBdEnd);
			getRenameParameterSummary (renameParams, sbuf);
		}

		if (obsoleteParams.hasMoreElements ())
		{
			sbuf.append(tableNoBd);	
		    sbuf.append ("<tr>\n");
		    sbuf.append (TDStyle);
		    if (status == 0)	
			    sbuf.append("<b>" + m_strBundle.getString ("OBSOLETE_PARAMS") + "</b>\n");
		    else
			    sbuf.append("<b>" + m_strBundle.getString ("OBSOLETE_PARAMS_DONE") + "</b>\n");
		    sbuf.append(TDStyleEnd);
		    sbuf.append ("</tr>");
		    sbuf.append(tableBdEnd);
		    
		    sbuf.append(tableNoBd);
		    sbuf.append ("<tr>\n");
		    sbuf.append (THStyle);
		    sbuf.append (m_strBundle.getString ("NAME"));
		    sbuf.append(THStyleEnd);
		    sbuf.append ("</tr>\n");
		    
		    // Obsolete parameters are listed as plain names, so no helper is used.
		    while (obsoleteParams.hasMoreElements ())
		    {
		        sbuf.append ("<tr>\n");
		        sbuf.append (TDStyle);
		        sbuf.append ((String)obsoleteParams.nextElement ());
		        sbuf.append (TDStyleEnd);
		        sbuf.append("</tr>");
		    }		    
		    sbuf.append (tableBdEnd);		    
		}

		if (nonhandledParams.hasMoreElements ())
		{
			sbuf.append(tableNoBd);
		    sbuf.append ("<tr>\n");
		    sbuf.append (TDStyle);
			if (status == 0)	
			    sbuf.append("<b>" + m_strBundle.getString ("UNHANDLED_PARAMS") + "</b>\n");
		    else
			    sbuf.append("<b>" + m_strBundle.getString ("UNHANDLED_PARAMS_DONE") + "</b>\n");
		    sbuf.append(TDStyleEnd);
		    sbuf.append ("</tr>");
		    sbuf.append(tableBdEnd);
			getNonHandledParameterSummary (nonhandledParams, sbuf);
		}

		return sbuf.toString ();
	}

	//Get the summary of Manual Components/Tasks - The ones that must be performed manually by the client
	public void
		appendManualCompSummary (StringBuffer sbuf)
		{
    	
	    if (m_manualMigration.size() > 0)
	    {
		sbuf.append ("<br><br><font size=+1>" + m_strBundle.getString ("MANUAL_MIGRATION") + "</font>");
		sbuf.append ("<table  WIDTH=\"" + "100%\" NOSAVE >");
		sbuf.append ("<tr>\n");
		sbuf.append ("<td NOWRAP></td> ");
		sbuf.append ("<td NOWRAP></td> ");
		sbuf.append ("</tr>\n");
		
		sbuf.append ("<tr>\n");
		sbuf.append ("<td NOWRAP><b> " + m_strBundle.getString ("NAME") + " </b></td>\n");
		sbuf.append ("<td NOWRAP><b> " + m_strBundle.getString ("MANUAL_UPG_DETAIL") + " </b></td>\n");
		sbuf.append ("</tr>\n");
		
		for (int i = 0; i < m_manualMigration.size(); i++)
		{
		    sbuf.append ("<tr>\n");
		    sbuf.append ("</tr>\n");
		}
		sbuf.append ("<tr>\n");
		sbuf.append ("<td NOWRAP></td> ");
		sbuf.append ("<td NOWRAP></td> ");
		sbuf.append ("</tr>\n");
		
		sbuf.append ("</table>");
	    }
	    
	}
	
	//Get the summary of the cluster instances, their nodes and their status
	private String getInstancesSummary (String dbName, int beforeAfter)
		{
		
	    StringBuffer sbuf = new StringBuffer ();

		sbuf.append (tableNoBd);

		sbuf.append ("<tr>\n");
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("INSTANCE_NAME"));
		sbuf.append(THStyleEnd);
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("NODE_NAME"));
		sbuf.append(THStyleEnd);
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("STATUS"));
		sbuf.append(THStyleEnd);
		sbuf.append ("</tr>\n");

        CommonAttributes commonAttr = getCommonAttributes();
        CommonOPSAttributes opsAttr = null;
        // Without common or OPS attributes the header built so far is discarded and an empty
        // string is returned.
        if (commonAttr == null)
            return "";
        opsAttr = commonAttr.getOPSAttributes();
        if (opsAttr == null)
            return "";
            
        ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
    	String[] haInstances = opsAttr.getInstanceNames();
	    String[] haNodeNames = opsAttr.getNodeNames();
        for (int i = 0; i < haInstances.length; i++)
        {               
            // Rows stop at the shorter of the instance and node arrays. Instance i is paired with
            // node i.
            if (i >= haNodeNames.length)
                break;
              
		    sbuf.append (TDStyle);
		    sbuf.append (haInstances[i]);
		    sbuf.append (TDStyleEnd);
			sbuf.append (TDStyle);
		    sbuf.append (haNodeNames[i]);
		    sbuf.append (TDStyleEnd);
		    sbuf.append (TDStyle);

            // A status that is never disproved counts as ACTIVE. Every caught failure sets it to
            // false and shows the message with level 1.
            boolean status = true;
            HADatabaseUtils haDBUtils = null;
            
            boolean isTBDB = m_database.isTBDB();
                      
            // Instance state comes from HADatabaseUtils after the upgrade (beforeAfter != 0) or
            // for TBDB. Otherwise it comes from ClusterDatabaseUtils.
            if (beforeAfter != 0 || isTBDB)
            {
                // TBDB reuses the HA utilities held by the OPS attributes. Other databases build a
                // new one from the unique database name.
                if (isTBDB) 
                    haDBUtils = opsAttr.getHAdbUtils();
                else
                {
                    try
                    {
                        haDBUtils = new HADatabaseUtils (m_commonAttr.getDBUniqueName());
                    }
    		        catch(SoftwareModuleException clex)
    		        {
    			        Trace.out("Exception while checking tbdb " + clex);
                    }
                }
        		        			
    			try
    			{
    			    Trace.out("check status of TB rac db instance on node");
    				status = haDBUtils.isInstanceRunning(haInstances[i]);
    			    Trace.out("TB rac db instance " + haInstances[i] + " status on node " +
    			        haNodeNames[i] + " = " + status);
    			}
    			catch(SoftwareModuleException clex)
    			{
    				Trace.out("Exception while checking status with TB CRS " + clex);
                    getMessageHandler().showMessage(clex.getMessage(),
                        1);
    				status = false;
    			}
    			catch(NotExistsException clex)
    			{
    				Trace.out("Exception while checking status with TB CRS " + clex);
                    getMessageHandler().showMessage(clex.getMessage(),
                        1);
    				status = false;
    			}
            }
            else
              try
              {
                  status = cdbUtils.isRunning (haInstances[i]);				                  
              }
              catch (oracle.ops.mgmt.database.DatabaseException de)
              {
                  Trace.out(de);
                  getMessageHandler().showMessage(de.getMessage(),
                      1);
                  status = false;
              }                                                           
                        			
		    if (status == true)
		    {
			    sbuf.append (m_strBundle.getString ("ACTIVE"));						
		    }
		    else			
			    sbuf.append (m_strBundle.getString ("INACTIVE"));
		    
		    sbuf.append (TDStyleEnd);
		    sbuf.append("</tr>");
            }
		
		sbuf.append (tableBdEnd);

		return sbuf.toString ();

		}
	
	/**
	 * Drains addedParams. Each element must be an UpdateParameter, otherwise the cast fails.
	 */
	private void
	getAddedParameterSummary (Enumeration addedParams, StringBuffer sbuf)
	{
		sbuf.append(tableNoBd); 
		sbuf.append ("<tr>\n");
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("NAME"));
		sbuf.append(THStyleEnd);
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("VALUE"));
		sbuf.append(THStyleEnd);
		sbuf.append ("</tr>\n");

		while (addedParams.hasMoreElements ())
		{
			UpdateParameter updateParam = (UpdateParameter)addedParams.nextElement ();
			String updateName = updateParam.getName ();
			String updateValue = updateParam.getValue ();
			
			sbuf.append ("<tr>\n");
			sbuf.append (TDStyle);
			sbuf.append (updateName);
			sbuf.append (TDStyleEnd);
			
			sbuf.append (TDStyle);
			sbuf.append (updateValue);
			sbuf.append (TDStyleEnd);
			sbuf.append("</tr>");
		}
		sbuf.append(tableBdEnd);				
	}

	/**
	 * Drains updateParams and shows each name with its backed-up old value and its new value.
	 */
	private void
	getUpdateParameterSummary (Enumeration updateParams, StringBuffer sbuf)
	{
		sbuf.append(tableNoBd); 
		sbuf.append ("<tr>\n");
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("NAME"));
		sbuf.append(THStyleEnd);
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("OLD_VALUE"));
		sbuf.append(THStyleEnd);
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("NEW_VALUE"));
		sbuf.append(THStyleEnd);
		sbuf.append ("</tr>\n");
		
		// Old values come from the init parameter file backup. A parameter missing there shows the
		// OLD_VALUE_CONTENT text instead.
		InitParameterFile initParamFile = getInitParamFileBackup();
		String oldValue = null;
		String oldUpdateValue = null;
	
		while (updateParams.hasMoreElements ())
		{
			UpdateParameter updateParam = (UpdateParameter)updateParams.nextElement ();
			String updateName = updateParam.getName ();
			String updateValue = updateParam.getValue ();
			
			sbuf.append ("<tr>\n");
			sbuf.append (TDStyle);
			sbuf.append (updateName);
			sbuf.append (TDStyleEnd);
			
			oldValue = initParamFile.getValue (updateName);
			oldUpdateValue = (oldValue != null ? oldValue : m_strBundle.getString ("OLD_VALUE_CONTENT"));

            sbuf.append (TDStyle);
            sbuf.append (oldUpdateValue);
            sbuf.append (TDStyleEnd);
            
            sbuf.append (TDStyle);
			sbuf.append (updateValue);
			sbuf.append (TDStyleEnd);
			sbuf.append("</tr>");
		}
		sbuf.append(tableBdEnd);				
	}

	/**
	 * Drains renameParams, showing the old name, the new name and the value the new name will
	 * carry.
	 */
	private void
	getRenameParameterSummary (Enumeration renameParams, StringBuffer sbuf)
	{
		sbuf.append(tableNoBd);
		sbuf.append ("<tr>\n");
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("OLD_NAME"));
		sbuf.append(THStyleEnd);
		
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("NEW_NAME"));
		sbuf.append(THStyleEnd);
		
		sbuf.append (THStyle);
		sbuf.append (m_strBundle.getString ("VALUE"));
		sbuf.append(THStyleEnd);
		sbuf.append ("</tr>\n");

		// Renames read the current init parameter file, not the backup used for updates.
		InitParameterFile initParamFile = getInitParamAttributes ().
						  getInitParameterFile ();

		while (renameParams.hasMoreElements ())
		{
			RenameParameter renameParam = (RenameParameter)renameParams.nextElement ();
			String oldName = renameParam.getOldName ();
			String newName = renameParam.getNewName ();
			String newValue = renameParam.getNewValue ();

			// without a new value the renamed parameter keeps its old one
			if(newValue == null)
				newValue = initParamFile.getValue (oldName);

			sbuf.append ("<tr>\n");
			sbuf.append (TDStyle);
			sbuf.append (oldName);
			sbuf.append (TDStyleEnd);
			sbuf.append (TDStyle);
			sbuf.append (newName);
			sbuf.append (TDStyleEnd);
			sbuf.append (TDStyle);
			sbuf.append (newValue);
			sbuf.append (TDStyleEnd);
			sbuf.append("</tr>");
		}
		sbuf.append(tableBdEnd);
	}//getRenameParameterSummary

} //CompManager
