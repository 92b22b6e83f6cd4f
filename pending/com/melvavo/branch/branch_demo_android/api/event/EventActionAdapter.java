package com.melvavo.branch.branch_demo_android.api.event;

import e.e.d.JsonDeserializationContext;
import e.e.d.JsonDeserializer;
import e.e.d.JsonElement;
import e.e.d.JsonPrimitive;
import e.e.d.JsonSerializationContext;
import e.e.d.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Maps EventAction to its lowercase wire string and back. Unrecognised text decodes to null
 * through EventAction.fromString.
 */
public class EventActionAdapter implements JsonDeserializer<EventAction>, JsonSerializer<EventAction> {
    @Override
    public EventAction deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return EventAction.fromString(json.d());
    }

    @Override
    public JsonElement serialize(EventAction status, Type typeOfSrc, JsonSerializationContext context) {
        return status.toString() != null ? new JsonPrimitive(status.toString()) : null;
    }
}
