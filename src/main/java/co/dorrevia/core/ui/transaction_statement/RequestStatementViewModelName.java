/*
 * Returns the view model's fully qualified class name, which RequestStatementViewModelKey hands
 * out as its key.
 */
package co.dorrevia.core.ui.transaction_statement;

public final class RequestStatementViewModelName {

    public static String getClassName() {
        return "co.dorrevia.core.ui.transaction_statement.RequestStatementViewModel";
    }
}
