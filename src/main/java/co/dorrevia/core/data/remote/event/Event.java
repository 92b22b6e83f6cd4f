/*
 * Records one tracked action with its screen name, an optional subject and optional properties.
 * The time is stamped when the object is created. Every constructor chains to the two-argument
 * one, so each Event gets a timestamp.
 */
package co.dorrevia.core.data.remote.event;

import java.util.HashMap;

public class Event {
    private Long timestamp;

    private EventAction action;
    private String screenName;
    private HashMap<String, Object> properties;
    private String subject;

    public Event(EventAction action, String screenName) {
        this.action = action;
        this.screenName = screenName;
        // Milliseconds since the epoch, taken when the event is created rather than when it is
        // sent.
        timestamp = System.currentTimeMillis();
    }

    public Event(EventAction action,
                 String screenName,
                 HashMap<String, Object> properties) {
        this(action, screenName);
        // The map passed in is stored as given, so later changes the caller makes to it show up in
        // this event.
        this.properties = properties;
    }

    public Event(EventAction action,
                 String screenName,
                 String subject) {
        this(action, screenName);
        this.subject = subject;
    }

    public Event(EventAction action,
                 String screenName,
                 String subject,
                 HashMap<String, Object> properties) {
        this(action, screenName, subject);
        this.properties = properties;
    }

    public String getScreenName() {
        // A null screen name reads as an empty string, so callers never get null here.
        return screenName != null ? screenName : "";
    }

    public Long getTimestamp() {
        return timestamp;
    }
}
