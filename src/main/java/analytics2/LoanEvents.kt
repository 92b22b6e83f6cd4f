/*
 * Builds notification events from string names and sends each through trackEvent under the "loan"
 * category. Only logEvent accepts extra properties.
 */
package analytics2

import app.analytics.AnalyticsSink
import app.analytics2.Event2
import app.analytics2.Property2
import app.session.GetAnalyticsCommonPropertiesUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Notification events: received, dismissed, and whether notifications are allowed.
 */
class LoanEvents(
    analyticsUtil: AnalyticsSink,
    applicationCoroutineScope: CoroutineScope,
    getAnalyticsCommonPropertiesUseCase: GetAnalyticsCommonPropertiesUseCase,
) : BaseCategory(analyticsUtil, applicationCoroutineScope, getAnalyticsCommonPropertiesUseCase) {

    override fun getCategory(): String = AnalyticsCategory.LOAN_CATEGORY.category

    fun trackNotification(action: String, messageId: String?, messageSubType: String?, deepLink: String?) {
        // The name is "notification_" followed by action; for example, "received" gives
        // "notification_received". Null ids are still passed as Property2 values.
        trackEvent(Event2.factory.create("notification_$action", getCategory(), null,
            Property2("message_id", messageId), Property2("message_sub_type", messageSubType),
            Property2("deep_link", deepLink)))
    }

    /**
     * The name here is "notification_status", unlike logEvent's "notification_channel_status";
     * both carry a status property.
     */
    fun sendStatus(status: String) {
        trackEvent(Event2.factory.create("notification_status", getCategory(), null, Property2("status", status)))
    }

    @JvmOverloads
    fun logEvent(status: String, properties: Map<String, Any?>? = null) {
        trackEvent(Event2.factory.create("notification_channel_status", getCategory(), properties,
            Property2("status", status)))
    }
}
