/*
 * Stand-in for the assistants library's MessageHandler (outside code that no
 * registry serves): where the back end shows its messages and asks questions.
 */
package oracle.sysman.assistants.util;

public interface MessageHandler
{
    void showMessage(String msg);

    /** type: 1 error, 2 warning, 3 information. */
    void showMessage(String msg, int type);

    /** Returns the answer; with nobody to ask, the default answer given. */
    int showMessage(String msg, int type, int buttons, int defaultAnswer);
}
