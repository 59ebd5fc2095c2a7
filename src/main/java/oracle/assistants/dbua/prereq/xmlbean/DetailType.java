package oracle.assistants.dbua.prereq.xmlbean;

/**
 * Kind of a check's Detail: plain text, or a query whose rows are the detail.
 */
public enum DetailType
{
    TEXT, SQL
}
