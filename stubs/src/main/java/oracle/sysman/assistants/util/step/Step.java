/*
 * Stand-in for the assistants library's Step (outside code that no registry
 * serves): a BasicStep with a name, an operation name and a number of progress
 * units, the kind of step that StepContext.runMode runs. The constructor only
 * stores its arguments: subclasses that compute getName()/getOperationName()
 * set up their bundles after it.
 */
package oracle.sysman.assistants.util.step;

public abstract class Step extends BasicStep implements ErrorListener
{
    private final String m_name;
    private final String m_operationName;
    private final int m_progressUnits;

    /** Units reported so far in the current run. */
    private int m_reportedUnits = 0;

    private boolean m_stepProgressOn = true;

    public Step(StepID stepID, String name, String operationName, int progressUnits)
    {
        super(stepID);
        m_name = name;
        m_operationName = operationName;
        m_progressUnits = progressUnits;
    }

    public Step(StepID stepID, String name, int progressUnits)
    {
        this(stepID, name, name, progressUnits);
    }

    public String getName()
    {
        return m_name;
    }

    public String getOperationName()
    {
        return m_operationName;
    }

    /** The share of the whole run this step stands for, relative to the other steps. */
    public int getProgressUnits()
    {
        return m_progressUnits;
    }

    /**
     * Reports percent of this step's units to the progressor (never more than the step's
     * units in all). Nothing happens when the step's progress is turned off or nothing
     * shows progress.
     */
    public void progressByPercentage(int percent)
    {
        if (!m_stepProgressOn)
        {
            return;
        }
        report((m_progressUnits * percent) / 100);
    }

    /** The step's own progress reports are ignored; the runner reports its units at the end. */
    public void turnOffStepProgress()
    {
        m_stepProgressOn = false;
    }

    /** Reports the units of the step not reported yet (the step ended). */
    void progressRemaining()
    {
        report(m_progressUnits - m_reportedUnits);
    }

    private void report(int units)
    {
        StepProgressor progressor = getProgressor();
        int left = m_progressUnits - m_reportedUnits;
        if (units > left)
        {
            units = left;
        }
        if (progressor == null || units <= 0)
        {
            return;
        }
        m_reportedUnits += units;
        progressor.progress(units);
    }
}
