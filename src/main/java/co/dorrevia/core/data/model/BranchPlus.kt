/*
 * Describes a banner whose header, subheader, colour and action may each be null.
 */
package co.dorrevia.core.data.model

data class BranchPlus(
    val header: String?,
    val subHeader: String?,
    val backgroundColor: String?,
    val action: BranchPlusBannerAction?
)
