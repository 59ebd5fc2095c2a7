/*
 * Stand-in for the assistants library's OsUtils (outside code that no registry
 * serves): the operating system services the back end calls, on this machine.
 */
package oracle.sysman.assistants.util;

public abstract class OsUtils
{
}
