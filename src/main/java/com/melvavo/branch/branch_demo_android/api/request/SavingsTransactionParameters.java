/*
 * Pairs a financial account id with an amount for a savings transaction.
 */
package com.melvavo.branch.branch_demo_android.api.request;

/**
 * Encapsulates parameters for making a savings transaction.
 */
public class SavingsTransactionParameters {

    // -------------------------------------------------------------------------
    // member variables
    // -------------------------------------------------------------------------

    private String financialAccountId;
    private int amount;

    // -------------------------------------------------------------------------
    // construction
    // -------------------------------------------------------------------------

    public SavingsTransactionParameters(String financialAccountId, int amount) {

        // amount is an int, so fractional amounts cannot be represented; a caller holding 12.50
        // must round or convert it before building this object.
        this.financialAccountId = financialAccountId;
        this.amount = amount;
    }

}
