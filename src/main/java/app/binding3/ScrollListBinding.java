/*
 * Binds the scroll_list layout, rooted in a ScrollView, to seven views: a list, a confirm button,
 * three texts, a container and a styled input field. inflate builds the tree and calls bind. bind
 * looks up each id in a fixed order and throws, naming the id, on the first absent view. Most
 * fields take ids named differently from themselves, so bind is where to check which view a field
 * holds.
 */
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

import com.melvavo.branch.branch_demo_android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollListBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    /**
     * Filled from R.id.optionList, not from the R.id.itemList id that RecyclerScreenBinding uses.
     */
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

    /**
     * Inflates without attaching so the parent supplies layout parameters. When attachToParent is
     * true, addView is called on parent, which must then be non-null.
     */
    @NonNull
    public static ScrollListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scroll_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollListBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. The break on a null result leaves it naming the
        // missing view.
        int id;
        missingId: {
            id = R.id.optionList;
            RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.actionButton;
            MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // titleText comes from labelText, subtitleText from secondaryText, footerText from
            // totalText and contentLayout from summaryLayout. totalText and summaryLayout are also
            // the ids behind DetailScreenBinding's totalText and summaryLayout.
            id = R.id.labelText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.secondaryText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.totalText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.summaryLayout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.inputField;
            SproutStyledTextField inputField = (SproutStyledTextField) ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            // The ScrollView cast runs after all seven lookups, so a root of another type that
            // holds every view throws ClassCastException here.
            return new ScrollListBinding((ScrollView) rootView, itemList, confirmButton, titleText,
                    subtitleText, footerText, contentLayout, inputField);
        }
        // Example: if inputField is absent, the six lookups before it succeed and the message ends
        // with R.id.inputField's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
