package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.wizard.ProgressControl;

/**
 * DESCRIPTION
 * This class is is an extension of Step class. This step appends setup report data 
 * to the summary if  the execution of the step gets over. In case of failure appends
 * the errors to failure summary.
 * All steps are appended to detail summary and 
 * in case of failure the step name, status and pointer to detail step summary text is
 * appended.
 **/
public abstract class SummarizableStep extends Step
{
  /** Buffer reset at the start of each step */
  private StringBuffer       m_strBuf;

  /** Data structure for storing step summaries */
  private static Vector      m_stepSummaries    = null;

  /** Intermediate summary */
  private static boolean     m_bGenSummary      = false;

  /** Name summary log file */
  private static final String SUMMARY_LOG        = "UpgradeResults.html";

  private final static String DETAIL_LINK_STR    = "*";

  private final static String UPGRADE_DETAIL_HREF = "upgrade_detail";

  // Values for step status
  /** fixed status indicating that this step has been skipped */
  public static final short  SKIPPED            = 0;

  /** fixed status indicating that this step has failed */
  public static final short  FAILED             = 1;

  /** fixed status indicating that this step has been completed successfully  */
  protected static final short  SUCCESSFUL         = 2;

  /** Contains the current summary */
  private StepSummary m_currStepSumm           = null;

/** @param stepID Identifier for this step
	 * @param nameID English language name for this step
	 * @param opID English language name for the task carried out by this step
	 * @param progressUnits Number of "units" of progress represented by this
	 *          step relative to all the other steps. The progress for this
	 *          step is computed as <code>progressUnits/totalUnits</code>,
	 *          where <code>totalUnits</code> is the sum of the progress
	 *          units over all steps.
	 * */
  public SummarizableStep(StepID stepID, String nameID, String opID, int progressUnits)
  {
    super(stepID, nameID, opID, progressUnits);
    this.setRequiredStep(false);
    this.setHandleJobProgress(false);
  }

  public SummarizableStep(StepID stepID, String nameID, int progressUnits)
  {
    super(stepID, nameID, progressUnits);
    this.setRequiredStep(false);
    this.setHandleJobProgress(false);
  }

