/*
 * Pairs an optional balance card with an optional info card.
 */
package co.dorrevia.investments.data.model

data class HomeAccount(
    val balanceCard: BalanceCard?,
    val infoCard: InfoCard?
)
