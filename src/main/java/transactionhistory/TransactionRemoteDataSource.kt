/*
 * Fetches transaction history from the branch API on the I/O dispatcher, choosing the endpoint by
 * account type and wrapping the call in handleNetworkCall so callers get a Result.
 */
package transactionhistory

import app.api.handleNetworkCall
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.data.remote.response.TransactionHistoryResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import resource.Result

class TransactionRemoteDataSource(
    private val ioDispatcher: CoroutineDispatcher,
    private val branchApi: BranchApi
) {
    suspend fun fetchTransactions(
        accountType: String,
        startDate: String?,
        endDate: String?,
        verbose: Boolean,
    ): Result<TransactionHistoryResponse> = withContext(ioDispatcher) {
        handleNetworkCall {
            // Only the exact string "wallets" selects the wallet endpoint, which takes null bounds
            // as they are; any other account type goes to the investment endpoint. In both cases
            // verbose is sent as groupTransactions.
            when (accountType) {
                "wallets" -> branchApi.getWalletTransactionHistory(
                    groupTransactions = verbose,
                    beginDate = startDate,
                    endDate = endDate
                )

                // The investment call needs both bounds, so a missing one (the unfiltered first
                // load) is sent empty.
                else -> branchApi.getInvestmentTransactionHistory(
                    groupTransactions = verbose,
                    beginDate = startDate.orEmpty(),
                    endDate = endDate.orEmpty()
                )
            }!!
        }
    }
}
