/*
 * Product registration data that also satisfies ProductAccountDetails through homeScreenData and
 * isStale.
 */
package co.dorrevia.core.data.model

/**
 * isStale is a var starting false, so it can change without copying.
 */
data class ProductRegistrationDetails(
    val bottomNavItem: BottomNavItem,
    val persistencePath: String,
    val defaultViews: List<AlbeVelData> = emptyList(),
    override val homeScreenData: HomeScreenData?,
    override var isStale: Boolean= false
) : ProductAccountDetails
