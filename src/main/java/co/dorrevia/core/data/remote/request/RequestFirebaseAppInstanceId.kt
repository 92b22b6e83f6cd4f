/*
 * Wraps one app instance ID string in an immutable value holder.
 */
package co.dorrevia.core.data.remote.request

data class RequestFirebaseAppInstanceId(val appInstanceId: String)
