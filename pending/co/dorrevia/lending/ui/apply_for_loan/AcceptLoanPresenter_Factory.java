package co.dorrevia.lending.ui.apply_for_loan;

import app.model.LogListManager;

import rt.a_2;

public final class AcceptLoanPresenter_Factory implements a_2 {
  /**
   * Builds a presenter that is bound to the given log list manager.
   */
  public static AcceptLoanPresenter newInstance(LogListManager logListManager) {
    return new AcceptLoanPresenter(logListManager);
  }
}
