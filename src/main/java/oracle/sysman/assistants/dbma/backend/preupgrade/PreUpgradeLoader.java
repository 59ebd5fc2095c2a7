/*
 * Reads the upgrade file once, in the constructor, into a list of RDBMSUP entries (one per
 * container) and answers every later call from that list without reading the file again. Calls
 * about the whole upgrade (checks, supported versions, init parameters) go through getRoot, while
 * the size calls build maps keyed by container name. The init parameter calls filter the root's
 * parameters by a kind string and turn the matches into UpdateParameter, RenameParameter or plain
 * name arrays. After a failed load the list stays empty, so each getter returns an empty array or
 * map instead of throwing.
 */
package oracle.sysman.assistants.dbma.backend.preupgrade;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import oracle.assistants.dbua.prereq.PreUpgradeXMLManager;
import oracle.assistants.dbua.prereq.xmlbean.Upgrade.RDBMSUP;
import oracle.assistants.dbua.prereq.xmlbean.Upgrade.RDBMSUP.InitParameter;
import oracle.assistants.dbua.prereq.xmlbean.Upgrade.RDBMSUP.PreUpgradeChecks.PreUpgradeCheck;
import oracle.assistants.dbua.prereq.xmlbean.Upgrade.RDBMSUP.SystemResource.ArchiveLogs;
import oracle.assistants.dbua.prereq.xmlbean.Upgrade.RDBMSUP.SystemResource.FlashbackLogs;
import oracle.assistants.dbua.prereq.xmlbean.Upgrade.RDBMSUP.SystemResource.Tablespace;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.RenameParameter;
import oracle.sysman.assistants.dbma.backend.UpdateParameter;

/**
 * The pre-upgrade information of the upgrade file (-upgradeFile). The file is loaded through
 * PreUpgradeXMLManager.INSTANCE, validated against the schema that CompManager.MEP_FILE_XSD names,
 * so the validations that read the manager see the same file. Checks, supported versions and init
 * parameters come from the root container (containerId 1, else the first RDBMSUP); sizes are
 * given per container name. A file that can't be loaded gives empty answers.
 */
public class PreUpgradeLoader
{
    /**
     * Starts as an empty list rather than null, so a failed load in the constructor still leaves
     * every getter a list to iterate.
     */
    private List<RDBMSUP> m_rdbmsups = new ArrayList<RDBMSUP>();

    public PreUpgradeLoader(String upgradeFile)
    {
        try
        {
            // Any exception, whether from building the schema or from parsing and validating the
            // file, falls to the catch below and leaves m_rdbmsups as the empty list.
            Schema schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
                                         .newSchema(PreUpgradeLoader.class.getResource(CompManager.MEP_FILE_XSD));
            m_rdbmsups = PreUpgradeXMLManager.INSTANCE.loadXML(new File(upgradeFile), schema, null)
                                                      .getRDBMSUP();
        }
        catch (Exception e)
        {
            // Only the message is traced and nothing is rethrown, so a caller can't tell a failed
            // load from a file with no entries except by the empty answers.
            Trace.out("Could not load the upgrade file " + upgradeFile + ": " + e.getMessage());
        }
    }

    public PreUpgradeCheckDO[] getPreUpgradeCheckDOs()
    {
        RDBMSUP root = getRoot();
        return root == null ? new PreUpgradeCheckDO[0] : toDOs(root);
    }

    public RdbmsUpgrdDO[] getRdbmsUpgrdDOs()
    {
        // One wrapper per entry in file order, including the root container, so the length equals
        // the number of containers in the file.
        RdbmsUpgrdDO[] dos = new RdbmsUpgrdDO[m_rdbmsups.size()];
        for (int i = 0; i < dos.length; i++)
        {
            dos[i] = new RdbmsUpgrdDO(m_rdbmsups.get(i));
        }
        return dos;
    }

    /** The source releases the upgrade supports, such as 12.1.0.2 or 18; empty when the file names none. */
    public String[] getSupportedOracleVersions()
    {
        RDBMSUP root = getRoot();
        return root == null ? new String[0] : root.getSupportedOracleVersions().toArray(new String[0]);
    }

    /** Tablespace needs per container name. */
    public HashMap<String, List<Tablespace>> getTablespaceDOs()
    {
        HashMap<String, List<Tablespace>> map = new HashMap<String, List<Tablespace>>();
        for (RDBMSUP rdbmsup : m_rdbmsups)
        {
            // Keys are container names, so two entries with the same name leave only the later
            // one's list; for example, entries named A, B, A give a map of size 2 whose A value
            // comes from the third entry.
            map.put(rdbmsup.getDatabase().getContainerName(), rdbmsup.getSystemResource().getTablespace());
        }
        return map;
    }

