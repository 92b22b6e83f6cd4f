/*
 * Wraps two backend operations as suspend calls. getCurrentLocation turns the sync controller's
 * callback-based location request into a suspending call: the private callback class resumes the
 * waiting coroutine. acceptLoanOffer builds accept parameters and sends them through the branch
 * API inside handleNetworkCall.
 */
package co.dorrevia.lending.ui.loan_terms

import android.location.Location
import app.api.handleNetworkCall
import co.dorrevia.core.data.model.LendingAccountDetails
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.data.remote.NetworkError
import co.dorrevia.core.data.remote.request.AcceptLoanParameters
import co.dorrevia.core.util.SyncController
import app.loan.format.LoanOfferFormatterKt
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import resource.Result

class LoanApplicationRepository(private val branchApi: BranchApi, private val dataSyncManager: SyncController) {

    /**
     * Suspends until the callback fires. An error resumes the coroutine with a thrown exception
     * rather than a failed Result, so callers must catch it.
     */
    suspend fun getCurrentLocation(): Result<Location> = suspendCancellableCoroutine { continuation ->
        dataSyncManager.requestLocation(LocationCallback(continuation))
    }

    suspend fun acceptLoanOffer(
        loanId: String,
        telnoNixId: String,
        financialAccountId: String,
        promoCode: String?,
        referralBonusOnProcessingFeeApplied: Boolean
    ): Result<LendingAccountDetails> = handleNetworkCall {
        branchApi.suspendedAcceptLoan(
            AcceptLoanParameters(
                loanId,
                telnoNixId,
                financialAccountId,
                promoCode,
                LoanOfferFormatterKt.fallbackFlag(promoCode, referralBonusOnProcessingFeeApplied)
            )
        )
    }

    private class LocationCallback(private val continuation: CancellableContinuation<Result<Location>>) : SyncController.Callback<Location> {
        override fun onError(networkError: NetworkError) = continuation.resumeWithException(networkError.e)

        /**
         * The empty lambda is the cancellation handler, so nothing extra happens if the coroutine
         * was cancelled before the location arrived.
         */
        override fun onSuccess(response: Location) = continuation.resume(Result.Success(response)) {}
    }
}
