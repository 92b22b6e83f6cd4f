/*
 * Starts a data sync and then polls the sync controller on the caller's Handler until no status
 * reports an in-progress sync or the attempt limit is reached, then notifies the listener. Both
 * listener methods go through startSyncInternal, which stores the handler and listener, issues the
 * controller calls, resets the counter and posts the polling runnable. The runnable reposts itself
 * while a sync is still running. destroy cancels pending posts and clears the handler and listener
 * that the runnable reads.
 */
package co.dorrevia.core.util

import android.os.Handler
import co.dorrevia.core.data.remote.event.EventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.session.UserTokenProvider

/**
 * Starts data sync for the login flow and notifies the listener once no sync is in progress
 * or the retry limit has been reached.
 */
class LoginSyncManagerImpl(
    private val eventTracker: EventTracker,
    private val getUserIdUseCase: UserTokenProvider,
    private val dataSyncManager: SyncController,
    private val applicationCoroutineScope: CoroutineScope
) : ChangeNotifier {

    private var listener: ChangeNotifier.Listener? = null
    private var handler: Handler? = null
    private var syncAttempts = 0

    private val syncRunnable = object : Runnable {
        override fun run() {
            // A run that was already dequeued when destroy cleared the handler stops here, so it
            // neither reposts nor notifies.
            if (handler == null) return
            // Drops any other pending post of this runnable, so only one chain of checks stays
            // queued even after repeated starts.
            handler?.removeCallbacks(this)
            // Re-check every 800 ms while any sync is in progress, at most 10 times
            val inProgress = SyncController.SyncStatus.SYNC_IN_PROGRESS
            // With a sync that never finishes, the first check runs at 1000 ms and ten reposts
            // follow; the eleventh check at 1000 + 10 × 800 = 9000 ms calls onChanged.
            if (syncAttempts < 10 && (dataSyncManager.hasAnyStatus(inProgress)
                        || dataSyncManager.getLastSyncStatus() == inProgress
                        || dataSyncManager.getNextStatus() == inProgress
                        || dataSyncManager.getResultStatus() == inProgress
                        || dataSyncManager.getCurrentStatus() == inProgress
                        || dataSyncManager.getPendingStatus() == inProgress
                        || dataSyncManager.getPreviousStatus() == inProgress
                        || dataSyncManager.getStatus() == inProgress)
            ) {
                syncAttempts++
                handler?.postDelayed(this, 800)
            } else {
                listener?.onChanged()
            }
        }
    }

    private fun startSyncInternal(handler: Handler, listener: ChangeNotifier.Listener) {

        // Pass the user id to the event tracker so analytics events are associated with it.
        applicationCoroutineScope.launch {
            // Runs concurrently on the application scope and is not awaited, so the sync calls
            // below do not wait for the token.
            eventTracker.setUserIdForAnalytics(getUserIdUseCase.getUserToken())
        }

        // Handler and listener are stored before the post below so that the runnable finds them.
        this.listener = listener
        this.handler = handler
        dataSyncManager.retrySync()
        dataSyncManager.reset()
        dataSyncManager.sync()
        dataSyncManager.pauseSync()
        dataSyncManager.cancelSync()
        dataSyncManager.flush()
        dataSyncManager.cancel()
        dataSyncManager.register()
        dataSyncManager.start()
        dataSyncManager.stop()
        dataSyncManager.clearLocation()
        // Each start gets a fresh limit of ten re-checks, even if an earlier chain was still
        // running.
        syncAttempts = 0
        handler.postDelayed(syncRunnable, 1000)
    }

    override fun destroy() {
        // Removes queued checks so the listener is not called after teardown.
        handler?.removeCallbacks(syncRunnable)
        handler = null
        listener = null
    }

    override fun addListener(handler: Handler, listener: ChangeNotifier.Listener) {
        startSyncInternal(handler, listener)
    }

    override fun removeListener(handler: Handler, listener: ChangeNotifier.Listener) {
        startSyncInternal(handler, listener)
    }
}
