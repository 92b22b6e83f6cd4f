/*
 * Intercepts views whose required permissions are not all granted. When such a view supplies a
 * NAVIGATE action for that case, the handler navigates with it instead of showing the view.
 */
package navigation;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.util.PermissionHelper;
import app.albevel.AlbeVelController;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class PermissionNavigationHandler extends NavigationHandler {
    private final PermissionHelper permissionChecker;

    public PermissionNavigationHandler(AlbeVelController navigationTransaction) {
        super(navigationTransaction);
        Intrinsics.checkNotNullParameter(navigationTransaction, "navigationTransaction");
        // The permission helper is taken from the controller once, at construction.
        this.permissionChecker = navigationTransaction.getPermissionsUtility();
    }

    @Override
    public boolean handle(AlbeVelData viewData) {
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        Set<String> requiredPermissionKeys = viewData.getRequiredPermissionKeys();
        // No required keys, or all permissions granted, means false. Missing permissions with a
        // null or non-NAVIGATE fallback action also return false, leaving the view unhandled here.
        if (requiredPermissionKeys != null && !this.permissionChecker.hasPermissions(this.permissionChecker.toPermissionArray(requiredPermissionKeys))) {
            ButtonAction permissionMissingAction = viewData.getPermissionMissingAction();
            if (permissionMissingAction != null && permissionMissingAction.getName() == ButtonAction.ActionName.NAVIGATE) {
                navigateWithAction(permissionMissingAction);
                return true;
            }
        }
        return false;
    }
}
