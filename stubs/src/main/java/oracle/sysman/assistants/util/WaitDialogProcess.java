/*
 * Stand-in for the assistants library's WaitDialogProcess (outside code that no
 * registry serves): work that runs while a wait dialog is shown.
 */
package oracle.sysman.assistants.util;

public interface WaitDialogProcess
{
    void doProcessing();
}
