package account

import app.auth.VerificationSource
import email.HasCustomerContactId
import kotlinx.coroutines.flow.Flow
import resource.Result

/**
 * Sends the code that the user received for an email address. Arguments left out go to the
 * source as null or false.
 */
class VerifyEmailUseCase(private val verificationSource: VerificationSource) {

    fun verifyEmail(
        otp: String? = null,
        customerContactId: String? = null,
        token: String? = null,
        resend: Boolean = false,
        emailAddress: String? = null
    ): Flow<Result<HasCustomerContactId>> =
        verificationSource.verifyEmail(emailAddress, otp, token, resend, customerContactId)
}
