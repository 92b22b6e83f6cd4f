/*
 * Fetches lending and general account details from the branch API at the same time, saves the
 * general details, then pushes user and loan properties to analytics. Any exception from the
 * fetches, the save or the analytics calls ends the run with the result of reportFailure.
 */
package co.dorrevia.core.data.worker

import android.content.Context
import androidx.work.WorkerParameters
import app.analytics5.AnalyticsHelper
import app.session.SaveUserAccountDetailsUseCase
import co.dorrevia.core.data.remote.BranchApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class UserPropertiesSyncWorker(
    context: Context, workerParameters: WorkerParameters,
    private val saveUserAccountDetailsUseCase: SaveUserAccountDetailsUseCase,
    private val branchApi: BranchApi,
    private val analyticsHelper: AnalyticsHelper
) : BaseCoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        return try {
            coroutineScope {
                // Both requests start before either is awaited, so they run in parallel; if one
                // throws, coroutineScope cancels the other and rethrows into the catch below.
                val lendingAccountDetailsCall =
                    async { branchApi.getSuspendedLendingAccountDetails(includeLandingScreen = false, permissionsGranted = true) }
                val accountDetailsCall = async { branchApi.getSuspendedAccountDetails() }
                // Resolving both asynchronous network calls
                val lendingAccountDetailsResponse = lendingAccountDetailsCall.await()
                val accountDetailsResponse = accountDetailsCall.await()
                // A null response is only skipped for saving, while both analytics updates still
                // run and the work succeeds.
                accountDetailsResponse?.let {
                    saveUserAccountDetailsUseCase.saveUserAccountDetails(it)
                }
                analyticsHelper.updateUserPropertiesToAnalytics()
                analyticsHelper.updateLoanPropertiesToAnalytics(lendingAccountDetailsResponse)
                Result.success()
            }
        } catch (e: Exception) {
            reportFailure(e)
        }
    }

}
