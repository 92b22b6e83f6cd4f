package app.di;

import android.content.Context;

import co.dorrevia.core.util.NetworkStateMonitor;

import rs.d_2;
import rt.a_2;

/**
 * Stateless provider: each call gets its NetworkStateMonitor from
 * DeviceModule$DeviceModule.createConnectivityMonitor.
 */
public final class ProvideConfigFactory implements a_2 {
    public static NetworkStateMonitor provide(DeviceModule$DeviceModule deviceModule, Context context) {
        NetworkStateMonitor networkStateMonitor = deviceModule.createConnectivityMonitor(context);
        d_2.d(networkStateMonitor);
        return networkStateMonitor;
    }
}
