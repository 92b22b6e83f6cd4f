/*
 * Fetches branch contacts from the remote API and replaces the locally stored contacts with them.
 * It also sends a button's POST and parses the JSON reply into wallet account details, which it
 * saves in the account store and emits. Both calls go through handleNetworkCall, whose outcome
 * arrives as a Result.
 */
package app.wallets.home

import app.account.AccountStore
import app.api.handleNetworkCall
import co.dorrevia.core.data.model.BranchContactDao
import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.WalletAccountDetails
import co.dorrevia.core.data.remote.BranchApi
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Result

class WalletsNativeHomeRepository(
    private val branchApi: BranchApi,
    private val gson: Gson,
    private val branchSharedPreferences: AccountStore,
    private val branchContactDao: BranchContactDao
) {

     suspend fun fetchBranchContacts() {
        val response = handleNetworkCall {
            branchApi.getUserBranchContacts(true, true)
        }
        // Only a Success result goes on, so a failed call leaves the stored contacts as they were.
        if (response !is Result.Success) return
        // An empty list is skipped, so an empty reply never wipes the saved contacts. Otherwise
        // the old rows are deleted before the new ones are inserted.
        response.data.contactList.takeUnless { it.isEmpty() }?.also {
            branchContactDao.deleteAllContacts()
            branchContactDao.insert(it)
        }
    }

    suspend fun performPostApiAction(buttonAction: ButtonAction): Flow<Result<WalletAccountDetails>> {
        return flow {
            // Result.Empty is emitted before the network call, so collectors see a state before
            // the outcome arrives.
            emit(Result.Empty)
            when (val response = handleNetworkCall {
                branchApi.suspendedGenericPost(buttonAction.url, buttonAction.postBody)
            }) {
                is Result.Success -> {
                    val accountDetails = gson.fromJson(response.data, WalletAccountDetails::class.java)
                    // The details are saved before Success is emitted.
                    branchSharedPreferences.saveWalletAccountDetails(accountDetails)
                    emit(Result.Success(accountDetails))
                }
                else -> emit(Result.Failure((response as Result.Failure).throwable))
            }
        }
    }
}
