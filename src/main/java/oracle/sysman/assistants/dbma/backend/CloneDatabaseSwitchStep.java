package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CloneControlfileAttributes;
import oracle.sysman.assistants.util.attributes.CloneDatabaseFileAttributes;
import oracle.sysman.assistants.util.attributes.CloneDatafileAttributes;
import oracle.sysman.assistants.util.attributes.CloneRedoLogGr;
import oracle.sysman.assistants.util.attributes.CloneTempfileAttributes;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * This step executes the commands to switch to Cloned Database
 */
public final class CloneDatabaseSwitchStep extends SummarizableStep
{
  // No of progress units covered by this step
  protected  static final int PROGRESS_UNIT = 200;
  // Log filename
  private static final String LOG_FILE_NAME = "CloneDatabaseSwitchStep.log";
  // Errors to ignore
  private final String IGNORABLE_ERRORS[]={"ORA-01109" , "ORA-12712", "ORA-00942"};

  /**
   * Constructs a CloneDatabaseSwitchStep.
   */
  public CloneDatabaseSwitchStep()
  {
    // IGNORABLE_ERRORS is copied into a Vector because setIgnorableErrors takes one. Order follows
    // the array.
    super(DBMAStepID.CLONE_DB_SWITCH,DBMAStepID.getString("CLONE_DB_SWITCH"), PROGRESS_UNIT);
    Vector ignErrors = new Vector();
    for(int i=0; i<IGNORABLE_ERRORS .length; i++)
    {
      ignErrors.addElement(IGNORABLE_ERRORS[i]);
    }
    super.setIgnorableErrors(ignErrors);
  } // Constructor

  /**
   * Checks if the step has already done it's work (if so then return true to skip it, else return false).
   * @return <b>false</b> the server file has not already been created.
   */
  public boolean done()
  {
    // The step is never skipped on a re-run; it always executes.
    return false;
  } // done

