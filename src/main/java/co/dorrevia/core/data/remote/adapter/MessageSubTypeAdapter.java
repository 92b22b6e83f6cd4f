/*
 * Converts MessageSubType values to and from JSON strings for Gson; the stateless adapter leaves
 * all matching rules to the enum's fromString and toString.
 */
package co.dorrevia.core.data.remote.adapter;

import co.dorrevia.core.data.model.MessageSubType;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A MessageSubTypeAdapter.java  converts MessageType's subtype strings to MessageSubType enums.
 */
public class MessageSubTypeAdapter implements JsonSerializer<MessageSubType>, JsonDeserializer<MessageSubType> {

    public MessageSubTypeAdapter() {
        super();
    }

    @Override
    public MessageSubType deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        String messageSubType = element.getAsString();
        MessageSubType messageSubTypeEnum = MessageSubType.fromString(messageSubType);
        return messageSubTypeEnum;
    }

    @Override
    public JsonElement serialize(MessageSubType src, Type type, JsonSerializationContext context) {
        if (src.toString() != null) {
            return new JsonPrimitive(src.toString());
        } else {
            return null;
        }
    }
}
