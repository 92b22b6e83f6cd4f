/*
 * Reads and writes TransactionType as JSON strings for Gson; it is stateless and passes text
 * through the enum's fromString and toString unchanged.
 */
package co.dorrevia.core.data.remote.adapter;

import co.dorrevia.core.data.model.TransactionType;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A TransactionTypeAdapter.java formats TransactionType strings from API model to enums.
 */
public class TransactionTypeAdapter implements JsonSerializer<TransactionType>, JsonDeserializer<TransactionType> {

    public TransactionTypeAdapter() {
        super();
    }

    @Override
    public TransactionType deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        String transactionType = element.getAsString();
        TransactionType transactionTypeEnum = TransactionType.fromString(transactionType);
        return transactionTypeEnum;
    }

    @Override
    public JsonElement serialize(TransactionType src, Type type, JsonSerializationContext context) {
        if (src.toString() != null) {
            return new JsonPrimitive(src.toString());
        } else {
            return null;
        }
    }
}
