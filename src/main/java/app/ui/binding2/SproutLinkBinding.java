/*
 * Binds a screen with a LinearLayout root to a logo image, a SproutLinkView, an action button and
 * a title. Both inflate overloads feed bind, with the one-argument form passing no parent. bind
 * finds the four children in order and returns a binding only when all of them exist. Otherwise it
 * throws a NullPointerException that names the first missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class SproutLinkBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final SproutLinkView sproutLinkView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView titleText;

    private SproutLinkBinding(@NonNull LinearLayout rootView,
                              @NonNull ImageView logoImage,
                              @NonNull SproutLinkView sproutLinkView,
                              @NonNull MaterialButton actionButton,
                              @NonNull TextView titleText) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.sproutLinkView = sproutLinkView;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SproutLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SproutLinkBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater never attaches the view here. When attachToParent is true, the root is
        // added with addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.sprout_link_screen_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SproutLinkBinding bind(@NonNull View rootView) {
        // Lookups go logo, link view, button, title. The title is found by the generic titleText
        // ID, which the footer and permissions bindings in this package also use for their own
        // layouts.
        int viewId = R.id.logoImage;
        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (logoImage != null) {
            viewId = R.id.sproutLinkView;
            SproutLinkView sproutLinkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, viewId);
            if (sproutLinkView != null) {
                viewId = R.id.sproutLinkButton;
                MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
                if (actionButton != null) {
                    viewId = R.id.titleText;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (titleText != null) {
                        return new SproutLinkBinding((LinearLayout) rootView, logoImage, sproutLinkView,
                                actionButton, titleText);
                    }
                }
            }
        }
        // For example, with the logo present but the link view missing, viewId is sproutLinkView
        // here, and the button and title are never looked up.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
