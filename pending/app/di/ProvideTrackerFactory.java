package app.di;

import android.content.Context;

import co.dorrevia.core.util.PermissionHelper;

import rs.d_2;
import rt.a_2;

/**
 * Stateless provider: each call gets its PermissionHelper from
 * DeviceModule$DeviceModule.createSystemInfo.
 */
public final class ProvideTrackerFactory implements a_2 {
    public static PermissionHelper provide(DeviceModule$DeviceModule deviceModule, Context context) {
        PermissionHelper permissionHelper = deviceModule.createSystemInfo(context);
        d_2.d(permissionHelper);
        return permissionHelper;
    }
}
