/*
 * One mutable key and value string pair within a score factor.
 */
package co.dorrevia.credit_score.data.model

data class Data(
    var key: String,
    var value: String
)
