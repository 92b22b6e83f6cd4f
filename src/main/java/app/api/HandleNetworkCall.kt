package app.api

import resource.Result
import kotlin.coroutines.cancellation.CancellationException

/**
 * Handles a network call and returns the result.
 *
 * @param errorMapper The error mapper to convert exceptions to error results. By default,
 * a new instance of the ErrorMapper class is used.
 * @param call The suspendable function representing the network call.
 * @return The result wrapper containing either the success data of type T or an error result.
 */
suspend fun <T> handleNetworkCall(
    errorMapper: ErrorMapper = ErrorMapper(),
    call: suspend () -> T,
): Result<T> {
    // Only Exception subclasses other than cancellation become error results, including any thrown
    // while building the success result; cancellation and other Throwables propagate to the caller.
    return try {
        errorMapper.toSuccessResult(
            call()
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorMapper.toErrorResult(
            e
        )
    }
}
