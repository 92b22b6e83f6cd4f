/*
 * Loads the rewards account details for the home screen through the branch API. A success is saved
 * to the account store and announced with a local broadcast carrying the details as JSON. A 404
 * clears the saved details. Dependencies come from the application's Hilt component through an
 * entry point, looked up again on each getter call.
 */
package co.dorrevia.rewards.data.remote.event

import android.content.Context
import android.content.Intent

import androidx.annotation.Keep
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.account.AccountStore
import app.api.handleNetworkCall
import dagger.hilt.android.EntryPointAccessors
import resource.Result

import co.dorrevia.core.data.model.HomeScreenContributor
import co.dorrevia.core.data.model.ProductAccountDetails
import co.dorrevia.core.data.model.RewardsAccountDetails
import co.dorrevia.core.data.remote.BranchApi

import com.google.gson.Gson

@Keep
class RewardsHomeScreenContributor : HomeScreenContributor {

    override suspend fun fetchAccountDetails(context: Context): Result<ProductAccountDetails> {
        // also runs the side effects below and then returns the network result unchanged to the
        // caller.
        return handleNetworkCall(call = {
            getBranchApi(context).getRewardsAccountDetails()
        }).also { result ->
            when (result) {
                is Result.Success -> {
                    val sharedPreferences = getSharedPreferences(context)
                    sharedPreferences.saveRewardsAccountDetails(result.data)

                    // Receivers get a success flag plus the account details serialized with the
                    // injected Gson, so they can rebuild the object without a new request.
                    val intent = Intent("co.dorrevia.core.util.Intents.intent.rewardAccountDetailsUpdated")
                        .putExtra("success", true)
                        .putExtra("co.dorrevia.core.util.Intents.resultExtra.rewardsAccountDetails", getGson(context).toJson(result.data))
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
                is Result.Failure -> {
                    // Failures with any other error code leave the previously saved details in
                    // place.
                    if (result.errorCode == 404) { // a 404 clears the stored rewards account details
                        getSharedPreferences(context).saveRewardsAccountDetails(null)
                    }
                }
                else -> {}
            }
        }
    }

    override suspend fun getPersistedAccountDetails(context: Context): ProductAccountDetails? {
        // Returns whatever fetchAccountDetails last saved, or null after a 404 cleared it.
        return getSharedPreferences(context).rewardsAccountDetails2
    }

    private fun getBranchApi(context: Context): BranchApi {
        return EntryPointAccessors.fromApplication(context, RewardsHomeScreenContributorDependencies::class.java).branchApi
    }

    private fun getGson(context: Context): Gson {
        return EntryPointAccessors.fromApplication(context, RewardsHomeScreenContributorDependencies::class.java).gson
    }

    private fun getSharedPreferences(context: Context): AccountStore {
        return EntryPointAccessors.fromApplication(context, RewardsHomeScreenContributorDependencies::class.java).sharedPreferences
    }

    /**
     * Members are resolved from the application component by EntryPointAccessors.fromApplication
     * in the three private getters.
     */
    interface RewardsHomeScreenContributorDependencies {
        val branchApi: BranchApi
        val gson: Gson
        val sharedPreferences: AccountStore
    }
}
