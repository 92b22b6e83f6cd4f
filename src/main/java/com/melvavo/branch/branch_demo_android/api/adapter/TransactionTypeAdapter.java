/*
 * A Gson adapter that reads and writes TransactionType as a plain JSON string. Reading goes
 * through TransactionType.fromString, and writing uses the type's toString value.
 */
package com.melvavo.branch.branch_demo_android.api.adapter;

import com.melvavo.branch.branch_demo_android.api.model.TransactionType;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class TransactionTypeAdapter implements JsonDeserializer<TransactionType>, JsonSerializer<TransactionType> {
    @Override
    public TransactionType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // The element's string value is handed unchanged to fromString.
        return TransactionType.fromString(json.getAsString());
    }

    @Override
    public JsonElement serialize(TransactionType transactionType, Type typeOfSrc, JsonSerializationContext context) {
        // Writes toString as a JSON string primitive, or returns null if toString is null.
        return transactionType.toString() != null ? new JsonPrimitive(transactionType.toString()) : null;
    }
}
