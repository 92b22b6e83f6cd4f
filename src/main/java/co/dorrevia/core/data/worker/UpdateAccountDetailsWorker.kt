/*
 * Sends changed locale and timezone values to the server as a WorkManager job and saves the
 * account details it returns. doWork takes both tokens from AccountStore and checks each value
 * only when its input flag is set. It adds that value's key to the request only when the value
 * differs from the stored details. A null response asks WorkManager to retry, and a thrown
 * exception is passed to reportFailure, whose result becomes the job's result.
 */
package co.dorrevia.core.data.worker

import android.content.Context
import androidx.work.WorkerParameters
import app.account.AccountStore
import app.session.CurrentLocale
import app.session.SaveUserAccountDetailsUseCase
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.util.DeviceInfoProvider
import co.dorrevia.core.util.ErrorReporter
import kotlinx.coroutines.coroutineScope

class UpdateAccountDetailsWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val saveUserAccountDetailsUseCase: SaveUserAccountDetailsUseCase,
    private val sharedPreferences: AccountStore,
    private val getLanguageUseCase: CurrentLocale,
    private val deviceUtility: DeviceInfoProvider,
    private val branchApi: BranchApi
) : BaseCoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result = coroutineScope {
        // Without an auth token the job returns failure instead of retry, so WorkManager does not
        // run it again.
        if (sharedPreferences.authToken == null) {
            return@coroutineScope Result.failure()
        }

        val shouldSyncLocale = inputData.getBoolean("should_sync_locale", false)

        // Both tokens are always sent, and the locale and timezone keys are added below only on a
        // change. For example, stored "en" and current "fr" adds locale=fr, while equal values
        // leave the key out.
        val params = HashMap<String, Any>(3).apply {
            put("auth_token", sharedPreferences.authToken)
            put("device_token", sharedPreferences.deviceToken)
        }

        val userAccountDetails = sharedPreferences.getUserAccountDetails()

        if(shouldSyncLocale) {
            val oldLocale = userAccountDetails.locale
            val newLocale = getLocale()

            // A null current locale means no locale key is sent.
            if(newLocale != null) {
                if(oldLocale != newLocale) {
                    params["locale"] = newLocale
                }
            }
        }

        if(inputData.getBoolean("should_sync_time_zone", false)) {
            val oldTimeZone = userAccountDetails.timezone
            val newTimeZone = deviceUtility.getBatteryLevel()

            if(oldTimeZone == null || oldTimeZone != newTimeZone) {
                params["timezone"] = newTimeZone
            }
        }

        try {
            val accountDetailsResponse = branchApi.syncAccountDetails(params)

            // A null body is retried, and only a non-null response is saved locally.
            if(accountDetailsResponse == null) {
                ErrorReporter.reportInfo(Exception("Couldn't update account details, retrying"))
                Result.retry()
            } else {
                saveUserAccountDetailsUseCase.saveUserAccountDetails(accountDetailsResponse)
                Result.success()
            }
        } catch (e: Exception) {
            reportFailure(e)
        }
    }

    // Uses the app's language setting when present, otherwise the device locale
    private fun getLocale(): String? {
        val language = getLanguageUseCase.getLocale()
        return if (language != null) deviceUtility.getDeviceProperty(language) else deviceUtility.getLocale()
    }

}
