/*
 * Sends app-state and device-info events under the "user_property" category. Each event carries
 * one fixed property, and app-state events can also carry the caller's map.
 */
package analytics2

import app.analytics.AnalyticsSink
import app.analytics2.Event2
import app.analytics2.Property2
import app.session.GetAnalyticsCommonPropertiesUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * App state (foreground, background) and device info.
 */
class UserPropertyEvents(
    analyticsUtil: AnalyticsSink,
    applicationCoroutineScope: CoroutineScope,
    getAnalyticsCommonPropertiesUseCase: GetAnalyticsCommonPropertiesUseCase,
) : BaseCategory(analyticsUtil, applicationCoroutineScope, getAnalyticsCommonPropertiesUseCase) {

    override fun getCategory(): String = AnalyticsCategory.USER_PROPERTY_CATEGORY.category

    @JvmOverloads
    fun trackAppState(state: String, properties: Map<String, Any?>? = null) {
        // The state string becomes a property of a fixed "app_state" event.
        trackEvent(Event2.factory.create("app_state", getCategory(), properties, Property2("state", state)))
    }

    fun trackDeviceInfo(osVersion: Int) {
        // osVersion is passed as an Int with no extra properties.
        trackEvent(Event2.factory.create("device_info", getCategory(), null, Property2("os_version", osVersion)))
    }
}
