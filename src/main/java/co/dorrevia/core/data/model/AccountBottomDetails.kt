/*
 * Pairs an optional text with a visibility flag that defaults to hidden.
 */
package co.dorrevia.core.data.model

data class AccountBottomDetails(
    val text: String?,
    val isVisible: Boolean = false
)
