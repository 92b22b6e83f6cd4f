/*
 * Wraps the LendingApi calls for the lending data layer. Each call runs on ioDispatcher inside
 * handleNetworkCall and reaches the caller as a Result.
 */
package co.dorrevia.lending.data.remote

import app.api.handleNetworkCall
import co.dorrevia.core.data.model.LendingAccountDetails
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import resource.Result

class LendingRemoteDataSource(
    private val lendingApi: LendingApi, val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Only these two flags are forwarded, so every other account details query parameter is sent
     * as false.
     */
    suspend fun getLendingAccountDetails(
        includeLendingLandingScreen: Boolean,
        isPermissionGranted: Boolean
    ): Result<LendingAccountDetails> = withContext(ioDispatcher) {
        handleNetworkCall {
            lendingApi.getLendingAccountDetails(
                includeLendingLandingScreen,
                isPermissionGranted
            )
        }
    }

    suspend fun getLoanExtensionOffer(): Result<LoanExtensionOffer> = withContext(ioDispatcher) {
        handleNetworkCall { lendingApi.getLoanExtensionOffer() }
    }

    /**
     * Accepting the offer maps to the extendScheduledRepayment POST. Its Result carries the
     * updated account details.
     */
    suspend fun acceptExtensionOffer(): Result<LendingAccountDetails> = withContext(ioDispatcher) {
        handleNetworkCall { lendingApi.extendScheduledRepayment() }
    }
}
