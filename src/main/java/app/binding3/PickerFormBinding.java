/*
 * Binds the picker_form layout to typed fields. Fifteen views are looked up directly under the
 * root, and one included row is bound through ItemRowBinding.bind, which in turn binds its own
 * SingleTextBinding block. One form bind therefore checks views on three levels. Lookups run in
 * order and stop at the first missing id with an exception naming it. A nested bind throws with
 * its own inner id. The root is cast to ConstraintLayout only when the binding is built, and
 * inflate ends in bind.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.ui.text_field.SproutPickerTextField;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the R.layout.picker_form layout, including an ItemRowBinding for the included
 * row. The root must be a ConstraintLayout.
 */
public final class PickerFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * pickerGroup and secondGroup are ConstraintLayout Group helpers. They are found and cast like
     * views, so their ids must belong to Group elements.
     */
    @NonNull
    public final Group pickerGroup;

    @NonNull
    public final SproutPickerTextField pickerField;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView fieldLabel;

    @NonNull
    public final TextView listTitle;

    @NonNull
    public final LinearLayout primaryLayout;

    @NonNull
    public final LinearLayout secondaryLayout;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final MaterialButton footerButton;

    @NonNull
    public final SproutStyledTextField styledField;

    /**
     * Holds the nested ItemRowBinding for the included row, not the row view itself. Its own
     * fields and nested block are reached through it.
     */
    @NonNull
    public final ItemRowBinding includedRow;

    private PickerFormBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull Group pickerGroup, @NonNull SproutPickerTextField pickerField,
            @NonNull TextView titleView, @NonNull MaterialButton firstButton,
            @NonNull TextView subtitleView, @NonNull TextView fieldLabel, @NonNull TextView listTitle,
            @NonNull LinearLayout primaryLayout, @NonNull LinearLayout secondaryLayout,
            @NonNull Group secondGroup,
            @NonNull TextView footerText, @NonNull MaterialButton footerButton,
            @NonNull SproutStyledTextField styledField, @NonNull ItemRowBinding includedRow) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.pickerGroup = pickerGroup;
        this.pickerField = pickerField;
        this.titleView = titleView;
        this.firstButton = firstButton;
        this.subtitleView = subtitleView;
        this.fieldLabel = fieldLabel;
        this.listTitle = listTitle;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.secondGroup = secondGroup;
        this.footerText = footerText;
        this.footerButton = footerButton;
        this.styledField = styledField;
        this.includedRow = includedRow;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerFormBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the exception below.
        int id;
        missingId: {
            // If an id occurs more than once under the root, the search returns the first match it
            // reaches, and that view is bound.
            id = R.id.recyclerList;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.pickerGroup;
            Group pickerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (pickerGroup == null) {
                break missingId;
            }

            id = R.id.pickerField;
            SproutPickerTextField pickerField = (SproutPickerTextField) ViewBindings.findChildViewById(rootView,
                    id);
            if (pickerField == null) {
                break missingId;
            }

            id = R.id.formTitle;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // R.id.primaryButton is also looked up by LinkAlertBinding. Each search runs only
            // under its own root, so the ids do not collide. The field here is named firstButton.
            id = R.id.primaryButton;
            MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            // subtitleView is filled from the view with id subtitleText.
            id = R.id.subtitleText;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.fieldLabel;
            TextView fieldLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fieldLabel == null) {
                break missingId;
            }

            id = R.id.listTitle;
            TextView listTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (listTitle == null) {
                break missingId;
            }

            id = R.id.primaryLayout;
            LinearLayout primaryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (primaryLayout == null) {
                break missingId;
            }

            id = R.id.secondaryLayout;
            LinearLayout secondaryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondaryLayout == null) {
                break missingId;
            }

            id = R.id.secondGroup;
            Group secondGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (secondGroup == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.footerButton;
            MaterialButton footerButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (footerButton == null) {
                break missingId;
            }

            id = R.id.styledField;
            SproutStyledTextField styledField = (SproutStyledTextField) ViewBindings.findChildViewById(rootView,
                    id);
            if (styledField == null) {
                break missingId;
            }

            id = R.id.includedRow;
            // Fetched as a plain View, because ItemRowBinding.bind casts and checks the row's
            // inner views.
            View includedRow = ViewBindings.findChildViewById(rootView, id);
            if (includedRow == null) {
                break missingId;
            }
            // This is the last step before construction. If the row lacks a view, for example
            // itemTitle, the exception names itemTitle rather than includedRow, and no form
            // binding is created.
            ItemRowBinding binding_includedRow = ItemRowBinding.bind(includedRow);

            // Only here is the root cast. A non-ConstraintLayout root with every view present
            // throws ClassCastException at this point.
            return new PickerFormBinding((ConstraintLayout) rootView, recyclerView, pickerGroup,
                    pickerField, titleView, firstButton, subtitleView, fieldLabel, listTitle, primaryLayout,
                    secondaryLayout, secondGroup, footerText, footerButton, styledField, binding_includedRow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PickerFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. parent must be non-null when attachToParent is
        // true, because the view is added by hand.
        View root = inflater.inflate(R.layout.picker_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
