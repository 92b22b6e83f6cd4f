/*
 * A cost table made of a localized title, an ordered list of rows and a localized footer.
 */
package co.dorrevia.debitcards.data.model

import co.dorrevia.core.data.model.LocalizedLabels

data class DebitCardCostTable(
    val titleLabels: LocalizedLabels,
    val lineItems: List<DebitCardCostItem>,
    val footerLabels: LocalizedLabels
)
