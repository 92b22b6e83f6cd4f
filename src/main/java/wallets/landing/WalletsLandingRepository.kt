/*
 * Fetches wallet account details from the branch API as a flow, saving successful results to the
 * account store, which also serves them synchronously.
 */
package wallets.landing

import app.account.AccountStore
import app.api.handleNetworkCall
import co.dorrevia.core.data.model.WalletAccountDetails
import co.dorrevia.core.data.remote.BranchApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Result

class WalletsLandingRepository(
    private val branchApi: BranchApi,
    private val sharedPreferences: AccountStore
) {
    /**
     * The cold flow emits Result.Empty first, then the network result, so each collection repeats
     * the call.
     */
    suspend fun start(): Flow<Result<WalletAccountDetails>> {
        return flow {
            emit(Result.Empty)
            val walletAccountDetails = sharedPreferences.getWalletAccountDetails()
            // Force a refresh when nothing is cached or the cached account is no longer known locally
            val forceRefresh =
                walletAccountDetails == null || sharedPreferences.getFinancialAccountById(
                    walletAccountDetails.financialAccountId
                ) == null
            val response = handleNetworkCall {
                branchApi.getSuspendedWalletAccountDetails(forceRefresh, true)
            }
            // Only successes are saved; errors are emitted and leave the stored details unchanged.
            if (response is Result.Success)
                sharedPreferences.saveWalletAccountDetails(response.data)
            emit(response)
        }
    }

    /**
     * Reads the stored details only, with no network call.
     */
    fun getWalletAccountDetails(): WalletAccountDetails {
        return sharedPreferences.getWalletAccountDetails()
    }
}
