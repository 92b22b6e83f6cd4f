/*
 * Translates CustomerContactType values to and from JSON string form for Gson; it keeps no state
 * and does no mapping of its own beyond the enum's methods.
 */
package co.dorrevia.core.data.remote.adapter;

import co.dorrevia.core.data.model.CustomerContactType;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A CustomerContactTypeAdapter.java formats CustomerContactType's strings to enums.
 */
public class CustomerContactTypeAdapter implements JsonSerializer<CustomerContactType>, JsonDeserializer<CustomerContactType> {

    public CustomerContactTypeAdapter() {
        super();
    }

    @Override
    public CustomerContactType deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        String contactType = element.getAsString();
        CustomerContactType customerContactType = CustomerContactType.fromString(contactType);
        return customerContactType;
    }

    @Override
    public JsonElement serialize(CustomerContactType src, Type type, JsonSerializationContext context) {
        if (src.toString() != null) {
            return new JsonPrimitive(src.toString());
        } else {
            return null;
        }
    }
}
