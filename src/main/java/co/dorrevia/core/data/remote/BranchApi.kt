/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation at runtime and
 * turns each annotated method into one request against the client's base URL. Two calling styles
 * are mixed. Suspend functions that return a bare body give the decoded object and throw on a
 * non-2xx status. Methods returning AccountDetailsRequest (the aliased RxJava Single) wrap the
 * body in Response, so an error status arrives as a value and only transport or decoding failures
 * reach onError. Several endpoints are declared twice, once per style, and some multi-step flows
 * pass an id or session value from one call into the next.
 */
package co.dorrevia.core.data.remote

import co.dorrevia.core.data.model.AadhaarCaptchaDetails
import co.dorrevia.core.data.model.AadhaarCaptchaOtpDetails
import co.dorrevia.core.data.model.BonusHistory
import co.dorrevia.core.data.model.BranchDebitCardAccountDetails
import co.dorrevia.core.data.model.CountryConfigurations
import co.dorrevia.core.data.model.EditProfileResponse
import co.dorrevia.core.data.model.InvestmentAccountDetails
import co.dorrevia.core.data.model.LendingAccountDetails
import co.dorrevia.core.data.model.LoanOffer
import co.dorrevia.core.data.model.MyAccountDetails
import co.dorrevia.core.data.model.ProductRegistrationDetails
import co.dorrevia.core.data.model.PromotionAccountDetails
import co.dorrevia.core.data.model.RepaymentInfo
import co.dorrevia.core.data.model.RewardsAccountDetails
import co.dorrevia.core.data.model.UserAccountDetails
import co.dorrevia.core.data.model.WalletAccountDetails
import co.dorrevia.core.data.remote.request.AcceptLoanParameters
import co.dorrevia.core.data.remote.request.AcknowledgeRejectionParameters
import co.dorrevia.core.data.remote.request.AuthenticatePinParameters
import co.dorrevia.core.data.remote.request.ChargeParameters
import co.dorrevia.core.data.remote.request.CheckLogsParameters
import co.dorrevia.core.data.remote.request.CreateFinancialAccountParameters
import co.dorrevia.core.data.remote.request.CreateMessageParameters
import co.dorrevia.core.data.remote.request.CreatePinParameters
import co.dorrevia.core.data.remote.request.DebitCardParameters
import co.dorrevia.core.data.remote.request.EventsParameters
import co.dorrevia.core.data.remote.request.FileUploadParameters
import co.dorrevia.core.data.remote.request.GcmRegistrationParameters
import co.dorrevia.core.data.remote.request.InvestmentTransactionParameters
import co.dorrevia.core.data.remote.request.LocationParameters
import co.dorrevia.core.data.remote.request.LogUploadParameters
import co.dorrevia.core.data.remote.request.LoginParameters
import co.dorrevia.core.data.remote.request.RequestFirebaseAppInstanceId
import co.dorrevia.core.data.remote.request.RequestNotificationAttribution
import co.dorrevia.core.data.remote.request.RequestStatementParameters
import co.dorrevia.core.data.remote.request.SimDataParameters
import co.dorrevia.core.data.remote.request.TagParameters
import co.dorrevia.core.data.remote.request.UpdatePinParameters
import co.dorrevia.core.data.remote.response.AuthenticatePinResponse
import co.dorrevia.core.data.remote.response.AutoDebitEnrollmentResponse
import co.dorrevia.core.data.remote.response.BeginLogUploadResponse
import co.dorrevia.core.data.remote.response.BranchApiResponse
import co.dorrevia.core.data.remote.response.BranchContactResponse
import co.dorrevia.core.data.remote.response.CheckLogsResponse
import co.dorrevia.core.data.remote.response.CreateFileUploadResponse
import co.dorrevia.core.data.remote.response.CreateMessageResponse
import co.dorrevia.core.data.remote.response.CreatePinResponse
import co.dorrevia.core.data.remote.response.CustomerUploadResponse
import co.dorrevia.core.data.remote.response.DebitCardResponse
import co.dorrevia.core.data.remote.response.ExperimentsResponse
import co.dorrevia.core.data.remote.response.FinancialAccountResponse
import co.dorrevia.core.data.remote.response.GcmRegistrationResponse
import co.dorrevia.core.data.remote.response.LoansResponse
import co.dorrevia.core.data.remote.response.LogUploadCompletedResponse
import co.dorrevia.core.data.remote.response.LoginResponse
import co.dorrevia.core.data.remote.response.MessagesResponse
import co.dorrevia.core.data.remote.response.PublicKeyResponse
import co.dorrevia.core.data.remote.response.RedeemRewardsResponse
import co.dorrevia.core.data.remote.response.RequestStatementResponse
import co.dorrevia.core.data.remote.response.RewardsHistoryResponse
import co.dorrevia.core.data.remote.response.TransactionHistoryResponse
import co.dorrevia.core.data.remote.response.TransactionResponse
import co.dorrevia.core.data.remote.response.UpdatePinResponse
import co.dorrevia.core.data.remote.response.VerifyOtpResponse
import com.melvavo.branch.branch_demo_android.api.response.VersionResponse

