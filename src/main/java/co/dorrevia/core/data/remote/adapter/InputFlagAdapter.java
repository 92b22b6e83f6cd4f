/*
 * Converts InputFlag values to and from JSON strings for Gson, holding no state so each call
 * depends only on its argument.
 */
package co.dorrevia.core.data.remote.adapter;

import co.dorrevia.core.data.model.InputFlag;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A InputFlagAdapter.java formats InputFlag strings from API model to enums.
 */
public class InputFlagAdapter implements JsonSerializer<InputFlag>, JsonDeserializer<InputFlag> {

    public InputFlagAdapter() {
        super();
    }

    @Override
    public InputFlag deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        String inputFlag = element.getAsString();
        InputFlag inputFlagEnum = InputFlag.fromString(inputFlag);
        return inputFlagEnum;
    }

    @Override
    public JsonElement serialize(InputFlag src, Type type, JsonSerializationContext context) {
        if (src.toString() != null) {
            return new JsonPrimitive(src.toString());
        } else {
            return null;
        }
    }
}
