package co.dorrevia.core.util;

import android.content.Context;

import java.util.Map;

import st.h0_2;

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
    Object load(Context context, vt.d_2<? super h0_2> continuation);
}
