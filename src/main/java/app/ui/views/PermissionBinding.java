/*
 * Binds R.layout.permission, whose LinearLayout root holds a continue button, a
 * PermissionDescriptionTextView, a title and an inner content layout. bind looks these up by ID in
 * that order and throws a NullPointerException naming the first missing one; inflate builds the
 * layout, optionally adds it to a parent and then binds it.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.R;

import co.dorrevia.feature.airtimedata.permission.PermissionDescriptionTextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PermissionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton continueButton;
    public final PermissionDescriptionTextView descriptionView;
    public final TextView titleText;
    /**
     * An inner LinearLayout under R.id.content_layout, distinct from rootView.
     */
    public final LinearLayout contentLayout;

    private PermissionBinding(LinearLayout linearLayout, MaterialButton materialButton, PermissionDescriptionTextView permissionDescriptionTextView, TextView textView, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.continueButton = materialButton;
        this.descriptionView = permissionDescriptionTextView;
        this.titleText = textView;
        this.contentLayout = linearLayout2;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PermissionBinding bind(View view) {
        int i = R.id.continue_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.permission_description;
            // The cast needs the view under R.id.permission_description to be a
            // PermissionDescriptionTextView or a subclass, else ClassCastException.
            PermissionDescriptionTextView permissionDescriptionTextView = (PermissionDescriptionTextView) ViewBindings.findChildViewById(view, i);
            if (permissionDescriptionTextView != null) {
                i = R.id.permission_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.content_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        // The root view is cast to LinearLayout, so the layout's top element must
                        // be one.
                        return new PermissionBinding((LinearLayout) view, materialButton, permissionDescriptionTextView, textView, linearLayout);
                    }
                }
            }
        }
        // Reached after any null lookup, with i still holding the failed ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PermissionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so bind gets the inflated root; when attachToParent is true,
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.permission, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
