/*
 * Stand-in for the assistants library's VariableFormatException (outside code
 * that no registry serves): a template text whose {VARIABLE} markers are not
 * well formed.
 */
package oracle.sysman.assistants.util.attributes;

public class VariableFormatException extends Exception
{
    public VariableFormatException(String message)
    {
        super(message);
    }
}
