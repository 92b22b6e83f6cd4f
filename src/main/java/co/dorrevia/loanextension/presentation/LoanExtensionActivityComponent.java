package co.dorrevia.loanextension.presentation;

/**
 * The base activity casts its generated component to this type before injecting.
 */
public interface LoanExtensionActivityComponent {
  public void injectLoanExtensionActivity(LoanExtensionActivity loanExtensionActivity);
}
