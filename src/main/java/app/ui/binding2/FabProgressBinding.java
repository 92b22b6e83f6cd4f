/*
 * Binds the fab_progress layout, whose FrameLayout root holds an extended floating action button,
 * a progress bar, a RecyclerView and a footer view. inflate creates the tree and optionally
 * attaches it. bind resolves the four children into final fields, or throws a NullPointerException
 * naming the first one it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class FabProgressBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ExtendedFloatingActionButton fab;
    /**
     * Typed as plain View, so callers need a cast for any widget-specific calls on the footer.
     */
    public final View footerView;
    public final ProgressBar progressBar;
    public final RecyclerView listView;

    private FabProgressBinding(
            FrameLayout rootView,
            ExtendedFloatingActionButton fab,
            ProgressBar progressBar,
            RecyclerView listView,
            View footerView) {
        this.rootView = rootView;
        this.fab = fab;
        this.progressBar = progressBar;
        this.listView = listView;
        this.footerView = footerView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FabProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout parameters only. Attaching happens through addView when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fab_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FabProgressBinding bind(View rootView) {
        // Lookup order is fab, list_progress_bar, list_recycler_view, footer_view. Each id
        // assignment precedes its lookup, so the failure path reports the right name.
        int id = R.id.fab;
        ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
        if (fab != null) {
            id = R.id.list_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.list_recycler_view;
                RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
                if (listView != null) {
                    id = R.id.footer_view;
                    View footerView = ViewBindings.findChildViewById(rootView, id);
                    if (footerView != null) {
                        return new FabProgressBinding((FrameLayout) rootView, fab, progressBar, listView, footerView);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
