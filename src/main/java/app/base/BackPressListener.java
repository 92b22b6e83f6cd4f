/*
 * Default back-navigation handling: handleBackNavigation forwards to a static helper that checks
 * the host for null and does nothing more.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

public interface BackPressListener {
    default void handleBackNavigation(boolean fromBackNavigation) { BackPressListenerDefaults.applyBackNavigation(this, fromBackNavigation); }

    final class BackPressListenerDefaults {

        public static void applyBackNavigation(BackPressListener host, boolean fromBackNavigation) {
            Intrinsics.checkNotNullParameter(host, "this");
        }
    }
}