import com.google.gson.JsonObject

import java.util.HashMap

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import io.reactivex.Single as AccountDetailsRequest

/**
 * Because io.reactivex.Single is imported as AccountDetailsRequest, every non-suspend method here
 * returns an RxJava Single. Retrofit can only build those methods when an RxJava call adapter is
 * registered on its instance. Each Single sends its request when it is subscribed, so each new
 * subscription sends the request again.
 */
interface BranchApi {

    /**
     * Both experiment methods hit the same path. This one throws HttpException on a status such as
     * 500, while getObservableExperiments emits a Response whose isSuccessful is false for that
     * status.
     */
    @GET("api/v1/config/experiments")
    suspend fun getExperiments(): ExperimentsResponse

    @GET("api/v1/config/experiments")
    fun getObservableExperiments(): AccountDetailsRequest<Response<ExperimentsResponse>>

    /**
     * Returning Response from a suspend function keeps a 4xx or 5xx status from throwing, so the
     * caller must check isSuccessful; an I/O failure still throws.
     */
    @POST("api/v1/devices/events")
    suspend fun postEvents(@Body parameters: EventsParameters): Response<BranchApiResponse>

    @GET("api/v1/config/countries")
    suspend fun getCountryConfigurations(): CountryConfigurations

    @GET("api/v1/config/countries")
    fun getObservableCountryConfigurations(): AccountDetailsRequest<Response<CountryConfigurations>>

    @GET("api/v1/users/account_details")
    suspend fun getSuspendedAccountDetails(): UserAccountDetails

    @GET("api/v1/users/account_details")
    fun getAccountDetails(): AccountDetailsRequest<Response<UserAccountDetails>>

    @GET("api/v2/users/my_account")
    suspend fun getMyAccountDetails(): MyAccountDetails

    /**
     * syncAccountDetails, updateAccountDetails and updateVersion post to the same path. The map
     * keys become the JSON property names, and each value is serialized by its runtime type.
     */
    @POST("api/v1/users/account_details")
    suspend fun syncAccountDetails(@Body parameters: HashMap<String, Any>): UserAccountDetails

    @POST("api/v1/users/account_details")
    fun updateAccountDetails(@Body parameters: HashMap<String, Any>): AccountDetailsRequest<Response<UserAccountDetails>>

    /**
     * The request matches syncAccountDetails, but the reply is decoded into VersionResponse, so
     * only the fields of that type are read from it.
     */
    @POST("api/v1/users/account_details")
    suspend fun updateVersion(@Body parameters: HashMap<String, Any>): VersionResponse

