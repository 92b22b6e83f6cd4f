/*
 * Holds a screen's title and subtitle labels, exposing each as localized text.
 */
package co.dorrevia.core.data.model

data class WhatsAppScreenInfo(
    val title: LocalizedLabels?,
    val subtitle: LocalizedLabels?
) {
    /**
     * Yields null when subtitle is absent.
     */
    val localizedSubTitle: String?
        get() = subtitle?.localizedText

    val localizedTitle: String?
        get() = title?.localizedText
}
