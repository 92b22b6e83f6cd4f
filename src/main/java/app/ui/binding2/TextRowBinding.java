/*
 * Binds a row layout rooted in a LinearLayout that holds one TextView. inflate creates and
 * optionally attaches the layout, and bind looks up the text view or throws a NullPointerException
 * naming its id.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;

public final class TextRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView textView;

    private TextRowBinding(LinearLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TextRowBinding inflate(LayoutInflater inflater,
                                         ViewGroup parent, boolean attachToParent) {
        // The view is added to parent by hand when attaching, so a null parent is allowed only
        // when attachToParent is false.
        View root = inflater.inflate(R.layout.item_text_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextRowBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException.
            return new TextRowBinding((LinearLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