    /**
     * The Kotlin defaults are filled in before Retrofit sees the call, so all eight flags are
     * always sent. A call with just (true, false) yields
     * include_landing_screen=true&permissions_granted=false followed by six more "=false" pairs.
     * The argument showTelnoNix is the one that fills show_loan_offers.
     */
    @GET("api/v2/loans/account_details")
    suspend fun getSuspendedLendingAccountDetails(
        @Query("include_landing_screen") includeLandingScreen: Boolean,
        @Query("permissions_granted") permissionsGranted: Boolean,
        @Query("is_branch_pro_request_submitted") isBranchProRequestSubmitted: Boolean = false,
        @Query("is_branch_pro_netbanking_request") isBranchProNetbankingRequest: Boolean = false,
        @Query("is_branch_pro_netbanking_flow_skipped") isBranchProNetbankingFlowSkipped: Boolean = false,
        @Query("is_branch_pro_netbanking_success") isBranchProNetbankingSuccess: Boolean = false,
        @Query("should_start_branch_pro_application") shouldStartBranchProApplication: Boolean = false,
        @Query("show_loan_offers") showTelnoNix: Boolean = false
    ): LendingAccountDetails

    /**
     * The Single variant sends only the first two flags and leaves the others out of the query
     * entirely.
     */
    @GET("api/v2/loans/account_details")
    fun getLendingAccountDetails(
        @Query("include_landing_screen") includeLandingScreen: Boolean,
        @Query("permissions_granted") permissionsGranted: Boolean
    ): AccountDetailsRequest<Response<LendingAccountDetails>>

    @POST("api/v2/loans/accept")
    suspend fun suspendedAcceptLoan(@Body parameters: AcceptLoanParameters): LendingAccountDetails

    @POST("api/v2/loans/accept")
    fun acceptLoan(@Body parameters: AcceptLoanParameters): AccountDetailsRequest<Response<LendingAccountDetails>>

    /**
     * This POST and the other body-less POSTs here send an empty request body, because Retrofit
     * fills one in for methods that require a body.
     */
    @POST("api/v2/loans/acknowledge_disbursement_transaction")
    fun acknowledgeDisbursement(): AccountDetailsRequest<Response<LendingAccountDetails>>

    @POST("api/v2/loans/acknowledge_loan_repaid")
    fun acknowledgeLoanRepaid(): AccountDetailsRequest<Response<LendingAccountDetails>>

    @POST("api/v2/loans/acknowledge_rejection")
    fun acknowledgeRejection(@Body parameters: AcknowledgeRejectionParameters): AccountDetailsRequest<Response<LendingAccountDetails>>

    @POST("api/v1/loans/auto_debit/enroll")
    fun getAutoDebitEnrollmentUrl(): AccountDetailsRequest<Response<AutoDebitEnrollmentResponse>>

    /**
     * Path values are URL-encoded by default, so a loanId of "a/b" becomes a%2Fb and stays a
     * single path segment.
     */
    @GET("api/v1/loans/{loan_id}")
    fun getLoan(@Path("loan_id") loanId: String): AccountDetailsRequest<Response<LoanOffer>>

    /**
     * Note that this shares the request type CreateFinancialAccountParameters with
     * createFinancialAccount, although it posts to the customer_contacts path.
     */
    @POST("api/v2/loans/customer_contacts")
    fun createCustomerContact(
        @Body parameters: CreateFinancialAccountParameters
    ): AccountDetailsRequest<Response<LendingAccountDetails>>

    @POST("api/v2/loans/customer_contacts/validate")
    fun validateCustomerContact(@Query("conf") conf: String): AccountDetailsRequest<Response<LendingAccountDetails>>

    /**
     * The two createFinancialAccount overloads differ only in the body: this one serializes the
     * typed parameters and the next one serializes a free-form map. Kotlin picks the overload by
     * the static type of the argument.
     */
    @POST("api/v2/loans/financial_accounts")
    fun createFinancialAccount(
        @Body body: CreateFinancialAccountParameters
    ): AccountDetailsRequest<Response<LendingAccountDetails>>

