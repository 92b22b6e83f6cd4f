/*
 * Holds the loan extension screen state. It loads the offer once when created and then follows
 * whatever the accept flow emits. Each emission from either use case flow is mapped by
 * LoanExtensionMapper and replaces the single MutableStateFlow, which the activity reads through
 * uiState.
 */
package co.dorrevia.loanextension.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lending.AcceptLoanExtensionOfferUseCase
import lending.GetLoanExtensionOfferUseCase
import mappers.LoanExtensionMapper

class LoanExtensionViewModel(
    private val getLoanExtensionOfferUseCase: GetLoanExtensionOfferUseCase,
    private val acceptLoanExtensionOfferUseCase: AcceptLoanExtensionOfferUseCase,
) : ViewModel() {

    /**
     * Starts as Idle, which the activity shows as loading until the offer flow emits.
     */
    private val mutableState = MutableStateFlow<LoanExtensionState>(LoanExtensionState.Idle)
    val uiState: StateFlow<LoanExtensionState> = mutableState.asStateFlow()

    init {
        loadOffer()
    }

    fun acceptExtensionOffer() {
        // Each call launches a separate collection inside viewModelScope, and that collection is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            acceptLoanExtensionOfferUseCase().collect { acceptState ->
                mutableState.update { LoanExtensionMapper.toAcceptState(acceptState) }
            }
        }
    }

    private fun loadOffer() {
        viewModelScope.launch {
            getLoanExtensionOfferUseCase().collect { offerState ->
                mutableState.update { LoanExtensionMapper.toOfferState(offerState) }
            }
        }
    }
}
