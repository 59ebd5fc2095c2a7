package oracle.sysman.assistants.dbma.backend;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * The last step of an upgrade or a database move: asks SummarizableStep for the
 * results page, which it writes (UpgradeResults.html in the logging folder) once
 * this step is done.
 */
public class GenerateSummaryStep extends SummarizableStep
{
    public GenerateSummaryStep()
    {
        super(DBMAStepID.GENERATE_SUMMARY, DBMAStepID.getString("GENERATE_SUMMARY_NAME"),
              DBMAStepID.getString("GENERATE_SUMMARY_OP_NAME"), 10);
    }

    protected void executeStepImpl(StepContext stepContext)
    {
        Trace.out("GenerateSummaryStep: summary after done");
        genSummaryAfterDone();
    }
}
