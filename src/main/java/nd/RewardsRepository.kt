/*
 * Combines the account store, the API and the local database into rewards data for callers.
 * getRewardsHistory refreshes the database from the network and then streams the stored rows, so
 * callers get cached rewards even when the fetch fails. redeemRewards calls the API directly and
 * copies any returned account details into the store before emitting the result. The animation
 * check reads the store on ioDispatcher and combines two flags.
 */
package nd

import app.account.AccountStore
import app.api.handleNetworkCall
import co.dorrevia.core.data.local.model.Reward
import co.dorrevia.core.data.model.RewardsAccountDetails
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.data.remote.response.RedeemRewardsResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import resource.Result

class RewardsRepository(
    private val sharedPreferences: AccountStore,
    private val branchApi: BranchApi,
    private val remoteDataSource: RewardsRemoteDataSource,
    private val localDataSource: RewardsLocalDataSource,
    val ioDispatcher: CoroutineDispatcher,
) {

    suspend fun shouldShowRewardsAnimation(): Boolean {
        return withContext(ioDispatcher) {
            val details = sharedPreferences.rewardsAccountDetails2
            // Because of &&, the stored animation flag is read only when the account details
            // enable the icon animation.
            isIconAnimationEnabled(details) && isRewardsAnimationAppeared()
        }
    }

    suspend fun updateAnimationState() {
        withContext(ioDispatcher) {
            sharedPreferences.resetRewardsAnimationStates()
        }
    }

    fun getRewardsAccountDetails(): RewardsAccountDetails? {
        return sharedPreferences.rewardsAccountDetails2
    }

    fun getRewardsHistory(): Flow<resource.Result<List<Reward>>> = flow {
        // Empty goes out before the network call, so collectors get a value at once.
        emit(resource.Result.Empty)
        val result = remoteDataSource.fetchRewardsHistory()
        // A failed fetch is not emitted; the flow goes on to the stored rewards, which may be
        // empty or stale.
        if (result is resource.Result.Success) {
            saveRewardsHistory(result.data.rewards)
        }
        // This emits a Success for every list the local flow produces, so this flow
        // ends only when that one does.
        emitAll(
            localDataSource.getAllRewards()
                .map<List<Reward>, resource.Result<List<Reward>>> { Result.Success(it) }
                .catch { e -> if (e is java.lang.Exception) emit(Result.Failure(e)) else throw e }
        )
    }

    fun redeemRewards(): Flow<resource.Result<RedeemRewardsResponse>> = flow {
        emit(resource.Result.Empty)
        val result = handleNetworkCall { branchApi.redeemRewards() }
        if (result is resource.Result.Success) {
            // Each details object is saved only when the response carries it, so a null field
            // leaves the stored value as it was.
            result.data.rewardsAccountDetails?.apply { sharedPreferences.saveRewardsAccountDetails(this) }
            result.data.walletsAccountDetails?.apply { sharedPreferences.saveWalletAccountDetails(this) }
        }
        // A failure is emitted as returned, and the flow completes after this second value.
        emit(result)
    }

    private suspend fun saveRewardsHistory(rewards: List<Reward>) {
        localDataSource.saveRewardsHistory(rewards)
    }

    private fun isIconAnimationEnabled(details: RewardsAccountDetails?): Boolean {
        // A null details object, null display details or null flag all give false.
        return details?.displayRewardsDetails?.showIconAnimation ?: false
    }

    private suspend fun isRewardsAnimationAppeared(): Boolean {
        return withContext(ioDispatcher) {
            sharedPreferences.shouldShowRewardsAnimation()
        }
    }
}
