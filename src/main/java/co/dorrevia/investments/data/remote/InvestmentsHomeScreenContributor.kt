/*
 * Fetches investment account details for the home screen, caches them and tells other components
 * when they change. fetchAccountDetails runs the Branch API call inside handleNetworkCall and then
 * inspects the Result. On success it stores the data through AccountStore and sends a local
 * broadcast only if saving returns true. A 404 failure clears the stored details.
 * getPersistedAccountDetails reads investmentAccountDetails from the same AccountStore and makes
 * no network call.
 */
package co.dorrevia.investments.data.remote

import app.account.AccountStore
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.handleNetworkCall
import co.dorrevia.core.data.model.HomeScreenContributor
import co.dorrevia.core.data.model.InvestmentAccountDetails
import co.dorrevia.core.data.model.ProductAccountDetails
import co.dorrevia.core.data.remote.BranchApi
import dagger.hilt.android.EntryPointAccessors
import resource.Result

@Keep
class InvestmentsHomeScreenContributor : HomeScreenContributor {

    /**
     * Resolved through EntryPointAccessors.fromApplication on every access, so the contributor
     * takes nothing in its constructor.
     */
    interface InvestmentsHomeScreenContributorDependencies {
        fun getSharedPreferences(): AccountStore
        fun getBranchApi(): BranchApi
    }

    private fun Context.getBranchApi(): BranchApi {
        return EntryPointAccessors.fromApplication(this, InvestmentsHomeScreenContributorDependencies::class.java).getBranchApi()
    }

    private fun Context.getSharedPreferences(): AccountStore {
        return EntryPointAccessors.fromApplication(this, InvestmentsHomeScreenContributorDependencies::class.java).getSharedPreferences()
    }

    override suspend fun fetchAccountDetails(context: Context): Result<ProductAccountDetails> {
        return handleNetworkCall {
            context.getBranchApi().getSuspendedInvestmentAccountDetails()!!
        }.also { result ->
            when (result) {
                is Result.Success -> {
                    // Listeners get the investmentDetailsUpdated broadcast, with success set to
                    // true, only when saveInvestmentAccountDetails returns true.
                    if (context.getSharedPreferences().saveInvestmentAccountDetails(result.data)) {
                        LocalBroadcastManager
                            .getInstance(context)
                            .sendBroadcast(Intent("co.dorrevia.core.util.Intents.intent.investmentDetailsUpdated").putExtra("success", true))
                    }
                }
                is Result.Failure -> {
                    // Only a 404 clears the cached details; other failure codes leave earlier
                    // stored data in place.
                    if (result.errorCode == 404) {
                        context.getSharedPreferences().saveInvestmentAccountDetails(null)
                    }
                }
                else -> {}
            }
        }
    }

    override suspend fun getPersistedAccountDetails(context: Context): ProductAccountDetails? {
        return context.getSharedPreferences().investmentAccountDetails
    }
}
