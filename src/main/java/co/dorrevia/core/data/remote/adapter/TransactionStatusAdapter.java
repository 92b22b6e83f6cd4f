/*
 * Maps TransactionStatus between JSON strings and enum constants for Gson, holding no state, so
 * each conversion depends only on its input.
 */
package co.dorrevia.core.data.remote.adapter;

import co.dorrevia.core.data.model.TransactionStatus;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A TransactionStatusAdapter.java formats TransactionStatus strings from API model to enums.
 */
public class TransactionStatusAdapter implements JsonSerializer<TransactionStatus>, JsonDeserializer<TransactionStatus> {

    public TransactionStatusAdapter() {
        super();
    }

    @Override
    public TransactionStatus deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        String transactionStatus = element.getAsString();
        TransactionStatus transactionStatusEnum = TransactionStatus.fromString(transactionStatus);
        return transactionStatusEnum;
    }

    @Override
    public JsonElement serialize(TransactionStatus src, Type type, JsonSerializationContext context) {
        if (src.toString() != null) {
            return new JsonPrimitive(src.toString());
        } else {
            return null;
        }
    }
}
