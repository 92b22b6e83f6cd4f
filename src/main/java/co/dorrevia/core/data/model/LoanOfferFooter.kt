/*
 * Optional icon and text pair; both default to null when absent.
 */
package co.dorrevia.core.data.model

data class LoanOfferFooter(
    val icon: String? = null,
    val text: String? = null
)
