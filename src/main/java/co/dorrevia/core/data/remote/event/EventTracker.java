/*
 * Contract for recording analytics events. The overloads accept different combinations of screen,
 * group, subject, variant and description strings, along with Property varargs.
 */
package co.dorrevia.core.data.remote.event;

public interface EventTracker {
    void track(EventAction action, String screenName, String subject, Property... events);

    void track(EventAction action, String group, Property... events);

    void track(EventAction action, Property... events);

    /**
     * A call with one string resolves here rather than to the Property varargs overload, because
     * Java prefers a non-varargs match; a call with two strings resolves to the three-string
     * overload for the same reason.
     */
    void track(EventAction action, String eventDescription);

    void track(EventAction action, String group, String variant);

    void trackAnalyticsEvent(String eventName);

    void trackAnalyticsEvent(String eventName, String property);

    void flushEvents();

    void setUserIdForAnalytics(String userPhoneNo);
}
