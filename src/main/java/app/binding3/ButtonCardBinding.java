/*
 * Turns the button_card layout into typed fields, either by inflating it through inflate or by
 * binding an existing root through bind. inflate ends by calling bind, and bind either returns a
 * binding with every field set or throws, naming the first required view it could not find. Three
 * children are looked up by id. The root itself fills both rootView and layout, so it must be a
 * ConstraintLayout.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the R.layout.button_card layout. The layout field and rootView are the same
 * object.
 */
public final class ButtonCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView label;

    private ButtonCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
            @NonNull ImageView icon, @NonNull ConstraintLayout layout, @NonNull TextView label) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
        this.layout = layout;
        this.label = label;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonCardBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the exception below.
        int id;
        // Each lookup sets id before it searches, so a break leaves id naming the view that
        // failed. When every view is found, control reaches the return and never gets past this
        // block.
        missingId: {
            id = R.id.cardButton;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // This is not a lookup. The root is reused as layout, so a root of another type throws
            // ClassCastException here instead of producing the missing-view message.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.cardLabel;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new ButtonCardBinding((ConstraintLayout) rootView, button, icon, layout, label);
        }
        // For example, with cardButton and iconImage present but cardLabel absent, id is
        // R.id.cardLabel. The message then ends in the full resource name, in package:id/entry
        // form, ending id/cardLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ButtonCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the parent supply layout params while this
        // method controls the adding. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.button_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
