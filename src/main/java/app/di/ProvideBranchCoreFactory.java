/*
 * Passes the context, log digester, account store and network monitor to DeviceModule unchanged
 * and in that order. The null check throws instead of letting a null DeviceInfoProvider out. The
 * NetworkStateMonitor it needs can come from ProvideConfigFactory, which uses the same
 * DeviceModule.
 */
package app.di;

import android.content.Context;

import app.account.AccountStore;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.LogDigester;
import co.dorrevia.core.util.NetworkStateMonitor;

import dagger.internal.Preconditions;

/**
 * Stateless provider: each call asks DeviceModule.createDeviceInfo for a new
 * DeviceInfoProvider and returns it after Preconditions.checkNotNullFromProvides.
 */
public final class ProvideBranchCoreFactory {
    public static DeviceInfoProvider provide(DeviceModule deviceModule, Context context, LogDigester logDigester, AccountStore accountStore, NetworkStateMonitor networkStateMonitor) {
        DeviceInfoProvider deviceInfoProvider = deviceModule.createDeviceInfo(context, logDigester, accountStore, networkStateMonitor);
        Preconditions.checkNotNullFromProvides(deviceInfoProvider);
        return deviceInfoProvider;
    }
}
