/*
 * Reports a push notification's delivery and tap times to the branch API, reading the message id
 * and both timestamps from the work input. A non-null response ends in success, a null response in
 * a retry, and any exception in a failure that WorkManager does not retry.
 */
package co.dorrevia.core.data.worker

import android.content.Context
import androidx.work.WorkerParameters
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.data.remote.request.RequestNotificationAttribution
import co.dorrevia.core.util.BranchLog
import kotlinx.coroutines.coroutineScope

class NotificationAttributionSyncWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val branchApi: BranchApi
) : BaseCoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = coroutineScope {
        val messageId = inputData.getString(INPUT_PARAM_MESSAGE_ID)
        // -1 marks an absent timestamp. For example, a missing tapped_at gives -1, which becomes a
        // null tappedAt in the request.
        var deliveredAt = inputData.getLong(INPUT_PARAM_DELIVERED_AT, -1)
        var tappedAt = inputData.getLong(INPUT_PARAM_TAPPED_AT, -1)
        return@coroutineScope try {
            val data = RequestNotificationAttribution(
                medium = "push",
                tappedAt = if (tappedAt < 0) null else tappedAt,
                deliveredAt = if (deliveredAt < 0) null else deliveredAt
            )
            val notificationAttributionResponse =
                branchApi.updateNotificationAttribution(data, messageId!!)
            if (notificationAttributionResponse != null) {
                BranchLog.debug(this::class.java, notificationAttributionResponse.toString())
                Result.success()
            } else {
                Result.retry()
            }

        } catch (e: Exception) {
            Result.failure()
        }
    }

    companion object {
        const val INPUT_PARAM_MESSAGE_ID = "message_id"
        const val INPUT_PARAM_DELIVERED_AT = "delivered_at"
        const val INPUT_PARAM_TAPPED_AT = "tapped_at"
    }
}
