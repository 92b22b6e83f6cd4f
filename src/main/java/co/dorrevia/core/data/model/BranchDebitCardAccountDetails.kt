/*
 * Implements ProductAccountDetails with nullable home screen data and a mutable stale flag
 * starting false, plus enabled, path, version and default views.
 */
package co.dorrevia.core.data.model

data class BranchDebitCardAccountDetails(
    val enabled: Boolean,
    val persistencePath: String,
    val version: Long,
    val defaultViews: List<AlbeVelData>,
    override val homeScreenData: HomeScreenData?,
    override var isStale: Boolean = false
) : ProductAccountDetails
