/*
 * Finds the first default view whose screen name equals screenName, then deserializes the JSON
 * element stored under key in that view's extras. Gson converts it using the type from typeToken.
 * Returns null when the account has no default views or none of them matches.
 */
package co.dorrevia.investments.data.model;

import co.dorrevia.core.data.model.InvestmentAccountDetails;
import co.dorrevia.core.data.model.AlbeVelData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class InvestmentAccountDetailsExtensionsKt {
    public static final <T> T fromScreenExtras(InvestmentAccountDetails investmentAccountDetails, Gson gson, String screenName, String key, TypeToken<T> typeToken) {
        AlbeVelData albeVelData;
        Intrinsics.checkNotNullParameter(investmentAccountDetails, "<this>");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(key, "key");
        Collection<AlbeVelData> defaultViews = investmentAccountDetails.getDefaultViews();
        // A null or empty collection returns null before any iteration.
        if (defaultViews == null || defaultViews.isEmpty()) {
            return null;
        }
        Iterator<AlbeVelData> iterator = investmentAccountDetails.getDefaultViews().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                albeVelData = null;
                break;
            }
            albeVelData = iterator.next();
            // The first match wins; later views with the same screen name are ignored.
            if (Intrinsics.areEqual(albeVelData.getScreenName(), screenName)) {
                break;
            }
        }
        AlbeVelData albeVelData2 = albeVelData;
        if (albeVelData2 == null) {
            return null;
        }
        // The extras value is cast to JsonElement before Gson converts it to the requested type.
        return gson.fromJson((JsonElement) albeVelData2.getExtras().get(key), typeToken.getType());
    }
}
