package transaction;

import co.dorrevia.core.data.remote.response.TransactionHistoryResponse;

import java.util.List;

import kotlinx.coroutines.flow.e_2;

import resource.Result;

import kotlin.coroutines.Continuation;

/**
 * fetchTransactionHistory yields its response wrapped in Result, fetchTransactionList yields
 * TransactionDomain lists directly; only the history call takes flag.
 */
public interface TransactionRepository {
    Object fetchTransactionHistory(String first, String second, String third, boolean flag, Continuation<? super e_2<? extends Result<? extends TransactionHistoryResponse>>> continuation);

    Object fetchTransactionList(String first, String second, String third, Continuation<? super e_2<? extends List<TransactionDomain>>> continuation);
}
