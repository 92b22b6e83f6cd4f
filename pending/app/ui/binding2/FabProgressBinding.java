package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import r5.a_2;
import r5.b_2;
import res.LayoutIds;
import res.ViewIds;

/**
 * Like a FAB list, but it also requires a footer view, which is looked up last.
 */
public final class FabProgressBinding implements a_2 {
    private final FrameLayout rootView;

    public final ExtendedFloatingActionButton fab;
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

    /**
     * parent must be non-null when attachToParent is true. attachToRoot stays false so inflate
     * returns the layout's own root for bind.
     */
    public static FabProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fab_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in the order FAB, progress bar, list, footer, and the first missing one is
     * the one named in the exception.
     */
    public static FabProgressBinding bind(View rootView) {
        int id = ViewIds.fab;
        ExtendedFloatingActionButton fab = b_2.a(rootView, id);
        if (fab != null) {
            id = ViewIds.list_progress_bar;
            ProgressBar progressBar = b_2.a(rootView, id);
            if (progressBar != null) {
                id = ViewIds.list_recycler_view;
                RecyclerView listView = b_2.a(rootView, id);
                if (listView != null) {
                    id = ViewIds.footer_view;
                    View footerView = b_2.a(rootView, id);
                    if (footerView != null) {
                        return new FabProgressBinding((FrameLayout) rootView, fab, progressBar, listView, footerView);
                    }
                }
            }
        }

        // id still holds the failed lookup's ID here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
