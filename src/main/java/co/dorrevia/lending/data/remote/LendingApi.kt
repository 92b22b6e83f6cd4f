/*
 * Declares the Retrofit endpoints for reading loan account details, reading the loan extension
 * offer and accepting it. Retrofit builds the implementation, and each suspend method returns the
 * parsed response body.
 */
package co.dorrevia.lending.data.remote

import co.dorrevia.core.data.model.LendingAccountDetails
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LendingApi {
    /**
     * Callers must pass only the first two flags. The rest default to false, and Retrofit still
     * sends each as a query parameter. showTelnoNix goes out as show_loan_offers.
     */
    @GET("api/v2/loans/account_details")
    suspend fun getLendingAccountDetails(
        @Query("include_landing_screen") includeLendingLandingScreen: Boolean,
        @Query("permissions_granted") isPermissionGranted: Boolean,
        @Query("is_branch_pro_request_submitted") isBranchProRequestSubmitted: Boolean = false,
        @Query("is_branch_pro_netbanking_request") isBranchProNetbankingRequest: Boolean = false,
        @Query("is_branch_pro_netbanking_flow_skipped") isBranchProNetbankingFlowSkipped: Boolean = false,
        @Query("is_branch_pro_netbanking_success") isBranchProNetbankingSuccess: Boolean = false,
        @Query("should_start_branch_pro_application") shouldStartBranchProApplication: Boolean = false,
        @Query("show_loan_offers") showTelnoNix: Boolean = false
    ): LendingAccountDetails

    /**
     * A leading slash resolves this path from the host root and drops any path part of the base
     * URL. The account details path above is relative, so it keeps that path part.
     */
    @GET("/api/v2/loans/extension_offer")
    suspend fun getLoanExtensionOffer(): LoanExtensionOffer

    /**
     * This POST carries no request body and responds with the account details after the extension.
     */
    @POST("/api/v2/loans/extend_scheduled_repayment")
    suspend fun extendScheduledRepayment(): LendingAccountDetails
}
