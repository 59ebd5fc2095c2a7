/*
 * Stand-in for Oracle Net Configuration Assistant's ListenerSelectionCheck
 * (outside code that no registry serves): checks the listener that the upgrade
 * is to create (context parameters NEW_LISTENER_NAME and NEW_LISTENER_PORT)
 * against the listeners of the target and source homes and the ports free on
 * this machine.
 */
package oracle.net.ca.cx;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;

import oracle.net.ca.cx.backend.Listener;
import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.common.validationfwk.ValidationResultSet;
import oracle.sysman.assistants.common.validationfwk.ValidationTask;

public class ListenerSelectionCheck extends ValidationTask
{
    public static final String NEW_LISTENER_NAME = "NEW_LISTENER_NAME";
    public static final String NEW_LISTENER_PORT = "NEW_LISTENER_PORT";

    public ValidationResultSet validate(ConfigContext context)
    {
        ValidationResultSet rs = new ValidationResultSet(this);
        rs.setTaskID("ListenerSelectionCheck");
        rs.setValidationDescription("Listener selection check");
        rs.setStatus("SUCCESS");

        Map params = context.getParameters();
        String name = params == null ? null : (String) params.get(NEW_LISTENER_NAME);
        String portStr = params == null ? null : (String) params.get(NEW_LISTENER_PORT);
        if (name == null || !name.matches("[A-Za-z][A-Za-z0-9_]*"))
        {
            return fail(rs, "The listener name \"" + name + "\" is not valid: it must start with a letter"
                            + " and hold only letters, digits and underscores.");
        }
        int port;
        try
        {
            port = Integer.parseInt(portStr.trim());
        }
        catch (RuntimeException e)
        {
            port = -1;
        }
        if (port < 1 || port > 65535)
        {
            return fail(rs, "The listener port \"" + portStr + "\" is not valid: it must be a number from 1 to 65535.");
        }
        for (Listener lsnr : GetListenerInfo.getListenersForUpgrade(context))
        {
            if (lsnr.getName().equalsIgnoreCase(name))
            {
                return fail(rs, "A listener named " + lsnr.getName() + " already exists in the Oracle home " + lsnr.getHome() + ".");
            }
            if (lsnr.getEndpoints().hasTCPPort(String.valueOf(port)))
            {
                return fail(rs, "The port " + port + " is already used by the listener " + lsnr.getName()
                                + " of the Oracle home " + lsnr.getHome() + ".");
            }
        }
        try (ServerSocket socket = new ServerSocket(port))
        {
            socket.getLocalPort();
        }
        catch (IOException e)
        {
            return fail(rs, "The port " + port + " cannot be used on this machine: " + e.getMessage());
        }
        return rs;
    }

    private static ValidationResultSet fail(ValidationResultSet rs, String message)
    {
        rs.setStatus("FAILED_ERROR");
        rs.addValidationMsg("Error", message);
        return rs;
    }
}
