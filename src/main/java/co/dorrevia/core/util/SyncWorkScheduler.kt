/*
 * Builds WorkManager requests for a set of sync and upload workers and enqueues each one under a
 * fixed unique name. Every method returns the id of the request it built. Every request uses the
 * connected-network constraint from buildConnectedConstraints, and all enqueueing goes through one
 * WorkManager taken lazily from the application context. The unique-work policy chosen in each
 * method decides what happens when work with the same name is still unfinished: KEEP drops the new
 * request, REPLACE cancels the old one, and APPEND queues the new one behind it. Only the user
 * account method chains several workers together.
 */
package co.dorrevia.core.util

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import co.dorrevia.core.data.logs.LogUploadWorker
import co.dorrevia.core.data.model.LogFileType
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.data.worker.BranchDebitCardAccountDetailsSyncWorker
import co.dorrevia.core.data.worker.FirebaseAppInstanceIdSyncWorker
import co.dorrevia.core.data.worker.InvestmentAccountDetailsSyncWorker
import co.dorrevia.core.data.worker.LendingAccountDetailsSyncWorker
import co.dorrevia.core.data.worker.NotificationAttributionSyncWorker
import co.dorrevia.core.data.worker.RewardAccountDetailsSyncWorker
import co.dorrevia.core.data.worker.UpdateAccountDetailsWorker
import co.dorrevia.core.data.worker.UserAccountDetailsSyncWorker
import co.dorrevia.core.data.worker.UserPropertiesSyncWorker
import co.dorrevia.core.data.worker.WalletAccountDetailsSyncWorker
import java.util.UUID
import java.util.concurrent.TimeUnit

class SyncWorkScheduler(private val applicationContext: Context) {

    /**
     * Resolved on first use, so constructing the scheduler does not touch WorkManager. Kotlin's
     * default lazy is synchronized, so concurrent first calls still share one instance.
     */
    private val workManagerLazy = lazy {
        WorkManager.getInstance(applicationContext)
    }

    fun enqueueBranchDebitCardAccountSync(): UUID{
        val request = OneTimeWorkRequest.Builder(BranchDebitCardAccountDetailsSyncWorker::class.java)
            .setConstraints(
                buildConnectedConstraints()
            ).build()

        // Under KEEP, if work with this name is pending or running, the new request is ignored and
        // the existing work carries on. The id returned is still the one built here.
        getWorkManager().enqueueUniqueWork(
            "co.dorrevia.core.branch_debit_card_account_sync_worker",
            ExistingWorkPolicy.KEEP,
            request
        )
        return request.id
    }

    fun enqueueInvestmentAccountSync(): UUID{
        val request = OneTimeWorkRequest.Builder(InvestmentAccountDetailsSyncWorker::class.java)
            .setConstraints(
                buildConnectedConstraints()
            ).build()
        // Same KEEP behaviour as the branch debit card sync above: a second call while one is
        // queued adds nothing.
        getWorkManager().enqueueUniqueWork(
            "co.dorrevia.core.investment_account_sync_worker",
            ExistingWorkPolicy.KEEP,
            request
        )
        return request.id
    }

    fun enqueueLendingAccountSync(includeLandingScreen: Boolean): UUID{
        // The worker reads this flag under the key include_landing_screen. Because KEEP ignores a
        // request while one with this name is unfinished, a later call with a different flag has
        // no effect until the earlier work ends.
        val inputData = Data.Builder()
            .put(
                "include_landing_screen",
                includeLandingScreen
            ).build()
        val request = OneTimeWorkRequest.Builder(LendingAccountDetailsSyncWorker::class.java)
            .setConstraints(
                buildConnectedConstraints()
            ).setInputData(
                inputData
            ).build()
        getWorkManager().enqueueUniqueWork(
            "co.dorrevia.core.lending_account_sync_worker",
            ExistingWorkPolicy.KEEP,
            request
        )
        return request.id
    }

    fun enqueueRewardAccountSync(): UUID{
        val request = OneTimeWorkRequest.Builder(RewardAccountDetailsSyncWorker::class.java)
            .setConstraints(
                buildConnectedConstraints()
            ).build()
        // REPLACE cancels any pending or running reward sync so the latest call always runs,
        // unlike the KEEP methods around it.
        getWorkManager().enqueueUniqueWork(
            "co.dorrevia.core.reward_account_sync_worker",
            ExistingWorkPolicy.REPLACE,
            request
        )
        return request.id
    }

