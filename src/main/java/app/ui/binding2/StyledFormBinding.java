/*
 * Binds the styled_form layout, a ConstraintLayout form with three styled text fields, a submit
 * button, a link view, a divider and a guideline. inflate creates the view tree and optionally
 * attaches it, then bind resolves seven children one after another. Only when all are present does
 * it build the binding; otherwise it throws a NullPointerException naming the first absent
 * resource. Fields are final and set once in the private constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import co.dorrevia.core.ui.text_field.SproutStyledTextField;
import co.dorrevia.core.ui.widget.SproutLinkView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class StyledFormBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final SproutStyledTextField firstField;
    /**
     * Held as a plain View, so divider-specific calls need a cast.
     */
    public final View dividerView;
    /**
     * The guideline is a required lookup like the visible children, so a layout without it fails
     * to bind.
     */
    public final Guideline guideline;
    public final MaterialButton submitButton;
    public final SproutLinkView linkView;
    public final SproutStyledTextField secondField;
    public final SproutStyledTextField thirdField;

    private StyledFormBinding(
            ConstraintLayout rootView,
            MaterialButton submitButton,
            SproutStyledTextField firstField,
            SproutStyledTextField secondField,
            SproutStyledTextField thirdField,
            SproutLinkView linkView,
            View dividerView,
            Guideline guideline) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.linkView = linkView;
        this.dividerView = dividerView;
        this.guideline = guideline;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static StyledFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters for the root, while false keeps the inflater from
        // attaching. addView attaches only when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.styled_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StyledFormBinding bind(View rootView) {
        // Lookup order is submit_button, first_field, second_field, third_field, form_link_view,
        // divider_line, guideline. id is updated before each lookup, so with, for example, the
        // button and three fields present but form_link_view absent, the message names
        // form_link_view.
        int id = R.id.submit_button;
        MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
        if (submitButton != null) {
            id = R.id.first_field;
            SproutStyledTextField firstField = ViewBindings.findChildViewById(rootView, id);
            if (firstField != null) {
                id = R.id.second_field;
                SproutStyledTextField secondField = ViewBindings.findChildViewById(rootView, id);
                if (secondField != null) {
                    id = R.id.third_field;
                    SproutStyledTextField thirdField = ViewBindings.findChildViewById(rootView, id);
                    if (thirdField != null) {
                        id = R.id.form_link_view;
                        SproutLinkView linkView = ViewBindings.findChildViewById(rootView, id);
                        if (linkView != null) {
                            id = R.id.divider_line;
                            View dividerView = ViewBindings.findChildViewById(rootView, id);
                            if (dividerView != null) {
                                id = R.id.guideline;
                                Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                                if (guideline != null) {
                                    // The constructor takes the button before the fields, matching
                                    // the lookup order rather than the field declaration order.
                                    // The root is cast to ConstraintLayout only at this point.
                                    return new StyledFormBinding(
                                            (ConstraintLayout) rootView,
                                            submitButton,
                                            firstField,
                                            secondField,
                                            thirdField,
                                            linkView,
                                            dividerView,
                                            guideline);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any of the seven lookups returned null, and id then holds that lookup's
        // resource id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
