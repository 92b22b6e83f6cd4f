/*
 * Holds the children of one summary row under a LinearLayout root: label, value and note text
 * views and a details LinearLayout. inflate builds the row from R.layout.summary_row and passes it
 * to bind. bind resolves each child by id in a fixed order and either returns a complete binding
 * or throws an exception naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SummaryRowBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView noteText;

    public final LinearLayout detailsLayout;

    private SummaryRowBinding(
        final LinearLayout rootLayout,
        final TextView labelText,
        final TextView valueText,
        final TextView noteText,
        final LinearLayout detailsLayout
    ) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.detailsLayout = detailsLayout;
    }

    /**
     * Covariant override of ViewBinding.getRoot that returns the LinearLayout root.
     */
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static SummaryRowBinding bind(final View view) {
        // id tracks the lookup in progress, so if only the note is missing the message ends in
        // id/summaryNote. A null from any lookup breaks out of the labelled block.
        int id = R.id.summaryLabel;
        missingId: {
            final TextView labelText = (TextView) ViewBindings
                .findChildViewById(view, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.summaryValue;

            final TextView valueText = (TextView) ViewBindings
                .findChildViewById(view, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.summaryNote;

            final TextView noteText = (TextView) ViewBindings
                .findChildViewById(view, id);
            if (noteText == null) {
                break missingId;
            }
            id = R.id.summaryDetails;

            final LinearLayout detailsLayout = (LinearLayout) ViewBindings
                .findChildViewById(view, id);
            if (detailsLayout == null) {
                break missingId;
            }
            // The root is cast only after all four lookups succeed. A root that is not a
            // LinearLayout then fails with ClassCastException.
            LinearLayout rootView = (LinearLayout) view;

            return new SummaryRowBinding(
                rootView,
                labelText,
                valueText,
                noteText,
                detailsLayout
            );
        }

        throw new NullPointerException("Missing required view with ID: "
            .concat(view.getResources().getResourceName(id)));
    }

    public static SummaryRowBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // attachToRoot is false, so the row root comes back. Attaching is done by hand and needs a
        // non-null parent.
        final View root = inflater.inflate(R.layout.summary_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
