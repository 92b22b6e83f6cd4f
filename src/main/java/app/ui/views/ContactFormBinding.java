/*
 * Binds the views of R.layout.contact_form to typed fields, looking each one up by ID below the
 * root ConstraintLayout. inflate builds the layout and hands it to bind, which fetches seven
 * children in a fixed order and stops at the first one that is missing. Several public fields are
 * second names for the same seven view objects, so a change made through one name shows through
 * the other.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ContactFormBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton submitButton;
    /**
     * Holds the view found under R.id.subtitle_text.
     */
    public final TextView titleText;
    public final SproutStyledTextField inputField;
    public final TextView descriptionText;
    public final RecyclerView optionList;
    /**
     * Found under R.id.selector.
     */
    public final SproutPickerTextField pickerField;
    public final AppCompatImageView iconImage;
    // The names BillPaymentFragment and its Airtime and Data screens use for the same views.
    public final SproutPickerTextField pickerInput;
    /**
     * pickerInput and serviceInput both hold the same object as pickerField.
     */
    public final SproutPickerTextField serviceInput;
    public final SproutStyledTextField numberInput;
    /**
     * numberInput and phoneNumberInput are both inputField; contactsButton is iconImage,
     * recentList is optionList and actionButton is submitButton.
     */
    public final SproutStyledTextField phoneNumberInput;
    public final AppCompatImageView contactsButton;
    public final RecyclerView recentList;
    public final MaterialButton actionButton;

    private ContactFormBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, TextView textView, SproutStyledTextField sproutStyledTextField, TextView textView2, RecyclerView recyclerView, SproutPickerTextField sproutPickerTextField, AppCompatImageView appCompatImageView) {
        this.rootView = constraintLayout;
        this.submitButton = materialButton;
        this.titleText = textView;
        this.inputField = sproutStyledTextField;
        this.descriptionText = textView2;
        this.optionList = recyclerView;
        this.pickerField = sproutPickerTextField;
        this.iconImage = appCompatImageView;
        this.pickerInput = sproutPickerTextField;
        this.serviceInput = sproutPickerTextField;
        this.numberInput = sproutStyledTextField;
        this.phoneNumberInput = sproutStyledTextField;
        this.contactsButton = appCompatImageView;
        this.recentList = recyclerView;
        this.actionButton = materialButton;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup stores its ID in i before searching, so when one returns null the exception
     * below names that ID. Example: if input_field is absent, i still holds R.id.input_field and
     * the message ends with its resource name; the views after it are never searched.
     */
    public static ContactFormBinding bind(View view) {
        int i = R.id.action_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.subtitle_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.input_field;
                SproutStyledTextField sproutStyledTextField = (SproutStyledTextField) ViewBindings.findChildViewById(view, i);
                if (sproutStyledTextField != null) {
                    i = R.id.description_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.option_list;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (recyclerView != null) {
                            i = R.id.selector;
                            SproutPickerTextField sproutPickerTextField = (SproutPickerTextField) ViewBindings.findChildViewById(view, i);
                            if (sproutPickerTextField != null) {
                                i = R.id.form_icon;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                if (appCompatImageView != null) {
                                    // The root itself is cast to ConstraintLayout, so bind throws
                                    // ClassCastException for a root of any other type.
                                    return new ContactFormBinding((ConstraintLayout) view, materialButton, textView, sproutStyledTextField, textView2, recyclerView, sproutPickerTextField, appCompatImageView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName gives the package:type/name form of
        // the ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ContactFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout parameters and
        // returns the layout root for bind; the view is added by hand only when asked, and
        // viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.contact_form, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
