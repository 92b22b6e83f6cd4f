package app.navigation5;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import c5.b0_2;
import c5.h0_2;
import c5.t;
import c5.v_2;

import com.melvavo.branch.branch_demo_android.R;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.d_2;

public final class FragmentNavigationKt {
    /**
     * A view with no tag adopts the controller's current destination, so the first check passes.
     * Once the controller has moved elsewhere, the tag no longer matches and navigation from this
     * fragment is refused, which stops a repeated navigate.
     */
    private static final boolean isDestinationCurrent(Fragment fragment) {
        t navController = d_2.a(fragment).B();
        Integer current = null;

        if (navController != null) {
            current = navController.v();
        }

        View view = fragment.getView();
        Object fragmentDestination = null;
        if (view != null) {
            fragmentDestination = view.getTag(R.id.tag_navigation_destination_id);
        }
        if (fragmentDestination == null) {
            fragmentDestination = current;
        }
        // The tag is written only on a match, so it keeps the first destination recorded.
        if (Intrinsics.areEqual(current, fragmentDestination)) {
            View view2 = fragment.getView();
            if (view2 != null) {
                view2.setTag(R.id.tag_navigation_destination_id, fragmentDestination);
            }
            return true;
        }
        Log.d("FragmentExtensions", "mayNavigate(): Current destination is not the current fragment.");
        return false;
    }

    public static final void navigate(Fragment $this$navigate,
                                      int resId,
                                      Bundle args,
                                      b0_2 navOptions,
                                      h0_2.a_2 navigatorExtras) {
        // A mismatch skips navigation silently apart from a debug log.
        if (isDestinationCurrent($this$navigate)) {
            d_2.a($this$navigate).O(resId, args, navOptions, navigatorExtras);
        }
    }

    public static final void navigateWithDirections(Fragment $this$navigateWithDirections,
                                                    v_2 directions,
                                                    b0_2 navOptions) {
        if (isDestinationCurrent($this$navigateWithDirections)) {
            d_2.a($this$navigateWithDirections).R(directions, navOptions);
        }
    }

    /**
     * Bits 2, 4 and 8 mark bundle, navOptions and navigatorExtras as omitted, and each is replaced
     * by null. Example: mask 6 nulls bundle and navOptions. The marker is not read.
     */
    public static void navigateDefaults(Fragment fragment,
                                        int resId,
                                        Bundle bundle,
                                        b0_2 navOptions,
                                        h0_2.a_2 navigatorExtras,
                                        int mask,
                                        Object marker) {
        if ((mask & 2) != 0) {
            bundle = null;
        }
        if ((mask & 4) != 0) {
            navOptions = null;
        }
        if ((mask & 8) != 0) {
            navigatorExtras = null;
        }
        navigate(fragment, resId, bundle, navOptions, navigatorExtras);
    }

    public static void navigateWithDirectionsDefaults(Fragment fragment,
                                                      v_2 directions,
                                                      b0_2 navOptions,
                                                      int mask,
                                                      Object marker) {
        // Bit 2 marks navOptions as omitted.
        if ((mask & 2) != 0) {
            navOptions = null;
        }
        navigateWithDirections(fragment, directions, navOptions);
    }
}
