/*
 * Binds a screen whose LinearLayout root holds a FrameLayout container and a MaterialToolbar. Both
 * inflate overloads end in bind, with the one-argument form inflating with no parent. bind looks
 * up the container and then the toolbar, throwing a NullPointerException naming the first missing
 * ID.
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

public final class FrameToolbarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final MaterialToolbar toolbar;

    private FrameToolbarBinding(@NonNull LinearLayout rootView,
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
    public static FrameToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // An attachToParent of true requires a non-null parent, since the root is added to it with
        // addView after inflation.
        View root = inflater.inflate(R.layout.frame_toolbar_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameToolbarBinding bind(@NonNull View rootView) {
        // If the container is missing, the toolbar is never looked up, so the message names
        // frameContainer. If only the toolbar is missing, the message names toolbar.
        int viewId = R.id.frameContainer;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (container != null) {
            viewId = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, viewId);
            if (toolbar != null) {
                return new FrameToolbarBinding((LinearLayout) rootView, container, toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
