/*
 * Turns a parsed upgrade.xml DOM into a tree of read-only beans. The Upgrade constructor walks the
 * root's RDBMSUP children, and each nested constructor reads its own element and builds its
 * children in turn, so the whole tree is built at once and no bean keeps an Element. The static
 * helpers children and child do all element lookup by direct child name. Absent attributes come
 * back from the DOM as empty strings. The status, Detail type and fixAtStage values are converted
 * to enums on the spot, so an unexpected value stops the whole build with
 * IllegalArgumentException. Lists are returned as held, not copied.
 */
package oracle.assistants.dbua.prereq.xmlbean;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The pre-upgrade information of a database (root element Upgrade of upgrade.xml), built from a
 * document that the pre-upgrade schema has validated: one RDBMSUP per container.
 */
public class Upgrade
{
    /**
     * One entry per RDBMSUP child of the root, in document order; empty when the root has none.
     */
    private final List<RDBMSUP> m_rdbmsups = new ArrayList<RDBMSUP>();

    /**
     * Builds the whole tree from root in one pass. Any exception from a nested constructor, such
     * as IllegalArgumentException for an unknown status, ends the build and no Upgrade is
     * returned.
     */
    public Upgrade(Element root)
    {
        for (Element rdbmsup : children(root, "RDBMSUP"))
        {
            m_rdbmsups.add(new RDBMSUP(rdbmsup));
        }
    }

    public List<RDBMSUP> getRDBMSUP()
    {
        return m_rdbmsups;
    }

    /** The child elements of parent with the given name, in document order. */
    static List<Element> children(Element parent, String name)
    {
        List<Element> list = new ArrayList<Element>();
        // Only direct children are walked, and text, comment and other non-element nodes are
        // skipped. A null name matches every element. The name is compared with getNodeName, the
        // qualified name, so a prefixed element written as ns:Version does not match Version.
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
        {
            if (node instanceof Element && (name == null || name.equals(node.getNodeName())))
            {
                list.add((Element) node);
            }
        }
        return list;
    }

    /** The first child element of parent with the given name, null when there is none. */
    static Element child(Element parent, String name)
    {
        List<Element> list = children(parent, name);
        // Example: with two Rule children the first is returned; with none the result is null.
        return list.isEmpty() ? null : list.get(0);
    }

    /** The pre-upgrade information of one container. */
    public static class RDBMSUP
    {
        private final Database m_database;
        private final List<String> m_supportedVersions = new ArrayList<String>();
        private final List<InitParameter> m_initParameters = new ArrayList<InitParameter>();
        private final PreUpgradeChecks m_checks;
        private final SystemResource m_systemResource;

        RDBMSUP(Element element)
        {
            // Database is read from the first Database child. SupportedOracleVersions and
            // InitParameters are optional, and when either is absent its list stays empty.
            m_database = new Database(child(element, "Database"));
            Element versions = child(element, "SupportedOracleVersions");
            if (versions != null)
            {
                for (Element version : children(versions, "Version"))
                {
                    // Each version is trimmed, so whitespace around the text inside Version is
                    // dropped.
                    m_supportedVersions.add(version.getTextContent().trim());
                }
            }
            Element params = child(element, "InitParameters");
            if (params != null)
            {
                // A null name takes every child element, whatever its name, because the element
                // name itself is the kind of change that InitParameter keeps.
                for (Element param : children(params, null))
                {
                    m_initParameters.add(new InitParameter(param));
                }
            }
            // PreUpgradeChecks and SystemResource receive the first matching child directly, which
            // child returns as null when that element is absent.
            m_checks = new PreUpgradeChecks(child(element, "PreUpgradeChecks"));
            m_systemResource = new SystemResource(child(element, "SystemResource"));
        }

        public Database getDatabase()
        {
            return m_database;
        }

        /** The releases the upgrade supports as source; empty when the file names none. */
        public List<String> getSupportedOracleVersions()
        {
            return m_supportedVersions;
        }

        public List<InitParameter> getInitParameters()
        {
            return m_initParameters;
        }

        public PreUpgradeChecks getPreUpgradeChecks()
        {
            return m_checks;
        }

        public SystemResource getSystemResource()
        {
            return m_systemResource;
        }

        public static class Database
        {
            private final String m_containerId;
            private final String m_containerName;

            Database(Element element)
            {
                // Both attributes become empty strings when absent.
                m_containerId = element.getAttribute("containerId");
                m_containerName = element.getAttribute("containerName");
            }

            public String getContainerId()
            {
                return m_containerId;
            }

            public String getContainerName()
            {
                return m_containerName;
            }
        }

        /**
         * An init parameter change: the kind is the element name (Update, Rename, Remove,
         * Deprecated or NonHandled). Update has a value and a type (NUMBER or STRING), Rename a
         * new name and possibly a value.
         */
        public static class InitParameter
        {
            private final String m_kind;
            private final String m_name;
            private final String m_newName;
            private final String m_value;
            private final String m_type;

            InitParameter(Element element)
            {
                // The element name is the kind; for example, a Rename element gives "Rename".
                m_kind = element.getNodeName();
                m_name = element.getAttribute("name");
                m_newName = element.getAttribute("newName");
                // Only value tells absent (null) apart from empty (""). newName and type give an
                // empty string when absent, so a Remove element reports "" for both.
                m_value = element.hasAttribute("value") ? element.getAttribute("value") : null;
                m_type = element.getAttribute("type");
            }

            public String getKind()
            {
                return m_kind;
            }

            public String getName()
            {
                return m_name;
            }

            public String getNewName()
            {
                return m_newName;
            }

            public String getValue()
            {
                return m_value;
            }

            public String getType()
            {
                return m_type;
            }
        }

