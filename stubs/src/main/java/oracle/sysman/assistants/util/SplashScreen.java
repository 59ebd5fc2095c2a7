/*
 * Stand-in for the assistants library's SplashScreen (outside code that no
 * registry serves): the start window of the interactive tool. The back end
 * only holds a reference to it; a silent run has none.
 */
package oracle.sysman.assistants.util;

public class SplashScreen
{
}