  /**
   * Clones the Database from the Template.
   * @param state the state of all the params entered to the program.
   * @throws StepExecutionException if unable to execute step
   * @throws InterruptedException if the SQLEngine execution interrupted
   */
  @Override
  protected void executeStepImpl(StepContext state) throws StepExecutionException, InterruptedException
  {
    try
    {
      CompManager mgr = (CompManager) state;
      CloneAttributes cloneAttr = mgr.getCloneAttributes();
      CommonAttributes comnAtr = mgr.getCommonAttributes();
      StepSQLInterface engine = mgr.getStepSQLInterface();
      InitParamAttributes initAtributes = mgr.getInitParamAttributes();
      InitParameterFile paramFile = initAtributes.getInitParameterFile();
      paramFile.getName();
      StepErrorHandler errHandler = mgr.getStepErrorHandler();

      // Just for Dummy Upgrade return.
      if(mgr.isModeSet(CompManager.UPGRADE_DEMO_MODE))
      {
        // In this mode nothing connects and engine.done() is never called.
        Trace.out("CLONE_DB_SWITCH :: Dummy Upgrade .....................");
        return;
      }
      // The handler and log are set before connect so that errors from connect and startup reach
      // them. The ignorable codes below are added to the handler on top of those set in the
      // constructor.
      engine.setSqlStepLogging(getStepLogFileName());
      errHandler.setErrorListener(this);
      engine.setSQLErrorHandler(errHandler);
      // Ignore ORA-02095 and ORA-01109 errors
      errHandler.addIgnorableError("ORA-02095");
      errHandler.addIgnorableError("ORA-01109");

      engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
      engine.setEchoOn();
      engine.setSpool(getStepLogFile());

      //check database version
      if (!mgr.getDatabase().isDBon10g())
      {
        // Only the first row is used, so the SYSAUX tablespace must have at least one datafile.
        // With no rows, fileIdName[0] fails.
        String fileIdName[][] = engine.getResultFromQuery
                          ("SELECT df.name, df.file# "+
                           "FROM v$datafile df, v$tablespace ts "+
                           "WHERE df.ts# = ts.ts# AND UPPER(ts.name) = 'SYSAUX';");
        // add SYSAUX tablespace's datafile to cloneAttr - to be renamed
        // at the destination database
        Trace.out("Add SYSAUX datafile. Name: "+fileIdName[0][0]+" ID: "+fileIdName[0][1]);
        // Adding SYSAUX to the clone datafile list puts it in the DATAFILE clause of the CREATE
        // CONTROLFILE statement built later.
        cloneAttr.addDatafile(fileIdName[0][0], fileIdName[0][1]);
      }
      if(!cloneAttr.getRenameDatabase())
      {
        //database is not being renamed
        if(cloneAttr.getMoveOnlineLogs())
        {
          //no renaming and online logs being cloned
          //remove control files and create new ones
          removeControlfiles(cloneAttr, initAtributes, engine);

          // CREATE CONTROLFILE needs an instance that is started but not mounted, so the instance
          // is aborted and brought up NOMOUNT first.
          engine.shutdown(1);
          startDB(mgr, engine, "NOMOUNT");
          createControlfile(mgr, engine);
          progressByPercentage(20);
          // With an SPFILE, the new control_files value only takes effect at the next startup.
          // That is why shutdown and a MOUNT restart follow instead of mounting straight away.
          updateControlfilesInInitfile(cloneAttr, initAtributes, engine);
          engine.shutdown(0);
          startDB(mgr, engine, "MOUNT");
          progressByPercentage(20);

          // Open database with Resetlogs
          Trace.out("alter database open resetlogs;");
          // The control file was just created with RESETLOGS, so a plain open would not work here.
          engine.executeSql("alter database open resetlogs;");
          progressByPercentage(20);
        }//if
        else
        {
          Trace.out("alter database open;");
          // Online logs were not moved and no control file was created, so the database opens
          // normally.
          engine.executeSql("alter database open;");
          progressByPercentage(10);
        }//else
        addTempfile(mgr, engine);
        progressByPercentage(10);

        // Reset original NLS_LANG
        Trace.out("Reset Original NLS_LANG : " + mgr.getOrigNLSLangProperty());
        // NLS_LANG is restored here and in the rename path, but not on the dummy return or when an
        // exception is thrown. If it was unset at first, the property is removed rather than left
        // empty.
        if(mgr.getOrigNLSLangProperty() != null)
        {
          System.setProperty("NLS_LANG", mgr.getOrigNLSLangProperty());
        }
        else
        {
          System.getProperties().remove("NLS_LANG");
        }//else
        // The no-rename path ends here, so progress on it is 20+20+20+10 = 70 units with moved
        // logs, or 10+10 = 20 without.
        engine.done();
        return;
      }//if(!cloneAttr.getRenameDatabase())

      // Nullify DBID to create controlfile
      nullifyDBID(engine);

      // remove old control file from initfile and db
      removeControlfiles(cloneAttr, initAtributes, engine);
      progressByPercentage(10);

      // Alter database only during cloning
      modifyDBName(mgr, engine);
      progressByPercentage(10);

      // create controlfile
      createControlfile(mgr, engine);

      // update init file with new control file
      updateControlfilesInInitfile(cloneAttr, initAtributes, engine);
      progressByPercentage(10);

      // clean up and execute remaining sqls
      Trace.out("Shutdown database");
      engine.shutdown(0);
      progressByPercentage(10);

      // Create and use a temporary pfile which contains an
      // extra parameter to allow to create new database
      // because of renaming
      InitParameterFile tempPfile = getTempInitfile(mgr);
      Trace.out("Startup ......mount......");
      if(tempPfile == null)
      {
        //server parameter file in use
        engine.startup("mount");
      }
      else
      {
        //text parameter file in use
        engine.startup("mount" + " pfile='" + tempPfile.getName() + "'");
      }

      Trace.out("Enabling restricted session.");
      // Restricted session stays on through the resetlogs open, the global name rename and the
      // tempfile adds. It is disabled further down, so an exception in between leaves it enabled
      // and leaves the temporary pfile on disk.
      engine.executeSql("alter system enable restricted session;");
      //open with reset logs
      Trace.out("alter database \""+comnAtr.getDBName()+"\" open resetlogs;");
      // The quoted name keeps its exact case. It must match the db_name written by modifyDBName.
      engine.executeSql("alter database \""+comnAtr.getDBName()+"\" open resetlogs;");
      Trace.out("alter database rename global_name to \""+comnAtr.getGDBName()+"\";");
      engine.executeSql("alter database rename global_name to \""+comnAtr.getGDBName()+"\";");
      progressByPercentage(10);
      addTempfile(mgr, engine);
      // The result is not used. The query only puts the session list into the step log.
      engine.executeQuery("select sid, program, serial#, username from v$session;");
      progressByPercentage(10);
      if(tempPfile != null)
      {
        // The temporary pfile is only needed for the startup above, so it is removed once the
        // database is open.
        OsUtilsBase.getOsUtils().deleteFile(tempPfile.getName());
      }
      engine.executeSql("alter system disable restricted session;");
      engine.executeSql("commit;");
      // Delete files of the original database
      deleteOriginalDatabaseFiles(mgr, engine);
      // These queries only record the final state of the clone in the spool file. Their results
      // are discarded.
      engine.executeSql("select name from v$database;");
      engine.executeSql("select instance_name from v$instance;");
      engine.executeSql("select status from v$instance;");
      engine.executeSql("select name from v$controlfile;");
      engine.executeSql("select name from v$datafile;");
      engine.executeSql("select name from v$tempfile;");
      engine.executeSql("select member from v$logfile;");

      if (cloneAttr.getMoveDatabaseFiles())
      {
        //previous step (restore) relocated all of the files
        //  => assign location to default location option to force
        //     the web pages to default properly by default
        mgr.setStorageType(1);
      }
      progressByPercentage(10);

      // Reset original NLS_LANG
      Trace.out("Reset Original NLS_LANG : " + mgr.getOrigNLSLangProperty());
      if(mgr.getOrigNLSLangProperty() != null)
      {
        System.setProperty("NLS_LANG", mgr.getOrigNLSLangProperty());        
      }
      else
      {
        System.getProperties().remove("NLS_LANG");        
      }//else      
      engine.done();
    }//try
    catch(SQLFatalErrorException e)
    {
      throw new StepExecutionException((e.getMessage()));
    }
    catch (IOException e)
    {
      throw new StepExecutionException((e.getMessage()));
    }
    catch (VariableNotFoundException e)
    {
      throw new StepExecutionException((e.getMessage()));
    }
    catch (VariableFormatException e)
    {
      throw new StepExecutionException((e.getMessage()));
    }
  }

