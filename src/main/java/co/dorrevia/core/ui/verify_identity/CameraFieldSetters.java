/*
 * Static helpers that assign a NavigationHandler and a SyncController to the supportUtility and
 * appUtils fields of a VerifyIdentityStatusFragment from outside the class.
 */
package co.dorrevia.core.ui.verify_identity;

import co.dorrevia.core.util.NavigationHandler;
import co.dorrevia.core.util.SyncController;

public final class CameraFieldSetters {
    public static void setTaskRunner(VerifyIdentityStatusFragment target, NavigationHandler supportUtility) {
        target.supportUtility = supportUtility;
    }

    public static void setErrorReporter(VerifyIdentityStatusFragment target, SyncController appUtils) {
        target.appUtils = appUtils;
    }
}
