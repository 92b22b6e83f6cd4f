/*
 * Holds primer text, an image string, two optional OptionItem flows, optional note and divider
 * text, and a required DialogDetails.
 */
package co.dorrevia.core.data.model

data class BranchProPrimerDetails(
    var applicationUrl: String,
    var redirectionString: String,
    var title: String,
    var disclaimer: String,
    var image: String,
    var note: String?,
    var flowNetbanking: OptionItem?,
    var flowUpload: OptionItem?,
    var dividerText: String?,
    var dialog: DialogDetails,
)
