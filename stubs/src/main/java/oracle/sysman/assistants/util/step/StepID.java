/*
 * Stand-in for the assistants library's StepID (outside code that no registry
 * serves): the identity of a step. Each id names the class that serves it;
 * StepFactory creates that class and gives the new step this id, so one class
 * can serve several ids. toString() is the id's name.
 */
package oracle.sysman.assistants.util.step;

public class StepID
{
    private static final String STEP_PACKAGE = "oracle.sysman.assistants.util.step.";

    public static final StepID UPDATE_NET_FILES =
        new StepID("UPDATE_NET_FILES", STEP_PACKAGE + "UpdateNetFilesStep");

    public static final StepID UPDATE_NET_FILES_OPS =
        new StepID("UPDATE_NET_FILES_OPS", STEP_PACKAGE + "UpdateNetFilesStep");

    public static final StepID DIR_SERVICE =
        new StepID("DIR_SERVICE", STEP_PACKAGE + "DirServiceStep");

    public static final StepID LISTENER_CONFIGURATION =
        new StepID("LISTENER_CONFIGURATION", STEP_PACKAGE + "ListenerConfigurationStep");

    private final String m_name;
    private final String m_stepClassName;

    public StepID(String name, String stepClassName)
    {
        m_name = name;
        m_stepClassName = stepClassName;
    }

    /** Fully qualified name of the class that serves this id. */
    public String getStepClassName()
    {
        return m_stepClassName;
    }

    public String toString()
    {
        return m_name;
    }
}
