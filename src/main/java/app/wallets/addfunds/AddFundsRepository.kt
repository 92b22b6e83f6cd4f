/*
 * Posts a button action's body to its URL and turns the reply into a flow of results: loading
 * first, then success or failure. A successful reply is parsed as wallet account details and
 * stored in the account store, which is also where getWalletAccountDetails reads them from.
 */
package app.wallets.addfunds

import app.account.AccountStore
import app.api.handleNetworkCall
import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.WalletAccountDetails
import co.dorrevia.core.data.remote.BranchApi
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Result

class AddFundsRepository(
    private val branchApi: BranchApi,
    private val gson: Gson,
    private val branchSharedPreferences: AccountStore
) {

    fun getWalletAccountDetails(): WalletAccountDetails {
        return branchSharedPreferences.walletAccountDetails
    }

    suspend fun performPostApiAction(buttonAction: ButtonAction): Flow<Result<ButtonAction>> = flow {
        // Indicate the loading state
        emit(Result.Empty)

        val response: Result<JsonElement> = handleNetworkCall { branchApi.suspendedGenericPost(buttonAction.url,buttonAction.postBody) }
        when (response) {
            is Result.Success<JsonElement> -> {

                val walletAccountDetails: WalletAccountDetails = gson.fromJson(response.data, WalletAccountDetails::class.java)
                // The new details are saved before success is emitted, so a collector that reads
                // the stored details right after sees the new values.
                branchSharedPreferences.saveWalletAccountDetails(walletAccountDetails)
                emit(Result.Success(buttonAction.responseHandler.action))
            }
            else -> {
                emit(Result.Failure((response as Result.Failure).throwable))
            }
        }
    }
}
