/*
 * Immutable value for one home-screen alert: its text, colours as strings, a deep link, a priority
 * and optional visual extras.
 */
package co.dorrevia.core.data.model

/**
 * trackProductEvent is the only parameter with a default, so callers may omit it and get false.
 */
data class HomeAlertContribution(
    val id: String?,
    val header: String,
    val body: String?,
    val deepLink: String,
    val backgroundColor: String,
    val textColor: String,
    val priority: Int,
    val dismissible: Boolean?,
    val icon: Icon?,
    val endIcon: Icon?,
    val badge: Badge?,
    val action: ButtonAction?,
    val endImage: AlertImage?,
    val trackProductEvent: Boolean = false,
    val alertType: String?
)
