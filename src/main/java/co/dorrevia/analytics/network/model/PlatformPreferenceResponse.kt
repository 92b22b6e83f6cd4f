/*
 * Top-level response carrying nullable PlatformPreferenceDetails under platform.
 */
package co.dorrevia.analytics.network.model

data class PlatformPreferenceResponse(
    val platform: PlatformPreferenceDetails?,
)
