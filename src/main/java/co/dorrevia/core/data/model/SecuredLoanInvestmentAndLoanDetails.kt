/*
 * Pairs a secured loan's loan figures with its investment figures.
 */
package co.dorrevia.core.data.model

data class SecuredLoanInvestmentAndLoanDetails(
    val loanDetails: SecuredLoanDetails,
    val investmentDetails: SecuredLoanInvestmentDetails,
)
