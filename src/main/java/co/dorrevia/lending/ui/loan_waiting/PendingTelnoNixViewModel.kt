/*
 * Publishes lending account details to observers: each call to
 * submitLendingAccountDetailsWithTimeout collects a refreshed repository flow and pushes every
 * emitted Result into the LiveData that getOffers returns.
 */
package co.dorrevia.lending.ui.loan_waiting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dorrevia.core.data.model.LendingAccountDetails
import co.dorrevia.lending.ui.branch_pro.BranchProRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resource.Result

class PendingTelnoNixViewModel(private val branchProRepository: BranchProRepository) : ViewModel() {
    private val offers: MutableLiveData<Result<LendingAccountDetails>> = MutableLiveData()

    fun getOffers(): LiveData<Result<LendingAccountDetails>> = offers
    fun submitLendingAccountDetailsWithTimeout() {
        // Each call launches its own collection in viewModelScope, which runs on the main
        // dispatcher that setting value needs and ends when the ViewModel is cleared.
        branchProRepository.fetchLendingAccountDetails(refresh = true).onEach { result ->
            offers.value = result
        }.launchIn(viewModelScope)
    }
}
