/*
 * Holds three required strings: background colour, text colour and the text.
 */
package co.dorrevia.core.data.model

data class Badge(
    val backgroundColor: String,
    val textColor: String,
    val text: String
)
