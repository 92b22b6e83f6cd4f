package com.melvavo.branch.branch_demo_android.api.response;

import co.dorrevia.core.data.model.Transaction;

import java.util.List;

/**
 * Does not extend BranchApiResponse, so it has no error lists.
 */
public class SavingsTransactionHistoryResponse {
    private List<Transaction> transactions;

    public List<Transaction> getTransactions() {
        return transactions;
    }
}
