package co.dorrevia.core.data.model;

import i.f.d.f_2;
import i.f.d.l_2;
import i.f.d.z.a;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import m.s.c.h_2;

/**
 * Typed lookups by key. Every method returns false or null when the default views or extras are
 * null or empty.
 */
public final class CreditReportAccountDetailsUtils {
    public static final boolean booleanExtra(CreditReportAccountDetails $receiver, f_2 gson, String key) {
        Collection<AlbeVelData> defaultViews = $receiver.getDefaultViews();
        if (defaultViews == null || defaultViews.isEmpty()) {
            return false;
        }
        // Only the first default view is read; any later views are ignored.
        Map<String, l_2> extras = $receiver.getDefaultViews().get(0).getExtras();
        if (extras == null || extras.isEmpty()) {
            return false;
        }
        // A null conversion result counts as false.
        Boolean value = gson.a($receiver.getDefaultViews().get(0).getExtras().get(key), boolean.class);
        return value != null ? value.booleanValue() : false;
    }

    public static final <T> T fromExtras(CreditReportAccountDetails $receiver, f_2 gson, String key, a<T> typeToken) {
        Collection<AlbeVelData> defaultViews = $receiver.getDefaultViews();
        if (defaultViews == null || defaultViews.isEmpty()) {
            return null;
        }
        Map<String, l_2> extras = $receiver.getDefaultViews().get(0).getExtras();
        if (extras == null || extras.isEmpty()) {
            return null;
        }
        // The key need not be present; the result type comes from the type token.
        return gson.a($receiver.getDefaultViews().get(0).getExtras().get(key), typeToken.getType());
    }

    public static final <T> T fromResponseExtras(CreditReportAccountDetails $receiver, f_2 gson, String key, a<T> typeToken) {
        Map<String, l_2> responseExtras = $receiver.getResponseExtras();
        // The key must be present, but a present key mapped to null is still converted.
        if (responseExtras != null && !responseExtras.isEmpty() && $receiver.getResponseExtras().containsKey(key)) {
            return gson.a($receiver.getResponseExtras().get(key), typeToken.getType());
        }
        return null;
    }

    public static final <T> T fromScreenExtras(CreditReportAccountDetails $receiver, f_2 gson, String screenName, String key) {
        Object obj;
        Collection<AlbeVelData> defaultViews = $receiver.getDefaultViews();
        if (defaultViews == null || defaultViews.isEmpty()) {
            return null;
        }
        // Picks the first default view whose screen name matches screenName. With no match the
        // method returns null.
        Iterator<AlbeVelData> it = $receiver.getDefaultViews().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (h_2.a((Object) ((AlbeVelData) obj).getScreenName(), (Object) screenName)) {
                break;
            }
        }
        AlbeVelData albeVelData = (AlbeVelData) obj;
        if (albeVelData != null) {
            // The element type is only known where this function is inlined
            l_2 extra = albeVelData.getExtras().get(key);
            h_2.a();
            throw null;
        }
        return null;
    }

    public static final boolean isConsentScreen(CreditReportAccountDetails $receiver, f_2 gson) {
        Collection<AlbeVelData> defaultViews = $receiver.getDefaultViews();
        if (defaultViews == null || defaultViews.isEmpty()) {
            return false;
        }
        // True only when the first view's screen name converts to "credit_score_consent".
        return h_2.a((Object) (String) gson.a($receiver.getDefaultViews().get(0).getScreenName(), String.class), (Object) "credit_score_consent");
    }

    public static final String stringExtra(CreditReportAccountDetails $receiver, f_2 gson, String key) {
        Collection<AlbeVelData> defaultViews = $receiver.getDefaultViews();
        if (defaultViews == null || defaultViews.isEmpty()) {
            return null;
        }
        Map<String, l_2> extras = $receiver.getDefaultViews().get(0).getExtras();
        if (extras == null || extras.isEmpty()) {
            return null;
        }
        return gson.a($receiver.getDefaultViews().get(0).getExtras().get(key), String.class);
    }
}
