/*
 * Fetches investment account details from BranchApi on the I/O dispatcher, with handleNetworkCall
 * turning the call into a Result.
 */
package investments.repository

import app.api.handleNetworkCall
import co.dorrevia.core.data.model.InvestmentAccountDetails
import co.dorrevia.core.data.remote.BranchApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import resource.Result

class InvestmentsRemoteDataSource(
    val ioDispatcher: CoroutineDispatcher,
    val branchApi: BranchApi
) {

    suspend fun fetchInvestmentAccountDetails(
        forYouTab: Boolean,
        gcInvestTab: Boolean
    ): Result<InvestmentAccountDetails> = withContext(ioDispatcher) {
        handleNetworkCall {
            // The two tab flags are passed through unchanged and in the same order.
            branchApi.getSuspendedInvestmentAccountDetails(
                forYouTab,
                gcInvestTab
            )
        }
    }
}
