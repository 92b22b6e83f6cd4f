/*
 * Fetches debit card account details over the network, mirrors the outcome into the account store,
 * and lets the home screen read the stored copy back. fetchAccountDetails returns the network
 * result unchanged and uses it only for side effects: a success is saved and, when the save
 * reports true, announced through a local broadcast, while a 404 failure clears the stored
 * details. getPersistedAccountDetails only reads the store, so it reflects whatever the last save
 * left. Both dependencies are looked up from the application's Hilt graph on every call rather
 * than held in fields.
 */
package co.dorrevia.debitcards.data.remote.event

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.account.AccountStore
import app.api.handleNetworkCall
import co.dorrevia.core.data.model.HomeScreenContributor
import co.dorrevia.core.data.model.ProductAccountDetails
import co.dorrevia.core.data.remote.BranchApi
import dagger.hilt.android.EntryPointAccessors
import resource.Result

@Keep
class DebitCardsHomeScreenContributor : HomeScreenContributor {

    private fun getBranchApi(context: Context): BranchApi =
        EntryPointAccessors.fromApplication(context, DebitCardsHomeScreenContributorDependencies::class.java)
            .branchApi

    private fun getSharedPreferences(context: Context): AccountStore =
        EntryPointAccessors.fromApplication(context, DebitCardsHomeScreenContributorDependencies::class.java)
            .sharedPreferences

    override suspend fun fetchAccountDetails(context: Context) =
        handleNetworkCall { getBranchApi(context).getBranchDebitCardAccountDetails() }
            .also { result ->
                when (result) {
                    is Result.Success -> {
                        val saved = getSharedPreferences(context).saveBranchDebitCardAccountDetails(result.data)

                        // Receivers hear of an update only when the store accepted it; a failed
                        // save sends no broadcast.
                        if (saved) {
                            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("co.dorrevia.core.util.Intents.intent.branchDebitCardAccountDetailsUpdated").also {
                                it.putExtra("success", true)
                            })
                        }
                    }
                    is Result.Failure -> {
                        //If account details were fetched and returned 404 (account not found) clear it from shared preferences
                        if (result.errorCode == 404) {
                            // Passing null is how a 404 clears the stored details; any other
                            // failure code leaves them in place.
                            getSharedPreferences(context).saveBranchDebitCardAccountDetails(null)
                        }
                    }
                    else -> Unit
                }
            }

    override suspend fun getPersistedAccountDetails(context: Context): ProductAccountDetails? =
        getSharedPreferences(context).getBranchDebitCardAccountDetails()

    interface DebitCardsHomeScreenContributorDependencies {
        val branchApi: BranchApi
        val sharedPreferences: AccountStore
    }
}
