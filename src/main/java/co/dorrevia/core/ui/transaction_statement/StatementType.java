/*
 * Statement categories, each with the string code passed in intents and compared by the success
 * screen to choose its label and link.
 */
package co.dorrevia.core.ui.transaction_statement;

public enum StatementType {
    WALLETS_TYPE("type_wallets"),
    INVESTMENTS_TYPE("type_investments"),
    LOAN_TYPE("type_loans");

    private final String statementType;

    private StatementType(String statementType) {
        this.statementType = statementType;
    }

    public final String getStatementType() {
        return this.statementType;
    }
}
