/*
 * Holds a single column name for a score factor's table.
 */
package co.dorrevia.credit_score.data.model

data class Header(
    var column: String
)
