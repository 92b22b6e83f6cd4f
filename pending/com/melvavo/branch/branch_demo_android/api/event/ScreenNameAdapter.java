/*
 * Converts a ScreenName to and from a bare JSON string for Gson. Writing uses the value's
 * toString() text, and reading passes the string to ScreenName.fromString.
 */
package com.melvavo.branch.branch_demo_android.api.event;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ScreenNameAdapter implements JsonDeserializer<ScreenName>, JsonSerializer<ScreenName> {

  @Override
  public ScreenName deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {
    // The element must be a primitive that can be read as a string. Which constant the string maps
    // to is decided by ScreenName.fromString.
    return ScreenName.fromString(json.getAsString());
  }

  @Override
  public JsonElement serialize(ScreenName src, Type typeOfSrc, JsonSerializationContext context) {
    // toString() is called twice here. When it returns null, the serializer returns a null element
    // instead of a primitive.
    return src.toString() != null ? new JsonPrimitive(src.toString()) : null;
  }
}
