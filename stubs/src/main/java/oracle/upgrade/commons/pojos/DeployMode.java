/*
 * Stand-in for the AutoUpgrade tool's DeployMode (outside code that no
 * registry serves): the mode of a job; the stand-in runs ANALYZE jobs.
 */
package oracle.upgrade.commons.pojos;

public enum DeployMode
{
    ANALYZE
}
