package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import co.dorrevia.core.ui.text_field.SproutStyledTextField;

import com.google.android.material.button.MaterialButton;

import app.style.LayoutIds;
import app.style.ViewIds;
import r5.a_2;
import r5.b_2;

/**
 * Binds a scrolling form with a list and an input field. The root must be a ScrollView.
 */
public final class ScrollListBinding implements a_2 {
    @NonNull
    private final ScrollView root;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SproutStyledTextField inputField;

    private ScrollListBinding(@NonNull ScrollView root, @NonNull RecyclerView itemList,
            @NonNull MaterialButton confirmButton, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView footerText,
            @NonNull LinearLayout contentLayout, @NonNull SproutStyledTextField inputField) {
        this.root = root;
        this.itemList = itemList;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.inputField = inputField;
    }

    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ScrollListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // attaching. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(LayoutIds.scrollList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // itemList comes from the optionList id, not the itemList id that
            // RecyclerScreenBinding uses.
            id = ViewIds.optionList;
            RecyclerView itemList = (RecyclerView) b_2.a(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = ViewIds.actionButton;
            MaterialButton confirmButton = (MaterialButton) b_2.a(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // titleText, subtitleText, footerText and contentLayout come from the labelText,
            // secondaryText, totalText and summaryLayout ids. Other bindings map those ids to
            // differently named fields.
            id = ViewIds.labelText;
            TextView titleText = (TextView) b_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.secondaryText;
            TextView subtitleText = (TextView) b_2.a(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.totalText;
            TextView footerText = (TextView) b_2.a(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = ViewIds.summaryLayout;
            LinearLayout contentLayout = (LinearLayout) b_2.a(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.inputField;
            SproutStyledTextField inputField = (SproutStyledTextField) b_2.a(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a ScrollView throws
            // ClassCastException only after every child was found.
            return new ScrollListBinding((ScrollView) rootView, itemList, confirmButton, titleText,
                    subtitleText, footerText, contentLayout, inputField);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // id still holds the first lookup that returned null, so only that one view is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
