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

import app.style.ViewIds;
import r5.a_2;
import r5.b_2;

/**
 * Offers only bind, so the caller supplies an already inflated root that must be a
 * NestedScrollView. All nine child views are required.
 */
public final class NestedFormBinding implements a_2 {
    @NonNull
    private final NestedScrollView root;

    @NonNull
    public final SproutStyledTextField amountField;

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
    public static NestedFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.amountField;
            // amountField and notesField share a type and differ only by id. A swapped id would
            // bind the wrong field without any error.
            SproutStyledTextField amountField = (SproutStyledTextField) b_2.a(rootView, id);
            if (amountField == null) {
                break missingId;
            }

            id = ViewIds.actionButton;
            MaterialButton confirmButton = (MaterialButton) b_2.a(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = ViewIds.labelText;
            TextView labelText = (TextView) b_2.a(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The icon comes from fieldIconImage, not the ViewIds.iconImage id that
            // ListItemBinding uses.
            id = ViewIds.fieldIconImage;
            AppCompatImageView iconImage = (AppCompatImageView) b_2.a(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.hintText;
            TextView hintText = (TextView) b_2.a(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = ViewIds.errorText;
            TextView errorText = (TextView) b_2.a(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = ViewIds.notesField;
            SproutStyledTextField notesField = (SproutStyledTextField) b_2.a(rootView, id);
            if (notesField == null) {
                break missingId;
            }

            id = ViewIds.optionsLayout;
            // optionsLayout must be a RelativeLayout. Any other type fails the cast with
            // ClassCastException, not the missing-view message.
            RelativeLayout optionsLayout = (RelativeLayout) b_2.a(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }

            // footerLayout is filled from the bottomLayout id.
            id = ViewIds.bottomLayout;
            LinearLayout footerLayout = (LinearLayout) b_2.a(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // The root cast comes last, after every child lookup succeeded.
            return new NestedFormBinding((NestedScrollView) rootView, amountField, confirmButton,
                    labelText, iconImage, hintText, errorText, notesField, optionsLayout,
                    footerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
