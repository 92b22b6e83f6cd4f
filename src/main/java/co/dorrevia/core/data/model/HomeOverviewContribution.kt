/*
 * Immutable value for the home overview card: text, colours, a minimum size, a deep link, optional
 * shortcuts, and two nested helper types.
 */
package co.dorrevia.core.data.model

data class HomeOverviewContribution(
        val label: String,
        val value: String,
        val title: TextItem?,
        val body: TextItem?,
        val backgroundColor: String?,
        val backgroundIcon: Icon?,
        val priority: Int,
        val minSize: Size,
        val deepLink: String,
        val badge: Badge?,
        val action: ButtonAction?,
        val shortcuts: List<Shortcut>?
) {

    /**
     * The badge property resolves to this nested type, not to any top-level Badge.
     */
    data class Badge(
            val backgroundColor: String,
            val textColor: String,
            val text: String
    )

    /**
     * Text with its own colour and optional icon, used for title and body.
     */
    data class TextItem(
            val text: String,
            val textColor: String,
            val icon: Icon?
    )
}
