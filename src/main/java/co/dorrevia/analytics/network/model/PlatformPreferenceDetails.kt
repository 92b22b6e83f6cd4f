/*
 * Maps string keys to BlackListedEvents under a nullable moengage field.
 */
package co.dorrevia.analytics.network.model

data class PlatformPreferenceDetails(
    val moengage: Map<String, BlackListedEvents>?,
)
