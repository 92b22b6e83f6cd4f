/*
 * Mutable, nullable header pair; equals and hashCode change when fields are reassigned.
 */
package co.dorrevia.core.data.model

data class OptionItem(
    var header: String?,
    var subHeader: String?,
)
