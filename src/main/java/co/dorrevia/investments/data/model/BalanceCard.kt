/*
 * Holds card text fields, content rows, one button action and shortcut actions, all nullable.
 */
package co.dorrevia.investments.data.model

import co.dorrevia.core.data.model.ButtonAction

data class BalanceCard(
    val title: String?,
    val icon: String?,
    val tint: String?,
    val contents: List<Content>?,
    val action: ButtonAction?,
    val redirectToFixedInvestment: Boolean?,
    val shortcuts: List<ShortcutAction>?
)
