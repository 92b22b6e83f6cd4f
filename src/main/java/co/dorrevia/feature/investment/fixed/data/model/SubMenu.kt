/*
 * Describes one sub-menu entry: optional label, subText and action, plus a checkWallet flag.
 */
package co.dorrevia.feature.investment.fixed.data.model

import co.dorrevia.core.data.model.ButtonAction

data class SubMenu(
    val label: String?,
    val subText: String?,
    val checkWallet: Boolean,
    val action: ButtonAction?
)
