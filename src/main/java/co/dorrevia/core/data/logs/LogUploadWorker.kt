/*
 * A WorkManager job that uploads logs of the types named in its input data, tracks start and
 * outcome events, and tells the sync controller whether the upload finished or failed. doWork
 * reads the type list, calls the upload use case, then on either branch signals the controller
 * through a cast to ProcessingListener before returning. getForegroundInfo supplies the ongoing
 * notification for foreground runs, first making sure its channel exists.
 */
package co.dorrevia.core.data.logs

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import co.dorrevia.core.data.model.LogFileType
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.data.remote.event.EventTracker
import co.dorrevia.core.data.remote.event.Property
import co.dorrevia.core.data.service.ProcessingListener
import co.dorrevia.core.data.worker.BaseCoroutineWorker
import co.dorrevia.core.util.SyncController
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity
import com.melvavo.branch.branch_demo_android.R
import app.logs.upload.CheckAndUploadLogsUseCase

class LogUploadWorker(
    context: Context,
    val workerParameters: WorkerParameters,
    private val checkAndUploadLogsUseCase: CheckAndUploadLogsUseCase,
    private val dataSyncManager: SyncController,
    private val eventTracker: EventTracker
) : BaseCoroutineWorker(context, workerParameters) {

    private fun ensureNotificationChannel() {
        // Notification channels exist only from Android O onward. The id lookup keeps repeated
        // calls from creating the channel again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This id must match the one passed to the builder in getForegroundInfo.
        val channelId = "branchUploadNotificationChannel"
        val exists = manager.notificationChannels.any { it.id == channelId }
        if (exists) return
        val channel = NotificationChannel(
            channelId,
            applicationContext.getString(R.string.uploadChannelName),
            NotificationManager.IMPORTANCE_NONE
        )
        channel.description =
            applicationContext.getString(R.string.uploadChannelDescription)
        manager.createNotificationChannel(channel)
    }

    override suspend fun doWork(): Result {
        // A missing array fails the job at once and tracks no event. An empty array maps to an
        // empty list and still goes on to upload.
        val type = workerParameters.inputData.getStringArray("log_file_types")
            ?.map { LogFileType.fromString(it) }
            ?: return Result.failure()
        eventTracker.track(
            EventAction.LOG_UPLOAD_PROCESS_STARTED,
            Property(key = "type", value = "worker"),
            Property(key = "logs", value = type)
        )
        // Only isSuccess on the returned Result chooses the branch below.
        val result = checkAndUploadLogsUseCase.invoke(type)
        if (result.isSuccess) {
            (dataSyncManager as ProcessingListener).onFinished()
            eventTracker.track(
                EventAction.LOG_UPLOAD_PROCESS_COMPLETED,
                Property(key = "type", value = "worker"),
                Property(key = "success", value = true)
            )
            return Result.success()
        }
        // The whole Result's toString, such as "Failure(...)", becomes the text given to the
        // listener and the event, not just the exception message.
        val failureMessage = result.toString()
        (dataSyncManager as ProcessingListener).onFailure(failureMessage)
        eventTracker.track(
            EventAction.LOG_UPLOAD_PROCESS_COMPLETED,
            Property(key = "type", value = "worker"),
            Property(key = "success", value = false),
            Property(key = "message", value = failureMessage)
        )
        // Returning failure rather than retry means WorkManager does not reschedule this work.
        return Result.failure()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        ensureNotificationChannel()
        val title = applicationContext.getString(R.string.logUploadNotificationTitle)
        val message = applicationContext.getString(R.string.logUploadNotificationText)
        val intent = Intent(applicationContext, MainActivity::class.java)
        // Tapping the notification opens MainActivity. FLAG_IMMUTABLE is required on Android 12
        // and later.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        val notification = NotificationCompat
            .Builder(applicationContext, "branchUploadNotificationChannel")
            .setSmallIcon(R.drawable.notificationIcon)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(false)
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .build()

        // With a fixed id, each foreground run reuses the same notification slot instead of adding
        // another.
        val notificationId = 1001
        return ForegroundInfo(notificationId, notification)
    }

    companion object
}
