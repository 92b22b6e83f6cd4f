/*
 * Holds a preview's amount, frequency and projection list, each nullable.
 */
package co.dorrevia.investments.data.model

data class Preview(
  val amount: String?,
  val frequency: String?,
  val projections: List<Projection>?
)
