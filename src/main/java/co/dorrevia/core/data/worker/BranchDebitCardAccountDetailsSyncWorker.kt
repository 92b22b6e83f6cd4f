/*
 * Fetches debit card account details from the API, saves them to the account store and broadcasts
 * the outcome under one action string. An exception from the fetch or while saving broadcasts
 * false and returns whatever reportFailure produces. A null response broadcasts false and asks
 * WorkManager to retry.
 */
package co.dorrevia.core.data.worker

import android.content.Context
import androidx.work.WorkerParameters
import app.account.AccountStore
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.util.ErrorReporter
import kotlinx.coroutines.coroutineScope

/**
 * Attempts to fetch the Branch Debit Card account details and store them in shared
 * prefs.
 */
internal class BranchDebitCardAccountDetailsSyncWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val branchApi: BranchApi,
    private val sharedPreferences: AccountStore
) : BaseCoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = coroutineScope {
        val details = try {
            branchApi.getBranchDebitCardAccountDetails()
        } catch (e: Exception) {
            broadcastResult("co.dorrevia.core.util.Intents.intent.branchDebitCardAccountDetailsUpdated", false)
            return@coroutineScope reportFailure(e)
        }

        try {
            if (details != null) {
                // True is broadcast only when the save reports true; a false save sends no
                // broadcast but still ends in success.
                if (sharedPreferences.saveBranchDebitCardAccountDetails(details)) {
                    broadcastResult("co.dorrevia.core.util.Intents.intent.branchDebitCardAccountDetailsUpdated", true)
                }
                Result.success()
            } else {
                broadcastResult("co.dorrevia.core.util.Intents.intent.branchDebitCardAccountDetailsUpdated", false)
                ErrorReporter.reportInfo(Exception("Couldn't sync account details, retrying"))
                // Retry makes WorkManager run the work again later rather than ending it.
                Result.retry()
            }
        } catch (exception: Exception) {
            broadcastResult("co.dorrevia.core.util.Intents.intent.branchDebitCardAccountDetailsUpdated", false)
            reportFailure(exception)
        }
    }
}
