/*
 * Describes the investment behind a secured loan, including when it matures.
 */
package co.dorrevia.core.data.model

data class SecuredLoanInvestmentDetails(
    val amountInvested: AmountDetails,
    val investmentReturn: AmountDetails,
    val maturityDate: MaturityDateDetails,
)
