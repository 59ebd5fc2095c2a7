/*
 * Stand-in for the assistants library's StepFactory (outside code that no
 * registry serves): creates the step an id names. The class the id carries is
 * instantiated through its public no-argument constructor, and the new step
 * is given the id that was asked for.
 */
package oracle.sysman.assistants.util.step;

import oracle.ops.mgmt.trace.Trace;

public class StepFactory
{
    /** The step of an id that the step runner can run (a Step). */
    public static Step getStep(StepID stepID) throws StepCreationException
    {
        BasicStep step = createStep(stepID);
        if (!(step instanceof Step))
        {
            throw new StepCreationException(stepID + ": " + stepID.getStepClassName()
                                            + " is not a Step");
        }
        return (Step)step;
    }

    /** The step of an id, for running it as a sub-step (BasicStep.callStep). */
    public static BasicStep getBasicStep(StepID stepID) throws StepCreationException
    {
        return createStep(stepID);
    }

    private static BasicStep createStep(StepID stepID) throws StepCreationException
    {
        String className = stepID.getStepClassName();
        if (className == null)
        {
            throw new StepCreationException("No step class for " + stepID);
        }
        try
        {
            Object created = Class.forName(className).getConstructor().newInstance();
            if (!(created instanceof BasicStep))
            {
                throw new StepCreationException(stepID + ": " + className + " is not a step");
            }
            BasicStep step = (BasicStep)created;
            step.setID(stepID);
            Trace.out("Created step " + stepID + " (" + className + ")");
            return step;
        }
        catch (ReflectiveOperationException e)
        {
            Trace.out(e);
            // A constructor that threw: report its own exception.
            Throwable cause = (e.getCause() != null) ? e.getCause() : e;
            throw new StepCreationException("Cannot create step " + stepID + " (" + className
                                            + "): " + cause);
        }
    }
}
