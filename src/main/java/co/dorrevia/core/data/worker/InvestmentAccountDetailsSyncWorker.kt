/*
 * Fetches suspended investment account details from the API, saves them to the account store and
 * broadcasts the outcome under one action string. An exception from the fetch or the save
 * broadcasts false and returns whatever reportFailure produces.
 */
package co.dorrevia.core.data.worker

import android.content.Context
import androidx.work.WorkerParameters
import app.account.AccountStore
import co.dorrevia.core.data.model.InvestmentAccountDetails
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.util.ErrorReporter
import kotlinx.coroutines.coroutineScope

internal class InvestmentAccountDetailsSyncWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val branchApi: BranchApi,
    private val sharedPreferences: AccountStore
) : BaseCoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = coroutineScope {
        val details: InvestmentAccountDetails? = try {
            branchApi.getSuspendedInvestmentAccountDetails()
        } catch (e: Exception) {
            broadcastResult("co.dorrevia.core.util.Intents.intent.investmentDetailsUpdated", false)
            return@coroutineScope reportFailure(e)
        }

        try {
            if (details != null) {
                // The save's outcome is not checked, so true is broadcast as soon as the call
                // returns without throwing.
                sharedPreferences.saveInvestmentAccountDetails(details)
                broadcastResult("co.dorrevia.core.util.Intents.intent.investmentDetailsUpdated", true)
                Result.success()
            } else {
                ErrorReporter.reportInfo(Exception("Investment account details is null, retrying"))
                broadcastResult("co.dorrevia.core.util.Intents.intent.investmentDetailsUpdated", false)
                // A null response ends the work as failure, so WorkManager does not run it again,
                // unlike the debit card worker's retry.
                Result.failure()
            }
        } catch (exception: Exception) {
            broadcastResult("co.dorrevia.core.util.Intents.intent.investmentDetailsUpdated", false)
            reportFailure(exception)
        }
    }
}
