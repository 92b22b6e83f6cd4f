/*
 * Enum of tracked action kinds, each carrying a lowercase snake_case string. toString returns that
 * string, and fromString maps it back. When serialized through LowercaseEnumTypeAdapterFactory,
 * the JSON form is the same string, because it is already lowercase.
 */
package co.dorrevia.core.data.remote.event;

public enum EventAction {
    //Base
    SELECTED("selected"),
    CHANGED("changed"),
    CANCELED("canceled"),
    CLICKED("clicked"),
    ENTERED("entered"),
    ENTERED_AUTOMATICALLY("entered_automatically"),
    TOGGLED("toggled"),
    VIEWED("viewed"),
    VIEWED_ERROR("viewed_error"),

    //User engagement
    FIRST_LAUNCH("first_launch"),
    RECEIVED_MESSAGE("received_message"),
    TAPPED_NOTIFICATION("tapped_notification"),

    //Navigation
    NAVIGATE("navigate"),

    //Extras
    DUMP("dump"),
    UPLOAD_STARTED("upload_started"),
    UPLOAD_FINISHED("upload_finished"),
    UPLOAD_FAILED("upload_failed"),
    COMPRESSION_STARTED("compression_started"),
    COMPRESSION_FINISHED("compression_finished"),
    LOG_UPLOAD_PROCESS_STARTED("log_upload_process_started"),
    LOG_UPLOAD_PROCESS_COMPLETED("log_upload_process_completed"),

    DEBUG("debug");

    /**
     * This field shadows Enum.name(); name() still returns the uppercase constant name, for
     * example VIEWED_ERROR, while this holds viewed_error.
     */
    private final String name;

    EventAction(String s) {
        name = s;
    }

    /**
     * Does a linear, case-sensitive match against the stored strings. An unknown string, a
     * differently cased one such as "Selected", or null all return null.
     */
    public static EventAction fromString(String string) {
        for (EventAction action : EventAction.values()) {
            if (action.name.equals(string)) {
                return action;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}
