/*
 * Stand-in for the assistants library's StepCreationException (outside code
 * that no registry serves): StepFactory could not create the step an id names.
 * It is a StepExecutionException, so a step that creates a sub-step through
 * StepFactory.getBasicStep reports a missing step as its own failure.
 */
package oracle.sysman.assistants.util.step;

public class StepCreationException extends StepExecutionException
{
    public StepCreationException(String msg)
    {
        super(msg);
    }
}
