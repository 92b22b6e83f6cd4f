/*
 * Stores objects as JSON strings in Intent extras and Bundles and reads them back, using Gson
 * instances built here. Every builder uses snake_case field names and a lowercase enum adapter.
 * The default instance reads and writes Date as UTC ISO 8601, and the other two use fixed text
 * patterns. Readers return null when the container or key is missing; malformed JSON makes
 * fromJson throw.
 */
package co.dorrevia.core.util;

import android.content.Intent;
import android.os.Bundle;

import co.dorrevia.core.data.remote.adapter.LowercaseEnumTypeAdapterFactory;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

public class GsonHelper {

    /**
     * Dates as the server sends them, UTC timestamps such as "2024-05-01T09:30:00.000Z": read with
     * the zone they name and written in UTC, whatever the device's time zone.
     */
    private static final TypeAdapter<Date> UTC_DATE_ADAPTER = new TypeAdapter<Date>() {
        // nullSafe() wraps this adapter, so JSON nulls are handled before write or read is called,
        // and neither method sees a null.
        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            // The true argument keeps milliseconds in the output.
            out.value(ISO8601Utils.format(value, true));
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            String value = in.nextString();
            try {
                return ISO8601Utils.parse(value, new ParsePosition(0));
            } catch (ParseException e) {
                // Wraps the parse failure with the raw text, so fromJson throws
                // JsonSyntaxException instead of returning a partial object.
                throw new JsonSyntaxException(value, e);
            }
        }
    }.nullSafe();

    /**
     * A field named accountId maps to account_id in JSON. Each getter starts from a fresh builder,
     * so their settings never mix.
     */
    private static GsonBuilder createGsonBuilder() {
        return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapterFactory(new LowercaseEnumTypeAdapterFactory());
    }

    /**
     * Deprecated, callers should explicitly provide a gson instead
     */
    @Deprecated
    public static <T> T getObjectFromBundle(Bundle intent, String key, Class<T> clazz) {
        // Null Bundle or missing key gives null; any other string is parsed with the default UTC
        // Gson.
        if (intent != null) {
            String serializedValue = intent.getString(key);
            if (serializedValue != null) {
                return getDefaultGson().fromJson(serializedValue, clazz);
            }
        }
        return null;
    }

    public static <T> T getFromIntentWithType(Gson gson, Intent intent, String key, TypeToken<T> typeToken) {
        if (intent != null) {
            String serializedValue = intent.getStringExtra(key);
            if (serializedValue != null) {
                // The TypeToken keeps generic arguments, such as a List element type, that a Class
                // object would lose.
                return gson.fromJson(serializedValue, typeToken.getType());
            }
        }
        return null;
    }

    public static <T> T getFromIntent(Gson gson, Intent intent, String key, Class<T> clazz) {
        if (intent != null) {
            String serializedValue = intent.getStringExtra(key);
            if (serializedValue != null) {
                return gson.fromJson(serializedValue, clazz);
            }
        }
        return null;
    }

    public static <T> T getFromBundle(Gson gson, Bundle bundle, String key, Class<T> clazz) {
        if (bundle != null) {
            String serializedValue = bundle.getString(key);
            if (serializedValue != null) {
                return gson.fromJson(serializedValue, clazz);
            }
        }
        return null;
    }

    /**
     * Deprecated, please pass explicit gson object.
     */
    @Deprecated
    public static <T> T getFromIntentDefault(Intent intent, String key, Class<T> clazz) {
        return getFromIntent(getDefaultGson(), intent, key, clazz);
    }

    /**
     * Builds a new Gson on each call.
     */
    public static Gson getDefaultGson() {
        // The trailing Z is the UTC zone, so dates are read and written in UTC.
        return createGsonBuilder().registerTypeAdapter(Date.class, UTC_DATE_ADAPTER)
                .create();
    }

    public static Gson getDateGson() {
        // 24-hour clock; the next method is the same pattern on a 12-hour clock with an AM/PM
        // marker.
        return createGsonBuilder().setDateFormat("MMM d, yyyy HH:mm:ss")
                .create();
    }

    public static Gson getDateAmPmGson() {
        return createGsonBuilder().setDateFormat("MMM d, yyyy hh:mm:ss a")
                .create();
    }

    /**
     * Returns the Intent that putExtra returns, so calls can be chained.
     */
    public static Intent putToIntent(Intent intent, Gson gson, String key, Object toPut) {
        String serializedValue = gson.toJson(toPut);
        return intent.putExtra(key, serializedValue);
    }

    public static void putToBundle(Bundle bundle, Gson gson, String key, Object toPut) {
        String serializedValue = gson.toJson(toPut);
        bundle.putString(key, serializedValue);
    }

    public static void putToBundleDefault(Bundle bundle, String key, Object toPut) {
        putToBundle(bundle, getDefaultGson(), key, toPut);
    }

}
