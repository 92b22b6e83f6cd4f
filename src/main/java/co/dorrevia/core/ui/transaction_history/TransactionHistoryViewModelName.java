/*
 * Returns the view model's fully qualified class name, which TransactionHistoryViewModelKey hands
 * out as its key.
 */
package co.dorrevia.core.ui.transaction_history;

public final class TransactionHistoryViewModelName {

    public static String getClassName() {
        return "co.dorrevia.core.ui.transaction_history.TransactionHistoryViewModel";
    }
}
