/*
 * Reads and writes lending state held in AccountStore and PermissionHelper. Most calls run on the
 * injected ioDispatcher through withContext, so callers can suspend from any thread. getAccountKey
 * and getIoDispatcher are plain calls that do not switch threads.
 */
package lending.local

import app.account.AccountStore
import co.dorrevia.core.data.model.Experiment
import co.dorrevia.core.data.model.LendingAccountDetails
import co.dorrevia.core.data.model.Product
import co.dorrevia.core.util.PermissionHelper
import co.dorrevia.core.util.UserAccountDetailsKt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LendingLocalDataSource(
    private val sharedPreferences: AccountStore,
    private val permissionsUtility: PermissionHelper,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun hasSeenLandingScreen() = withContext(ioDispatcher) {
        !sharedPreferences.hasSeenLandingScreen(Product.LENDING)
    }

    suspend fun isMobileMoneyCountry() = withContext(ioDispatcher) {
        val userAccountDetails = sharedPreferences.getUserAccountDetails()
        UserAccountDetailsKt.isEastAfricaAccount(userAccountDetails)
    }

    suspend fun hasGrantedAllPermission() = withContext(ioDispatcher) {
        // Requires both storage permission and SIM data; if permission is missing, the SIM check
        // is skipped.
        permissionsUtility.hasStoragePermission() && sharedPreferences.hasSimData()
    }

    fun getAccountKey() = sharedPreferences.getActiveLoanScreenName()

    suspend fun getLendingAccountDetails() = withContext(ioDispatcher) {
        sharedPreferences.getLendingAccountDetails()
    }

    suspend fun getRewardText() = withContext(ioDispatcher) {
        sharedPreferences.getLendingAccountDetails()?.rewardDetails?.rewardText?.localizedText
    }

    suspend fun saveLendingAccountDetails(lendingAccountDetails: LendingAccountDetails) = withContext(ioDispatcher) {
        sharedPreferences.saveLendingAccountDetails(lendingAccountDetails)
        // Returns the argument itself, so a caller can save and keep using the same object in one
        // expression.
        lendingAccountDetails
    }

    suspend fun isInMpesaPushStkExperiment(): Boolean  = withContext(ioDispatcher) {
        // A missing experiments response or list yields null, and the == true comparison turns
        // that null into false.
        sharedPreferences.getExperimentsResponse()?.getExperiments()?.run {
            isInExperiment(Experiment.MPESA_PUSH_STK)
        } == true
    }

    fun getIoDispatcher() = ioDispatcher
}
