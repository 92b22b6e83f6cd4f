/*
 * Fetches a flow of transaction lists for a search text, payment status and customer, building it
 * on the injected dispatcher.
 */
package transaction.history

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import transaction.TransactionDomain
import transaction.TransactionRepository

class TransactionHistoryUseCase(
    private val transactionRepository: TransactionRepository,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun fetchTransactions(searchText : String, paymentStatus : String, customerId : String) : Flow<List<TransactionDomain>> =
        withContext(dispatcher) {
            transactionRepository.fetchTransactionList(searchText, paymentStatus, customerId)
        }
}
