package co.dorrevia.core.data.worker

import android.content.Context
import androidx.work.WorkerParameters
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.data.remote.request.RequestFirebaseAppInstanceId
import co.dorrevia.core.util.DeviceInfoProvider
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Attempts to fetch the Firebase App Instance ID then set it on the device.
 */
internal class FirebaseAppInstanceIdSyncWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val deviceUtility: DeviceInfoProvider,
    private val branchApi: BranchApi
) : BaseCoroutineWorker(context, workerParameters) {

    /**
     * Fetches the Firebase analytics ID for the user.
     */
    private suspend fun fetchAppInstanceId(): String? = suspendCancellableCoroutine { continuation ->
        FirebaseAnalytics.getInstance(applicationContext).appInstanceId.addOnCompleteListener(AppInstanceIdTaskListener(continuation))
    }

    /**
     * A null instance ID ends the work with failure and no retry.
     */
    override suspend fun doWork(): Result = coroutineScope {
        // Retrieve our previously stored value.
        val previousId = deviceUtility.getDeviceId()
        // Try to get the app instance ID from Firebase
        val appInstanceId = fetchAppInstanceId() ?: return@coroutineScope Result.failure()

        // If we got an instance ID that was different than the previous instance ID, store it.
        if (appInstanceId != previousId) {
            // Store the new one.
            branchApi.updateAppInstanceId(RequestFirebaseAppInstanceId(appInstanceId))
            // The server is updated before the local value, so if updateAppInstanceId throws, the
            // stored value stays as before. The next run then compares against the old one.
            deviceUtility.setUserAgent(appInstanceId)
            Result.success()
        } else {
            // An ID equal to the stored one needs no update.
            Result.success()
        }
    }
}
