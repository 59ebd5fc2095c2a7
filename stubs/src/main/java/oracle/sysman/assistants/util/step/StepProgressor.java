/*
 * Stand-in for the assistants library's StepProgressor (outside code that no
 * registry serves): what a run of steps reports its progress to. The step
 * runner (StepContext.runMode) and the steps call it; the silent manager
 * implements it.
 */
package oracle.sysman.assistants.util.step;

import java.util.Vector;

public interface StepProgressor
{
    /** The names of the steps to run, in order. */
    void setSteps(String[] steps);

    /** The progress items (the step names) to show. */
    void setProgressItems(Vector progressItems);

    /** The sum of the progress units of all steps. */
    void setTotal(int total);

    /** Adds units of progress to the running total. */
    void progress(int units);

    /** A sub-step item of the current step reached the status given. */
    void progressToNextStep(String progressItem, String status);

    /** The next step starts; bSkipped when it is not run. */
    void progressToNextStep(boolean bSkipped);

    void startProgressor();

    void endProgressor();

    void setOperationMessage(String msg);

    void setOperationName(String name);

    void setProgressDone(boolean progressDone);

    /** The log file of the step that runs now. */
    void setActivityLogFile(String logFile);

    /** The alert log of the database the current step works on. */
    void setAlertLogFile(String logFile);
}
