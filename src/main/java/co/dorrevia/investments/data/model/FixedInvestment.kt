/*
 * Holds amounts and dates as strings plus two optional button actions; elapsed is the only
 * non-nullable field.
 */
package co.dorrevia.investments.data.model

import co.dorrevia.core.data.model.ButtonAction

data class FixedInvestment(
    val title: String?,
    val amount: String?,
    val interestEarned: String?,
    val startDate: String?,
    val endDate: String?,
    val elapsed: Int,
    val action: ButtonAction?,
    val branchPlusWithdrawAction: ButtonAction?,
    val branchPlusWithdrawText: String?
)
