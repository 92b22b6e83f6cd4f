/*
 * Groups a secured loan's money figures, each as AmountDetails, with its repayment schedule.
 */
package co.dorrevia.core.data.model

data class SecuredLoanDetails(
    val loanAmount: AmountDetails,
    val principal: AmountDetails,
    val interest: AmountDetails,
    val totalDue: AmountDetails,
    val repaymentSchedule: RepaymentScheduleDetails,
)
