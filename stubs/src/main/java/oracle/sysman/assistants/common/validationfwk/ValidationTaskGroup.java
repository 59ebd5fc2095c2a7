/*
 * Stand-in for the assistants library's ValidationTaskGroup (outside code that
 * no registry serves): a group of validations run together. infoData is the
 * XML information text a group hands to its caller along with the results.
 */
package oracle.sysman.assistants.common.validationfwk;

import oracle.sysman.assistants.common.cfgdata.ConfigContext;

public abstract class ValidationTaskGroup
{
    public String infoData = "";

    public abstract ValidationTaskGroupResult validate(ConfigContext context);
}
