/*
 * Static setters for BaseTrackedFragment's public tracker, analytics and account store fields;
 * until a setter runs, the matching getter on the fragment throws
 * UninitializedPropertyAccessException.
 */
package app.base;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;

import co.dorrevia.core.data.remote.event.EventTracker;

public final class BaseTrackedFragmentInjector {

    public static void setAnalyticsHelper(BaseTrackedFragment instance, AnalyticsHelper arg) {
        instance.analyticsHelper = arg;
    }

    public static void setEventTracker(BaseTrackedFragment instance, EventTracker arg) {
        instance.eventTracker = arg;
    }

    public static void setSharedPreferences(BaseTrackedFragment instance, AccountStore arg) {
        instance.sharedPreferences = arg;
    }
}
