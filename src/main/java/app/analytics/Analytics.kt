package app.analytics

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import co.dorrevia.analytics.preference.worker.PlatformPrefSyncWorker

/**
 * The analytics module: the application context and the sink that events go through. The
 * application sets it once at start; until then getInstance() returns null.
 */
class Analytics(val context: Context, val sink: AnalyticsSink) {

    companion object {
        @Volatile
        private var instance: Analytics? = null

        fun getInstance(): Analytics? = instance

        fun initialize(context: Context, sink: AnalyticsSink) {
            instance = Analytics(context.applicationContext, sink)
        }

        /**
         * Syncs the platform preferences every intervalSeconds; WorkManager raises an interval
         * under 15 minutes to 15 minutes.
         */
        fun schedule(context: Context, intervalSeconds: Long) =
            PlatformPrefSyncWorker.schedule(context, intervalSeconds)

        /**
         * Syncs the platform preferences once, as soon as a network is available. A request still
         * waiting is replaced.
         */
        fun syncNow(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(
                "AnalyticsPlatformPrefSyncNow",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(PlatformPrefSyncWorker::class.java).setConstraints(constraints).build()
            )
        }
    }
}