    /** Archive log needs per container name. */
    public HashMap<String, ArchiveLogs> getArchiveLogsDOs()
    {
        HashMap<String, ArchiveLogs> map = new HashMap<String, ArchiveLogs>();
        for (RDBMSUP rdbmsup : m_rdbmsups)
        {
            map.put(rdbmsup.getDatabase().getContainerName(), rdbmsup.getSystemResource().getArchiveLogs());
        }
        return map;
    }

    /** Flashback log needs per container name. */
    public HashMap<String, FlashbackLogs> getFlashbackLogsDOs()
    {
        HashMap<String, FlashbackLogs> map = new HashMap<String, FlashbackLogs>();
        for (RDBMSUP rdbmsup : m_rdbmsups)
        {
            map.put(rdbmsup.getDatabase().getContainerName(), rdbmsup.getSystemResource().getFlashbackLogs());
        }
        return map;
    }

    /** Parameters to set: value type 0 for a NUMBER, 1 for a STRING. */
    public UpdateParameter[] getUpdateParams()
    {
        List<InitParameter> params = getParams("Update");
        UpdateParameter[] ups = new UpdateParameter[params.size()];
        for (int i = 0; i < ups.length; i++)
        {
            InitParameter p = params.get(i);
            // Any type other than exactly "NUMBER", a null type included, becomes STRING.
            ups[i] = new UpdateParameter(p.getName(), p.getValue(), "NUMBER".equals(p.getType()) ? UpdateParameter.NUMBER : UpdateParameter.STRING, 1);
        }
        return ups;
    }

    public RenameParameter[] getRenameParams()
    {
        List<InitParameter> params = getParams("Rename");
        RenameParameter[] rps = new RenameParameter[params.size()];
        for (int i = 0; i < rps.length; i++)
        {
            InitParameter p = params.get(i);
            rps[i] = new RenameParameter(p.getName(), p.getNewName(), p.getValue());
        }
        return rps;
    }

    public String[] getRemoveParams()
    {
        return getParamNames("Remove");
    }

    public String[] getDeprecatedParams()
    {
        return getParamNames("Deprecated");
    }

    public String[] getNonHandledParams()
    {
        return getParamNames("NonHandled");
    }

    private RDBMSUP getRoot()
    {
        for (RDBMSUP rdbmsup : m_rdbmsups)
        {
            // The container id is compared as the string "1". When no entry matches, the first
            // entry stands in as the root, and null is returned only when the list is empty.
            if ("1".equals(rdbmsup.getDatabase().getContainerId()))
            {
                return rdbmsup;
            }
        }
        return m_rdbmsups.isEmpty() ? null : m_rdbmsups.get(0);
    }

    private List<InitParameter> getParams(String kind)
    {
        List<InitParameter> params = new ArrayList<InitParameter>();
        RDBMSUP root = getRoot();
        if (root != null)
        {
            for (InitParameter p : root.getInitParameters())
            {
                // The kind must match exactly and is case-sensitive, so a parameter of kind
                // "update" is not returned for "Update".
                if (p.getKind().equals(kind))
                {
                    params.add(p);
                }
            }
        }
        return params;
    }

    private String[] getParamNames(String kind)
    {
        List<InitParameter> params = getParams(kind);
        String[] names = new String[params.size()];
        for (int i = 0; i < names.length; i++)
        {
            names[i] = params.get(i).getName();
        }
        return names;
    }

    private static PreUpgradeCheckDO[] toDOs(RDBMSUP rdbmsup)
    {
        // Each call wraps the check beans of this entry in new PreUpgradeCheckDO objects, keeping
        // the file's order of checks.
        List<PreUpgradeCheck> checks = rdbmsup.getPreUpgradeChecks().getPreUpgradeCheck();
        PreUpgradeCheckDO[] dos = new PreUpgradeCheckDO[checks.size()];
        for (int i = 0; i < dos.length; i++)
        {
            dos[i] = new PreUpgradeCheckDO(checks.get(i));
        }
        return dos;
    }

    /** The pre-upgrade checks of one container. */
    public static class RdbmsUpgrdDO
    {
        private final RDBMSUP m_rdbmsup;

        RdbmsUpgrdDO(RDBMSUP rdbmsup)
        {
            m_rdbmsup = rdbmsup;
        }

        public String getContainerName()
        {
            return m_rdbmsup.getDatabase().getContainerName();
        }

        public PreUpgradeCheckDO[] getPreUpgradeCheckDOs()
        {
            // Uses the same conversion as the root's getPreUpgradeCheckDOs, but for this
            // container's entry only.
            return toDOs(m_rdbmsup);
        }
    }
}
