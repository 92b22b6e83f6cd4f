/*
 * A label-value row with optional weight and badge, all nullable.
 */
package co.dorrevia.investments.data.model

data class Content(
    val label: String?,
    val value: String?,
    val weight: Weight?,
    val badge: String?
)
