package app.navigation4;

import android.app.Activity;

import app.routes.ActivityLookup;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class AppNavigator {
    private final NavHostController navigationHost;

    public AppNavigator(NavHostController navigationHost) {
        Intrinsics.checkNotNullParameter(navigationHost, "navigationHost");
        this.navigationHost = navigationHost;
    }

    /**
     * Acts only when popBackStack() returns false. If no activity is found for the host's context, the call does
     * nothing.
     */
    public final void finishHostActivity() {
        if (!this.navigationHost.popBackStack()) {
            Activity activity = ActivityLookup.findActivity(this.navigationHost.getContext());
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Passes only the path; NavController.navigate gets null options and extras.
     */
    public final void navigateToPath(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.navigationHost.navigate(path, null, null);
    }

    /**
     * Navigates to path with options built in the lambda below, which applies endPath through popUpTo
     * and sets setInclusive(true) inside it.
     */
    public final void navigateToPathWithEndPath(final String path, final String endPath) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(endPath, "endPath");
        this.navigationHost.navigate(path, new Function1() {
            public final void invoke(final NavOptionsBuilder navOptions) {
                Intrinsics.checkNotNullParameter(navOptions, "$this$navigate");
                navOptions.popUpTo(endPath, new Function1() {
                    public final void invoke(PopUpToBuilder popUpTo) {
                        Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                        popUpTo.setInclusive(true);
                    }

                    // Untyped bridge that casts and delegates to the typed invoke. Passing any
                    // other type throws ClassCastException.
                    public Object invoke(Object obj) {
                        invoke((PopUpToBuilder) obj);
                        return Unit.INSTANCE;
                    }
                });
            }

            // Bridge for the outer options lambda. Its result is always Unit.INSTANCE.
            public Object invoke(Object obj) {
                invoke((NavOptionsBuilder) obj);
                return Unit.INSTANCE;
            }
        });
    }
}
