/*
 * Runs the rewards-history API call on the injected dispatcher, with handleNetworkCall wrapping
 * the outcome in a resource.Result.
 */
package nd

import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.data.remote.response.RewardsHistoryResponse
import app.api.handleNetworkCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RewardsRemoteDataSource(
    val ioDispatcher: CoroutineDispatcher,
    val branchApi: BranchApi,
) {

    suspend fun fetchRewardsHistory(): resource.Result<RewardsHistoryResponse> {
        return withContext(ioDispatcher) {
            handleNetworkCall { branchApi.getRewardsHistory() }
        }
    }
}