  /**
   * Undo the steps - not yet implemented yet
   * @throws StepExecutionException is unable to undo step executions
   */
  public void undo()throws StepExecutionException
  {
    System.out.println("CloneDBCreationStep.undo()...");
  }// undo

  /**
   * Cancel the steps
   * @param state  the state of various parameters
   * @throws StepExecutionException
   */
  @Override
  public void cancel(StepContext state) throws StepExecutionException
  {
    CompManager mgr = (CompManager) state;
    CloneAttributes cloneAttr = mgr.getCloneAttributes();
    CommonAttributes comnAtr = mgr.getCommonAttributes();
    StepSQLInterface engine = null;
    try
    {
      // IOException from connect is rethrown. That skips the CLONE_INSTANCE cancel and all file
      // deletion below. The other two failures are swallowed, so cleanup continues when the
      // instance is already down.
      engine = mgr.getStepSQLInterface();
      if(engine != null)
      {
        engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
        engine.shutdown(1);
      }//if
    }
    catch(IOException ex)
    {
      throw new StepExecutionException((ex.getMessage()));
    }
    catch(SQLFatalErrorException ex)
    {
      //ignore -> temp instantance not started might have been
    }
    catch(InterruptedException ex)
    {
      //ignore -> temp instantance not started might have been
    }
    // The instance step is cancelled before the files it used are deleted. getBasicStep must
    // return a step for this ID.
    BasicStep preStep = StepFactory.getBasicStep(DBMAStepID.CLONE_INSTANCE);
    preStep.cancel(mgr);

    boolean bRaw= mgr.useRawDevices();
    Trace.out("CloneDatabaseSwitchStep.cancel(): bRaw="+bRaw);
    // On raw devices the files are not deleted.
    if (!bRaw)
    {
      OsUtils util = OsUtilsBase.getOsUtils();
      //remove datafiles
      for (int i=0;i<cloneAttr.m_cloneDbFileAttr.m_datafiles.size();i++)
      {
        // Only the new copies, named by getNewName, are removed. Files of the source database
        // stay.
        util.deleteFile(((CloneDatafileAttributes)cloneAttr.m_cloneDbFileAttr.m_datafiles.
                         elementAt(i)).getNewName());
      }

      //remove redo log files
      //online logs would have also been moved
      Vector redoLogGroups=cloneAttr.m_cloneDbFileAttr.m_redoLogGrps;
      for (int i=0;i<redoLogGroups.size();i++)
      {
        CloneRedoLogGr redoLogGr=(CloneRedoLogGr) redoLogGroups.elementAt(i);
        for (int j=0; j<redoLogGr.countMembers(); j++)
        {
          // newMemberAt gives the clone's member path. memberAt, used in
          // deleteOriginalDatabaseFiles, gives the source path.
          util.deleteFile(redoLogGr.newMemberAt(j));
        }
      }
      //remove new control files, they might be accessible, but not registered in the db
      Vector controlfiles=cloneAttr.m_cloneDbFileAttr.m_controlfiles;
      for (int i=0;i<controlfiles.size();i++)
      {
        CloneControlfileAttributes ctlAttr = (CloneControlfileAttributes) controlfiles.elementAt(i);
        util.deleteFile(ctlAttr.getNewName());
      }
    }
  }

  /**
   * Returns the path of the stepLogName.
   * @return the path of the stepLogName
   */
  @Override
  public String getStepLogFileName() {
        // This is the bare file name. It is used both for step SQL logging and as the log name of
        // this step.
        return LOG_FILE_NAME;
  }//getStepLogName()

