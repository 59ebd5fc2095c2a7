/*
 * Stand-in for the assistants library's ValidationResultSet (outside code that
 * no registry serves): the result of one validation task. Status is one of
 * SUCCESS (the initial value), ALERT, FAILED_WARNING, FAILED_ERROR and
 * FAILED_FATAL.
 */
package oracle.sysman.assistants.common.validationfwk;

import java.util.ArrayList;
import java.util.ResourceBundle;

public class ValidationResultSet
{
    private String m_taskID;
    private String m_description;
    private String m_status = "SUCCESS";
    private ArrayList<ValidationMessage> m_msgs = new ArrayList<ValidationMessage>();
    private ResourceBundle m_msgBundle;
    private boolean m_fixable;
    private String m_fixupStage;

    public ValidationResultSet()
    {
    }

    /** The task id starts as the name of the task's class. */
    public ValidationResultSet(ValidationTask task)
    {
        m_taskID = task.getClass().getSimpleName();
    }

    public String getTaskID()
    {
        return m_taskID;
    }

    public void setTaskID(String taskID)
    {
        m_taskID = taskID;
    }

    public void setValidationDescription(String description)
    {
        m_description = description;
    }

    public String getStatus()
    {
        return m_status;
    }

    public void setStatus(String status)
    {
        m_status = status;
    }

    /** With a message bundle set, text is the key of the message in it. */
    public void addValidationMsg(String type, String text)
    {
        m_msgs.add(new ValidationMessage(type, m_msgBundle == null ? text : m_msgBundle.getString(text)));
    }

    public ArrayList<ValidationMessage> getValidationMsgs()
    {
        return m_msgs;
    }

    public void setValidationMsgs(ArrayList msgs)
    {
        m_msgs = msgs;
    }

    public void setMessageBundle(ResourceBundle msgBundle)
    {
        m_msgBundle = msgBundle;
    }

    public void setFixable(boolean fixable)
    {
        m_fixable = fixable;
    }

    public void setFixupStage(String fixupStage)
    {
        m_fixupStage = fixupStage;
    }
}
