/*
 * Exposes the active-loan screen's state and its late-fee captions as read-only StateFlows.
 * Creating the view model starts collecting the lending-state flow with refresh set to true. Each
 * emitted Result is mapped by ActiveLoanStateMappingKt.toActiveLoanState and replaces uiState,
 * which starts as Idle. The captions stay null until fetchLateFeeCaptions is called with an
 * AccountStore.
 */
package co.dorrevia.lending.ui.active_loan

import app.account.AccountStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dorrevia.core.data.model.LateFeeCaptions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lending.LendingIdProvider
import lending.LendingStateSource
import app.loan.ActiveLoanDetails
import activeloan.ActiveLoanState
import activeloan.ActiveLoanStateMappingKt
import resource.Result

class ActiveLoanViewModel(
    private val getActiveLoanOfferDetails: LendingStateSource,
    private val getActiveLoanScreenNameUseCase: LendingIdProvider,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Starts as Idle, so collectors have a value before the lending flow emits anything.
     */
    private val mutableUiState = MutableStateFlow<ActiveLoanState>(ActiveLoanState.Idle.INSTANCE)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Null means the captions have not been read yet.
     */
    private val mutableLateFeeCaptions = MutableStateFlow<LateFeeCaptions?>(null)
    val lateFeeCaptions = mutableLateFeeCaptions.asStateFlow()

    init {
        fetchLendingAccountDetails()
    }

    /**
     * Reads on ioDispatcher because the captions come from the store, and the read value replaces
     * any earlier one.
     */
    fun fetchLateFeeCaptions(sharedPreferences: AccountStore) {
        viewModelScope.launch(ioDispatcher) {
            mutableLateFeeCaptions.update { sharedPreferences.getLateFeeCaptions() }
        }
    }

    /**
     * The init block calls this with the default of true.
     */
    fun fetchLendingAccountDetails(refresh: Boolean = true) {
        viewModelScope.launch {
            getActiveLoanOfferDetails.observeLendingState(refresh)
                .collect(LendingAccountDetailsCollector())
        }
    }

    /**
     * Returns the provider's id synchronously, independent of uiState.
     */
    fun getActiveLoanScreenName(): String {
        return getActiveLoanScreenNameUseCase.getLendingId()
    }

    /**
     * This is an inner class so it can write to the enclosing view model's mutableUiState.
     */
    private inner class LendingAccountDetailsCollector :
        FlowCollector<Result<ActiveLoanDetails>> {
        override suspend fun emit(value: Result<ActiveLoanDetails>) {
            updateUiState(value)
        }

        private suspend fun updateUiState(result: Result<ActiveLoanDetails>) {
            mutableUiState.update { ActiveLoanStateMappingKt.toActiveLoanState(result) }
        }
    }
}
