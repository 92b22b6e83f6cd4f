/*
 * Gson factory that reads and writes enum values as the lowercase form of each constant's
 * toString(). For any enum type it builds a lookup map from lowercase string to constant. The
 * adapter it returns writes that string and reads by exact lookup in the map. For a non-enum type
 * it returns null, so Gson moves on to other factories.
 */
package co.dorrevia.core.data.remote.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LowercaseEnumTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        @SuppressWarnings("unchecked")
        Class<T> rawType = (Class<T>) type.getRawType();
        if (!rawType.isEnum()) {
            return null;
        }

        // The map is built fresh on each create call. If two constants lowercase to the same
        // string, the one listed later in the enum wins.
        final Map<String, T> lowercaseToConstant = new HashMap<>();
        for (T constant : rawType.getEnumConstants()) {
            // Uses toString() rather than name(). An enum like EventAction that overrides toString
            // is therefore keyed by its own string: ENTERED_AUTOMATICALLY maps from
            // "entered_automatically".
            lowercaseToConstant.put(toLowercase(constant), constant);
        }

        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(toLowercase(value));
                }
            }

            @Override
            public T read(JsonReader reader) throws IOException {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                } else {
                    // The incoming string is not lowercased before lookup. So "SELECTED", or any
                    // unknown value, reads as null instead of throwing.
                    return lowercaseToConstant.get(reader.nextString());
                }
            }
        };
    }

    private String toLowercase(Object o) {
        return o.toString().toLowerCase(Locale.US);
    }
}
