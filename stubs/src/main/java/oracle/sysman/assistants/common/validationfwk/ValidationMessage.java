/*
 * Stand-in for the assistants library's ValidationMessage (outside code that no
 * registry serves): one message of a validation result. The type is "Error",
 * "Warning", "Info" or a status name; a message built with the no-argument
 * constructor is of type "Info".
 */
package oracle.sysman.assistants.common.validationfwk;

public class ValidationMessage
{
    private String m_type;
    private String m_message;
    private String m_action;
    private String m_cause;
    private String m_detail;
    private String m_messageID;
    private String m_actualValue;

    public ValidationMessage()
    {
        this("Info", null);
    }

    ValidationMessage(String type, String message)
    {
        m_type = type;
        m_message = message;
    }

    public String getType()
    {
        return m_type;
    }

    public String getMessage()
    {
        return m_message;
    }

    public void setMessage(String message)
    {
        m_message = message;
    }

    public void setAction(String action)
    {
        m_action = action;
    }

    public void setCause(String cause)
    {
        m_cause = cause;
    }

    public void setDetail(String detail)
    {
        m_detail = detail;
    }

    public void setMessageID(String messageID)
    {
        m_messageID = messageID;
    }

    public void setActualValue(String actualValue)
    {
        m_actualValue = actualValue;
    }
}
