/*
 * Reads and writes LogFileType as plain JSON strings for Gson; with no fields, reading and writing
 * do not affect each other.
 */
package co.dorrevia.core.data.remote.adapter;

import co.dorrevia.core.data.model.LogFileType;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A LogFileTypeAdapter.java formats LogFileType's strings to enums.
 */
public class LogFileTypeAdapter implements JsonSerializer<LogFileType>, JsonDeserializer<LogFileType> {

    public LogFileTypeAdapter() {
        super();
    }

    @Override
    public LogFileType deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        String fileType = element.getAsString();
        LogFileType fileTypeEnum = LogFileType.fromString(fileType);
        return fileTypeEnum;
    }

    @Override
    public JsonElement serialize(LogFileType src, Type type, JsonSerializationContext context) {
        if (src.toString() != null) {
            return new JsonPrimitive(src.toString());
        } else {
            return null;
        }
    }
}
