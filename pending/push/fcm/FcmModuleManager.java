/*
 * Installs, once per process, a background listener on DataSyncExecutor so that each time the app
 * goes to background the token retry executor of TokenRegistrationHandler is stopped. The static
 * flag is checked before and again inside the lock, so concurrent first calls register only one
 * listener, and it is set only after the listener has been added.
 */
package push.fcm;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import logger.Logger;

import sync.DataSyncExecutor;

public final class FcmModuleManager {

    public static final FcmModuleManager instance = new FcmModuleManager();

    private FcmModuleManager() {
    }

    private static boolean initialised = false;
    private static final Object lock = new Object();

    /**
     * Registers the app background listener of the FCM module once.
     */
    public final void initialiseModule() {
        if (initialised) {
            return;
        }
        synchronized (lock) {
            if (initialised) {
                return;
            }
            Logger.Companion companion = Logger.COMPANION;
            Logger.Companion.printWithDefaults(companion, 0, null, InitialiseModuleLog.instance, 3, null);
            // Each background event logs and then calls TokenRegistrationHandler.onAppBackground,
            // which calls shutdownNow on the retry executor; a later retry request creates a fresh
            // executor.
            DataSyncExecutor.INSTANCE.addBackgroundListener(context -> {
                handleAppBackground(context);
            });
            initialised = true;
        }
    }

    private static final void handleAppBackground(android.content.Context context) {
        Logger.Companion companion = Logger.COMPANION;
        Logger.Companion.printWithDefaults(companion, 0, null, AppBackgroundLog.instance, 3, null);
        TokenRegistrationHandler.instance.onAppBackground(context);
    }

    /**
     * Stateless message suppliers kept as singletons, so one instance of each is reused for every
     * log call instead of being created per call.
     */
    private static final class InitialiseModuleLog extends Lambda<String> implements Function0<String> {
        public static final InitialiseModuleLog instance = new InitialiseModuleLog();

        InitialiseModuleLog() {
            super(0);
        }

        @Override
        public String invoke() {
            return "FCM_6.1.2_FcmModuleManager initialiseModule() : Initialising FCM module";
        }
    }

    private static final class AppBackgroundLog extends Lambda<String> implements Function0<String> {
        public static final AppBackgroundLog instance = new AppBackgroundLog();

        AppBackgroundLog() {
            super(0);
        }

        @Override
        public String invoke() {
            return "FCM_6.1.2_FcmModuleManager onAppBackground() : ";
        }
    }
}
