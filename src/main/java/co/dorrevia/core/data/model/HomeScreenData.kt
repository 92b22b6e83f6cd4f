/*
 * Bundles the home screen's overview, alerts and transactions; any section may be null.
 */
package co.dorrevia.core.data.model

data class HomeScreenData(
        val overview: HomeOverviewContribution?,
        val alerts: List<HomeAlertContribution>?,
        val transactions: List<HomeTransactionContribution>?
)
