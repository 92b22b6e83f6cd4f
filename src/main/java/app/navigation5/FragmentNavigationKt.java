/*
 * Guards Navigation-component calls made from a fragment so they run only while that fragment is
 * still the controller's current destination. isDestinationCurrent stores the destination id on
 * the fragment's view as a tag the first time it runs. Later calls compare that tag with the
 * controller's current destination, and navigate and navigateWithDirections skip the call when the
 * two differ. The two Defaults methods null out optional arguments selected by a bit mask, then
 * call the matching method.
 */
package app.navigation5;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import com.melvavo.branch.branch_demo_android.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.FragmentKt;

public final class FragmentNavigationKt {
    private static final boolean isDestinationCurrent(Fragment fragment) {
        NavDestination navController = FragmentKt.findNavController(fragment).getCurrentDestination();
        // current stays null when the controller has no current destination.
        Integer current = null;

        if (navController != null) {
            current = navController.getId();
        }

        View view = fragment.getView();
        Object fragmentDestination = null;
        if (view != null) {
            fragmentDestination = view.getTag(R.id.tag_navigation_destination_id);
        }
        // On the first check for a given view there is no tag yet. The current id is adopted, the
        // comparison succeeds, and the id is stored below.
        if (fragmentDestination == null) {
            fragmentDestination = current;
        }
        // Example: the view was tagged with id 7 when the fragment appeared, and after one
        // navigate the controller is at 9. A second tap compares 9 with 7, logs, and returns
        // false, so the repeat navigation is dropped. When both values are null, with no
        // destination and no view, areEqual treats them as equal and returns true.
        if (Intrinsics.areEqual(current, fragmentDestination)) {
            View view2 = fragment.getView();
            if (view2 != null) {
                // On later calls this writes back the value already stored; a newly created view
                // starts without a tag and takes the destination current at that moment.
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
                                      NavOptions navOptions,
                                      Navigator.Extras navigatorExtras) {
        if (isDestinationCurrent($this$navigate)) {
            FragmentKt.findNavController($this$navigate).navigate(resId, args, navOptions, navigatorExtras);
        }
    }

    public static final void navigateWithDirections(Fragment $this$navigateWithDirections,
                                                    NavDirections directions,
                                                    NavOptions navOptions) {
        if (isDestinationCurrent($this$navigateWithDirections)) {
            FragmentKt.findNavController($this$navigateWithDirections).navigate(directions, navOptions);
        }
    }

    public static void navigateDefaults(Fragment fragment,
                                        int resId,
                                        Bundle bundle,
                                        NavOptions navOptions,
                                        Navigator.Extras navigatorExtras,
                                        int mask,
                                        Object marker) {
        // Bit 2 clears bundle, bit 4 clears navOptions and bit 8 clears navigatorExtras. resId
        // always passes through and marker is never read. Example: mask 6 clears bundle and
        // navOptions but keeps the extras.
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
                                                      NavDirections directions,
                                                      NavOptions navOptions,
                                                      int mask,
                                                      Object marker) {
        // Only bit 2 is checked, and it clears navOptions; fragment and directions pass through
        // unchanged, and marker is unused.
        if ((mask & 2) != 0) {
            navOptions = null;
        }
        navigateWithDirections(fragment, directions, navOptions);
    }
}
