/*
 * Records user-interface analytics by sending each call to one or both of two sinks: the
 * UiAnalyticsTracker held as uiCategory and the EventTracker. Toggles, element clicks, first
 * launch and selections go to both; trackEvent reaches eventTracker only when an action is given;
 * changes, detailed actions, screen details and view details reach uiCategory alone. The many
 * short overloads all funnel into a few core methods, so changing a core method changes every
 * alias that calls it. Property maps pass through toProperties and are then spread into the
 * varargs track call by the private extension at the end.
 */
package analytics.ui

import analytics2.UiAnalyticsTracker
import app.analytics5.ElementType
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.data.remote.event.EventTracker
import co.dorrevia.core.data.remote.event.Property

class UiEventTracker(
    private val uiCategory: UiAnalyticsTracker,
    private val eventTracker: EventTracker
) {
    /**
     * Each non-null map entry becomes a Property in map iteration order, null values are dropped,
     * and defaults are appended after them. For example {"a" to 1, "b" to null} with defaults
     * [new_state=on] gives [a=1, new_state=on]; a null map with null defaults gives an empty list.
     */
    private fun toProperties(properties: Map<String, Any?>?, defaults: List<Property>? = null): MutableList<Property> {
        val result = mutableListOf<Property>()
        properties?.forEach { (key, value) ->
            if (value != null) result.add(Property(key, value))
        }
        if (defaults != null) {
            // Defaults are appended rather than merged, so a caller key with the same name is kept
            // and both entries reach the tracker.
            result.addAll(defaults)
        }
        return result
    }

    /**
     * JvmOverloads generates Java overloads that drop the defaulted trailing parameters, so Java
     * callers can omit them.
     */
    @JvmOverloads
    fun trackToggle(screen_name: String, subject: String, new_state: String, properties: Map<String, Any?>? = null) {
        // uiCategory receives the raw map, null values included, while eventTracker receives the
        // filtered list with new_state added.
        uiCategory.trackToggled(screen_name, subject, new_state, properties)
        // With new_state "on" and no properties, eventTracker gets the single property
        // new_state=on.
        eventTracker.track(
            action = EventAction.TOGGLED,
            screenName = screen_name,
            subject = subject,
            properties = toProperties(properties, defaults = listOf(Property("new_state", new_state))).toTypedArray()
        )
    }

    @JvmOverloads
    fun trackElementClick(screen_name: String, subject: String, element_type: ElementType, properties: Map<String, Any?>? = null) {
        // Only uiCategory receives the element's elementName; the EventTracker event carries no
        // element type.
        uiCategory.trackClicked(screen_name, subject, element_type.elementName, properties)
        eventTracker.track(
            action = EventAction.CLICKED,
            screenName = screen_name,
            subject = subject,
            properties = toProperties(properties).toTypedArray()
        )
    }

    @JvmOverloads
    fun trackEvent(screen_name: String, subject: String, properties: Map<String, Any?>? = null, action: EventAction? = null) {
        // uiCategory is called through trackDialogDismissed on every call, whatever the action.
        uiCategory.trackDialogDismissed(screen_name, subject, properties)
        // Without an action, only the uiCategory side records anything.
        if (action != null) {
            eventTracker.track(
                action = action,
                screenName = screen_name,
                subject = subject,
                properties = toProperties(properties).toTypedArray()
            )
        }
    }

    @JvmOverloads
    fun trackFirstLaunch(properties: Map<String, Any?>? = null) {
        uiCategory.trackFirstLaunch(properties)
        // First launch has no screen or subject, so the extension's null defaults are used for
        // both.
        eventTracker.track(
            action = EventAction.FIRST_LAUNCH,
            properties = toProperties(properties).toTypedArray()
        )
    }

    @JvmOverloads
    fun trackSelectionFull(
        screen_name: String,
        subject: String?,
        selection: String?,
        index: Int? = null,
        label: String? = null,
        uiProperties: Map<String, Any?>? = null,
        eventProperties: Map<String, Any?>? = null
    ) {
        // index, label and uiProperties reach only uiCategory; eventTracker gets eventProperties
        // alone, and subject may be null for both.
        uiCategory.trackSelected(screen_name, subject, selection, index, label, uiProperties)
        eventTracker.track(
            action = EventAction.SELECTED,
            screenName = screen_name,
            subject = subject,
            properties = toProperties(eventProperties).toTypedArray()
        )
    }

    fun trackChange(screen_name: String, subject: String, old_value: String, new_value: String?) {
        trackChangeDetailed(screen_name, subject, old_value, new_value)
    }

    @JvmOverloads
    fun trackChangeDetailed(screen_name: String, subject: String, old_value: String, new_value: String? = null, properties: Map<String, Any?>? = null) {
        // Changes reach only uiCategory; no EventTracker event is sent.
        uiCategory.trackChanged(screen_name, subject, old_value, new_value, properties)
    }

    fun trackClick(screen_name: String, subject: String, element_type: ElementType) {
        trackElementClick(screen_name, subject, element_type)
    }

    fun trackAction(screen_name: String?, name: String, action: String) {
        trackActionDetailed(screen_name, name, action)
    }

    @JvmOverloads
    fun trackActionDetailed(screen_name: String?, name: String, action: String, properties: Map<String, Any?>? = null) {
        // screen_name may be null here, and only uiCategory receives it, through
        // trackDevicePermissionChanged.
        uiCategory.trackDevicePermissionChanged(screen_name, name, action, properties)
    }

    fun trackScreenView(screen_name: String, subject: String) {
        trackScreenDetailed(screen_name, subject)
    }

    @JvmOverloads
    fun trackScreenDetailed(screen_name: String, subject: String, field_name: String? = null, value: String? = null, properties: Map<String, Any?>? = null) {
        // Every screen and error alias ends here and reaches only uiCategory.trackError;
        // field_name and value stay null unless passed.
        uiCategory.trackError(screen_name, subject, field_name, value, properties)
    }

    /** Error dialogs shown to the user, recorded like trackScreenDetailed. */
    fun trackError(screen_name: String, subject: String) = trackScreenDetailed(screen_name, subject)

    /**
     * The named argument skips field_name and value, leaving both null.
     */
    fun trackErrorWithProperties(screen_name: String, subject: String, properties: Map<String, Any?>?) =
        trackScreenDetailed(screen_name, subject, properties = properties)

    @JvmOverloads
    fun trackScreenWithProps(screen_name: String, subject: String, properties: Map<String, Any?>? = null) {
        trackScreenDetailed(screen_name, subject, properties = properties)
    }

    fun trackView(screen_name: String, subject: String) {
        trackViewDetailed(screen_name, subject)
    }

    @JvmOverloads
    fun trackViewDetailed(screen_name: String, subject: String, properties: Map<String, Any?>? = null) {
        // Views reach only uiCategory, through trackOtpDetected.
        uiCategory.trackOtpDetected(screen_name, subject, properties)
    }

    fun trackSelection(screen_name: String, subject: String?, selection: String?) {
        trackSelectionFull(screen_name, subject, selection)
    }

    @JvmOverloads
    fun trackSelectionWithProps(screen_name: String, subject: String?, selection: String?, properties: Map<String, Any?>? = null) {
        // The properties become eventProperties, so uiCategory receives null uiProperties for this
        // call.
        trackSelectionFull(screen_name, subject, selection, eventProperties = properties)
    }

    // Element clicks and selections under the other names the lending screens call them by.
    fun trackElement(screen_name: String, subject: String, element_type: ElementType) =
        trackElementClick(screen_name, subject, element_type)

    @JvmOverloads
    fun trackInteraction(screen_name: String, subject: String, element_type: ElementType, properties: Map<String, Any?>? = null) =
        trackElementClick(screen_name, subject, element_type, properties)

    fun trackInteractionWithProperties(screen_name: String, subject: String, element_type: ElementType, properties: Map<String, Any?>?) =
        trackElementClick(screen_name, subject, element_type, properties)

    /**
     * This track overload is told apart from the four-argument one below by its third parameter,
     * ElementType here and a Map there.
     */
    @JvmOverloads
    fun track(screen_name: String, subject: String, element_type: ElementType, properties: Map<String, Any?>? = null) =
        trackElementClick(screen_name, subject, element_type, properties)

    fun logClick(screen_name: String, subject: String, element_type: ElementType) =
        trackElementClick(screen_name, subject, element_type)

    fun logCardClick(screen_name: String, subject: String, element_type: ElementType, properties: Map<String, Any?>?) =
        trackElementClick(screen_name, subject, element_type, properties)

    fun trackSelect(screen_name: String, subject: String, element_type: ElementType, properties: Map<String, Any?>?) =
        trackElementClick(screen_name, subject, element_type, properties)

    /** A dismissal or other action on a screen element, recorded like trackEvent. */
    fun track(screen_name: String, subject: String, properties: Map<String, Any?>?, action: EventAction?) =
        trackEvent(screen_name, subject, properties, action)

    /**
     * Differs from the three-argument trackAction by arity, and unlike it sends an EventTracker
     * event when action is non-null.
     */
    fun trackAction(screen_name: String, subject: String, properties: Map<String, Any?>?, action: EventAction?) =
        trackEvent(screen_name, subject, properties, action)

    fun logAction(screen_name: String, subject: String, properties: Map<String, Any?>?, action: EventAction?) =
        trackEvent(screen_name, subject, properties, action)

    /** A selection with no selected value; the action is recorded as SELECTED. */
    fun trackSelection(screen_name: String, subject: String?, properties: Map<String, Any?>?, action: EventAction?) =
        trackSelectionFull(screen_name, subject, null, eventProperties = properties)

    /**
     * Action is non-null here, so eventTracker always records this event, with no properties.
     */
    fun trackEvent(screenName: String, elementName: String, eventAction: EventAction) =
        trackEvent(screenName, elementName, null, eventAction)

    /**
     * Arguments map by position: propertyMap becomes uiProperties, propertyMapWithPrefix becomes
     * eventProperties, and label is passed as null.
     */
    fun trackSelectionFull(
        screenName: String,
        selectionName: String?,
        selectedValue: String?,
        selectedIndex: Int?,
        propertyMap: Map<String, Any?>?,
        propertyMapWithPrefix: Map<String, Any?>?
    ) = trackSelectionFull(screenName, selectionName, selectedValue, selectedIndex, null, propertyMap, propertyMapWithPrefix)
}

/**
 * EventTracker is a Java interface, so the named calls above go through this.
 */
private fun EventTracker.track(action: EventAction, screenName: String? = null, subject: String? = null, properties: Array<Property>) =
    track(action, screenName, subject, *properties)
