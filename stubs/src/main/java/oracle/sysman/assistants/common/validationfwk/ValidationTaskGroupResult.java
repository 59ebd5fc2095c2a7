/*
 * Stand-in for the assistants library's ValidationTaskGroupResult (outside code
 * that no registry serves): the status of a validation group and the results of
 * its tasks.
 */
package oracle.sysman.assistants.common.validationfwk;

import java.util.ArrayList;

public class ValidationTaskGroupResult
{
    private String m_status = "SUCCESS";
    private ArrayList m_taskResults = new ArrayList();

    public String getStatus()
    {
        return m_status;
    }

    public void setStatus(String status)
    {
        m_status = status;
    }

    public ArrayList getTaskResults()
    {
        return m_taskResults;
    }

    public void setTaskResults(ArrayList taskResults)
    {
        m_taskResults = taskResults;
    }
}
