/*
 * Translates MessageType values to and from JSON strings for Gson; unlike a plain passthrough,
 * writing lowercases the text while reading passes it to fromString unchanged.
 */
package co.dorrevia.core.data.remote.adapter;

import co.dorrevia.core.data.model.MessageType;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A MessageTypeAdapter.java formats MessageType strings from API model to enums.
 */
public class MessageTypeAdapter implements JsonSerializer<MessageType>, JsonDeserializer<MessageType> {

    public MessageTypeAdapter() {
        super();
    }

    @Override
    public MessageType deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        String messageType = element.getAsString();
        MessageType messageTypeEnum = MessageType.fromString(messageType);
        return messageTypeEnum;
    }

    @Override
    public JsonElement serialize(MessageType src, Type type, JsonSerializationContext context) {
        if (src.toString() != null) {
            return new JsonPrimitive(src.toString().toLowerCase());
        } else {
            return null;
        }
    }
}
