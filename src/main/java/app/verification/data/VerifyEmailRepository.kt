/*
 * Wraps one email verification call in a cold flow that emits an empty result first, then the
 * outcome of the network call.
 */
package app.verification.data

import app.api.handleNetworkCall
import app.auth.VerificationSource
import api.verification.EmailVerificationRequest
import app.network.api.UserAccountApi
import email.HasCustomerContactId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Result

class VerifyEmailRepository(
    private val emailBranchApi: UserAccountApi
) : VerificationSource {

    override fun verifyEmail(
        email: String?,
        confirmationToken: String?,
        oauthToken: String?,
        retry: Boolean,
        customerContactId: String?
    ): Flow<Result<HasCustomerContactId>> = flow {
        // Lets collectors show a pending state before the request finishes.
        emit(Result.Empty)
        val result = handleNetworkCall {
            // Request arguments are positional, in an order that differs from this method's
            // parameters, so reordering either side silently swaps values.
            emailBranchApi.verifyEmail(
                EmailVerificationRequest(
                    email,
                    confirmationToken,
                    customerContactId,
                    retry,
                    oauthToken
                )
            )
        }
        emit(result)
    }
}
