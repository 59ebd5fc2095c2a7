package oracle.sysman.assistants.dbma.backend;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.regex.Pattern;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.ha.HACompManager;
import oracle.sysman.assistants.dbma.backend.ha.HASQLCommands;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.WaitDialogAlertHelper;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.hasi.HAListenerUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * <PRE>
 * This class does the pre-conditional checks that
 * need to be done before a move or migrate is performed.
 * </PRE>
 *
 * @see Database
 */
public abstract class CompManager extends StepContext
{
  /**
   * variable to store the database instance on which the
   * move is to be performed
   */
  private Database m_database;

  /**
   * constant to store the character used for the file separator
   */
  public static final String FILE_SEPARATOR = System.getProperty("file.separator");

  /**
   * variable to store a messages bundle
   */
  private ResourceBundle m_msgBundle;

  /**
   * instance variable to store a class to do interface
   * all the HA operations
   */
  private HACompManager m_haCompManager = null;

  /**
   * API to check the database information and add neccessary information for OPS/RAC.
   *
   * @return boolean value, true to continue, false to end.
   */
  public boolean setHADatabaseInformation()
  {
    Trace.out( "Getting HA database information" );

    CommonAttributes commonAttr = getCommonAttributes();
    CommonOPSAttributes opsAttr = commonAttr.getOPSAttributes();
    InitParamAttributes initAttr = getInitParamAttributes();

    String dbName = commonAttr.getDBName();

    commonAttr.getSID();
    DBParameter dbParam = null;
    HASQLCommands haSQLCommands = new HASQLCommands( this );

    boolean bOPSDatabase = false;

    Trace.out( "Checking the database parameters ...." );
    //Read the parameters from the database if the HA check is not yet done
    if ( ! m_haCompManager.isHACheckDone() )
    {
      // The HA check flag is set only after every step in this block succeeds. Any early return
      // false leaves it unset, so the next call repeats the parameter load, instance, spfile,
      // dispatchers, VIP and OCR steps.
      Trace.out( "Loading all the database parameters" );
      if ( ! haSQLCommands.loadDatabaseParams( bOPSDatabase ) )
        return false;

      boolean isTBDB = m_database.isTBDB();
      if ( ! isTBDB )
      {
        //Ensure that the cluster_database_instances value is not greater than the active instance count
        //If no instances are specifed in the input, try to get them from the database
        int nTotalInstances = 0;
        String paralllel_param = null;
        // bOPSDatabase is never changed from false in this method, so cluster_database_instances
        // is the parameter that is read.
        if ( bOPSDatabase )
        {
          paralllel_param = "parallel_server_instances";
        }
        else
        {
          paralllel_param = "cluster_database_instances";
        }
        Trace.out( "Getting " + paralllel_param + " value" );
        String paramValue = haSQLCommands.getParamValue( paralllel_param );

        try
        {
          // A missing or non-numeric value throws NumberFormatException, as parseInt on null does,
          // and aborts the whole check.
          nTotalInstances = Integer.parseInt( paramValue );
        }
        catch ( NumberFormatException e )
        {
          Trace.out( "nTotalInsances = " + nTotalInstances );
          Trace.out( e );
          return false;
        }

        Trace.out( "No. of actual instances = " + nTotalInstances );

        // Check if all instances are available
        String[] instances = opsAttr.getInstanceNames();
        int nActiveInstances = 0;
        if ( instances != null )
        {
          nActiveInstances = instances.length;
        }
        Trace.out( "No. of active instances = " + nActiveInstances );

        // When no instance names are supplied, or fewer than the parameter says, the instance list
        // is filled from the database. It is read again afterwards because that call updates the
        // OPS attributes.
        if ( nActiveInstances == 0 || nActiveInstances < nTotalInstances )
        {
          if ( ! haSQLCommands.setDatabaseInstances() )
          {
            return false;
          }
        }

        instances = opsAttr.getInstanceNames();
        if ( instances != null )
        {
          nActiveInstances = instances.length;
        }

        Trace.out( "No. of active Instance = " + nActiveInstances );
        Trace.out( "No. of configured Instance = " + nTotalInstances );
        // If the count is still short after the refresh, the user is warned. A dialog result of 3
        // ends the operation, and any other result continues.
        if ( nActiveInstances < nTotalInstances )
        {
          Object[] msgs = {
              paralllel_param, dbName, Integer.toString( nTotalInstances ), Integer.toString( nActiveInstances )
          };
          Trace.out( "Warning: active instance count " + nActiveInstances + " is less than " + paralllel_param + " value " + nTotalInstances );
          WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper( getMessageHandler(),
                                                                     MessageFormat.format( m_msgBundle.getString( "NOT_ALL_INSTANCES_ACTIVE" ), msgs ),
                                                                     1,
                                                                     8,
                                                                     3 );

          WaitDialogAlertHelper.displayMessage( waitDlg, 1 );
          if ( waitDlg.getResultValue() == 3 )
            return false;
          Trace.out( "User chose to continue despite the active instance warning" );
        }

        // Check the spfile setup when an spfile is used
        if ( initAttr.useSPFile() )
        {
          // This applies only to non-TBDB databases that use an spfile. The configured instance
          // count decides whether the shared-location checks in checkRACSPFile apply.
          if ( !checkRACSPFile( nTotalInstances ) )
          {
            return false;
          }
        }
      }

      //Remove the listener clause from the dispatchers parameter
      dbParam = initAttr.getDBParameter( "dispatchers" );
      if ( dbParam != null )
      {
        String dispatcher = dbParam.getStringValue();
        if ( dispatcher != null && dispatcher.length() > 0 )
        {
          // Matches a "(listener=...)" clause in any letter case, with spaces allowed around the
          // key. Because .* is greedy, the match runs to the last ')' in the value, so anything
          // after the listener clause is dropped too. For example, "(protocol=tcp)(listener=lsnr)"
          // splits to "(protocol=tcp)".
          Pattern p = Pattern.compile( "\\(\\s*([l|L][i|I][s|S][t|T][e|E][n|N][e|E][r|R])\\s*=.*\\)" );
          String[] tokens = p.split( dispatcher );
          StringBuffer tmp = new StringBuffer();
          for ( int i = 0; i < tokens.length; i++ )
          {
            tmp.append( tokens[i] );
          }
          String str_tmp = tmp.toString();
          // Only a value that lost a clause is rewritten. It is wrapped in double quotes and
          // queued as an UpdateParameter, so an unchanged dispatchers value is left as is.
          if ( ! dispatcher.equals( str_tmp ) )
          {
            dispatcher = "\"" + str_tmp + "\"";
            dbParam.setValue( dispatcher );

            //create an UpdateParameter object for a parameter
            UpdateParameter updateParam = new UpdateParameter( "dispatchers", dbParam.getStringValue(), 1,
                                                               1 );
            //call set method for Database class
            m_database.setUpdateParameter( updateParam );
          }
        }
      }

      Trace.out( " determining dbua mode" );
      String msg = "";
      // Mode 1 selects the migration wording. In any other mode the move wording is used and VIP
      // validation below is skipped.
      if ( isModeSet( 1 ) )
      {
        msg = m_msgBundle.getString( "MIGRATION_OPERATION_NAME" );
      }
      else
      {
        msg = m_msgBundle.getString( "MOVE_OPERATION_NAME" );
      }
      if ( isModeSet( 1 ) )
      {
        //validate vips for the cluster
        Trace.out( " validating vips" );
        try
        {
          validateVIPs( msg, true );
        }
        catch ( VirtualIPException vipe )
        {
          WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper( getMessageHandler(), vipe.getMessage(), 2 );
          WaitDialogAlertHelper.displayMessage( waitDlg );
          Trace.out( "VIPs are not configured for cluster nodes" );
          return false;
        }
      }

      // Add database configuration to OCR.
      boolean bAddToOCR = m_haCompManager.addDatabaseToOCR();
      // OCR registration must succeed before the database attributes are copied and the check is
      // marked done.
      if ( ! bAddToOCR )
      {
        Trace.out( "Error adding the database:" + dbName );
        return false;
      }

      Trace.out( "Set database attributes into OPS" );
      m_haCompManager.setDatabaseAttributes();

      //mark the HA check as done
      m_haCompManager.setHACheckDone( true );
    }

    // Make sure the cluster database and its instances are running
	if ( !getDatabase().isDBonTB() )
	{
		// This block runs on every call, including calls after the HA check is done, so the
		// database is started again if it went down in between.
		boolean bRunning = false;
		String gdbName = commonAttr.getGlobalDBUniqueName();

		Trace.out( "Loading ocr configuration after addDatabaseToOCR() for database :" + gdbName );
		ClusterDatabaseUtils cdbUtils = new ClusterDatabaseUtils( gdbName );
		// Order matters here. Anything not on 10g gets 9.2, then 10.1 and 10.2 are matched, and
		// every remaining release falls through to 11.1. The version must be set before load().
		if ( !getDatabase().isDBon10g() )
		{
			//Set the Version 9.2 to configuration.
			Trace.out( "Setting configuration version to 92 for database:" + gdbName );
			cdbUtils.setVersion( Version.get92Version() );
		}
		else if ( getDatabase().isDBon101() )
		{
			//Set the Version 10.1 to configuration.
			Trace.out( "Setting configuration version to 101 for database:" + gdbName );
			cdbUtils.setVersion( Version.get101Version() );
		}
		else if ( getDatabase().isDBon102() )
		{
			//Set the Version 10.2 to configuration.
			Trace.out( "Setting configuration version to 102 for database:" + gdbName );
			cdbUtils.setVersion( Version.get102Version() );
		}
		else
		{
			//Set the Version 11.1 to configuration.
			Trace.out( "Setting configuration version to 111 for database:" + gdbName );
			cdbUtils.setVersion( Version.get111Version() );
		}

		try
		{
			cdbUtils.load();
			Trace.out( "cdbUtils is loaded" );
			Trace.out( "cdbUtils.getInstances().length = " + cdbUtils.getInstances( false ).length );
		}
		catch ( ConfigurationException e )
		{
			Trace.out( "Failed to load DB " + gdbName + " after addDatabaseToOCR()" );
			WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper( getMessageHandler(),
					MessageFormat.format( m_msgBundle.getString( "OCR_CONFIG_LOAD_FAILURE" ), new String[]
					{
							gdbName
					} ), 2 );

			WaitDialogAlertHelper.displayMessage( waitDlg );

			return false;
		}

		try
		{
			Trace.out( "Checking the status of the database: " + gdbName );

			// Set credentials.
			getDatabase().setCredentialsToCDBUtils( cdbUtils );

			bRunning = cdbUtils.isRunning();

			// A stopped database is started as a whole. When it is running, only the instances
			// found not running are started one by one. Only DatabaseException is caught, shown to
			// the user and turned into false.
			if ( !bRunning )
			{
				Trace.out( "Starting the database: " + gdbName );
				cdbUtils.start();
			}
			else
			{
				String[] instances;

				// Check if all instances are running
				instances = opsAttr.getInstanceNames();
				for ( int i = 0; i < instances.length; i++ )
				{
					Trace.out( "Checking the status of instance:" + instances[i] );
					bRunning = cdbUtils.isRunning( instances[i] );
					if ( !bRunning )
					{
						Trace.out( "Starting instance: " + instances[i] );
						cdbUtils.startInstance( instances[i] );
					}
				}
			}
		}
		catch ( oracle.ops.mgmt.database.DatabaseException e )
		{
			Trace.out( "Error in starting of database: " + gdbName );
			Trace.out( e );

			WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper( getMessageHandler(), MessageFormat.format(
					m_msgBundle.getString( "RAC_DB_START_ERROR" ), new String[]
					{
							gdbName, e.getMessage()
					} ), 2 );

			WaitDialogAlertHelper.displayMessage( waitDlg );

			return false;
		}
	}

    return true;
  }

