/*
 * One processing-status entry, with a localized header and description, an icon and an opacity.
 */
package co.dorrevia.debitcards.data.model

import co.dorrevia.core.data.model.LocalizedLabels

data class DebitCardRequestProcessingStatusItem(
    val headerLabels: LocalizedLabels,
    val descriptionLabels: LocalizedLabels,
    val icon: Icon,
    val opacity: Float
)
