/*
 * Converts ScheduledRepaymentStatus values to and from JSON strings for Gson; the adapter keeps no
 * state and simply delegates to the enum's text methods.
 */
package co.dorrevia.core.data.remote.adapter;

import co.dorrevia.core.data.model.ScheduledRepaymentStatus;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A ScheduledRepaymentStatusAdapter.java formats ScheduledRepaymentStatus strings from API model to enums.
 */
public class ScheduledRepaymentStatusAdapter implements JsonSerializer<ScheduledRepaymentStatus>, JsonDeserializer<ScheduledRepaymentStatus> {

    public ScheduledRepaymentStatusAdapter() {
        super();
    }

    @Override
    public ScheduledRepaymentStatus deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        String status = element.getAsString();
        ScheduledRepaymentStatus repaymentStatusEnum = ScheduledRepaymentStatus.fromString(status);
        return repaymentStatusEnum;
    }

    @Override
    public JsonElement serialize(ScheduledRepaymentStatus src, Type type, JsonSerializationContext context) {
        if (src.toString() != null) {
            return new JsonPrimitive(src.toString());
        } else {
            return null;
        }
    }
}
