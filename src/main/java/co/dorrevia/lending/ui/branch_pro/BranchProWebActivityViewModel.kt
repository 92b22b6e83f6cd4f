/*
 * Lets the branch-pro web screen refetch lending details with different flags and publishes the
 * results through LiveData. It keeps the collecting Job so that starting a new request first
 * cancels the one in progress.
 */
package co.dorrevia.lending.ui.branch_pro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dorrevia.core.data.model.LendingAccountDetails
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resource.Result

class BranchProWebActivityViewModel(private val branchProRepository: BranchProRepository) :
    ViewModel() {

    private val mutableLendingAccountDetails: MutableLiveData<Result<LendingAccountDetails>> =
        MutableLiveData()

    /**
     * Null before the first fetch; afterwards it holds the collector launched by the latest call.
     */
    private var lendingAccountDetailsJob: Job? = null

    /**
     * Exposes only four of the repository's six flags, so the other two stay false. For example,
     * skipEmploymentDetails = true reaches the API as isBranchProNetbankingSuccess.
     */
    fun fetchLendingAccountDetails(
        refreshLendingAccountDetails: Boolean = false,
        skipNetBanking: Boolean = false,
        showNetBankingForBranchPro: Boolean = false,
        skipEmploymentDetails: Boolean = false
    ) {
        // The cancel runs before the new launch, so the old and new collectors never both write to
        // the LiveData.
        lendingAccountDetailsJob?.cancel()
        lendingAccountDetailsJob = branchProRepository.fetchLendingAccountDetails(
            refresh = refreshLendingAccountDetails,
            skipNetBanking = skipNetBanking,
            showNetBankingForBranchPro = showNetBankingForBranchPro,
            skipEmploymentDetails = skipEmploymentDetails
        ).onEach {
            // Observers get Result.Empty first, then the network result. Each call replaces
            // the previous collector, so only the latest call's results are delivered.
            mutableLendingAccountDetails.value = it
        }.launchIn(viewModelScope)
    }

    /**
     * Read-only view of the results; its value stays null until the first fetch emits.
     */
    fun getLendingAccountDetails(): LiveData<Result<LendingAccountDetails>> {
        return mutableLendingAccountDetails
    }
}
