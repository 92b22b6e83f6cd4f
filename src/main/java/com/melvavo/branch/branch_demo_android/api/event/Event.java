/*
 * Holds one tracked action together with an optional screen name, subject and property map. All
 * constructors chain to the two-argument one, so each event's millisecond timestamp is taken when
 * the object is built, not when it is uploaded.
 */
package com.melvavo.branch.branch_demo_android.api.event;

import java.util.HashMap;

public class Event {

    private Long timestamp;
    private EventAction action;
    private String screenName;
    private String subject;
    private HashMap<String, Object> properties;

    public Event(EventAction action, String screenName) {
        this.action = action;
        this.screenName = screenName;
        this.timestamp = System.currentTimeMillis();
    }

    public Event(EventAction action, String screenName, HashMap<String, Object> properties) {
        this(action, screenName);
        this.properties = properties;
    }

    public Event(EventAction action, String screenName, String subject) {
        this(action, screenName);
        this.subject = subject;
    }

    public Event(EventAction action, String screenName, String subject, HashMap<String, Object> properties) {
        this(action, screenName, subject);
        this.properties = properties;
    }

    public String getScreenName() {
        // Null becomes an empty string, so an event created without a screen name still returns a
        // non-null value.
        return screenName == null ? "" : screenName;
    }

    public Long getTimestamp() {
        return timestamp;
    }
}
