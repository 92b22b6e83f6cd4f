/*
 * Read-only holder of one counter, the number of disbursed loans, which defaults to 0.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class LoanStats {
    private int disbursedLoanCount;

    public int getDisbursedLoanCount() {
        return disbursedLoanCount;
    }
}
