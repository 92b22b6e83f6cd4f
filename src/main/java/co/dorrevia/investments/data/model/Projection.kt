/*
 * One projection entry: nullable period and returns text, non-null integer value.
 */
package co.dorrevia.investments.data.model

data class Projection(
  val period: String?,
  val value: Int,
  val returns: String?
)
