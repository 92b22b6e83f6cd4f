/*
 * A Gson adapter that reads and writes TransactionStatus as a plain JSON string. Reading goes
 * through TransactionStatus.fromString, and writing uses the status's toString value.
 */
package com.melvavo.branch.branch_demo_android.api.adapter;

import com.melvavo.branch.branch_demo_android.api.model.TransactionStatus;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class TransactionStatusAdapter implements JsonDeserializer<TransactionStatus>, JsonSerializer<TransactionStatus> {
    @Override
    public TransactionStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // The element must hold a string-convertible value; the text is passed unchanged to
        // fromString.
        return TransactionStatus.fromString(json.getAsString());
    }

    @Override
    public JsonElement serialize(TransactionStatus transactionStatus, Type typeOfSrc, JsonSerializationContext context) {
        // Emits a JSON string primitive of toString, or null when toString returns null.
        return transactionStatus.toString() != null ? new JsonPrimitive(transactionStatus.toString()) : null;
    }
}
