/*
 * Builds screen, dialog and element view events and passes each to the inherited trackEvent with
 * the category from getCategory. The aliases only forward to trackScreenView or track. Only
 * trackDialogViewed uses DIALOG_SHOWN; every other method sends SCREEN_VIEWED.
 */
package analytics2

import app.analytics.AnalyticsSink
import app.analytics2.Event2
import app.analytics2.Property2
import app.session.GetAnalyticsCommonPropertiesUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Screen and dialog views, sent under the account category.
 */
class AnalyticsKt(
    analyticsUtil: AnalyticsSink,
    applicationCoroutineScope: CoroutineScope,
    getAnalyticsCommonPropertiesUseCase: GetAnalyticsCommonPropertiesUseCase,
) : BaseCategory(analyticsUtil, applicationCoroutineScope, getAnalyticsCommonPropertiesUseCase) {

    /**
     * Resolves to "account", the name every event from this class is sent under.
     */
    override fun getCategory(): String = AnalyticsCategory.ACCOUNT_CATEGORY.category

    @JvmOverloads
    fun trackScreenView(screen_name: String, properties: Map<String, Any?>? = null) {
        // The caller's properties map goes in alongside a separate screen_name property.
        trackEvent(Event2.factory.create(AnalyticsAction.SCREEN_VIEWED.eventName, getCategory(), properties,
            Property2("screen_name", screen_name)))
    }

    @JvmOverloads
    fun trackDialogViewed(screen_name: String, subject: String, properties: Map<String, Any?>? = null) {
        trackEvent(Event2.factory.create(AnalyticsAction.DIALOG_SHOWN.eventName, getCategory(), properties,
            Property2("screen_name", screen_name), Property2("subject", subject)))
    }

    /** An element of a screen seen, such as a page of the welcome carousel. */
    @JvmOverloads
    fun track(screen_name: String, subject: String, properties: Map<String, Any?>? = null) {
        // This uses the same event name as trackScreenView; only the added subject property tells
        // an element view apart from a screen view.
        trackEvent(Event2.factory.create(AnalyticsAction.SCREEN_VIEWED.eventName, getCategory(), properties,
            Property2("screen_name", screen_name), Property2("subject", subject)))
    }

    fun trackScreenOpened(screen_name: String) = trackScreenView(screen_name)

    @JvmOverloads
    fun trackScreen(screen_name: String, properties: Map<String, Any?>? = null) = trackScreenView(screen_name, properties)

    @JvmOverloads
    fun trackView(screen_name: String, subject: String, properties: Map<String, Any?>? = null) = track(screen_name, subject, properties)

    /**
     * pageId is sent as screen_name and elementId as subject.
     */
    fun logEvent(pageId: String, elementId: String, properties: Map<String, Any?>? = null) = track(pageId, elementId, properties)

    /** An element shown on a screen, such as an animation dialog. */
    fun trackElementView(screen_name: String, subject: String) = track(screen_name, subject)

    fun logScreenView(screen_name: String) = trackScreenView(screen_name)
}