  /**
   * Final, so subclasses put their work in executeStepImpl. The order is fixed: register a
   * summary, run the step, then settle its status. A status a subclass sets through
   * setUpgradeStatus or setStepSkipped is never overwritten by the generic status.
   */
  protected final void executeImpl(StepContext stepContext) throws StepExecutionException, InterruptedException
  {
    // The list is static and shared by every step. It keeps growing across steps until
    // resetSummary clears it, and the next step then starts a new one.
    if (m_stepSummaries == null)
      m_stepSummaries = new Vector();         // collect all summary elements for overall report

    m_strBuf = new StringBuffer();

    // Get a new step summary collector and add it to the list of summaries
    m_currStepSumm = new StepSummary(this.getName(), getID(),getStepLogFile());
    // The summary is registered before the step runs, so a step that throws still gets a row in
    // the report.
    m_stepSummaries.addElement(m_currStepSumm);

    ResourceBundle       strBundle = BackendResource.getBackendResource().getStringResource();

    // Get the error handler from the step context
    StepErrorHandler errHandler = stepContext.getStepErrorHandler();
    Trace.out("Set Error Listener in SummarizableStep...");
    // Routes the handler's errors to this step, so handleNonIgnorableError adds them as details of
    // the current summary.
    errHandler.setErrorListener(this);

    try
    {
      // Errors collected by the handler do not throw. They are checked after the step returns, and
      // only when error collection is enabled.
      executeStepImpl(stepContext);                    // Run the upgradion specific code

      // check if we have any errors that took place. if so, then mark this step as a failure
      if ( (errHandler.isErrorCollectionEnabled())
                       &&
           (
             (!errHandler.getCollectedFatalErrors().isEmpty()) ||  //if there is some error
             ( !errHandler.getCollectedNonIgnorableErrors().isEmpty())) )
      {
        // Sets the status now, so the generic status code after the try sees it as already set and
        // keeps FAILED.
        setUpgradeStatus(SummarizableStep.FAILED);
        Trace.out("execute impl:"+getName()+" DONE with errors.");
      }
      else                                            // no errors so mark it success
      {
        Trace.out("execute impl:"+getName()+" = DONE Sucessfully");
      }

    } //try
    catch (StepExecutionException e)
    {
      if ( isStepSkipped() )
      {
        Trace.out("execute impl:"+getName()+" = Skipped");
        // A status the subclass already set takes precedence over the generic one.
        if (m_currStepSumm.m_status ==  null)
          m_currStepSumm.setStatus(strBundle.getString ("STATUS_SKIPPED"));
      } else {
        Trace.out("execute impl:"+getName()+" = FAILED");
        if (m_currStepSumm.m_status ==  null)
          m_currStepSumm.setStatus(strBundle.getString ("STATUS_FAILED"));
      }
      // On failure the report is always written, whether or not an intermediate summary was
      // requested. The exception is then rethrown unchanged.
      genSummary ((CompManager)stepContext);                        // in case of failure generate summary
      Trace.out(e);
      Trace.out("Throwing exception e from SummarizableStep");
      throw e;
    } //catch

    catch (InterruptedException e)
    {
        // An interrupt is always recorded as a failure, even for a skipped step.
        if (m_currStepSumm.m_status ==  null)
          m_currStepSumm.setStatus(strBundle.getString ("STATUS_FAILED"));
        genSummary ((CompManager)stepContext);             // in case of failure generate summary
        Trace.out(e);
        throw e;
    } //catch

    catch (Exception e)
    {
    	if (m_currStepSumm.m_status ==  null)
    		m_currStepSumm.setStatus(strBundle.getString ("STATUS_FAILED"));
    	genSummary ((CompManager)stepContext);     // in case of failure generate summary
        Trace.out(e);
        // The method may throw only StepExecutionException or InterruptedException, so any other
        // exception is rewrapped using only its message.
        throw new StepExecutionException (e.getMessage()) ;
    } //catch

    // populate summary and logging information appropriately now, based
    // on generic logic

    if (m_currStepSumm.m_status ==  null) //status has not been set in the subclass
    {
      if (this.isStepSkipped())
      {
        m_currStepSumm.setStatus(strBundle.getString ("STATUS_SKIPPED"));
      }
      else
      {
        m_currStepSumm.setStatus(strBundle.getString ("STATUS_SUCC"));
      }
    }

    // On success the report is written only if genSummaryAfterDone was called. The flag is static,
    // so once set it applies to every later step as well.
    if (canIprintSummary())
      genSummary((CompManager)stepContext);
  }

