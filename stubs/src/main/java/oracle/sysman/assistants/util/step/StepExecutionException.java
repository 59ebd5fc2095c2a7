/*
 * Stand-in for the assistants library's StepExecutionException (outside code
 * that no registry serves): a step could not do its work.
 */
package oracle.sysman.assistants.util.step;

public class StepExecutionException extends Exception
{
    public StepExecutionException()
    {
        super();
    }

    public StepExecutionException(String msg)
    {
        super(msg);
    }
}
