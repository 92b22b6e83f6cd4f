/*
 * Reads and writes CustomerContactStatus as JSON strings for Gson, with no fields, so reading
 * depends only on fromString and writing only on toString.
 */
package co.dorrevia.core.data.remote.adapter;

import co.dorrevia.core.data.model.CustomerContactStatus;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A CustomerContactStatusAdapter.java formats CustomerContactStatus's strings to enums.
 */
public class CustomerContactStatusAdapter implements JsonSerializer<CustomerContactStatus>, JsonDeserializer<CustomerContactStatus> {

    public CustomerContactStatusAdapter() {
        super();
    }

    @Override
    public CustomerContactStatus deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        String status = element.getAsString();
        CustomerContactStatus statusEnum = CustomerContactStatus.fromString(status);
        return statusEnum;
    }

    @Override
    public JsonElement serialize(CustomerContactStatus src, Type type, JsonSerializationContext context) {
        if (src.toString() != null) {
            return new JsonPrimitive(src.toString());
        } else {
            return null;
        }
    }
}
