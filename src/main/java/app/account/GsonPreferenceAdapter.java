/*
 * Stores values of type T in SharedPreferences as JSON text for the rx-preferences Preference API.
 * set encodes with the primary Gson, while get tries up to three Gson instances in turn: the
 * primary one, then the one from GsonHelper.getDateAmPmGson, then the one from
 * GsonHelper.getDateGson. The two fallback instances are created only after the first failure and
 * kept in fields for later calls.
 */
package app.account;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;

import co.dorrevia.core.util.GsonHelper;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonPreferenceAdapter<T> implements Preference.Adapter<T> {
    final Gson gson;
    private Gson fallbackGson;
    private Gson secondaryGson;
    /**
     * Only one of valueClass and valueType is set, depending on the constructor; get checks
     * valueType first.
     */
    private Class<T> valueClass;
    private Type valueType;

    public GsonPreferenceAdapter(Gson gson, Class<T> valueClass) {
        this.gson = gson;
        this.valueClass = valueClass;
    }

    public GsonPreferenceAdapter(Gson gson, Type valueType) {
        this.gson = gson;
        this.valueType = valueType;
    }

    /**
     * If the primary and AM/PM parsers both throw, the exception from the third parser is not
     * caught and reaches the caller of get.
     */
    private <T> T decodeWithClass(String serialized, Class<T> valueClass) {
        try {
            return gson.fromJson(serialized, valueClass);
        } catch (Exception e) {
            if (fallbackGson == null) {
                fallbackGson = GsonHelper.getDateAmPmGson();
            }

            try {
                return fallbackGson.fromJson(serialized, valueClass);
            } catch (Exception e2) {
                if (secondaryGson == null) {
                    secondaryGson = GsonHelper.getDateGson();
                }

                return secondaryGson.fromJson(serialized, valueClass);
            }
        }
    }

    /**
     * Follows the same three-step chain as decodeWithClass, for targets described by a Type rather
     * than a Class, such as parameterized generic types.
     */
    private <T> T decodeWithType(String serialized, Type valueType) {
        try {
            return gson.fromJson(serialized, valueType);
        } catch (Exception e) {
            if (fallbackGson == null) {
                fallbackGson = GsonHelper.getDateAmPmGson();
            }

            try {
                return fallbackGson.fromJson(serialized, valueType);
            } catch (Exception e2) {
                if (secondaryGson == null) {
                    secondaryGson = GsonHelper.getDateGson();
                }

                return secondaryGson.fromJson(serialized, valueType);
            }
        }
    }

    @Override
    public T get(String key, SharedPreferences preferences) {
        // A missing key, or a key whose stored string is null, yields null without calling Gson.
        if (preferences.contains(key)) {
            String json = preferences.getString(key, null);
            if (valueType != null) {
                return (json == null) ? null : decodeWithType(json, valueType);
            }
            return (json == null) ? null : decodeWithClass(json, valueClass);
        } else {
            return null;
        }
    }

    @Override
    public void set(String key, T value, SharedPreferences.Editor editor) {
        // Gson turns a null value into the text "null", so the key stays present and get decodes
        // it back to null.
        String json = gson.toJson(value);
        editor.putString(key, json);
    }
}
