/*
 * Renames analytics events by category and old name, optionally only when a given property carries
 * a given value. mapEvent looks up the event's category in a fixed table built by the constructor
 * and takes the first EventMap whose old name matches. It then builds a new Event2 with the new
 * name, the same category and the original event's properties. When the mapping has an attribute
 * condition and a property with that name exists, the rename happens only if the value matches,
 * and the matching property is removed from the original event's list. Every path that does not
 * rename returns the input event object itself.
 */
package app.analytics4;

import app.analytics2.Event2;
import app.analytics2.Property2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventNameMapper {
    /**
     * Maps each category to its candidate mappings. LinkedHashMap keeps insertion order, and
     * within one list the first mapping whose old name matches wins.
     */
    private final Map<String, List<EventMap>> eventMaps;

    public Event2 mapEvent(Event2 event) {
        // Example: category "ui_category" with name "first_launch" gets past this check and maps
        // to "first launched". An unknown category returns the same object untouched.
        if (!eventMaps.containsKey(event.getCategory())) {
            return event;
        } else {
            EventMap eventMap;
            List<EventMap> eventList = eventMaps.get(event.getCategory());
            // get can still return null if a category was stored with a null list, and this check
            // covers that case.
            if (eventList != null) {
                Iterator candidates = eventList.iterator();

                while(true) {
                    if (candidates.hasNext()) {
                        Object candidate = candidates.next();
                        // Names are compared with null-safe equality, so a null old name matches
                        // only an event whose name is also null.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(((EventMap)candidate).getOldEventName(), event.getName())) {
                            continue;
                        }

                        eventMap = (EventMap)candidate;
                        break;
                    }

                    eventMap = null;
                    break;
                }

                if (eventMap != null) {
                    Event2 newEvent = new Event2(eventMap.getNewEventName(), event.getCategory(), event.getProperties());
                    // A null attribute condition makes the rename unconditional.
                    if (eventMap.getAttributeValueMap() == null) {
                        return newEvent;
                    } else {
                        Iterator properties = event.getProperties().iterator();

                        Object match;
                        while(true) {
                            if (properties.hasNext()) {
                                Object candidate = properties.next();
                                // Only the first property with the required name is checked; any
                                // later property with the same name is ignored.
                                if (!kotlin.jvm.internal.Intrinsics.areEqual(((Property2)candidate).getName(), eventMap.getAttributeValueMap().getFirst())) {
                                    continue;
                                }

                                match = candidate;
                                break;
                            }

                            match = null;
                            break;
                        }

                        Property2 property = (Property2)match;
                        // If the event has no property with that name, the rename still applies.
                        if (property == null) {
                            return newEvent;
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(property.getValue(), eventMap.getAttributeValueMap().getSecond())) {
                            // Mutates the list returned by event.getProperties(), so that list
                            // must support remove. The removal runs after newEvent has been built
                            // from the same getter.
                            event.getProperties().remove(property);
                            return newEvent;
                        } else {
                            // The property exists but its value differs, so the event keeps its
                            // old name.
                            return event;
                        }
                    }
                } else {
                    return event;
                }
            } else {
                return event;
            }
        }
    }

    public EventNameMapper() {
        this.eventMaps = new LinkedHashMap<>();
        // Both built-in mappings pass a defaults mask of 4, which leaves their attribute condition
        // null, so they rename unconditionally.
        this.eventMaps.put("ui_category", kotlin.collections.CollectionsKt.listOf(new EventMap("first_launch", "first launched", null, 4, null)));
        this.eventMaps.put("life_cycle_category", kotlin.collections.CollectionsKt.listOf(new EventMap("lifecycle_begin", "app opened", null, 4, null)));
    }

    public static final class EventMap {
        private final String oldEventName;
        private final String newEventName;
        private final kotlin.Pair<String, Object> attributeValueMap;

        public final String getOldEventName() {
            return this.oldEventName;
        }

        public final String getNewEventName() {
            return this.newEventName;
        }

        public final kotlin.Pair<String, Object> getAttributeValueMap() {
            return this.attributeValueMap;
        }

        public EventMap(String oldEventName, String newEventName, kotlin.Pair<String, ? extends Object> attributeValueMap) {
            this.oldEventName = oldEventName;
            this.newEventName = newEventName;
            this.attributeValueMap = (kotlin.Pair<String, Object>) attributeValueMap;
        }

        /**
         * Bit 4 of defaults replaces attributeValueMap with null whatever value was passed. The
         * marker is not read.
         */
        public EventMap(String oldEventName, String newEventName, kotlin.Pair attributeValueMap, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this(oldEventName, newEventName, (defaults & 4) != 0 ? null : attributeValueMap);
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof EventNameMapper.EventMap)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.oldEventName, ((EventNameMapper.EventMap)object).oldEventName)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.newEventName, ((EventNameMapper.EventMap)object).newEventName)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.attributeValueMap, ((EventNameMapper.EventMap)object).attributeValueMap);
            }
        }

        public int hashCode() {
            int result = this.oldEventName.hashCode() * 31 + this.newEventName.hashCode();
            // A null condition contributes 0, which agrees with equals treating two null
            // conditions as equal.
            result = result * 31 + (this.attributeValueMap == null ? 0 : this.attributeValueMap.hashCode());
            return result;
        }

        public String toString() {
            return "EventMap(oldEventName=" + this.oldEventName + ", newEventName=" + this.newEventName + ", attributeValueMap=" + this.attributeValueMap + ')';
        }

    }
}
