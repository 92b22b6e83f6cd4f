/*
 * Fetches lending account details from the branch API in the background, stores them in
 * AccountStore and announces the outcome with a lendingDetailsUpdated broadcast. A non-null
 * response leads to success, a null one to a retry, and an exception to a false broadcast followed
 * by reportFailure, whose result is returned.
 */
package co.dorrevia.core.data.worker

import app.account.AccountStore
import android.content.Context
import androidx.work.WorkerParameters
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.util.BranchLog
import co.dorrevia.core.util.ErrorReporter
import co.dorrevia.core.util.PermissionHelper
import kotlinx.coroutines.coroutineScope

class LendingAccountDetailsSyncWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val branchApi: BranchApi,
    private val permissionsUtility: PermissionHelper,
    private val sharedPreferences: AccountStore
) : BaseCoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = coroutineScope {
        val includeLendingDisclaimer =
            inputData.getBoolean(INPUT_PARAM_INCLUDE_LENDING_DISCLAIMER, false)
        // Installed apps are requested only when storage permission is granted and SIM data is
        // present. Both checks run before the try, so an exception from them never reaches the
        // catch below.
        val sendInstalledAppsFlag =
            permissionsUtility.hasStoragePermission() && sharedPreferences.hasSimData()
        try {
            val lendingAccountDetails = branchApi.getSuspendedLendingAccountDetails(
                includeLendingDisclaimer,
                sendInstalledAppsFlag
            )

            if (lendingAccountDetails != null) {
                BranchLog.debug(this::class.java, lendingAccountDetails.toString())
                sharedPreferences.saveLendingAccountDetails(lendingAccountDetails)
                broadcastResult("co.dorrevia.core.util.Intents.intent.lendingDetailsUpdated", true)
                Result.success()
            } else {
                ErrorReporter.reportInfo(
                    Exception(
                        "Lending account details is null, retrying"
                    )
                )
                // A null body is treated as transient: listeners still hear false, and WorkManager
                // reschedules the work instead of giving up.
                broadcastResult("co.dorrevia.core.util.Intents.intent.lendingDetailsUpdated", false)
                Result.retry()
            }
        } catch (e: Exception) {
            broadcastResult("co.dorrevia.core.util.Intents.intent.lendingDetailsUpdated", false)
            return@coroutineScope reportFailure(e)
        }
    }

    companion object {
        const val INPUT_PARAM_INCLUDE_LENDING_DISCLAIMER = "include_landing_screen"
    }
}
