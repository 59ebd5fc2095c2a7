/*
 * Stand-in for the assistants library's ProgressControl (outside code that no
 * registry serves): the timer of one step of a run. StepContext.runMode starts
 * and stops one per step; the upgrade summary shows their times.
 */
package oracle.sysman.assistants.util.wizard;

public class ProgressControl
{
    private long m_startTime = -1;
    private long m_endTime = -1;

    public void start()
    {
        m_startTime = System.currentTimeMillis();
        m_endTime = -1;
    }

    public void stop()
    {
        if (m_startTime >= 0)
        {
            m_endTime = System.currentTimeMillis();
        }
    }

    /** Milliseconds the step ran (up to now while it runs); 0 when it never started. */
    public long getTime()
    {
        if (m_startTime < 0)
        {
            return 0;
        }
        long end = (m_endTime >= 0) ? m_endTime : System.currentTimeMillis();
        return end - m_startTime;
    }

    /** The time as HH:MM:SS, or null when the step never started. */
    public String getTimeString()
    {
        if (m_startTime < 0)
        {
            return null;
        }
        return generateTimeString(getTime());
    }

    /** Milliseconds as HH:MM:SS, e.g. 3725000 gives "01:02:05". */
    public static String generateTimeString(long millis)
    {
        long seconds = millis / 1000;
        return String.format("%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }
}
