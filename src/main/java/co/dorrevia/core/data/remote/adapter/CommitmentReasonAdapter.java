/*
 * Turns CommitmentReason values into JSON strings and back for Gson; the class is stateless and
 * each direction relies only on the enum's own text methods.
 */
package co.dorrevia.core.data.remote.adapter;

import co.dorrevia.core.data.model.CommitmentReason;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A CommitmentReasonAdapter.java formats CommitmentReason's strings to enums.
 */
public class CommitmentReasonAdapter implements JsonSerializer<CommitmentReason>, JsonDeserializer<CommitmentReason> {

    public CommitmentReasonAdapter() {
        super();
    }

    @Override
    public CommitmentReason deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        String status = element.getAsString();
        CommitmentReason statusEnum = CommitmentReason.fromString(status);
        return statusEnum;
    }

    @Override
    public JsonElement serialize(CommitmentReason src, Type type, JsonSerializationContext context) {
        if (src.toString() != null) {
            return new JsonPrimitive(src.toString());
        } else {
            return null;
        }
    }
}
