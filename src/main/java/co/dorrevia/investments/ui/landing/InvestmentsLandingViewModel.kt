/*
 * Loads investment account details for the landing screen. start() collects the repository's flow
 * of Result values in viewModelScope and passes each one, unchanged, to accountDetails.
 */
package co.dorrevia.investments.ui.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.dorrevia.core.data.model.InvestmentAccountDetails
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import investments.repository.InvestmentsRepository
import resource.Result
import app.ui.serialized.UpdateStatusViewModel

class InvestmentsLandingViewModel(
    private val investmentsLandingRepository: InvestmentsRepository
) : UpdateStatusViewModel() {

    private val _accountDetails = MutableLiveData<Result<InvestmentAccountDetails>>()
    val accountDetails: LiveData<Result<InvestmentAccountDetails>> = _accountDetails

    fun start() {
        // Each call starts another collection, and it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            investmentsLandingRepository.fetchInvestmentAccountDetails(false, false).collect(AccountDetailsCollector())
        }
    }

    /**
     * Inner, so that emit can write to the outer _accountDetails; it runs in the main-thread
     * collecting coroutine, so setting value is allowed.
     */
    private inner class AccountDetailsCollector : FlowCollector<Result<InvestmentAccountDetails>> {
        override suspend fun emit(value: Result<InvestmentAccountDetails>) {
            _accountDetails.value = value
        }
    }
}
