/*
 * Static setters that each store one collaborator (analytics helper, event tracker, Gson or
 * account store) into the matching field of an IdentityOverviewFragment. Each method writes
 * exactly one field and returns nothing, so a field stays unset until its own setter is called.
 */
package co.dorrevia.core.ui.verify_identity;

import app.account.AccountStore;

import co.dorrevia.core.data.remote.event.EventTracker;

import com.google.gson.Gson;

import app.analytics5.AnalyticsHelper;

public final class VerifyIdentityFieldSetters {
    
    public static void setAnalyticsHelper(IdentityOverviewFragment instance,
                                          AnalyticsHelper analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }

    public static void setEventTracker(IdentityOverviewFragment instance, EventTracker eventTracker
    ) {
        instance.eventTracker = eventTracker;
    }

    public static void setGson(IdentityOverviewFragment instance, Gson gson) {
        instance.gson = gson;
    }

    public static void setSharedPreferences(IdentityOverviewFragment instance,
                                            AccountStore sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