  /**
   * Appends setup summary report data at the end of each step, formats this string to HTML format
   * For failed steps populates detail summary and appends link to this detail summary.
   * Writes Result to log directory.
   *
   */
  private void genSummary(CompManager compManager) throws StepExecutionException
  {
    // Rebuilds the whole results page from every collected summary each time. It is called after
    // each qualifying step, not just once.
    Trace.out("Inside generate Post Upgrade Summary");

    //set the duration here
    compManager.setOverallProcessDuration(Calendar.getInstance().getTime().getTime() - compManager.getOverallProcessStartTimestamp());

    StringBuffer       sbuf       = new StringBuffer ();       // Final summary
    ResourceBundle       strBundle = BackendResource.getBackendResource().getStringResource();
    HashMap<StepID ,ProgressControl> stepProgressMapping = compManager.getProgressControlMapping();

    // New line char for each entry
    final String EOFStr              = "\n";

    // Title fonts
    final String title4Hd            = "<H4><FONT FACE=\"ARIAL\"  SIZE=\"4\">";
    final String title4HdEnd         = "</FONT></H4>";
    final String titleH2             = "<H2> <FONT >";
    final String titleH2End          = "</FONT></H2>";
    final String titleH3             = "<H3> ";
    final String titleH3End          = "</H3>";

    // Tabular data
    final String TDStyle             = "<TD ><FONT FACE=\"ARIAL\" SIZE=\"2\">" + EOFStr;
    final String TDStyleEnd          = "</FONT></TD>" + EOFStr;
    final String THStyle             = "<TH ALIGN=\"LEFT\" BGCOLOR=\"#C0C0C0\" ><FONT FACE=\"ARIAL\" COLOR=\"#000000\" SIZE=\"2\">";
    final String THStyleEnd          = "</FONT></TH>" + EOFStr;
    final String tableNoBd           = "<table BORDER=\"0\" WIDTH=\"100%\" NOSAVE>" + EOFStr;
    final String tableBdEnd          = "</table>" + EOFStr;

    String         initParamSummary ;

    // Page title, depending on whether this is a move database operation (mode 16)
    if (!compManager.isModeSet(CompManager.DB_MOVE_MODE))
      sbuf.append("<center><H2><font FACE=\"ARIAL\" >" + strBundle.getString("RESULT_PAGE_TITLE") + "</font></H2></center>");
    else
      sbuf.append("<center><H2><font FACE=\"ARIAL\">" + strBundle.getString("MOVE_DATABASE_RESULT_TITLE") + "</font></H2></center>");

    // Check if there are any component(s) which were skipped and include details into the setup summary...
    if(compManager.isAnyCompSkipped())
    {
      // Error report
      Object []msgs = new String[1];

      if (!compManager.isModeSet(CompManager.DB_MOVE_MODE))
      {
        msgs[0] = strBundle.getString("UPGRADE_DETAIL_TITLE_LINK");

        sbuf.append("<br> <font FACE\"ARIAL\" size=\"3\">" + MessageFormat.format(strBundle.getString("DB_UP_MSG_SUCC_WITH_SKIP"),msgs) + " </font><br>");
      }
      else
      {
        msgs[0] = strBundle.getString("MOVE_DB_DETAIL_TITLE_LINK");

        sbuf.append("<br><font FACE\"ARIAL\" size=\"3\">" + MessageFormat.format(strBundle.getString("DB_UP_MSG_SUCC_WITH_SKIP"),msgs) + "</font><br>");
    }

      if (!compManager.isSilentMode())
      {
        // Indicate on the console as well
        msgs[0] = compManager.getLoggingFolder();

        if (!compManager.isModeSet(CompManager.DB_MOVE_MODE))
          Trace.traceToStdOut(MessageFormat.format(strBundle.getString("DB_UP_MSG_SUCC_WITH_SKIP_CONSOLE"), msgs));
        else
          Trace.traceToStdOut(MessageFormat.format(strBundle.getString("DB_MOVE_MSG_SUCC_WITH_SKIP"),msgs));

      }
    } //end of if(anycompSkipped)
    else //no skipped steps
    {
      // Only reached when no component was skipped. isAnyStepFailed counts skipped steps as
      // failures too.
      if (isAnyStepFailed())
      {
        //there was a failure in a report step or some other reason
        String failureMsg ;
        Object []msgs = new String[1];

        msgs[0] = strBundle.getString("UPGRADE_DETAIL_TITLE_LINK");

        // Print error in the log
        failureMsg = strBundle.getString ("DB_UP_MSG_FAILURE");
        sbuf.append("<br><font FACE\"ARIAL\" size=\"3\">"+MessageFormat.format(failureMsg, msgs)+"</font><br>");

        if (!compManager.isSilentMode())
        {
          if (!compManager.isModeSet(CompManager.DB_MOVE_MODE))
          failureMsg = strBundle.getString ("DB_UP_MSG_FAILURE_CONSOLE");
          else
            failureMsg = strBundle.getString ("DB_MOVE_MSG_FAILURE_CONSOLE");

          // Indicate on the console as well
          msgs[0] = compManager.getLoggingFolder();

          Trace.traceToStdOut(MessageFormat.format(failureMsg, msgs));
        }
      }
      else
      {
        //everything went fine
        //display the overall status in the summary and also on the console
        Trace.out("COMP NOT SKIPPED NEITHER FAILED");

        String succMssg = !compManager.isModeSet(CompManager.DB_MOVE_MODE)?
                      strBundle.getString("DB_UP_MSG_SUCC"):
                      strBundle.getString("DB_MOVE_MSG_SUCC");

        Trace.out("Is DB Upgrade mode set:="+compManager.isModeSet(CompManager.DB_UPGRADE_MODE));
        sbuf.append("<br><font FACE\"ARIAL\" size=\"3\">"+ succMssg +"</font><br>");

        // Unlike the skip and failure branches, this message goes to the console even in silent
        // mode.
        if (!compManager.isModeSet(CompManager.DB_MOVE_MODE))
          Trace.traceToStdOut(strBundle.getString ("DB_UP_MSG_SUCC"));
        else
          Trace.traceToStdOut(strBundle.getString ("DB_MOVE_MSG_SUCC"));
      }
    }
    // Appending a blank line before logs
    sbuf.append ("<br>");

    if (!compManager.isModeSet(CompManager.DB_MOVE_MODE))
      sbuf.append(compManager.getSummaryText(1));
    else
      sbuf.append(compManager.getSummaryTextForMoveDatabase(1));

    // Print detail summary
    sbuf.append(titleH3);

    // Print detail summary
    if (!compManager.isModeSet(CompManager.DB_MOVE_MODE))
      sbuf.append(strBundle.getString("UPGRADE_DETAIL_TITLE"));
    else
      sbuf.append(strBundle.getString("MOVE_DATABASE_DETAIL_TITLE"));

    sbuf.append (titleH3End);

    sbuf.append ("<font FACE=\"ARIAL\" size=\"2\">");

    Object[] msgs  = new String[1];
    msgs[0] = compManager.getLoggingFolder();

    if (!compManager.isModeSet(CompManager.DB_MOVE_MODE))
    {
      String upgLogLocation = msgs[0] + File.separator + "upg_summary.log";
      File upgSummaryPointer = new File(upgLogLocation);

      // If the upgrade summary gets generated then append a line to the post upgrade summary indicating the same...
      if(upgSummaryPointer.exists())
       {
        sbuf.append ("<FONT FACE=\"ARIAL\" SIZE=\"2\">");
        sbuf.append (MessageFormat.format(strBundle.getString("UPG_SUMMARY_LOG_MSG"), upgLogLocation));

        sbuf.append ("</FONT>");
        sbuf.append ("<br><br>");
      }

      sbuf.append (MessageFormat.format (strBundle.getString("MIG_COMPLETION"), msgs));
    }
    else
      sbuf.append (MessageFormat.format(strBundle.getString("MOVE_DB_OPERATION_COMPLETION"), msgs));

    sbuf.append("</font><br><br>");

    //Append detail summary in the table
    sbuf.append(tableNoBd);
    // Table header
    sbuf.append ("<tr>\n");
    sbuf.append(THStyle);
    sbuf.append(strBundle.getString("STEP_NAME"));
    sbuf.append(THStyleEnd);
    sbuf.append(THStyle);
    sbuf.append(strBundle.getString("LOG_FILE_NAME"));
    sbuf.append(THStyleEnd);
    sbuf.append(THStyle);
    sbuf.append(strBundle.getString("STATUS"));
    sbuf.append(THStyleEnd);

    if(!compManager.isModeSet(CompManager.DB_MOVE_MODE))
    {
      sbuf.append(THStyle);
      sbuf.append(strBundle.getString("STEP_TIME"));
      sbuf.append(THStyleEnd);
    }

    sbuf.append ("</tr>"+EOFStr);

    StepSummary summ          = null;
    Vector      detailSteps   = new Vector ();
    long sumStepExecutionTime =  0;

    // Must run before the loop, so that a step recorded more than once in a row shows as a single
    // row.
    removeDuplicateStepSummaryEntries();
    for(int i=0; i<m_stepSummaries.size(); i++)
    {
      summ = (StepSummary) m_stepSummaries.elementAt(i);

      Trace.out("Generating Summary for:="+summ.m_name+" ,status is:="+summ.m_status);

      //Table tags and attributes
      sbuf.append ("<tr>\n");

      //Step or action name self evident
      sbuf.append(TDStyle);
      sbuf.append(summ.m_name);
      sbuf.append(TDStyleEnd);

      // log file, if any
      sbuf.append(TDStyle);
      // Only the file name is shown, without its directory.
      sbuf.append(new File(summ.m_logfile).getName());
      sbuf.append(TDStyleEnd);

      // if the step had detail summaries it should be displayed with non-zero size vector of
      // details; such steps are collected for the detail section
      if (summ.m_details.size()>0)
      {
        sbuf.append(TDStyle);
        sbuf.append(summ.m_status);
        sbuf.append(TDStyleEnd);
        detailSteps.addElement (summ);
      }

      //status without link to detail summary
      else
      {
        sbuf.append(TDStyle);
        sbuf.append(summ.m_status);
        sbuf.append(TDStyleEnd);
      }

      if(!compManager.isModeSet(CompManager.DB_MOVE_MODE))
      {
        String executionTime = "";

        //If the mapping is not empty for the component manager
        if(stepProgressMapping != null && stepProgressMapping.size() > 0)
        {
          //Get the step progress for this summary
          ProgressControl stepProgress = stepProgressMapping.get(summ.getSourceStepID());

          if(stepProgress != null)
          {
            //Now get the time string for this progress controller, this may be null
            executionTime = stepProgress.getTimeString();

            //Add this to the sum step execution time
            sumStepExecutionTime += (stepProgress.getTime()/1000);
          }
        }

        //Append the time for this cell
       sbuf.append(TDStyle);
        // getTimeString may return null. An empty cell is written in that case.
        if(executionTime != null)
        {
          if (!executionTime.isEmpty())
            sbuf.append(executionTime);
        }

        sbuf.append(TDStyleEnd);
      }

      sbuf.append("</tr>");
    } ///end of summary vector loop

    // Append this for each step only of non move database operation
    if(!compManager.isModeSet(CompManager.DB_MOVE_MODE))
    {
      //Add a total time calculations row here in the table
      sbuf.append ("<tr>\n");

      //Now in this row add new rows for the time
      sbuf.append(TDStyle);
      sbuf.append(strBundle.getString("GRAND_TOTAL_UPG_TIME"));
      sbuf.append(TDStyleEnd);

      // This does not have any log file name
      sbuf.append(TDStyle);
      sbuf.append("");
      sbuf.append(TDStyleEnd);

      //This does not have any status
      sbuf.append(TDStyle);
      sbuf.append("");
      sbuf.append(TDStyleEnd);

      sbuf.append(TDStyle);

      long overallElapsedTime = compManager.getOverallProcessDuration();
      String overallProcessTimeString = "";

      //Adjust the actual step execution time to appropriate milli seconds
      sumStepExecutionTime *= 1000;

      //choose the smaller of the elapsed time and the summed step time
      if(overallElapsedTime < sumStepExecutionTime)
      {
        overallProcessTimeString = ProgressControl.generateTimeString(overallElapsedTime);

        Trace.out("Elapsed time selected: " + overallProcessTimeString);
      }
      else
      {
        overallProcessTimeString = ProgressControl.generateTimeString(sumStepExecutionTime);

        Trace.out("Total step time selected: " + overallProcessTimeString);
      }

      //Adjust rows here
      Trace.out("Overall duration of the Upgrade process was: " + overallProcessTimeString);
      sbuf.append(overallProcessTimeString);
      sbuf.append(TDStyleEnd);

      sbuf.append("</tr>");
    }//End of if statement for non move database operation

    sbuf.append(tableBdEnd);
    sbuf.append ("<br>");

    LogFileMgr summaryLog = LogFileMgr.getLogFileMgr();

    //initialise a new summary file here
    try
    {
       // If the file cannot be initialised, the failure is only traced and the write below is
       // still attempted.
       summaryLog.initSummaryFile(compManager.getLoggingFolder() + File.separator + SUMMARY_LOG, false);

    }
    catch (IOException e)
    {
      Trace.out("Exception while init summary file");
    }

    // Add detailed summaries if any

    if (detailSteps.size ()>0)
    {
      sbuf.append (titleH3);

      // Add detail summary
      sbuf.append(strBundle.getString("UPGRADE_STEPS_PERF_TITLE"));
      sbuf.append (titleH3End);

      sbuf.append (tableNoBd);

      for (int i=0; i < detailSteps.size(); i++)
      {
        sbuf.append ("<tr>");

        summ = (StepSummary)detailSteps.elementAt (i);

        sbuf.append (title4Hd);
        sbuf.append (summ.m_name);
        sbuf.append (title4HdEnd);
        sbuf.append ("</tr>");

        for (int j = 0; j < summ.m_details.size (); j++)
        {
          sbuf.append ("<tr>");
          sbuf.append (TDStyle);
          sbuf.append (summ.m_details.elementAt (j));
          sbuf.append (TDStyleEnd);
          sbuf.append ("</tr>");
        }
      }

      sbuf.append (tableBdEnd);
      sbuf.append ("<br>");
      }

    if(!compManager.isModeSet(CompManager.DB_MOVE_MODE))
    {

		  //Append the database parameter summary to the display if the parameters are
		  //different from the defer values
		  initParamSummary = compManager.getParameterSummary(1/*html format*/);

		  // A null summary or one that holds only whitespace adds nothing.
		  if(initParamSummary != null && !"".equals(initParamSummary.trim()))
		  {
	      sbuf.append (initParamSummary);
	      sbuf.append ("<br>");
		  }

      // Check if we have to append any informtion for the rename database...
      compManager.appendRenameDatabaseSummary(sbuf);

      // Check if we have to append any informtion for the move database Files...
      compManager.appendMoveDatabaseFilesSummary(sbuf);

      if(!compManager.getCloneAttributes().getRenameDatabase() && compManager.getCloneAttributes().getMoveDatabaseFiles())
      {
      }

		  compManager.appendCustomScriptSummary(sbuf, 1);

      if(((compManager.getCustomScripts()!=null)&&(compManager.getCustomScripts().length>0) || compManager.getCommonAttributes().isEMCentralMode()))
      {
      }

    } //end of if(!compManager.isModeSet(CompManager.DB_MOVE_MODE))


    sbuf.append ("</body></html>");

    // Add to summary
    addToSummaryImpl(sbuf.toString());
  }

