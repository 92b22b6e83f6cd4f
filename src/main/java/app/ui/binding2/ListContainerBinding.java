/*
 * Binds a list screen whose LinearLayout root holds a FrameLayout container and a MaterialToolbar.
 * The one-argument inflate delegates with no parent and no attaching. The three-argument form
 * inflates R.layout.list_container_screen. Both hand the tree to bind, which looks up the
 * container and then the toolbar and throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class ListContainerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final MaterialToolbar toolbar;

    private ListContainerBinding(@NonNull LinearLayout rootView,
                                 @NonNull FrameLayout container,
                                 @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListContainerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater, so an attachToParent of
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.list_container_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListContainerBinding bind(@NonNull View rootView) {
        int viewId = R.id.listContainer;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (container != null) {
            // This toolbar is found by listToolbar, not by the toolbar ID used by the frame,
            // detail and permissions bindings in this package.
            viewId = R.id.listToolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, viewId);
            if (toolbar != null) {
                return new ListContainerBinding((LinearLayout) rootView, container, toolbar);
            }
        }
        // viewId holds listContainer if the first lookup failed and listToolbar if the second did,
        // so the message names the actual missing view.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