  /**
   * Checks the spfile seen by all instances and resolves '@' and '?' in its path. For more than
   * one instance, it also warns when the file is not on ASM, a raw device or a shared path. The
   * resolved path is stored in the init attributes even when the user accepted a warning. Any
   * exception, including a failed SYSDBA connection, returns false.
   */
  private boolean checkRACSPFile( int totalInstances )
  {
    Trace.out( "Check the spfile for RAC" );
    CommonAttributes commonAttr = getCommonAttributes();
    InitParamAttributes initAttr = getInitParamAttributes();
    boolean isDefaultSPFile = true;

    try
    {
      SQLEngine engine = (SQLEngine) getStepSQLInterface();
      engine.connect( CommonAttributes.SYSDBA_USER_NAME, commonAttr.getPassword( CommonAttributes.SYSDBA_USER_NAME ), "SYSDBA" );
      String[] result = engine.executeQuery( "select distinct(value) from gv$parameter where name='spfile'" );
      // Several distinct values mean the instances started from different spfiles. A dialog result
      // of 3 stops; any other result continues with the first row.
      if ( result.length > 1 )
      {
        String sp = "";
        for ( int i = 0; i < result.length; i++ )
        {
          sp = sp + result[i] + "\n";
        }
        Trace.out( "Mutiple spfiles are used by the database: " + sp );

        String msg = MessageFormat.format( m_msgBundle.getString( "MUTIPLE_SPFILES_USED_1" ), new String[]
        {
            commonAttr.getDBName(), sp
        } );
        WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper( getMessageHandler(), msg, 1,
                                                                   8, 3 );
        WaitDialogAlertHelper.displayMessage( waitDlg, 1 );
        if ( waitDlg.getResultValue() == 3 )
        {
          return false;
        }
        Trace.out( "The user chose to continue depite the mutiple spfiles warning." );
      }
      else
      {
        // An empty result throws here and ends in the catch below, so the method returns false.
        Trace.out( "Only one spfile is returned: " + result[0] );
      }
      String spfile = result[0];
      int index = spfile.indexOf( '@' );
      // '@' stands for the SID, and only its first occurrence is replaced with this database's
      // SID. For example, "/u01/dbs/spfile@.ora" with SID "db1" becomes "/u01/dbs/spfiledb1.ora".
      // With more than one instance, a SID-based name means each instance reads its own file, so
      // the user is warned first.
      if ( index >= 0 )
      {
        if ( totalInstances > 1 )
        {
          Trace.out( "@ is found in the spfile and total instances: " + totalInstances +
                     ". Mutiple spfiles are used." );
          String msg = MessageFormat.format( m_msgBundle.getString( "MUTIPLE_SPFILES_USED_2" ), new String[]
          {
              commonAttr.getDBName(), spfile
          } );
          WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper( getMessageHandler(), msg, 1,
                                                                     8,
                                                                     3 );
          WaitDialogAlertHelper.displayMessage( waitDlg, 1 );
          if ( waitDlg.getResultValue() == 3 )
            return false;
          Trace.out( "The user chose to continue depite the mutiple spfiles warning." );
        }
        Trace.out( "Replace @ " );
        String str1 = null;
        String str2 = null;
        try
        {
          str1 = spfile.substring( 0, index );
        }
        catch ( Exception e )
        {
          Trace.out( e.getMessage() );
          str1 = "";
        }
        try
        {
          str2 = spfile.substring( index + 1, spfile.length() );
        }
        catch ( Exception e )
        {
          Trace.out( e.getMessage() );
          str2 = "";
        }
        spfile = str1 + m_database.getSID() + str2;
        Trace.out( "Spfile after replacing sid: " + spfile );
      }
      index = spfile.indexOf( '?' );
      // Only the first '?' is replaced, with the old Oracle home. For example, "?/dbs/spfile.ora"
      // becomes "<old home>/dbs/spfile.ora".
      if ( index >= 0 )
      {
        Trace.out( "Replace ? " );
        String str1 = null;
        String str2 = null;
        try
        {
          str1 = spfile.substring( 0, index );
        }
        catch ( Exception e )
        {
          Trace.out( e.getMessage() );
          str1 = "";
        }
        try
        {
          str2 = spfile.substring( index + 1, spfile.length() );
        }
        catch ( Exception e )
        {
          Trace.out( e.getMessage() );
          str2 = "";
        }
        spfile = str1 + m_database.getOldOracleHome() + str2;
        Trace.out( "Spfile after replacing oraclehome: " + spfile );
      }
      Trace.out( "Final spfile: " + spfile );

      if ( totalInstances > 1 )
      {
        ClusterUtils cUtils = getClusterUtils();
        if ( ! CompManager.isFileOnASM( spfile ) &&
             ! cUtils.isRaw( spfile ) )
        {
          Trace.out( "The spfile doesn't look like on ASM or raw device. Check whether it's on a shared location" );
          CommonOPSAttributes opsAtr = commonAttr.getOPSAttributes();
          String[] dbNodes = opsAtr.getNodeNames();
          // A path with no file separator gives -1 here, so substring throws and the method
          // returns false.
          int lastSlash = spfile.lastIndexOf( CompManager.FILE_SEPARATOR );
          String spfilePath = spfile.substring( 0, lastSlash );
          Trace.out( "SPFILE path = " + spfilePath );
          //check if the spfile is on a shared filesystem
          if ( ClusterUtils.isShared( spfilePath, dbNodes ) == false )
          {
            String msg = MessageFormat.format( m_msgBundle.getString( "LOCAL_SPFILE_USED" ), new String[]
            {
                commonAttr.getDBName(), spfile
            } );
            WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper( getMessageHandler(), msg, 1,
                                                                       8,
                                                                       3 );
            WaitDialogAlertHelper.displayMessage( waitDlg, 1 );
            if ( waitDlg.getResultValue() == 3 )
            {
              return false;
            }
            Trace.out( "The user chose to continue depite the LOCAL spfile warning." );
          }
          else
          {
            Trace.out( spfile + " is on shared location." );
          }
        }
      }
      initAttr.setSPFile( spfile );
    }
    catch ( Exception e )
    {
      Trace.out( e );

      return false;
    }

    return true;
  }

