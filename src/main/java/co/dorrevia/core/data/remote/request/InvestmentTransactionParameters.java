/*
 * Request value for an investment transaction: the account category and id, the investment
 * product, an amount and an append string, all set once by the constructor with no getters.
 */
package co.dorrevia.core.data.remote.request;

import co.dorrevia.core.data.model.FinancialAccountCategory;

public class InvestmentTransactionParameters {

    private FinancialAccountCategory accountCategory;
    private String financialAccountId;
    private String investmentProductId;
    /**
     * An int, so it can never be null and has no fractional part, unlike the Float amount in
     * ChargeParameters.
     */
    private int amount;
    private String append;

    public InvestmentTransactionParameters(final FinancialAccountCategory accountCategory, final String financialAccountId, final String investmentProductId, final int amount, final String append) {
        this.accountCategory = accountCategory;
        this.financialAccountId = financialAccountId;
        this.investmentProductId = investmentProductId;
        this.amount = amount;
        this.append = append;
    }

}
