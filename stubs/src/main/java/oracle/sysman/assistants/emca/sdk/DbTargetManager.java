/*
 * Stand-in for EMCA's DbTargetManager (outside code that no registry serves).
 * The Oracle Management Service of Cloud Control is a host this machine has no
 * stand-in server for, so the inputs are checked as given, without a network
 * call.
 */
package oracle.sysman.assistants.emca.sdk;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.emca.exception.OMSValidationException;

public class DbTargetManager
{
    /**
     * Checks the OMS host, port (a number from 1 to 65535), user, password and the database host.
     */
    public void validateOMSInputs(String omsHost, String omsPort, String user, String password, String hostName)
            throws OMSValidationException
    {
        check(omsHost, "The Oracle Management Service host (-omsHost) is not specified.");
        check(omsPort, "The Oracle Management Service port (-omsPort) is not specified.");
        check(user, "The Enterprise Manager user (-emUser) is not specified.");
        check(password, "The Enterprise Manager user password (-emPassword) is not specified.");
        check(hostName, "The host name of the database is not known.");
        int port;
        try
        {
            port = Integer.parseInt(omsPort.trim());
        }
        catch (NumberFormatException e)
        {
            port = -1;
        }
        if (port < 1 || port > 65535)
        {
            throw new OMSValidationException("The Oracle Management Service port \"" + omsPort
                                             + "\" is not valid: it must be a number from 1 to 65535.");
        }
        Trace.out("OMS inputs accepted: " + omsHost + ":" + port + " user " + user + " for host " + hostName);
    }

    private static void check(String value, String message) throws OMSValidationException
    {
        if (value == null || value.trim().equals(""))
        {
            throw new OMSValidationException(message);
        }
    }
}
