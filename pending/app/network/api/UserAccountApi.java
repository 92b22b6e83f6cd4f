package app.network.api;

import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.emailverification.data.model.EmailVerificationResponse;

import api.verification.EmailVerificationRequest;

import tw.a_2;
import tw.f_2;
import tw.o_2;

import vt.d_2;

/**
 * API interface for user account-related operations.
 * 
 * This interface defines the endpoints for account details and email verification.
 */
public interface UserAccountApi {

    /**
     * Retrieves detailed information about the user's account.
     * 
     * @param continuation Coroutine continuation for async execution
     * @return UserAccountDetails of the user
     */
    @f_2("api/v1/users/account_details")
    Object fetchAccountDetails(d_2<? super UserAccountDetails> continuation);

    /**
     * Submits an email verification request to verify the user's email address.
     * 
     * @param request The verification request sent as the body
     * @param continuation Coroutine continuation for async execution
     * @return EmailVerificationResponse indicating verification result
     */
    @o_2("/api/v2/users/verify_email")
    Object verifyEmail(
            @a_2 EmailVerificationRequest request,
            d_2<? super EmailVerificationResponse> continuation
    );
}
