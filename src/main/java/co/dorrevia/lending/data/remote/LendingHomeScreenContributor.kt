/*
 * Supplies the lending product's account details to the home screen. fetchAccountDetails calls
 * BranchApi and stores the outcome in AccountStore, and getPersistedAccountDetails reads that
 * stored value back. The class takes no constructor arguments. Its BranchApi, AccountStore and
 * PermissionHelper come from the application's Hilt component through EntryPointAccessors, looked
 * up again on each helper call.
 */
package co.dorrevia.lending.data.remote

import android.content.Context
import androidx.annotation.Keep
import app.account.AccountStore
import app.api.handleNetworkCall
import co.dorrevia.core.data.model.HomeScreenContributor
import co.dorrevia.core.data.model.LendingAccountDetails
import co.dorrevia.core.data.model.Product
import co.dorrevia.core.data.model.ProductAccountDetails
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.util.PermissionHelper
import dagger.hilt.android.EntryPointAccessors
import resource.Result
import java.net.HttpURLConnection

@Keep
class LendingHomeScreenContributor : HomeScreenContributor {
    override suspend fun fetchAccountDetails(
        context: Context
    ): Result<ProductAccountDetails> = handleNetworkCall {
        // includeLandingScreen stays true until the lending landing screen is recorded as seen.
        // permissionsGranted needs both storage permission and the stored SIM data flag.
        getBranchApi(context).getSuspendedLendingAccountDetails(
            includeLandingScreen = !getSharedPreferences(context).hasSeenLandingScreen(Product.LENDING),
            permissionsGranted = getPermissionsUtility(context).hasStoragePermission() && getSharedPreferences(
                context
            ).hasSimData()
        )
    }.apply {
        // apply returns the same Result unchanged, so the storage below is only a side effect for
        // the caller.
        when (this) {
            is Result.Success -> {
                // A successful fetch overwrites the stored details.
                getSharedPreferences(context).saveLendingAccountDetails(data)
            }

            is Result.Failure -> {
                // Only a 404 passes null to the store. Any other failure keeps the last stored
                // details in place.
                if (errorCode == HttpURLConnection.HTTP_NOT_FOUND)
                    getSharedPreferences(context).saveLendingAccountDetails(null)
            }

            else -> {
                //left blank intentionally
            }
        }
    }

    /**
     * This reads only local storage. It may return details from an earlier fetch, or null after a
     * 404.
     */
    override suspend fun getPersistedAccountDetails(context: Context): ProductAccountDetails? =
        getSharedPreferences(context).getLendingAccountDetails()

    private fun getBranchApi(context: Context) =
        EntryPointAccessors.fromApplication(context, LendingHomeScreenContributorDependencies::class.java).getBranchApi()

    private fun getSharedPreferences(context: Context) =
        EntryPointAccessors.fromApplication(context, LendingHomeScreenContributorDependencies::class.java).getSharedPreferences()

    private fun getPermissionsUtility(context: Context) =
        EntryPointAccessors.fromApplication(context, LendingHomeScreenContributorDependencies::class.java).getPermissionsUtility()

    /**
     * These are the getters that the entry point lookups above must provide.
     */
    interface LendingHomeScreenContributorDependencies {
        fun getBranchApi(): BranchApi
        fun getSharedPreferences(): AccountStore
        fun getPermissionsUtility(): PermissionHelper
    }
}
