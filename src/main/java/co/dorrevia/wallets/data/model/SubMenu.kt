package co.dorrevia.wallets.data.model

import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.LocalizedLabels

/**
 * One option of a wallet menu's bottom sheet: its label and the action it runs.
 */
data class SubMenu(
    val labels : LocalizedLabels?,
    val action : ButtonAction?
)
