/*
 * Binds an already inflated footer view, a LinearLayout root, to its action button, title text and
 * footer layout. There is no inflate method, so callers must create the view themselves and pass
 * it to bind. bind resolves the three children in order and throws a NullPointerException naming
 * the first missing ID.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class FooterButtonBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView titleText;

    /**
     * footerLayout is a separate LinearLayout found by ID below the root, distinct from rootView.
     */
    @NonNull
    public final LinearLayout footerLayout;

    private FooterButtonBinding(@NonNull LinearLayout rootView,
                                @NonNull MaterialButton actionButton,
                                @NonNull TextView titleText,
                                @NonNull LinearLayout footerLayout) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterButtonBinding bind(@NonNull View rootView) {
        // The order is button, title, footer layout. viewId tracks the current lookup, so the
        // thrown message names whichever view was missing first, for example footerLayout when
        // only that one is absent.
        int viewId = R.id.footerButton;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
        if (actionButton != null) {
            viewId = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (titleText != null) {
                viewId = R.id.footerLayout;
                LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                if (footerLayout != null) {
                    return new FooterButtonBinding((LinearLayout) rootView, actionButton, titleText,
                            footerLayout);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
