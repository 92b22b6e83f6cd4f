/*
 * Schedules and runs a periodic WorkManager job that fetches event configuration from the API and
 * saves it through PlatformPreferenceStore. schedule picks the period from its argument, then the
 * stored value, then a one-day default. It enqueues unique periodic work, replacing the existing
 * job only when the period differs from the stored one and keeping it otherwise, and then stores
 * the new period. doWork needs a network connection, and it fails when no service exists, on an
 * unsuccessful response, or on any exception.
 */
package co.dorrevia.analytics.preference.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.analytics.Analytics
import app.analytics2.Event2
import app.analytics.prefs.PlatformPreferenceStore
import app.analytics2.Property2
import app.network.ApiClient
import java.util.concurrent.TimeUnit

class PlatformPrefSyncWorker(private val appContext: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(appContext, workerParameters) {

    companion object {
        fun schedule(context: Context, currentDuration: Long?) {
            val sharedPrefs = PlatformPreferenceStore(context)
            val savedDuration = sharedPrefs.syncDurationTime
            // Falls back to the stored duration, or one day in seconds if none is stored
            val duration = currentDuration ?: if (savedDuration == 0L) 86400L else savedDuration
            // Example: with nothing stored (0) and a null argument, duration is 86400, so
            // durationChanged is true, REPLACE is used and 86400 is saved; a later call with null
            // then finds 86400 stored and uses KEEP.
            val durationChanged = savedDuration != duration
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    "AnalyticsPlatformPrefSyncWorker",
                    if (durationChanged) ExistingPeriodicWorkPolicy.REPLACE else ExistingPeriodicWorkPolicy.KEEP,
                    buildRequest(duration)
                )
            // The period is saved only after enqueueing, so a throw from enqueue leaves the old
            // value and the next call still sees a change.
            if (durationChanged) {
                sharedPrefs.syncDurationTime = duration
            }
        }

        private fun buildRequest(currentDuration: Long): PeriodicWorkRequest {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // The interval is in seconds, and WorkManager raises periods below its minimum to that
            // minimum.
            return PeriodicWorkRequest.Builder(PlatformPrefSyncWorker::class.java, currentDuration, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .build()
        }

    }

    override suspend fun doWork(): Result {

        val server =
            ApiClient.INSTANCE.service
                ?: return Result.failure()

        val sharedPrefs = PlatformPreferenceStore(appContext)

        try {
            server.fetchEventConfig().let {
                if (it.isSuccessful) {
                    // A successful response with a null body still returns success without saving
                    // anything.
                    it.body()?.let { responseBodyList ->
                        sharedPrefs.savePlatformPreferences(responseBodyList)
                    }
                    return Result.success()
                } else {
                    return Result.failure()
                }
            }
        } catch (ex: Exception) {
            // The exception message is reported as an analytics event; if no Analytics instance or
            // sink exists, the safe calls skip reporting and the worker still fails.
            Analytics.getInstance()?.sink?.dispatchEvent(
                Event2.factory.create("error_in_sync_worker", "platform_preferences", null, Property2("message", ex.message))
            )
            return Result.failure()
        }
    }
}
