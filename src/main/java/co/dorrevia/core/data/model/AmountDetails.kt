/*
 * Pairs a localized name with an amount that is kept as a string.
 */
package co.dorrevia.core.data.model

data class AmountDetails(
    val name: LocalizedLabels,
    val amount: String
)