  /**
   * Clears the shared list for all steps. The next executeImpl call creates a new one.
   */
  protected void resetSummary()
  {
    m_stepSummaries = null;
  }

  /**
   * Writes setup report to log file.
   *
   * @param msg Summary text
   * @throws StepExecutionException
   */
  private void addToSummaryImpl(String msg) throws StepExecutionException
  {
    //write summary

    LogFileMgr summaryLog = LogFileMgr.getLogFileMgr();

    try
    {
      summaryLog.writeToSummary(msg);
    }
    catch (Exception e)
    {
      // Build the error message
      ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();

      // The first argument is the full HTML text that could not be written. The second is the
      // summary file name.
      Object []msgs       = new String[2];
      msgs[0]             = msg;
      msgs[1]             = summaryLog.getSummaryFile ();

      // If write fails ask the user whether to continue
      int retVal = this.getMessageHandler().showMessage(
        MessageFormat.format(msgBundle.getString("CANNOT_WRITE_TO_SUMMARY_LOG"),msgs),
        1, 3, 4);

      // Only a reply of 5 aborts the step. Any other reply continues without the summary being
      // written.
      if (retVal==5)
        throw new StepExecutionException();       // if no cancel
    }
  }

  /**
   * Invoke this for an intermediate summary report
   */
  protected void genSummaryAfterDone ()
  {
    m_bGenSummary = true;
  }