    @POST("api/v2/loans/financial_accounts")
    fun createFinancialAccount(
        @Body body: HashMap<String, Any>
    ): AccountDetailsRequest<Response<LendingAccountDetails>>

    @POST("api/v2/loans/financial_accounts/validate")
    fun validateFinancialAccount(@Query("conf") conf: String): AccountDetailsRequest<Response<LendingAccountDetails>>

    @Headers("READ_TIMEOUT:30000")
    @POST("api/v2/loans/identity_documents")
    fun beginIdentityDocumentUpload(
        @Query("identity_type") identityType: String,
        @Query("document_type") documentType: String
    ): AccountDetailsRequest<Response<LendingAccountDetails>>

    /**
     * Retrofit drops a query parameter whose value is null. With documentId "d1", status "X" and
     * the three optionals left null, the request is identity_documents/d1?status=X.
     */
    @Headers("READ_TIMEOUT:30000")
    @POST("api/v2/loans/identity_documents/{document_id}")
    fun updateIdentityDocumentStatus(
        @Path("document_id") documentId: String,
        @Query("status") status: String,
        @Query("source") source: String? = null,
        @Query("signature") signature: String? = null,
        @Query("raw_response") rawResponse: String? = null
    ): AccountDetailsRequest<Response<LendingAccountDetails>>

    @POST("api/v2/loans/identity_documents")
    fun createIdentityDocument(
        @Body data: Map<String, String>
    ): AccountDetailsRequest<Response<LendingAccountDetails>>

    /**
     * The Double is formatted with toString, so 2500.5 becomes investment_amount=2500.5 and 3000.0
     * becomes investment_amount=3000.0.
     */
    @GET("api/v2/loans/partially_secured_loan_calculator")
    suspend fun calculateLoanOffer(@Query("investment_amount") amount: Double): LendingAccountDetails

    @POST("api/v2/loans/acknowledge_repayment_transaction")
    fun acknowledgeRepayment(): AccountDetailsRequest<Response<LendingAccountDetails>>

    @GET("api/v2/accounts/repayment_info")
    fun getRepaymentInfo(): AccountDetailsRequest<Response<RepaymentInfo>>

    @POST("api/v2/accounts/{id}/charge")
    fun chargeFinancialAccount(
        @Path("id") accountId: String?,
        @Body parameters: ChargeParameters
    ): AccountDetailsRequest<Response<LendingAccountDetails>>

    @POST("api/v2/loans/{loan_id}/ussd_charge")
    fun chargeViaUssd(
        @Path("loan_id") loanId: String,
        @Body parameters: ChargeParameters
    ): AccountDetailsRequest<Response<LendingAccountDetails>>

    /**
     * The Float amount goes through toString, so 1500f is sent as amount=1500.0; the location
     * string is URL-encoded as a query value.
     */
    @POST("api/v2/loans/{loan_id}/cash_charge")
    fun chargeViaCash(
        @Path("loan_id") loanId: String,
        @Query("cash_repayment_location") location: String,
        @Query("amount") amount: Float
    ): AccountDetailsRequest<Response<LendingAccountDetails>>

    @POST("api/v2/loans/{loan_id}/bank_transfer_charge")
    fun chargeViaBankTransfer(
        @Path("loan_id") loanId: String,
        @Query("bank_uuid") bankUuid: String,
        @Query("amount") amount: Float
    ): AccountDetailsRequest<Response<LendingAccountDetails>>

    @POST("api/v2/loans/{loan_id}/web_form_charge")
    fun chargeViaWebForm(
        @Path("loan_id") loanId: String,
        @Body parameters: ChargeParameters
    ): AccountDetailsRequest<Response<LendingAccountDetails>>

    /**
     * The amount and the append value both travel as query parameters. Because append is non-null,
     * it is always present, even when it is empty.
     */
    @POST("api/v2/loans/{loan_id}/wallet_charge")
    fun chargeViaWallet(
        @Path("loan_id") loanId: String,
        @Query("amount") amount: Float,
        @Query("append") append: String
    ): AccountDetailsRequest<Response<LendingAccountDetails>>

