/*
 * Declares two suspending fetches, marked by their Continuation parameter, that each produce a
 * Flow: one of Result-wrapped transaction history responses and one of TransactionDomain lists.
 */
package transaction;

import co.dorrevia.core.data.remote.response.TransactionHistoryResponse;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import resource.Result;

import kotlin.coroutines.Continuation;

public interface TransactionRepository {
    Object fetchTransactionHistory(String first, String second, String third, boolean flag, Continuation<? super Flow<? extends Result<? extends TransactionHistoryResponse>>> continuation);

    Object fetchTransactionList(String first, String second, String third, Continuation<? super Flow<? extends List<TransactionDomain>>> continuation);
}