  /**
   * Method to check if the database has an entry in the
   * remote oratab files
   * @param dbName String that has the database name
   * @return boolean that contains true if an entry is present
   * in the oratab and false if an entry does not exist
   */
  public boolean dbExistsInRemoteOratab( String dbName )
  {
    // get localnode ,for which we should exclude the check
    String localNode = null;
    // Returns false when cluster information cannot be read, when the local node is unknown, or
    // when the cluster has no node other than the local one. Only remote nodes are searched,
    // against the configured Oracle home.
    String[] nodes = null;
    Vector remoteNodes = null;
    ClusterUtils clustUtils = getClusterUtils();
    try
    {
      localNode = clustUtils.getLocalNode();
      // get cluster nodes as String array
      nodes = clustUtils.getNodes();
    }
    catch ( ClusterException e )
    {
      Trace.out( "Error getting cluster information" );
      Trace.out( e );
      return false;
    }
    if ( localNode != null )
    {
      Trace.out( "localNode = " + localNode );

      /**
       * Excluding the local node, we have a vector of remote nodes
       */
      remoteNodes = new Vector();
      for ( int k = 0; k < nodes.length; k++ )
      {
        if ( ! nodes[k].equals( localNode ) )
        {
          Trace.out( "adding " + nodes[k] + " to the remote nodes" );
          remoteNodes.addElement( nodes[k] );
        }
      }

      OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();

      if ( remoteNodes != null )
      {
        if ( remoteNodes.size() != 0 )
        {
          // convert remote node vector to String array
          String[] nodesToCheck = new String[remoteNodes.size()];
          remoteNodes.copyInto( nodesToCheck );
          // get the Oracle Home
          String oracleHome = getCommonAttributes().getOracleHome();
          // check if database is present in remote oratab
          Trace.out( "dbName = <" + dbName + ">" );
          Trace.out( "oracleHome = <" + oracleHome + ">" );
          return osUtilsOPS.isSIDPresent( dbName, oracleHome, nodesToCheck );
        }
      }
    }

    return false;
  }