  /**
   * Returns whether an intermediate summary report was requested
   */
  protected boolean canIprintSummary ()
  {
    return m_bGenSummary;
  }

  /**
   * Dereferences the current summary without a null check. It may only be called once executeImpl
   * has created that summary, for example from within executeStepImpl.
   */
  protected void setLogFile(String logFile)
  {
    m_currStepSumm.setLogFile(logFile);
  }

  /**
   * This inner class is used to store all details of a step summary
   */
  class StepSummary
  {
    /** Step name */
    String m_name;

    /** Log file */
    String m_logfile;

    /** details */
    Vector m_details;

    /** Status */
    String m_status;

    /** The step ID of the original step */
    StepID m_sourceStepID;

    /** Constructor */
    public StepSummary(String name, StepID stepID, String logfile)
    {
      m_name     = name;
      m_logfile  = logfile;
      m_details  = new Vector();
      m_sourceStepID = stepID;
    }

    /**
     * Null is ignored. A detail that matches an existing one regardless of case is not added
     * again.
     */
    public void addDetail(String str)
    {
      Trace.out("Adding detail: " + str);

      if(null != str)
      {
        int i = 0;

        for(i=0;i<m_details.size();i++)
        {
          String strVec = (String)m_details.get(i);

          Trace.out("Existing detail for this step:= " + strVec);

          //Stop if this detail is already recorded
          if(strVec.equalsIgnoreCase(str))
            break;
        }

        // The index equals the size only if the loop ran to the end without finding a match.
        if(m_details.size() == i)
          m_details.addElement(str);
      }
    }

