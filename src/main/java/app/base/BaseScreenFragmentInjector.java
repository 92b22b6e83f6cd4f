/*
 * Static setters that fill BaseScreenFragment's package-private helper fields, one field per
 * setter. The fragment reads these fields directly: its getters return whatever was set, or null
 * before injection, and trackScreenViewed skips tracking while eventTracker is null. If
 * eventTracker is set, analyticsHelper has to be set as well, because screen tracking calls it
 * without a null check.
 */
package app.base;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;

import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.ExperimentChecker;
import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.SyncController;
import co.dorrevia.core.util.ViewHelper;

import com.google.gson.Gson;

public final class BaseScreenFragmentInjector {

    public static void setAnalyticsHelper(BaseScreenFragment instance, AnalyticsHelper arg) {
        instance.analyticsHelper = arg;
    }

    public static void setBranchApi(BaseScreenFragment instance, BranchApi arg) {
        instance.branchApi = arg;
    }

    public static void setSessionHelper(BaseScreenFragment instance, SyncController arg) {
        instance.sessionHelper = arg;
    }

    public static void setPreferencesHelper(BaseScreenFragment instance, DeviceInfoProvider arg) {
        instance.preferencesHelper = arg;
    }

    /**
     * Leaving this unset turns off screen-view tracking in onStart.
     */
    public static void setEventTracker(BaseScreenFragment instance, EventTracker arg) {
        instance.eventTracker = arg;
    }

    public static void setResourceHelper(BaseScreenFragment instance, ExperimentChecker arg) {
        instance.resourceHelper = arg;
    }

    public static void setGsonParser(BaseScreenFragment instance, Gson arg) {
        instance.gsonParser = arg;
    }

    public static void setNetworkHelper(BaseScreenFragment instance, PermissionHelper arg) {
        instance.networkHelper = arg;
    }

    public static void setSharedPreferences(BaseScreenFragment instance, AccountStore arg) {
        instance.sharedPreferences = arg;
    }

    public static void setStringHelper(BaseScreenFragment instance, ViewHelper arg) {
        instance.stringHelper = arg;
    }
}
