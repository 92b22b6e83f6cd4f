package app.network.api;

import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.emailverification.data.model.EmailVerificationResponse;

import api.verification.EmailVerificationRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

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
    @GET("api/v1/users/account_details")
    Object fetchAccountDetails(Continuation<? super UserAccountDetails> continuation);

    /**
     * Submits an email verification request to verify the user's email address.
     * 
     * @param request The verification request sent as the body
     * @param continuation Coroutine continuation for async execution
     * @return EmailVerificationResponse indicating verification result
     */
    @POST("/api/v2/users/verify_email")
    Object verifyEmail(
            @Body EmailVerificationRequest request,
            Continuation<? super EmailVerificationResponse> continuation
    );
}
