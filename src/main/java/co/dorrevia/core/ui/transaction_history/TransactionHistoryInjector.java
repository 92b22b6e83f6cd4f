/*
 * Entry point through which the activity component fills a TransactionHistoryActivity's fields.
 */
package co.dorrevia.core.ui.transaction_history;

public interface TransactionHistoryInjector {
    public void inject(TransactionHistoryActivity activity);
}
