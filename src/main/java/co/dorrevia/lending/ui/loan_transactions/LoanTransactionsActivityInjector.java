package co.dorrevia.lending.ui.loan_transactions;

/**
 * The base activity casts its generated component to this type before injecting.
 */
public interface LoanTransactionsActivityInjector {
  public void injectLoanTransactionsActivity(LoanTransactionsActivity loanTransactionsActivity);
}
