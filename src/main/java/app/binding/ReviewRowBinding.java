/*
 * Holds the children of one review row under a RelativeLayout root: label, value, note and total
 * text views and a details LinearLayout. inflate builds the row from R.layout.review_row and
 * passes it to bind. bind resolves each child by id in a fixed order and either returns a complete
 * binding or throws an exception naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReviewRowBinding implements ViewBinding {
    private final RelativeLayout rootLayout;

    public final TextView labelText;

    public final TextView valueText;

    public final LinearLayout detailsLayout;

    public final TextView noteText;

    public final TextView totalText;

    private ReviewRowBinding(
        final RelativeLayout rootLayout,
        final TextView labelText,
        final TextView valueText,
        final LinearLayout detailsLayout,
        final TextView noteText,
        final TextView totalText
    ) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailsLayout = detailsLayout;
        this.noteText = noteText;
        this.totalText = totalText;
    }

    /**
     * Covariant override of ViewBinding.getRoot that returns the RelativeLayout root.
     */
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static ReviewRowBinding bind(final View view) {
        // id tracks the lookup in progress, so the exception names the missing view. A null from
        // any lookup breaks out of the labelled block.
        int id = R.id.reviewLabel;
        missingId: {
            final TextView labelText = (TextView) ViewBindings
                .findChildViewById(view, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.reviewValue;

            final TextView valueText = (TextView) ViewBindings
                .findChildViewById(view, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.reviewDetails;

            // A view under reviewDetails that is not a LinearLayout fails this cast with
            // ClassCastException, not with the missing-view exception.
            final LinearLayout detailsLayout = (LinearLayout) ViewBindings
                .findChildViewById(view, id);
            if (detailsLayout == null) {
                break missingId;
            }
            id = R.id.reviewNote;

            final TextView noteText = (TextView) ViewBindings
                .findChildViewById(view, id);
            if (noteText == null) {
                break missingId;
            }
            id = R.id.reviewTotal;

            final TextView totalText = (TextView) ViewBindings
                .findChildViewById(view, id);
            if (totalText == null) {
                break missingId;
            }
            // The root is cast only after all five lookups succeed. A root that is not a
            // RelativeLayout then fails with ClassCastException.
            RelativeLayout rootLayout = (RelativeLayout) view;

            return new ReviewRowBinding(
                rootLayout,
                labelText,
                valueText,
                detailsLayout,
                noteText,
                totalText
            );
        }

        throw new NullPointerException("Missing required view with ID: "
            .concat(view.getResources().getResourceName(id)));
    }

    public static ReviewRowBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // attachToRoot is false, so the row root comes back. Attaching is done by hand and needs a
        // non-null parent.
        final View root = inflater.inflate(R.layout.review_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