  /**
   * nullifies the DBID of the database
   * @param engine SQL execution engine
   * @throws SQLFatalErrorException if any fatal error occurs during execution
   * @throws InterruptedException if the thread is interrupted during sql execution
   */
  private void nullifyDBID(StepSQLInterface engine)
          throws SQLFatalErrorException, InterruptedException
  {
    Trace.out("calling zerodbid");
    engine.executeSql("exec dbms_backup_restore.zerodbid(0);");
  } //nullifyDBID

  /**
   * removes control files for OMF database
   * @param cloneAttr CloneAttributes
   * @param initAtributes InitParamAttributes
   * @param engine StepSQLInterface
   * @throws IOException if any I/O exception occurs during execution
   * @throws SQLFatalErrorException if any fatal error occurs during sql execution
   * @throws InterruptedException if the thread is interrupted during sql execution
   * @throws VariableNotFoundException if the variable name cannot be resolved in template parameters substitution
   * @throws VariableFormatException if the variable value is not properly formatted in template parameters substitution
   */
  private void removeControlfiles(
      CloneAttributes cloneAttr,
      InitParamAttributes initAtributes,
      StepSQLInterface engine)
          throws IOException, SQLFatalErrorException, InterruptedException, VariableNotFoundException, VariableFormatException
  {
    // Outside OMF mode this method does nothing, so control_files is left as is.
    if(initAtributes.isOMFMode()) //temp db in nomount stage
    {
      String ctrlfileToDelete[] = null;
      boolean bASM = cloneAttr.m_databaseAttr.getUseASM();
      boolean bWindows = OsUtilsBase.isWindows();
      
      // On ASM or Windows the files are not queried or deleted, but the control_files parameter
      // below is still cleared.
      if ((!bASM) && (!bWindows))
      {
        //get the name of the control file from v$controlfile
        //and delete the dummy control file from the database if not on ASM
        //-- OMF through DBCA are on Unix environment
        ctrlfileToDelete = engine.executeQuery("select name from v$controlfile;");
      }//if
      if (ctrlfileToDelete != null) 
      {
        for(int i=0;i<ctrlfileToDelete.length;i++)
        {
          Trace.out("deleting dummy control file from v$controlfile: " +
                     ctrlfileToDelete[i] );
          //this delete is not for ASM
          engine.executeSql("execute dbms_backup_restore.deleteFile('" +
                             ctrlfileToDelete[i] + "');");
        }
      }//if
      //there might be control files if controlfilename was set to
      //an invalid name
      clearControlfileParameter(initAtributes, engine);
    }//if
  } //removeControlfiles

  /**
   * removes control files from pfile
   * @param initAtributes InitParamAttributes
   * @param engine StepSQLInterface
   * @throws IOException if any I/O exception occurs during execution
   * @throws SQLFatalErrorException if any fatal error occurs during sql execution
   * @throws InterruptedException if the thread is interrupted during sql execution
   * @throws VariableNotFoundException if the variable name cannot be resolved in template parameters substitution
   * @throws VariableFormatException if the variable value is not properly formatted in template parameters substitution
   */
  private void clearControlfileParameter(
      InitParamAttributes initAtributes,
      StepSQLInterface engine)
          throws IOException, SQLFatalErrorException, InterruptedException, VariableNotFoundException, VariableFormatException
  {
    if(initAtributes.useSPFile())
    {
      // sid='*' resets the value for all instances. It applies from the next startup.
      engine.executeSql("ALTER SYSTEM RESET control_files SCOPE=SPFILE sid='*';");
    }//if
    else
    {
      InitParameterFile paramFile = initAtributes.getInitParameterFile();
      // This is saved at once, so the text init file on disk no longer lists any control file.
      paramFile.deleteParameter("control_files");
      paramFile.save();
    }//else
  }//clearControlfileParameter

  /**
   * alter database name
   * @param mgr CompManager
   * @param engine StepSQLInterface
   * @throws IOException if any I/O exception occurs during execution
   * @throws SQLFatalErrorException if any fatal error occurs during sql execution
   * @throws InterruptedException if the thread is interrupted during sql execution
   * @throws VariableNotFoundException if the variable name cannot be resolved in template parameters substitution
   * @throws VariableFormatException if the variable value is not properly formatted in template parameters substitution
   */
  private void modifyDBName(
      CompManager mgr,
      StepSQLInterface engine)
          throws IOException, SQLFatalErrorException, InterruptedException, VariableNotFoundException, VariableFormatException
  {
    InitParamAttributes initAtributes = mgr.getInitParamAttributes();
    InitParameterFile paramFile = initAtributes.getInitParameterFile();
    // The text init file is edited and saved here even when an SPFILE is in use. db_unique_name is
    // dropped so the instance takes the new db_name.
    paramFile.deleteParameter("db_unique_name");
    paramFile.setParameter("db_name", initAtributes.getDBName());
    paramFile.save();
    //restart database with nomount option
    engine.shutdown(1);
    startDB(mgr,engine,"NOMOUNT");
  }//modifyDBName

