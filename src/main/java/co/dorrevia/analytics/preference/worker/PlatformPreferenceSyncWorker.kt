/*
 * Cancels all WorkManager work tagged with this class's name and then records that in
 * PlatformPreferenceStore. doWork forces cancellation through cancelAll and always returns
 * success, logging any error. Without the force flag, cancelAll proceeds only when the store says
 * older sync work should be cancelled. It then waits for the cancel operation's result, reading it
 * directly if it is already done or otherwise suspending on a listener. Any exception is logged
 * and swallowed.
 */
package co.dorrevia.analytics.preference.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.DirectExecutor
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.analytics.prefs.PlatformPreferenceStore
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class PlatformPreferenceSyncWorker(
    private val appContext: Context,
    workerParameters: WorkerParameters
) :
    CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        try {
            cancelAll(appContext,true)
        } catch (ex: Exception) {
            Log.e("PlatformPrefSyncWorker", ex.toString())
        }
        return Result.success()
    }

    companion object {
        suspend fun cancelAll(context: Context, cancelImmediately: Boolean = false) {
            try {

                val sharedPrefs = PlatformPreferenceStore(context)
                // When not forced and the store does not ask for cancellation, it returns without
                // touching WorkManager or the store.
                if (!cancelImmediately && !sharedPrefs.shouldCancelOlderSync()) return

                WorkManager.getInstance(context)
                    .cancelAllWorkByTag(PlatformPreferenceSyncWorker::class.java.name)
                    .result
                    .let { future ->

                        if (future.isDone) {
                            try {
                                future.get()
                            } catch (e: ExecutionException) {
                                // Unwraps the ExecutionException so the underlying failure reaches
                                // the outer catch and skips disableOlderSyncWork.
                                throw e.cause ?: e
                            }
                        } else {
                            // Suspends until the future completes; DirectExecutor runs the
                            // listener on whichever thread completes it.
                            suspendCancellableCoroutine { cont ->
                                future.addListener(Runnable {
                                    try {
                                        cont.resume(future.get())
                                    } catch (t: Throwable) {
                                        val cause = t.cause ?: t
                                        // A cancelled future cancels the coroutine instead of
                                        // resuming it with an error.
                                        if (t is CancellationException) {
                                            cont.cancel(cause)
                                        } else {
                                            cont.resumeWithException(cause)
                                        }
                                    }
                                }, DirectExecutor.INSTANCE)

                                // If the waiting coroutine is cancelled, the future is cancelled
                                // too, without interrupting it.
                                cont.invokeOnCancellation {
                                    future.cancel(false)
                                }
                            }
                        }
                    }
                // This is reached only after the cancel operation finished without throwing.
                sharedPrefs.disableOlderSyncWork()
            } catch (ex: Exception) {
                Log.e("PlatformPrefSyncWorker", ex.toString())
            }
        }
    }
}
