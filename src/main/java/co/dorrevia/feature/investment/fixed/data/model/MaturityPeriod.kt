/*
 * Pairs a day count with an optional date and an integer maxReward.
 */
package co.dorrevia.feature.investment.fixed.data.model

data class MaturityPeriod(
    val days: Int,
    val date: String?,
    val maxReward: Int
)
