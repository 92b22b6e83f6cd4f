/*
 * Holds WhatsApp consent prompt display state; status, title and subtitle default to null.
 */
package co.dorrevia.core.data.model

data class WhatsAppConsentViewData(
    val shouldShow: Boolean,
    val whatsAppNumber: UserPhoneNumber,
    val status: String? = null,
    val title: String? = null,
    val subtitle: String? = null
)
