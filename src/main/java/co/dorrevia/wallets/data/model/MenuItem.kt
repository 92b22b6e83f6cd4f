/*
 * One menu entry: an optional ribbon, localized title and subtitle, a list of sub-menus and an
 * optional action.
 */
package co.dorrevia.wallets.data.model

import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.LocalizedLabels

data class MenuItem(
    val ribbon : Ribbon?,
    val menuTitle : LocalizedLabels?,
    val subMenuTitle : LocalizedLabels?,
    val subMenus : List<SubMenu>,
    val action : ButtonAction?
)
