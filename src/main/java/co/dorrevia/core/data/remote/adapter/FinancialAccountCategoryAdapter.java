/*
 * Converts FinancialAccountCategory values between JSON strings and enum constants for Gson;
 * without fields, the adapter adds no behavior beyond delegating to the enum's text methods.
 */
package co.dorrevia.core.data.remote.adapter;

import co.dorrevia.core.data.model.FinancialAccountCategory;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A FinancialAccountCategoryAdapter.java formats FinancialAccountCategory strings from API model to enums.
 */
public class FinancialAccountCategoryAdapter implements JsonSerializer<FinancialAccountCategory>, JsonDeserializer<FinancialAccountCategory> {

    public FinancialAccountCategoryAdapter() {
        super();
    }

    @Override
    public FinancialAccountCategory deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        String accountCategory = element.getAsString();
        FinancialAccountCategory accountCategoryEnum = FinancialAccountCategory.fromString(accountCategory);
        return accountCategoryEnum;
    }

    @Override
    public JsonElement serialize(FinancialAccountCategory src, Type type, JsonSerializationContext context) {
        if (src.toString() != null) {
            return new JsonPrimitive(src.toString());
        } else {
            return null;
        }
    }
}
