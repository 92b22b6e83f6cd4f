package app.analytics3

import android.content.Context
import app.analytics2.Event2
import app.analytics2.Property2
import app.analytics4.EventNameMapper
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper

/**
 * A class that implements the [EventListener] interface and is responsible for tracking events and attributes
 * in the MoEngage analytics platform. It also handles the translation of app events to MoEngage
 * events.
 *
 * @param context The context of the application.
 * @param moEngageTranslator The [EventNameMapper] responsible for translating app events to
 * MoEngage events.
 */
internal class MoEngageEventTracker(
    private val context: Context,
    private val moEngageTranslator: EventNameMapper
) : EventListener {

    /**
     * This method tracks the events in MoEngage app.
     * @param event The event [Event2]
     */
    override fun onEvent(event: Event2) {
        // Attributes are built from the mapped event, so both the name and the properties sent
        // come from the translator's output rather than from the original event.
        val moEngagEvent = moEngageTranslator.mapEvent(event)
        val attributes = Properties()
        // Properties with a null value are skipped, so only non-null values are added to the
        // attributes.
        moEngagEvent.properties
            .filter { it.value != null }
            .forEach { attributes.addAttribute(it.name, it.value) }
        MoEAnalyticsHelper.trackEvent(context, moEngagEvent.name, attributes)
    }

    /**
     * This method sets the user attributes to MoEngage analytics.
     * @param userProperties The [Map]<[String], [Any]> containing the user attributes.
     */
    override fun onData(userProperties: Map<String, Any?>) {
        // Null-valued user properties are dropped first, so the cast to non-null Any cannot fail.
        MoEAnalyticsHelper.setUserAttributes(context, userProperties.filter { it.value != null }.mapValues { it.value as Any })
    }
}
