/*
 * Stand-in for EMCA's OMSValidationException (outside code that no registry
 * serves): the Oracle Management Service inputs are not valid.
 */
package oracle.sysman.assistants.emca.exception;

public class OMSValidationException extends Exception
{
    public OMSValidationException(String message)
    {
        super(message);
    }
}
