/*
 * Supplies account details as a flow that first signals loading, then replays any copy held in
 * AccountStore, then fetches from BranchApi through handleNetworkCall and caches a successful
 * response before emitting it. Failures pass on their throwable, and any other network result
 * emits nothing more.
 */
package co.dorrevia.app.ui.my_account

import app.account.AccountStore
import app.api.handleNetworkCall
import co.dorrevia.core.data.model.MyAccountDetails
import co.dorrevia.core.data.remote.BranchApi
import kotlinx.coroutines.flow.flow
import resource.Result

class MyAccountRepository(
    private val sharedPreferences: AccountStore,
    private val branchApi: BranchApi,
) {

    private fun storedDetails(): MyAccountDetails? {
        return sharedPreferences.getMyAccountDetails()
    }

    // Emits the cached details first, then the ones refreshed from the API
    fun fetchMyAccountDetails() = flow<Result<MyAccountDetails>> {
        // Empty goes out first, so collectors get a state even when nothing is cached.
        emit(Result.Empty.INSTANCE)
        val localData: MyAccountDetails? = storedDetails()

        if (localData != null) {
            emit(Result.Success(localData))
        }

        val response = handleNetworkCall {
            branchApi.getMyAccountDetails()
        }
        when(response){
            is Result.Success -> {
                // Saving before emitting lets later store reads see the refreshed copy.
                sharedPreferences.saveMyAccountDetails(response.data)
                emit(Result.Success(response.data))
            }
            is Result.Failure -> {
                emit(Result.Failure(response.throwable))
            }
            else -> {}
        }
    }
}
