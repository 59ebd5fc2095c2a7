/*
 * Stand-in for the assistants library's WaitDialogAlertHelper (outside code that
 * no registry serves): shows a message, or asks a question, through a
 * MessageHandler on behalf of work that runs under a wait dialog, and keeps the
 * answer.
 */
package oracle.sysman.assistants.util;

public class WaitDialogAlertHelper
{
    private final MessageHandler m_messageHandler;
    private final String m_message;

    /** Message type (1 error, 2 warning, 3 information), 0 for a plain message. */
    private final int m_type;

    /** Buttons of a question, 0 for a message without an answer. */
    private final int m_buttons;

    private final int m_defaultAnswer;
    private int m_result;

    public WaitDialogAlertHelper(MessageHandler messageHandler, String message)
    {
        this(messageHandler, message, 0, 0, 0);
    }

    public WaitDialogAlertHelper(MessageHandler messageHandler, String message, int type)
    {
        this(messageHandler, message, type, 0, 0);
    }

    public WaitDialogAlertHelper(MessageHandler messageHandler, String message, int type,
                                 int buttons, int defaultAnswer)
    {
        m_messageHandler = messageHandler;
        m_message = message;
        m_type = type;
        m_buttons = buttons;
        m_defaultAnswer = defaultAnswer;
        m_result = defaultAnswer;
    }

    public static void displayMessage(WaitDialogAlertHelper helper)
    {
        helper.show();
    }

    /**
     * The form the callers use for questions; waitMode tells a window how to stand over
     * the wait dialog, which a console does not have.
     */
    public static void displayMessage(WaitDialogAlertHelper helper, int waitMode)
    {
        helper.show();
    }

    /** The answer to the question (the default answer until it is asked). */
    public int getResultValue()
    {
        return m_result;
    }

    private void show()
    {
        if (m_buttons != 0)
        {
            m_result = m_messageHandler.showMessage(m_message, m_type, m_buttons, m_defaultAnswer);
        }
        else if (m_type != 0)
        {
            m_messageHandler.showMessage(m_message, m_type);
        }
        else
        {
            m_messageHandler.showMessage(m_message);
        }
    }
}
