/*
 * Maps each UI analytics action to the lowercase, underscore-separated event name that
 * UiAnalyticsTracker passes to Event2.factory.create; the enum is package-private, so only this
 * package uses it.
 */
package analytics2;

enum AnalyticsAction {
    FIRST_LAUNCH("first_launch"),
    CLICKED("clicked"),
    CHANGED("changed"),
    DIALOG_SHOWN("dialog_shown"),
    SCREEN_VIEWED("screen_viewed"),
    DIALOG_DISMISSED("dialog_dismissed"),
    OTP_DETECTED("otp_detected"),
    SELECTED("selected"),
    TOGGLED("toggled"),
    ERROR_OCCURRED("error_occurred"),
    DEVICE_PERMISSION_CHANGED("device_permission_changed");

    private final String eventName;

    AnalyticsAction(String eventName) {
        this.eventName = eventName;
    }

    public final String getEventName() {
        return eventName;
    }
}
