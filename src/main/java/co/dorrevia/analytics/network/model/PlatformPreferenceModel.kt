package co.dorrevia.analytics.network.model

/**
 * Used until a sync has saved the server's preferences: no platform section, so no block list.
 */
fun getDefaultPlatformPreferenceDetails() = PlatformPreferenceResponse(platform = null)
