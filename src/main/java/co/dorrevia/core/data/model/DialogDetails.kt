/*
 * Holds a mutable title plus primary and secondary action texts.
 */
package co.dorrevia.core.data.model

data class DialogDetails(
    var title: String,
    var primaryAction: String,
    var secondaryAction: String
)
