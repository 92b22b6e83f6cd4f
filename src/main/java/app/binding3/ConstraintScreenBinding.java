/*
 * Binds the eleven child views of the constraint_screen layout, rooted in a ConstraintLayout, to
 * public final fields. inflate creates the view tree and hands it to bind, and bind can also be
 * called alone on a tree inflated elsewhere. bind looks the views up one at a time in a fixed
 * order and stops at the first one that is absent, so a returned instance always has every field
 * set.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintScreenBinding implements ViewBinding {
    /**
     * The same object as the view given to bind, narrowed to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView noteText;

    /**
     * Typed as plain View, so bind does no cast for it and any view type with this id is accepted.
     * secondDividerView is handled the same way.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View secondDividerView;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView actionText;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * present.
     */
    private ConstraintScreenBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
            @NonNull TextView valueText, @NonNull TextView amountText, @NonNull TextView noteText,
            @NonNull View dividerView, @NonNull LinearLayout detailsLayout,
            @NonNull TextView statusText, @NonNull View secondDividerView,
            @NonNull TextView footerText, @NonNull LinearLayout footerLayout,
            @NonNull TextView actionText) {
        this.root = root;
        this.titleText = titleText;
        this.valueText = valueText;
        this.amountText = amountText;
        this.noteText = noteText;
        this.dividerView = dividerView;
        this.detailsLayout = detailsLayout;
        this.statusText = statusText;
        this.secondDividerView = secondDividerView;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.actionText = actionText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachment forced to false so that the parent, when given, supplies layout
     * parameters without the inflater attaching the view. If attaching is asked for, addView does
     * it afterwards.
     */
    @NonNull
    public static ConstraintScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.constraint_screen, parent, false);
        // Needs a non-null parent when attachToParent is true; otherwise addView is called on null
        // and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same required-view checks as a direct bind call, so a layout missing a view
        // throws here after the root may already have been attached.
        return bind(root);
    }

    @NonNull
    public static ConstraintScreenBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup. The break after a failed lookup leaves it naming
        // the missing view for the message below.
        int id;
        missingId: {
            // The titleText field is filled from the headingText id, not from R.id.titleText.
            id = R.id.headingText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.amountText;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.noteText;
            TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.detailsLayout;
            LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.secondDividerView;
            View secondDividerView = ViewBindings.findChildViewById(rootView, id);
            if (secondDividerView == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.actionText;
            TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // The root cast happens only after all eleven lookups pass. A root that is not a
            // ConstraintLayout but contains every view fails here with ClassCastException rather
            // than with the missing-view message.
            return new ConstraintScreenBinding((ConstraintLayout) rootView, titleText, valueText,
                    amountText, noteText, dividerView, detailsLayout, statusText, secondDividerView,
                    footerText, footerLayout, actionText);
        }
        // Example: if statusText is absent, the six lookups before it succeed and id is
        // R.id.statusText. The thrown NullPointerException then ends with that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
