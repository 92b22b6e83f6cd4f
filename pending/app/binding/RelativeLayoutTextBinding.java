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
 * Holds the views of the relativeLayoutText layout, looked up once in bind and kept in final
 * fields.
 */
public final class RelativeLayoutTextBinding implements a_2 {
    private final RelativeLayout rootView;

    public final TextView amountText;

    public final LinearLayout detailsLayout;

    public final TextView primaryText;

    public final TextView secondaryText;

    private RelativeLayoutTextBinding(RelativeLayout rootView, TextView amountText,
            LinearLayout detailsLayout, TextView primaryText,
            TextView secondaryText) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.detailsLayout = detailsLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RelativeLayoutTextBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still lets the inflater build layout params from
        // parent. Attaching is done separately below.
        View root = inflater.inflate(LayoutIds2.relativeLayoutText, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All four views are required. The root must be a RelativeLayout, or the cast on return throws
     * ClassCastException.
     */
    public static RelativeLayoutTextBinding bind(View rootView) {
        int id;
        // Leaves the block with id set to the first view that is missing.
        missingId: {
            id = ViewIds.primaryText;
            TextView primaryText = (TextView) b_2.a(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = ViewIds.secondaryText;
            TextView secondaryText = (TextView) b_2.a(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = ViewIds.detailsLayout;
            LinearLayout detailsLayout = (LinearLayout) b_2.a(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = ViewIds.amountText;
            TextView amountText = (TextView) b_2.a(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            return new RelativeLayoutTextBinding((RelativeLayout) rootView, amountText, detailsLayout, primaryText, secondaryText);
        }
        // getResourceName gives a name of the form package:id/entry, so the message shows the id's
        // name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
