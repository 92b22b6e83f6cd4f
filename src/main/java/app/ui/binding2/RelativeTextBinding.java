/*
 * Binds the relative_text layout into a parent the caller supplies. inflate attaches the layout's
 * views to parent and then binds parent, so getRoot returns that parent rather than a root from
 * the layout. bind requires a title text and a RelativeLayout content area, throwing a
 * NullPointerException that names whichever is absent first.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class RelativeTextBinding implements ViewBinding {
    private final View rootView;

    public final RelativeLayout contentLayout;
    public final TextView titleView;

    private RelativeTextBinding(View rootView, TextView titleView, RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
    }

    // Inflates the layout directly into parent and binds the parent.
    public View getRoot() {
        return rootView;
    }

    public static RelativeTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent itself, and parent was checked for null just
        // before.
        inflater.inflate(R.layout.relative_text, parent);
        return bind(parent);
    }

    public static RelativeTextBinding bind(View rootView) {
        // relative_title_text is checked before relative_content_layout, so if both are absent the
        // message names the title.
        int id = R.id.relative_title_text;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = R.id.relative_content_layout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                return new RelativeTextBinding(rootView, titleView, contentLayout);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
