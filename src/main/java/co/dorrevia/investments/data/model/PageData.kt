/*
 * Optional page image and description strings, each of which may be null.
 */
package co.dorrevia.investments.data.model

data class PageData(
    val pageImage: String?,
    val pageDescription: String?
)
