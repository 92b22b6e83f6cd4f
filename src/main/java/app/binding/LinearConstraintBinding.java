/*
 * Binds a LinearLayout-rooted layout that nests a ConstraintLayout with title, subtitle, amount
 * texts, an items LinearLayout and an icon to typed final fields. inflate builds the tree from
 * linear_constraint and passes the root to bind. bind searches six ids in a set order, casts each
 * to its field type, and throws a NullPointerException naming the first id that returns null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearConstraintBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView amountText;

    /**
     * Filled from contentConstraintLayout; its children are bound separately below rather than
     * through a nested binding.
     */
    public final ConstraintLayout contentLayout;

    public final AppCompatImageView iconImage;

    /**
     * Filled from the view with id itemsLayout.
     */
    public final LinearLayout itemsLayout;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Parameter order follows the lookups in bind, which differs from the field declaration order.
     */
    private LinearConstraintBinding(LinearLayout rootView,
            ConstraintLayout contentLayout, TextView titleText,
            TextView subtitleText, TextView amountText,
            LinearLayout itemsLayout, AppCompatImageView iconImage) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.itemsLayout = itemsLayout;
        this.iconImage = iconImage;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LinearConstraintBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root; returning the parent
        // instead would break the LinearLayout cast in bind.
        View root = inflater.inflate(R.layout.linear_constraint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LinearConstraintBinding bind(View rootView) {
        int id;
        // Leaves the block with id set to the first view that is missing.
        missingId: {
            // The content layout is found first, so if it is absent no text lookup runs and the
            // message names contentConstraintLayout.
            id = R.id.contentConstraintLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Title, subtitle and amount come from the item-prefixed ids itemTitleText,
            // itemSubtitleText and itemAmountText.
            id = R.id.itemTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.itemSubtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.itemAmountText;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.itemsLayout;
            LinearLayout itemsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemsLayout == null) {
                break missingId;
            }

            // Searched last: a missing icon is reported only after the other five views were
            // found.
            id = R.id.rowIconImage;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the inflated root is not a
            // LinearLayout.
            return new LinearConstraintBinding((LinearLayout) rootView, contentLayout, titleText, subtitleText, amountText, itemsLayout, iconImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