  /**
   * starts the database
   * @param mgr CompManager
   * @param engine StepSQLInterface
   * @param mode String
   * @throws SQLFatalErrorException if any fatal error occurs during sql execution
   * @throws InterruptedException if the thread is interrupted during sql execution
   * @throws VariableNotFoundException if the variable name cannot be resolved in template parameters substitution
   * @throws VariableFormatException if the variable value is not properly formatted in template parameters substitution
   */
  private void startDB(
      CompManager mgr,
      StepSQLInterface engine,
      String mode)
          throws SQLFatalErrorException, InterruptedException, VariableNotFoundException, VariableFormatException
  {
    CloneAttributes cloneAttr = mgr.getCloneAttributes();
    InitParamAttributes initAtributes = mgr.getInitParamAttributes();
    CommonAttributes comnAtr = mgr.getCommonAttributes();
    if(!initAtributes.useSPFile())
    {
      // For example, "NOMOUNT" becomes "NOMOUNT pfile ='<initfile>'". The path comes from
      // cloneAttr.m_databaseAttr, not from the InitParameterFile name.
      mode += " pfile ='"+ cloneAttr.m_databaseAttr.getInitfile() + "'";
    }
    Trace.out("Starting instance " + comnAtr.getSID() + " with option "+ mode);
    engine.startup(mode);
  } // startDB