    @POST("api/v2/transactions/{transaction_id}/cancel_pending_repayment")
    fun cancelPendingRepayment(
        @Path("transaction_id") transactionId: String
    ): AccountDetailsRequest<Response<LendingAccountDetails>>

    /**
     * Records the customer's promise to repay the loan by the given date, with the reason for the
     * delay.
     */
    @POST("api/v2/loans/{loan_id}/commitments")
    fun createCommitment(
        @Path("loan_id") loanId: String,
        @Body parameters: co.dorrevia.core.data.remote.request.CreateCommitmentParameters
    ): AccountDetailsRequest<Response<co.dorrevia.core.data.model.Commitment>>

    /**
     * This is suspend-only, so an error status throws rather than coming back as a Response.
     */
    @GET("api/v1/branch_debit_cards/account_details")
    suspend fun getBranchDebitCardAccountDetails(): BranchDebitCardAccountDetails

    /**
     * The charge body uses the same ChargeParameters type as the account, USSD and web-form
     * charges, but here there is no id in the path.
     */
    @POST("api/v2/debit_cards/charge")
    fun chargeCard(@Body parameters: ChargeParameters): AccountDetailsRequest<Response<LendingAccountDetails>>

    @GET("api/v1/loans")
    fun getLoans(): AccountDetailsRequest<Response<LoansResponse>>

    @GET("api/v1/investment_accounts/account_details")
    fun getInvestmentAccountDetails(): AccountDetailsRequest<Response<InvestmentAccountDetails>>

    /**
     * Both flags default to false and are then sent explicitly as "false", not omitted.
     */
    @GET("api/v1/investment_accounts/account_details")
    suspend fun getSuspendedInvestmentAccountDetails(
        @Query("skip_landing") skipLanding: Boolean = false,
        @Query("redirect_to_fixed_investment") redirectToFixedInvestment: Boolean = false
    ): InvestmentAccountDetails

    @POST("api/v1/investment_accounts/deposit")
    fun createDepositTransaction(
        @Body parameters: InvestmentTransactionParameters
    ): AccountDetailsRequest<Response<InvestmentAccountDetails>>

    @POST("api/v1/investment_accounts/withdrawal")
    fun createWithdrawalTransaction(
        @Body parameters: InvestmentTransactionParameters
    ): AccountDetailsRequest<Response<InvestmentAccountDetails>>

    /**
     * The begin and end values are passed through as plain strings, so their date format is
     * whatever the caller supplies. Both are non-null and are therefore always sent.
     */
    @GET("api/v1/investment_accounts/transactions")
    suspend fun getInvestmentTransactionHistory(
        @Query("group") groupTransactions: Boolean,
        @Query("begin") beginDate: String,
        @Query("end") endDate: String
    ): TransactionHistoryResponse

    @GET("api/v1/messages")
    fun getMessages(
        @Query("after_time") afterTime: String,
        @Query("screen_type") screenType: String
    ): AccountDetailsRequest<Response<MessagesResponse>>

    @GET("api/v1/messages")
    fun refreshMessages(@Query("ids[]") vararg ids: String): AccountDetailsRequest<Response<MessagesResponse>>

    @POST("api/v1/messages")
    fun createMessage(@Body parameters: CreateMessageParameters): AccountDetailsRequest<Response<CreateMessageResponse>>

    @POST("api/v1/messages/{id}/file_uploads")
    fun attachFileToMessage(
        @Path("id") messageId: String?,
        @Body parameters: FileUploadParameters
    ): AccountDetailsRequest<Response<CreateFileUploadResponse>>

