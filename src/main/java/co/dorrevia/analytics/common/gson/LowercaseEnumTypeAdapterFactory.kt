/*
 * Reads and writes Gson enum values as the lowercase form of each constant's toString, using
 * Locale.US. For non-enum types the factory returns null, so Gson tries other adapters. For an
 * enum type it builds a lowercase-name-to-constant map once, and the adapter it returns uses that
 * map for reads and writes the same lowercase form back out.
 */
package co.dorrevia.analytics.common.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Locale

class LowercaseEnumTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T?>? {
        val rawType = type.rawType as Class<T>
        if (!rawType.isEnum) {
            return null
        }

        val mapping = HashMap<String, T?>()
        for (e: T? in rawType.getEnumConstants()) {
            // If two constants share a lowercase toString, the later one overwrites the earlier
            // key.
            mapping[lowercaseName(e)] = e
        }

        return object : TypeAdapter<T?>() {
            override fun read(reader: JsonReader): T? {
                // Input is not lowercased before lookup, so "ACTIVE" misses the key "active" and
                // yields null rather than an error.
                return if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    null
                } else mapping[reader.nextString()]
            }

            override fun write(out: JsonWriter, value: T?) {
                if (value == null) {
                    out.nullValue()
                } else {
                    out.value(lowercaseName(value))
                }
            }
        }
    }

    private fun <T> lowercaseName(value: T?): String {
        return value.toString().lowercase(Locale.US)
    }

}