  /**
   * creates controlfiles for the cloned database
   * @param mgr CompManager
   * @param engine StepSQLInterface
   * @throws SQLFatalErrorException if any fatal error occurs during sql execution
   * @throws InterruptedException if the thread is interrupted during sql execution
   */
  private void createControlfile(
      CompManager mgr,
      StepSQLInterface engine)
          throws SQLFatalErrorException, InterruptedException
  {
    CloneAttributes cloneAttr = mgr.getCloneAttributes();
    CommonAttributes comnAtr = mgr.getCommonAttributes();

    // REUSE allows existing control files at the configured locations to be overwritten.
    StringBuffer createCtlFileSql = new StringBuffer("Create controlfile reuse set database \""+comnAtr.getDBName() + "\"" + CommonAttributes.LINE_SEPARATOR);
    CloneDatabaseFileAttributes databaseFile = cloneAttr.m_cloneDbFileAttr;

    HashMap map = mgr.getCtrlFileAttr();
    //if new controlfile attributes are given, use them. Otherwise use original controlfile values
    if(map != null && map.size()>0)
    {
      createCtlFileSql.append("MAXINSTANCES " + map.get("l_minst")
                              + CommonAttributes.LINE_SEPARATOR);
      createCtlFileSql.append("MAXLOGHISTORY " + map.get("l_mlogh")
                              + CommonAttributes.LINE_SEPARATOR);
      createCtlFileSql.append("MAXLOGFILES " + map.get("l_mlogf")
                              + CommonAttributes.LINE_SEPARATOR);
      createCtlFileSql.append("MAXLOGMEMBERS " + map.get("l_mlogm")
                              + CommonAttributes.LINE_SEPARATOR);
      createCtlFileSql.append("MAXDATAFILES " + map.get("l_mdatf")
                              + CommonAttributes.LINE_SEPARATOR);
      createCtlFileSql.append("Datafile ");
    }//if
    else
    {
      createCtlFileSql.append("MAXINSTANCES " + databaseFile.m_maxinstances
                              + CommonAttributes.LINE_SEPARATOR);
      createCtlFileSql.append("MAXLOGHISTORY " + databaseFile.m_maxloghistory
                              + CommonAttributes.LINE_SEPARATOR);
      createCtlFileSql.append("MAXLOGFILES " + databaseFile.m_maxlogfiles
                              + CommonAttributes.LINE_SEPARATOR);
      createCtlFileSql.append("MAXLOGMEMBERS " + databaseFile.m_maxlogmembers
                              + CommonAttributes.LINE_SEPARATOR);
      createCtlFileSql.append("MAXDATAFILES " + databaseFile.m_maxdatafiles
                              + CommonAttributes.LINE_SEPARATOR);
      createCtlFileSql.append("Datafile ");
    }//else
    int size = cloneAttr.m_cloneDbFileAttr.m_datafiles.size();
    for (int i = 0; i < size; i++)
    {
      CloneDatafileAttributes dfAttr = (CloneDatafileAttributes) cloneAttr.m_cloneDbFileAttr.
                                       m_datafiles.elementAt(i);
      //Append to the list of data files
      createCtlFileSql.append(CommonAttributes.LINE_SEPARATOR + "'" +
                              dfAttr.getNewName() + "',");
    }//for
    String createCtl = createCtlFileSql.toString();
    Trace.out("After adding datafiles, createCtl=\n"+createCtl);
    // Each datafile is appended with a trailing comma, so only the last comma is cut:
    // "'a.dbf',\n'b.dbf'," becomes "'a.dbf',\n'b.dbf'". With no datafiles the text ends in
    // "Datafile " and nothing is cut.
    if (createCtl.trim().endsWith(","))
    {
      String crtCtl = createCtl.substring(0,createCtl.lastIndexOf(","));
      Trace.out("After removing last comma, crtCtl=\n"+crtCtl);
      createCtlFileSql = new StringBuffer(crtCtl);
    }//if

    StringBuffer redoLogs = null;
    Vector redoLogGroups = cloneAttr.m_cloneDbFileAttr.m_redoLogGrps;
    Trace.out("Length of redoLogGroups="+redoLogGroups.size());

    // In OMF mode only group number and size are given, and the database names the members. A
    // group becomes, for example, GROUP 1 SIZE 50M.
    if (!cloneAttr.m_databaseAttr.getUseOMF())
    {
      //for non-OMF database, named members are provided
      // FOR REDO LOG GROUPS
      for (int i = 0; i < redoLogGroups.size(); i++)
      {
        CloneRedoLogGr redoLogGr = (CloneRedoLogGr) cloneAttr.m_cloneDbFileAttr.
                                   m_redoLogGrps.elementAt(i);
        String redoLogText = "GROUP " + redoLogGr.getName() + " (";
        //For each member
        for (int j = 0; j < redoLogGr.countMembers() - 1; j++)
        {
          redoLogText += ("'" + redoLogGr.newMemberAt(j) + "',");
        } //for
        // Every group must have at least one member. With zero members this asks for
        // newMemberAt(-1). A group with members m1 and m2 gives: GROUP 1 ('m1','m2' ) SIZE 50M.
        redoLogText += ("'" + redoLogGr.newMemberAt(redoLogGr.countMembers() -
                                                    1) + "'");
        redoLogText += " ) SIZE " + redoLogGr.getSize() +
                       redoLogGr.getSizeUnit();
        Trace.out(i + "th redoLogText = "+redoLogText);
        if (redoLogs != null)
        { //If redologs is not null attach ',' first
          redoLogs.append("," + CommonAttributes.LINE_SEPARATOR + redoLogText);
        }
        else
        { //First time when redoLogs is null
          redoLogs = new StringBuffer(CommonAttributes.LINE_SEPARATOR +
                                      "LOGFILE ");
          redoLogs.append(redoLogText);
        }
      } //for
    } //if
    else
    {
      //for OMF database, only groups are provided
      //For each Redo Log Group
      for (int i = 0; i < redoLogGroups.size(); i++)
      {
        CloneRedoLogGr redoLogGr = (CloneRedoLogGr) cloneAttr.m_cloneDbFileAttr.
                                   m_redoLogGrps.elementAt(i);
        String redoLogText = "GROUP " + redoLogGr.getName();
        redoLogText += (" SIZE " + redoLogGr.getSize() + redoLogGr.getSizeUnit());
        Trace.out(i + "th redoLogText = "+redoLogText);

        if (redoLogs != null)
        { //If redologs is not null attach ',' first
          redoLogs.append("," + CommonAttributes.LINE_SEPARATOR + redoLogText);
        }
        else
        { //First time when redoLogs is null
          redoLogs = new StringBuffer(CommonAttributes.LINE_SEPARATOR +
                                      "LOGFILE ");
          redoLogs.append(redoLogText);
        }
      }
    }//else

    // redoLogs is still null when the clone has no redo log groups, so at least one group is
    // required here. The statement then ends with RESETLOGS, and every open that follows in this
    // class has to use OPEN RESETLOGS.
    createCtlFileSql.append(redoLogs.toString());
    createCtlFileSql.append(" RESETLOGS;");

    //Execute the SQL
    String createCTLSql = createCtlFileSql.toString();
    Trace.out("The final createCTLSql=\n"+createCTLSql);
    engine.executeSql(createCTLSql);
  } //createControlfile

