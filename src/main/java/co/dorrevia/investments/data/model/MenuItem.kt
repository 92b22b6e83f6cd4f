/*
 * Menu entry pairing localized labels with a button action, both nullable.
 */
package co.dorrevia.investments.data.model

import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.LocalizedLabels

data class MenuItem(
    val label: LocalizedLabels?,
    val action: ButtonAction?
)
