/*
 * Stand-in for the assistants library's VariableNotFoundException (outside code
 * that no registry serves): a {VARIABLE} marker in a template text that has no
 * value.
 */
package oracle.sysman.assistants.util.attributes;

public class VariableNotFoundException extends Exception
{
    public VariableNotFoundException(String message)
    {
        super(message);
    }
}