    public void setStatus(String str)
    {
      m_status  = str;
    }

    public String getStatus()
    {
      return m_status;
    }

    public void setLogFile(String logFile)
    {
      m_logfile = logFile;
    }
    
    public StepID getSourceStepID()
    {
      return m_sourceStepID;
    }
  }

  /**
   * Handles a non-ignorable error and appends it to the details
   *
   * @param error String array of error message
   * @see oracle.sysman.assistants.util.step.StepErrorListener
   **/
  @Override
  public boolean handleNonIgnorableError(String []error)
  {
    // The parent handler runs first, and its result is returned unchanged. The error text is
    // recorded as a detail as well.
    boolean handleVal = super.handleNonIgnorableError(error);
    StringBuffer msg = new StringBuffer();
    
    for(int i = 0 ; i < error.length; i++)
    {
      // Each element is ended with a newline, so a multi-line error stays one detail entry.
      msg.append((error[i] +"\n"));
    }
    
    this.addDetail(msg.toString());
    
    return handleVal;
  }
  
  protected abstract void executeStepImpl(StepContext stepContext) throws StepExecutionException, InterruptedException;

  public final void addDetail (String msg)
  {
    // Details added before the first execution have no summary to go to and are dropped.
    if(null != m_currStepSumm)
      m_currStepSumm.addDetail (msg);
  }

