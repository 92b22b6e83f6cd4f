/*
 * Adapts a Play services Task completion into resuming a suspended coroutine.
 */
package co.dorrevia.core.data.worker

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation

internal class AppInstanceIdTaskListener(
    private val continuation: CancellableContinuation<String?>
) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            continuation.resume(task.result, null)
        } else {
            // A failed task resumes with null instead of throwing, so the caller cannot tell why
            // the ID was unavailable.
            continuation.resume(null, null)
        }
    }
}
