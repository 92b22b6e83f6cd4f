/*
 * Wraps the PIN string supplied for authentication in one immutable value.
 */
package co.dorrevia.core.data.remote.request

data class AuthenticatePinParameters(val pinCode: String)
