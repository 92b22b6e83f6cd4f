/*
 * Binds the ten child views of a search-and-picker screen whose root is a ConstraintLayout: a
 * styled search field, an action button, a picker field, two texts, an icon, three layouts and a
 * RecyclerView. There is only bind, so the view passed in must already be inflated. bind looks the
 * children up by ID in a fixed order and throws a NullPointerException naming the first one
 * missing. Five fields hold the very same objects as five others.
 */
package app.ui.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.R;

import co.dorrevia.core.ui.text_field.SproutPickerTextField;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchPickerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final SproutStyledTextField searchField;
    public final MaterialButton actionButton;
    public final SproutPickerTextField pickerField;
    /**
     * Holds the view under R.id.title_text.
     */
    public final TextView labelText;
    public final LinearLayout listLayout;
    public final AppCompatImageView iconImage;
    public final TextView hintText;
    public final RelativeLayout overlayLayout;
    /**
     * Holds the view under R.id.bottom_layout.
     */
    public final LinearLayout footerLayout;
    /**
     * Holds the RecyclerView under R.id.selector; ContactFormBinding casts that same ID to
     * SproutPickerTextField, so each cast holds only in the layout its binding is used with.
     */
    public final RecyclerView contactList;
    // The names the pay-bill amount screens use for searchField, actionButton, pickerField,
    // listLayout and contactList.
    public final SproutStyledTextField amountInput;
    /**
     * Shared objects mean a click listener set through continueButton replaces one set through
     * actionButton, and text set through amountInput shows in searchField.
     */
    public final MaterialButton continueButton;
    public final SproutPickerTextField bundlePicker;
    public final LinearLayout serviceLayout;
    public final RecyclerView servicePicker;

    private SearchPickerBinding(ConstraintLayout constraintLayout, SproutStyledTextField sproutStyledTextField, MaterialButton materialButton, SproutPickerTextField sproutPickerTextField, TextView textView, LinearLayout linearLayout, AppCompatImageView appCompatImageView, TextView textView2, RelativeLayout relativeLayout, LinearLayout linearLayout2, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.searchField = sproutStyledTextField;
        this.actionButton = materialButton;
        this.pickerField = sproutPickerTextField;
        this.labelText = textView;
        this.listLayout = linearLayout;
        this.iconImage = appCompatImageView;
        this.hintText = textView2;
        this.overlayLayout = relativeLayout;
        this.footerLayout = linearLayout2;
        this.contactList = recyclerView;
        this.amountInput = sproutStyledTextField;
        this.continueButton = materialButton;
        this.bundlePicker = sproutPickerTextField;
        this.serviceLayout = linearLayout;
        this.servicePicker = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * i is set to each ID before its lookup so the throw below reports the failing one. Example:
     * if hint_text is absent, the first six lookups succeed, i holds R.id.hint_text, and
     * overlay_layout, bottom_layout and selector are never searched.
     */
    public static SearchPickerBinding bind(View view) {
        int i = R.id.search_field;
        SproutStyledTextField sproutStyledTextField = (SproutStyledTextField) ViewBindings.findChildViewById(view, i);
        if (sproutStyledTextField != null) {
            i = R.id.action_button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton != null) {
                i = R.id.picker_field;
                SproutPickerTextField sproutPickerTextField = (SproutPickerTextField) ViewBindings.findChildViewById(view, i);
                if (sproutPickerTextField != null) {
                    i = R.id.title_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.list_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.icon_image;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                            if (appCompatImageView != null) {
                                i = R.id.hint_text;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.overlay_layout;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                    if (relativeLayout != null) {
                                        i = R.id.bottom_layout;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout2 != null) {
                                            i = R.id.selector;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                            if (recyclerView != null) {
                                                // The root is cast to ConstraintLayout; the
                                                // constructor stores each argument in its field and
                                                // again in its alias.
                                                return new SearchPickerBinding((ConstraintLayout) view, sproutStyledTextField, materialButton, sproutPickerTextField, textView, linearLayout, appCompatImageView, textView2, relativeLayout, linearLayout2, recyclerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix followed by the package:type/name form of the missing
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
