/*
 * Holds loan-offer wait settings; timeout defaults to 90 when not given.
 */
package co.dorrevia.core.data.model

data class LoanOfferWaitingInfo(
    val timeout: Long = 90,
    val awaitingScoreMessage: String,
    val animation: Animation
)
