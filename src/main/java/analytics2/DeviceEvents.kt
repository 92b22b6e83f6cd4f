/*
 * Sends app events under the "device" category through two track methods: one takes an AppEvent
 * and uses its eventName, and one takes a raw name string. Every other method is an alias that
 * forwards to one of them with its arguments unchanged.
 */
package analytics2

import app.analytics.AnalyticsSink
import app.analytics2.Event2
import app.session.GetAnalyticsCommonPropertiesUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * App events (onboarding, permissions, identity checks), each sent under its AppEvent name.
 */
class DeviceEvents(
    analyticsUtil: AnalyticsSink,
    applicationCoroutineScope: CoroutineScope,
    getAnalyticsCommonPropertiesUseCase: GetAnalyticsCommonPropertiesUseCase,
) : BaseCategory(analyticsUtil, applicationCoroutineScope, getAnalyticsCommonPropertiesUseCase) {

    /**
     * Resolves to "device" for every event built here.
     */
    override fun getCategory(): String = AnalyticsCategory.DEVICE_CATEGORY.category

    @JvmOverloads
    fun track(event: AppEvent, properties: Map<String, Any?>? = null) {
        // The event carries only the caller's properties; no property is added here.
        trackEvent(Event2.factory.create(event.eventName, getCategory(), properties))
    }

    /** Events whose name comes from the server, such as a serialized view's. */
    @JvmOverloads
    fun track(eventName: String, properties: Map<String, Any?>? = null) {
        // The name is used exactly as given, with no check against AppEvent names.
        trackEvent(Event2.factory.create(eventName, getCategory(), properties))
    }

    /**
     * These aliases behave the same as track; the one-argument form sends null properties.
     */
    fun trackEvent(event: AppEvent, properties: Map<String, Any?>?) = track(event, properties)
    fun trackEvent(event: AppEvent) = track(event)
    fun trackEventWithProperties(event: AppEvent, properties: Map<String, Any?>?) = track(event, properties)
    fun trackCustomEvent(eventName: String, properties: Map<String, Any?>?) = track(eventName, properties)

    @JvmOverloads
    fun logEvent(event: AppEvent, properties: Map<String, Any?>? = null) = track(event, properties)

    fun logEventWithParams(event: AppEvent, properties: Map<String, Any?>?) = track(event, properties)

    @JvmOverloads
    fun trackAppEvent(event: AppEvent, properties: Map<String, Any?>? = null) = track(event, properties)

    fun logEventWithProperties(event: AppEvent, properties: Map<String, Any?>?) = track(event, properties)
}
