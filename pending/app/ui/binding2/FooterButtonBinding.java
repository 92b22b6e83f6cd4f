package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import r5.a_2;
import r5.b_2;
import res.ViewIds;

/**
 * Binds a footer with a button, a title and a layout. Only bind is offered, so the caller supplies
 * the inflated view and does any attaching.
 */
public final class FooterButtonBinding implements a_2 {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView titleText;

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
    public LinearLayout b() {
        return rootView;
    }

    @NonNull
    public static FooterButtonBinding bind(@NonNull View rootView) {
        int viewId = ViewIds.footerButton;
        MaterialButton actionButton = (MaterialButton) b_2.a(rootView, viewId);
        if (actionButton != null) {
            // The title uses the general titleText id, so a missing title is reported under that
            // name.
            viewId = ViewIds.titleText;
            TextView titleText = (TextView) b_2.a(rootView, viewId);
            if (titleText != null) {
                viewId = ViewIds.footerLayout;
                LinearLayout footerLayout = (LinearLayout) b_2.a(rootView, viewId);
                if (footerLayout != null) {
                    // The root must itself be a LinearLayout, separate from the nested
                    // footerLayout.
                    return new FooterButtonBinding((LinearLayout) rootView, actionButton, titleText,
                            footerLayout);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
