/*
 * Writes a Navigator straight into a FinancialAccountsActivity's public navigator field.
 */
package co.dorrevia.app.ui.financial_accounts;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

public final class FinancialAccountsNavigatorInjector {
  public static void setNavigator(FinancialAccountsActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
