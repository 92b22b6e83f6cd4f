package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.deeplink.LayoutIds2;
import app.deeplink.ViewIds;

import r5.a_2;
import r5.b_2;

/**
 * Binds constraintImage under a ConstraintLayout root. The ids imageTitleText, captionText and
 * itemIconImage fill titleText, subtitleText and iconImage.
 */
public final class ConstraintImageBinding implements a_2 {
    private final ConstraintLayout rootView;

    public final TextView amountText;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final TextView titleText;

    private ConstraintImageBinding(ConstraintLayout rootView, TextView titleText,
            TextView subtitleText, ImageView iconImage,
            TextView amountText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.amountText = amountText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ConstraintImageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from
        // parent.
        View root = inflater.inflate(LayoutIds2.constraintImage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All four views are required. The root must be a ConstraintLayout, or the cast on return
     * throws.
     */
    public static ConstraintImageBinding bind(View rootView) {
        int id;
        // Leaves the block with id set to the first view that is missing.
        missingId: {
            id = ViewIds.imageTitleText;
            TextView titleText = (TextView) b_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.captionText;
            TextView subtitleText = (TextView) b_2.a(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.itemIconImage;
            ImageView iconImage = (ImageView) b_2.a(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.amountText;
            TextView amountText = (TextView) b_2.a(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            return new ConstraintImageBinding((ConstraintLayout) rootView, titleText, subtitleText, iconImage, amountText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
