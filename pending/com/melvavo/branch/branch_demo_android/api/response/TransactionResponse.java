package com.melvavo.branch.branch_demo_android.api.response;

import com.melvavo.branch.branch_demo_android.api.model.Transaction;

/**
 * Adds only one transaction to the inherited error lists.
 */
public class TransactionResponse extends BranchApiResponse {
    private Transaction transaction;

    public Transaction getTransaction() {
        return transaction;
    }
}
