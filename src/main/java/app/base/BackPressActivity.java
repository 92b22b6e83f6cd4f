/*
 * Marks an activity whose back navigation is tracked. It exposes its launch Intent, and its static
 * helpers either set a true boolean extra on that Intent or pass a back-navigation flag on to
 * BackPressListener's handling.
 */
package app.base;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public interface BackPressActivity extends BackPressListener {

    Intent getIntent();

    final class BackPressActivityDefaults {

        public static void putBackNavigationExtra(BackPressActivity host) {
            Intrinsics.checkNotNullParameter(host, "this");
            host.getIntent().putExtra("co.dorrevia.core.ui.base.BackPressTracker.extras.back_navigation", true);
        }

        public static void handleBackNavigation(BackPressActivity host, boolean fromBackNavigation) {
            Intrinsics.checkNotNullParameter(host, "this");
            BackPressListener.BackPressListenerDefaults.applyBackNavigation(host, fromBackNavigation);
        }
    }
}
