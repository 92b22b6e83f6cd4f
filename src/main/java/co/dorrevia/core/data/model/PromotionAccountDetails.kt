/*
 * Carries a success flag, an optional message, default views and a persistence path.
 */
package co.dorrevia.core.data.model

data class PromotionAccountDetails(
    val success: Boolean,
    val message: String?,
    val defaultViews: List<AlbeVelData>?,
    val persistencePath: String?
)
