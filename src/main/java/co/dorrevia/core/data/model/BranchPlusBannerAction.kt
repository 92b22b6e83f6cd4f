/*
 * Holds one banner action as a label and URL, either of which may be null.
 */
package co.dorrevia.core.data.model

data class BranchPlusBannerAction(
    val label: String?,
    val url: String?
)
