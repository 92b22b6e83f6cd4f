package co.dorrevia.lending.ui.repayment_account;

public final class CashRepaymentAccountFieldInjector {

  /**
   * Assigns presenter directly, so that field cannot be private.
   */
  public static void injectPresenter(CashRepaymentAccountActivity instance,
      RepaymentAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
