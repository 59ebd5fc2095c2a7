/*
 * Stand-in for the clusterware library's StopOptions (outside code that no registry serves): how
 * a database instance is shut down.
 */
package oracle.cluster.database;

public enum StopOptions
{
    NORMAL,
    TRANSACTIONAL,
    IMMEDIATE,
    ABORT
}
