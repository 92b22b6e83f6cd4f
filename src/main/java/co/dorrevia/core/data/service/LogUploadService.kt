/*
 * Every coroutine runs on the main dispatcher under one parent job, which onDestroy cancels, so an
 * upload still running stops with the service. A bound client sets the listener and log types
 * through LocalBinder and then calls upload. upload builds a fresh chain of use cases from the
 * lateinit fields, cancels any earlier upload and launches a new one. It reports to the listener
 * either onFinished or onFailure with the exception's message. On API 26 and up, onCreate posts an
 * ongoing notification and moves the service to the foreground.
 */
package co.dorrevia.core.data.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.account.AccountStore
import app.logs.upload.CheckAndUploadLogsUseCase
import app.logs.upload.DefaultErrorReporter
import app.logs.upload.GetLogsToCheckUseCase
import app.logs.upload.GetLogsToUploadUseCase
import app.logs.upload.UploadLogUseCase
import co.dorrevia.core.data.model.LogFileType
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.data.remote.UploadOkHttpClient
import co.dorrevia.core.util.DeviceInfoProvider
import co.dorrevia.core.util.FormItem
import co.dorrevia.core.util.LogDigester
import co.dorrevia.core.util.NavigationHandler
import com.google.gson.Gson
import com.melvavo.branch.branch_demo_android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Foreground service that runs the log upload for ServiceLogUploader, which binds to it and drives
 * it through LocalBinder. The outcome goes to the listener set on the binder.
 */
class LogUploadService : LogUploadServiceBase(), CoroutineScope {

    /**
     * Parent of every coroutine launched here; cancelling it in onDestroy cancels them all.
     */
    private val job = Job()

    /**
     * Coroutines start on the main thread, where the listener callbacks run; the use cases are
     * given Dispatchers.IO for their own work.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException.
     * helper is read as early as onCreate on API 26 and up.
     */
    lateinit var helper: NavigationHandler
    lateinit var branchApi: BranchApi
    lateinit var logDigester: LogDigester
    lateinit var formItem: FormItem
    lateinit var deviceInfoProvider: DeviceInfoProvider
    lateinit var gson: Gson
    lateinit var httpClient: UploadOkHttpClient
    lateinit var accountStore: AccountStore

    private val binder = LocalBinder()
    /**
     * When null, the outcome of an upload is not reported to anyone.
     */
    private var listener: ProcessingListener? = null
    /**
     * Empty until setLogTypes is called, so an earlier upload passes an empty list.
     */
    private var logTypes: Set<LogFileType> = emptySet()
    private var uploadJob: Job? = null

    inner class LocalBinder : Binder() {
        fun setListener(listener: ProcessingListener?) {
            this@LogUploadService.listener = listener
        }

        fun setLogTypes(logTypes: Set<LogFileType>) {
            // Copied into a new HashSet, so later changes to the caller's set do not reach the
            // service.
            this@LogUploadService.logTypes = HashSet(logTypes)
        }

        fun upload() {
            this@LogUploadService.upload()
        }

        fun cancel() {
            uploadJob?.cancel()
            // Cleared so that a later upload has no stale job to cancel.
            uploadJob = null
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only from API 26, so below that no foreground notification
        // is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForegroundNotification()
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder = binder

    private fun upload() {
        val errorReporter = DefaultErrorReporter()
        val checkAndUploadLogsUseCase = CheckAndUploadLogsUseCase(
            GetLogsToUploadUseCase(
                GetLogsToCheckUseCase(formItem, errorReporter, Dispatchers.IO),
                branchApi, accountStore, errorReporter, Dispatchers.IO
            ),
            UploadLogUseCase(branchApi, httpClient, accountStore, errorReporter, logDigester)
        )
        // Cancels any earlier upload, so only the latest one runs and reports to the listener.
        uploadJob?.cancel()
        uploadJob = launch {
            val result = checkAndUploadLogsUseCase(logTypes.toList())
            if (result.isSuccess) {
                listener?.onFinished()
            } else {
                // The message may be null when the failure carries no exception or the exception
                // has no message.
                listener?.onFailure(result.exceptionOrNull()?.message)
            }
        }
    }

    private fun startForegroundNotification() {
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            getString(R.string.uploadChannelName),
            NotificationManager.IMPORTANCE_NONE
        )
        channel.description = getString(R.string.uploadChannelDescription)
        notificationManager.createNotificationChannel(channel)

        val pendingIntent = PendingIntent.getActivity(
            this, 0, Intent(this, helper.getMainActivityClass()),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat
            .Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.notificationIcon)
            .setContentTitle(getString(R.string.logUploadNotificationTitle))
            .setContentText(getString(R.string.logUploadNotificationText))
            .setAutoCancel(false)
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .build()

        startForeground(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "branchUploadNotificationChannel"
        /**
         * Must be non-zero, because startForeground rejects an ID of 0.
         */
        private const val NOTIFICATION_ID = 1002
    }
}
