/*
 * Wraps a LinearLayout root holding one SproutLinkView, found by the linkView ID. bind throws with
 * that ID's name when the view is absent, and inflate builds the link layout before binding it.
 */
package ui.binding;

import com.melvavo.branch.branch_demo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.core.ui.widget.SproutLinkView;

public final class LinkBinding implements ViewBinding {
    private final LinearLayout root;

    public final SproutLinkView linkView;

    private LinkBinding(LinearLayout root, SproutLinkView linkView) {
        this.root = root;
        this.linkView = linkView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static LinkBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.linkView;
            SproutLinkView linkView = ViewBindings.findChildViewById(rootView, id);
            if (linkView != null) {
                // The cast requires the root to be a LinearLayout, unlike the ConstraintLayout
                // roots of several other bindings in this package.
                return new LinkBinding((LinearLayout) rootView, linkView);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LinkBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // inflate passes false here and attaches manually, so bind sees the inflated LinearLayout
        // even when attachToParent is true.
        View root = inflater.inflate(R.layout.link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
