package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import r5.a_2;
import r5.b_2;
import res.LayoutIds;
import res.ViewIds;

/**
 * The root is the parent the layout was inflated into, so it is kept as a plain View rather than a
 * layout type.
 */
public final class RelativeTextBinding implements a_2 {
    private final View rootView;

    public final RelativeLayout contentLayout;
    public final TextView titleView;

    private RelativeTextBinding(View rootView, TextView titleView, RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
    }

    // Inflates the layout directly into parent and binds the parent.
    public static RelativeTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Without a parent the inflated views would not be attached, and bind(parent) would find
        // nothing.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.relative_text, parent);
        return bind(parent);
    }

    /**
     * The title is looked up before the content layout, and id keeps the ID of whichever one is
     * missing first for the message.
     */
    public static RelativeTextBinding bind(View rootView) {
        int id = ViewIds.relative_title_text;
        TextView titleView = b_2.a(rootView, id);
        if (titleView != null) {
            id = ViewIds.relative_content_layout;
            RelativeLayout contentLayout = b_2.a(rootView, id);
            if (contentLayout != null) {
                return new RelativeTextBinding(rootView, titleView, contentLayout);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
