/*
 * Binds a row layout rooted in a LinearLayout, with a label TextView and a value TextView
 * separated by top and bottom Space views. inflate creates the hierarchy and passes it to bind.
 * bind looks up the four children in order and reports the first missing one by resource name.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import app.R;

public final class SpacedTextRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView labelView;

    public final Space spacerTop;

    public final TextView valueView;

    public final Space spacerBottom;

    /**
     * labelView and valueView share a type, and so do spacerTop and spacerBottom, so swapped
     * arguments would compile unnoticed. Match arguments to parameters by name.
     */
    private SpacedTextRowBinding(LinearLayout rootView, TextView labelView,
                                 Space spacerTop, TextView valueView,
                                 Space spacerBottom) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.spacerTop = spacerTop;
        this.valueView = valueView;
        this.spacerBottom = spacerBottom;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SpacedTextRowBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then calls parent.addView only when attaching, so parent may be
        // null only when attachToParent is false.
        View root = inflater.inflate(R.layout.item_spaced_text_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpacedTextRowBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.label_view;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.spacer_top;
            Space spacerTop = ViewBindings.findChildViewById(rootView, id);
            if (spacerTop == null) {
                break missingId;
            }

            id = R.id.value_view;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            id = R.id.spacer_bottom;
            Space spacerBottom = ViewBindings.findChildViewById(rootView, id);
            if (spacerBottom == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout. It runs
            // only after all four lookups succeed.
            return new SpacedTextRowBinding((LinearLayout) rootView, labelView, spacerTop, valueView,
                    spacerBottom);
        }
        // Reached only through a break, with id set to the view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
