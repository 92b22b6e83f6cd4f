/*
 * Copies SharedPreferences entries from one store to another by dispatching each value on its
 * runtime type. copyAll reads the source's full map and passes every key and value to putValue.
 * putValue opens a separate editor for each entry and writes it with apply, which commits
 * asynchronously.
 */
package app.api;

import android.content.SharedPreferences;

import co.dorrevia.core.util.BranchLog;

import java.util.Map;
import java.util.Set;

public final class SharedPreferencesKt {
    public static final void copyAll(SharedPreferences source, SharedPreferences dest) {
        try {
            // Keys that exist only in dest are left untouched, and matching keys are overwritten.
            for (Map.Entry entry : source.getAll().entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                putValue(dest, key, value);
            }
        } catch (SecurityException e) {
            BranchLog.exception(SharedPreferences.class, e);
        }
    }

    public static final void putValue(SharedPreferences $this$putValue, String key, Object value) {
        // A null value goes through putString, which the Editor treats as removing the key.
        if (value instanceof String || value == null) {
            SharedPreferences.Editor edit$iv = $this$putValue.edit();
            edit$iv.putString(key, (String) value);
            edit$iv.apply();
        } else if (value instanceof Integer) {
            SharedPreferences.Editor edit$iv2 = $this$putValue.edit();
            edit$iv2.putInt(key, (Integer) value);
            edit$iv2.apply();
        } else if (value instanceof Boolean) {
            SharedPreferences.Editor edit$iv3 = $this$putValue.edit();
            edit$iv3.putBoolean(key, (Boolean) value);
            edit$iv3.apply();
        } else if (value instanceof Float) {
            SharedPreferences.Editor edit$iv4 = $this$putValue.edit();
            edit$iv4.putFloat(key, (Float) value);
            edit$iv4.apply();
        } else if (value instanceof Long) {
            SharedPreferences.Editor edit$iv5 = $this$putValue.edit();
            edit$iv5.putLong(key, (Long) value);
            edit$iv5.apply();
        } else if (value instanceof Set) {
            // The set elements are not checked here and are assumed to be strings.
            SharedPreferences.Editor edit$iv6 = $this$putValue.edit();
            edit$iv6.putStringSet(key, (Set<String>) value);
            edit$iv6.apply();
        } else {
            // Any other type, for example Double, is only logged and is not written.
            BranchLog.error(SharedPreferences.class, "Unsupported Type: " + value);
        }
    }
}
