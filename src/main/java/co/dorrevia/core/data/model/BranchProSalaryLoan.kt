/*
 * Holds salary loan data as read-only values: a URL and texts, a required DropOffReason, and an
 * optional file type, auto-reject text and primer.
 */
package co.dorrevia.core.data.model

data class BranchProSalaryLoan(
    val applicationUrl: String,
    val redirectionString: String,
    val descriptionText: String,
    val actionText: String,
    val supportedFileType: String?,
    val dropOffReason: DropOffReason,
    val autoRejectString: String?,
    val primer: BranchProPrimerDetails?,
)
