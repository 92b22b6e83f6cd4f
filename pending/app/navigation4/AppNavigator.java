package app.navigation4;

import android.app.Activity;

import app.routes.ActivityLookup;

import c5.c0_2;
import c5.k0_2;
import c5.o_2;
import c5.z_2;

import cu.l_2;

import du.s_2;

import st.h0_2;

public final class AppNavigator {
    private final z_2 navigationHost;

    public AppNavigator(z_2 navigationHost) {
        s_2.h(navigationHost, "navigationHost");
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
        s_2.h(str, "path");
        o_2.U(this.navigationHost, str, null, null, 6, null);
    }

    /**
     * Navigates to path with options built in the lambda below, which applies endPath through h
     * and sets c(true) inside it.
     */
    public final void navigateToPathWithEndPath(final String str, final String str2) {
        s_2.h(str, "path");
        s_2.h(str2, "endPath");
        this.navigationHost.T(str, new l_2() {
            public final void invoke(final c0_2 navOptions) {
                s_2.h(navOptions, "$this$navigate");
                navOptions.h(str2, new l_2() {
                    public final void invoke(k0_2 popUpTo) {
                        s_2.h(popUpTo, "$this$popUpTo");
                        popUpTo.c(true);
                    }

                    // Untyped bridge that casts and delegates to the typed invoke. Passing any
                    // other type throws ClassCastException.
                    public Object invoke(Object obj) {
                        invoke((k0_2) obj);
                        return h0_2.a;
                    }
                });
            }

            // Bridge for the outer options lambda. Its result is always h0_2.a.
            public Object invoke(Object obj) {
                invoke((c0_2) obj);
                return h0_2.a;
            }
        });
    }
}
