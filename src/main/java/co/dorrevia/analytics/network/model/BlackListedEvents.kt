/*
 * Holds an optional list of event-name strings, null by default.
 */
package co.dorrevia.analytics.network.model

data class BlackListedEvents(
    val blackListedEvents: List<String>? = null
)
