package oracle.sysman.assistants.dbma.dbux.validation;

/**
 * Checks the audit file destination (parameter AUDIT) as DiagDestCheck checks the diagnostic
 * destination.
 */
public class AuditDestCheck extends DiagDestCheck
{
    public AuditDestCheck()
    {
        super("AUDIT", "AUDIT_DEST_CHECK_SHORT", "LABEL_AUDITDEST");
    }
}
