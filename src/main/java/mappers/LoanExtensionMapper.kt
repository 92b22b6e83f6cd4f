/*
 * Converts Result values into LoanExtensionState for fetching an offer and for accepting one. A
 * failure becomes Failure carrying the throwable's message, or an empty string when the message is
 * null, and Empty becomes Idle.
 */
package mappers

import app.loan.LoanExtensionDetails
import co.dorrevia.loanextension.presentation.LoanExtensionState
import resource.Result

/**
 * Turns the use cases' results into the screen states of LoanExtensionViewModel.
 */
object LoanExtensionMapper {

    /**
     * Even a successful fetch becomes InvalidOffer, carrying the offer's description, when
     * isLoanExtensionOfferValid is false.
     */
    fun toOfferState(result: Result<LoanExtensionDetails>): LoanExtensionState = when (result) {
        is Result.Success ->
            if (result.data.isLoanExtensionOfferValid) LoanExtensionState.Loaded(result.data)
            else LoanExtensionState.InvalidOffer(result.data.description)
        is Result.Failure -> LoanExtensionState.Failure(result.throwable.message.orEmpty())
        Result.Empty -> LoanExtensionState.Idle
    }

    fun toAcceptState(result: Result<Unit>): LoanExtensionState = when (result) {
        is Result.Success -> LoanExtensionState.Loading
        is Result.Failure -> LoanExtensionState.Failure(result.throwable.message.orEmpty())
        Result.Empty -> LoanExtensionState.Idle
    }
}
