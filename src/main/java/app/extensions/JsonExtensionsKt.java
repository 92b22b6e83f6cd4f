/*
 * Copies a JSONObject by walking its keys and recursing into nested objects, so edits to nested
 * objects in the copy leave the source alone. A null input returns null.
 */
package app.extensions;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonExtensionsKt {
    public static final JSONObject deepCopy(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return null;
        }
        JSONObject jSONObject2 = new JSONObject();
        Iterator<String> keys = jSONObject.keys();
        Intrinsics.checkNotNullExpressionValue(keys, "it.keys()");
        // The keys are collected into a list first. JSONArray values and all other non-object
        // values are put as they are, so arrays stay shared between the copy and the source.
        for (String next : SequencesKt.toList(SequencesKt.asSequence(keys))) {
            Object obj = jSONObject.get(next);
            if (obj instanceof JSONObject) {
                jSONObject2.put(next, deepCopy((JSONObject) obj));
            } else {
                jSONObject2.put(next, obj);
            }
        }
        return jSONObject2;
    }
}
