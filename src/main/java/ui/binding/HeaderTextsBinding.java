/*
 * Binds three text views, a title, a subtitle and a value, inside a ConstraintLayout root. It can
 * either wrap an existing view through bind or inflate the header_texts layout first through
 * inflate, which then hands the new root to bind. Both routes throw with the resource name of the
 * first missing text view.
 */
package ui.binding;

import com.melvavo.branch.branch_demo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderTextsBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    private HeaderTextsBinding(ConstraintLayout root, TextView titleText,
            TextView subtitleText, TextView valueText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static HeaderTextsBinding bind(View rootView) {
        int id;
        // Any null stops the chain here, leaving id on the missing view's ID for the message
        // below.
        missingId: {
            id = R.id.headerTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.headerSubtitle;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = R.id.headerValue;
                    TextView valueText = ViewBindings.findChildViewById(rootView, id);
                    if (valueText != null) {
                        return new HeaderTextsBinding((ConstraintLayout) rootView, titleText, subtitleText,
                                valueText);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static HeaderTextsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is kept false so the inflater returns the layout's own root, not parent,
        // while still taking layout params from parent; bind needs that root.
        View root = inflater.inflate(R.layout.header_texts, parent, false);
        if (attachToParent) {
            // Fails with NullPointerException if asked to attach while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }
}