  public   String getStatus()
  {
    if(null != m_currStepSumm)
      return m_currStepSumm.getStatus();
    else
      return null;
  }

  protected boolean isAnyStepFailed()
  {
    ResourceBundle strBundle = BackendResource.getBackendResource().getStringResource();
    String failedStr = strBundle.getString ("STATUS_FAILED");
    String skippedStr = strBundle.getString ("STATUS_SKIPPED");
    StepSummary summ         = null;

    // Expects the shared list to exist and every summary in it to have a status. Skipped counts as
    // failed here.
    for(int i=0; i<m_stepSummaries.size(); i++)
    {
      summ = (StepSummary) m_stepSummaries.elementAt(i);
      if (summ != null)
      {
        Trace.out("isAnyStepFailed for:="+summ.m_name+" ,status is:="+summ.m_status);

        String stepStatus = summ.m_status;
        if (stepStatus.equals(failedStr) ||
            stepStatus.equals(skippedStr))
        {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Returns true if current step is failed. Only check for the last step.
   * @return flag indicating result
   */
  public boolean isStepFailed()
  {
    ResourceBundle strBundle = BackendResource.getBackendResource().getStringResource();
    String failedStr = strBundle.getString ("STATUS_FAILED");
    String skippedStr = strBundle.getString ("STATUS_SKIPPED");

    if (null != m_currStepSumm)
    {
      String stepStatus = m_currStepSumm.getStatus();
      Trace.out("isStepFailed for:="+m_currStepSumm.m_name+" status:="+stepStatus);
      // Only the current step is checked. Skipped counts as failed, the same as in
      // isAnyStepFailed.
      if (stepStatus.equals(failedStr) || stepStatus.equals(skippedStr))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets the status of the current step summary
   */
  public final void setUpgradeStatus (int status)
  {
    Trace.out("**++Set Upgrade status to:="+status);

    if (null == m_currStepSumm)
      return;


    ResourceBundle strBundle = BackendResource.getBackendResource().getStringResource();

    // Only SKIPPED, FAILED and SUCCESSFUL change the status. Any other value leaves it as it was.
    switch (status)
    {
      case SKIPPED:
        m_currStepSumm.setStatus(strBundle.getString ("STATUS_SKIPPED"));
        break;
      case FAILED:
        m_currStepSumm.setStatus(strBundle.getString ("STATUS_FAILED"));
        break;
      case SUCCESSFUL:
        m_currStepSumm.setStatus(strBundle.getString ("STATUS_SUCC"));
        break;
      default:
        break;
    }
  }

  /**
   * Set step skipped
   */
  @Override
  public void setStepSkipped()
  {
	  super.setStepSkipped();
	  // Recording SKIPPED here means executeImpl finds a status already set and does not replace
	  // it.
	  setUpgradeStatus(SummarizableStep.SKIPPED);
  }
  
/*
 * This Function removes duplication of summaries in the Step Summary.
 */
  private void removeDuplicateStepSummaryEntries() 
  {
	  
	ArrayList<StepSummary>  resultSummaryVector=  new ArrayList<SummarizableStep.StepSummary>();
    String lastStepSummaryNameAdded = "";

    if(m_stepSummaries != null)
    {
      // Walks backwards and keeps the last entry of each run of adjacent, case-insensitively equal
      // names. For example A, B, B(retry), A becomes A, B(retry), A. Only adjacent repeats are
      // merged, so the two A entries both stay.
      for(int step = m_stepSummaries.size()-1; step >= 0; step--)
      {
        StepSummary currentSummary = (StepSummary)m_stepSummaries.get(step);

        if(lastStepSummaryNameAdded.compareToIgnoreCase(currentSummary.m_name) != 0)
        {
          lastStepSummaryNameAdded = currentSummary.m_name;

          resultSummaryVector.add(currentSummary);
        }
      }
    }

    //Now reverse this collection due to obvious reason of processing from the end
    Collections.reverse(resultSummaryVector);

    //Assign this collection to the parent collection object
    m_stepSummaries = new Vector(resultSummaryVector);
  }
}
