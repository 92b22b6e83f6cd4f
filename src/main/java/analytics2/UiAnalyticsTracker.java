/*
 * Sends UI-category analytics events. Each track method null-checks its required arguments, then
 * builds an Event2 through Event2.factory.create. It passes the AnalyticsAction event name, the
 * category from getCategory, the caller's extra map, and fixed snake_case Property2 keys. It hands
 * the result to the inherited BaseCategory.trackEvent. All state comes from the three constructor
 * dependencies given to BaseCategory, so the methods can be called in any order.
 */
package analytics2;

import app.analytics.AnalyticsSink;
import app.analytics2.Event2;
import app.analytics2.Property2;
import app.session.GetAnalyticsCommonPropertiesUseCase;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class UiAnalyticsTracker extends BaseCategory {

    public UiAnalyticsTracker(
            AnalyticsSink analyticsUtil,
            CoroutineScope applicationCoroutineScope,
            GetAnalyticsCommonPropertiesUseCase getAnalyticsCommonPropertiesUseCase) {
        // Java requires the super call first. As a result, BaseCategory receives the dependencies
        // before the Kotlin null checks below run; a null argument still throws
        // NullPointerException once construction reaches them.
        super(analyticsUtil, applicationCoroutineScope, getAnalyticsCommonPropertiesUseCase);
        Intrinsics.checkNotNullParameter(analyticsUtil, "analyticsUtil");
        Intrinsics.checkNotNullParameter(applicationCoroutineScope, "applicationCoroutineScope");
        Intrinsics.checkNotNullParameter(getAnalyticsCommonPropertiesUseCase, "getAnalyticsCommonPropertiesUseCase");
    }

    @Override
    protected String getCategory() {
        // Every track method calls this, so all events from this tracker share the UI category
        // string.
        return AnalyticsCategory.UI_CATEGORY.getCategory();
    }

    /**
     * The event carries only the action name, the category and the caller's map, with no named
     * properties. additionalProperties is not null-checked here or in any other method.
     */
    public final void trackFirstLaunch(Map<String, ? extends Object> additionalProperties) {
        trackEvent(Event2.factory.create(
                AnalyticsAction.FIRST_LAUNCH.getEventName(),
                getCategory(),
                additionalProperties));
    }

    /**
     * A null screen_name, subject or element_type throws before any event is built. Example:
     * trackClicked("home", "apply", "button", map) sends "clicked" with screen_name=home,
     * subject=apply, element_type=button.
     */
    public final void trackClicked(
            String screen_name,
            String subject,
            String element_type,
            Map<String, ? extends Object> additionalProperties) {
        Intrinsics.checkNotNullParameter(screen_name, "screen_name");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(element_type, "element_type");
        trackEvent(Event2.factory.create(
                AnalyticsAction.CLICKED.getEventName(),
                getCategory(),
                additionalProperties,
                new Property2("screen_name", screen_name),
                new Property2("subject", subject),
                new Property2("element_type", element_type)));
    }

    /**
     * Only old_value is required; newValue may be null and is still sent under "new_value".
     * Example: old "en" and new "hi" give old_value=en, new_value=hi.
     */
    public final void trackChanged(
            String screen_name,
            String subject,
            String old_value,
            String newValue,
            Map<String, ? extends Object> additionalProperties) {
        Intrinsics.checkNotNullParameter(screen_name, "screen_name");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(old_value, "old_value");
        trackEvent(Event2.factory.create(
                AnalyticsAction.CHANGED.getEventName(),
                getCategory(),
                additionalProperties,
                new Property2("screen_name", screen_name),
                new Property2("subject", subject),
                new Property2("old_value", old_value),
                new Property2("new_value", newValue)));
    }

    /**
     * Takes the same shape as trackOtpDetected; only the action name differs.
     */
    public final void trackDialogDismissed(
            String screen_name,
            String subject,
            Map<String, ? extends Object> additionalProperties) {
        Intrinsics.checkNotNullParameter(screen_name, "screen_name");
        Intrinsics.checkNotNullParameter(subject, "subject");
        trackEvent(Event2.factory.create(
                AnalyticsAction.DIALOG_DISMISSED.getEventName(),
                getCategory(),
                additionalProperties,
                new Property2("screen_name", screen_name),
                new Property2("subject", subject)));
    }

    public final void trackOtpDetected(
            String screen_name,
            String subject,
            Map<String, ? extends Object> additionalProperties) {
        Intrinsics.checkNotNullParameter(screen_name, "screen_name");
        Intrinsics.checkNotNullParameter(subject, "subject");
        trackEvent(Event2.factory.create(
                AnalyticsAction.OTP_DETECTED.getEventName(),
                getCategory(),
                additionalProperties,
                new Property2("screen_name", screen_name),
                new Property2("subject", subject)));
    }

    /**
     * Only screen_name is checked. subject, fieldValue, position and query may each be null and
     * are still passed to Property2 unchanged. position is a boxed Integer, such as a list index.
     */
    public final void trackSelected(
            String screen_name,
            String subject,
            String fieldValue,
            Integer position,
            String query,
            Map<String, ? extends Object> additionalProperties) {
        Intrinsics.checkNotNullParameter(screen_name, "screen_name");
        trackEvent(Event2.factory.create(
                AnalyticsAction.SELECTED.getEventName(),
                getCategory(),
                additionalProperties,
                new Property2("screen_name", screen_name),
                new Property2("subject", subject),
                new Property2("field_value", fieldValue),
                new Property2("position", position),
                new Property2("query", query)));
    }

    /**
     * new_state is a free-form string rather than a boolean, so the caller chooses how an on or
     * off state is spelled.
     */
    public final void trackToggled(
            String screen_name,
            String subject,
            String new_state,
            Map<String, ? extends Object> additionalProperties) {
        Intrinsics.checkNotNullParameter(screen_name, "screen_name");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(new_state, "new_state");
        trackEvent(Event2.factory.create(
                AnalyticsAction.TOGGLED.getEventName(),
                getCategory(),
                additionalProperties,
                new Property2("screen_name", screen_name),
                new Property2("subject", subject),
                new Property2("new_state", new_state)));
    }

    /**
     * Unlike the other methods, the screen name is not required here, but it is still sent under
     * the shared "screen_name" key. name and action must be non-null.
     */
    public final void trackDevicePermissionChanged(
            String screenName,
            String name,
            String action,
            Map<String, ? extends Object> additionalProperties) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(action, "action");
        trackEvent(Event2.factory.create(
                AnalyticsAction.DEVICE_PERMISSION_CHANGED.getEventName(),
                getCategory(),
                additionalProperties,
                new Property2("screen_name", screenName),
                new Property2("name", name),
                new Property2("action", action)));
    }

    /**
     * Only screen_name and subject are required. errorCode and errorMessage may be null and still
     * become error_code and error_message properties.
     */
    public final void trackError(
            String screen_name,
            String subject,
            String errorCode,
            String errorMessage,
            Map<String, ? extends Object> additionalProperties) {
        Intrinsics.checkNotNullParameter(screen_name, "screen_name");
        Intrinsics.checkNotNullParameter(subject, "subject");
        trackEvent(Event2.factory.create(
                AnalyticsAction.ERROR_OCCURRED.getEventName(),
                getCategory(),
                additionalProperties,
                new Property2("screen_name", screen_name),
                new Property2("subject", subject),
                new Property2("error_code", errorCode),
                new Property2("error_message", errorMessage)));
    }
}
