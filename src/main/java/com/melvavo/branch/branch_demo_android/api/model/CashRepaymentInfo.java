/*
 * Holds the list of cash repayment locations, returned as stored with no null check.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import co.dorrevia.core.data.model.RepaymentLocation;

import java.util.List;

public class CashRepaymentInfo {
    private List<RepaymentLocation> repaymentLocations;

    public List<RepaymentLocation> getRepaymentLocations() {
        return repaymentLocations;
    }
}
