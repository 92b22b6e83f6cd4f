package app.navigation4;

import android.app.Activity;

import app.routes.ActivityLookup;

import c5.c0_2;
import c5.k0_2;
import c5.o_2;
import c5.z_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class AppNavigator {
    private final z_2 navigationHost;

    public AppNavigator(z_2 navigationHost) {
        Intrinsics.checkNotNullParameter(navigationHost, "navigationHost");
        this.navigationHost = navigationHost;
    }

    /**
     * Acts only when Y() returns false. If no activity is found for the host's z(), the call does
     * nothing.
     */
    public final void finishHostActivity() {
        if (!this.navigationHost.Y()) {
            Activity activity = ActivityLookup.findActivity(this.navigationHost.z());
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Passes only the path. The trailing 6 and nulls go to o_2.U as given.
     */
    public final void navigateToPath(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        o_2.U(this.navigationHost, str, null, null, 6, null);
    }

    /**
     * Navigates to path with options built in the lambda below, which applies endPath through h
     * and sets c(true) inside it.
     */
    public final void navigateToPathWithEndPath(final String str, final String str2) {
        Intrinsics.checkNotNullParameter(str, "path");
        Intrinsics.checkNotNullParameter(str2, "endPath");
        this.navigationHost.T(str, new Function1() {
            public final void invoke(final c0_2 navOptions) {
                Intrinsics.checkNotNullParameter(navOptions, "$this$navigate");
                navOptions.h(str2, new Function1() {
                    public final void invoke(k0_2 popUpTo) {
                        Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                        popUpTo.c(true);
                    }

                    // Untyped bridge that casts and delegates to the typed invoke. Passing any
                    // other type throws ClassCastException.
                    public Object invoke(Object obj) {
                        invoke((k0_2) obj);
                        return Unit.INSTANCE;
                    }
                });
            }

            // Bridge for the outer options lambda. Its result is always Unit.INSTANCE.
            public Object invoke(Object obj) {
                invoke((c0_2) obj);
                return Unit.INSTANCE;
            }
        });
    }
}
