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

import r5.a_2;
import r5.b_2;
import res.LayoutIds;
import res.ViewIds;

/**
 * Holds the eight child views of the toolbarScreen layout plus its ConstraintLayout root. Every
 * field is set once, after its lookup returned non-null.
 */
public final class ToolbarScreenBinding implements a_2 {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * divider is typed as a plain View, so its lookup has no cast and any view class with that id
     * is accepted.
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
    public ConstraintLayout b() {
        return rootView;
    }

    @NonNull
    public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflates with attach false even when a parent is given, so the parent only supplies
        // layout params and addView does the attaching. A true attachToParent with a null parent
        // throws at addView.
        View root = inflater.inflate(LayoutIds.toolbarScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarScreenBinding bind(@NonNull View rootView) {
        // Lookups run in field order, and each starts only once the previous one found its view.
        // viewId is reassigned before each lookup, so it names the view that stopped the chain.
        // Example: if button, divider and title are found but the icon is missing, viewId is left
        // at toolbarScreenIcon.
        int viewId = ViewIds.toolbarScreenButton;
        MaterialButton actionButton = (MaterialButton) b_2.a(rootView, viewId);
        if (actionButton != null) {
            viewId = ViewIds.divider;
            View divider = b_2.a(rootView, viewId);
            if (divider != null) {
                viewId = ViewIds.toolbarScreenTitle;
                TextView titleText = (TextView) b_2.a(rootView, viewId);
                if (titleText != null) {
                    viewId = ViewIds.toolbarScreenIcon;
                    AppCompatImageView iconImage = (AppCompatImageView) b_2.a(rootView, viewId);
                    if (iconImage != null) {
                        viewId = ViewIds.toolbarScreenToolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) b_2.a(rootView, viewId);
                        if (toolbar != null) {
                            viewId = ViewIds.toolbarScreenSubtitle;
                            TextView subtitleText = (TextView) b_2.a(rootView, viewId);
                            if (subtitleText != null) {
                                viewId = ViewIds.toolbarScreenBody;
                                TextView bodyText = (TextView) b_2.a(rootView, viewId);
                                if (bodyText != null) {
                                    viewId = ViewIds.toolbarScreenFooter;
                                    TextView footerText = (TextView) b_2.a(rootView, viewId);
                                    if (footerText != null) {
                                        // The root must be a ConstraintLayout, or this cast
                                        // throws.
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
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
