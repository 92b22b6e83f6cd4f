/*
 * Reads one typed value from the per-screen extras of a BranchDebitCardAccountDetails. It finds
 * the first default view whose screen name equals the requested one. Gson then turns that view's
 * extra under the given key into the type carried by the TypeToken.
 */
package co.dorrevia.debitcards.data.model;

import co.dorrevia.core.data.model.BranchDebitCardAccountDetails;
import co.dorrevia.core.data.model.AlbeVelData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class DebitCardAccountDetailsExtensionKt {
    public static final <T> T fromScreenExtras(BranchDebitCardAccountDetails details, Gson gson, String screenName, String key, TypeToken<T> typeToken) {
        AlbeVelData it;
        Intrinsics.checkNotNullParameter(details, "<this>");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(key, "key");
        Collection<AlbeVelData> defaultViews = details.getDefaultViews();
        // Null or empty default views give null at once, before any search.
        if (defaultViews == null || defaultViews.isEmpty()) {
            return null;
        } else {
            Iterator<AlbeVelData> iterator = details.getDefaultViews().iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    it = (AlbeVelData) element;
                    // Only the first match is used; Intrinsics.areEqual handles null, so a view
                    // with no screen name simply does not match.
                    if (Intrinsics.areEqual(it.getScreenName(), screenName)) {
                        break;
                    }
                } else {
                    it = null;
                    break;
                }
            }
            AlbeVelData viewData = it;
            if (viewData == null) {
                return null;
            }
            // A missing key gives a null element, which Gson's fromJson returns as null; an extra
            // that is not a JsonElement fails this cast with ClassCastException.
            JsonElement extra = (JsonElement) viewData.getExtras().get(key);
            Type type = typeToken.getType();
            return gson.fromJson(extra, type);
        }
    }
}
