/*
 * Takes only a context besides the module. The check turns a null PermissionHelper from
 * DeviceModule into an exception instead of a null dependency.
 */
package app.di;

import android.content.Context;

import co.dorrevia.core.util.PermissionHelper;

import dagger.internal.Preconditions;

/**
 * Stateless provider: each call gets its PermissionHelper from
 * DeviceModule.createSystemInfo.
 */
public final class ProvideTrackerFactory {
    public static PermissionHelper provide(DeviceModule deviceModule, Context context) {
        PermissionHelper permissionHelper = deviceModule.createSystemInfo(context);
        Preconditions.checkNotNullFromProvides(permissionHelper);
        return permissionHelper;
    }
}
