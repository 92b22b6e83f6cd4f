/*
 * Supplies the NetworkStateMonitor that ProvideBranchCoreFactory takes as input. A null monitor
 * from the module makes the check throw instead of being returned.
 */
package app.di;

import android.content.Context;

import co.dorrevia.core.util.NetworkStateMonitor;

import dagger.internal.Preconditions;

/**
 * Stateless provider: each call gets its NetworkStateMonitor from
 * DeviceModule.createConnectivityMonitor.
 */
public final class ProvideConfigFactory {
    public static NetworkStateMonitor provide(DeviceModule deviceModule, Context context) {
        NetworkStateMonitor networkStateMonitor = deviceModule.createConnectivityMonitor(context);
        Preconditions.checkNotNullFromProvides(networkStateMonitor);
        return networkStateMonitor;
    }
}