  /**
   * Method to validate existing listeners in the oracle Home
   * @return boolean containing true for success and false
   * for failure.
   * In the case of any failure, the error messages related
   * to the failure are also displayed in the RAC flow in this method
   */
  public boolean validateListeners()
  {
    CommonAttributes commAttr      = getCommonAttributes();
    CommonOPSAttributes opsAttr    = commAttr.getOPSAttributes();
    String[] dbNodes               = opsAttr.getNodeNames();
    String oracleHome              = getNewOracleHome();
    boolean bShared                = ClusterUtils.isShared(
                                                            oracleHome, dbNodes
                                                          );
    boolean bStatus                = false;
    //check for TBDB
    boolean isTBDB = m_database.isTBDB();
    // For TBDB databases, only listeners configured in the GI home are considered. The result is
    // true once any of them is running or was started. A failure on one listener is logged and the
    // loop moves on to the next.
    if (isTBDB)
    {
        List<String> giLsnr = new ArrayList<String>();
        // get HA utilities
           HAUtils haUtils = HAUtils.getInstance();
        // get listeners configured in the GI home
        giLsnr = haUtils.getLsnrConfiguredInGIHome();

        //check default or registered lsnr in crs home exists
        //if found, start them
        if ( (giLsnr != null) && (giLsnr.size() != 0))
        {
            boolean ret = false;
            for (int i=0; i<giLsnr.size(); i++)
            {
                try
                {
                    HAListenerUtils haLsnr = new HAListenerUtils(giLsnr.get(i)); // get lsnr rsc
                    if ( !haLsnr.isRunning() ) // if not running, then start it
                    {
                        haLsnr.startListener();
                        ret = true;
                    }
                    else
                    {
                        ret = true;
                    }
                }
                catch(NotExistsException ne)
                {
                    Trace.out("handleListener NotExistsException: " + ne.getMessage());
                    Trace.out(ne);
                }
                catch(ListenerException le)
                {
                    Trace.out("handleListener ListenerException: " + le.getMessage());
                    Trace.out(le);
                }
                catch (SoftwareModuleException sme)
                {
                    Trace.out("handleListener SoftwareException: " + sme.getMessage());
                    Trace.out(sme);
                }
                catch (AlreadyRunningException are)
                {
                    Trace.out("handleListener AlreadyRunningException: " + are.getMessage());
                    Trace.out(are);
                }
            }
            if(!ret)
            {
                Trace.out("no lsnr is started, prompt user to start default " +
                          "lsnr in crs home or non default lsnr in current db home.");
                //no listener could be started, show an error message.
                Object[] args = {""};
                getMessageHandler().showMessage(MessageFormat.format(
                    UtilResource.getUtilResource().getMessageResource().getString("LISTENER_START_ERROR"),
                    args), 3);
            }
            return ret;
        }
        else
        {
            // An empty or null GI listener list is reported as a validation error and returns
            // false.
            Trace.out("no lsnr found, prompt user to create default " +
                      "lsnr in crs home or non default lsnr in current db home.");
            //no listener configured in crs home, show an error message.
            Object[] args = {""};
            getMessageHandler().showMessage(MessageFormat.format(
                UtilResource.getUtilResource().getMessageResource().getString("LISTENER_VALIDATE_ERROR"),
                args), 3);
            return false;
            }
        }


    try
    {
    // Get ClustdbUtils.
    ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();

    // Use the new version for pre-10i configurations while handling listeners
    boolean isPre10i = cdbUtils.isPre10i();
    Trace.out("check cdbutils version for listener handling");

    // Pre-10i configurations switch to the current Version just for listener handling and are set
    // back to 9.2 afterwards.
    if (isPre10i)
    {
        cdbUtils.setVersion(new Version());
        Trace.out("set cdbutils version to new version");
    }


    bStatus = CommonUtils.handleListeners (this, opsAttr.getClustdbUtils(),
                                           oracleHome, dbNodes, bShared);


    // set cdbutil vesion back to old version
    if (isPre10i)
    {
        cdbUtils.setVersion(Version.get92Version());
        Trace.out("set cdbutils version back to 9.2");
    }

   }
   catch ( NetAPIException nae )
   {
     Trace.out( nae );
     WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper( getMessageHandler(), nae.getMessage(), 2 );
     WaitDialogAlertHelper.displayMessage( waitDlg );
   }
    // This stays false if handleListeners threw NetAPIException, which has already been shown in a
    // dialog.
    return(bStatus);
  }

