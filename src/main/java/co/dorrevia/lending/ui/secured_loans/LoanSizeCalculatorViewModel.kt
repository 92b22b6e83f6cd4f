/*
 * Fetches a secured loan offer for an investment amount and caches parsed offers per amount. A
 * fetch is answered from the cache when possible; otherwise the repository flow is collected, the
 * offer is parsed from a JSON string in the response extras, and the mapped Result is published
 * through getTelnoNix, while getLoanOffer reads the cache directly.
 */
package co.dorrevia.lending.ui.secured_loans

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dorrevia.core.data.model.SecuredLoanInvestmentAndLoanDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lending.details.SecuredLoanRepository
import resource.Result

class LoanSizeCalculatorViewModel(private val gson: Gson,
    private val securedLoanRepository: SecuredLoanRepository) : ViewModel() {
    companion object
    private val mutableTelnoNix: MutableLiveData<Result<SecuredLoanInvestmentAndLoanDetails?>> =
        MutableLiveData()
    private val telnoNix: LiveData<Result<SecuredLoanInvestmentAndLoanDetails?>> =
        mutableTelnoNix
    /**
     * Keys are exact Double amounts, so 1000.0 and 1000.0001 are separate entries, and only
     * successfully parsed offers are stored.
     */
    private val offersByAmount = mutableMapOf<Double, SecuredLoanInvestmentAndLoanDetails>()

    fun fetchLoanOfferForInvestmentAmount(loanAmount: Double) {
        // A cache hit emits Success at once and skips the repository call.
        val res = offersByAmount[loanAmount]
        if (res != null) {
            mutableTelnoNix.value = Result.Success(res)
            return
        }

        securedLoanRepository.fetchLoanOfferForInvestmentAmount(loanAmount).onEach { r ->
            mutableTelnoNix.value = when (r) {
                is Result.Empty -> Result.Empty.INSTANCE
                is Result.Failure -> Result.Failure(r.throwable)
                is Result.Success -> {
                    // Null when extras are absent, empty or lack the offer key; then Success(null)
                    // is emitted and nothing is cached.
                    val res = r.data.responseExtras?.let { extras ->
                        if (extras.isNotEmpty() && extras.containsKey("partially_secured_loan_and_investment_offer_response")) {
                            gson.fromJson<SecuredLoanInvestmentAndLoanDetails>(extras["partially_secured_loan_and_investment_offer_response"],
                                object :
                                    TypeToken<SecuredLoanInvestmentAndLoanDetails>() {}.type)
                        } else {
                            null
                        }
                    }

                    if (res != null) {
                        offersByAmount[loanAmount] = res
                    }
                    Result.Success(res)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Returns null until a fetch for exactly this amount has produced a parsed offer.
     */
    fun getLoanOffer(amount: Double): SecuredLoanInvestmentAndLoanDetails? =
        offersByAmount[amount]

    fun getTelnoNix() = telnoNix
}
