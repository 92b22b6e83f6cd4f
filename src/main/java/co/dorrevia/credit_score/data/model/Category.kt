/*
 * Mutable title and color strings labelling a score factor's category.
 */
package co.dorrevia.credit_score.data.model

data class Category(
    var title: String,
    var color: String
)
