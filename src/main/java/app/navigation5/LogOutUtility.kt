/*
 * Signs the user out by clearing image caches, the Facebook session, messaging setup, the
 * analytics user ID, local media folders, the stored device session and the databases. Callers can
 * then send the user to the launch screen. logOut runs most steps in order on the caller's thread.
 * Two jobs are handed off: Glide's disk wipe goes to a new thread, and the logger-metadata update
 * plus the Room wipe go to the application coroutine scope, so both may still be running when
 * logOut returns.
 */
package app.navigation5

import android.content.Context
import app.account.AccountStore
import app.account.LocalStore
import app.bridge.JsonBridge
import app.session.UpdateLoggerMetadataUseCase
import co.dorrevia.core.data.local.BranchRoomDatabase
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.data.remote.event.EventTracker
import co.dorrevia.core.util.ErrorReporter
import co.dorrevia.core.util.SyncController
import co.dorrevia.core.util.BranchLog as DebugLogger
import co.dorrevia.core.util.MediaFileUtils
import com.bumptech.glide.Glide
import com.melvavo.branch.branch_demo_android.BranchApplication
import com.melvavo.branch.branch_demo_android.navigation.Navigator
import com.melvavo.branch.branch_demo_android.receiver.LogOutReceiver
import com.melvavo.branch.branch_demo_android.service.BranchFirebaseMessagingService
import com.facebook.login.LoginManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds every dependency that logOut touches; all fields are read-only, so one instance can serve
 * repeated logouts without carrying state between them.
 */
class LogOutUtility(
    private val sharedPreferences: AccountStore,
    private val navigator: Navigator,
    private val branchApi: BranchApi,
    private val database: LocalStore,
    private val dataSyncManager: SyncController,
    private val eventTracker: EventTracker,
    private val engagementPlatform: JsonBridge,
    private val applicationCoroutineScope: CoroutineScope,
    private val updateLoggerMetadataUseCase: UpdateLoggerMetadataUseCase
) {

    fun logOut(context: Context) {

        // Reports a marker exception tagged with the calling context's class name and whether sync
        // is running at that moment, so each logout appears in error reports with its sync state.
        ErrorReporter.reportErrorWithSyncState(
            RuntimeException("logout is called"),
            context.javaClass.simpleName,
            dataSyncManager.isRunning()
        )

        // The in-memory image cache is cleared here on the calling thread, which Glide requires to
        // be the main thread.
        Glide.get(context).clearMemory()

        // Disk cache has to be cleared off the main thread
        Thread() {
            clearGlideMemory(context)
        }.start()

        //logout of facebook
        LoginManager.getInstance().logOut()
        //Clear messaging state
        BranchFirebaseMessagingService.initialize(
            context,
            sharedPreferences,
            branchApi,
            engagementPlatform,
            applicationCoroutineScope
        )
        //Disable tracking of user ID
        eventTracker.setUserIdForAnalytics(null)

        // A failure while deleting files is logged and swallowed inside clearLocalData, so the
        // session reset and database clear below still run.
        clearLocalData(context)

        sharedPreferences.resetDeviceSession()

        //Clear the database
        database.clearAll()

        dataSyncManager.resumeSync()
        dataSyncManager.stopLocationUpdates()
        engagementPlatform.onClose()
        // logOut does not wait for this coroutine, so the logger metadata update and the Room
        // clear may complete after logOut returns.
        applicationCoroutineScope.launch {
            updateLoggerMetadataUseCase.updateLoggerMetadata()
            BranchRoomDatabase.clearDatabase()
        }
        (context.applicationContext as? BranchApplication)?.setSessionActive(false)
    }

    /**
     * Navigation happens as soon as logOut returns, without waiting for the Glide disk-wipe thread
     * or the coroutine launched in logOut.
     */
    fun logOutAndNavigate(context: Context) {
        logOut(context)
        navigator.navigateToLaunch(context)
    }

    /**
     * Wipes Glide's disk cache rather than its memory cache; it is called only from the worker
     * thread started in logOut, because Glide does not allow this call on the main thread.
     */
    private fun clearGlideMemory(context: Context) {
        Glide.get(context).clearDiskCache()
    }

    //clear photos, other nested folder in uploads & photos folder
    private fun clearLocalData(context: Context) {
        // The uploads folder is deleted first; if that throws, the photos folder is skipped,
        // because both deletions share one try block.
        try {
            MediaFileUtils.deleteRecursively(MediaFileUtils.getUploadsDir(context))
            MediaFileUtils.deleteRecursively(MediaFileUtils.getPhotosDir(context))
        } catch (e: Exception) {
            DebugLogger.exception(LogOutReceiver::class.java, e)
        }
    }
}
