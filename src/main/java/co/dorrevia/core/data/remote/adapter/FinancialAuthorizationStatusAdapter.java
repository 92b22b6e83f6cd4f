/*
 * Reads and writes FinancialAuthorizationStatus as JSON strings for Gson; the stateless adapter
 * delegates parsing to the enum's fromString and output to its toString.
 */
package co.dorrevia.core.data.remote.adapter;

import co.dorrevia.core.data.model.FinancialAuthorizationStatus;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A FinancialAuthorizationStatusAdapter.java formats FinancialAuthorizationStatus strings from API model to enums.
 */
public class FinancialAuthorizationStatusAdapter implements JsonSerializer<FinancialAuthorizationStatus>, JsonDeserializer<FinancialAuthorizationStatus> {

    public FinancialAuthorizationStatusAdapter() {
        super();
    }

    @Override
    public FinancialAuthorizationStatus deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        String authorizationStatus = element.getAsString();
        FinancialAuthorizationStatus authorizationStatusEnum = FinancialAuthorizationStatus.fromString(authorizationStatus);
        return authorizationStatusEnum;
    }

    @Override
    public JsonElement serialize(FinancialAuthorizationStatus src, Type type, JsonSerializationContext context) {
        if (src.toString() != null) {
            return new JsonPrimitive(src.toString());
        } else {
            return null;
        }
    }
}
