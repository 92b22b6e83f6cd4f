package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.deeplink.LayoutIds2;
import app.deeplink.ViewIds;

import r5.a_2;
import r5.b_2;

/**
 * Typed references to the views of one review row. The root view must be a RelativeLayout.
 */
public final class ReviewRowBinding implements a_2 {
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

    public static ReviewRowBinding bind(final View view) {
        // id follows each lookup so the exception names the first view that came back null.
        // Lookups stop at the first miss.
        int id = ViewIds.reviewLabel;
        missingId: {
            final TextView labelText = (TextView) b_2
                .a(view, id);
            if (labelText == null) {
                break missingId;
            }
            id = ViewIds.reviewValue;

            final TextView valueText = (TextView) b_2
                .a(view, id);
            if (valueText == null) {
                break missingId;
            }
            id = ViewIds.reviewDetails;

            final LinearLayout detailsLayout = (LinearLayout) b_2
                .a(view, id);
            if (detailsLayout == null) {
                break missingId;
            }
            id = ViewIds.reviewNote;

            final TextView noteText = (TextView) b_2
                .a(view, id);
            if (noteText == null) {
                break missingId;
            }
            id = ViewIds.reviewTotal;

            final TextView totalText = (TextView) b_2
                .a(view, id);
            if (totalText == null) {
                break missingId;
            }
            // The root is cast only after all children are found, so a missing child is reported
            // before a wrong root type.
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

        // Reached only through a break. The id is turned into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
            .concat(view.getResources().getResourceName(id)));
    }

    public static ReviewRowBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // attachToRoot stays false so bind receives the inflated root, not parent. Attaching is
        // manual, and a true flag with a null parent fails at addView.
        final View root = inflater.inflate(LayoutIds2.reviewRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
