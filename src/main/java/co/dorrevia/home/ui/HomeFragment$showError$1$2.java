/*
 * Snackbar behavior used by HomeFragment.showError to veto swipe dismissal.
 */
package co.dorrevia.home.ui;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment$showError$1$2 extends BaseTransientBottomBar.Behavior {
    HomeFragment$showError$1$2() {}

    // The error snackbar cannot be swiped away
    @Override
    public boolean canSwipeDismissView(View child) {
        // A null child fails this check before false is returned.
        Intrinsics.checkNotNullParameter(child, "child");
        return false;
    }
}
