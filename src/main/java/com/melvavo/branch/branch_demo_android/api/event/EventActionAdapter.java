/*
 * A Gson adapter that maps EventAction to and from its wire string through toString and
 * fromString. For example, CLICKED is written as "clicked" and read back, while an unrecognised
 * string is read as null.
 */
package com.melvavo.branch.branch_demo_android.api.event;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class EventActionAdapter implements JsonDeserializer<EventAction>, JsonSerializer<EventAction> {
    @Override
    public EventAction deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return EventAction.fromString(json.getAsString());
    }

    @Override
    public JsonElement serialize(EventAction status, Type typeOfSrc, JsonSerializationContext context) {
        return status.toString() != null ? new JsonPrimitive(status.toString()) : null;
    }
}