    /**
     * Runs the user account details worker first. Only if it succeeds do the locale, timezone,
     * instance-id and, optionally, lending workers start, and those run in parallel with each
     * other. The returned id is the head of the chain.
     */
    fun enqueueUserAccountSync(includeLending: Boolean): UUID{
        // Sync account details
        val userAccountDetailsRequest = (OneTimeWorkRequest.Builder(UserAccountDetailsSyncWorker::class.java)
            .setConstraints(
                buildConnectedConstraints()
            ).build() as OneTimeWorkRequest)

        val workRequests = mutableListOf<OneTimeWorkRequest>()

        // Sync locale
        val localeInputData = Data.Builder()
            .put(
                "should_sync_locale",
                true
            )
            .build()

        // Locale and timezone use the same worker class and differ only in which boolean key is
        // set in their input data.
        val localeRequest = (OneTimeWorkRequest.Builder(UpdateAccountDetailsWorker::class.java)
            .setConstraints(
                buildConnectedConstraints()
            ).setInputData(localeInputData)
            .build() as OneTimeWorkRequest)
        workRequests.add(localeRequest)

        // Sync timezone
        val timezoneInputData = Data.Builder()
            .put(
                "should_sync_time_zone",
                true
            )
            .build()

        val timezoneRequest = (OneTimeWorkRequest.Builder(UpdateAccountDetailsWorker::class.java)
            .setConstraints(
                buildConnectedConstraints()
            ).setInputData(timezoneInputData)
            .build() as OneTimeWorkRequest)
        workRequests.add(timezoneRequest)

        // Sync the Firebase app instance id once the account is known
        workRequests.add(OneTimeWorkRequest.Builder(FirebaseAppInstanceIdSyncWorker::class.java)
            .setConstraints(
                buildConnectedConstraints()
            ).build())

        if (includeLending){
            // Unlike enqueueLendingAccountSync, this lending request carries no input data, so the
            // worker sees no include_landing_screen key.
            val lendingRequest = (OneTimeWorkRequest.Builder(LendingAccountDetailsSyncWorker::class.java)
                .setConstraints(
                    buildConnectedConstraints()
                ).build() as OneTimeWorkRequest)
            workRequests.add(lendingRequest)
        }

        // KEEP applies to the whole chain: while an earlier chain under this name is unfinished,
        // this call enqueues nothing new.
        getWorkManager()
            .beginUniqueWork(
                "co.dorrevia.core.user_account_sync_worker",
                ExistingWorkPolicy.KEEP,
                userAccountDetailsRequest
            ).then(workRequests)
            .enqueue()
        return userAccountDetailsRequest.id
    }

    fun enqueueUserPropertiesSync(): UUID{
        // Repeats about every 24 hours, with the first run held back 12 hours.
        // ExistingPeriodicWorkPolicy.KEEP leaves an existing schedule untouched, so repeated calls
        // do not restart the delay.
        val request = PeriodicWorkRequest.Builder(UserPropertiesSyncWorker::class.java, 24L, TimeUnit.HOURS)
            .setConstraints(
                buildConnectedConstraints()
            ).setInitialDelay(12L, TimeUnit.HOURS).build()
        getWorkManager().enqueueUniquePeriodicWork(
            "co.dorrevia.core.user_properties_sync_worker",
            ExistingPeriodicWorkPolicy.KEEP,
            request
        )
        return request.id
    }

    fun enqueueWalletAccountSync(): UUID{
        val request = OneTimeWorkRequest.Builder(WalletAccountDetailsSyncWorker::class.java)
            .setConstraints(
                buildConnectedConstraints()
            ).build()
        getWorkManager().enqueueUniqueWork(
            "co.dorrevia.core.wallet_account_sync_worker",
            ExistingWorkPolicy.KEEP,
            request
        )
        return request.id
    }

    fun enqueueNotificationAttributionSync(messageId: String, eventAction: EventAction): UUID{
        // Only received and tapped actions add a timestamp. It is taken when this method runs, not
        // when the worker runs, so a delayed upload still carries the original moment. Any other
        // action sends only the message id.
        val inputData = when (eventAction) {
            EventAction.RECEIVED_MESSAGE -> {
                Data.Builder()
                    .put("message_id", messageId)
                    .put("delivered_at", System.currentTimeMillis())
                    .build()
            }
            EventAction.TAPPED_NOTIFICATION -> {
                Data.Builder()
                    .put("message_id", messageId)
                    .put("tapped_at", System.currentTimeMillis())
                    .build()
            }
            else -> {
                Data.Builder()
                    .put("message_id", messageId)
                    .build()
            }
        }
        val request = OneTimeWorkRequest.Builder(NotificationAttributionSyncWorker::class.java)
            .setConstraints(
                buildConnectedConstraints()
            ).setInputData(inputData)
            .build()
        // APPEND places each new request after any unfinished work with this name, so attribution
        // events run one after another in call order instead of replacing each other.
        getWorkManager().enqueueUniqueWork(
            "co.dorrevia.core.notification_attribution_sync_worker",
            ExistingWorkPolicy.APPEND,
            request
        )
        return request.id
    }

    fun enqueueLogUpload(logFileTypesSet: Set<LogFileType>): UUID {
        // Log types travel as their toString() forms in a string array, because Data holds only
        // primitives, strings and their arrays. An empty set gives an empty array.
        val data = Data.Builder()
            .put(
                "log_file_types",
                logFileTypesSet.map { it.toString() }.toTypedArray()
            )
            .build()

        val workRequest = OneTimeWorkRequest.Builder(LogUploadWorker::class.java)
            .setConstraints(
                buildConnectedConstraints()
            )
            .setInputData(data)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()

        // REPLACE cancels an upload in progress so only the newest set of log types is uploaded.
        getWorkManager().enqueueUniqueWork(
            "co.dorrevia.core.log_upload_worker",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )

        return workRequest.id
    }

    /**
     * Cancels by the same unique name used in enqueueLogUpload, so the two strings must stay
     * identical.
     */
    fun cancelLogUploadWork(){
        getWorkManager().cancelUniqueWork("co.dorrevia.core.log_upload_worker")
    }

    private fun getWorkManager(): WorkManager {
        return workManagerLazy.value
    }

    /**
     * Built fresh on each call. Requests run only while some network connection is available;
     * whether it is metered is not checked.
     */
    private fun buildConnectedConstraints(): Constraints {
        return Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }
}