    /**
     * Subject, file name and content type are sent as query parameters on a POST that has no body.
     * finishCustomerUpload then takes an upload id as its path value.
     */
    @POST("api/v1/customer_uploads/prepare_upload")
    fun beginCustomerUpload(
        @Query("subject") subject: String,
        @Query("file_name") fileName: String,
        @Query("content_type") contentType: String
    ): AccountDetailsRequest<Response<CustomerUploadResponse>>

    @POST("api/v1/customer_uploads/{id}/finish_upload")
    fun finishCustomerUpload(@Path("id") id: String?): AccountDetailsRequest<Response<CustomerUploadResponse>>

    /**
     * The request goes to the file_uploads finish path, but the reply is decoded as
     * CreateMessageResponse. The id it takes is a file upload id, such as one obtained through
     * createFileUpload.
     */
    @POST("api/v1/file_uploads/{id}/finish_upload")
    fun createMessageWithFileUpload(@Path("id") fileUploadId: String): AccountDetailsRequest<Response<CreateMessageResponse>>

    @POST("api/v1/file_uploads")
    fun createFileUpload(@Body parameters: FileUploadParameters): AccountDetailsRequest<Response<CreateFileUploadResponse>>

    @GET("api/v1/product_registrations/account_details")
    suspend fun getSuspendedProductRegistrationDetails(@Query("skip_landing") skipLanding: Boolean): ProductRegistrationDetails

    @GET("api/v1/product_registrations/account_details")
    fun getProductRegistrationDetails(): AccountDetailsRequest<Response<ProductRegistrationDetails>>

    @POST("api/v1/devices/update_sim")
    fun updateSimData(@Body parameters: SimDataParameters): AccountDetailsRequest<Response<BranchApiResponse>>

    /**
     * The advertising id is carried in the URL query, not in a body.
     */
    @POST("api/v1/devices/update_advertising_id")
    fun updateAdvertisingId(@Query("advertising_id") advertisingId: String): AccountDetailsRequest<Response<BranchApiResponse>>

    @POST("api/v1/devices/update_location")
    fun updateLocation(@Body params: LocationParameters): AccountDetailsRequest<Response<BranchApiResponse>>

    @POST("api/v1/devices/app_instance_id")
    suspend fun updateAppInstanceId(@Body parameters: RequestFirebaseAppInstanceId): BranchApiResponse

    /**
     * Like postEvents, this returns Response from a suspend function, so the registration status
     * code has to be checked by the caller.
     */
    @POST("api/messages/subscribe_to_push")
    suspend fun suspendedRegisterForGcm(
        @Body parameters: GcmRegistrationParameters
    ): Response<GcmRegistrationResponse>

    @GET("api/v1/debit_cards")
    fun getDebitCards(): AccountDetailsRequest<Response<DebitCardResponse>>

    @GET("api/v1/debit_cards/public_key")
    fun getPublicKey(): AccountDetailsRequest<Response<PublicKeyResponse>>

    @POST("api/v1/debit_cards")
    fun createDebitCard(@Body parameters: DebitCardParameters): AccountDetailsRequest<Response<DebitCardResponse>>

    /**
     * Retrofit matches parameters by annotation, so the body coming before the path id has no
     * effect on the request; a null id fails request building.
     */
    @PUT("api/v1/debit_cards/{id}")
    fun updateDebitCard(
        @Body parameters: DebitCardParameters,
        @Path("id") id: String?
    ): AccountDetailsRequest<Response<DebitCardResponse>>

    /**
     * This uses PATCH, so only the fields present in the serialized body are sent to the dispatch
     * record named by id.
     */
    @PATCH("api/v2/message_dispatches/{id}")
    suspend fun updateNotificationAttribution(
        @Body parameters: RequestNotificationAttribution,
        @Path("id") id: String
    ): BranchApiResponse

    @GET
    fun genericGet(@Url url: String): AccountDetailsRequest<Response<JsonObject>>

    /**
     * Sent with an empty body, so this overload and the next one share a name but differ in
     * whether a JSON map is posted.
     */
    @POST
    fun genericPost(@Url url: String): AccountDetailsRequest<Response<JsonObject>>

