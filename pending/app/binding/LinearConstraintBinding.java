package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.deeplink.LayoutIds2;
import app.deeplink.ViewIds;

import r5.a_2;
import r5.b_2;

/**
 * Binds the linearConstraint layout under a LinearLayout root. Several fields are filled from ids
 * with other names, so search by id, not by field name.
 */
public final class LinearConstraintBinding implements a_2 {
    private final LinearLayout rootView;

    public final TextView amountText;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView iconImage;

    public final LinearLayout itemsLayout;

    public final TextView subtitleText;

    public final TextView titleText;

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

    public static LinearConstraintBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater supply layout params from
        // parent. Attaching happens below when requested.
        View root = inflater.inflate(LayoutIds2.linearConstraint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, or the cast on return throws ClassCastException even when
     * every child was found.
     */
    public static LinearConstraintBinding bind(View rootView) {
        int id;
        // Leaves the block with id set to the first view that is missing.
        missingId: {
            // contentLayout is filled from contentConstraintLayout, and the three texts from
            // itemTitleText, itemSubtitleText and itemAmountText.
            id = ViewIds.contentConstraintLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) b_2.a(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.itemTitleText;
            TextView titleText = (TextView) b_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.itemSubtitleText;
            TextView subtitleText = (TextView) b_2.a(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.itemAmountText;
            TextView amountText = (TextView) b_2.a(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = ViewIds.itemsLayout;
            LinearLayout itemsLayout = (LinearLayout) b_2.a(rootView, id);
            if (itemsLayout == null) {
                break missingId;
            }

            // The view under rowIconImage must be an AppCompatImageView. A plain ImageView there
            // fails the cast.
            id = ViewIds.rowIconImage;
            AppCompatImageView iconImage = (AppCompatImageView) b_2.a(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            return new LinearConstraintBinding((LinearLayout) rootView, contentLayout, titleText, subtitleText, amountText, itemsLayout, iconImage);
        }
        // Reached only through a break, so id always names a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
