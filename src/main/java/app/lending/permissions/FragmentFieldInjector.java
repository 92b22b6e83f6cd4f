/*
 * Assigns the two injected dependencies straight into a LendingPermissionsFragment's public
 * fields; the getters there throw if they are read before these setters have run.
 */
package app.lending.permissions;

import co.dorrevia.core.util.ChangeNotifier;
import co.dorrevia.core.util.PermissionHelper;

public final class FragmentFieldInjector {

    public static void setPermissionsUtility(
            LendingPermissionsFragment instance, PermissionHelper permissionsUtility) {
        instance.permissionsUtility = permissionsUtility;
    }

    public static void setLoginSyncManager(
            LendingPermissionsFragment instance, ChangeNotifier loginSyncManager) {
        instance.loginSyncManager = loginSyncManager;
    }
}
