/*
 * Fetches the user's wallet account details from the branch API for the home screen, stores them
 * in the account store and tells wallet screens when the stored copy changes. fetchAccountDetails
 * first checks the cache to decide whether to request financial account data. After a success it
 * saves and, if the save succeeded, broadcasts locally. After a 404 it clears the cache.
 * getPersistedAccountDetails only reads that cache. The class takes no constructor arguments, so
 * each helper looks up its dependency from the Hilt application entry point every time it is
 * called.
 */
package co.dorrevia.wallets.data.remote

import android.content.Context
import android.content.Intent

import androidx.annotation.Keep

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import co.dorrevia.core.data.model.HomeScreenContributor
import co.dorrevia.core.data.model.ProductAccountDetails
import co.dorrevia.core.data.remote.BranchApi

import dagger.hilt.android.EntryPointAccessors

import app.api.handleNetworkCall

import app.account.AccountStore

import resource.Result

/**
 * The [WalletsHomeScreenContributor] provides the user's wallet account details
 * for the home screen.
 */
@Keep
class WalletsHomeScreenContributor : HomeScreenContributor {

    private fun getBranchApi(context: Context): BranchApi {
        val dependencies = EntryPointAccessors.fromApplication(context, WalletsHomeScreenContributorDependencies::class.java)
        return dependencies.branchApi
    }

    private fun getSharedPreferences(context: Context): AccountStore {
        val dependencies = EntryPointAccessors.fromApplication(context, WalletsHomeScreenContributorDependencies::class.java)
        return dependencies.sharedPreferences
    }

    override suspend fun fetchAccountDetails(context: Context): Result<ProductAccountDetails> {
        // include the financial account details if the wallet account details
        // or their financial account are not stored yet
        val existing = getSharedPreferences(context).walletAccountDetails
        // True when nothing is stored, or when the stored details point to a financialAccountId
        // that the store cannot resolve. In both cases the request asks for the financial account
        // as well.
        val includeFinancial = existing == null ||
                getSharedPreferences(context).getFinancialAccountById(
                    existing.financialAccountId
                ) == null
        val request = handleNetworkCall {
            // A null response throws NullPointerException inside the handleNetworkCall block.
            getBranchApi(context).getSuspendedWalletAccountDetails(includeFinancial)!!
        }
        if (request is Result.Success) {
            // The broadcast depends on the store reporting a successful save, not only on the
            // network success.
            val saved = getSharedPreferences(context).saveWalletAccountDetails(request.data)

            // notify the wallets ui's to update their account data
            if (saved) {
                // Receivers must register for this exact action string on LocalBroadcastManager.
                val intent = Intent("co.dorrevia.core.util.Intents.intent.walletAccountDetailsUpdated")
                intent.putExtra("success", true)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
        } else if (request is Result.Failure) {
            // Only a 404 clears the cache. Any other failure leaves the previously stored details
            // in place.
            if (request.errorCode == 404) {
                // 404 error code - clear the stored wallet account details
                getSharedPreferences(context).saveWalletAccountDetails(null)
            }
        }
        // The network result is returned unchanged, whatever happened to the cache.
        return request
    }

    /**
     * No network call is made. This returns null when nothing has been saved or after a 404
     * cleared it.
     */
    override suspend fun getPersistedAccountDetails(context: Context): ProductAccountDetails? {
        return getSharedPreferences(context).walletAccountDetails
    }

    /**
     * Bindings resolved through EntryPointAccessors.fromApplication for the contributor's lookups.
     */
    interface WalletsHomeScreenContributorDependencies {
        val branchApi: BranchApi
        val sharedPreferences: AccountStore
    }
}
