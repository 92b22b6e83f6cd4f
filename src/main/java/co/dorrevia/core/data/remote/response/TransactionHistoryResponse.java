/*
 * Paged transaction history keyed by string, with count, page and total. It does not extend
 * BranchApiResponse, so the base class's error-string helpers do not apply to it.
 */
package co.dorrevia.core.data.remote.response;

import co.dorrevia.core.data.model.Transaction;

import java.util.List;
import java.util.Map;

public class TransactionHistoryResponse {

    private Map<String, List<Transaction>> transactions;

    /**
     * These lists mirror the base class fields but have their own getters.
     */
    List<BranchApiError> errors;

    List<BranchApiError> userErrors;

    /**
     * The count, page and total values default to 0 when unset.
     */
    private int count;

    private int page;

    private int total;

    public int getCount() {
        return count;
    }

    public List<BranchApiError> getErrors() {
        return errors;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public Map<String, List<Transaction>> getTransactions() {
        return transactions;
    }

    public List<BranchApiError> getUserErrors() {
        return userErrors;
    }
}
