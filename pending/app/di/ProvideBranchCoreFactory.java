package app.di;

import android.content.Context;

import app.account.AccountStore;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.LogDigester;
import co.dorrevia.core.util.NetworkStateMonitor;

import rs.d_2;
import rt.a_2;

/**
 * Stateless provider: each call asks DeviceModule$DeviceModule.createDeviceInfo for a new
 * DeviceInfoProvider and returns it after d_2.d.
 */
public final class ProvideBranchCoreFactory implements a_2 {
    public static DeviceInfoProvider provide(DeviceModule$DeviceModule deviceModule, Context context, LogDigester logDigester, AccountStore accountStore, NetworkStateMonitor networkStateMonitor) {
        DeviceInfoProvider deviceInfoProvider = deviceModule.createDeviceInfo(context, logDigester, accountStore, networkStateMonitor);
        d_2.d(deviceInfoProvider);
        return deviceInfoProvider;
    }
}
