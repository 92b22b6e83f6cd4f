/*
 * Holds the old and new PIN strings in private properties, unreadable from outside the class.
 */
package co.dorrevia.core.data.remote.request

data class UpdatePinParameters(private val oldPinCode: String, private val newPinCode: String)
