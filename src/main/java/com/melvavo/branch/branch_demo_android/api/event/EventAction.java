/*
 * Lists every action an Event can record, each paired with a lower snake case wire string that
 * toString returns and fromString matches.
 */
package com.melvavo.branch.branch_demo_android.api.event;

public enum EventAction {

    //Statuses
    SELECTED("selected"),
    CANCELED("canceled"),

    // User actions
    CLICKED("clicked"),
    ENTERED("entered"),
    ENTERED_AUTOMATICALLY("entered_automatically"),
    TOGGLED("toggled"),

    // User views
    VIEWED("viewed"),
    VIEWED_ERROR("viewed_error"),
    FIRST_LAUNCH("first_launch"),

    // Notifications
    RECEIVED_MESSAGE ("received_message"),
    TAPPED_NOTIFICATION ("tapped_notification");

    private final String name;

    EventAction(String s) {
        name = s;
    }

    public static EventAction fromString(String text) {
        for (EventAction action : EventAction.values()) {
            // Matches the private wire-string field, not the constant name: "viewed_error" gives
            // VIEWED_ERROR, while "VIEWED_ERROR" matches nothing.
            if (action.name.equals(text)) {
                return action;
            }
        }
        // Unknown or null text returns null instead of throwing.
        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}
