/*
 * Writes the LogOutUtility dependency directly into AppNotAuthorizedReceiver's logOutUtility field
 * during member injection.
 */
package receiver.injection;

import co.dorrevia.app.receiver.AppNotAuthorizedReceiver;

import app.navigation5.LogOutUtility;

public final class AppNotAuthorizedReceiverFieldInjector {
    public static void injectAppNotAuthorizedReceiverDependency(AppNotAuthorizedReceiver instance, LogOutUtility dep) {
        instance.logOutUtility = dep;
    }
}
