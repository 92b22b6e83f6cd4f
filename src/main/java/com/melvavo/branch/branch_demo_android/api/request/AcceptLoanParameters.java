/*
 * Pairs the id of a loan to accept with the id of the financial account it goes to; both are
 * final, set once, and stored without checks, so nulls pass through.
 */
package com.melvavo.branch.branch_demo_android.api.request;

public class AcceptLoanParameters {

    // -------------------------------------------------------------------------
    // member variables
    // -------------------------------------------------------------------------

    private final String loanId;
    private final String financialAccountId;

    // -------------------------------------------------------------------------
    // construction
    // -------------------------------------------------------------------------

    public AcceptLoanParameters(String loanId, String financialAccountId) {

        this.loanId                 = loanId;
        this.financialAccountId     = financialAccountId;
    }

}
