/*
 * Feeds a loan-offer screen two values: account details collected from a repository flow with the
 * employment-details step skipped, and a reward string resolved from the status source. Both fetch
 * methods start their work in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package co.dorrevia.lending.ui.loan_offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dorrevia.core.data.model.LendingAccountDetails
import co.dorrevia.lending.ui.branch_pro.BranchProRepository
import data.StatusFlowSource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import resource.Result

class TelnoNixViewModel(
    private val branchProRepository: BranchProRepository,
    private val lendingRepository: StatusFlowSource
) : ViewModel() {

    private val accountDetailsData: MutableLiveData<Result<LendingAccountDetails>> = MutableLiveData()
    val accountDetails: LiveData<Result<LendingAccountDetails>>
        get() = accountDetailsData

    fun startBranchProApplication() {
        val lendingAccountDetails = branchProRepository.fetchLendingAccountDetails(skipEmploymentDetailsForBranchPro = true)
        // Each emitted Result replaces the current value, set directly because viewModelScope runs
        // on the main dispatcher. Each call to this method starts another collection of a fresh
        // flow.
        lendingAccountDetails.onEach {
            accountDetailsData.value = it
        }.launchIn(viewModelScope)
    }

    private val rewardTextData: MutableLiveData<String> = MutableLiveData()
    val rewardText: LiveData<String>
        get() = rewardTextData

    fun fetchRewardText() {
        viewModelScope.launch {
            // postValue hands the resolved string to observers on the main thread.
            rewardTextData.postValue(
                lendingRepository.resolveName()
            )
        }
    }
}
