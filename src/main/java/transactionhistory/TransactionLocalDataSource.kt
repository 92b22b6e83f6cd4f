/*
 * Reads and writes transactions in the local store, running each call on the injected I/O
 * dispatcher. Reads parse optional date strings into bounds and ask the store for one account's
 * transactions of six fixed types, while writes hand a whole map of transaction lists to the
 * store.
 */
package transactionhistory

import app.account.LocalStore
import co.dorrevia.core.data.model.Transaction
import co.dorrevia.core.data.model.TransactionType
import co.dorrevia.core.util.DateFormatUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TransactionLocalDataSource(
    private val ioDispatcher: CoroutineDispatcher,
    private val database: LocalStore
) {
    suspend fun getTransactions(
        accountId: String,
        startDate: String?,
        endDate: String?
    ): List<Transaction>? = withContext(ioDispatcher) {
        // A null or empty bound skips parsing and reaches the store as null.
        val formatedStartDate =
            if (startDate.isNullOrEmpty()) null else DateFormatUtils.parseDate(startDate)
        val formatedEndDate =
            if (endDate.isNullOrEmpty()) null else DateFormatUtils.parseDate(endDate)

        return@withContext database.getTransactions(
            formatedStartDate,
            formatedEndDate,
            100,
            accountId,
            TransactionType.TYPE_DEPOSIT,
            TransactionType.TYPE_WITHDRAWAL,
            TransactionType.TYPE_CASH_INTEREST,
            TransactionType.TYPE_DISBURSEMENT,
            TransactionType.TYPE_REPAYMENT,
            TransactionType.TYPE_TRANSFER
        )
    }

    suspend fun insertTransactions(transactions: Map<String, List<Transaction>>?): Unit =
        withContext(ioDispatcher) {
            // A null map skips the store call, so nothing is written and the method just returns
            // Unit.
            transactions?.let {
                database.saveTransactionMap(
                    it
                )
            }
        }
}
