/*
 * Builds an AcceptLoanPresenter directly from its LogListManager dependency.
 */
package co.dorrevia.lending.ui.apply_for_loan;

import app.model.LogListManager;

import javax.inject.Provider;

public final class AcceptLoanPresenter_Factory {
  public static AcceptLoanPresenter newInstance(LogListManager logListManager) {
    return new AcceptLoanPresenter(logListManager);
  }
}