    /**
     * Combines the READ_TIMEOUT header with a string map body; the map is serialized as a flat
     * JSON object.
     */
    @Headers("READ_TIMEOUT:30000")
    @POST
    fun genericPost(
        @Url url: String,
        @Body request: Map<String, String>
    ): AccountDetailsRequest<Response<JsonObject>>

    /**
     * skipLanding defaults to null and is then left out of the query; passing false sends
     * skip_landing=false, which is a different request.
     */
    @GET("api/v1/wallets/account_details")
    suspend fun getSuspendedWalletAccountDetails(
        @Query("include_financial_account_details") includeFinancialAccountDetails: Boolean,
        @Query("skip_landing") skipLanding: Boolean? = null
    ): WalletAccountDetails

    @GET("api/v1/wallets/account_details")
    fun getWalletAccountDetails(
        @Query("include_financial_account_details") includeFinancialAccounts: Boolean
    ): AccountDetailsRequest<Response<WalletAccountDetails>>

    /**
     * Both booleans are always sent, and a null transactionId makes Retrofit reject the call
     * before sending it.
     */
    @GET("api/v1/transactions/{id}")
    fun getTransaction(
        @Path("id") transactionId: String?,
        @Query("verify") verify: Boolean,
        @Query("auto_debit_enabled") autoDebitEnabled: Boolean
    ): AccountDetailsRequest<Response<TransactionResponse>>

    /**
     * Unlike the investment history, begin and end are nullable here; a null value drops that
     * bound from the query.
     */
    @GET("api/v1/wallets/transactions")
    suspend fun getWalletTransactionHistory(
        @Query("group") groupTransactions: Boolean,
        @Query("begin") beginDate: String?,
        @Query("end") endDate: String?
    ): TransactionHistoryResponse

    /**
     * These PIN calls return decoded bodies, so a rejected PIN that comes back with a non-2xx
     * status surfaces as an HttpException, not as a response object.
     */
    @POST("api/v2/pins")
    suspend fun createPin(@Body parameters: CreatePinParameters): CreatePinResponse

    @POST("api/v2/pins/authenticate")
    suspend fun authenticatePin(@Body parameters: AuthenticatePinParameters): AuthenticatePinResponse

    @POST("api/v2/pins/update_pin")
    suspend fun updatePin(@Body parameters: UpdatePinParameters): UpdatePinResponse

    @GET("api/v1/users/bonus_history")
    fun getBonusHistory(): AccountDetailsRequest<Response<BonusHistory>>

    @GET("api/v2/rewards/account_details")
    suspend fun getRewardsAccountDetails(): RewardsAccountDetails

    @GET("api/v2/rewards/history")
    suspend fun getRewardsHistory(): RewardsHistoryResponse

    /**
     * A POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("api/v2/rewards/redeem")
    suspend fun redeemRewards(): RedeemRewardsResponse

    @POST("api/v2/promotions/account_details")
    fun updatePromotionsAccountDetails(@Body parameters: HashMap<String, Any>): AccountDetailsRequest<Response<PromotionAccountDetails>>

    /**
     * The v1 validate and create calls decode into FinancialAccountResponse, while the v2 loan
     * equivalents return LendingAccountDetails.
     */
    @POST("api/v1/accounts/validate")
    fun validateAccountV1(@Query("conf") proxyConfig: String): AccountDetailsRequest<Response<FinancialAccountResponse>>

    @POST("api/v1/accounts")
    fun createFinancialAccountV1(
        @Body parameters: CreateFinancialAccountParameters
    ): AccountDetailsRequest<Response<FinancialAccountResponse>>

    /**
     * Despite the name, this POSTs a TagParameters body and decodes an EditProfileResponse.
     */
    @POST("api/v2/users/validate_and_set_tag")
    suspend fun getUserTag(@Body parameters: TagParameters): EditProfileResponse

