/*
 * Holds a contact name and phone number, plus the localized title, message and yes-button labels
 * for a dialog.
 */
package co.dorrevia.wallets.data.model

import co.dorrevia.core.data.model.LocalizedLabels

data class NewContactInfo (
    val contactName : String,
    val contactPhoneNumber : String,
    val dialogTitleLabels : LocalizedLabels,
    val dialogMessageLabels : LocalizedLabels,
    val dialogYesButtonLabels : LocalizedLabels,
)
