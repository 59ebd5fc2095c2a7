/*
 * Stand-in for the assistants library's step ErrorListener (outside code that
 * no registry serves): what a StepErrorHandler tells about the errors and
 * sub-steps of the run it watches (Step and MigSettings implement it).
 */
package oracle.sysman.assistants.util.step;

public interface ErrorListener
{
    void gotError();

    void showProgressSubStep(boolean skippedStatus);

    void showProgressSubStep(String progressItem, String status);

    void handleFatalError(String[] error);

    void handleSubStep(boolean skippedStatus);

    /** true: ignore the error and go on. */
    boolean handleNonIgnorableError(String[] error);
}
