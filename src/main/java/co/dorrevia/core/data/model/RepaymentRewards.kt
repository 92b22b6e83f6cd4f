/*
 * Holds an icon, a title and a button action, all of them nullable.
 */
package co.dorrevia.core.data.model

data class RepaymentRewards(
    val icon: String?,
    val title: String?,
    val action: ButtonAction?
)
