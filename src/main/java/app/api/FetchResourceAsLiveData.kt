package app.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import co.dorrevia.core.util.BranchLog
import resource.Result

/**
 * Fetches a resource from a repository call and converts it to a LiveData object.
 * The LiveData object emits the resource as it changes, allowing observers to react to updates.
 *
 * @param repositoryCall The function representing the repository call that fetches the resource.
 * @param onSuccess The callback function to be executed when the repository call succeeds.
 * @return A LiveData object that emits the resource as it changes.
 */
fun <T> fetchResourceAsLiveData(
    repositoryCall: suspend () -> Result<T>,
    onSuccess: ((Result.Success<T>) -> Unit)?
): LiveData<Result<T>> {
    return liveData {
        // Emit an empty state.
        emit(Result.Empty)

        // Observers always see Result.Empty first, while the repository call is suspended; the
        // real result is emitted afterwards.
        val result = repositoryCall()

        // Call the onSuccess function and pass it the returned data, if successful.
        if (result is Result.Success) {
            // onSuccess runs before the result is emitted, so its side effects happen before
            // observers receive the Success.
            onSuccess?.invoke(result)
        }

        if (result is Result.Failure) {
            // A failure is only logged here; it is still emitted to observers below.
            BranchLog.error(
                this::class.java,
                "Error fetching resource from repository."
            )
        }

        emit(result)
    }
}
