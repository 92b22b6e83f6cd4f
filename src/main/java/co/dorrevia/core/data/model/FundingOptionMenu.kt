/*
 * Menu entry with a required label and optional subtext, error text and action.
 */
package co.dorrevia.core.data.model

data class FundingOptionMenu(
    val label: LocalizedLabels,
    val subText: LocalizedLabels?,
    val errorText: LocalizedLabels?,
    val action: ButtonAction?
)
