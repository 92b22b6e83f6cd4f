/*
 * Holds a title and subtitle, both required and fixed once built.
 */
package co.dorrevia.core.data.model

data class Animation(
    val title: String,
    val subTitle: String,
)
