/*
 * Binds a screen with a ConstraintLayout root to eight children: an action button, a divider, and
 * title, icon, toolbar, subtitle, body and footer views. The one-argument inflate delegates with
 * no parent. The three-argument form inflates R.layout.toolbar_screen and calls bind. bind
 * resolves the children in a fixed order, each lookup guarded by the success of the one before. It
 * either returns a fully populated binding or throws a NullPointerException naming the first
 * missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class ToolbarScreenBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Typed as plain View, so whatever widget class carries the divider ID is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView footerText;

    private ToolbarScreenBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull MaterialButton actionButton,
                                 @NonNull View divider,
                                 @NonNull TextView titleText,
                                 @NonNull AppCompatImageView iconImage,
                                 @NonNull MaterialToolbar toolbar,
                                 @NonNull TextView subtitleText,
                                 @NonNull TextView bodyText,
                                 @NonNull TextView footerText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.divider = divider;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root gets no parent layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater is told not to attach the view. If attachToParent is true, the root is
        // added with addView afterwards, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.toolbar_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarScreenBinding bind(@NonNull View rootView) {
        // The lookup order is button, divider, title, icon, toolbar, subtitle, body, footer. When
        // several views are missing, only the earliest is named in the error.
        int viewId = R.id.toolbarScreenButton;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
        if (actionButton != null) {
            viewId = R.id.divider;
            // There is no cast here, so unlike the other lookups this one cannot throw
            // ClassCastException.
            View divider = ViewBindings.findChildViewById(rootView, viewId);
            if (divider != null) {
                viewId = R.id.toolbarScreenTitle;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (titleText != null) {
                    viewId = R.id.toolbarScreenIcon;
                    AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                    if (iconImage != null) {
                        // The toolbar uses the screen-prefixed toolbarScreenToolbar ID, not the
                        // toolbar ID used by the frame, detail and permissions bindings.
                        viewId = R.id.toolbarScreenToolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, viewId);
                        if (toolbar != null) {
                            viewId = R.id.toolbarScreenSubtitle;
                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (subtitleText != null) {
                                viewId = R.id.toolbarScreenBody;
                                TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                if (bodyText != null) {
                                    viewId = R.id.toolbarScreenFooter;
                                    TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (footerText != null) {
                                        return new ToolbarScreenBinding((ConstraintLayout) rootView,
                                                actionButton, divider, titleText, iconImage, toolbar,
                                                subtitleText, bodyText, footerText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the button through the toolbar are found and the subtitle is missing,
        // viewId is toolbarScreenSubtitle here. The message then names it, and the body and footer
        // are never checked.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
