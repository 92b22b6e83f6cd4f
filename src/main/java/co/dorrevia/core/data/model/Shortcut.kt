/*
 * Pairs required text and deep link with an optional icon and background color.
 */
package co.dorrevia.core.data.model

data class Shortcut(
    val icon: Icon?,
    val deepLink: String,
    val text: String,
    val backgroundColor: String?
)