    @GET("api/v2/users/contact_list")
    suspend fun getUserBranchContacts(
        @Query("has_branch_account") hasBranchAccount: Boolean,
        @Query("include_wallet_bank_details") includeWalletBankDetails: Boolean
    ): BranchContactResponse

    /**
     * Suspend forms of the generic calls return the JsonObject body directly and throw on an error
     * status.
     */
    @GET
    suspend fun suspendedGenericGet(@Url url: String): JsonObject

    /**
     * The map allows null values, so how nulls appear in the JSON depends on the serializer's null
     * handling.
     */
    @POST
    suspend fun suspendedGenericPost(
        @Url url: String,
        @Body request: Map<String, String?>
    ): JsonObject

    @GET("/api/v2/loans/eaadhaar/captcha")
    suspend fun getCaptcha(): AadhaarCaptchaDetails

    /**
     * The session_id sent here is the value that verifyAadhaarOtp must repeat later. All three
     * values, including the identity number, travel in the URL query.
     */
    @POST("/api/v2/loans/eaadhaar/captcha")
    suspend fun requestAadhaarOtp(
        @Query("session_id") sessionId: String,
        @Query("captcha_text") captchaText: String,
        @Query("aadhaar") aadhaar: String
    ): AadhaarCaptchaOtpDetails

    /**
     * Completes the captcha exchange by sending the OTP with the same session_id used in
     * requestAadhaarOtp.
     */
    @POST("/api/v2/loans/eaadhaar/otp")
    suspend fun verifyAadhaarOtp(
        @Query("aadhaar_otp") otp: String,
        @Query("session_id") sessionId: String
    ): VerifyOtpResponse

    @POST("api/v2/account_statements/generate")
    suspend fun requestStatement(@Body parameters: RequestStatementParameters): RequestStatementResponse

    /**
     * observableLogin and login post the same body to the same path and differ only in calling
     * style and error surfacing.
     */
    @POST("api/v1/login")
    fun observableLogin(@Body parameters: LoginParameters): AccountDetailsRequest<Response<LoginResponse>>

    @POST("api/v1/login")
    suspend fun login(@Body parameters: LoginParameters): LoginResponse

    /**
     * Reuses LoginParameters and LoginResponse on a separate sub-path.
     */
    @POST("api/v1/login/add_facebook")
    fun addFacebookAccount(@Body parameters: LoginParameters): AccountDetailsRequest<Response<LoginResponse>>

    /**
     * Each log step exists in both styles; the begin_file_upload and file_upload_completed paths
     * take the same LogUploadParameters type.
     */
    @POST("api/devices/begin_file_upload")
    fun beginLogUploadObservable(@Body request: LogUploadParameters): AccountDetailsRequest<Response<BeginLogUploadResponse>>

    @POST("api/devices/begin_file_upload")
    suspend fun beginLogUpload(@Body request: LogUploadParameters): BeginLogUploadResponse

    @POST("api/devices/file_upload_completed")
    fun endLogUploadObservable(@Body request: LogUploadParameters): AccountDetailsRequest<Response<LogUploadCompletedResponse>>

    @POST("api/devices/file_upload_completed")
    suspend fun endLogUpload(@Body request: LogUploadParameters): LogUploadCompletedResponse

    /**
     * checkLogs posts CheckLogsParameters, and the suspend form below throws on an error status.
     */
    @POST("api/devices/check_logs")
    fun checkLogsObservable(@Body request: CheckLogsParameters): AccountDetailsRequest<Response<CheckLogsResponse>>

    @POST("api/devices/check_logs")
    suspend fun checkLogs(@Body request: CheckLogsParameters): CheckLogsResponse

    /**
     * Uses the same response type as getAutoDebitEnrollmentUrl and sends an empty POST body.
     */
    @POST("api/v1/loans/auto_debit/cancel")
    fun cancelAutoDebitEnrollment(): AccountDetailsRequest<Response<AutoDebitEnrollmentResponse>>
}
