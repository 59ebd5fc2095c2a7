/*
 * Stand-in for the clusterware library's StartOptions (outside code that no registry serves): the
 * state a database instance is started to.
 */
package oracle.cluster.database;

public enum StartOptions
{
    NOMOUNT("nomount"),
    MOUNT("mount"),
    OPEN("");

    private final String m_clause;

    StartOptions(String clause)
    {
        m_clause = clause;
    }

    /** The SQL*Plus startup clause of the option. */
    public String getStartupClause()
    {
        return m_clause;
    }
}
