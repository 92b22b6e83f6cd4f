package co.dorrevia.loanextension.presentation

import app.loan.LoanExtensionDetails

/**
 * What LoanExtensionActivity renders: progress, the offer, an offer that can no longer be taken,
 * a failure, or Loading once the offer was accepted and the user goes back to the loan.
 */
sealed class LoanExtensionState {
    object Idle : LoanExtensionState()
    object Loading : LoanExtensionState()
    data class Loaded(val offer: LoanExtensionDetails) : LoanExtensionState()
    data class InvalidOffer(val message: String) : LoanExtensionState()
    data class Failure(val errorMessage: String) : LoanExtensionState()
}
