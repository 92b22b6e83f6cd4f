/*
 * Holds an icon's image reference with optional background and tint colors.
 */
package co.dorrevia.core.data.model

data class Icon(val backgroundColor: String?, val tintColor: String?, val image: String)
