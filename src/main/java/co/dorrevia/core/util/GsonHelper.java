package co.dorrevia.core.util;

import android.content.Intent;
import android.os.Bundle;

import co.dorrevia.core.data.remote.adapter.LowercaseEnumTypeAdapterFactory;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

/**
 * Gson builders that share field naming and enum handling. Each getter builds a new Gson on every
 * call.
 */
public class GsonHelper {

    private static GsonBuilder createGsonBuilder() {
        // Field names map to lowercase underscore keys, e.g. firstName is read and written as
        // "first_name".
        return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapterFactory(new LowercaseEnumTypeAdapterFactory());
    }

    /**
     * Deprecated, callers should explicitly provide a gson instead
     */
    @Deprecated
    public static <T> T getObjectFromBundle(Bundle intent, String key, Class<T> clazz) {
        // Returns null when the bundle is null or has no string under the key.
        if (intent != null) {
            String serializedValue = intent.getString(key);
            if (serializedValue != null) {
                return getDefaultGson().fromJson(serializedValue, clazz);
            }
        }
        return null;
    }

    /**
     * Takes a TypeToken so generic types such as lists keep their element type when parsed.
     */
    public static <T> T getFromIntentWithType(Gson gson, Intent intent, String key, TypeToken<T> typeToken) {
        if (intent != null) {
            String serializedValue = intent.getStringExtra(key);
            if (serializedValue != null) {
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

    public static Gson getDefaultGson() {
        // The trailing Z is matched as a literal character, not parsed as a zone offset.
        return createGsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .create();
    }

    public static Gson getDateGson() {
        return createGsonBuilder().setDateFormat("MMM d, yyyy HH:mm:ss")
                .create();
    }

    public static Gson getDateAmPmGson() {
        return createGsonBuilder().setDateFormat("MMM d, yyyy hh:mm:ss a")
                .create();
    }

    public static Intent putToIntent(Intent intent, Gson gson, String key, Object toPut) {
        // A null object serializes to the JSON text "null", which the getters read back as null.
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
