/*
 * One cost-table row, with localized labels for the item, its value and its bonus value.
 */
package co.dorrevia.debitcards.data.model

import co.dorrevia.core.data.model.LocalizedLabels

data class DebitCardCostItem(
    val itemLabels: LocalizedLabels,
    val valueLabels: LocalizedLabels,
    val bonusValueLabels: LocalizedLabels,
)
