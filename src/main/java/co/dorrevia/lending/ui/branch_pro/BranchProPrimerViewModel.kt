/*
 * Starts a lending-details fetch that sets one branch-pro flag, and republishes each result
 * through LiveData. The results arrive as Result.Empty first, then the network result.
 */
package co.dorrevia.lending.ui.branch_pro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dorrevia.core.data.model.LendingAccountDetails
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resource.Result

class BranchProPrimerViewModel(private val branchProRepository: BranchProRepository) : ViewModel() {

    private val mutableLendingAccountDetails: MutableLiveData<Result<LendingAccountDetails>> =
        MutableLiveData()

    /**
     * The repository sends showNetBankingForBranchPro = true as isBranchProNetbankingFlowSkipped,
     * and collection stops when viewModelScope is cleared.
     */
    fun skipNetBankingForBranchPro() {
        branchProRepository.fetchLendingAccountDetails(
            showNetBankingForBranchPro = true
        ).onEach {
            mutableLendingAccountDetails.value = it
        }.launchIn(viewModelScope)
    }

    fun getLendingAccountDetails(): LiveData<Result<LendingAccountDetails>> {
        return mutableLendingAccountDetails
    }
}
