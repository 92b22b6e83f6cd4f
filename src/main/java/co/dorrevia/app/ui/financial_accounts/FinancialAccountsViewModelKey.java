/*
 * Returns FinancialAccountsViewModelName's string after Dagger's null check on provided values,
 * failing if it were null.
 */
package co.dorrevia.app.ui.financial_accounts;

import dagger.internal.Preconditions;


public final class FinancialAccountsViewModelKey {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(FinancialAccountsViewModelName.getName());
  }
}
