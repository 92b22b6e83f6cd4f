/*
 * Binds a ConstraintLayout-rooted layout with a title, a caption, an icon and an amount text to
 * typed final fields. inflate builds the tree from constraint_image without attaching, optionally
 * adds it to parent, then calls bind. bind searches four ids in a set order and throws a
 * NullPointerException naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView amountText;

    public final ImageView iconImage;

    public final TextView subtitleText;

    /**
     * Filled from imageTitleText, while subtitleText comes from captionText and iconImage from
     * itemIconImage.
     */
    public final TextView titleText;

    /**
     * Parameter order is title, subtitle, icon, amount, matching the order of the lookups in bind
     * rather than the field order.
     */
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
        // Inflating with attachToRoot false keeps the returned view the layout root, which bind
        // needs to cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.constraint_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each found view is cast to its field type, so an id reused by another view class throws
     * ClassCastException, not the missing-view error.
     */
    public static ConstraintImageBinding bind(View rootView) {
        int id;
        // Leaves the block with id set to the first view that is missing.
        missingId: {
            id = R.id.imageTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.captionText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.itemIconImage;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.amountText;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            return new ConstraintImageBinding((ConstraintLayout) rootView, titleText, subtitleText, iconImage, amountText);
        }
        // getResourceName turns the failed id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
