/*
 * Stand-in for the assistants library's ValidationTask (outside code that no
 * registry serves): one validation that checks a configuration and reports a
 * ValidationResultSet.
 */
package oracle.sysman.assistants.common.validationfwk;

import oracle.sysman.assistants.common.cfgdata.ConfigContext;

public abstract class ValidationTask
{
    public abstract ValidationResultSet validate(ConfigContext context);
}
