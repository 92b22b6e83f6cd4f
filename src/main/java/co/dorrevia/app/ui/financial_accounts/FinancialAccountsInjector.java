/*
 * Entry point the generated component is cast to so FinancialAccountsBaseActivity.inject can fill
 * the activity.
 */
package co.dorrevia.app.ui.financial_accounts;

public interface FinancialAccountsInjector {
  void inject(FinancialAccountsActivity activity);
}