  /**
   * updates initfile with new controlfiles
   * @param cloneAttr CloneAttributes
   * @param initAtributes InitParamAttributes
   * @param engine StepSQLInterface
   * @throws IOException if any I/O exception occurs during execution
   * @throws SQLFatalErrorException if any fatal error occurs during sql execution
   * @throws InterruptedException if the thread is interrupted during sql execution
   */
  private void updateControlfilesInInitfile(
      CloneAttributes cloneAttr,
      InitParamAttributes initAtributes,
      StepSQLInterface engine) 
          throws IOException, SQLFatalErrorException, InterruptedException
  {
    // Outside OMF mode, control_files already names the files and is not touched.
    if(initAtributes.isOMFMode()) //control files are created by db
    {
      //get the name of the control file from v$controlfile
      String ctrlfile[] = engine.executeQuery("select name from v$controlfile;");
      String ctrlFiles="(";
      for(int i=0; i<ctrlfile.length; i++)
      {
        Trace.out("control file from v$controlfile: "+ctrlfile[i]);
        // Two files a and b give ("a", "b"). With no rows the value is "()".
        if (ctrlFiles.equals("("))
        {
          ctrlFiles+=("\""+ctrlfile[i]+"\"");
        }//if
        else
        {
          ctrlFiles+=(", \""+ctrlfile[i]+"\"");
        }//else
      }//for
      ctrlFiles+=")";
      Trace.out("controlfiles"+ctrlFiles);
      if(initAtributes.useSPFile())
      {
        // scope=spfile only affects the next startup, which callers then perform.
        engine.executeSql("alter system set control_files="+ctrlFiles+" scope=spfile;");
      }//if
      else
      {
        //set new controlfiles in the intfile instead of the dummy controlfile
        InitParameterFile paramFile = initAtributes.getInitParameterFile();
        // This replaces the dummy control file entry in the text init file on disk.
        paramFile.setParameter("control_files", ctrlFiles);
        paramFile.save();
      }//else
    }//if
  }//updateControlfilesInInitfile
  
  /**
   * adds tempfiles to temporary tablespaces
   * @param mgr CompManager
   * @param engine StepSQLInterface
   * @throws SQLFatalErrorException if any fatal error occurs during sql execution
   * @throws InterruptedException if the thread is interrupted during sql execution
   */
  private void addTempfile(
      CompManager mgr,
      StepSQLInterface engine)
          throws SQLFatalErrorException, InterruptedException
  {
    CloneAttributes cloneAttr = mgr.getCloneAttributes();
    InitParamAttributes initAtributes = mgr.getInitParamAttributes(); 

    // Add tempfiles
    for (int i = 0; i < cloneAttr.m_cloneDbFileAttr.m_tempfiles.size(); i++)
    {
      CloneTempfileAttributes tempFileAttr = (CloneTempfileAttributes)
                                             cloneAttr.m_cloneDbFileAttr.m_tempfiles.elementAt(i);
      Trace.out("Temp file to be added:=" + tempFileAttr.getNewName());
      Trace.out("Temp file size in KB:=" + tempFileAttr.getSize());
      // Size is in KB, so getSize() 20480 gives SIZE 20480K. OMF omits the file name, and the
      // database generates it.
      if(initAtributes.isOMFMode())
      {
        //file name is not required - generated by the database
        engine.executeSql("ALTER TABLESPACE " +
                          tempFileAttr.getTableSpace() +
                          " ADD TEMPFILE SIZE " +
                          tempFileAttr.getSize() +
                          "K AUTOEXTEND ON NEXT 640K MAXSIZE UNLIMITED");
      }//if
      else
      {
        // REUSE lets a file already at getNewName() be overwritten.
        engine.executeSql("ALTER TABLESPACE " +
                          tempFileAttr.getTableSpace() +
                          " ADD TEMPFILE '" +
                          tempFileAttr.getNewName() + "'" +
                          " SIZE " + tempFileAttr.getSize() + "K REUSE AUTOEXTEND ON"
                          + " NEXT 640K MAXSIZE UNLIMITED");
      }//else
    }//for
  } // addTempFile

  /**
   * creates a temporary initfile
   * @param mgr CompManager
   * @throws IOException if any I/O exception occurs during execution
   * @return a temporary initfile
   */
  private InitParameterFile getTempInitfile(CompManager mgr) throws IOException
  {
    // With an SPFILE no temporary file is made, and null tells the caller to start without a pfile
    // clause.
    if(mgr.getInitParamAttributes().useSPFile())
    {
      //server parameter file is used
      return null;
    }//if
    // Create Temporary init file to create tempfiles
    InitParameterFile paramFile = mgr.getInitParamAttributes().getInitParameterFile();
    CommonAttributes comnAtr = mgr.getCommonAttributes();
    
    // Working on a clone leaves the regular init file unchanged. For SID db1 the copy is <logging
    // folder>/initdb1Temp.ora.
    InitParameterFile tempPfile = (InitParameterFile)paramFile.clone();
    tempPfile.setName(mgr.getLoggingFolder()+CommonAttributes.FILE_SEPARATOR+"init"+comnAtr.getSID() +
                                                       "Temp.ora");
    tempPfile.setParameter("_no_recovery_through_resetlogs","true");
    tempPfile.save();
    return tempPfile;
  } // getTempInfile

