/*
 * Maps LoanStatus between JSON strings and enum constants for Gson; it is stateless and relies on
 * the enum's fromString and toString.
 */
package co.dorrevia.core.data.remote.adapter;

import co.dorrevia.core.data.model.LoanStatus;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A LoanStatusAdapter.java formats LoanStatus strings from API model to enums.
 */
public class LoanStatusAdapter implements JsonSerializer<LoanStatus>, JsonDeserializer<LoanStatus> {

    public LoanStatusAdapter() {
        super();
    }

    @Override
    public LoanStatus deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        String status = element.getAsString();
        LoanStatus loanStatus = LoanStatus.fromString(status);
        return loanStatus;
    }

    @Override
    public JsonElement serialize(LoanStatus src, Type type, JsonSerializationContext context) {
        if (src.toString() != null) {
            return new JsonPrimitive(src.toString());
        } else {
            return null;
        }
    }
}
