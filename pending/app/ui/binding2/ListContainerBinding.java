package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

import r5.a_2;
import r5.b_2;
import res.LayoutIds;
import res.ViewIds;

/**
 * Binds the listContainerScreen layout: a LinearLayout root with a FrameLayout container and a
 * MaterialToolbar. It has the same shape as FrameToolbarBinding but its own layout and ids.
 */
public final class ListContainerBinding implements a_2 {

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
    public LinearLayout b() {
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
        // A true attachToParent with a null parent throws at addView. Otherwise the parent only
        // supplies layout params.
        View root = inflater.inflate(LayoutIds.listContainerScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListContainerBinding bind(@NonNull View rootView) {
        int viewId = ViewIds.listContainer;
        FrameLayout container = (FrameLayout) b_2.a(rootView, viewId);
        if (container != null) {
            // Uses listToolbar, not the shared toolbar id, so a missing toolbar is reported as
            // listToolbar.
            viewId = ViewIds.listToolbar;
            MaterialToolbar toolbar = (MaterialToolbar) b_2.a(rootView, viewId);
            if (toolbar != null) {
                // The root must be a LinearLayout, or this cast throws.
                return new ListContainerBinding((LinearLayout) rootView, container, toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
