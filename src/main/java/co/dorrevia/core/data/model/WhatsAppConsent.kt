/*
 * Holds WhatsApp consent state, with keyed screen texts mapped to WhatsAppScreenInfo.
 */
package co.dorrevia.core.data.model

data class WhatsAppConsent(
    val featureEnabled: Boolean,
    val status: String?,
    val phoneNumber: String?,
    val whatsappConsentScreens: Map<String, WhatsAppScreenInfo>?
)
