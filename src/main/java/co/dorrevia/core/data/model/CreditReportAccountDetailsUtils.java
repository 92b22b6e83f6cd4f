/*
 * Reads values from the JSON extras of a CreditReportAccountDetails and decodes each with the
 * caller's Gson instance. Most helpers read only the first entry of getDefaultViews().
 * fromScreenExtras searches those entries for a matching screen name, and fromResponseExtras reads
 * getResponseExtras() instead. The helpers check the list, and most also the extras map, for null
 * or empty, and then return null or false.
 */
package co.dorrevia.core.data.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CreditReportAccountDetailsUtils {
    /**
     * Only the first default view is consulted; later entries are ignored.
     */
    public static final boolean booleanExtra(CreditReportAccountDetails $receiver, Gson gson, String key) {
        Collection<AlbeVelData> defaultViews = $receiver.getDefaultViews();
        if (defaultViews == null || defaultViews.isEmpty()) {
            return false;
        }
        Map<String, JsonElement> extras = $receiver.getDefaultViews().get(0).getExtras();
        if (extras == null || extras.isEmpty()) {
            return false;
        }
        // A key missing from extras passes a null element to Gson, which yields a null Boolean.
        Boolean value = gson.fromJson($receiver.getDefaultViews().get(0).getExtras().get(key), boolean.class);
        // The null Boolean from a missing key becomes false here, so absent and false look the
        // same to callers.
        return value != null ? value.booleanValue() : false;
    }

    /**
     * The TypeToken supplies the full generic target type, for example a list of models, which a
     * plain Class cannot express.
     */
    public static final <T> T fromExtras(CreditReportAccountDetails $receiver, Gson gson, String key, TypeToken<T> typeToken) {
        Collection<AlbeVelData> defaultViews = $receiver.getDefaultViews();
        if (defaultViews == null || defaultViews.isEmpty()) {
            return null;
        }
        Map<String, JsonElement> extras = $receiver.getDefaultViews().get(0).getExtras();
        if (extras == null || extras.isEmpty()) {
            return null;
        }
        return gson.fromJson($receiver.getDefaultViews().get(0).getExtras().get(key), typeToken.getType());
    }

    public static final <T> T fromResponseExtras(CreditReportAccountDetails $receiver, Gson gson, String key, TypeToken<T> typeToken) {
        Map<String, JsonElement> responseExtras = $receiver.getResponseExtras();
        // containsKey is checked first, so an absent key returns null without calling Gson.
        if (responseExtras != null && !responseExtras.isEmpty() && $receiver.getResponseExtras().containsKey(key)) {
            return gson.fromJson($receiver.getResponseExtras().get(key), typeToken.getType());
        }
        return null;
    }

    public static final <T> T fromScreenExtras(CreditReportAccountDetails $receiver, Gson gson, String screenName, String key, TypeToken<T> typeToken) {
        Object obj;
        Collection<AlbeVelData> defaultViews = $receiver.getDefaultViews();
        if (defaultViews == null || defaultViews.isEmpty()) {
            return null;
        }
        // Linear search for the first default view whose screen name equals screenName; areEqual
        // also matches two nulls.
        Iterator<AlbeVelData> it = $receiver.getDefaultViews().iterator();
        while (true) {
            if (!it.hasNext()) {
                // When no entry matches, obj must be reset to null, or the last examined entry
                // would be used.
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((AlbeVelData) obj).getScreenName(), screenName)) {
                break;
            }
        }
        AlbeVelData albeVelData = (AlbeVelData) obj;
        if (albeVelData != null) {
            // The element type comes from the type token, as in fromExtras.
            JsonElement extra = albeVelData.getExtras().get(key);
            return gson.fromJson(extra, typeToken.getType());
        }
        return null;
    }

    /**
     * Only the first default view decides the result; a null or empty list means not a consent
     * screen.
     */
    public static final boolean isConsentScreen(CreditReportAccountDetails $receiver, Gson gson) {
        Collection<AlbeVelData> defaultViews = $receiver.getDefaultViews();
        if (defaultViews == null || defaultViews.isEmpty()) {
            return false;
        }
        // The screen name is run through Gson as a String before comparing; a null result compares
        // unequal and gives false.
        return Intrinsics.areEqual(gson.fromJson($receiver.getDefaultViews().get(0).getScreenName(), String.class), "credit_score_consent");
    }

    /**
     * Uses the same guards as booleanExtra, but returns null rather than false when data or the
     * key is missing.
     */
    public static final String stringExtra(CreditReportAccountDetails $receiver, Gson gson, String key) {
        Collection<AlbeVelData> defaultViews = $receiver.getDefaultViews();
        if (defaultViews == null || defaultViews.isEmpty()) {
            return null;
        }
        Map<String, JsonElement> extras = $receiver.getDefaultViews().get(0).getExtras();
        if (extras == null || extras.isEmpty()) {
            return null;
        }
        return gson.fromJson($receiver.getDefaultViews().get(0).getExtras().get(key), String.class);
    }
}
