/*
 * Icon styling held as strings: a background colour, an optional tint colour and an image.
 */
package co.dorrevia.debitcards.data.model

data class Icon(
    val backgroundColor: String,
    val tintColor: String?,
    val image: String
)
