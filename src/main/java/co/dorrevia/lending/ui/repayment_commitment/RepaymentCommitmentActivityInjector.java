package co.dorrevia.lending.ui.repayment_commitment;

/**
 * The base activity casts its generated component to this type before injecting.
 */
public interface RepaymentCommitmentActivityInjector {
  public void injectRepaymentCommitmentActivity(RepaymentCommitmentActivity repaymentCommitmentActivity);
}
