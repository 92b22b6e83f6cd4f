/*
 * Returns FinancialAccountsViewModel's fully qualified class name as a fixed string.
 */
package co.dorrevia.app.ui.financial_accounts;

public final class FinancialAccountsViewModelName {

    public static String getName() {
        return "co.dorrevia.app.ui.financial_accounts.FinancialAccountsViewModel";
    }
}
