/*
 * Stand-in for the assistants library's StorageDataParser (outside code that
 * no registry serves): the space a job needs, per path, in MB (BigInteger) -
 * the mandatory needs and the optional ones - as StorageSpaceCheck reads them.
 */
package oracle.sysman.assistants.common.validation;

import java.util.HashMap;

public class StorageDataParser
{
    private HashMap m_mandatoryMap;
    private HashMap m_optionalMap;

    public HashMap getMandatoryMap()
    {
        return m_mandatoryMap;
    }

    public void setMandatoryMap(HashMap mandatoryMap)
    {
        m_mandatoryMap = mandatoryMap;
    }

    public HashMap getOptionalMap()
    {
        return m_optionalMap;
    }

    public void setoptionalMap(HashMap optionalMap)
    {
        m_optionalMap = optionalMap;
    }
}
