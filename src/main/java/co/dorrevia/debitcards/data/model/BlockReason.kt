/*
 * Pairs localized labels with the string value of one block reason.
 */
package co.dorrevia.debitcards.data.model

import co.dorrevia.core.data.model.LocalizedLabels

data class BlockReason(
    val labels: LocalizedLabels,
    val value: String
)
