/*
 * Binds the fab_recycler layout: a FrameLayout root with an extended floating action button, a
 * progress bar and a RecyclerView. inflate builds and optionally attaches the tree before bind
 * resolves the three children. An absent child ends in a NullPointerException carrying its
 * resource name.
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

public final class FabRecyclerBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ExtendedFloatingActionButton fab;
    public final ProgressBar progressBar;
    public final RecyclerView listView;

    private FabRecyclerBinding(
            FrameLayout rootView,
            ExtendedFloatingActionButton fab,
            ProgressBar progressBar,
            RecyclerView listView) {
        this.rootView = rootView;
        this.fab = fab;
        this.progressBar = progressBar;
        this.listView = listView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FabRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added as the last child of parent, and a null
        // parent then fails in addView.
        View root = inflater.inflate(R.layout.fab_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FabRecyclerBinding bind(View rootView) {
        // Checks run fab, recycler_progress_bar, recycler_view. With fab present and the progress
        // bar absent, id holds recycler_progress_bar when the exception is built.
        int id = R.id.fab;
        ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
        if (fab != null) {
            id = R.id.recycler_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.recycler_view;
                RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
                if (listView != null) {
                    return new FabRecyclerBinding((FrameLayout) rootView, fab, progressBar, listView);
                }
            }
        }

        // getResourceName turns the integer id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
