/*
 * Handles FinancialAccountStatus for Gson, reading JSON strings into enum constants and writing
 * constants back as strings; it keeps no state between calls.
 */
package co.dorrevia.core.data.remote.adapter;

import co.dorrevia.core.data.model.FinancialAccountStatus;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A FinancialAccountStatusAdapter.java formats FinancialAccountStatus strings from API model to enums.
 */
public class FinancialAccountStatusAdapter implements JsonSerializer<FinancialAccountStatus>, JsonDeserializer<FinancialAccountStatus> {

    public FinancialAccountStatusAdapter() {
        super();
    }

    @Override
    public FinancialAccountStatus deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        String accountStatus = element.getAsString();
        FinancialAccountStatus accountStatusEnum = FinancialAccountStatus.fromString(accountStatus);
        return accountStatusEnum;
    }

    @Override
    public JsonElement serialize(FinancialAccountStatus src, Type type, JsonSerializationContext context) {
        if (src.toString() != null) {
            return new JsonPrimitive(src.toString());
        } else {
            return null;
        }
    }
}