  /**
   * Method to check if user equivalence has proper
   * setup for the cluster.
   * @return String containing error message if any
   */
  protected String checkUserEquivalence()
  {
    // Check if user equivalence is proper
    CommonAttributes commAttr = getCommonAttributes();
    CommonOPSAttributes opsAttr = commAttr.getOPSAttributes();
    String[] nodeNames = opsAttr.getNodeNames();
    // Returns null when user equivalence holds on every node; otherwise it returns the
    // ClusterException message.
    try
    {
      OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
      osUtilsOPS.validateUserEquivalence( nodeNames );
    }
    catch ( ClusterException ce )
    {
      return ce.getMessage();
    }

    return null;
  }

  /**
   * Method to check whether Oracle user has write permissions
   * to oratab file on all nodes.
   * @return String containing error message naming the nodes
   * without write permission, or null
   */
  protected String checkRACOratab() throws ClusterException
  {
    String msg = null;
    // Non-OPS databases always get null. Otherwise, nodes without oratab write permission are
    // joined with ", " and the message is numbered. For example, nodes n1 and n3 give "1. "
    // followed by the formatted text naming "n1, n3". Windows uses the ORADIM wording instead.
    if ( getCommonAttributes().isOPS() )
    {
      //get the instance entry manipulating object
      InstanceEntryManipulatorOPS instanceEntryObjOPS = InstanceEntryManagerOPS.getInstanceEntryManipulator( getNewOracleHome(), false );

      CommonAttributes commAttr = getCommonAttributes();
      CommonOPSAttributes opsAttr = commAttr.getOPSAttributes();
      getClusterUtils();
      String[] nodeNames = opsAttr.getNodeNames();
      int ind = 1;
      String nodes = null;
      for ( int i = 0; i < nodeNames.length; i++ )
      {
        if ( instanceEntryObjOPS.checkWritePermission( nodeNames[i] ) == false )
        {
          if ( nodes == null )
          {
            nodes = nodeNames[i];
          }
          else
          {
            nodes += ", " + nodeNames[i];
          }
        }
      }
      if ( nodes != null )
      {
        if ( msg == null )
        {
          msg = ind++ + ". ";
        }
        else
        {
          msg += "\n\n" + ind++ + ". ";
        }
        if ( OsUtilsBase.isWindows() )
        {
          msg += MessageFormat.format( m_msgBundle.getString( "NO_PERMISSION_ORADIM" ), new String[]
          {
              nodes
          } );
        }
        else
        {
          msg += MessageFormat.format( m_msgBundle.getString( "NO_PERMISSION_ORATAB" ), new String[]
          {
              nodes
          } );
        }
      }
    }
    return msg;
  }
}
