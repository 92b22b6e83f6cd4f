/*
 * Declares the entry point through which the activity component fills a
 * TransactionDetailsActivity's fields.
 */
package co.dorrevia.core.ui.transaction_history;

public interface TransactionDetailsInjector {
    public void inject(TransactionDetailsActivity activity);
}
