/*
 * Pairs a localized label name with a plain string value.
 */
package co.dorrevia.core.data.model

data class RepaymentScheduleDetails(
    val name: LocalizedLabels,
    val value: String
)
