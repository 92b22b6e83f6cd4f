/*
 * Holds a new PIN in a private property, so code outside the class cannot read it back.
 */
package co.dorrevia.core.data.remote.request

data class CreatePinParameters(private val pinCode: String)