  // create server file
  public void createSPFile(StepContext state)
          throws StepExecutionException, InterruptedException
  {
    CompManager mgr = (CompManager) state;
    mgr.getCloneAttributes();
    CommonAttributes comnAtr = mgr.getCommonAttributes();
    InitParamAttributes initAttributes = mgr.getInitParamAttributes();
    InitParameterFile initFile=initAttributes.getInitParameterFile();

    try
    {
      //the method resolves embedded variables
      String spfile = comnAtr.replaceVariables(initAttributes.getSPFile());
      StepSQLInterface engine = mgr.getStepSQLInterface();
      StepErrorHandler errHandler = mgr.getStepErrorHandler();

      engine.setSqlStepLogging(getStepLogFileName());
      errHandler.setErrorListener(this);
      engine.setSQLErrorHandler(errHandler);

      engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
      engine.setEchoOn();

      //create server parameter file
      engine.executeSql("create spfile='" + spfile + "' FROM pfile='" + initFile.getName() + "'");

      // ACLs are only set on Windows with storage type 0.
      if (OsUtilsBase.isWindows() && mgr.getStorageType() == 0)
      {
        OsUtils osUtils = OsUtilsBase.getOsUtils();
        osUtils.setACLs(
          mgr.getNewOracleHome(), 
          new String[]{spfile});//use the dbwin details of the db being cloned
      }//if      
      //rename old file
      File file=new File(initFile.getName());
      if(file.exists())
      {
        // Calendar.MONTH is zero-based, so January gives 0. None of the fields are padded, so
        // different times can give the same suffix.
        Calendar calndr = Calendar.getInstance();
        OsUtils osUtils = OsUtilsBase.getOsUtils();
        String newName = osUtils.getUniqueFileName(
          initFile.getName()+"."+
                           calndr.get(Calendar.MONTH)+
                           calndr.get(Calendar.DAY_OF_MONTH)+
                           calndr.get(Calendar.YEAR)+
                           calndr.get(Calendar.HOUR_OF_DAY)+
                           calndr.get(Calendar.MINUTE)+
                           calndr.get(Calendar.SECOND)
                         );
        // After this, initFile names the renamed copy, so later uses of its name point to the
        // backup.
        file.renameTo(new File(newName));
        initFile.setName(newName);
      }//if
    }//try
    catch (IOException e)
    {
      throw new StepExecutionException((e.getMessage()));
    }
    catch(SQLFatalErrorException e)
    {
      throw new StepExecutionException((e.getMessage()));
    }
    catch (VariableNotFoundException e)
    {
      throw new StepExecutionException((e.getMessage()));
    }
    catch (VariableFormatException e)
    {
      throw new StepExecutionException((e.getMessage()));
    }
  }//createSPFile

  /**
   * deletes original database files
   * @param mgr CompManager
   * @param engine StepSQLInterface
   * @throws SQLFatalErrorException if any fatal error occurs during sql execution
   * @throws InterruptedException if the thread is interrupted during sql execution
   */
  private void deleteOriginalDatabaseFiles(
      CompManager mgr,
      StepSQLInterface engine)
          throws SQLFatalErrorException, InterruptedException
  {
    // Without this flag the source files are kept.
    if(!mgr.getCloneDatabaseAttributes().deleteOriginalCopyAfterRMANCopy())
    {
      return;
    }//if
    CloneAttributes cloneAttr = mgr.getCloneAttributes();
    
    //delete the original members
    int size = cloneAttr.m_cloneDbFileAttr.m_redoLogGrps.size();
    // memberAt gives the source paths. They are deleted only after the clone is open on its own
    // logs.
    for(int i=0; i<size; i++)
    {
      CloneRedoLogGr logGrps = (CloneRedoLogGr)cloneAttr.m_cloneDbFileAttr.m_redoLogGrps.elementAt(i);
      for(int j=0;j<logGrps.countMembers();j++)
      {
        // A member that kept its name is the clone's own log.
        if(logGrps.memberAt(j).equals(logGrps.newMemberAt(j)))
          continue;
        Trace.out("deleting file: " + logGrps.memberAt(j));
        engine.executeSql("execute dbms_backup_restore.deleteFile('"+logGrps.memberAt(j)+"');");
      }//for
    }//for
    //delete tempfiles of the old database
    size = cloneAttr.m_cloneDbFileAttr.m_tempfiles.size();
    for(int i=0; i<size; i++)
    {
      CloneTempfileAttributes tempfile = (CloneTempfileAttributes)cloneAttr.m_cloneDbFileAttr.m_tempfiles.elementAt(i);
      // getName gives the source tempfile. The clone's tempfiles were added under getNewName in
      // addTempfile; one that kept its name is the clone's own.
      if(tempfile.getName().equals(tempfile.getNewName()))
        continue;
      Trace.out("deleting file: "+tempfile.getName());
      engine.executeSql("execute dbms_backup_restore.deleteFile('"+tempfile.getName()+"');");
    }//for
  } // delete the Original Database
}//CloneDatabaseSwitchStep
