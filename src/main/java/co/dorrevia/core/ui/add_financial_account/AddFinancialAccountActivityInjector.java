/*
 * Hands a RepaymentInfoPresenter to an activity by assigning it to the activity's fragmentDelegate
 * field.
 */
package co.dorrevia.core.ui.add_financial_account;

public final class AddFinancialAccountActivityInjector {
  public static void injectPresenter(AddFinancialAccountActivity instance, RepaymentInfoPresenter presenter) {
    instance.fragmentDelegate = presenter;
  }
}
