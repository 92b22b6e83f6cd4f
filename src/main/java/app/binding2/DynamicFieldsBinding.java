/*
 * Binds a LinearLayout holding a dynamic fields container, an error layout with its text, a step
 * label and a primary button. Only bind is offered, so the caller must inflate the view first;
 * bind checks each of the five children by id and returns the binding or throws naming the first
 * missing id.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DynamicFieldsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as LinearLayout, so rows can be added to it with addView without a cast.
     */
    @NonNull
    public final LinearLayout dynamicFieldsLayout;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final TextView errorTextView;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final TextView stepTextView;

    private DynamicFieldsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dynamicFieldsLayout, @NonNull LinearLayout errorLayout,
            @NonNull TextView errorTextView, @NonNull MaterialButton primaryButton,
            @NonNull TextView stepTextView) {
        this.rootView = rootView;
        this.dynamicFieldsLayout = dynamicFieldsLayout;
        this.errorLayout = errorLayout;
        this.errorTextView = errorTextView;
        this.primaryButton = primaryButton;
        this.stepTextView = stepTextView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Takes a view inflated elsewhere; rootView must be a LinearLayout, or the final cast throws
     * after all five lookups succeed.
     */
    public static DynamicFieldsBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.dynamic_fields_layout;
            LinearLayout dynamicFieldsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dynamicFieldsLayout == null) {
                break missingId;
            }

            // error_layout and error_text_view are looked up independently, so the text is found
            // whether or not it sits inside the error layout.
            id = R.id.error_layout;
            LinearLayout errorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.error_text_view;
            TextView errorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) {
                break missingId;
            }

            id = R.id.primary_button;
            MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.step_text_view;
            TextView stepTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stepTextView == null) {
                break missingId;
            }

            return new DynamicFieldsBinding((LinearLayout) rootView, dynamicFieldsLayout, errorLayout, errorTextView, primaryButton, stepTextView);
        }
        // If, say, primary_button is missing, the first three lookups pass and the message ends
        // with the resource name of primary_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
