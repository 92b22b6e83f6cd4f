/*
 * Builds device-level helpers: a NetworkStateMonitor around the system ConnectivityManager, a log
 * data collector, a device info provider and a permission helper.
 */
package app.di;

import android.content.Context;
import android.net.ConnectivityManager;

import app.account.AccountStore;
import co.dorrevia.core.util.DeviceDataProvider;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.FormItem;
import co.dorrevia.core.util.LogDataCollector;
import co.dorrevia.core.util.LogDigester;
import co.dorrevia.core.util.NetworkStateMonitor;
import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.PermissionManager;
import logging.ExceptionLogger;

public class DeviceModule {

    NetworkStateMonitor createConnectivityMonitor(Context context) {
        // getSystemService returns Object, so the cast is needed; the monitor gets the manager,
        // not the context.
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return new NetworkStateMonitor(connectivityManager);
    }

    FormItem createNetworkInfo(Context applicationContext, AccountStore sharedPreferences, LogDigester responseParser, ExceptionLogger branchLogger) {
        return new LogDataCollector(applicationContext, sharedPreferences, responseParser, branchLogger);
    }

    /**
     * Needs a NetworkStateMonitor like the one createConnectivityMonitor returns, so the monitor
     * is made before the device info provider.
     */
    DeviceInfoProvider createDeviceInfo(Context applicationContext, LogDigester responseParser, AccountStore sharedPreferences, NetworkStateMonitor ConnectivityMonitor) {
        return new DeviceDataProvider(applicationContext, responseParser, sharedPreferences, ConnectivityMonitor);
    }

    PermissionHelper createSystemInfo(Context applicationContext) {
        return new PermissionManager(applicationContext);
    }
}
