/*
 * Collects the views of the text_fields layout into one immutable holder: three
 * SproutStyledTextField inputs, a label, a toolbar and a Material button under a ConstraintLayout.
 * Either inflate overload builds the layout and delegates to bind. bind resolves the six children
 * by id one at a time and constructs the binding only if none is missing. The views are exposed as
 * public final fields, so callers read them directly.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.core.ui.text_field.SproutStyledTextField;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.melvavo.branch.branch_demo_android.R;

public final class TextFieldsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton button;

    public final TextView label;

    public final SproutStyledTextField firstField;

    public final SproutStyledTextField secondField;

    public final MaterialToolbar toolbar;

    public final SproutStyledTextField thirdField;

    private TextFieldsBinding(ConstraintLayout rootView, SproutStyledTextField firstField,
            SproutStyledTextField secondField, TextView label, MaterialToolbar toolbar,
            MaterialButton button, SproutStyledTextField thirdField) {
        this.rootView = rootView;
        this.firstField = firstField;
        this.secondField = secondField;
        this.label = label;
        this.toolbar = toolbar;
        this.button = button;
        this.thirdField = thirdField;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Order is firstField, secondField, formLabel, formToolbar, formButton, thirdField. id is
     * overwritten before every lookup, so the first null carries control to the throw with that
     * id. For example, a missing formButton gives a message naming formButton even though the four
     * views before it were found. The root is cast to ConstraintLayout only after all six lookups
     * succeed.
     */
    public static TextFieldsBinding bind(View rootView) {
        int id;
        id = R.id.firstField;
        SproutStyledTextField firstField = ViewBindings.findChildViewById(rootView, id);
        if (firstField != null) {
            id = R.id.secondField;
            SproutStyledTextField secondField = ViewBindings.findChildViewById(rootView, id);
            if (secondField != null) {
                id = R.id.formLabel;
                TextView label = ViewBindings.findChildViewById(rootView, id);
                if (label != null) {
                    id = R.id.formToolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        id = R.id.formButton;
                        MaterialButton button = ViewBindings.findChildViewById(rootView, id);
                        if (button != null) {
                            id = R.id.thirdField;
                            SproutStyledTextField thirdField = ViewBindings.findChildViewById(rootView, id);
                            if (thirdField != null) {
                                return new TextFieldsBinding((ConstraintLayout) rootView, firstField, secondField,
                                    label, toolbar, button, thirdField);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overload with no parent: the root is returned detached and without parent layout parameters.
     */
    public static TextFieldsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextFieldsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false here. addView below attaches the root when requested and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.text_fields, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
