/*
 * Pairs localized name labels with a duration kept as a string.
 */
package co.dorrevia.core.data.model

data class MaturityDateDetails(
    val name: LocalizedLabels,
    val duration: String
)
