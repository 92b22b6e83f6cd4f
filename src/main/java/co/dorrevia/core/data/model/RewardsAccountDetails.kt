/*
 * Implements ProductAccountDetails with home screen data and a mutable isStale flag that defaults
 * to false, plus reward display fields.
 */
package co.dorrevia.core.data.model

data class RewardsAccountDetails(
    override val homeScreenData: HomeScreenData?,
    override var isStale: Boolean = false,
    val persistencePath: String,
    val defaultViews: List<AlbeVelData>,
    val toolbarButtonText: String?,
    val displayRewardsDetails: RewardsDisplayDetails?,
    val currencySymbol: String?
) : ProductAccountDetails
