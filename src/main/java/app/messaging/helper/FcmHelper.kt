/*
 * Fetches the Firebase messaging token and passes it to
 * BranchFirebaseMessagingService.registerGcmToken, but only when Google Play services report
 * SUCCESS and at least one FirebaseApp is initialized. sendFcmToken starts an asynchronous token
 * request whose completion listener calls onTokenReceived. When the request fails or returns an
 * empty token, another sendFcmToken is launched on the application scope after 30 seconds. All
 * retries share the retryCount field, so one instance retries at most five times. sendTokenIfEmpty
 * only starts a request when the stored token is null or empty.
 */
package app.messaging.helper

import android.content.Context
import app.account.AccountStore
import app.bridge.JsonBridge
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.util.BranchLog
import co.dorrevia.core.util.ErrorReporter
import com.melvavo.branch.branch_demo_android.service.BranchFirebaseMessagingService
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FcmHelper(
    private val context: Context,
    private val sharedPreferences: AccountStore,
    private val branchApi: BranchApi,
    private val engagementPlatformService: JsonBridge,
    private val applicationCoroutineScope: CoroutineScope
) {
    /**
     * Retry budget, decremented before each scheduled retry; nothing here resets it, so after five
     * failures further failures are only logged.
     */
    private var retryCount = 5

    companion object

    private fun isGooglePlayAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val googlePlayStatus = googleApiAvailability.isGooglePlayServicesAvailable(context)
        // Both conditions must hold, so a device with Play services but no initialized FirebaseApp
        // is treated as unavailable.
        return googlePlayStatus == ConnectionResult.SUCCESS && FirebaseApp.getApps(context).isNotEmpty()
    }

    private fun scheduleRetryToSendFcmToken() {
        if (retryCount <= 0) {
            return
        }
        retryCount--
        applicationCoroutineScope.launch {
            delay(TimeUnit.SECONDS.toMillis(30))
            sendFcmToken()
        }
    }

    private fun onTokenReceived(task: Task<String>) {
        // The result is read only on success, because reading the result of a failed Task throws.
        val token = if (task.isSuccessful) task.result else null

        if (task.isSuccessful && !token.isNullOrEmpty()) {
            BranchFirebaseMessagingService.registerGcmToken(sharedPreferences, branchApi, engagementPlatformService, applicationCoroutineScope, token)
        } else {
            scheduleRetryToSendFcmToken()
            // When the task succeeded but the token was empty, task.exception is null and that
            // null is what gets logged.
            BranchLog.exception(MainActivity::class.java, task.exception)
        }
    }

    fun sendFcmToken() {
        try {
            if(!isGooglePlayAvailable()) {
                return
            }
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> onTokenReceived(task) }
        } catch (e: Exception) {
            ErrorReporter.reportError(e)
        }
    }

    fun sendTokenIfEmpty() {
        if(!isGooglePlayAvailable()) {
            return
        }
        val tokenLoaded = sharedPreferences.getGcmToken().isNullOrEmpty().not()
        if (!tokenLoaded) { sendFcmToken() }
    }
}
