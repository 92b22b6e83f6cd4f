/*
 * Static setters, one per injected field of LaunchActivity, that an injector in this package calls
 * to fill those package-private fields. Each one assigns its argument directly and touches no
 * other field, so the calls may run in any order.
 */
package co.dorrevia.app.ui.launch;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;
import app.bridge.JsonBridge;

import co.dorrevia.core.util.SyncController;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

public final class LaunchActivity_Injections {

    public static void injectAnalytics(LaunchActivity instance, AnalyticsHelper analytics) {
        instance.analytics = analytics;
    }

    public static void injectPinManager(LaunchActivity instance, SyncController pinManager) {
        instance.pinManager = pinManager;
    }

    public static void injectSessionHelper(
            LaunchActivity object, JsonBridge sessionHelper) {
        object.sessionHelper = sessionHelper;
    }

    /**
     * The Navigator argument becomes the activity's navigator field.
     */
    public static void injectNavigator(LaunchActivity object, Navigator presenter) {
        object.navigator = presenter;
    }

    public static void injectUserSession(LaunchActivity object, AccountStore userSession) {
        object.userSession = userSession;
    }
}
