/*
 * Entry point through which the activity component fills a RequestStatementActivity's fields.
 */
package co.dorrevia.core.ui.transaction_statement;

public interface RequestStatementInjector {
    public void inject(RequestStatementActivity activity);
}
