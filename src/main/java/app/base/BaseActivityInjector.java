/*
 * Static setters that fill BaseActivity's package-private helper fields. Each setter writes
 * exactly one field, and until it has run, the matching getter on the activity returns null. The
 * tracker, analytics and account store fields of the parent class are set by CoreActivityInjector
 * instead.
 */
package app.base;

import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.ExperimentChecker;
import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.SyncController;
import co.dorrevia.core.util.ViewHelper;

import com.google.gson.Gson;

public final class BaseActivityInjector {

    public static void setBranchApi(BaseActivity instance, BranchApi arg) {
        instance.branchApi = arg;
    }

    public static void setSessionHelper(BaseActivity instance, SyncController arg) {
        instance.sessionHelper = arg;
    }

    public static void setPreferencesHelper(BaseActivity instance, DeviceInfoProvider arg) {
        instance.preferencesHelper = arg;
    }

    public static void setResourceHelper(BaseActivity instance, ExperimentChecker arg) {
        instance.resourceHelper = arg;
    }

    public static void setGsonParser(BaseActivity instance, Gson arg) {
        instance.gsonParser = arg;
    }

    public static void setNetworkHelper(BaseActivity instance, PermissionHelper arg) {
        instance.networkHelper = arg;
    }

    public static void setStringHelper(BaseActivity instance, ViewHelper arg) {
        instance.stringHelper = arg;
    }
}
