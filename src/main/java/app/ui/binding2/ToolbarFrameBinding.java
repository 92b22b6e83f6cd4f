/*
 * Binds an activity layout in which a toolbar and a fragment container sit inside a LinearLayout
 * root. The single-argument inflate creates the layout detached. bind looks up the container and
 * the toolbar, and exposes the root itself as contentView.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarFrameBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The same object as rootView, because bind assigns it from the root instead of looking it up.
     */
    public final LinearLayout contentView;

    public final FrameLayout fragmentContainer;

    public final MaterialToolbar toolbar;

    private ToolbarFrameBinding(LinearLayout rootView, LinearLayout contentView,
                                FrameLayout fragmentContainer,
                                MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ToolbarFrameBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToParent false. The three-argument inflate calls
        // parent.addView only when attaching, so a null parent is accepted here.
        return inflate(inflater, null, false);
    }

    public static ToolbarFrameBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_toolbar_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarFrameBinding bind(View rootView) {
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before the missing-view checks.
            LinearLayout contentView = (LinearLayout) rootView;

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ToolbarFrameBinding((LinearLayout) rootView, contentView, fragmentContainer,
                    toolbar);
        }
        // id holds whichever of the fragment container or toolbar was not found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
