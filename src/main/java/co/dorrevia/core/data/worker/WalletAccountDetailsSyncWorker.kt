/*
 * Refreshes the cached wallet account details from the branch API and announces the outcome
 * through the walletAccountDetailsUpdated broadcast. What is cached in AccountStore decides
 * whether configs are requested as well. Every failure path sends a false broadcast before
 * returning either retry or the reportFailure result.
 */
package co.dorrevia.core.data.worker

import android.content.Context
import androidx.work.WorkerParameters
import app.account.AccountStore
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.util.ErrorReporter
import kotlinx.coroutines.coroutineScope

/**
 * Performs syncing of wallet account details in the background.
 */
class WalletAccountDetailsSyncWorker(
    context: Context, workerParameters: WorkerParameters,
    private val branchApi: BranchApi,
    private val sharedPreferences: AccountStore
) : BaseCoroutineWorker(context, workerParameters) {

    /**
     * Performs the work of syncing wallet account details and broadcasts whether they were updated.
     */
    override suspend fun doWork(): Result {
        return coroutineScope {
            val cachedWalletDetails = sharedPreferences.getWalletAccountDetails()
            // For example, a cached wallet whose financialAccountId has no stored financial
            // account still forces a config refresh.
            val shouldRefreshConfigs =
                cachedWalletDetails == null || sharedPreferences.getFinancialAccountById(
                    cachedWalletDetails.financialAccountId
                ) == null

            // The network call has its own try, so a fetch error returns before the cache is
            // touched.
            val walletAccountDetailsResponse = try {
                branchApi.getSuspendedWalletAccountDetails(shouldRefreshConfigs)
            } catch (e: Exception) {
                broadcastResult("co.dorrevia.core.util.Intents.intent.walletAccountDetailsUpdated", false)
                return@coroutineScope reportFailure(e)
            }

            return@coroutineScope try {
                if (walletAccountDetailsResponse != null) {
                    // A true broadcast is sent only when saveWalletAccountDetails returns true; a
                    // false return still succeeds, with no broadcast.
                    if (sharedPreferences.saveWalletAccountDetails(walletAccountDetailsResponse)) {
                        broadcastResult("co.dorrevia.core.util.Intents.intent.walletAccountDetailsUpdated", true)
                    }
                    Result.success()
                } else {
                    broadcastResult("co.dorrevia.core.util.Intents.intent.walletAccountDetailsUpdated", false)
                    ErrorReporter.reportInfo(Exception("Couldn't sync account details, retrying"))
                    Result.retry()
                }
            } catch (e: Exception) {
                broadcastResult("co.dorrevia.core.util.Intents.intent.walletAccountDetailsUpdated", false)
                reportFailure(e)
            }
        }
    }

}
