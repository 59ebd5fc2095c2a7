package oracle.assistants.dbua.prereq.xmlbean;

/**
 * Status of a pre-upgrade check (the status attribute of PreUpgradeCheck).
 */
public enum StatusType
{
    ERROR, WARNING, INFO, SUCCESS
}
