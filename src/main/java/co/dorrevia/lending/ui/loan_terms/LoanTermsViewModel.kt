/*
 * Drives loan acceptance for the loan terms screen. acceptLoan publishes a parameter set, and
 * switchMap answers each one with a block that emits Empty, may wait for a location fix, and then
 * accepts the offer through the repository. On success it persists the results before emitting
 * them. disbursementAccount separately exposes the wallet account when the wallet is the sole
 * disbursement option.
 */
package co.dorrevia.lending.ui.loan_terms

import app.account.AccountStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import co.dorrevia.core.data.model.FinancialAccount
import co.dorrevia.core.data.model.LendingAccountDetails
import co.dorrevia.core.data.model.isWalletOnlyDisbursementOption
import co.dorrevia.core.data.remote.request.AcceptLoanParameters
import co.dorrevia.core.util.BranchLog
import co.dorrevia.core.util.ErrorReporter
import co.dorrevia.core.util.StaleProductInvalidator
import co.dorrevia.core.util.SyncController
import co.dorrevia.core.util.SyncWorkScheduler
import com.google.gson.Gson
import app.loan.format.LoanOfferFormatterKt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import resource.Result

class LoanTermsViewModel(
    private val loanApplicationRepository: LoanApplicationRepository,
    private val sharedPreferences: AccountStore,
    private val dataSyncManager: SyncController,
    private val gson: Gson,
    private val workManager: SyncWorkScheduler,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Emits only when the wallet is the sole option, so otherwise observers never get a value. The
     * wallet account is emitted even when null, after a silent report.
     */
    val disbursementAccount: LiveData<FinancialAccount> = liveData {
        val lendingAccountDetails = sharedPreferences.getLendingAccountDetails()
        if (lendingAccountDetails.isWalletOnlyDisbursementOption(gson)) {
            if (sharedPreferences.walletFinancialAccount == null) {
                ErrorReporter.reportSilently(
                    Exception("Wallet is only disbursement option but could not find wallet financial account.")
                )
            }
            emit(sharedPreferences.walletFinancialAccount)
        }
    }
    private val acceptLoanParameters = MutableLiveData<AcceptLoanParameters>()

    /**
     * Each new parameter set swaps in a fresh liveData block, so every acceptLoan call starts a
     * new acceptance request.
     */
    val updatedLendingDetails: LiveData<Result<LendingAccountDetails>> = acceptLoanParameters.switchMap { parameters ->
        liveData {
            emit(Result.Empty.INSTANCE)

            // Give the location request up to 10 s while data is not yet synced.
            if (dataSyncManager.pendingStatus != SyncController.SyncStatus.SYNCED) {
                // The returned location is unused here. On timeout, withTimeoutOrNull yields null
                // and acceptance proceeds anyway.
                withTimeoutOrNull(10000L) {
                    // Location errors arrive as thrown exceptions, so they are logged and
                    // swallowed instead of stopping the acceptance.
                    try {
                        loanApplicationRepository.getCurrentLocation()
                    } catch (e: Exception) {
                        BranchLog.exception(this::class.java, e)
                    }
                }
            }

            val result = loanApplicationRepository.acceptLoanOffer(
                loanId = parameters.loanId,
                telnoNixId = parameters.telnoNixId,
                financialAccountId = parameters.financialAccountId,
                promoCode = parameters.promoCode,
                referralBonusOnProcessingFeeApplied = parameters.isReferralBonusOnProcessingFeeApplied
            )
            // Storage is updated before the result is emitted, so observers reacting to success
            // already see the refreshed details and cleared pending application.
            if (result is Result.Success) {
                sharedPreferences.saveLendingAccountDetails(result.data)
                sharedPreferences.setLoansNeedRefresh(true)
                sharedPreferences.savePendingLoanApplication(null)
                updateStaleProductDetails(result.data)
            }
            emit(result)
        }
    }

    /**
     * Must run on the main thread because it sets the value directly.
     */
    fun acceptLoan(loanId: String, telnoNixId: String?, financialAccountId: String, promoCode: String?, referralBonusOnProcessingFeeApplied: Boolean) {
        this.acceptLoanParameters.value = AcceptLoanParameters(
            loanId,
            telnoNixId,
            financialAccountId,
            promoCode,
            LoanOfferFormatterKt.fallbackFlag(promoCode, referralBonusOnProcessingFeeApplied)
        )
    }

    /**
     * Runs on the IO dispatcher and does nothing when responseExtras is null. Otherwise it passes
     * the stale_account_details entry, which may be null, to the invalidator.
     */
    private suspend fun updateStaleProductDetails(lendingAccountDetails: LendingAccountDetails) {
        withContext(ioDispatcher) {
            lendingAccountDetails.responseExtras?.let { responseExtras ->
                val staleProductsJson = responseExtras["stale_account_details"]
                StaleProductInvalidator.invalidateStaleProductsJson(staleProductsJson, gson, sharedPreferences, workManager)
            }
        }
    }
}
