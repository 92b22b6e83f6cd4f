/*
 * Wraps a single Transaction together with the inherited error lists.
 */
package co.dorrevia.core.data.remote.response;

import co.dorrevia.core.data.model.Transaction;

public class TransactionResponse extends BranchApiResponse {
    private Transaction transaction;

    public Transaction getTransaction() {
        return transaction;
    }
}
