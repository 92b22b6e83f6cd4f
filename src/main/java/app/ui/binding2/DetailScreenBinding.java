/*
 * Binds the detail screen's LinearLayout root to seven child views: label, value, icon, action
 * button, caption, subtitle and toolbar. inflate creates the tree from R.layout.detail_screen_2
 * and calls bind. bind resolves the children one after another, each lookup running only if the
 * previous one succeeded, and constructs the binding after the last. A missing child ends the
 * chain with a NullPointerException that names its ID, so callers get either a fully populated
 * binding or none.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class DetailScreenBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private DetailScreenBinding(@NonNull LinearLayout rootView,
                                @NonNull TextView labelText,
                                @NonNull TextView valueText,
                                @NonNull ImageView iconImage,
                                @NonNull MaterialButton actionButton,
                                @NonNull TextView captionText,
                                @NonNull TextView subtitleText,
                                @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with the attach flag false and adding afterwards keeps inflate and bind
        // separate. When attachToParent is true, parent must not be null, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.detail_screen_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailScreenBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order: label, value, icon, button, caption, subtitle, toolbar.
        // Reordering them changes which ID is reported when several views are missing.
        int viewId = R.id.detailLabel;
        TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (labelText != null) {
            viewId = R.id.detailValue;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (valueText != null) {
                viewId = R.id.detailIcon;
                ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                if (iconImage != null) {
                    viewId = R.id.detailButton;
                    MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
                    if (actionButton != null) {
                        viewId = R.id.detailCaption;
                        TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (captionText != null) {
                            viewId = R.id.detailSubtitle;
                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (subtitleText != null) {
                                viewId = R.id.toolbar;
                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, viewId);
                                if (toolbar != null) {
                                    // The casts to LinearLayout and to each child type are
                                    // unchecked. A view of another class under one of these IDs
                                    // throws ClassCastException rather than the missing-view
                                    // error.
                                    return new DetailScreenBinding((LinearLayout) rootView, labelText,
                                            valueText, iconImage, actionButton, captionText,
                                            subtitleText, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, and viewId then holds the ID of that lookup. For
        // example, if the label and value are found but the icon is missing, the message names
        // detailIcon.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
