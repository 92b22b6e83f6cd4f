package com.melvavo.branch.branch_demo_android.api.request;

import com.melvavo.branch.branch_demo_android.api.event.Event;

import java.util.List;

/**
 * Encapsulates parameters that are used to post one or more events to the server.
 */
public class EventsParameters {

    // -------------------------------------------------------------------------
    // member variables
    // -------------------------------------------------------------------------

    private List<Event> events;

    // -------------------------------------------------------------------------
    // getters / setters
    // -------------------------------------------------------------------------

    public List<Event> getEvents() {
        return events;
    }

    // -------------------------------------------------------------------------
    // construction
    // -------------------------------------------------------------------------

    public EventsParameters(List<Event> events) {
        // The list reference is kept, not copied, so later changes by the caller show up through
        // getEvents. Null and empty lists are both accepted.
        this.events = events;
    }
}
