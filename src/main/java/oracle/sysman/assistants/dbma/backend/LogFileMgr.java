package oracle.sysman.assistants.dbma.backend;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.assistants.util.OsUtilsBase;

/**
 * Class to manage writing to log files. Each type of log file has a corresponding method in this class.
 * Use the method.
 *
 */
public class LogFileMgr
{
  /**
   * Created on the first call to getLogFileMgr. The private constructor keeps other classes from
   * creating more.
   */
  private static LogFileMgr m_logFileMgr;

  //html summary log file
  private String   m_summaryLogfile;

  //Log file for storing sql to be executed post database upgrade attempt.
  private String   m_postmigSqlLog;

  // ORA- error text starts with a fixed format.
  public static String ORA_ERROR_STARTS_WITH = "ORA-";
  
  // Anchor name of the top of the html summary file.
  public static final String TOP_LINK = "top";

  /**
   * Holds the English default until initSummaryFile replaces it with the GO_TOP resource text. The
   * field is static, so the change reaches every later getTopHref call.
   */
  public static String TOP_LINK_STR = "Go to top";


  private LogFileMgr() {
    // nothing to do in constructor
  }

  /**
   * Initialize the summary log file.
   *
   * @param filename
   * @throws IOException
   */

  public void initSummaryFile(String filename, boolean bUndoConfig)
                 throws IOException
  {
    m_summaryLogfile  = filename;
    // false truncates any existing file, so each init starts a fresh summary.
    OutputStream spool_out = new  FileOutputStream(m_summaryLogfile, false);
    PrintWriter logWriter = new PrintWriter(spool_out);

    //UTF locales get an explicit charset meta tag
    String localeVariant = OsUtilsBase.getLocaleVariantUpperCase();
    // Only locale variants beginning with UTF get the charset meta tag.
    if (localeVariant.startsWith("UTF"))
    {
      logWriter.println("<html> " +
        "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"/> " + // no i18n
        " <body>");
    }
    else
    {
      logWriter.println("<html> "  + " <body>");
    }

    ResourceBundle strBundle =
      BackendResource.getBackendResource().getStringResource();
    TOP_LINK_STR = strBundle.getString("GO_TOP");

    logWriter.flush();
    logWriter.close();
  }

  /**
   * Initialize the post migration step sql log
   *
   * @param filename
   * @throws IOException
   */
  public void initPostMigSqlFile(String filename)
                throws IOException
  {
    m_postmigSqlLog     = filename;
    // Truncates the file and writes the title first; writeToPostMigSqlLog appends after it.
    PrintWriter logWriter = new PrintWriter(new FileOutputStream(filename, false));

    ResourceBundle strBundle =
      BackendResource.getBackendResource().getStringResource();

    logWriter.println(strBundle.getString("POST_MIG_SQLLOG_TITLE"));

    logWriter.flush();
    logWriter.close();
  }

  /**
   * Returns the Go to top href needed to go to beginning of Upgrade post logs
   *
   *
   */
  public String getTopHref()
  {
    // "#top" must match the TOP_LINK anchor name.
    return "<p><a href=\"#top\">"+TOP_LINK_STR+"</a>"; // no i18n 
  }

  /**
   * Get the summary Logile
   *
   * @return summary logfile
   */

  public String getSummaryFile()
  {
    return m_summaryLogfile;
  }

  /**
   * write message out to the summary file.
   *
   * @param message
   * @throws IOException
   */

  public void writeToSummary(String message)
                            throws IOException
  {
    // The file is reopened in append mode on every call. Before initSummaryFile runs,
    // m_summaryLogfile is null and opening fails.
    PrintWriter logWriter =
      new PrintWriter(new FileOutputStream(m_summaryLogfile, true));
    logWriter.println(message);
    logWriter.flush();
    logWriter.close();
  }

  /**
   * write message out to the summary file.
   *
   * @param message text to be written into the file
   * @param append if true, then data will be written to the end of the file rather than the beginning
   *
   * @throws IOException
   */

  public void writeToSummary(String message, boolean append)
                            throws IOException
  {

    // With append false, the whole file is overwritten, including the html header written by
    // initSummaryFile.
    PrintWriter logWriter =
      new PrintWriter(new FileOutputStream(m_summaryLogfile, append));

    logWriter.println(message);
    logWriter.flush();
    logWriter.close();
  }

  /**
   * Write message out to the post mig sql possible errors file.
   *
   * @param message
   * @throws IOException
   */
  public void writeToPostMigSqlLog(String message)
     throws IOException
  {
    // Before initPostMigSqlFile runs, m_postmigSqlLog is null and opening fails.
    PrintWriter logWriter =
      new PrintWriter(new FileOutputStream(m_postmigSqlLog, true));
    logWriter.println(message);
    logWriter.flush();
    logWriter.close();
  }


  /**
   * Get the only instance of the Log file manager.
   *
   * @return LogFileMgr
   */

  public static LogFileMgr getLogFileMgr()
  {
    if (m_logFileMgr==null)
      m_logFileMgr = new LogFileMgr();
    return m_logFileMgr;
  }

  /**
   * Read through the given log file and extract error lines. Error lines should begin with ORA- unless otherwise defined.
   *
   *
   *@param logfile - absolute path to the log file to read
   *@param errorStartsWith pattern to search on
   *@return vector of error lines
   *
   */

  public static Vector getErrors(String logfile, String errorStartsWith)
  {
    BufferedReader logFileBufferRd = null;
    String line = null;
    Vector errLines = new Vector();
    try
    {
      // initialize the buffered reader from a FileInputReader
      logFileBufferRd =
          new BufferedReader(
          new InputStreamReader(new FileInputStream(logfile)));

      // look for specified start string in each line, extract the errors, and put in vector
      while ( (line = logFileBufferRd.readLine()) != null)
      {
        // The match is case-sensitive and anchored at the first column, so indented error lines
        // are skipped.
        if (line.startsWith(errorStartsWith))
          errLines.addElement(line);
      }
    }
    catch (FileNotFoundException ex)
    {
      // A missing file yields an empty vector rather than an exception.
      return errLines;
    }
    catch (IOException ex)
    {
      // A read error returns the lines collected so far.
      return errLines;
    }
    catch (java.lang.NullPointerException ex)
    {
      // A null path or null errorStartsWith also ends in an empty or partial vector.
      return errLines;
    }
    finally {
      if (logFileBufferRd != null) {
        try {
          logFileBufferRd.close();
        }
        catch(IOException ex) {
          // do nothing
        }
      }
    }
    return errLines;
  }


}
