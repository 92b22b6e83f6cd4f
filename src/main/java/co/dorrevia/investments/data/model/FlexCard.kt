/*
 * Card text, icon and optional action; showBadge alone is non-nullable.
 */
package co.dorrevia.investments.data.model

import co.dorrevia.core.data.model.ButtonAction

data class FlexCard(
    val title: String?,
    val subText: String?,
    val icon: String?,
    val showBadge: Boolean,
    val action: ButtonAction?
)
