/*
 * Static setters that fill the analytics, tracker, account store and NavigationHandler fields of
 * BranchBaseActivity. BaseActivity inherits these fields: its error tracking, its onDestroy flush
 * and its getters read them, and error tracking is skipped while eventTracker is null.
 */
package app.base;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;

import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.NavigationHandler;

public final class CoreActivityInjector {

    public static void setAnalyticsHelper(BranchBaseActivity instance, AnalyticsHelper arg) {
        instance.analyticsHelper = arg;
    }

    public static void setHelper(BranchBaseActivity instance, NavigationHandler arg) {
        instance.branch1SupportUtility = arg;
    }

    public static void setEventTracker(BranchBaseActivity instance, EventTracker arg) {
        instance.eventTracker = arg;
    }

    public static void setSharedPreferences(BranchBaseActivity instance, AccountStore arg) {
        instance.sharedPreferences = arg;
    }
}
