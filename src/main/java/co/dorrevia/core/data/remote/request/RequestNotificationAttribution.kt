/*
 * Records a medium plus tapped and delivered times, either of which may be null.
 */
package co.dorrevia.core.data.remote.request

data class RequestNotificationAttribution(val medium: String, val tappedAt: Long?, val deliveredAt: Long?)
