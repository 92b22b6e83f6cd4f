/*
 * Binds nine child views of a form whose root is a NestedScrollView: two styled text fields, a
 * button, label, hint and error texts, an icon and two containers. Only bind is offered, so the
 * caller supplies an already inflated tree. bind checks each id in a fixed order, stops at the
 * first absent view and throws with its resource name; otherwise every field is set.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import co.dorrevia.core.ui.text_field.SproutStyledTextField;

import com.google.android.material.button.MaterialButton;

import com.melvavo.branch.branch_demo_android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NestedFormBinding implements ViewBinding {
    /**
     * Exposed through getRoot(). It is the view passed to bind, cast to NestedScrollView after all
     * lookups pass.
     */
    @NonNull
    private final NestedScrollView root;

    @NonNull
    public final SproutStyledTextField amountField;

    /**
     * Filled from R.id.actionButton, the same id that supplies submitButton in ScrollFormBinding,
     * confirmButton in ScrollListBinding and actionButton in DetailScreenBinding.
     */
    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final SproutStyledTextField notesField;

    @NonNull
    public final RelativeLayout optionsLayout;

    /**
     * Filled from R.id.bottomLayout rather than from an id named after the field.
     */
    @NonNull
    public final LinearLayout footerLayout;

    private NestedFormBinding(@NonNull NestedScrollView root,
            @NonNull SproutStyledTextField amountField, @NonNull MaterialButton confirmButton,
            @NonNull TextView labelText, @NonNull AppCompatImageView iconImage,
            @NonNull TextView hintText, @NonNull TextView errorText,
            @NonNull SproutStyledTextField notesField, @NonNull RelativeLayout optionsLayout,
            @NonNull LinearLayout footerLayout) {
        this.root = root;
        this.amountField = amountField;
        this.confirmButton = confirmButton;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.hintText = hintText;
        this.errorText = errorText;
        this.notesField = notesField;
        this.optionsLayout = optionsLayout;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    public static NestedFormBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it names the failed view.
        int id;
        missingId: {
            id = R.id.amountField;
            SproutStyledTextField amountField = (SproutStyledTextField) ViewBindings.findChildViewById(rootView, id);
            if (amountField == null) {
                break missingId;
            }

            id = R.id.actionButton;
            MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The icon comes from fieldIconImage, not the R.id.iconImage id that
            // ListItemBinding uses.
            id = R.id.fieldIconImage;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.hintText;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.errorText;
            TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.notesField;
            SproutStyledTextField notesField = (SproutStyledTextField) ViewBindings.findChildViewById(rootView, id);
            if (notesField == null) {
                break missingId;
            }

            id = R.id.optionsLayout;
            // Cast to RelativeLayout, so a view of another type under R.id.optionsLayout raises
            // ClassCastException instead of the missing-view message.
            RelativeLayout optionsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            return new NestedFormBinding((NestedScrollView) rootView, amountField, confirmButton,
                    labelText, iconImage, hintText, errorText, notesField, optionsLayout,
                    footerLayout);
        }
        // Example: if notesField is absent, six lookups succeed and id is R.id.notesField. The
        // message is the prefix followed by a name in package:id/notesField form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
