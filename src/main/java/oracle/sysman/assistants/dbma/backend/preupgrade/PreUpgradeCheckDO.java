package oracle.sysman.assistants.dbma.backend.preupgrade;

import oracle.assistants.dbua.prereq.xmlbean.Upgrade.RDBMSUP.PreUpgradeChecks.PreUpgradeCheck;

/**
 * One pre-upgrade check of the upgrade file, with its values as the file writes them: status
 * ERROR, WARNING, INFO or SUCCESS; fix-up type AUTO or MANUAL; fix-up stage PRE_UPGRADE,
 * POST_UPGRADE or NOW. The message text is the check's detail.
 */
public class PreUpgradeCheckDO
{
    private final PreUpgradeCheck m_check;

    PreUpgradeCheckDO(PreUpgradeCheck check)
    {
        m_check = check;
    }

    public String getId()
    {
        return m_check.getID();
    }

    public String getStatus()
    {
        return m_check.getStatus().name();
    }

    public String getFixupType()
    {
        return m_check.getFixUp().getType().value();
    }

    public String getFixupStage()
    {
        return m_check.getFixUp().getFixAtStage().value();
    }

    public String getMsgText()
    {
        return m_check.getDetail().getValue();
    }
}
