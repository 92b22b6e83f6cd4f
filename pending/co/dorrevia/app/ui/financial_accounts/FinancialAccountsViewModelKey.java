package co.dorrevia.app.ui.financial_accounts;

import rs.d_2;

import rt.a_2;

public final class FinancialAccountsViewModelKey implements a_2 {
  public static String getKey() {
    // The key follows the name string returned by FinancialAccountsViewModelName.
    return d_2.d(FinancialAccountsViewModelName.getName());
  }
}
