/*
 * Joins the remote and local data sources behind the transaction repository. History fetches go to
 * the network and, on success, write the returned transactions to the local store, while list
 * reads come only from that store. Both return cold flows, so no work starts until a collector
 * runs them, and stored Transaction models become TransactionDomain with missing text fields set
 * to empty strings.
 */
package transactionhistory

import co.dorrevia.core.data.model.Transaction
import co.dorrevia.core.data.remote.response.TransactionHistoryResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Result
import transaction.TransactionDomain
import transaction.TransactionRepository

class TransactionRepositoryImpl(
    private val remoteDataSource: TransactionRemoteDataSource,
    private val localDataSource: TransactionLocalDataSource,
) : TransactionRepository {

    private fun convertTransaction(it: Transaction): TransactionDomain {
        return TransactionDomain(
            it.narration ?: "",
            it.timeCompleted,
            it.sender ?: "",
            it.recipient ?: "",
            it.description ?: "",
            it.branchTxnId ?: "",
            it.status?.toHumanReadableString() ?: "",
            it.linkAction,
            it.monthKey ?: "",
            it.currencySymbol ?: "",
            it.amount
        )
    }

    override suspend fun fetchTransactionHistory(
        accountType: String,
        startDate: String?,
        endDate: String?,
        verbose: Boolean
    ): Flow<Result<TransactionHistoryResponse>> = flow {
        // Result.Empty goes out first so a collector has a state before the network call ends; the
        // fetched result, success or failure, follows it.
        emit(Result.Empty)
        val result = remoteDataSource.fetchTransactions(accountType, startDate, endDate, verbose)
        // Only a success is cached, so a failed fetch leaves the store unchanged.
        if (result is Result.Success) {
            localDataSource.insertTransactions(result.data.transactions)
        }
        emit(result)
    }

    override suspend fun fetchTransactionList(
        accountType: String,
        startDate: String,
        endtDate: String
    ): Flow<List<TransactionDomain>> = flow {
        val localTransactions = localDataSource.getTransactions(accountType, startDate, endtDate)
        // A null from the store becomes an empty list, so the flow emits exactly one list.
        emit(localTransactions?.map { convertTransaction(it) } ?: emptyList())
    }
}
