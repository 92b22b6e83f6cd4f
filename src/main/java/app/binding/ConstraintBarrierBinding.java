/*
 * Binds a ConstraintLayout-rooted layout holding a heading, a Barrier, a divider, a label, an icon
 * and a value text to typed final fields. inflate builds the tree from constraint_barrier and
 * passes its root to bind; bind alone serves a tree inflated elsewhere. bind checks six ids in
 * order and stops at the first one absent, throwing a NullPointerException that carries its
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintBarrierBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Barrier barrier;

    public final View dividerView;

    public final AppCompatImageView iconImage;

    /**
     * Filled from the view with id primaryText.
     */
    public final TextView labelText;

    /**
     * Filled from the view with id headingText.
     */
    public final TextView titleText;

    public final TextView valueText;

    /**
     * Parameters run in lookup order, not field declaration order, so the call in bind must keep
     * this sequence.
     */
    private ConstraintBarrierBinding(ConstraintLayout rootView,
            TextView titleText, Barrier barrier, View dividerView,
            TextView labelText, AppCompatImageView iconImage,
            TextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.barrier = barrier;
        this.dividerView = dividerView;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.valueText = valueText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ConstraintBarrierBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attaching
        // stays false so the returned view is the layout's own root rather than the parent.
        // Attaching is done by the explicit addView below.
        View root = inflater.inflate(R.layout.constraint_barrier, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here; with
            // false, parent is never touched after inflating.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first null. If heading and barrier are found but dividerView is missing,
     * the four later ids are never searched.
     */
    public static ConstraintBarrierBinding bind(View rootView) {
        int id;
        // Leaves the block with id set to the first view that is missing.
        missingId: {
            id = R.id.headingText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.primaryText;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.rowIconImage;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.rowValueText;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // Arguments follow the constructor order: heading, barrier, divider, label, icon,
            // value.
            return new ConstraintBarrierBinding((ConstraintLayout) rootView, titleText, barrier, dividerView, labelText, iconImage, valueText);
        }
        // id still holds the failed lookup's id, since every assignment to id comes before its
        // check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
