/*
 * Wraps a list of Event objects; the given list reference is stored as is and returned by
 * getEvents.
 */
package co.dorrevia.core.data.remote.request;

import co.dorrevia.core.data.remote.event.Event;

import java.util.List;

public class EventsParameters {

    private List<Event> events;

    public EventsParameters(final List<Event> events) {
        this.events = events;
    }

    public List<Event> getEvents() {
        return events;
    }
}
