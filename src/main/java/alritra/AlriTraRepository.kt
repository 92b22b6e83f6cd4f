/*
 * Wraps three Aadhaar verification calls on the branch API as cold flows, each emitting
 * Result.Empty first and then one success carrying the response data or one failure carrying its
 * throwable. The OTP request and verification both take a session id. Only verification touches
 * shared state, storing lending account details in the account store.
 */
package alritra

import app.account.AccountStore
import co.dorrevia.core.data.model.AadhaarCaptchaDetails
import co.dorrevia.core.data.model.AadhaarCaptchaOtpDetails
import co.dorrevia.core.data.remote.BranchApi
import co.dorrevia.core.data.remote.response.VerifyOtpResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.api.handleNetworkCall
import resource.Result

class AlriTraRepository(
    private val branchApi: BranchApi,
    private val sharedPreferences: AccountStore
) {

    /**
     * Nothing runs until the flow is collected, and each new collection repeats the network
     * request.
     */
    fun getCaptchaDetails(): Flow<Result<AadhaarCaptchaDetails>> =
        flow {
            // A collector sees Empty before the call's outcome arrives.
            emit(Result.Empty)

            when (val response = handleNetworkCall { branchApi.getCaptcha() }) {
                is Result.Success -> emit(Result.Success(data = response.data))
                else -> emit(Result.Failure(throwable = (response as Result.Failure).throwable))
            }
        }

    fun requestAadhaarOtp(
        sessionId: String,
        captchaText: String,
        aadhaar: String
    ): Flow<Result<AadhaarCaptchaOtpDetails>> =
        flow {
            emit(Result.Empty)

            when (
                val response = handleNetworkCall {
                    branchApi.requestAadhaarOtp(
                        sessionId = sessionId,
                        captchaText = captchaText,
                        aadhaar = aadhaar
                    )
                }
            ) {
                is Result.Success -> emit(Result.Success(data = response.data))
                else -> emit(Result.Failure(throwable = (response as Result.Failure).throwable))
            }
        }

    fun verifyAadhaarOtp(
        aadhaarOtp: String,
        sessionId: String
    ): Flow<Result<VerifyOtpResponse>> =
        flow {
            emit(Result.Empty)

            when (
                val response = handleNetworkCall {
                    branchApi.verifyAadhaarOtp(
                        otp = aadhaarOtp,
                        sessionId = sessionId
                    )
                }
            ) {
                is Result.Success -> {
                    // Details are saved only when the response carries them; a null value leaves
                    // the store unchanged.
                    response.data.lendingAccountDetails?.let {
                        sharedPreferences.saveLendingAccountDetails(
                            it
                        )
                    }
                    // Saving comes before this emit, so a collector reacting to success can
                    // already read the stored details.
                    emit(Result.Success(data = response.data))
                }
                else -> emit(Result.Failure(throwable = (response as Result.Failure).throwable))
            }
        }
}
