package co.dorrevia.core.util;

import android.content.Context;

import java.util.Map;

import kotlin.Unit;

/**
 * Simple generic key value store abstraction.
 */
public interface KeyValueStore {
    boolean matches(String key, String value);

    String getValue(String key);

    Map<String, String> getValues(String key);

    void reset();

    /**
     * Completion is delivered through the continuation parameter, not through a typed return
     * value.
     */
    Object load(Context context, kotlin.coroutines.Continuation<? super Unit> continuation);
}