        /**
         * Holds the checks in document order, one entry for each PreUpgradeCheck child.
         */
        public static class PreUpgradeChecks
        {
            private final List<PreUpgradeCheck> m_checks = new ArrayList<PreUpgradeCheck>();

            PreUpgradeChecks(Element element)
            {
                for (Element check : children(element, "PreUpgradeCheck"))
                {
                    m_checks.add(new PreUpgradeCheck(check));
                }
            }

            public List<PreUpgradeCheck> getPreUpgradeCheck()
            {
                return m_checks;
            }

            public static class PreUpgradeCheck
            {
                private final String m_id;
                private final StatusType m_status;
                private final MessageType m_rule;
                private final MessageType m_brokenRule;
                private final MessageType m_action;
                private final Detail m_detail;
                private final FixUp m_fixUp;

                PreUpgradeCheck(Element element)
                {
                    m_id = element.getAttribute("ID");
                    // Enum valueOf is exact and case-sensitive: "ERROR" maps to ERROR, while
                    // "error" or an empty attribute throws IllegalArgumentException.
                    m_status = StatusType.valueOf(element.getAttribute("status"));
                    // Rule, BrokenRule and Action each wrap the first child of that name through
                    // MessageType.
                    m_rule = new MessageType(child(element, "Rule"));
                    m_brokenRule = new MessageType(child(element, "BrokenRule"));
                    m_action = new MessageType(child(element, "Action"));
                    m_detail = new Detail(child(element, "Detail"));
                    m_fixUp = new FixUp(child(element, "FixUp"));
                }

                public String getID()
                {
                    return m_id;
                }

                public StatusType getStatus()
                {
                    return m_status;
                }

                public MessageType getRule()
                {
                    return m_rule;
                }

                public MessageType getBrokenRule()
                {
                    return m_brokenRule;
                }

                public MessageType getAction()
                {
                    return m_action;
                }

                public Detail getDetail()
                {
                    return m_detail;
                }

                public FixUp getFixUp()
                {
                    return m_fixUp;
                }

                public static class Detail
                {
                    private final DetailType m_type;
                    private final String m_value;

                    Detail(Element element)
                    {
                        // This uses the same exact match as the status: only TEXT or SQL is
                        // accepted, and anything else throws IllegalArgumentException.
                        m_type = DetailType.valueOf(element.getAttribute("type"));
                        // getTextContent joins the text of all descendants without trimming, so a
                        // query or text keeps its line breaks and indentation.
                        m_value = element.getTextContent();
                    }

                    public DetailType getType()
                    {
                        return m_type;
                    }

                    public String getValue()
                    {
                        return m_value;
                    }
                }

                public static class FixUp
                {
                    private final FixUpType m_type;
                    private final FixAtStageType m_fixAtStage;

                    FixUp(Element element)
                    {
                        // fromValue maps only "AUTO" to AUTOMATIC; any other value, empty
                        // included, becomes MANUAL. An unknown fixAtStage, by contrast, throws
                        // IllegalArgumentException.
                        m_type = FixUpType.fromValue(element.getAttribute("type"));
                        m_fixAtStage = FixAtStageType.fromValue(element.getAttribute("fixAtStage"));
                    }

                    public FixUpType getType()
                    {
                        return m_type;
                    }

                    public FixAtStageType getFixAtStage()
                    {
                        return m_fixAtStage;
                    }
                }
            }
        }

        public static class SystemResource
        {
            private final List<Tablespace> m_tablespaces = new ArrayList<Tablespace>();
            private final ArchiveLogs m_archiveLogs;
            private final FlashbackLogs m_flashbackLogs;

            SystemResource(Element element)
            {
                // Tablespaces are kept in document order; ArchiveLogs and FlashbackLogs each take
                // the first child of that name.
                for (Element tablespace : children(element, "Tablespace"))
                {
                    m_tablespaces.add(new Tablespace(tablespace));
                }
                m_archiveLogs = new ArchiveLogs(child(element, "ArchiveLogs"));
                m_flashbackLogs = new FlashbackLogs(child(element, "FlashbackLogs"));
            }

            public List<Tablespace> getTablespace()
            {
                return m_tablespaces;
            }

            public ArchiveLogs getArchiveLogs()
            {
                return m_archiveLogs;
            }

            public FlashbackLogs getFlashbackLogs()
            {
                return m_flashbackLogs;
            }

            /** Space the upgrade needs in addition to what is used now, in unit (KB, MB or GB). */
            public abstract static class Size
            {
                private final long m_additionalSize;
                private final String m_unit;

                Size(Element element)
                {
                    // parseLong needs a whole number: "2048" gives 2048, while "12.5" or an absent
                    // attribute (empty string) throws NumberFormatException.
                    m_additionalSize = Long.parseLong(element.getAttribute("additionalSize"));
                    // The unit is kept as written; no conversion between KB, MB and GB is done
                    // here.
                    m_unit = element.getAttribute("unit");
                }

                public long getAdditionalSize()
                {
                    return m_additionalSize;
                }

                public String getUnit()
                {
                    return m_unit;
                }
            }

            /**
             * The extra space of one tablespace, named by its name attribute.
             */
            public static class Tablespace extends Size
            {
                private final String m_name;

                Tablespace(Element element)
                {
                    super(element);
                    m_name = element.getAttribute("name");
                }

                public String getName()
                {
                    return m_name;
                }
            }

            /**
             * The extra space for archive logs; only the size and the unit are read.
             */
            public static class ArchiveLogs extends Size
            {
                ArchiveLogs(Element element)
                {
                    super(element);
                }
            }

            /**
             * The extra space for flashback logs, read the same way as ArchiveLogs.
             */
            public static class FlashbackLogs extends Size
            {
                FlashbackLogs(Element element)
                {
                    super(element);
                }
            }
        }
    }
}
