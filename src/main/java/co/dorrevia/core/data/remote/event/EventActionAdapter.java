/*
 * Converts EventAction values to and from JSON strings for Gson. deserialize reads the element as
 * a plain string and hands it to EventAction.fromString. serialize writes the action's toString as
 * a JSON primitive.
 */
package co.dorrevia.core.data.remote.event;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/** Custom Gson serializer/deserializer for EventAction */
public class EventActionAdapter implements JsonDeserializer<EventAction>, JsonSerializer<EventAction> {

  @Override
  public EventAction deserialize(JsonElement json, Type type,
      JsonDeserializationContext jsonDeserializationContext) {
    // getAsString needs a primitive value; a JSON object element makes Gson throw here.
    String valueString = json.getAsString();
    return EventAction.fromString(valueString);
  }

  @Override
  public JsonElement serialize(EventAction eventAction, Type type,
      JsonSerializationContext jsonSerializationContext) {
    if (eventAction.toString() != null) {
      return new JsonPrimitive(eventAction.toString());
    } else {
      return null;
    }
  }
}
