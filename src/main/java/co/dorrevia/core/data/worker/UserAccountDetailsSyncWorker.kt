/*
 * Fetches the account details in a WorkManager job, saves them locally and sends a one-time
 * analytics event once any loan has been disbursed. doWork needs an auth token and retries when
 * the API returns null. Any exception ends in failure: timeouts are only logged, while other
 * exceptions are also reported silently. trackFirstLoanDisbursed keeps a flag in AccountStore so
 * the event is sent a single time across runs.
 */
package co.dorrevia.core.data.worker

import android.content.Context
import androidx.work.WorkerParameters
import app.account.AccountStore
import app.session.SaveUserAccountDetailsUseCase
import co.dorrevia.core.data.model.UserAccountDetails
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.data.remote.event.EventTracker
import co.dorrevia.core.util.BranchLog
import co.dorrevia.core.util.ErrorReporter
import kotlinx.coroutines.coroutineScope
import java.net.SocketTimeoutException

class UserAccountDetailsSyncWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val saveUserAccountDetailsUseCase: SaveUserAccountDetailsUseCase,
    private val branchApi: BranchApi,
    private val sharedPreferences: AccountStore,
    private val eventTracker: EventTracker
) : BaseCoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = coroutineScope {
        val authToken = sharedPreferences.getAuthToken()

        if (authToken == null) {
            return@coroutineScope Result.failure()
        }

        try {
            val accountDetails = branchApi.getSuspendedAccountDetails()
            if(accountDetails != null) {
                // Details are saved before tracking, but an exception from tracking still lands in
                // the catch blocks and fails the job.
                saveUserAccountDetailsUseCase.saveUserAccountDetails(accountDetails)
                trackFirstLoanDisbursed(accountDetails)
                Result.success()
            } else {
                Result.retry()
            }
        } catch (e: SocketTimeoutException) {
            BranchLog.exception(javaClass, e)
            Result.failure()
        } catch (e: Exception) {
            ErrorReporter.reportSilently(e)
            BranchLog.exception(javaClass, e)
            Result.failure()
        }
    }

    // Logs the first disbursed loan to analytics only once
    private fun trackFirstLoanDisbursed(details: UserAccountDetails) {
        if (details.loanStats.disbursedLoanCount > 0) {
            val loggingStatus = sharedPreferences.getLoggingStatus()
            if(!loggingStatus.hasLoggedFirstLoanDisbursed()) {
                eventTracker.trackAnalyticsEvent("first_loan_disbursed")
                // The flag is written back with saveLoggingStatus, and later runs read it through
                // getLoggingStatus to skip the event. If it were not saved, the event would be
                // sent again on every sync.
                loggingStatus.setHasLoggedFirstLoanDisbursed(true)
                sharedPreferences.saveLoggingStatus(loggingStatus)
            }
        }
    }
}
