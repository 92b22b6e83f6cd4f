/*
 * Static helpers that write a Gson instance and a PermissionHelper directly into a
 * LivenessCaptureFragment's gson and permissionsUtility fields.
 */
package co.dorrevia.core.ui.verify_identity;

import co.dorrevia.core.util.PermissionHelper;

import com.google.gson.Gson;

public final class SelfieFragmentInjector {
    public static void injectGson(LivenessCaptureFragment instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectPermissionsUtility(LivenessCaptureFragment instance,
                                                PermissionHelper permissions) {
        instance.permissionsUtility = permissions;
    }
}
