package com.melvavo.branch.branch_demo_android.api.response;

/**
 * Adds only a reference number to the inherited error lists.
 */
public class TransactionIdResponse extends BranchApiResponse {
    private String referenceNumber;

    public String getReferenceNumber() {
        return referenceNumber;
    }
}
