/*
 * Holds a menu button's optional title, action and nested sub-menu entries.
 */
package co.dorrevia.feature.investment.fixed.data.model

import co.dorrevia.core.data.model.ButtonAction

data class ButtonMenu(
    val title: String?,
    val action: ButtonAction?,
    val subMenus: List<SubMenu>?
)
